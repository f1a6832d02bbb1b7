/*
 * Loads one data set through DataLogic, keeps only its "video" and "audio" entries, and wraps each
 * one in an AudioVideoEntryOverviewPresenter held in a bindable list. After a load, doOnSuccess
 * does not select anything directly. It posts a message to a Handler created in
 * onPresenterCreated, and handleMessage then selects the first item, the item matching the
 * remembered entry, or a new presenter built for that entry. Items are highlighted only on
 * non-phone devices, but the chosen entry is passed to the events' onHandleClick on every device.
 * The remembered entry and the YouTube link, taken from the result's first social link, are kept
 * in saved state.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: Presenter for Experience concerts screen
 */

public class AudioVideoScreenPresenter extends ABaseFragmentPresenter<AudioVideoScreenPresenter.ExperienceConcertsScreenPresenterEvents, IGeneralResult> implements AudioVideoEntryOverviewPresenter.AudioVideoEntryOverviewPresenterEvents, Handler.Callback {

    /**
     * The entry to reselect after a reload or restore; it is set from outside through
     * setSelectedEntry and matched against the items' JSON URLs.
     */
    @MVPIncludeToState
    private IGeneralEntry mSelectedEntry;
    /**
     * Rebuilt on every successful load; its emptiness also decides in shouldLoadData whether a
     * load is needed.
     */
    public ObservableList<AudioVideoEntryOverviewPresenter> mOverviewItems = new ObservableArrayList<>();
    @MVPIncludeToState
    private String mYouTubeLink = "";
    /**
     * Created in onPresenterCreated and cleared in onDestroy, so doOnSuccess needs the presenter
     * to be created and not yet destroyed; queued messages run later on the looper of the thread
     * that created it.
     */
    private Handler mHandler;

