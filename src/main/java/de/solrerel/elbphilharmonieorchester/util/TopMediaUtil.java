/*
 * Turns the first top-media item of a result into image, audio/video or livestream data. Each
 * extractor returns null when there is no top media or the item's type does not fit it. The item
 * must be a GeneralDetailEntry, since every method casts it. Example: for an "audioLivestream"
 * item, extractImage returns its preview image and extractVideoOrAudio returns null, because only
 * the plain "audio" and "video" types pass. extractAudioOrVideoLiveStream returns the stream data.
 */
package de.solrerel.elbphilharmonieorchester.util;

import de.solrerel.elbphilharmonieorchester.logic.data.AudioVideoData;
import de.solrerel.elbphilharmonieorchester.logic.data.ImageData;
import de.solrerel.elbphilharmonieorchester.logic.data.LiveStreamData;
import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralDetailEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.util.types.TypeUtil;

public class TopMediaUtil {

    public static ImageData extractImage (IGeneralResult entry) {
        ImageData result;
        if (!entry.hasTopMediaContent()) return null;

        GeneralDetailEntry content = (GeneralDetailEntry) entry.getTopMedia().get(0);

        switch (content.getType()) {
            case "image":

                // An "image" item is itself the image, so it is wrapped directly together with its
                // own tracking.
                result = new ImageData(new Image(content), content.getTracking());
                break;

            case "audio":
            case "video":
            case "audioLivestream":
            case "videoLivestream":
                if (content.hasImage()) {
                    // Media items carry a list of preview images. The first one is used, with that
                    // image's tracking rather than the media item's.
                    result = new ImageData((IImage) content.getImage().get(0), ((IDetailsEntry) content.getImage().get(0)).getTracking());
                }
                else {
                    result = null;
                }
                break;

            default:
                result = null;
                break;
        }
        return result;
    }

    public static AudioVideoData extractVideoOrAudio (IGeneralResult entry) {
        if (!entry.hasTopMediaContent()) return null;

        GeneralDetailEntry content = (GeneralDetailEntry) entry.getTopMedia().get(0);

        if (!(TypeUtil.isVideoType (content.getType()) || TypeUtil.isAudioType (content.getType()))) return null;

            AudioVideoData result = new AudioVideoData();
            result.setDuration(content.getDuration());
            result.setFilename(content.getFilename());
            result.setType(content.getType());

        return result;
    }

    public static LiveStreamData extractAudioOrVideoLiveStream (IGeneralResult entry) {
        if (!entry.hasTopMediaContent()) return null;

        GeneralDetailEntry content = (GeneralDetailEntry) entry.getTopMedia().get(0);

        if (!TypeUtil.isLiveStreamType (content.getType())) return null;

        return new LiveStreamData(content, content.getType());
    }

}
