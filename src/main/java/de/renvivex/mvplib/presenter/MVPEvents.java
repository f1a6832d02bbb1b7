package de.renvivex.mvplib.presenter;

/**
 * Marker for event interfaces. Calls made on the events object of an MVPEventEmitter or an
 * MVPEventRecyclerItem reach every live presenter and view implementing that interface.
 */
public interface MVPEvents {
}
