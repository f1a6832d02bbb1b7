/*
 * Builds the view state for one multimedia detail item from an IDetailsEntry. It chooses its
 * behaviour from the entry's type string: slideshow, audio, video, audio livestream, video
 * livestream or image. The constructor runs once and fills the observable flags, URL, duration,
 * title and image that the layout reads. The private type checks are used again later by onClick,
 * which sends the matching DetailsEntryEvents callback with the tracking object prepared in the
 * constructor.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.presenter.events.DetailsEntryEvents;
import de.solrerel.elbphilharmonieorchester.util.LiveStreamHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

/**
 *  Este Presenter se encarga de mostrar y configurar componentes multimedia como video, audio,
 *  streams de video, streams de audio, slideshows e imagenes. Basandose en el tipo de componente
 *  se configura el contenido.
 *
 */
public class DetailsEntryMultimediaPresenter extends DetailsEntryPresenter<DetailsEntryEvents> {
    /**
     * Stays empty unless the constructor sets it. Depending on type, it holds the https form of
     * the first slide, of the first entry image, or of the entry's own content. onAudioClicked
     * also receives it.
     */
    public ObservableString mContentURL = new ObservableString("");
    public ObservableString duration = new ObservableString("");

    /**
     * True for video and video livestream entries, while isMultiMedia is set for all four audio
     * and video types.
     */
    public ObservableBoolean isVideo = new ObservableBoolean(false);
    public ObservableBoolean isMultiMedia = new ObservableBoolean(false);
    public ObservableBoolean isSlideShow = new ObservableBoolean(false);

    private final String mText;
    private final String mTitle;
    /**
     * Null when the entry has no tracking; otherwise it holds the value returned by setJsonUrl and
     * goes unchanged to every click callback.
     */
    private Tracking mTrackingObject;
    /**
     * Holds the first slide, the first entry image if that image is an IImage, or the entry itself
     * for an image entry that is an IImage; otherwise it stays null.
     */
    private IImage mIImage;

    public DetailsEntryMultimediaPresenter(final IDetailsEntry entry) {
        super(DetailsEntryEvents.class);
        mEntry = entry;

        if (mEntry.getTracking() != null) {
            mTrackingObject = mEntry.getTracking().setJsonUrl(mEntry.getJsonUrl());
        }

        mText = mEntry.getText();

        // el titulo solo se muestra en estos casos; si no hay title se usa el headline.
        if (isSlideshow() || isAudio() || isVideo() || isVideoLiveStream() || isAudioLiveStream()) {
            // Example: title "" and headline "Concert" give "Concert". Every other type gets an
            // empty title.
            mTitle = (!TextUtils.isEmpty(mEntry.getTitle())) ? mEntry.getTitle() : mEntry.getHeadline();
        } else {
            mTitle = "";
        }

        if (isSlideshow()) {
            isSlideShow.set(true);
            // Expects at least one slide, because the first slide supplies both the image and the
            // URL.
            mIImage = (IImage) entry.getSlideShow().get(0);

            mContentURL.set(UrlUtil.https(((Image) mEntry.getSlideShow().get(0)).getContent()));
        } else if (isAudio() || isAudioLiveStream() || isVideo() || isVideoLiveStream()) {
            isVideo.set(isVideo() || isVideoLiveStream());
            isMultiMedia.set(true);

            duration.set(entry.getDuration());

            // Without an image the URL stays empty. The URL comes from the first image even when
            // that image is not an IImage.
            if (mEntry.hasImage()) {
                if (mEntry.getImage().get(0) instanceof IImage) {
                    mIImage = (IImage) entry.getImage().get(0);
                }

                mContentURL.set(UrlUtil.https(((IDetailsEntry) mEntry.getImage().get(0)).getContent()));
            }

            // Runs for all four audio and video types, live or not, with null as its first
            // argument.
            LiveStreamHelper.startLiveStream(null, mEntry);
        } else if (isImage()) {
            mContentURL.set(UrlUtil.https(mEntry.getContent()));
            if (entry instanceof IImage) {
                mIImage = (IImage) entry;
            }
        }
    }

    /**
     * These are exact, case-sensitive comparisons. A type that matches none of the six leaves the
     * URL empty and every flag false, and onClick then treats the entry as an image.
     */
    private boolean isSlideshow() {
        return mEntry.getType().equals("slideshow");
    }

    private boolean isVideo() {
        return mEntry.getType().equals("video");
    }

    private boolean isVideoLiveStream() {
        return mEntry.getType().equals("videoLivestream");
    }

    private boolean isAudio() {
        return mEntry.getType().equals("audio");
    }

    private boolean isAudioLiveStream() {
        return mEntry.getType().equals("audioLivestream");
    }

    private boolean isImage() {
        return mEntry.getType().equals("image");
    }

    public String getTitle() {
        return this.mTitle;
    }

    public String getText() {
        return this.mText;
    }

    /**
     * Does nothing while no events receiver is attached. The last branch handles images and any
     * unknown type, passing mIImage, which may be null.
     */
    public void onClick() {
        if (getEvents() != null) {
            if (isVideo()) {
                getEvents().onVideoClicked(this.mEntry.getFilename(), mTrackingObject);
            } else if (isAudio()) {
                getEvents().onAudioClicked(mEntry.getFilename(), mContentURL.get(), mTrackingObject);
            } else if (isAudioLiveStream() || isVideoLiveStream()) {
                getEvents().onLiveStreamClicked(mEntry, isVideoLiveStream(), mTrackingObject);
            } else if (isSlideshow()) {
                getEvents().onSlideshowClicked(mEntry.getSlideShow(), mTrackingObject);
            } else {
                getEvents().onImageClicked(mIImage, mTrackingObject);
            }
        }
    }

    public IImage getIImage() {
        return mIImage;
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.details_entry_multimedia_element;
    }

    @Override
    public int getPresenterType() {
        // The sibling presenters in this package return 3 to 6, so each layout kind has its own
        // number; all of them return 36 from getItemId.
        return 2;
    }
}
