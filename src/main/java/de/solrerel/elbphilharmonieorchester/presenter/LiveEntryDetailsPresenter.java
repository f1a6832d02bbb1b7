/*
 * Presents the details screen of one live entry: it loads the details from the entry's JSON URL,
 * fills observable title, subtitle, image and PDF fields from the result, and keeps a countdown
 * text and a live-button flag current. doOnSuccess sends the result to a tablet or a phone setup
 * depending on the device. It then runs updateEntry once and starts a Timer that reruns it every
 * 60 seconds; onPause cancels that Timer and onResume starts a new one. The live button streams
 * either the first top-media item or the entry itself, and downloadPdf queues the programme PDF
 * with the system DownloadManager and opens the saved file afterwards.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.data.ImageData;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;
import de.solrerel.elbphilharmonieorchester.networking.model.PdfDownload;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryHeaderSameRatioPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.SeparatorLineDetailsEntry;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.LiveStreamHelper;
import de.solrerel.elbphilharmonieorchester.util.TopMediaUtil;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class LiveEntryDetailsPresenter extends ADetailsPresenter<IGeneralEntry, MVPEvents, IGeneralResult> {

    /**
     * First top-media item of the last result that had top media; when set, onLiveStreamStart
     * streams it instead of mEntry.
     */
    private IDetailsEntry mLiveStreamEntry;
    /**
     * Image opened by onSideImageClick; it is set from the result's first image, and on tablets
     * setupImage may then replace it.
     */
    private IImage mImage;
    /**
     * Tracking of the result's first image, sent with mImage on side-image clicks; setupImage does
     * not change it, even when it swaps the image.
     */
    private Tracking mImageTracking;
    /**
     * Write through setShowLiveButton so bound views are notified; a direct write skips the
     * binding update.
     */
    public boolean mShowLiveButton = false;
    /**
     * Set only when the result has an event download; true when mEntry's current broadcast date
     * carries a non-empty livestream value.
     */
    public ObservableBoolean mIsLiveActivated = new ObservableBoolean();
    public ObservableBoolean mIsPdfVisible = new ObservableBoolean();
    /**
     * Stays null until a result with an event download arrives; while null, downloadPdf only shows
     * a toast.
     */
    private PdfDownload mPdfDownload;
    /**
     * Also names the downloaded PDF, so the file name is whatever title is showing when
     * downloadPdf is called.
     */
    public ObservableString mTitle = new ObservableString("");
    public ObservableString mSubText = new ObservableString("");
    public ObservableString mSubSubText = new ObservableString("");
    public ObservableString mImageUrl = new ObservableString("");
    /**
     * Countdown text written by updateEntry; on phones the header presenter holds this same
     * instance, so its view updates too.
     */
    public ObservableString timer = new ObservableString("");
    public ObservableString imageText = new ObservableString("");
    /**
     * Starts as true until the first result is checked in doOnSuccess.
     */
    public ObservableBoolean isLive = new ObservableBoolean(true);

    private ILiveEntryEvents mEventListener;
    /**
     * Replaced by each initTimer call, which cancels the previous instance first.
     */
    private Timer mTimer;

    public LiveEntryDetailsPresenter(final String navigationHandle, IGeneralEntry entry, ILiveEntryEvents eventListener) {
        super(navigationHandle, entry);
        mEventListener = eventListener;
    }

    @Override
    protected String instantiateDataUrl(IGeneralEntry entry) {
        // The JSON URL goes through UrlUtil.replacePipes before it becomes the data URL that
        // getAsyncOperation reads.
        return UrlUtil.replacePipes(entry.getJsonUrl());
    }

    @Override
    protected void initLoaderId() {
        super.setCurrentLoaderId(701);
    }

    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(boolean refresh, int currentLoaderId) {
        // Runs on the async loader; the refresh flag from the base class is passed to DataLogic
        // unchanged.
        return () -> DataLogic.getInstance().getDetailsDataByUrl(getContext(), getDataUrl(), refresh);
    }

    @Override
    protected void doOnSuccess(IGeneralResult mResult) {
        super.doOnSuccess(mResult);
        // The label is set on the same result object that setEntry stores on mEntry below.
        mResult.setLabel("live");

        // With no context this is false, so the tablet setup runs.
        boolean isPhone = getContext() != null && DeviceHelper.isPhone(getContext());

        if (mEntry != null) {
            mEntry.setEntry(mResult);
        }

        // isLive comes from the result's broadcast date, while the live button comes from mEntry's
        // current broadcast date in updateEntry, so the two can disagree.
        boolean isEventDateLive = DateUtil.isTimeWithinMinuteRange(mResult.getBroadCastDate(), 5);
        isLive.set(isEventDateLive);

        if (mResult.getImages() != null && !mResult.getImages().isEmpty()) {
            // Only the first image is used.
            mImage = mResult.getImages().get(0);
            mImageTracking = mResult.getImages().get(0).getTracking();
        }

        if (mResult.getEvent() != null && mResult.getEvent().getDownload() != null) {
            mPdfDownload = mResult.getEvent().getDownload();
            mIsPdfVisible.set(mPdfDownload != null);
            // This assumes mEntry is non-null whenever the result has a download; a missing
            // current broadcast date leaves the live state off.
            final BroadcastDate currentDate = mEntry.getCurrentBroadCastDate();
            mIsLiveActivated.set(currentDate != null && !TextUtils.isEmpty(currentDate.getLivestream()));

            // H1 is set only in this branch; on tablets initializePresenterForTablet can overwrite
            // it with H2 straight afterwards.
            mTitle.set(mResult.getH1());
        }

        if (!isPhone) {
            initializePresenterForTablet(mResult);
        } else {
            initializePresenterForPhone(mResult);
        }

        // Runs directly, so the countdown is filled even while mComponents is empty and the
        // timer's ticks skip their update.
        updateEntry(getContext());
        // Every success starts a new Timer; initTimer cancels any previous one first.
        initTimer(getContext());

        // Tracking is sent after every successful load, refreshes included, with the result's JSON
        // URL attached to the event.
        mTrackingUrl = mResult.getJsonUrl();
        mTracking = mResult.getTracking();
        onTrackingRequired();

        setupFromTopMedia(mResult);
    }

    /**
     * With no top media it returns early and keeps any earlier mLiveStreamEntry instead of
     * clearing it.
     */
    private void setupFromTopMedia(IGeneralResult topMedia) {
        if (!topMedia.hasTopMediaContent()) {
            return;
        }

        mLiveStreamEntry = (IDetailsEntry) topMedia.getTopMedia().get(0);
    }


    /**
     * Schedules updateEntry at once and then every 60000 ms on the Timer's own background thread,
     * using the context captured at scheduling time.
     */
    private void initTimer(final Context context) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                if (!mComponents.isEmpty()) {
                    updateEntry(context);
                }
            }
        }, 0, 60000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled java.util.Timer cannot be reused, which is why onResume builds a new one
        // through initTimer.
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
        mEventListener = null;
    }

    @Override
    public void onTrackingRequired() {
        // Nothing is sent until a load has supplied tracking data.
        if (mTracking != null) {
            onTrackEvent(TrackEvent.DATES_DETAIL.setUrl(mTrackingUrl), mTracking);
        }
    }

    /**
     * True only for the entry types video and videoLivestream; false when there is no entry.
     */
    public boolean isVideo() {
        return mEntry != null && ("video".equals(mEntry.getType()) || "videoLivestream".equals(mEntry.getType()));
    }

    /**
     * Each header field is written only when the result has it, so a value from an earlier load
     * stays when the new result lacks it.
     */
    private void initializePresenterForTablet(IGeneralResult mResult) {
        setupImage(mResult);

        // The check is on the title, but the text shown is H2.
        if (mResult.getTitle() != null) {
            mTitle.set(mResult.getH2());
        }

        if (!TextUtils.isEmpty(mResult.getSender())) {
            mSubText.set(mResult.getSender());
        }

        if (mResult.getSubSubText() != null) {
            mSubSubText.set(mResult.getSubSubText());
        }

        initializeDetailFields(mResult.getContent());
    }

    /**
     * After the fields and header are built, a separator goes in at index 1, just after the first
     * component, but only when the content list is non-empty.
     */
    private void initializePresenterForPhone(IGeneralResult mResult) {
        initializeDetailFieldsWithHeader(mResult);

        if (mResult != null && mResult.getContent() != null && !mResult.getContent().isEmpty()) {
            mComponents.add(1, new SeparatorLineDetailsEntry());
        }

        DetailsEntryHeaderSameRatioPresenter header = getHeaderPresenter();
        if (header != null) {
            header.setRefreshTintListener(getRefreshTintListener());
            // Handing over the same ObservableString instances means the header shows every later
            // updateEntry write without further wiring.
            header.timer = timer;
            header.imageText = imageText;
        }
    }

    /**
     * Chooses the tablet image in rising priority: a text entry's image, then the result's first
     * image if no URL is set yet, then an image from top media, which overrides both. Example: a
     * text image A, result images [B] and top-media image C give C; without C the result is A.
     */
    private void setupImage(IGeneralResult mResult) {
        for (IDetailsEntry entry : mResult.getContent()) {
            // Only the first image of the first text entry that has one counts; break ends the
            // scan there.
            if (entry.getType().equals("text") && entry.hasImage() && entry.getImage().get(0) instanceof IImage) {
                mImage = (IImage) entry.getImage().get(0);
                mImageUrl.set(mImage.getSquareImageUrl());
                break;
            }
        }

        final String imageUrl = mImageUrl.get();
        // The result's first image is a fallback used only while the image URL is still empty.
        if (mResult.getImages() != null && !mResult.getImages().isEmpty()
                && imageUrl != null && imageUrl.isEmpty()) {
            mImage = mResult.getImages().get(0);
            mImageUrl.set(mImage.getSquareImageUrl());
        }

        if (mResult.hasTopMediaContent()) {
            final ImageData extractedImage = TopMediaUtil.extractImage(mResult);
            if (extractedImage != null) {
                mImage = extractedImage.getImage();
                mImageUrl.set(extractedImage.getImageUrl());
            }
        }
    }

    /**
     * Recomputes the countdown, live-button flag and image caption from mEntry's current broadcast
     * date; called once per load and on each timer tick.
     */
    private void updateEntry(Context context) {
        BroadcastDate date = mEntry.getCurrentBroadCastDate();
        if (date != null) {
            final String timeDifferenceFromToday = DateUtil.computeTimeDifferenceFromToday(context, date.getStart());
            boolean isEventDateLive = DateUtil.isTimeWithinMinuteRange(date, 5);
            setShowLiveButton(isEventDateLive);
            // The now string replaces the countdown only when the difference text is empty and the
            // date is live; a non-empty difference text is shown even while live.
            if (TextUtils.isEmpty(timeDifferenceFromToday) && isEventDateLive) {
                if (getContext() != null) {
                    timer.set(getContext().getResources().getString(R.string.now));
                }
            } else {
                timer.set(timeDifferenceFromToday);
            }

            if (getContext() != null && isEventDateLive) {
                // The live string is formatted with the entry's station.
                final String live = getContext().getResources().getString(R.string.live, mEntry.getStation());
                imageText.set(live);
            } else {
                if (getContext() != null) {
                    imageText.set(getContext().getResources().getString(R.string.until_livestream));
                }
            }
        } else {
            // Without a broadcast date, any non-empty audio or video stream URL counts as live. If
            // neither exists, nothing is changed, so a button shown earlier stays shown.
            if (!TextUtils.isEmpty(mEntry.getAudioLiveStreamUrl()) || !TextUtils.isEmpty(mEntry.getVideoLiveStreamUrl())) {
                setShowLiveButton(true);
                if (getContext() != null) {
                    timer.set(getContext().getResources().getString(R.string.now));
                }
            }
        }
    }

    /**
     * Only forwards to the listener passed to the constructor; the actual download is done by
     * downloadPdf.
     */
    public void requestPdfDownload() {
        mEventListener.requestPdfDownload();
    }

    /**
     * Does nothing while the live button is hidden. Otherwise it prefers the top-media entry that
     * setupFromTopMedia stored and falls back to mEntry.
     */
    public void onLiveStreamStart(Context context) {
        if (isShowLiveButton()) {
            if (mLiveStreamEntry != null) {
                LiveStreamHelper.startLiveStream(context, mLiveStreamEntry);
            } else {
                LiveStreamHelper.startLiveStream(context, mEntry);
            }
        }
    }

    public boolean isShowLiveButton() {
        return mShowLiveButton;
    }

    public void setShowLiveButton(boolean showLiveButton) {
        mShowLiveButton = showLiveButton;
        // Notifies data binding under BR.showLiveButton so views bound to isShowLiveButton redraw.
        notifyPropertyChanged(BR.showLiveButton);
    }

    public IImage getImage() {
        return mImage;
    }

    public void onSideImageClick() {
        onImageClicked(mImage, mImageTracking);
    }

    /**
     * The title is read once on the calling thread, so the request and showDownloadedPdf use the
     * same name: title plus .pdf in the public Downloads folder.
     */
    public void downloadPdf() {
        if (mPdfDownload == null) {
            Toast.makeText(getContext(), "Es wurde kein Programm gefunden", Toast.LENGTH_SHORT).show();
            return;
        }
        final String downloadUrl = mPdfDownload.getUrl();

        final String title = mTitle.get();
        doInBackground(560, () -> {
            DownloadManager dm = null;
            // The stored download URL is used as host and path, and https is always the scheme.
            Uri uri = Uri.parse("https://" + downloadUrl);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setTitle(title + ".pdf");
            request.setMimeType(mPdfDownload.getMimetype());
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    title + ".pdf");

            // -1 means the request could not be queued.
            long downloadId = -1;

            // With no context or no DownloadManager, downloadId stays -1 and the success handler
            // shows the failure toast.
            if (getContext() != null) {
                dm = (DownloadManager) getContext()
                        .getSystemService(Context.DOWNLOAD_SERVICE);
                if (dm != null) {
                    // enqueue only queues the download; the viewer opens once it has completed.
                    downloadId = dm.enqueue(request);
                }
            }

            return downloadId;
        }).addOnSuccess(downloadId -> {
            if (downloadId != -1) {
                // Once the download has finished, the callback opens the file under the title
                // captured above, even if mTitle has changed since.
                openWhenDownloaded(downloadId, () -> showDownloadedPdf(title));
            } else {
                Toast.makeText(getContext(), "Fehlgeschlagen", Toast.LENGTH_SHORT).show();
            }

        }).addOnError(Throwable::printStackTrace).execute();
    }

    /**
     * Rebuilds the path the request wrote to and wraps it in a FileProvider content URI, so the
     * viewer gets read access through the grant flag rather than a raw file path. Returns without
     * action when there is no context.
     */
    private void showDownloadedPdf(final String title) {
        if (getContext() == null) {
            return;
        }
        File downloadedFile = new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator
                        + title + ".pdf");
        Uri path = FileProvider.getUriForFile(getContext(), "de.solrerel.elbphilharmonieorchester.provider", downloadedFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(path, mPdfDownload.getMimetype());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getContext().startActivity(intent);
    }

    /**
     * Callback that lets the presenter ask its owner to start a PDF download.
     */
    public interface ILiveEntryEvents {
        void requestPdfDownload();
    }
}
