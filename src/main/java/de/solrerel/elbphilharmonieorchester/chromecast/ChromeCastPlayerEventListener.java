/*
 * Callbacks through which the cast player manager reports buffering, errors and cast session
 * availability.
 */
package de.solrerel.elbphilharmonieorchester.chromecast;

/**
 * To create Interface with Player
 */
public interface ChromeCastPlayerEventListener {
    void onError(boolean b);
    void onBuffering(boolean b);
    void onChromeCastAvailable();
    void onChromeCastUnavailable();
}
