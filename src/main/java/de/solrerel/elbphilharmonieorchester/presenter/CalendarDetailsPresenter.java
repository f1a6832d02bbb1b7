/*
 * Drives a calendar event's details screen. It loads the details result for an entry in the
 * background through DataLogic, then fills the observable fields the layout binds to (title, date,
 * location, image, PDF flag, media type) and builds header and detail components one way for
 * phones and another for tablets. A timer, started after a successful load and restarted on
 * resume, recomputes the countdown to the entry's current broadcast date every minute. That timer
 * also switches the shared buy-or-stream button between ticket mode and livestream mode, and the
 * recorded stream-live flag and media type decide what that button and the side image do when
 * clicked. On tablets onStart attaches a scroll listener that fades the second button, which needs
 * setViews to have been called first; onStop removes it, and PDF downloads go through the system
 * download manager and open via a file provider.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import de.renvivex.mvplib.async.AsyncOperation;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.data.AudioVideoData;
import de.solrerel.elbphilharmonieorchester.logic.data.ImageData;
import de.solrerel.elbphilharmonieorchester.logic.data.LiveStreamData;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;
import de.solrerel.elbphilharmonieorchester.networking.model.Event;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.PdfDownload;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.CalendarDetailsEntryHeader;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryHeaderSameRatioPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.SeparatorLineDetailsEntry;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.DetailsHelper;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.RessourceHelper;
import de.solrerel.elbphilharmonieorchester.util.TopMediaUtil;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;
import de.solrerel.elbphilharmonieorchester.util.types.TypeUtil;

import java.io.File;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class CalendarDetailsPresenter extends ADetailsPresenter<ICalendarEntry, CalendarDetailsPresenter.CalendarDetailsPresenterEvents, IGeneralResult> {

    /**
     * Observable fields the layout binds to; each starts as an empty string, false or null, so
     * bindings have a value before loading finishes.
     */
    public ObservableString mTitle = new ObservableString("");
    public ObservableString mDate = new ObservableString("");
    public ObservableBoolean mHasMoreDates = new ObservableBoolean(false);
    public ObservableString mLocation = new ObservableString("");

    public ObservableString mImgUrl = new ObservableString("");

    public ObservableBoolean mIsTicketEvent = new ObservableBoolean(false);

    public ObservableBoolean mIsPdfVisible = new ObservableBoolean(false);
    public ObservableString mTime = new ObservableString("");
    public ObservableString mImageText = new ObservableString("");
    public ObservableBoolean mIsVideoLiveStream = new ObservableBoolean(false);
    public ObservableBoolean mIsLive = new ObservableBoolean(false);
    public ObservableBoolean mIsVideo = new ObservableBoolean(false);
    public ObservableString mAudioVideoDuration = new ObservableString("");
    public ObservableString mBuyOrStreamButtonLabel = new ObservableString("");
    public ObservableField<Drawable> mBuyOrStreamIcon = new ObservableField<>();
    public ObservableString mBuyOrStreamButtonColor = new ObservableString("");
    private static final String TAG = "CalendarDetailsPresenter";
    /**
     * Set only by the tablet livestream setup; onBuyTicket starts a stream only when this is set
     * and the media type is a livestream type.
     */
    private IDetailsEntry mLiveStreamEntry = null;
    /**
     * Minute timer that calls updateEntry; initTimer replaces it, and onPause and onDestroy cancel
     * it.
     */
    private Timer mTimer;
    /**
     * Set by updateEntry: true when the broadcast date is within DateUtil's five-minute range, or
     * when there is no broadcast date but an audio or video stream URL exists. It gates stream
     * start and the stream button color.
     */
    private boolean isStreamLive = false;
    private IImage mImage;
    private Tracking mTracking;
    private AudioVideoData mAudioVideoData = null;
    /**
     * Type string of tablet top media; onSideImageClick treats "audio" and "video" specially and
     * opens the image viewer for anything else, including the initial empty string.
     */
    private String mMediaType = "";
    public PdfDownload mPdfDownload;
    /**
     * Button views handed in through setViews and read by the tablet scroll listener.
     */
    public ViewGroup mFirstButton;
    public ViewGroup mSecondButton;
    /**
     * Stops a new fade from starting while one runs; each animation's end callback clears it.
     */
    private boolean mAnimatingButton = false;
    private ScrollView mScrollview;
    public ViewTreeObserver.OnScrollChangedListener mScrollChangedListener;
    /**
     * Color for the active button, seeded by the constructor and possibly replaced with a month
     * color by checkBuyButton.
     */
    private ObservableString mBuyButtonColor = new ObservableString();

    /**
     * Runs the month color lookup once the presenter exists, because checkBuyButton needs a
     * context.
     */
    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();
        checkBuyButton(getContext(), mEntry);
    }

    /**
     * Sends the calendar detail event; doOnSuccess calls this only after replacing mTrackingUrl
     * and mTracking with the loaded result's values.
     */
    @Override
    public void onTrackingRequired() {
        onTrackEvent(TrackEvent.CALENDAR_DETAIL.setUrl(mTrackingUrl), mTracking);
    }

    /**
     * Does nothing without a context or entry, or when a color is already present; since the
     * constructor seeds the color, the background lookup runs only when that default was empty.
     */
    private void checkBuyButton(Context context, ICalendarEntry entry) {
        if (context == null || entry == null) {
            return;
        }
        if (TextUtils.isEmpty(mBuyButtonColor.get())) {
            doInBackground(556, () -> {
                // Calendar.MONTH is zero-based, so it indexes the list directly: a March entry
                // gives 2 and picks the third configured color, while a list of two or fewer
                // colors falls back to the resource color.
                int month = entry.getCalendarDate().get(Calendar.MONTH);

                SystemConfig config = PersistenceLogic.getInstance(getContext()).getSystemConfig();
                String color = null;
                if (config != null &&
                        config.getCalendarColors() != null &&
                        config.getCalendarColors().size() > month) {
                    color = config.getCalendarColors().get(month);
                }

                if (TextUtils.isEmpty(color)) {
                    // toHexString of an ARGB int includes alpha and drops leading zeros, so an
                    // opaque color such as 0xFF112233 becomes "#ff112233".
                    color = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.A03));
                }

                // The chosen color reaches setBuyButtonColor through addOnSuccess.
                return color;
            }).addOnSuccess(this::setBuyButtonColor)
                    .execute();
        }
    }

    @Override
    protected String instantiateDataUrl(ICalendarEntry item) {
        return UrlUtil.replacePipes(item.getJsonUrl());
    }


    @Override
    protected void initLoaderId() {
        setCurrentLoaderId(250);
    }

    public CalendarDetailsPresenter(String defaultColor, String trackingUrl, ICalendarEntry entry) {
        super(trackingUrl, entry);
        mBuyButtonColor.set(defaultColor);
        // Compares the entry's timestamp with now; past entries lose their ticket URL, which later
        // makes ticket mode use the H03 color instead of the buy color.
        if (CalendarUtil.timeStampToDate(entry.getDate()).before(Calendar.getInstance())){
            entry.setTicketUrl("");
        }
    }

    @Override
    protected AsyncOperation.IDoInBackground<IGeneralResult> getAsyncOperation(final boolean cache, final int loaderIdentifier) {
        // The cache flag is passed straight to DataLogic together with the URL from
        // instantiateDataUrl.
        return () -> DataLogic.getInstance().getDetailsDataByUrl(getContext(), getDataUrl(), cache);
    }

    @Override
    protected void doOnSuccess(final IGeneralResult event) {
        // A missing context ends processing silently, while a null result is reported through
        // setError.
        super.doOnSuccess(event);

        final Context context = getContext();
        if (context == null) {
            return;
        }
        if (event == null) {
            setError(new Exception("event is null"));
            return;
        }

        Log.d("CalendarEntry", "Has TopMedia: " + event.hasTopMediaContent());

        // Starts in ticket mode; livestream setup and updateEntry below may switch the button to
        // stream mode.
        setupBuyOrStreamButton(false);

        mIsTicketEvent.set(TypeUtil.isEventType(event.getType()) ||
                event.getEvent() != null && !TextUtils.isEmpty(event.getEvent().getTicketUrl()));
        mIsTicketEvent.set(true);
        // A PDF exists only when the result has an event with a download; onResume recomputes
        // mIsPdfVisible from this field.
        mPdfDownload = event.getEvent() != null ? event.getEvent().getDownload() : null;

        mIsPdfVisible.set(mPdfDownload != null);

        // The first image supplies the square image URL, forced to https, plus the image and
        // tracking for the viewer; tablet media setup below may override all three.
        if (event.getImages() != null && event.getImages().size() > 0 &&
                event.getImages().get(0) != null) {
            mImgUrl.set(UrlUtil.https(((Image) event.getImages().get(0)).getSquareImageUrl()));
            mImage = event.getImages().get(0);
            mTracking = event.getImages().get(0).getTracking();
        }

        if (event.getEvent() != null) {
            mDate.set(DateUtil.getCurrentDate(event.getEvent().getDates()));
            // With several dates only the flag is set and the location stays empty, matching
            // getLocationText.
            if (event.getEvent().getDates() != null && event.getEvent().getDates().size() > 1) {
                mHasMoreDates.set(true);
            } else {
                mLocation.set(event.getEvent().getLocation());
            }
        }

        mTitle.set(event.getH1());

        if (DeviceHelper.isPhone(context)) {
            setupForPhone(event);
        } else {
            setupForTablet(event);
        }

        // Stores the result on the entry before updateEntry reads the broadcast date and stream
        // URLs from that entry.
        if (mEntry != null) {
            mEntry.setEntry(event);
        }

        //initial call
        updateEntry(getContext());

        //update calendar entry, e.g. the time, every minute
        initTimer(getContext());

        // Replaces the image tracking set above with the result's own tracking before the event is
        // sent.
        mTrackingUrl = event.getJsonUrl();
        mTracking = event.getTracking();
        onTrackingRequired();
        // The cast button is shown only when the result has playable media.
        getCustomEvents().setChromeCastVisibility(event.hasPlayableMediaContent());
    }

    /**
     * setupTopMediaImageForTablet runs after setupMultiMedia, so an extracted image overrides any
     * image fields the media setup wrote.
     */
    private void setupForTablet(IGeneralResult event) {
        setupMultiMedia(event);
        setupTopMediaImageForTablet(event);

        initializeDetailFields(event.getContent());
    }

    /**
     * Dispatches on the first top media's type string, and unknown types change nothing; without
     * top media the first image is used as in doOnSuccess.
     */
    private void setupMultiMedia(IGeneralResult event) {
        if (event.hasTopMediaContent()) {
            switch (event.getTopMedia().get(0).getType()) {
                case "videoLivestream":
                case "audioLivestream":
                    setupTopMediaLiveStreamForTablet(event);
                    break;
                case "video":
                case "audio":
                    setupTopMediaAudioVideoForTablet(event);
                    break;
                case "image":
                    setupTopMediaImageForTablet(event);
                    break;
            }
        } else if (event.getImages() != null && event.getImages().size() > 0 &&
                event.getImages().get(0) != null) {
            mImgUrl.set(UrlUtil.https(((Image) event.getImages().get(0)).getSquareImageUrl()));
            mImage = event.getImages().get(0);
            mTracking = event.getImages().get(0).getTracking();
        }
    }

    /**
     * A null result from TopMediaUtil leaves all fields unchanged; a null duration becomes an
     * empty string.
     */
    private void setupTopMediaAudioVideoForTablet(IGeneralResult event) {
        AudioVideoData data  = TopMediaUtil.extractVideoOrAudio(event);
        if (data != null) {
            mAudioVideoData = data;
            mAudioVideoDuration.set(data.getDuration() != null ? data.getDuration() : "");

            mMediaType = data.getType();
            mIsVideo.set(TypeUtil.isVideoType(data.getType()));
        }
    }

    /**
     * Keeps the stream entry, video flag and type for onBuyTicket and switches the button to
     * stream mode immediately.
     */
    private void setupTopMediaLiveStreamForTablet(IGeneralResult event) {
        LiveStreamData data = TopMediaUtil.extractAudioOrVideoLiveStream(event);
        if (data != null) {
            mLiveStreamEntry = data.getStreamEntry();
            mIsVideo.set(data.isVideoLiveStream());
            mMediaType = data.getType();
            setupBuyOrStreamButton(true);
        }
    }

    /**
     * Only a found image updates the fields; otherwise earlier image values remain.
     */
    private void setupTopMediaImageForTablet(IGeneralResult event) {
        ImageData data = TopMediaUtil.extractImage(event);
        if (data != null) {
            mImage = data.getImage();
            mTracking = data.getTracking();
            mImgUrl.set(data.getImageUrl());
        }
    }

    /**
     * Picks the header layout. An event with image top media gets the story/event header, a story
     * with video top media the multimedia header, and an unknown type without top media the
     * default header.
     */
    private void setupForPhone(IGeneralResult event) {
        String type = event.getType();
        String topmediaType = "";
        if (event.hasTopMediaContent()) {
            topmediaType = event.getTopMedia().get(0).getType();
        }

        // topmediaType stays empty when there is no top media, so only the type of the result
        // itself decides.
        if ((TypeUtil.isEventType(type) || TypeUtil.isStoryType(type)) && (!event.hasTopMediaContent() || TypeUtil.isImageType(topmediaType))) {
            setupAsStoryOrEventTypeAsPhone(event);
        } else if (TypeUtil.isAudioType(type) || TypeUtil.isAudioType(topmediaType)
                || TypeUtil.isVideoType(type) || TypeUtil.isVideoType(topmediaType)) {
            setupAsAudioVideoTypeAsPhone(event);
        } else if (TypeUtil.isAudioLiveStreamType(type) || TypeUtil.isVideoLiveStreamType(type)
                || TypeUtil.isVideoLiveStreamType(topmediaType) || TypeUtil.isAudioLiveStreamType(topmediaType)) {
            setupAsLiveStreamTypeAsPhone(event);
            // Also runs the media setup so mLiveStreamEntry, mMediaType and mIsVideo are set for
            // onBuyTicket.
            setupMultiMedia(event);
        } else {
            initializeDetailFieldsWithHeader(event);
        }

    }

    /**
     * The header goes in at index 0 so it precedes the detail fields; the first image's content,
     * when present, is passed along with the main content.
     */
    private void setupAsStoryOrEventTypeAsPhone(IGeneralResult data) {
        CalendarDetailsEntryHeader header = new CalendarDetailsEntryHeader(getContext(), data);
        header.setRefreshTintListener(getRefreshTintListener());

        mComponents.add(0, header);

        if (data.getImages() != null && data.getImages().size() > 0 &&
                data.getImages().get(0) != null) {
            initializeDetailFields(data.getContent(), data.getImages().get(0).getContent());
        } else {
            initializeDetailFields(data.getContent());
        }
    }

    /**
     * Only the same-ratio header receives the location and date lines; other header types are
     * added as returned.
     */
    private void setupAsAudioVideoTypeAsPhone(IGeneralResult data) {
        DetailsEntryPresenter header = DetailsHelper.getMultimediaHeader(getContext(), data, getRefreshTintListener());

        if (header instanceof DetailsEntryHeaderSameRatioPresenter) {
            DetailsEntryHeaderSameRatioPresenter headerSameRatioPresenter = (DetailsEntryHeaderSameRatioPresenter) header;
            headerSameRatioPresenter.setSubText(getLocationText(data));
            headerSameRatioPresenter.setSubSubText(getDateText(getContext(), data));
        }
        mComponents.add(header);
        initializeDetailFields(data.getContent());
    }

    /**
     * The separator at index 1 sits right after the header and only when there is content. The
     * header shares mTime and mImageText, so timer updates show in it.
     */
    private void setupAsLiveStreamTypeAsPhone(IGeneralResult data) {
        initializeDetailFieldsWithHeader(data);
        if (data.getContent() != null && !data.getContent().isEmpty()) {
            mComponents.add(1, new SeparatorLineDetailsEntry());
        }

        DetailsEntryHeaderSameRatioPresenter header = getHeaderPresenter();
        if (header != null) {
            header.setRefreshTintListener(getRefreshTintListener());
            header.timer = mTime;
            header.imageText = mImageText;
        }
    }

    /**
     * Returns null without an event or with several dates, matching doOnSuccess, which sets the
     * location only for a single date.
     */
    private String getLocationText(IGeneralResult data) {
        String locationText = null;
        if (data != null && data.getEvent() != null) {
            Event event = data.getEvent();
            boolean hasMoreDates = event.getDates() != null && event.getDates().size() > 1;
            if (!hasMoreDates) {
                locationText = data.getEvent().getLocation();
            }
        }
        return locationText;
    }

    /**
     * With two dates and a context this returns the current date, a newline and the more-dates
     * string; with one date or a null context it returns just the date.
     */
    private String getDateText(Context context, IGeneralResult data) {
        if (data.getEvent() == null) {
            return null;
        }
        boolean hasMoreDates =
                data.getEvent().getDates() != null
                        && data.getEvent().getDates().size() > 1
                        &&
                        context != null;
        String dateText = DateUtil.getCurrentDate(data.getEvent().getDates());
        if (hasMoreDates) {
            return dateText.concat("\n" + context.getString(R.string.cd_more_event_dates));
        } else {
            return dateText;
        }
    }

    /**
     * Cancels any previous timer so only one task runs. The first run is immediate (delay 0), then
     * every 60000 ms, one minute, on the timer's thread, and it skips runs while mComponents is
     * empty.
     */
    private void initTimer(Context context) {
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
        }, 0, 60000L);
    }

    /**
     * Audio and video use the filename from the tablet media data, which is null when none was
     * extracted.
     */
    public void onSideImageClick() {
        switch (mMediaType) {
            case "audio":
                onAudioClicked(getAudioVideoFilename(), mImgUrl.get(), mTracking);
                break;
            case "video":
                onVideoClicked(getAudioVideoFilename(), mTracking);
                break;
            default:
                onImageClicked(mImage, mTracking);
        }
    }

    /**
     * Stops minute updates while paused; onResume starts a fresh timer.
     */
    @Override
    public void onPause() {
        super.onPause();
        mTimer.cancel();
    }

    @Override
    public void onResume() {
        // Rechecks PDF visibility and restarts the minute updates.
        super.onResume();
        mIsPdfVisible.set(mPdfDownload != null);
        initTimer(getContext());
    }

    @Override
    public void onDestroy() {
        // Cancels and drops the timer so no update runs after destruction.
        super.onDestroy();
        mTimer.cancel();
        mTimer = null;
    }

    /**
     * With a broadcast date this sets the countdown, the live flag and the image text, then
     * refreshes the button. Without one but with a stream URL the entry counts as live now; with
     * neither, nothing changes.
     */
    private void updateEntry(Context context) {
        BroadcastDate broadcastDate = mEntry.getCurrentBroadCastDate();
        if (broadcastDate != null) {
            String time = DateUtil.computeTimeDifferenceFromToday(context, broadcastDate.getStart());

            isStreamLive = DateUtil.isTimeWithinMinuteRange(broadcastDate, 5);

            // An empty countdown inside the live range shows the "now" string; otherwise the
            // countdown, even if empty, is shown.
            if (TextUtils.isEmpty(time) && isStreamLive) {
                if (getContext() != null) {
                    mTime.set(getContext().getResources().getString(R.string.now));
                }
            } else {
                mTime.set(time);
            }

            // A live stream shows the live text with the station; before that the image text shows
            // the wait-until-livestream string.
            if (getContext() != null && isStreamLive) {

                String textForImage = getContext().getResources().getString(R.string.live, mEntry.getStation());
                mImageText.set(textForImage);
            } else if (getContext() != null) {
                mImageText.set(getContext().getResources().getString(R.string.until_livestream));
            }

            // Refreshes the button after isStreamLive changes so its color switches from H03 to
            // the buy color once live.
            setupBuyOrStreamButton(true);

        } else if (!TextUtils.isEmpty(mEntry.getAudioLiveStreamUrl()) ||
                !TextUtils.isEmpty(mEntry.getVideoLiveStreamUrl())) {
            isStreamLive = true;

            if (getContext() != null) {
                mTime.set(getContext().getResources().getString(R.string.now));
            }
            setupBuyOrStreamButton(true);
        }
    }

    /**
     * In stream mode a click before the stream is live does nothing; every other case goes to the
     * events' onBuyTicket when events exist.
     */
    public void onBuyTicket() {
        //get right button function
        if ((mLiveStreamEntry != null) && TypeUtil.isLiveStreamType(mMediaType)) {
            if (isStreamLive) {
                onLiveStreamClicked(mLiveStreamEntry, mIsVideo.get(), mTracking);
            }
        } else {
            if (getCustomEvents() != null) {
                getCustomEvents().onBuyTicket();
            }
        }
    }

    /**
     * Must be called before onStart on tablets, because onStart registers the listener on
     * mScrollview.
     */
    public void setViews(ViewGroup firstButton, ViewGroup secondButton, ScrollView scrollView){
        mFirstButton = firstButton;
        mSecondButton = secondButton;
        mScrollview = scrollView;
    }

    public void setBuyButtonColor(String color){
        mBuyButtonColor.set(color);
    }

    public String getBuyButtonColor(){
        return mBuyButtonColor.get();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tablets only: when the first button is visible the second fades to 0 alpha, otherwise it
        // is made visible and fades to 1, each over 150 ms.
        if (!DeviceHelper.isPhone(getContext())) {
            mScrollChangedListener = () -> {
                Log.i(TAG, "onScrollChanged: scrolled");

                // Skips while a fade runs, before views are set, or when the entry is not a ticket
                // event.
                if (mFirstButton != null && mSecondButton != null && !mAnimatingButton && mIsTicketEvent.get()) {
                    if (isVisible(mFirstButton)) {
                        mAnimatingButton = true;
                        ViewCompat
                                .animate(mSecondButton)
                                .alpha(0f)
                                .setDuration(150)
                                .setListener(new ViewPropertyAnimatorListener() {
                                    @Override
                                    public void onAnimationStart(View view) {

                                    }

                                    @Override
                                    public void onAnimationEnd(View view) {
                                        mAnimatingButton = false;
                                    }

                                    @Override
                                    public void onAnimationCancel(View view) {

                                    }
                                });
                    } else {
                        mAnimatingButton = true;
                        mSecondButton.setVisibility(View.VISIBLE);
                        ViewCompat
                                .animate(mSecondButton)
                                .alpha(1f)
                                .setDuration(150)
                                .setListener(new ViewPropertyAnimatorListener() {
                                    @Override
                                    public void onAnimationStart(View view) {

                                    }

                                    @Override
                                    public void onAnimationEnd(View view) {
                                        mAnimatingButton = false;
                                    }

                                    @Override
                                    public void onAnimationCancel(View view) {

                                    }
                                });
                    }
                }

            };
            mScrollview.getViewTreeObserver().addOnScrollChangedListener(mScrollChangedListener);
        }
    }

    /**
     * Starts with the scroll view's hit rect, then getLocalVisibleRect overwrites the rect with
     * the view's visible part and reports whether any part is visible.
     */
    public boolean isVisible(final View view) {
        Rect scrollBounds = new Rect();
        mScrollview.getHitRect(scrollBounds);
        if (view.getLocalVisibleRect(scrollBounds)) {
            return true;
        }
        return false;
    }

    @Override
    public void onStop() {
        // Removes the listener added in onStart; onStop does this only when the scroll view was
        // set.
        super.onStop();
        if (mScrollview != null) {
            mScrollview.getViewTreeObserver().removeOnScrollChangedListener(mScrollChangedListener);
        }

    }

    @Override
    public void onRetry(final Context context) {
        super.onRetry(context);
    }

    public IImage getImage() {
        return mImage;
    }

    /**
     * Returns early when no PDF was found; otherwise it hands off to the events'
     * attemptPdfDownload.
     */
    public void requestPdfDownload() {
        // abort if there is no pdf to download
        if (!mIsPdfVisible.get()) {
            return;
        }

        if (getCustomEvents() != null) {
            getCustomEvents().attemptPdfDownload();
        }
    }

    public void downloadPdf() {
        if (mPdfDownload == null) {
            Toast.makeText(getContext(), "Es wurde kein Programm gefunden", Toast.LENGTH_SHORT).show();
            return;
        }

        String url = mPdfDownload.getUrl();

        String newFilename = mTitle.get();

        //download file
        doInBackground(560, () -> {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse("https://" + url));
            request.setTitle(newFilename + ".pdf");
            request.setMimeType(mPdfDownload.getMimetype());
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, newFilename + ".pdf");

            DownloadManager manager;
            // -1 means the request could not be queued.
            long downloadId = -1;
            // Enqueues only when both a context and the download service are available; otherwise
            // downloadId stays -1.
            if (getContext() != null && (manager = (DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE)) != null) {
                downloadId = manager.enqueue(request);
            }

            return downloadId;
        })//show intent to view file once downloaded
                .addOnSuccess(downloadId -> {
                    if (downloadId != -1) {
                        // A queued download opens, once finished, through showDownloadedPdf with
                        // the same title; a -1 id shows a failure toast.
                        openWhenDownloaded(downloadId, () -> showDownloadedPdf(newFilename));
                    } else {
                        Toast.makeText(getContext(), "Fehlgeschlagen", Toast.LENGTH_SHORT).show();
                    }
                })
                .addOnError(Throwable::printStackTrace).execute();

    }

    private void showDownloadedPdf(String filename) {
        if (getContext() == null) {
            return;
        }

        // Rebuilds the same path the download request used, so the title must be unchanged since
        // downloadPdf ran.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + File.separator + filename + ".pdf");

        // The file provider URI together with the read-permission flag lets the viewing app open
        // the file.
        Uri uri = FileProvider.getUriForFile(getContext(), "de.solrerel.elbphilharmonieorchester.provider", file);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mPdfDownload.getMimetype());

        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        getContext().startActivity(intent);
    }

    private String getAudioVideoFilename() {
        return mAudioVideoData != null ? mAudioVideoData.getFilename() : null;
    }

    /**
     * Callbacks the view side implements: starting the PDF download, showing the cast button, and
     * handling ticket purchase.
     */
    public interface CalendarDetailsPresenterEvents extends MVPEvents {
        void attemptPdfDownload();

        void setChromeCastVisibility(boolean visible);

        void onBuyTicket();
    }


    /**
     * Stream mode shows the play icon and uses the buy color only while the stream is live. Ticket
     * mode shows the ticket icon and uses the buy color only when a ticket URL exists, and H03
     * otherwise; without a context nothing changes.
     */
    private void setupBuyOrStreamButton(boolean isLiveStream ){
        if (getContext() != null) {
            if (isLiveStream) {
                mBuyOrStreamButtonLabel.set(getContext().getString(R.string.livestream_start));
                mBuyOrStreamIcon.set(ContextCompat.getDrawable(getContext(), R.drawable.exo_icon_play));
                mBuyOrStreamButtonColor.set(isStreamLive ? getBuyButtonColor() : RessourceHelper.getHexColor(getContext(), R.color.H03));
            }
            else {
                mBuyOrStreamButtonLabel.set(getContext().getString(R.string.buy_ticket));
                mBuyOrStreamIcon.set(ContextCompat.getDrawable(getContext(), R.drawable.ico_ticket_white));
                mBuyOrStreamButtonColor.set(!TextUtils.isEmpty(mEntry.getTicketUrl()) ? getBuyButtonColor() : RessourceHelper.getHexColor(getContext(), R.color.H03));
            }
        }

    }
}
