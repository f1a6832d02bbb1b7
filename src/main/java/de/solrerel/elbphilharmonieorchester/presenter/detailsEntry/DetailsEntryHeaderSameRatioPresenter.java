/*
 * Prepares a header for a details screen with the details_entry_header_ratio_1_1 layout: image,
 * title, two sub-texts, a label, a live flag and an optional duration, all bound through
 * observables. The constructor first sets the live flag from the broadcast date. It then picks the
 * image from top media through TopMediaUtil or from the content entries, with the first listed
 * image as a fallback, and fills the text fields. Later setters add type, filename, tracking and
 * slideshow data, and onHeaderClick sends the matching DetailsEntryEvents callback for the current
 * type.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.logic.data.AudioVideoData;
import de.solrerel.elbphilharmonieorchester.logic.data.ImageData;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.presenter.events.DetailsEntryEvents;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.DetailsHelper;
import de.solrerel.elbphilharmonieorchester.util.TopMediaUtil;

import java.util.List;

public class DetailsEntryHeaderSameRatioPresenter extends DetailsEntryPresenter<DetailsEntryEvents> {

    public ObservableString mLabel = new ObservableString("");
    public ObservableBoolean mIsImageVisible = new ObservableBoolean(true);
    /**
     * Starts true, but the constructor overwrites it through setIsLive on every construction.
     */
    public ObservableBoolean isLive = new ObservableBoolean(true);
    public ObservableBoolean isTeaserVisible = new ObservableBoolean(true);
    public ObservableString imageUrl = new ObservableString("");
    public ObservableString title = new ObservableString("");
    public ObservableString subText = new ObservableString("");
    public ObservableString subText2 = new ObservableString("");
    public ObservableString timer = new ObservableString("");
    public ObservableString imageText = new ObservableString("");
    public ObservableString duration = new ObservableString("");
    /**
     * Starts visible until setAudioVideoData recomputes it from the duration and the top media
     * flag.
     */
    public ObservableBoolean isDurationVisible = new ObservableBoolean(true);
    public RefreshTintListener mRefreshTintListener;
    private IImage mImage;
    private String mType;
    private String mFilename;
    private boolean hasTopMedia = false;
    private Tracking mTrackingObject;
    private List<Image> mSlideShowContent;

    private boolean isVideo;

    public DetailsEntryHeaderSameRatioPresenter(IGeneralResult result) {
        super(DetailsEntryEvents.class);

        // A result counts as video if DetailsHelper says so or its type is exactly
        // "videoLivestream".
        isVideo = DetailsHelper.isVideo(result) || "videoLivestream".equals(result.getType());

        setIsLive(result.getBroadCastDate());

        if (!result.hasTopMediaContent()) {
            setupImageFromContent(result);
        } else {
            setupImageFromTopMedia(result);
        }

        // Content-path fallback: when no text entry gave an image, the first listed image and its
        // square URL are used.
        if (!result.hasTopMediaContent() && !result.getImages().isEmpty()) {
            if (mImage == null) {
                IImage image = result.getImages().get(0);
                mImage = image;
                imageUrl.set(image.getSquareImageUrl());
            }
        }

        if (!TextUtils.isEmpty(result.getTitle())) {
            title.set(result.getTitle());
        }

        // The sender takes priority over the sub-text: when a sender is present, getSubText is not
        // used even if it is non-empty.
        if (!TextUtils.isEmpty(result.getSender())) {
            subText.set(result.getSender());
        } else if (!TextUtils.isEmpty(result.getSubText())) {
            subText.set(result.getSubText());
        }

        if (!TextUtils.isEmpty(result.getSubSubText())) {
            subText2.set(result.getSubSubText());
        }

        // The label is copied without the emptiness check the other text fields get.
        mLabel.set(result.getLabel());

        result.getGroups().isEmpty();

        // Stored last and read by setAudioVideoData to hide the duration whenever top media
        // exists.
        hasTopMedia = result.hasTopMediaContent();
    }

    /**
     * Keeps the first content entry of type "text" whose first image is an IImage and stops there.
     * If none matches, mImage stays null and the constructor's fallback applies.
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
     * If TopMediaUtil returns null, the first listed image is used when getImages() is
     * non-empty; otherwise no image is set.
     */
    private void setupImageFromTopMedia(IGeneralResult result) {
        ImageData imageData = TopMediaUtil.extractImage(result);
        if (imageData != null) {
            mImage = imageData.getImage();
            imageUrl.set(imageData.getImageUrl());
        } else if (!result.getImages().isEmpty()) {
            // fallback if no image could be extracted from the top media
            IImage image = result.getImages().get(0);
            mImage = image;
            imageUrl.set(image.getSquareImageUrl());
        }
    }

    /**
     * The result is live when DateUtil.isTimeWithinMinuteRange accepts the broadcast date with a
     * range of 5 minutes. The check runs once at construction, so the flag does not update by
     * itself later.
     */
    private void setIsLive(BroadcastDate date) {
        boolean isLive = DateUtil.isTimeWithinMinuteRange(date, 5);
        this.isLive.set(isLive);
    }

    @Override
    public void hideTeaserText() {
        super.hideTeaserText();
        isTeaserVisible.set(false);
    }

    /**
     * Dispatch follows mType, which is null until setType or setAudioVideoData runs. "video" and
     * "audio" send the filename, and audio also sends the current image URL. "slideshow" sends the
     * list from setSlideShowContent. Any other or null type reports an image click with mImage.
     * Nothing happens when no events are bound.
     */
    public void onHeaderClick() {
        if (getEvents() != null) {
            if (mType != null && mType.equals("video")) {
                getEvents().onVideoClicked(mFilename, mTrackingObject);
            } else if (mType != null && mType.equals("audio")) {
                getEvents().onAudioClicked(mFilename, imageUrl.get(), mTrackingObject);
            } else if (mType != null && mType.equals("slideshow")) {
                ((DetailsEntryEvents) getEvents()).onSlideshowClicked(mSlideShowContent, mTrackingObject);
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
        return R.layout.details_entry_header_ratio_1_1;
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

    public void setTrackingObject(Tracking mTrackingObject) {
        this.mTrackingObject = mTrackingObject;
    }

    public void setSlideShowContent(List<Image> slideShowContent) {
        this.mSlideShowContent = slideShowContent;
    }

    public void setRefreshTintListener(RefreshTintListener refreshTintListener) {
        this.mRefreshTintListener = refreshTintListener;
    }

    public IImage getImage() {
        return mImage;
    }

    /**
     * Calling equals on the constant keeps this false rather than throwing while mType is null.
     */
    public boolean isSlideShow() {
        return "slideshow".equals(mType);
    }

    /**
     * Overwrites the sub-text the constructor chose between sender and sub-text.
     */
    public void setSubText(String text) {
        this.subText.set(text);
    }

    public void setSubSubText(String text) {
        this.subText2.set(text);
    }

    /**
     * Copies duration, filename and type together. The duration is shown only when it is non-empty
     * and the result had no top media; an empty duration hides it in either case.
     */
    public void setAudioVideoData(AudioVideoData data) {
        duration.set(data.getDuration());
        setFilename(data.getFilename());
        setType(data.getType());

        isDurationVisible.set(! (TextUtils.isEmpty(data.getDuration()) || hasTopMedia));
    }
}
