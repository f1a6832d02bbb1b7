// Stand-in for the AT Internet tracking SDK's screen factory (com.atinternet.tracker.Screens); written from the app's callers.
package com.atinternet.tracker;

/**
 * Makes screens for one tracker.
 */
public class Screens {

    private final Tracker mTracker;

    Screens(Tracker tracker) {
        mTracker = tracker;
    }

    /**
     * A new screen of that name; it is sent only by {@link Screen#sendView()}.
     */
    public Screen add(String name) {
        return new Screen(mTracker, name);
    }
}
