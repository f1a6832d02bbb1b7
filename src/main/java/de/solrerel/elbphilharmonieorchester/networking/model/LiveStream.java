/*
 * Gson model of a live stream. The URL getters read through mediaContent and return "" when
 * mediaContent or the requested URL is null, so callers never receive null from them.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.List;

public class LiveStream {
    @SerializedName("mediaContent")
    public MediaContent mediaContent;

    @SerializedName("type")
    public String type;

    @SerializedName("images")
    public List<Image> images = null;

    @SerializedName("tracking")
    public Tracking tracking;

    public String getAudioLiveStreamUrl() {
        if(mediaContent != null && mediaContent.getAudioLiveStreamUrl() != null) {
            return mediaContent.getAudioLiveStreamUrl();
        }
        else {
            return "";
        }

    }

    public String getVideoLiveStreamUrl() {
        if(mediaContent != null && mediaContent.getVideoLiveStreamUrl() != null) {
            return mediaContent.getVideoLiveStreamUrl();
        }
        else {
            return "";
        }

    }

    public String getType() {
        return type;
    }

    /**
     * Uses the first entry of images as the picture for an audio stream; returns null when the
     * list is null or empty.
     */
    public Image getImageForAudioStream() {
        if(images != null && !images.isEmpty()) {
            return images.get(0);
        }
        return null;
    }

}
