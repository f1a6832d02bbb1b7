/*
 * Base class for detail-page list items. Each subclass supplies a layout id and a distinct
 * presenter-type number, and only subclasses that need the entry set mEntry.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;

public abstract class DetailsEntryPresenter<TEvents extends MVPEvents> extends MVPEventRecyclerItem<TEvents> {
    protected IDetailsEntry mEntry;

    public DetailsEntryPresenter(Class<TEvents> clazz) {
        super(clazz);
    }

    /**
     * Used by subclasses that raise no events and so pass no events class.
     */
    protected DetailsEntryPresenter() {
    }

    public abstract int getPresenterType();
    /**
     * Does nothing by default; none of the presenters here override it.
     */
    public void hideTeaserText() {};
}
