/*
 * One static MutableLiveData shared by all senders and observers; the private constructor leaves
 * only static use.
 */
package app.events;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Process-wide messages to the tabs screen: a String "title,tabIndex" renames a tab, a Boolean
 * shows or hides the tab bar and paging. Posts from the main thread are delivered at once, in
 * order; posts from other threads go through postValue.
 */
public final class MessageBus {
    public static final MutableLiveData<Object> liveData = new MutableLiveData<>();

    private MessageBus() {
    }

    public static void post(Object message) {
        // postValue may merge quick successive posts, so only the latest pending message is
        // delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(message);
        } else {
            liveData.postValue(message);
        }
    }
}
