// Stand-in for the AT Internet tracking SDK's entry point (com.atinternet.tracker.ATInternet); written from the app's callers.
package com.atinternet.tracker;

/**
 * Holds the default tracker of the process.
 */
public class ATInternet {

    private static ATInternet sInstance;

    private final Tracker mDefaultTracker = new Tracker();

    private ATInternet() {
    }

    public static synchronized ATInternet getInstance() {
        if (sInstance == null) {
            sInstance = new ATInternet();
        }
        return sInstance;
    }

    public Tracker getDefaultTracker() {
        return mDefaultTracker;
    }
}
