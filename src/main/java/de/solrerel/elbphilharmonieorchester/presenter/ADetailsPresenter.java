/*
 * Base for detail screens that turns a loaded entry's detail blocks into an ordered list of row
 * presenters (mComponents) and handles the media clicks those rows raise. Subclasses supply the
 * data URL, computed once in the constructor and kept in saved state. After loading, they append
 * rows with initializeDetailFields, initializeDetailFieldsWithHeader or addIndexItems, and
 * shouldLoadData requests data only while that list is empty. Media clicks record a tracking event
 * when tracking is given, then open the gallery, the multimedia player or a live stream. At most
 * one download-completion receiver is registered at a time; it is removed on completion, when a
 * new wait starts, and in onDestroy.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryHeaderSameRatioPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryIFramePresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryIntroTextPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryMultimediaPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryServiceBoxPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTextPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTitlePresenter;
import de.solrerel.elbphilharmonieorchester.presenter.events.DetailsEntryEvents;
import de.solrerel.elbphilharmonieorchester.ui.activities.GalleryActivity;
import de.solrerel.elbphilharmonieorchester.ui.activities.MultimediaActivity;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.LiveStreamHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstraction of all Details Presenters that handles
 * the onImageClicked/onAudioClicked etc. functions
 **/
public abstract class ADetailsPresenter
        <TPresenter extends IGeneralEntry,
                TEvents extends MVPEvents,
                TResult>
        extends ABaseFragmentPresenter<TEvents, TResult>
        implements DetailsEntryEvents {

    /**
     * onAudioClicked and onVideoClicked read its header text and small header image URL.
     */
    protected TPresenter mEntry;
    /**
     * URL to the Details Data
     **/
    @MVPIncludeToState
    private String mDataUrl;

    /**
     * The order of add calls is the display order, and getHeaderPresenter treats index 0 as the
     * header.
     */
    public ObservableList<MVPRecyclerItem> mComponents = new ObservableArrayList<>();

    private RefreshTintListener mRefreshTintListener;

    /**
     * A non-null receiver means a wait is active; mDownloadContext keeps the context it was
     * registered with, because unregistering must use the same one.
     */
    private BroadcastReceiver mDownloadReceiver;
    private Context mDownloadContext;

    /**
     * Shared by text and h3 blocks across this presenter's lifetime: the first such block with an
     * image gets no image row, and every later one gets its first image as a row.
     */
    private Boolean didHideFirstImage = false;

    ADetailsPresenter(final String itemId, final TPresenter entry) {
        super(itemId);
        this.mEntry = entry;
        mDataUrl = instantiateDataUrl(entry);
    }

    /**
     * sets up correct entry views via type
     */
    void initializeDetailFields(final List<? extends IDetailsEntry> details) {
        initializeDetailFields(details, null);
    }

    /**
     * sets up correct entry views via type
     **/
    void initializeDetailFields(final List<? extends IDetailsEntry> details, final String context) {
        // Blocks flagged as fake hero are skipped; the others become rows in list order.
        for (IDetailsEntry entry : details) {
            if (!entry.getIsFakeHero()) { //fakeHero
                computeSingleDetailsField(entry);
            }
        }
    }

    /**
     * like initializeDetailsField with a MultimediaHeader on top
     */
    void initializeDetailFieldsWithHeader(final IGeneralResult entry) {
        // Inserted at index 0 even if rows already exist, so getHeaderPresenter finds it.
        mComponents.add(0, new DetailsEntryHeaderSameRatioPresenter(entry));
        initializeDetailFields(entry.getDetails());
    }

    /**
     * helper method to compute single detailsField, edit if additional detailsEntry was added
     *
     * @param entry detailsEntry
     */
    private void computeSingleDetailsField(IDetailsEntry entry) {
        final String type = entry.getType();
        // A null type makes the String switch throw NullPointerException; an unknown type adds no
        // row.
        switch (type) {
            case "image":
                // Fall through
            case "video":
                // Fall through
            case "slideshow":
                // Fall through
            case "audio":
                // Fall through
            case "videoLivestream":
                // Fall through
            case "audioLivestream":
                // All six media types share one multimedia row presenter.
                mComponents.add(new DetailsEntryMultimediaPresenter(entry));
                break;
            case "text":
                // The flag is true only when this text will be the first row, for example on a
                // screen without a header.
                mComponents.add(new DetailsEntryTextPresenter(entry.getContent(), mComponents.isEmpty()));
                if (entry.hasImage()) {
                    // Example: text with image, h3 with image, text with image yields text, h3,
                    // image, text, image; only the first image of each block is used.
                    if(didHideFirstImage) {
                        mComponents.add(new DetailsEntryMultimediaPresenter((IDetailsEntry) entry.getImage().get(0)));
                    }else{
                        didHideFirstImage = true;
                    }
                }
                break;
            case "h3":
                mComponents.add(new DetailsEntryTitlePresenter(entry.getContent()));
                if (entry.hasImage()) {
                    if(didHideFirstImage) {
                        mComponents.add(new DetailsEntryMultimediaPresenter((IDetailsEntry) entry.getImage().get(0)));
                    } else {
                        didHideFirstImage = true;
                    }
                }
                break;
            case "html":
                mComponents.add(new DetailsEntryIFramePresenter(entry.getContent()));
                break;
            case "intro":
                mComponents.add(new DetailsEntryIntroTextPresenter(entry.getContent()));
                break;
            case "box":
                mComponents.add(new DetailsEntryServiceBoxPresenter(entry));
                break;
        }
    }

    public TPresenter getEntry() {
        return mEntry;
    }

    /**
     * Returns the first component if it is the header, otherwise null
     **/
    public DetailsEntryHeaderSameRatioPresenter getHeaderPresenter() {
        // If the first row is another presenter type, the failed cast returns null.
        if (!mComponents.isEmpty()) {
            try {
                return (DetailsEntryHeaderSameRatioPresenter) mComponents.get(0);
            } catch (ClassCastException cce) {
                return null;
            }
        }
        return null;
    }

    public void setRefreshTintListener(RefreshTintListener refreshTintListener) {
        this.mRefreshTintListener = refreshTintListener;
    }

    public RefreshTintListener getRefreshTintListener() {
        return mRefreshTintListener;
    }

    /**
     * Runs open once the DownloadManager reports the download downloadId as completed
     * successfully; a failed download shows a toast. Only the latest download is awaited, and the
     * wait ends with the presenter.
     */
    void openWhenDownloaded(final long downloadId, final Runnable open) {
        // Without a context no receiver is registered and open never runs.
        if (getContext() == null) {
            return;
        }
        // Drops any earlier wait, so only the latest download is handled.
        stopWaitingForDownload();
        // The application context keeps the receiver independent of the screen; onDestroy ends the
        // wait.
        mDownloadContext = getContext().getApplicationContext();
        mDownloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts for other downloads are ignored; a missing extra reads as -1.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                    return;
                }
                // Unregisters before querying, so each wait reacts to one matching broadcast.
                stopWaitingForDownload();
                DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                // Try-with-resources closes the cursor and tolerates a null one. Only a first row
                // whose status is STATUS_SUCCESSFUL opens the file; a failed status, a missing row
                // or a null cursor falls through to the toast.
                try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(downloadId))) {
                    if (cursor != null && cursor.moveToFirst()
                            && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                        open.run();
                        return;
                    }
                }
                Toast.makeText(context, "Fehlgeschlagen", Toast.LENGTH_SHORT).show();
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The download provider sends the broadcast from its own process, so the receiver is
        // exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The flag overload of registerReceiver exists only from API 33, so older versions use
            // the two-argument call.
            mDownloadContext.registerReceiver(mDownloadReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            mDownloadContext.registerReceiver(mDownloadReceiver, filter);
        }
    }

    private void stopWaitingForDownload() {
        // mDownloadContext is set whenever the receiver is, so it is non-null here.
        if (mDownloadReceiver != null) {
            mDownloadContext.unregisterReceiver(mDownloadReceiver);
            mDownloadReceiver = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopWaitingForDownload();
    }


    @Override
    protected boolean shouldLoadData() {
        // Rows left from an earlier load suppress reloading.
        return mComponents.isEmpty();
    }

    /**
     * Shows the clicked image in the GalleryActivity
     *
     * @param image image entity that we actually want to show in the GalleryActivity
     */
    @Override
    public void onImageClicked(IImage image, Tracking tracking) {
        // The gallery gets a one-element list; tracking and opening need an Activity context.
        final ArrayList<IImage> listOfImage = new ArrayList<>();
        listOfImage.add(image);
        if (getContext() instanceof Activity) {
            if (tracking != null)
                onTrackEvent(TrackEvent.IMAGE.setUrl(tracking.getJsonUrl()), tracking);
            //gallery for image only
            GalleryActivity.showImage(getContext(), listOfImage);
        }
    }

    @Override
    public void onSlideshowClicked(List<Image> slideshows, Tracking tracking) {
        //only image Slide
        if (getContext() != null) {
            if (tracking != null)
                onTrackEvent(TrackEvent.SLIDESHOW.setUrl(tracking.getJsonUrl()), tracking);
            // Unlike onImageClicked, any non-null context is accepted here.
            GalleryActivity.showImage(getContext(), new ArrayList<>(slideshows));
        }
    }

    /**
     * Opens the audio in the MultimediaActivity
     *
     * @param url     streamUrl
     * @param teaseImageUrl teaser image url for the player
     * @param tracking
     */
    @Override
    public void onAudioClicked(String url, String teaseImageUrl, Tracking tracking) {
        if (getContext() != null) {
            if (tracking != null)
                onTrackEvent(TrackEvent.AUDIO.setUrl(tracking.getJsonUrl()), tracking);
            // The boolean is false here and true in onVideoClicked, which also passes no teaser
            // image.
            MultimediaActivity.createMultimediaIntent(this.getContext(),
                    url,
                    teaseImageUrl,
                    false,
                    mEntry.getHeaderText(),
                    mEntry.getSmallHeaderImageUrl());
        }
    }

    /**
     * Opens the video in the MultimediaActivity
     *
     * @param url streamUrl
     */
    @Override
    public void onVideoClicked(String url, Tracking tracking) {
        if (getContext() != null) {
            if (tracking != null)
                onTrackEvent(TrackEvent.VIDEO.setUrl(tracking.getJsonUrl()), tracking);
            MultimediaActivity.createMultimediaIntent(this.getContext(),
                    url,
                    null,
                    true,
                    mEntry.getHeaderText(),
                    mEntry.getSmallHeaderImageUrl());
        }
    }


    @Override
    public void onLiveStreamClicked(IDetailsEntry entry, boolean isVideo, Tracking tracking) {
        if (getContext() != null) {
            if (tracking != null) {
                // Live streams are tracked as VIDEO or AUDIO events, chosen by isVideo.
                if (isVideo)
                    onTrackEvent(TrackEvent.VIDEO.setUrl(tracking.getJsonUrl()), tracking);
                else
                    onTrackEvent(TrackEvent.AUDIO.setUrl(tracking.getJsonUrl()), tracking);
            }
            LiveStreamHelper.startLiveStream(getContext(), entry);
        }
    }

    public String getDataUrl() {
        return mDataUrl;
    }

    protected abstract String instantiateDataUrl(TPresenter entry);

    public void setIsPhone(boolean whatDeviceIsIt) {
        //no-op by default
    }

    /**
     * Empty groups are skipped. On a phone, a first group with exactly one item becomes a single
     * row. Otherwise a tablet gets an extra row before a header-less first group, a non-empty
     * header gets its own row, and each item gets a row. Example on a phone: groups A (one item)
     * and B (header, two items) give one row for A, then a header row and two item rows for B.
     */
    void addIndexItems(IGeneralResult result) {
        final List<GeneralIndexGroup> indexGroups = result.getGroups();

        for (int indexGroupIndex = 0; indexGroupIndex < indexGroups.size(); indexGroupIndex++) {
            GeneralIndexGroup generalIndexGroup = indexGroups.get(indexGroupIndex);
            List<GeneralEntry> items = generalIndexGroup.getItems();

            if (!items.isEmpty()) {
                if (indexGroupIndex == 0
                        && items.size() == 1
                        && getContext() != null
                        && DeviceHelper.isPhone(getContext())) {
                    mComponents.add(new CurrentEntryOverviewPresenter(
                            true,
                            items.get(0),
                            result, false));
                } else {
                    if (indexGroupIndex == 0
                            && TextUtils.isEmpty(generalIndexGroup.getGroupHeader())
                            && DeviceHelper.isTablet(getContext())) {
                        mComponents.add(new CurrentEntryOverviewPresenter(4, false));
                    }

                    if (!TextUtils.isEmpty(generalIndexGroup.getGroupHeader())) {
                        mComponents.add(new CurrentEntryOverviewPresenter(generalIndexGroup.getGroupHeader(), false));
                    }

                    for (int entryIndex = 0; entryIndex < items.size(); entryIndex++) {
                        IGeneralEntry item = items.get(entryIndex);
                        mComponents.add(new CurrentEntryOverviewPresenter(item, result, false));
                    }
                }
            }
        }
    }
}
