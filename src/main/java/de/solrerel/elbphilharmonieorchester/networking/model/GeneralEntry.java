/*
 * Models one content entry that Gson fills from short JSON keys such as "u", "h1" or
 * "broadcastdates", and exposes it through IGeneralEntry getters. An entry is built empty, from a
 * JSON URL, or copied from another IGeneralEntry, and setEntry can later merge a result's values
 * into it. Type, header text, image URLs, date and station are worked out from the raw fields on
 * every call, and a non-null first broadcast date can change what getType reports. Parceling goes
 * through GeneralEntryParcelablePlease, whose reader must take fields in the same order its writer
 * puts them.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Generic entry.
 */
public class GeneralEntry implements IGeneralEntry, Parcelable {

    /**
     * Rebuilds an entry by creating it with the no-arg constructor and letting the helper assign
     * every field, so that constructor has to remain.
     */
    public static final Parcelable.Creator<GeneralEntry> CREATOR = new Parcelable.Creator<GeneralEntry>() {
        @Override
        public GeneralEntry createFromParcel(Parcel source) {
            GeneralEntry target = new GeneralEntry();
            GeneralEntryParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public GeneralEntry[] newArray(int size) {
            return new GeneralEntry[size];
        }
    };
    @SerializedName("url")
    public String url;
    @SerializedName("t")
    public Integer timestamp;
    @SerializedName("u")
    public String jsonUrl;
    @SerializedName("type")
    public String type;
    @SerializedName("id")
    public String id;
    @SerializedName("offline")
    public Double offline;

    @SerializedName("h1")
    public String h1;
    @SerializedName("h2")
    public String h2;
    @SerializedName("h3")
    public String h3;
    @SerializedName("text")
    public String text;
    @SerializedName("minitext")
    public String miniText;
    @SerializedName("label")
    public String mLabel = "";
    @SerializedName("images")
    public List<Image> images = new ArrayList<>();
    @SerializedName("event")
    public Event event;
    @SerializedName("duration")
    public String duration;
    @SerializedName("filename")
    public String filename;
    @SerializedName("tracking")
    public Tracking trackingItem;

    @SerializedName("broadcastdates")
    public List<BroadcastDate> mBroadcastDate;

    @SerializedName("broadcastreference")
    public BroadcastReference mBroadcastReference;


    // AV
    @SerializedName("subType")
    public String subtype;
    @SerializedName("m3u")
    public String audioLiveStreamURL;
    @SerializedName("http_hls")
    public String videoLiveStreamUrl;

    /**
     * Copies only selected values. getShareUrl lands in url, and getHeaderText lands in h1, so a
     * "program" source's h2 ends up as h1 here. id, timestamp, h2 and tracking are not copied.
     * Only images that are Image instances are kept, and the source's image list must not be null.
     */
    public GeneralEntry(IGeneralEntry gEntry) {
        this.jsonUrl = gEntry.getJsonUrl();
        this.type = gEntry.getType();
        this.url = gEntry.getShareUrl();
        this.h1 = gEntry.getHeaderText();
        this.text = gEntry.getBody();
        this.mLabel = gEntry.getLabel();
        this.event = gEntry.getEvent();
        this.duration = gEntry.getDuration();
        this.filename = gEntry.getFilename();
        for (IImage image : gEntry.getImages()) {
            if (image instanceof Image) {
                this.images.add((Image) image);
            }
        }
    }

    public GeneralEntry() {
    }

    public GeneralEntry(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public void setEntry(IGeneralResult result) {
        // Each string is replaced only when the result's value is non-empty. For example, if the
        // result's h1 is "" the existing h1 stays. The event is replaced only when the result's
        // event is non-null.
        this.jsonUrl = TextUtils.isEmpty(result.getJsonUrl()) ? jsonUrl : result.getJsonUrl();
        this.type = TextUtils.isEmpty(result.getType()) ? type : result.getType();
        this.url = TextUtils.isEmpty(result.getUrl()) ? url : result.getUrl();
        this.h1 = TextUtils.isEmpty(result.getH1()) ? h1 : result.getH1();
        this.h2 = TextUtils.isEmpty(result.getH2()) ? h2 : result.getH2();
        this.text = TextUtils.isEmpty(result.getText()) ? text : result.getText();
        this.mLabel = TextUtils.isEmpty(result.getLabel()) ? mLabel : result.getLabel();
        this.event = result.getEvent() == null ? event : result.getEvent();
        // Every call appends one broadcast date, even a null one, so the list grows with each
        // merge. The reference, unlike the other values, is overwritten even when the result's
        // reference is null.
        if (mBroadcastDate == null) {
            mBroadcastDate = new ArrayList<>();
        }
        mBroadcastDate.add(result.getBroadCastDate());
        this.mBroadcastReference = result.getBroadCastReference();

        // Images are appended rather than replaced, so merging the same result twice lists its
        // images twice.
        if (result.getImages() != null) {
            for (IImage image : result.getImages()) {
                if (image instanceof Image) {
                    this.images.add((Image) image);
                }
            }
        }

    }

    @Override
    public String getSubType() {
        return subtype;
    }

    @Override
    public String getAudioLiveStreamUrl() {
        return audioLiveStreamURL;
    }

    @Override
    public String getVideoLiveStreamUrl() {
        return videoLiveStreamUrl;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Integer getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean isMultiMediaItem() {
        // Goes through getType, so an "audio" entry with a non-null first broadcast date reports
        // "videoLivestream" and returns false here.
        return "audio".equals(this.getType()) || "video".equals(this.getType());
    }

    @Override
    public boolean isStreamItem() {
        // Reads the raw type field, so a live type or a non-null first broadcast date is enough to
        // make the entry a stream item.
        boolean broadcastDateOk = mBroadcastDate != null && mBroadcastDate.size() > 0 && mBroadcastDate.get(0) != null;
        return ("audioLivestream".equals(this.type) || "videoLivestream".equals(this.type) || "live".equals(this.type) || broadcastDateOk);
    }

    @Override
    public boolean isEventItem() {
        return "event".equals(this.getType());
    }

    @Override
    public boolean isProgramItem() {
        return "program".equals(this.getType());
    }

    @Override
    public boolean equals(IGeneralEntry obj) {
        // Equal when id, timestamp and getHeaderText all match, with null matching only null. This
        // overloads rather than overrides Object.equals, so it runs only when the argument is
        // statically typed as IGeneralEntry.
        if (obj != null && (this.id != null ? this.id.equals(obj.getId()) : obj.getId() == null) && (this.timestamp != null ? this.timestamp.equals(obj.getTimestamp()) : obj.getTimestamp() == null) && (this.getHeaderText() != null ? this.getHeaderText().equals(obj.getHeaderText()) : obj.getHeaderText() == null)) {
            return true;
        }
        return false;
    }

    @Override
    public Tracking getTracking() {
        return trackingItem;
    }

    @Override
    public String getHeaderUrl() {
        return getImageUrl();
    }

    @Override
    public String getSquareHeaderImageUrl() {
        // Only the first image is used here and in the two methods below, and they return an empty
        // string when there are no images.
        if (images != null && !images.isEmpty()) {
            return images.get(0).getSquareImageUrl();
        }
        return "";
    }

    @Override
    public String getBigHeaderImageUrl() {
        if (images != null && !images.isEmpty()) {
            return images.get(0).getBigImageUrl();
        }
        return "";
    }

    @Override
    public String getSmallHeaderImageUrl() {
        if (images != null && !images.isEmpty()) {
            return images.get(0).getSmallImageUrl();
        }
        return "";
    }

    @Override
    public String getHeaderText() {
        // "program" entries keep their headline in h2, and every other type uses h1.
        if ("program".equals(this.getType())) {
            return h2;
        }
        return h1;
    }

    @Override
    public String getBody() {
        return text;
    }

    @Override
    public String getHomeTeaserText() {
        return miniText;
    }

    @Override
    public String getJsonUrl() {
        return jsonUrl;
    }

    public void setJsonUrl(String jsonUrl) {
        this.jsonUrl = jsonUrl;
    }

    @Override
    public String getImageUrl() {
        if (images != null && !images.isEmpty()) {
            return images.get(0).getSourceUrl();
        }
        return "";
    }

    public String getUrl() {
        return url;
    }

    @Override
    public Image getImage() {
        if (images != null && !images.isEmpty()) {
            // Returns a blank Image when the first slot holds null, but returns null when the list
            // is null or empty.
            return images.get(0) != null ? images.get(0) : new Image();
        }
        return null;
    }

    @Override
    public List<? extends IImage> getImages() {
        return this.images;
    }

    @Override
    public String getCurrentAuthor() {
        return h1;
    }

    @Override
    public String getType() {

        // Worked case: raw type "audio" with a non-null first broadcast date returns
        // "videoLivestream". Raw type "live" with the same date stays "live". Without a usable
        // first date, the raw type is returned unchanged.
        boolean broadcastdateOk = false;
        boolean broadcastLive = false;

        if ("audioLivestream".equals(this.type) || "videoLivestream".equals(this.type) || "live".equals(this.type)) {
            broadcastLive = true;
        }

        if (mBroadcastDate != null && mBroadcastDate.size() > 0 && mBroadcastDate.get(0) != null) {
            broadcastdateOk = true;
        }

        // entries with a broadcast date but no live type are treated as video livestreams
        if (broadcastdateOk && !broadcastLive) {
            return "videoLivestream";
        }

        return this.type;
    }

    @Override
    public int getDate() {
        // Prefers the event's first date, cast to Integer, then the start of the upcoming or first
        // broadcast date, and otherwise returns 0.
        if (event != null && !event.getDates().isEmpty()) {
            return (Integer) event.getDates().get(0);
        }
        if (getBroadCastDate() != null) {
            return getBroadCastDate().start;
        }
        return 0;
    }

    @Override
    public String getDateTitle() {
        return h1;
    }

    @Override
    public String getDuration() {
        return duration;
    }

    @Override
    public String getLocation() {
        return event != null ? event.getLocation() : "";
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
    public String getFilename() {
        return this.filename;
    }

    @Override
    public Event getEvent() {
        return event;
    }

    @Override
    public String getHeaderText2() {
        // Falls back from h2 to h3, then h1, then the body, taking the first value that is
        // non-empty.
        if (!TextUtils.isEmpty(h2)) {
            return h2;
        }
        return getH3();
    }

    public String getH3() {
        if (!TextUtils.isEmpty(h3)) {
            return h3;
        }
        if (!TextUtils.isEmpty(h1)) {
            return h1;
        }
        return getBody();
    }

    @Override
    public BroadcastDate getBroadCastDate() {

        // Picks the first broadcast date whose start lies after now. The start is in seconds and
        // is multiplied by the long literal 1000L to get milliseconds for Calendar.
        if (mBroadcastDate == null) return null;

        Calendar currentDate = Calendar.getInstance(Locale.getDefault());
        Calendar startDate = Calendar.getInstance(Locale.getDefault());

        // first broadcast date starting in the future
        for (BroadcastDate b : mBroadcastDate) {
            if (b != null) startDate.setTimeInMillis(b.getStart() * 1000L);
            if (startDate.after(currentDate)) {
                return b;
            }
        }
        // When no date lies in the future, the first element is returned (which may itself be
        // null), or null when the list is empty.
        return mBroadcastDate.isEmpty() ? null : mBroadcastDate.get(0);
    }

    @Override
    public BroadcastDate getCurrentBroadCastDate() {
        return DateUtil.getCurrentBroadCastDate(mBroadcastDate);
    }

    @Override
    public String getStation() {
        // The station comes from the upcoming or first broadcast date, while getSender below uses
        // the date chosen by DateUtil.getCurrentBroadCastDate.
        BroadcastDate date = getBroadCastDate();
        return date != null ? date.getSender() : "";
    }

    @Override
    public String getShareUrl() {
        return url;
    }

    @Override
    public String getSender() {
        BroadcastDate broadCastDate = getCurrentBroadCastDate();
        if (broadCastDate != null) {
            return broadCastDate.getSender();
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GeneralEntryParcelablePlease.writeToParcel(this, dest, flags);
    }
}
