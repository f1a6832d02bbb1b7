/*
 * Loads the index result for the current navigation and turns its groups into a flat list of rows:
 * separators, spacers and entries. It picks the first selection through a Handler, so the
 * selection runs in a later message after the list is built. Chosen entries go to
 * CurrentScreenFragment.Callback. On tablets a single row is highlighted and re-reported on
 * resume, and an index group given at construction limits the list to that group.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CurrentScreenFragment;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

import java.util.Iterator;
import java.util.List;

/**
 * Presenter for the overview list of current entries.
 * On tablets it also keeps track of the selected entry and reports it through the callback.
 */
public class CurrentScreenPresenter extends ABaseFragmentPresenter<MVPEvents, IGeneralResult> implements CurrentEntryOverviewPresenter.CurrentEntryOverviewPresenterEvents, Handler.Callback {

    public ObservableList<CurrentEntryOverviewPresenter> mOverviewItems = new ObservableArrayList<>();
    private CurrentScreenFragment.Callback mCallback;
    private GeneralIndexGroup mIndexGroup;
    private IGeneralEntry mSelectedEntry;
    private Handler mHandler;

    public CurrentScreenPresenter(String navId, CurrentScreenFragment.Callback mCallback, GeneralIndexGroup indexGroup) {
        super(navId);
        this.mCallback = mCallback;
        mIndexGroup = indexGroup;
    }

    @Override
    protected void initLoaderId() {
        // Orchestra navigation loads with id 700 and all others with 800.
        setCurrentLoaderId(getCurrentLoaderId());
    }

    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(boolean isDataUpdate, int requestId) {
        return () -> DataLogic.getInstance().getDataByKey(getContext(), isDataUpdate, getDataKey());
    }

    private int getCurrentLoaderId() {
        // navId must not be null, since switching on a null String throws.
        switch (getNavId()) {
            case "NAV_ORCHESTER":
                return 700;
            default:
                return 800;
        }
    }

