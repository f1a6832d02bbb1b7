package de.solrerel.elbphilharmonieorchester.util;

import android.content.Context;

import de.solrerel.elbphilharmonieorchester.listener.RefreshTintListener;
import de.solrerel.elbphilharmonieorchester.logic.data.AudioVideoData;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralDetailEntry;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryHeaderDifferentRatioPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryHeaderSameRatioPresenter;
import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter;
import de.solrerel.elbphilharmonieorchester.util.types.TypeUtil;

/**
 * Builds the media header on top of a details page.
 */
public class DetailsHelper {

    /**
     * True for a video result, or a result whose first top media entry is a video. Livestreams do
     * not count.
     */
    public static boolean isVideo(IGeneralResult result) {
        if (TypeUtil.isVideoType(result.getType())) {
            return true;
        }
        GeneralDetailEntry topMedia = getFirstTopMedia(result);
        return topMedia != null && TypeUtil.isVideoType(topMedia.getType());
    }

    /**
     * Phones get the 1:1 header, which lies under the transparent toolbar and so gets the tint
     * listener; tablets get the 16:9 header. The first top media entry decides what a click on
     * the header does: an audio or video entry plays (its duration is shown), a slideshow opens
     * the slideshow, anything else opens the image.
     */
    public static DetailsEntryPresenter getMultimediaHeader(Context context, IGeneralResult result, RefreshTintListener refreshTintListener) {
        // Audio or video data takes precedence. The slideshow branch only applies when there is
        // none.
        AudioVideoData audioVideoData = TopMediaUtil.extractVideoOrAudio(result);
        GeneralDetailEntry topMedia = getFirstTopMedia(result);
        // When this is true, topMedia is non-null, which the slideshow branches below rely on.
        boolean isSlideShow = topMedia != null && "slideshow".equals(topMedia.getType());

        if (DeviceHelper.isPhone(context)) {
            DetailsEntryHeaderSameRatioPresenter header = new DetailsEntryHeaderSameRatioPresenter(result);
            // Only the phone header gets the tint listener, because it lies under the transparent
            // toolbar.
            header.setRefreshTintListener(refreshTintListener);
            if (topMedia != null) {
                // Tracking is attached for every type of top media, not just playable entries.
                header.setTrackingObject(topMedia.getTracking());
            }
            if (audioVideoData != null) {
                header.setAudioVideoData(audioVideoData);
            } else if (isSlideShow) {
                header.setType(topMedia.getType());
                header.setSlideShowContent(topMedia.getSlideShow());
            }
            return header;
        } else {
            DetailsEntryHeaderDifferentRatioPresenter header = new DetailsEntryHeaderDifferentRatioPresenter(result);
            if (topMedia != null) {
                header.setTrackingObject(topMedia.getTracking());
            }
            // Same choice as in the phone branch: playback first, then slideshow. Otherwise the
            // header keeps its own default of opening the image.
            if (audioVideoData != null) {
                header.setAudioVideoData(audioVideoData);
            } else if (isSlideShow) {
                header.setType(topMedia.getType());
                header.setSlideShowContent(topMedia.getSlideShow());
            }
            return header;
        }
    }

    private static GeneralDetailEntry getFirstTopMedia(IGeneralResult result) {
        // Checked first so that get(0) is only reached when the result reports top media content.
        if (!result.hasTopMediaContent()) {
            return null;
        }
        return result.getTopMedia().get(0);
    }
}
