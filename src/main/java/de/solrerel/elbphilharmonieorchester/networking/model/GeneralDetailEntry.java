/*
 * Holds one detail entry of an API response, mapped by Gson onto these fields and exposed through
 * IDetailsEntry. Most getters return a field as it stands. The derived ones prefer contentHtml
 * over content, take image urls from the first image only, and write the entry's url into its
 * tracking item on each getTracking call.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.ArrayList;
import java.util.List;

public class GeneralDetailEntry implements IDetailsEntry {

    @SerializedName("type")
    private String type;
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("caption")
    private String caption;
    @SerializedName("text")
    private String text;
    @SerializedName("url")
    private String url;
    @SerializedName("t")
    private Integer timestamp;
    @SerializedName("u")
    private String jsonUrl;
    @SerializedName("tracking")
    private Tracking mTracking;
    @SerializedName("headline")
    private String headline;
    @SerializedName("h1")
    private String headerText;

    @SerializedName("http_hls")
    private String mHttpHls;
    @SerializedName("m3u")
    private String mM3u;
    @Expose
    @SerializedName("alttext")
    private String alttext;
    @SerializedName("duration")
    private String duration;
    @SerializedName("filename")
    private String filename;

    /**
     * Public and nullable: it starts false, but a JSON null or setFakeHero(null) leaves it null,
     * and getIsFakeHero passes that through.
     */
    @SerializedName("fakeHero")
    public Boolean fakeHero = false;
    @Expose
    @SerializedName("credit")
    private String credit;
    @Expose
    @SerializedName("photographer")
    private String photographer;
    @Expose
    @SerializedName("copyright")
    private String copyright;

    /**
     * These defaults keep the fields non-null when the JSON omits the key; an explicit JSON null
     * still replaces them.
     */
    @SerializedName("action")
    private String action = "";
    @SerializedName("images")
    private List<Image> images = new ArrayList<>();
    @SerializedName("poster")
    private List<Image> poster = new ArrayList<>();
    @SerializedName("content")
    private String content = "";
    @SerializedName("contentHtml")
    private String contentHtml = "";
    @SerializedName("event")
    private Event event;
    @SerializedName("slideshow")
    private List<Image> slideShow = new ArrayList<>();

    public List<Image> getPoster() {
        return poster;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    @Override
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getContent() {
        // contentHtml wins whenever it is non-empty. setContent writes only the plain content
        // field, so its value shows through here only while contentHtml is null or empty.
        return TextUtils.isEmpty(contentHtml) ? content : contentHtml;
    }

    @Override
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public boolean hasImage() {
        return !images.isEmpty();
    }

    @Override
    public List<IDetailsEntry> getImage() {
        // Copies the images into a new list typed as IDetailsEntry, so callers get a fresh list
        // and adding to it leaves images untouched.
        List<IDetailsEntry> imageList = new ArrayList<>();
        imageList.addAll(images);
        return imageList;
    }

    @Override
    public String getSmallHeaderImageUrl() {
        // Both image url getters use only the first image and return an empty string when there is
        // none.
        if (images != null && !images.isEmpty()) {
            return images.get(0).getSmallImageUrl();
        }
        return "";
    }

    @Override
    public String getImageUrl() {
        if (images != null && !images.isEmpty()) {
            return images.get(0).getSourceUrl();
        }
        return "";
    }

    public String getContentHtml() {
        return contentHtml;
    }

    public void setContentHtml(String contentHtml) {
        this.contentHtml = contentHtml;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Integer timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String getJsonUrl() {
        return jsonUrl;
    }

    @Override
    public String getHeadline() {
        return headline;
    }

    @Override
    public String getVideoLiveStreamUrl() {
        // The video stream url comes from the http_hls key and the audio one from m3u.
        return mHttpHls;
    }

    @Override
    public String getAudioLiveStreamUrl() {
        return mM3u;
    }

    @Override
    public Boolean getIsFakeHero() {
        return fakeHero;
    }

    @Override
    public String getAltText() {
        return alttext;
    }

    @Override
    public String getCreditText() {
        return credit;
    }

    @Override
    public String getPhotographText() {
        return photographer;
    }

    @Override
    public String getCopyRightText() {
        return copyright;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public Tracking getTracking() {
        // Each call overwrites the tracking item's url with this entry's url before returning it,
        // so the shared tracking object is changed in place.
        if (mTracking != null && mTracking.getAtInternetItem() != null) {
            mTracking.getAtInternetItem().setItemUrl(this.getUrl());
        }
        return mTracking;
    }

    @Override
    public void setTracking(Tracking tracking) {
        this.mTracking = tracking;
    }

    @Override
    public void setFakeHero(Boolean fakeHero) {
        this.fakeHero = fakeHero;
    }

    @Override
    public List<Image> getSlideShow() {
        return slideShow;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getFilename() {
        return filename;
    }

    @Override
    public String getTitle() {
        // Returns the same h1 value as getHeaderText.
        return headerText;
    }

    public String getHeaderText() {
        return headerText;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public String getAction() {
        return action;
    }

}
