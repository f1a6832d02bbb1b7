/*
 * Four scroll direction values, including a default and a no-scroll state.
 */
package de.solrerel.elbphilharmonieorchester.enums;

public enum ScrollDirection {
    DEFAULT,
    NOSCROLL,
    RIGHT,
    LEFT,
}