    public AudioVideoScreenPresenter(String tag) {
        super(tag);
    }

    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(1000);
    }

    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(boolean forceReload, int loaderId) {
        // The key is fixed, so loaderId is ignored and every load asks for the same data; only
        // forceReload varies.
        return () -> DataLogic.getInstance().getDataByKey(getContext(), forceReload, 16L);
    }

    @Override
    protected void doOnSuccess(IGeneralResult result) {
        super.doOnSuccess(result);

        // Clearing first keeps repeated successful loads from stacking duplicate items.
        mOverviewItems.clear();

        saveYouTubeLink(result);

        // Keep only video and audio entries, in their original order
        List<IGeneralEntry> mResultItems = new ArrayList<>();

        // Groups and items are walked in order, so the list keeps the result's order; an entry of
        // any other type, such as "text", is skipped.
        for (GeneralIndexGroup group : result.getGroups()) {
            for (IGeneralEntry entry : group.getItems()) {
                if ("video".equals(entry.getType()) || "audio".equals(entry.getType())) {
                    mResultItems.add(entry);
                }
            }
        }

        for (IGeneralEntry item : mResultItems) {
            AudioVideoEntryOverviewPresenter audioVideoEntryOverviewPresenter = new AudioVideoEntryOverviewPresenter(item);
            // Each item reports its clicks back to this presenter through onClickEntry.
            audioVideoEntryOverviewPresenter.setEvents(this);
            mOverviewItems.add(audioVideoEntryOverviewPresenter);
        }

        if (mSelectedEntry != null) {
            for (AudioVideoEntryOverviewPresenter listener : mOverviewItems) {

                // Matching is by containment after stripping "/get/page/" from the selected URL,
                // so a selected "/get/page/abc" becomes "abc" and matches an item URL such as
                // "/api/abc"; onResume instead needs an exact match.
                boolean isPresenterURLSameAsSelectedEntry = listener.getEntry() != null && listener.getEntry().getJsonUrl().contains(mSelectedEntry.getJsonUrl().replace("/get/page/",""));

                if (isPresenterURLSameAsSelectedEntry) {
                    Bundle data = new Bundle();
                    data.putInt("PRESENTER_POSITION_KEY", mOverviewItems.indexOf(listener));
                    Message msg = new Message();
                    msg.setData(data);
                    msg.what = 1;
                    // Selection is deferred to handleMessage. The return also skips the tracking
                    // call at the end of this method in this case.
                    mHandler.sendMessage(msg);
                    return;
                }
            }
            // No item matched, so case 2 selects a new presenter that is not in the list, and
            // every list item is unselected.
            mHandler.sendEmptyMessage(2);
        } else {
            // Nothing was remembered, so case 0 selects the first item on tablets.
            mHandler.sendEmptyMessage(0);
        }
        mTracking = result.getTracking();
        onTrackingRequired();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reselection on resume needs a filled list on a tablet; while the list is empty a load is
        // pending, and doOnSuccess handles the selection instead.
        if (!mOverviewItems.isEmpty() && getContext() != null && DeviceHelper.isTablet(getContext())) {
            if (mSelectedEntry != null) {
                for (AudioVideoEntryOverviewPresenter listener : mOverviewItems) {
                    if (listener.getEntry() != null && listener.getEntry().getJsonUrl().equals(mSelectedEntry.getJsonUrl())) {
                        int selectedPos = mOverviewItems.indexOf(listener);
                        selectEntry(mOverviewItems.get(selectedPos));
                        break;
                    }
                }
            } else {
                selectFirstEntry();
            }
        }
    }

    @Override
    protected boolean shouldLoadData() {
        // Data is fetched only while the list is empty, so a presenter that already holds items
        // does not reload.
        return mOverviewItems.isEmpty();
    }


    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        mHandler = new Handler(this);
    }

    private void saveYouTubeLink(IGeneralResult result) {
        if (result != null && result.getSocialLinks() != null && !result.getSocialLinks().isEmpty()) {
            String rawLink = result.getSocialLinks().get(0).getU();
            if (!TextUtils.isEmpty(rawLink)) {
                // The prefix is removed and the pipes replaced before https is applied to the
                // result.
                String formattedLink = UrlUtil.replacePipes(UrlUtil.removeUrlPrefix(rawLink));
                mYouTubeLink = UrlUtil.https(formattedLink);
            }
            // Listeners are notified even when the raw link is empty, in which case the previous
            // link stays in place.
            notifyPropertyChanged(BR.youTubeLink);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler = null;
    }

    @Override
    public void onTrackingRequired() {
        if (mTracking != null) {
            // Nothing is tracked until a result has supplied tracking data.
            onTrackEvent(TrackEvent.EXPERIENCE_SCREEN, mTracking);
        }
    }

    @Override
    public void onClickEntry(AudioVideoEntryOverviewPresenter audioVideoEntryOverviewPresenter) {
        selectEntry(audioVideoEntryOverviewPresenter);
    }

    private void selectEntry(AudioVideoEntryOverviewPresenter audioVideoEntryOverviewPresenter) {
        // The phone check runs on every call, so on a phone no item's highlight changes.
        if (getContext() != null && !DeviceHelper.isPhone(getContext())) // only on tablet
        {
            for (AudioVideoEntryOverviewPresenter listener : mOverviewItems) {
                if (listener != audioVideoEntryOverviewPresenter) {
                    listener.unselect();
                } else {
                    listener.select();
                }
            }
        }

        // The entry is forwarded whether or not items were highlighted.
        getCustomEvents().onHandleClick(audioVideoEntryOverviewPresenter.getEntry());
    }

    /**
     * Selects the first entry of the mOverviewItems array list.
     */
    public void selectFirstEntry() {
        if (getContext() != null && !DeviceHelper.isPhone(getContext()) && !mOverviewItems.isEmpty()) // only on tablet
        {
            AudioVideoEntryOverviewPresenter audioVideoEntryOverviewPresenter = mOverviewItems.get(0);
            selectEntry(audioVideoEntryOverviewPresenter);
        }
    }

    public String getYouTubeLink() {
        return mYouTubeLink;
    }

    public void onYouTubeLinkClick() {
        getCustomEvents().onYouTubeLinkClick();
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                selectFirstEntry();
                break;
            case 1:
                Bundle data = msg.getData();
                int index = data.getInt("PRESENTER_POSITION_KEY");
                // getInt returns 0 if the key is missing, which would select the first item.
                selectEntry(mOverviewItems.get(index));
                break;
            case 2:
                selectEntry(new AudioVideoEntryOverviewPresenter(mSelectedEntry));
                break;
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }

    public void setSelectedEntry(IGeneralEntry selectedEntry) {
        mSelectedEntry = selectedEntry;
    }

    public interface ExperienceConcertsScreenPresenterEvents extends MVPEvents {
        void onHandleClick(IGeneralEntry entry);

        void onYouTubeLinkClick();
    }
}
