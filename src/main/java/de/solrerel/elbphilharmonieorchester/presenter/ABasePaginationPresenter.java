/*
 * Lets a list screen request further pages. The listener handed to the adapter forwards each
 * next-page request to loadNextPage and asks the presenter whether paging is on. Subclasses supply
 * the page loading and may override isPagingEnabled, which defaults to true. The listener reads
 * that value on each call, so a change takes effect at once.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.BasePaginationAdapter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.IPaginationListener;

/**
 * Basic pagination presenter.
 *
 * Extend this class to implement pagination for a presented Screen
 */
public abstract class ABasePaginationPresenter<TEvents extends MVPEvents, TResult> extends ABaseFragmentPresenter<TEvents, TResult> {

    protected ABasePaginationPresenter(String navUrl) {
        super(navUrl);
    }

    public IPaginationListener onPaginationListener() {
        return new IPaginationListener() {
            @Override
            public void onLoadNextPage(BasePaginationAdapter adapter) {
                loadNextPage(adapter);
            }

            @Override
            public boolean isPagingEnabled() {
                return ABasePaginationPresenter.this.isPagingEnabled();
            }
        };
    }

    public boolean isPagingEnabled() {
        return true;
    }

    protected abstract void loadNextPage(BasePaginationAdapter adapter);

}
