/*
 * Holds the player screen's state: which of the local player, cast player, loading indicator and
 * retry button is visible, plus the stream URI and the track to play. The URI comes from a file
 * name joined with a media path from the system config, from a live-stream JSON, or straight from
 * setUri. Once a URI is set, a PlayerTrack is built from it and the current title, image and live
 * flag, and the events listener is told loading has finished. Failures switch to the retry state,
 * and retry rebuilds the URI from the file name.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.chromecast.PlayerTrack;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.presenter.events.MultimediaPresenterEvents;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

public class MultimediaPresenter extends ABasePresenter {

    private Uri mUri;
    private String mImageUrl;
    private String mSmallImageUrl;
    private String mArticleTitle;
    private String mFileName;
    private String mJsonUrl;
    /**
     * Copied into each new PlayerTrack, so setIsLive must run before the URI is resolved.
     */
    private boolean mIsLive;
    private PlayerTrack mCurrentTrack;
    private boolean mIsError = false;

    public ObservableBoolean mIsVideo = new ObservableBoolean();
    public ObservableBoolean mIsLocalPlayerVisible = new ObservableBoolean(false);
    public ObservableBoolean mIsChromePlayerVisible = new ObservableBoolean(false);
    public ObservableBoolean mIsRetryVisible = new ObservableBoolean(false);
    public ObservableBoolean mIsLoadingVisible = new ObservableBoolean(false);
    public ObservableBoolean mIsChromeLogoVisible = new ObservableBoolean(false);
    public ObservableBoolean mIsAudioImageVisible = new ObservableBoolean(false);

    private MultimediaPresenterEvents mEvents;


    public void setLocalPlayerVisible(boolean isVisible) {
        mIsLocalPlayerVisible.set(isVisible);
        // The audio artwork shows only while the local player is visible and playing audio.
        mIsAudioImageVisible.set(isVisible && !mIsVideo.get());
        if (isVisible) {
            // The two players exclude each other; the calls stop here because hiding a player
            // never calls the other setter.
            setChromePlayerVisible(false);
            mIsRetryVisible.set(false);
        }
    }

    public void setChromePlayerVisible(boolean isVisible) {
        mIsChromePlayerVisible.set(isVisible);
        mIsChromeLogoVisible.set(isVisible);
        if (isVisible) {
            setLocalPlayerVisible(false);
            mIsRetryVisible.set(false);
        }
    }

    public void setLoadingVisible(boolean isVisible) {
        mIsLoadingVisible.set(isVisible);
        // The cast logo shows only while the cast player is visible and nothing is loading.
        mIsChromeLogoVisible.set(mIsChromePlayerVisible.get() && !isVisible);
        if (isVisible) {
            mIsRetryVisible.set(false);
        }

    }

    public void setRetryVisible(boolean isVisible) {
        mIsRetryVisible.set(isVisible);

        // Retry replaces every other state: both players and the loading indicator are hidden.
        if (isVisible) {
            mIsLocalPlayerVisible.set(false);
            setChromePlayerVisible(false);
            mIsLoadingVisible.set(false);
        }
    }

    @Override
    public void onTrackingRequired() {

    }

    @Override
    public void onStart() {
        // Does not call the base onStart; it only sets the inherited flag.
        shouldSkipTrackingOnReturn = true;
    }

    public void setFileName(String fileName) {
        mFileName = fileName;
        notifyPropertyChanged(BR.fileName);
        // Each new file name starts a new URI lookup.
        prepareStreamUrl();
    }

    public void setArticleTitle(String title) {
        mArticleTitle = title;
    }

    public String getArticleTitle() {
        return mArticleTitle;
    }

    public void setSmallImageUrl(String smallImageUrl) {
        mSmallImageUrl = smallImageUrl;
    }

    public String getSmallImageUrl() {
        return mSmallImageUrl;
    }

    @Override
    public void onRetry(Context context) {
        // Retry rebuilds the URI from the file name only, not from a JSON URL.
        prepareStreamUrl();
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
        notifyPropertyChanged(BR.imageUrl);
    }

    public void setJsonUrl(String jsonUrl) {
        mJsonUrl = jsonUrl;
    }

    public String getJsonUrl() {
        return mJsonUrl;
    }

    @Override
    public boolean isError() {
        return mIsError;
    }

    public void setError(boolean isError) {
        // Retry is shown or hidden first, so the view is already in its error state when BR.error
        // is notified.
        setRetryVisible(isError);
        mIsError = isError;
        notifyPropertyChanged(BR.error);
    }

    public void setBuffering(boolean isBuffering) {
        setLoadingVisible(isBuffering);
    }

    public void prepareJsonUrl(final Context context, String jsonUrl) {
        // Uses id 555. A non-empty video URL wins over the audio one, and only the audio case
        // turns mIsVideo off and asks the view to update its video view; with neither URL, mUri
        // keeps its old value.
        doInBackground(555, () -> DataLogic.getInstance().getLiveStream(context, jsonUrl)).addOnSuccess(liveStream -> {
            if (liveStream != null) {
                if (!TextUtils.isEmpty(liveStream.getVideoLiveStreamUrl())) {
                    mUri = Uri.parse(liveStream.getVideoLiveStreamUrl());
                } else if (!TextUtils.isEmpty(liveStream.getAudioLiveStreamUrl())) {
                    mUri = Uri.parse(liveStream.getAudioLiveStreamUrl());
                    mIsVideo.set(false);
                    getEvents().changeExoVideoViewVisibility();
                }
                onLoadingFinished();
            } else {
                // A null stream and a failed load both end in the retry state.
                setError(true);
            }
        }).addOnError(throwable -> {
            setError(true);
        }).execute();
    }

    private void prepareStreamUrl() {
        // Needs a system config, events and a file name; otherwise it shows the error state.
        doInBackground(0, () -> DataLogic.getInstance().getSystemConfig(getContext(), true)).addOnSuccess(systemConfig -> {
            if (systemConfig != null && getEvents() != null && !TextUtils.isEmpty(mFileName)) {
                // mIsVideo is read when the config arrives, so setIsVideo belongs before
                // setFileName; video uses the mp4hi path, audio the mp3 path.
                if (mIsVideo.get()) {
                    mUri = Uri.parse(UrlUtil.generateVideoStreamUrl(systemConfig.getSystemMediapathMp4hi(), mFileName));
                } else {
                    mUri = Uri.parse(UrlUtil.generateAudioStreamUrl(systemConfig.getSystemMediapathMp3(), mFileName));
                }
                onLoadingFinished();
            } else {
                setError(true);
            }
        }).addOnError(throwable -> {
            setError(true);
        }).execute();
    }

    private void onLoadingFinished() {
        // No URI yet means no track and no callback, for example when a live stream had neither
        // URL.
        if (mUri == null) {
            return;
        }
        initCurrentTrack();
        getEvents().onLoadingFinished();
    }

    private void initCurrentTrack() {
        // A new track each time, starting at position 0 with the title, image and live flag as
        // they are at this moment.
        mCurrentTrack = new PlayerTrack(mUri);
        mCurrentTrack.setIsLive(mIsLive);
        mCurrentTrack.setImageUrl(mImageUrl);
        mCurrentTrack.setSeekPosition(0L);
        mCurrentTrack.setTitle(mArticleTitle);
    }

    public MultimediaPresenterEvents getEvents() {
        return mEvents;
    }

    public void setEvents(MultimediaPresenterEvents events) {
        mEvents = events;
    }

    public void setUri(String path) {
        // Builds the track at once but, unlike the loaders, sends no loading-finished event.
        mUri = Uri.parse(path);
        initCurrentTrack();
    }

    public PlayerTrack getCurrentTrack() {
        return mCurrentTrack;
    }

    public void setIsVideo(boolean isVideo) {
        mIsVideo.set(isVideo);
        notifyPropertyChanged(BR.video);
    }

    public boolean isVideo() {
        return mIsVideo.get();
    }

    public void setIsLive(boolean isLive) {
        mIsLive = isLive;
    }
}
