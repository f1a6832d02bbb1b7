/*
 * Marker interface with no callbacks that, unlike the other event interfaces here, does not extend
 * MVPEvents.
 */
package de.solrerel.elbphilharmonieorchester.presenter.events;

public interface DetailToolbarEvents {
}
