/*
 * Holds one item of an API response as Gson maps it onto these annotated fields, and exposes it
 * through IGeneralResult with some derived values. getType reports most non-live items that have a
 * usable first broadcast date as a video livestream, and getTitle builds on that result. The label
 * set through setLabel switches getSubText and getSubSubText between plain text and broadcast
 * data, so it has to be set before those are read. getTracking writes this item's url into its
 * tracking item on every call.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.logic.model.IDetailsEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;
import de.solrerel.elbphilharmonieorchester.util.types.TypeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ApiGeneralResult implements IGeneralResult {

    @SerializedName("id")
    private String id;
    @SerializedName("text")
    private String text;
    @SerializedName("url")
    private String url;
    @SerializedName("type")
    private String type;
    @SerializedName("h1")
    private String h1;
    @SerializedName("h2")
    private String h2;
    @SerializedName("last_modified")
    private Integer lastModified;
    @SerializedName("u")
    private String u;
    @SerializedName("t")
    private Integer t;

    /**
     * Lists start empty, so an item whose JSON omits the key gives an empty list instead of null;
     * an explicit JSON null still replaces the list with null.
     */
    @SerializedName("indexgroups")
    private List<GeneralIndexGroup> groups = new ArrayList<>();
    @SerializedName("mediaContent")
    private MediaContent mediaContent;
    @SerializedName("content")
    private List<GeneralDetailEntry> content = new ArrayList<>();
    @SerializedName("images")
    private List<Image> images = new ArrayList<>();
    @SerializedName("youtubeChannel")
    private List<SocialLink> socialLinks = new ArrayList<>();
    @SerializedName("tracking")
    private Tracking tracking;
    @SerializedName("broadcastdates")
    private List<BroadcastDate> broadcastDates;
    @SerializedName("broadcastreference")
    private BroadcastReference broadcastreference;
    @SerializedName("topMedia")
    private List<GeneralDetailEntry> topMedia;
    @SerializedName("event")
    private Event event;
    /**
     * Starts as an empty string so the equals calls in getSubText and getSubSubText work before
     * setLabel is called; a null passed to setLabel would make them throw.
     */
    private String mLabel = "";

    @Override
    public List<GeneralIndexGroup> getGroups() {
        return groups;
    }

    @Override
    public String getJsonUrl() {
        return u;
    }

    @Override
    public Tracking getTracking() {
        // Each call overwrites the tracking item's url with this result's url, so the JSON does
        // not have to repeat it inside the tracking block.
        if (tracking != null && tracking.getAtInternetItem() != null) {
            tracking.getAtInternetItem().setItemUrl(this.getUrl());
        }
        return tracking;
    }

    @Override
    public String getImageURL() {
        if (images != null && !images.isEmpty()) {
            // Only the first image counts, and its source url goes through UrlUtil.https; with no
            // images the result is an empty string.
            return UrlUtil.https(images.get(0).getSourceUrl());
        }
        return "";
    }

    @Override
    public String getTitle() {
        // Uses getType rather than the raw field, so a program that has a first broadcast date
        // reports videoLivestream and gets h1 instead of h2.
        if ("program".equals(this.getType())) {
            return h2;
        }
        return h1;
    }

    @Override
    public String getSubText() {
        // With the live label the subtitle comes from the broadcast reference, or is empty if
        // there is none; any other label returns the plain text field.
        if (mLabel.equals("live")) {
            if (broadcastreference == null) {
                return "";
            }
            return broadcastreference.getBroadcast();
        } else {
            return text;
        }
    }

    @Override
    public String getSubSubText() {
        if (mLabel.equals("live")) {
            // This check only guards against a missing date list; the date shown is picked
            // separately by DateUtil.getCurrentBroadCastDate, and if that finds none an empty
            // string is returned.
            if (getBroadCastDate() == null) {
                return "";
            }
            BroadcastDate broadcastDate = DateUtil.getCurrentBroadCastDate(broadcastDates);
            if (broadcastDate != null) {
                return DateUtil.formatDateWithTime(broadcastDate.getStart());
            }
        }
        return "";
    }

    @Override
    public BroadcastReference getBroadCastReference() {
        return broadcastreference;
    }

    @Override
    public List<GeneralDetailEntry> getTopMedia() {
        return topMedia;
    }

    @Override
    public BroadcastDate getBroadCastDate() {
        if (broadcastDates == null) {
            return null;
        }
        // Returns the first entry, in list order, whose start lies after the current time; the
        // list is not sorted here, so list order decides between several future entries.
        Calendar currentDate = Calendar.getInstance(Locale.getDefault());
        Calendar broadCastDate = Calendar.getInstance(Locale.getDefault());
        for (BroadcastDate date : broadcastDates) {
            // start is read as seconds, so a start of 90 becomes 90000 ms before the comparison.
            broadCastDate.setTimeInMillis(((long) date.getStart()) * 1000);
            if (broadCastDate.after(currentDate)) {
                return date;
            }
        }
        // When no entry lies in the future the first entry is returned, so past broadcasts still
        // give a date; only an empty list yields null.
        if (!broadcastDates.isEmpty()) {
            return broadcastDates.get(0);
        }
        return null;
    }

    @Override
    public List<? extends IDetailsEntry> getDetails() {
        return content;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public void setLabel(String label) {
        this.mLabel = label;
    }

    @Override
    public MediaContent getMediaContent() {
        return mediaContent;
    }

    @Override
    public Event getEvent() {
        return event;
    }

    @Override
    public List<Image> getImages() {
        return images;
    }

    @Override
    public List<SocialLink> getSocialLinks() {
        return socialLinks;
    }

    @Override
    public List<GeneralDetailEntry> getContent() {
        return content;
    }

    @Override
    public Integer getT() {
        return t;
    }

    @Override
    public Integer getLastModified() {
        // Falls back from last_modified to t and then to 0: lastModified null and t 42 gives 42,
        // both null gives 0, so the result is never null.
        return lastModified == null ? (t == null ? 0 : t) : lastModified;
    }

    @Override
    public String getH1() {
        return h1;
    }

    @Override
    public String getH2() {
        return h2;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSender() {
        // Only the first broadcast date is consulted; a missing list, a null first entry or an
        // empty sender name all yield an empty string.
        if (broadcastDates != null && !broadcastDates.isEmpty() && broadcastDates.get(0) != null && !TextUtils.isEmpty(broadcastDates.get(0).getSender())) {
            return broadcastDates.get(0).getSender();
        }
        return "";
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getType() {
        boolean liveStream;
        // The three live types are returned unchanged; any other type, null included, is reported
        // as videoLivestream once broadcastDates has a non-null first entry. For example, type
        // article with one broadcast date gives videoLivestream, while audioLivestream stays
        // audioLivestream.
        if ("audioLivestream".equals(type) || "videoLivestream".equals(type) || "live".equals(type)) {
            liveStream = true;
        } else {
            liveStream = false;
        }
        boolean hasLiveStreamAvailable = broadcastDates != null && broadcastDates.size() > 0 && broadcastDates.get(0) != null;
        if (hasLiveStreamAvailable && !liveStream) {
            return "videoLivestream";
        } else {
            return type;
        }
    }

    @Override
    public boolean hasTopMediaContent() {
        return topMedia != null && !topMedia.isEmpty();
    }

    @Override
    public boolean hasPlayableMediaContent() {
        // True when mediaContent exists or when any entry of topMedia or content has a livestream,
        // video or audio type according to TypeUtil.
        boolean topMediaSupportedByAPP = false;
        if (topMedia != null) {
            for (GeneralDetailEntry entry : topMedia) {
                topMediaSupportedByAPP |= TypeUtil.isLiveStreamType(entry.getType()) || TypeUtil.isVideoType(entry.getType()) || TypeUtil.isAudioType(entry.getType());
            }
        }

        boolean contentMediaSupportedByAPP = false;
        if (content != null) {
            for (GeneralDetailEntry entry : content) {
                contentMediaSupportedByAPP |= TypeUtil.isLiveStreamType(entry.getType())
                        || TypeUtil.isVideoType(entry.getType())
                        || TypeUtil.isAudioType(entry.getType());
            }
        }
        if (getMediaContent() != null || topMediaSupportedByAPP || contentMediaSupportedByAPP) {
            return true;
        }
        return false;
    }
}
