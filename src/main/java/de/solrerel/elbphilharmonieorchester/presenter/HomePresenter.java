/*
 * Loads the home index result for data key 12 in the background and flattens its groups into the
 * observable mItems list, skipping entries typed "error" and labelling each entry with its group
 * header. The HomeActions callback hears when the list is replaced. A Timer, restarted on resume
 * and after each successful load, scans mItems every minute for a live candidate, fetching details
 * when stream URLs are missing, and publishes the result as the bindable liveEvent property.
 * onDestroy cancels the timer and drops the actions callback, after which doOnSuccess no longer
 * replaces the list or restarts the timer.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.ATInternetItem;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.LiveStreamHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomePresenter<TEvents extends MVPEvents> extends ABaseFragmentPresenter<TEvents, IGeneralResult> {

    /**
     * Kept in saved state; shouldLoadData and setLoading both test its emptiness, so a restored
     * non-empty list skips the first load and the loading indicator.
     */
    @MVPIncludeToState
    public ObservableList<IGeneralEntry> mItems = new ObservableArrayList<>();

    private HomeActions mActions;
    private boolean mIsDarkMenu;
    private boolean mIsDarkSearch;
    private boolean mIsPhone;
    private Timer mTimer;
    private IGeneralEntry mLiveEvent;
    /**
     * Makes onFindLiveEvent skip a timer tick while an earlier scan, which can include a network
     * fetch, is still running.
     */
    private boolean mIsTimerAnalyzing = false;
    /**
     * Cleared in onPause, so the tablet home event is sent at most once per resume.
     */
    private boolean mAlreadyTracked = false;

    public HomePresenter(String logName, final HomeActions actions) {
        super(logName);
        this.mActions = actions;
    }


    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(100);
    }

    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(final boolean forceRefresh, final int loaderId) {
        // Runs off the main thread; forceRefresh is passed through, and onResume passes true.
        return () -> DataLogic.getInstance().getDataByKey(getContext(), forceRefresh, 12L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the minute scan, which onDestroy or an earlier cancel may have stopped.
        initTimer();
        // Any loading state other than 0 causes a forced reload on every resume.
        if (getLoadingState() != 0) {
            loadData(true, getLoaderId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mAlreadyTracked = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        // With mActions null, doOnSuccess neither replaces mItems nor restarts the timer.
        mActions = null;
    }

    @Override
    public void onTrackingRequired() {
        final Context context = getContext();
        // Only tablets send the home event here, and only once a tracking object has arrived with
        // a loaded result.
        if (context != null && DeviceHelper.isTablet(context)) {
            Tracking tracking = mTracking;
            if (tracking != null && !mAlreadyTracked) {
                onTrackEvent(TrackEvent.HOME, tracking);
                mAlreadyTracked = true;
            }
        }
    }

    /**
     * Sends a home event for the page at position, which must be a valid index into mItems or get
     * throws.
     */
    public void onPageSelectedTrackIt(final int position) {
        final IGeneralEntry item = mItems.get(position);
        // The entry timestamp is in seconds; for example 90 becomes 90000 ms, formatted below in
        // the device's default time zone.
        final Date date = new Date(item.getTimestamp() * 1000);

        final String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date);

        ATInternetItem atInternetItem = item.getTracking() != null ? item.getTracking().getAtInternetItem() : null;

        // Without server tracking data, an item is built from the entry's timestamp, header text,
        // id and type, with the remaining fields left empty.
        if (atInternetItem == null) {
            atInternetItem = new ATInternetItem(timestamp, "", "", item.getHeaderText(), item.getId(), "", item.getType(), "", "", "");
        }

        // An empty URL or the placeholder "-" is replaced by the share URL; when the item came
        // from the entry, this changes the entry's own tracking object.
        if (TextUtils.isEmpty(atInternetItem.getItemUrl()) || atInternetItem.getItemUrl().equals("-")) {
            atInternetItem.setItemUrl(item.getShareUrl());
        }

        final Tracking tracking = new Tracking("", "", "", "", "", item.getHeaderText(), "", "", "", atInternetItem);
        onTrackEvent(TrackEvent.HOME, tracking);
    }


    @Override
    protected void doOnSuccess(final IGeneralResult data) {
        super.doOnSuccess(data);
        // Flattens groups in order, so mItems keeps the server order of groups and of entries
        // within each group.
        final List<IGeneralEntry> newItems = new ArrayList<>();
        for (GeneralIndexGroup group : data.getGroups()) {
            for (final IGeneralEntry item : group.getItems()) {
                if (!"error".equals(item.getType())) {
                    item.setLabel(group.getGroupHeader());
                    newItems.add(item);
                }
            }
        }

        // A size change counts as new items; with equal sizes, each pair of entries is compared.
        // For example, 5 old and 5 new entries with one differing replace the list and call
        // onItemsChanged(false).
        boolean isNewItems = newItems.size() != mItems.size();
        if ((isNewItems || hasContentChanged(mItems, newItems)) && mActions != null) {
            mItems.clear();
            mItems.addAll(newItems);
            mActions.onItemsChanged(isNewItems);
        }

        if (getCustomEvents() instanceof HomePresenterEvents) {
            ((HomePresenterEvents) getCustomEvents()).onLoadingComplete();
        }
        if (mActions != null) {
            initTimer();
        }

        // The result's tracking object is used directly, and its item URL is set to the result URL
        // before tracking is attempted.
        mTracking = data.getTracking();
        if (mTracking.getAtInternetItem() != null) {
            mTracking.getAtInternetItem().setItemUrl(data.getUrl());
        }

        onTrackingRequired();
    }

    @Override
    protected void setLoading() {
        // Shows the base loading state only when nothing is displayed yet, so refreshing over
        // existing items keeps them visible.
        if (mItems.isEmpty()) {
            super.setLoading();
        }
    }

    private boolean hasContentChanged(final List<IGeneralEntry> oldData, final List<IGeneralEntry> newData) {
        // On a null list or a size mismatch, returns true unless both arguments are the same
        // reference; two nulls give false.
        if (oldData == null || newData == null || oldData.size() != newData.size()) {
            return oldData != newData;
        }
        // Compares pairwise with equals, treating two nulls as equal and one null as a change.
        for (int index = 0; index < newData.size(); index++) {
            IGeneralEntry newObject = newData.get(index);
            IGeneralEntry oldObject = oldData.get(index);

            if (newObject != null && oldObject != null) {
                if (!newObject.equals(oldObject)) {
                    return true;
                }
            } else if (newObject != oldObject) {
                return true;
            }
        }
        return false;
    }

    private void initTimer() {
        // Cancels any earlier timer so only one scan schedule exists.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // The first run is immediate (delay 0), then every 60000 ms on the Timer's own thread, so
        // the details fetch in loadLiveContent stays off the main thread.
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                onFindLiveEvent();
            }
        }, 0, 60000);
    }

    private void onFindLiveEvent() {
        if (!mIsTimerAnalyzing) {
            mIsTimerAnalyzing = true;
            try {
                IGeneralEntry liveCache = null;
                // Returns the first candidate, in list order, that loadLiveContent resolves. For
                // example, with [program without streams, videoLivestream with URL], the program
                // resolves to null, liveCache resets, and the livestream entry is returned.
                for (final IGeneralEntry item : mItems) {
                    if ("videoLivestream".equals(item.getType())
                            || "audioLivestream".equals(item.getType())
                            || "live".equals(item.getSubType())
                            || "program".equals(item.getType())
                            || "live".equals(item.getType())) {
                        liveCache = item;
                    }

                    if (liveCache == null) {
                        continue;
                    }

                    liveCache = loadLiveContent(liveCache);

                    if (liveCache != null) {
                        break;
                    }
                }

                // A resolved entry is only kept when it is live now; a found but not live entry,
                // such as one whose broadcast has ended, clears mLiveEvent.
                mLiveEvent = liveCache != null && isLive(liveCache) ? liveCache : null;
            } catch (Exception e) {
                // Any failure, including an IOException from the details fetch, clears the live
                // event.
                mLiveEvent = null;
                e.printStackTrace();
            } finally {
                mIsTimerAnalyzing = false;
                // Notifies binding after every scan, whether it succeeded or failed.
                notifyPropertyChanged(BR.liveEvent);
            }
        }
    }

    private IGeneralEntry loadLiveContent(IGeneralEntry entry) throws IOException {
        // An entry that is live now and whose current broadcast date carries a livestream is used
        // as is.
        if (isLive(entry) && !TextUtils.isEmpty(entry.getCurrentBroadCastDate().getLivestream())) {
            return entry;
        }
        // Without either stream URL, the details for the cleaned JSON URL are fetched without
        // forced refresh, returning the first inner entry that has an audio or video stream URL,
        // or null if none has one.
        if (TextUtils.isEmpty(entry.getAudioLiveStreamUrl()) && TextUtils.isEmpty(entry.getVideoLiveStreamUrl())) {
            for (GeneralIndexGroup group : DataLogic.getInstance().getDetailsDataByUrl(getContext(), UrlUtil.cleanUrl(entry.getJsonUrl()), false).getGroups()) {
                for (final IGeneralEntry internalEntry : group.getItems()) {
                    if (!TextUtils.isEmpty(internalEntry.getAudioLiveStreamUrl()) || !TextUtils.isEmpty(internalEntry.getVideoLiveStreamUrl())) {
                        return internalEntry;
                    }
                }
            }
            return null;
        } else {
            return entry;
        }
    }

    private boolean isLive(IGeneralEntry entry) {
        // Delegates to DateUtil with a range of 0 minutes around the entry's current broadcast
        // date.
        return DateUtil.isTimeWithinMinuteRange(entry.getCurrentBroadCastDate(), 0);
    }

    @Override
    protected boolean shouldLoadData() {
        return mItems.isEmpty();
    }

    public void onClickMenu() {
        // Forwards only when the custom events implement HomePresenterEvents; otherwise the click
        // is ignored.
        if (getCustomEvents() instanceof HomePresenterEvents) {
            ((HomePresenterEvents) getCustomEvents()).onMenuClick();
        }
    }

    public void onClickSearch() {
        if (getCustomEvents() instanceof HomePresenterEvents) {
            ((HomePresenterEvents) getCustomEvents()).onClickSearch();
        }
    }

    public void onClickLive(final Context context) {
        // mLiveEvent may be null when the last scan found nothing or failed.
        LiveStreamHelper.startLiveStream(context, mLiveEvent);
    }

    public boolean isDarkMenu() {
        return mIsDarkMenu;
    }

    public void setDarkMenu(boolean isDarkMenu) {
        this.mIsDarkMenu = isDarkMenu;
        notifyPropertyChanged(BR.darkMenu);
    }

    public boolean isDarkSearch() {
        return mIsDarkSearch;
    }

    public void setDarkSearch(boolean isDarkSearch) {
        this.mIsDarkSearch = isDarkSearch;
        notifyPropertyChanged(BR.darkSearch);
    }

    public boolean isPhone() {
        return mIsPhone;
    }

    /**
     * Unlike the dark setters, this does not notify binding.
     */
    public void setIsPhone(boolean isPhone) {
        this.mIsPhone = isPhone;
    }

    public IGeneralEntry getLiveEvent() {
        return mLiveEvent;
    }

    public interface HomePresenterEvents extends MVPEvents {
        void onLoadingComplete();

        void onClickSearch();

        void onMenuClick();
    }

    public interface HomeActions {
        void onItemsChanged(boolean isNewItems);
    }
}