    private long getDataKey() {
        switch (getNavId()) {
            case "NAV_ORCHESTER":
                return 14;
            default:
                return 15;
        }
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        // The Handler is made here, so doOnSuccess has to run after onPresenterCreated;
        // selectInitialEntry and selectFirstEntry send messages through it.
        mHandler = new Handler(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler = null;
    }

    @Override
    public void onTrackingRequired() {
        if (mTracking != null) {
            // Both NAV_ORCHESTER and NAV_LIVE report DATES_SCREEN; all others report
            // CURRENT_SCREEN.
            TrackEvent eventName = isDatesFragment() ? TrackEvent.DATES_SCREEN : TrackEvent.CURRENT_SCREEN;
            onTrackEvent(eventName, mTracking);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        reselectSelection();
    }

    private void reselectSelection() {
        // Only tablets show a detail pane next to the list, so the highlighted entry is re-sent to
        // the callback on resume.
        if (getContext() == null || !DeviceHelper.isTablet(getContext())) {
            return;
        }
        CurrentEntryOverviewPresenter selected = null;
        for (CurrentEntryOverviewPresenter overviewItem : mOverviewItems) {
            if (overviewItem.getSelected()) {
                selected = overviewItem;
                break;
            }
        }
        if (selected != null) {
            mCallback.callback(selected.getEntry());
        }
    }

    @Override
    protected void doOnSuccess(IGeneralResult data) {
        super.doOnSuccess(data);
        // The list is rebuilt from scratch on each load; isMasterItem is true on tablets only.
        mOverviewItems.clear();

        boolean isMasterItem = false;
        if (getContext() != null) {
            isMasterItem = DeviceHelper.isTablet(getContext());
        }

        //get list of groups
        List<GeneralIndexGroup> groups = data.getGroups();
        if (mIndexGroup != null) {
            // This changes the list held by the result itself: its groups are replaced by the
            // single given group.
            groups.clear();
            groups.add(mIndexGroup);
        }

        //loop each group and get each item
        for (int i = 0; i < groups.size(); i++) {
            final GeneralIndexGroup generalIndexGroup = groups.get(i);
            final List<? extends GeneralEntry> items = generalIndexGroup.getItems();
            // On a phone, a first group with exactly one item becomes a single type-3 first-entry
            // row with no header.
            if (i == 0 && items.size() == 1 && getContext() != null && DeviceHelper.isPhone(getContext())) {
                mOverviewItems.add(new CurrentEntryOverviewPresenter(true, items.get(0), data, isMasterItem));
            } else {
                // For example, on a tablet with a headerless first group [A,B] and a second group
                // "Konzerte" [C], the list becomes spacer, A, B, separator "KONZERTE", C.
                if (i == 0 && TextUtils.isEmpty(generalIndexGroup.getGroupHeader()) && isMasterItem) {
                    mOverviewItems.add(new CurrentEntryOverviewPresenter(4, true));
                }
                if (!TextUtils.isEmpty(generalIndexGroup.getGroupHeader())) {
                    // With all groups shown the header becomes a separator; when limited to one
                    // group it becomes a spacer.
                    if (mIndexGroup == null) {
                        mOverviewItems.add(new CurrentEntryOverviewPresenter(generalIndexGroup.getGroupHeader(), isMasterItem));
                    } else {
                        mOverviewItems.add(new CurrentEntryOverviewPresenter(4, true));
                    }
                }

                for (int j = 0; j < items.size(); j++) {
                    final IGeneralEntry generalEntry = items.get(j);
                    mOverviewItems.add(new CurrentEntryOverviewPresenter(generalEntry, data, isMasterItem));
                }
            }
        }

        // The list must be complete first, because the selection messages refer to positions in
        // mOverviewItems.
        selectInitialEntry();

        mTracking = data.getTracking();
        onTrackingRequired();
    }

    private boolean isDatesFragment() {
        return "NAV_ORCHESTER".equals(getNavId()) || "NAV_LIVE".equals(getNavId());
    }

    private void selectInitialEntry() {
        if (mSelectedEntry != null) {
            for (CurrentEntryOverviewPresenter item : mOverviewItems) {
                // Entries are matched by JSON URL, and the first match is selected by position
                // (message 1). With no match, message 3 passes the stored entry on as it is; with
                // nothing stored, message 0 selects the first entry.
                if (item.getEntry() != null && item.getEntry().getJsonUrl() != null) {
                    if (mSelectedEntry.getJsonUrl() != null && item.getEntry().getJsonUrl().equals(mSelectedEntry.getJsonUrl())) {
                        Bundle b = new Bundle();
                        b.putInt("PRESENTER_POSITION_KEY", mOverviewItems.indexOf(item));
                        Message msg = new Message();
                        msg.setData(b);
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                        return;
                    }
                }
            }
            //no entry with a matching url has been found, fall back to the selected entry
            mHandler.sendEmptyMessage(3);
        } else {
            mHandler.sendEmptyMessage(0);
        }
    }

    @Override
    protected boolean shouldLoadData() {
        // Data is reloaded only while the list is empty, so a built list survives resume.
        return mOverviewItems.isEmpty();
    }

    @Override
    public void onCurrentEntryClick(final CurrentEntryOverviewPresenter item) {
        // On a tablet only an item in this list is accepted: it becomes the single selected row
        // before the callback runs. On a phone the entry is passed on directly.
        if (getContext() != null && DeviceHelper.isTablet(getContext())) {
            if (mOverviewItems.contains(item)) {
                for (CurrentEntryOverviewPresenter e : mOverviewItems) {
                    if (e != item) {
                        e.unselect();
                    } else {
                        e.select();
                    }
                }
                mCallback.callback(item.getEntry());
            }
        } else {
            mCallback.callback(item.getEntry());
        }
    }

    public void setSelectedEntry(IGeneralEntry mSelectedEntry) {
        this.mSelectedEntry = mSelectedEntry;
    }

    /**
     * Callback for the Handler
     *
     * @param msg The incoming message
     * @return false (not relevant)
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // no preselected entry: select the first one
                selectFirstEntry();
                break;
            case 1:
                // select the entry at the given position
                final Bundle data = msg.getData();
                int position = data.getInt("PRESENTER_POSITION_KEY");
                // The position comes from the bundle filled by selectInitialEntry or
                // selectFirstEntry.
                CurrentEntryOverviewPresenter itemClicked = mOverviewItems.get(position);
                itemClicked.select();
                mCallback.callback(itemClicked.getEntry());
                break;
            case 3:
                // pass on the initially chosen entry
                //noinspection ConstantConditions
                mCallback.callback(mSelectedEntry);
                break;
        }

        // Returning false lets the Handler run its own handleMessage as well.
        return false;
    }

    public void selectFirstEntry() {
        //non-tablet-devices should not highlight the first item
        if (getContext() == null || DeviceHelper.isPhone(getContext())) return;
        for (CurrentEntryOverviewPresenter item : mOverviewItems) {
            if (item.getEntry() != null) {
                Bundle b = new Bundle();
                b.putInt("PRESENTER_POSITION_KEY", mOverviewItems.indexOf(item));
                Message msg = new Message();
                msg.setData(b);
                msg.what = 1;
                // Selection is posted as message 1 rather than done directly, so select and the
                // callback run together in handleMessage.
                mHandler.sendMessage(msg);
                return;
            }
        }
    }
}
