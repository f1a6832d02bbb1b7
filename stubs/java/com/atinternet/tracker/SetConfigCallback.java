// Stand-in for the AT Internet tracking SDK's config callback (com.atinternet.tracker.SetConfigCallback); written from the app's callers.
package com.atinternet.tracker;

/**
 * Called once a configuration has been applied.
 */
public interface SetConfigCallback {
    void setConfigEnd();
}
