/*
 * Abstract base for every item the pagination adapter holds, passing its events class up to
 * MVPEventRecyclerItem.
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter.pagination;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.presenter.MVPEvents;

public abstract class Pagable<TEvents extends MVPEvents> extends MVPEventRecyclerItem<TEvents> {

    public Pagable(Class<TEvents> eventsClass) {
        super(eventsClass);
    }
}
