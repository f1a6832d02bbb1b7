package de.solrerel.elbphilharmonieorchester.util;

/**
 * App-wide constants.
 */
public class Constants {

    /**
     * Milliseconds to wait for the PIN push after the device id was sent (one minute).
     */
    public static final long TIMEOUT = 60000L;
}
