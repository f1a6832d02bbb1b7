/*
 * Backs one row of the live list: it holds an IGeneralEntry, exposes an observable caption,
 * countdown and live flag to the row layout, and passes clicks to the LiveEntryPresenterEvents set
 * by its owner. Only isLive is worked out here, once at construction; timer and imageText are
 * written from outside by the screen presenter.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.presenter.MVPEventRecyclerItem;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;

public class LiveEntryPresenter extends MVPEventRecyclerItem<MVPEvents> {

    public ObservableString imageText = new ObservableString("");
    public ObservableString timer = new ObservableString("");
    public ObservableBoolean isLive = new ObservableBoolean(true);

    private LiveEntryPresenterEvents mEvents;
    private IGeneralEntry mEntry;

    public LiveEntryPresenter(IGeneralEntry entry) {
        mEntry = entry;
        setIsLiveEvent(entry);
    }

    /**
     * Clicks that arrive before setEvents has been called are dropped.
     */
    public void onClick() {
        if (mEvents != null) {
            mEvents.onClick(mEntry);
        }
    }

    public boolean isVideo() {
        return mEntry != null && ("video".equals(mEntry.getType()) || "videoLivestream".equals(mEntry.getType()));
    }

    private void setIsLiveEvent(IGeneralEntry entry) {
        // Evaluated only once, so unlike timer and imageText this flag is never refreshed after
        // construction.
        boolean isEventDateLive = DateUtil.isTimeWithinMinuteRange(entry.getCurrentBroadCastDate(), 5);
        isLive.set(isEventDateLive);
    }

    public void setEvents(LiveEntryPresenterEvents mEvents) {
        this.mEvents = mEvents;
    }

    public IGeneralEntry getEntry() {
        return mEntry;
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_entry;
    }

    public interface LiveEntryPresenterEvents extends MVPEvents {
        void onClick(IGeneralEntry entry);
    }
}
