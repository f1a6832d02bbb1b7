/*
 * Builds the header of a calendar event on a details screen from an IGeneralResult: one image, a
 * title, and either a date line or a location, each held in an ObservableString for the bound
 * layout. The constructor does all the work in a fixed order. It picks the image from top media
 * when the result has any, otherwise from the content entries, with the images list as a fallback.
 * Only then does it fill the header text. A click on the header opens the chosen image in
 * GalleryActivity.
 */
package de.solrerel.elbphilharmonieorchester.presenter.detailsEntry;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.Event;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralDetailEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.presenter.events.DetailsEntryEvents;
import de.solrerel.elbphilharmonieorchester.ui.activities.GalleryActivity;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;
import de.solrerel.elbphilharmonieorchester.util.types.TypeUtil;

import java.util.ArrayList;

public class CalendarDetailsEntryHeader extends DetailsEntryPresenter<DetailsEntryEvents> {

    public ObservableString mTitle = new ObservableString("");
    public ObservableString mDate = new ObservableString("");
    public ObservableString mLocation = new ObservableString("");
    public ObservableString mImgUrl = new ObservableString("");
    /**
     * The constructor picks this image; getImage returns it and a click sends it to the gallery.
     * It stays null when no top media entry, text entry or listed image matched.
     */
    private IImage mImage;

    public RefreshTintListener mRefreshTintListener;

    public CalendarDetailsEntryHeader(Context context, IGeneralResult result) {
        super(DetailsEntryEvents.class);

        // The top media path and the content path exclude each other: once top media exists, the
        // content entries and the images list are never read, even if no top media entry yields an
        // image.
        if (result.hasTopMediaContent()) {
            setupImageFromTopMedia(result);
        } else {
            setupImageNormally(result);
        }

        setupHeaderText(context, result);
    }

    /**
     * Walks the top media in order and stops at the first usable entry. That is either an audio or
     * video entry whose first image is an IImage, or an image-type entry with a JSON URL, which is
     * wrapped in a new Image. Its square URL goes through UrlUtil.https. If nothing qualifies,
     * mImage stays null and mImgUrl stays empty.
     */
    private void setupImageFromTopMedia(IGeneralResult result) {
        for (GeneralDetailEntry entry : result.getTopMedia()) {
            boolean isAudioType = TypeUtil.isAudioType(entry.getType());
            boolean isVideoType = TypeUtil.isVideoType(entry.getType());
            boolean isImageType = TypeUtil.isImageType(entry.getType());

            // for audio and video
            if ((isAudioType || isVideoType) && entry.hasImage() && entry.getImage().get(0) instanceof IImage) {
                IImage cur = (IImage) entry.getImage().get(0);
                mImage = cur;
                mImgUrl.set(UrlUtil.https(cur.getSquareImageUrl()));
                break;
            }

            // for images
            if (isImageType && entry.getJsonUrl() != null) {
                IImage cur = new Image(entry);
                mImage = cur;
                mImgUrl.set(UrlUtil.https(cur.getSquareImageUrl()));
                break;
            }
        }
    }

    /**
     * Takes the first content entry of type "text" whose first image is an IImage. Its square URL
     * is stored as given, without the UrlUtil.https step that the fallback below applies.
     */
    private void setupImageNormally(IGeneralResult result) {
        for (IDetailsEntry cur : result.getContent()) {
            if (cur.getType().equals("text") && cur.hasImage() && cur.getImage().get(0) instanceof IImage) {
                IImage img = (IImage) cur.getImage().get(0);
                mImage = img;
                mImgUrl.set(img.getSquareImageUrl());
                break;
            }
        }

        // The image list is a fallback that only applies when the content loop found nothing,
        // which shows as an empty mImgUrl.
        if (result.getImages() != null && result.getImages().size() > 0 && result.getImages().get(0) != null && mImgUrl.get().isEmpty()) {
            mImgUrl.set(UrlUtil.https(result.getImages().get(0).getSquareImageUrl()));
            mImage = result.getImages().get(0);
        }
    }

    private void setupHeaderText(Context context, IGeneralResult result) {
        if (result == null) {
            return;
        }

        mTitle.set(result.getH1());
        Event event = result.getEvent();
        if (event != null) {
            // Several dates give a date line instead of a location. With three dates, mDate
            // becomes the DateUtil.getCurrentDate value, a newline and the cd_more_event_dates
            // string, and mLocation stays empty. With one date, no date list or a null context,
            // only the location is set and mDate stays empty.
            if (event.getDates() != null && (event.getDates().size() > 1) && context != null) {
                mDate.set(DateUtil.getCurrentDate(event.getDates()));
                mDate.set(mDate.get().concat("\n" + context.getString(R.string.cd_more_event_dates)));
            } else {
                mLocation.set(event.getLocation());
            }
        }
    }

    public void setRefreshTintListener(RefreshTintListener refreshTintListener) {
        this.mRefreshTintListener = refreshTintListener;
    }

    public IImage getImage() {
        return mImage;
    }

    /**
     * Wraps mImage in a one-element list, which holds null if no image was found. The gallery
     * opens only when the view's context is an Activity; otherwise the click does nothing.
     */
    public void onHeaderClick(View view) {
        ArrayList<IImage> images = new ArrayList<>();
        images.add(mImage);
        if (view.getContext() instanceof Activity) {
            GalleryActivity.showImage(view.getContext(), images);
        }
    }

    @Override
    public int getItemId() {
        return 36;
    }

    @Override
    public int getLayoutId() {
        return R.layout.details_entry_calendar_header;
    }
    @Override
    public int getPresenterType() {
        return 1;
    }
}
