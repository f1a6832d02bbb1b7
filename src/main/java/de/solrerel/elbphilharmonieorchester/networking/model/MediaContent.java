/*
 * Gson holder for media details of a stream. The m3u value is exposed as the audio live stream URL
 * and http_hls as the video one.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import com.google.gson.annotations.SerializedName;

public class MediaContent {
    @SerializedName("filename")
    private String filename;

    @SerializedName("duration")
    private String duration;

    @SerializedName("m3u")
    public String m3u;

    @SerializedName("http_hls")
    public String httpHls;

    public String getFilename() {
        return filename;
    }

    public String getDuration() {
        return duration;
    }

    public String getVideoLiveStreamUrl() {
        return httpHls;
    }

    public String getAudioLiveStreamUrl() {
        return m3u;
    }
}
