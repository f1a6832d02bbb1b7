/*
 * Drives the live screen: it loads the grouped index, turns every group's items into one
 * LiveEntryPresenter row each, and once a minute refreshes each row's countdown and caption while
 * choosing the screen's current live event. doOnSuccess rebuilds the rows and restarts the Timer;
 * onPause cancels it and onResume starts a new one. Row clicks come back through onClick and go on
 * to the DatesScreenPresenterEvents owner, and onLiveClick streams whichever entry is the live
 * event.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.LiveStreamHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveScreenPresenter extends ABaseFragmentPresenter<MVPEvents, IGeneralResult>
        implements LiveEntryPresenter.LiveEntryPresenterEvents {

    /**
     * Must be set before any row click reaches onClick; onDestroy clears it.
     */
    private DatesScreenPresenterEvents mEvents;
    private Timer mTimer;
    /**
     * Rows in group order, cleared and refilled on every successful load; while the list is
     * non-empty, shouldLoadData skips loading.
     */
    public ObservableList<LiveEntryPresenter> mDateEntries = new ObservableArrayList<>();
    /**
     * First entry in row order found live on the last update; null when no row is live.
     */
    private IGeneralEntry mLiveEvent;

    public LiveScreenPresenter(String navigationHandle) {
        super(navigationHandle);
    }

    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(710);
    }

    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(boolean refresh, int currentLoaderId) {
        return () -> DataLogic.getInstance().getDataByKey(getContext(), refresh, 23L);
    }

    @Override
    protected void doOnSuccess(IGeneralResult mResult) {
        super.doOnSuccess(mResult);

        // Old rows are dropped first, so a reload replaces the list instead of appending to it.
        mDateEntries.clear();
        List<IGeneralEntry> allEntries = new ArrayList<>();
        // Groups are flattened in order and their boundaries are not kept.
        for (GeneralIndexGroup group : mResult.getGroups()) {
            allEntries.addAll(group.getItems());
        }

        for (IGeneralEntry generalEntry : allEntries) {
            LiveEntryPresenter entry = new LiveEntryPresenter(generalEntry);
            entry.setEvents(this);
            mDateEntries.add(entry);
        }

        // Updates once right away; the Timer then repeats the update every minute.
        updateEntries(getContext());
        initTimer(getContext());

        mTracking = mResult.getTracking();
        onTrackingRequired();
    }

    @Override
    protected boolean shouldLoadData() {
        return mDateEntries.isEmpty();
    }

    @Override
    public void onPause() {
        super.onPause();
        mTimer.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        initTimer(getContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTimer.cancel();
        mTimer = null;
        mEvents = null;
    }

    @Override
    public void onTrackingRequired() {
        if (mTracking != null) {
            onTrackEvent(TrackEvent.DATES_SCREEN, mTracking);
        }
    }

    @Override
    public void onClick(IGeneralEntry entry) {
        mEvents.handleClick(entry);
    }

    public void setEvents(DatesScreenPresenterEvents mEvents) {
        this.mEvents = mEvents;
    }

    /**
     * Unlike the details presenter, ticks run even with no rows; updateEntries then only resets
     * the live event to null.
     */
    private void initTimer(final Context context) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                updateEntries(context);
            }
        }, 0, 60000);
    }

    private void updateEntries(Context context) {
        // Makes only the first live row the live event. Example: rows A not live, B live and C
        // live give B, while C still gets its live texts.
        boolean liveEventDone = false;
        for (LiveEntryPresenter entry : mDateEntries) {
            IGeneralEntry generalEntry = entry.getEntry();
            BroadcastDate date = generalEntry.getCurrentBroadCastDate();
            if (date != null) {
                final String timeDifferenceFromToday = DateUtil.computeTimeDifferenceFromToday(context, date.getStart());

                boolean isEventDateLive = DateUtil.isTimeWithinMinuteRange(date, 5);
                if (!liveEventDone && isEventDateLive) {
                    setLiveEvent(generalEntry);
                    liveEventDone = true;
                }

                // A non-empty difference text is shown even while the row is live; the now string
                // appears only when the text is empty.
                if (TextUtils.isEmpty(timeDifferenceFromToday) && isEventDateLive) {
                    if (getContext() != null) {
                        entry.timer.set(getContext().getResources().getString(R.string.now));
                    }
                } else {
                    entry.timer.set(timeDifferenceFromToday);
                }

                if (getContext() != null && isEventDateLive) {
                    final String live = getContext().getResources()
                            .getString(R.string.live, entry.getEntry().getStation());
                    entry.imageText.set(live);

                } else {
                    if (getContext() != null) {
                        entry.imageText.set(getContext().getResources().getString(R.string.until_livestream));
                    }
                }
            } else {
                // A row with no broadcast date counts as live when it has any stream URL. It
                // becomes the live event only if no earlier row did, and its imageText is left
                // unchanged.
                if (!TextUtils.isEmpty(generalEntry.getAudioLiveStreamUrl()) || !TextUtils.isEmpty(generalEntry.getVideoLiveStreamUrl())) {
                    if (!liveEventDone) {
                        setLiveEvent(generalEntry);
                        liveEventDone = true;
                    }

                    if (getContext() != null) {
                        entry.timer.set(getContext().getResources().getString(R.string.now));
                    }
                }
            }
        }
        // With no entry live any more, an ended broadcast is no longer the live event.
        if (!liveEventDone) {
            setLiveEvent(null);
        }
    }

    public void onLiveClick(Context context) {
        // mLiveEvent is null when no row was live on the last update.
        LiveStreamHelper.startLiveStream(context, mLiveEvent);
    }

    public IGeneralEntry getLiveEvent() {
        return mLiveEvent;
    }

    public void setLiveEvent(IGeneralEntry liveEvent) {
        mLiveEvent = liveEvent;
        // Notifies data binding under BR.liveEvent so views bound to getLiveEvent redraw.
        notifyPropertyChanged(BR.liveEvent);
    }

    public interface DatesScreenPresenterEvents {
        void handleClick(IGeneralEntry entry);
    }
}
