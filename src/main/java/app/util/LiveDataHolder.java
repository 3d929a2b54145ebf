/*
 * Holds one app-wide Boolean LiveData, which stays empty until a value is set.
 */
package app.util;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataHolder {
    public static final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();
}
