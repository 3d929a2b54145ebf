// Stand-in for Firebase Analytics' FirebaseAnalytics: firebase-analytics is on Maven Central, but it
// reports to Google's servers through Play services measurement and a google-services setup, none of
// which runs here, and the app only logs event names. Nothing is sent; logEvent keeps each event
// (name and a copy of its parameters) in memory, where a test reads them with getLoggedEvents() (a
// live list, which a test may clear).
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Keeps any name, while the library checks event names, such as their length and reserved
     * prefixes, and drops events whose names fail the check.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    /** Test hook: the events logged so far, oldest first. */
    public List<Event> getLoggedEvents() {
        return events;
    }

    /** One logged event. */
    public static final class Event {
        public final String name;
        public final Bundle params;

        public Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }
}
