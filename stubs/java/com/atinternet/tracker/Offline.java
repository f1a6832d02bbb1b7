// Stand-in for the AT Internet tracking SDK's offline hit store (com.atinternet.tracker.Offline); written from the app's callers.
package com.atinternet.tracker;

/**
 * Hits kept while no connection was there. This stand-in sends every view at once
 * (Screen.sendView), so nothing is ever kept here; dispatch only counts its calls.
 */
public class Offline {

    private int mDispatchCount;

    Offline() {
    }

    public synchronized void dispatch() {
        mDispatchCount++;
    }

    /**
     * How often dispatch was called.
     */
    public synchronized int getDispatchCount() {
        return mDispatchCount;
    }
}
