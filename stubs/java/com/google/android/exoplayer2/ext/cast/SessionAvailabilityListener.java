// Stand-in for ExoPlayer's cast extension (com.google.android.exoplayer2.ext.cast.SessionAvailabilityListener); written from the app's callers.
package com.google.android.exoplayer2.ext.cast;

/**
 * Told when a cast session becomes available or unavailable.
 */
public interface SessionAvailabilityListener {

    void onCastSessionAvailable();

    void onCastSessionUnavailable();
}
