/*
 * Tablet variant of the calendar pager presenter. It builds a CalendarViewTabletAdapter lazily
 * from the showing date and context, and reports visibility through the callback passed in.
 * Previous and next clicks and tracking do nothing here.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import de.solrerel.elbphilharmonieorchester.listener.CalendarControlPagerFragmentCallback;
import de.solrerel.elbphilharmonieorchester.ui.adapter.ACalendarViewAdapter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.CalendarViewTabletAdapter;

public class CalendarControlTabletViewPagerPresenter extends ACalendarViewBasePresenter {

    private CalendarControlPagerFragmentCallback mCallback;

    public CalendarControlTabletViewPagerPresenter(String startDate, String screenTag, CalendarControlPagerFragmentCallback pagerFragment) {
        super(startDate, screenTag);
        mCallback = pagerFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, isVisibleToUser cannot be called, because it reads the callback.
        mCallback = null;
    }

    @Override
    public void onTrackingRequired() {

    }

    @Override
    public void clickPrevious() {

    }

    @Override
    public void clickNext() {

    }


    @Override
    protected ACalendarViewAdapter getAdapter() {
        // The adapter is created once, on the first request; later calls reuse it even if
        // mShowingDate has changed since.
        if (mAdapter == null)
            mAdapter = new CalendarViewTabletAdapter(mShowingDate, getContext());
        return mAdapter;
    }

    public boolean isVisibleToUser() {
        return mCallback.isVisible();
    }

}
