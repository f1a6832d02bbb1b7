/*
 * Prepares a header for a details screen with the details_entry_header_ratio_16_9 layout: image,
 * title, two sub-texts and an optional duration, exposed as observables for data binding. The
 * constructor picks the image from top media through TopMediaUtil or from the content entries,
 * falls back to the first listed image, and records whether top media exists. Callers later pass
 * type, filename, tracking and slideshow data through the setters. onHeaderClick then dispatches
 * to DetailsEntryEvents according to that type.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.logic.data.AudioVideoData;
import de.solrerel.elbphilharmonieorchester.logic.data.ImageData;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.presenter.events.DetailsEntryEvents;
import de.solrerel.elbphilharmonieorchester.util.DetailsHelper;
import de.solrerel.elbphilharmonieorchester.util.TopMediaUtil;

import java.util.List;

public class DetailsEntryHeaderDifferentRatioPresenter extends DetailsEntryPresenter<DetailsEntryEvents> {

    public ObservableString imageUrl = new ObservableString("");
    public ObservableString title = new ObservableString("");
    public ObservableString subText = new ObservableString("");
    public ObservableString subText2 = new ObservableString("");
    public ObservableString duration = new ObservableString("");
    public ObservableBoolean isDurationVisible = new ObservableBoolean(false);
    public ObservableBoolean isTeaserVisible = new ObservableBoolean(true);
    private IImage mImage;
    private String mType;
    private String mFilename;
    private Tracking mTrackingObject;
    private List<Image> mSlideShow;

    /**
     * Set at the end of the constructor and read by setAudioVideoData, which hides the duration
     * whenever top media exists.
     */
    private boolean hasTopMedia = false;
    private boolean isVideo;

    public DetailsEntryHeaderDifferentRatioPresenter(IGeneralResult result) {
        super(DetailsEntryEvents.class);

        // A result counts as video if DetailsHelper says so or its type is exactly
        // "videoLivestream". The flag does not change after construction.
        isVideo = DetailsHelper.isVideo(result) || "videoLivestream".equals(result.getType());

        if (!result.hasTopMediaContent()) {
            setupImageFromContent(result);
        } else {
            setupImageFromTopMedia(result);
        }
        
        // Fallback for the content path only: when no text entry supplied an image, the first
        // listed image is used, here with its big URL rather than the square one.
        if (!result.hasTopMediaContent() && !result.getImages().isEmpty()) {
            if(mImage == null) {
                IImage image = result.getImages().get(0);
                mImage = image;
                imageUrl.set(image.getBigImageUrl());
            }
        }
        
        // Each text field is written only when the result's value is non-empty, so missing values
        // leave the bound text as an empty string.
        if (!TextUtils.isEmpty(result.getTitle())) {
            title.set(result.getTitle());
        }

        if(! TextUtils.isEmpty(result.getSubText())) {
            subText.set(result.getSubText());
        }

        if(! TextUtils.isEmpty(result.getSubSubText())) {
            subText2.set(result.getSubSubText());
        }

        result.getGroups().isEmpty();

        hasTopMedia = result.hasTopMediaContent();
    }

    /**
     * Keeps the first content entry of type "text" whose first image is an IImage and stops there.
     * If none matches, mImage stays null, and that triggers the fallback in the constructor.
     */
    private void setupImageFromContent(IGeneralResult result) {
        for (IDetailsEntry cur : result.getContent()) {
            if (cur.getType().equals("text") && cur.hasImage() && cur.getImage().get(0) instanceof IImage) {
                IImage img = (IImage) cur.getImage().get(0);
                mImage = img;
                imageUrl.set(img.getSquareImageUrl());
                break;
            }
        }
    }

    /**
     * Falls back to the first listed image when TopMediaUtil finds none. If getImages() is empty,
     * no image is set.
     */
    private void setupImageFromTopMedia(IGeneralResult result) {
        ImageData imageData = TopMediaUtil.extractImage(result);
        if(imageData != null) {
            mImage = imageData.getImage();
            imageUrl.set(imageData.getImageUrl());
        } else if (!result.getImages().isEmpty()) {
            // fallback if no image could be extracted from the top media
            IImage image = result.getImages().get(0);
            mImage = image;
            imageUrl.set(image.getSquareImageUrl());
        }
    }

    @Override
    public void hideTeaserText() {
        super.hideTeaserText();
        isTeaserVisible.set(false);
    }

    /**
     * Dispatch depends on mType, which is null until setType or setAudioVideoData runs. "video"
     * and "audio" pass the filename, and audio also passes the current image URL. "slideshow"
     * passes the list from setSlideShowContent. Any other type, or null, reports an image click
     * with mImage. Without bound events the click is ignored.
     */
    public void onHeaderClick() {
        if (getEvents() != null) {
            if (mType != null && mType.equals("video")) {
                getEvents().onVideoClicked(mFilename, mTrackingObject);
            } else if (mType != null && mType.equals("audio")) {
                getEvents().onAudioClicked(mFilename, imageUrl.get(), mTrackingObject);
            } else if (mType != null && mType.equals("slideshow")) {
                ((DetailsEntryEvents) getEvents()).onSlideshowClicked(mSlideShow, mTrackingObject);
            } else {
                getEvents().onImageClicked(mImage, mTrackingObject);
            }
        }
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.details_entry_header_ratio_16_9;
    }
    @Override
    public int getPresenterType() {
        return 1;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setFilename(String filename) {
        this.mFilename = filename;
    }

    public boolean isVideo() {
        return isVideo;
    }

    public IImage getImage() {
        return mImage;
    }

    public void setTrackingObject(Tracking mTrackingObject) {
        this.mTrackingObject = mTrackingObject;
    }

    public void setSlideShowContent(List<Image> slideShow) {
        this.mSlideShow = slideShow;
    }

    /**
     * Calling equals on the constant makes this return false instead of throwing while mType is
     * still null.
     */
    public boolean isSlideShow() {
        return "slideshow".equals(mType);
    }

    /**
     * Copies duration, filename and type in one step, so the click dispatch follows the data's
     * type. The duration is shown only when it is non-empty and the result had no top media. A
     * duration of "3:20" with top media present stays hidden.
     */
    public void setAudioVideoData(AudioVideoData data) {
        duration.set(data.getDuration());
        setFilename(data.getFilename());
        setType(data.getType());

        isDurationVisible.set(! (TextUtils.isEmpty(data.getDuration()) || hasTopMedia));
    }
}
