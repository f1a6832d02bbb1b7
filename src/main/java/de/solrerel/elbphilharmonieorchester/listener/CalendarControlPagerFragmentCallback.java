/*
 * Declares a single visibility query for implementers to answer.
 */
package de.solrerel.elbphilharmonieorchester.listener;

public interface CalendarControlPagerFragmentCallback {

    boolean isVisible();

}
