/*
 * Maps one item of a search response onto ISearchEntry. It exposes the link, title, text, id and
 * images, and answers the remaining interface members with fixed null, false or 0 values. Gson
 * fills the fields from the short JSON keys. ApiSearchEntryParcelablePlease writes the fields to a
 * Parcel and reads them back in a fixed order. CREATOR rebuilds an entry through the implicit
 * no-arg constructor before handing it to that reader.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralResult;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.logic.model.search.ISearchEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;
import de.solrerel.elbphilharmonieorchester.networking.model.Event;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementiert das ISearchEntry ausgehend vom API-Response; Methoden, die nur in anderem
 * Kontext benötigt werden, liefern leere Werte.
 */
class ApiSearchEntry implements ISearchEntry, Parcelable {

    /**
     * The fields are package-private so that ApiSearchEntryParcelablePlease, in the same package,
     * can read and assign them directly. Each String starts as "" and the image list starts empty,
     * so an entry created without data returns these defaults instead of null.
     */
    @SerializedName("u")
    String mDetailUrl = "";
    @SerializedName("h1")
    String mTitle = "";
    @SerializedName("text")
    String mText = "";
    @SerializedName("type")
    String mType = "";
    @SerializedName("id")
    String mId = "";
    @SerializedName("images")
    List<Image> mImage = new ArrayList<>();

    /**
     * Returns the "u" value, so this link is what callers get as the entry's JSON URL.
     */
    @Override
    public String getJsonUrl() {
        return mDetailUrl;
    }

    @Override
    public String getFilename() {
        return null;
    }

    /**
     * Returns null even though mType is deserialized and parcelled; mType is not exposed through
     * this getter.
     */
    @Override
    public String getType() {
        return null;
    }

    @Override
    public String getSubType() {
        return null;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public String getHomeTeaserText() {
        return null;
    }

    @Override
    public Event getEvent() {
        return null;
    }

    @Override
    public String getHeaderText() {
        return null;
    }

    @Override
    public String getHeaderText2() {
        return null;
    }

    @Override
    public String getHeaderUrl() {
        return null;
    }

    @Override
    public String getDateTitle() {
        return null;
    }

    @Override
    public int getDate() {
        return 0;
    }

    @Override
    public boolean isProgramItem() {
        return false;
    }

    @Override
    public boolean isEventItem() {
        return false;
    }

    @Override
    public boolean isMultiMediaItem() {
        return false;
    }

    @Override
    public boolean isStreamItem() {
        return false;
    }

    @Override
    public String getVideoLiveStreamUrl() {
        return null;
    }

    @Override
    public String getAudioLiveStreamUrl() {
        return null;
    }

    @Override
    public List<? extends IImage> getImages() {
        return null;
    }

    /**
     * Returns the first image, or null when the list is empty, so a caller gets at most one image
     * per search entry.
     */
    @Override
    public IImage getImage() {
        if (!mImage.isEmpty()) {
            return mImage.get(0);
        }
        return null;
    }

    /**
     * Uses only the first image and yields "" rather than null when there is none; the square and
     * small variants below follow the same rule.
     */
    @Override
    public String getBigHeaderImageUrl() {
        return mImage != null && !mImage.isEmpty() ? mImage.get(0).getBigImageUrl() : "";
    }

    @Override
    public String getSquareHeaderImageUrl() {
        return mImage != null && !mImage.isEmpty() ? mImage.get(0).getSquareImageUrl() : "";
    }

    @Override
    public String getSmallHeaderImageUrl() {
        return mImage != null && !mImage.isEmpty() ? mImage.get(0).getSmallImageUrl() : "";
    }

    /**
     * Passes the first image's source URL through UrlUtil.https; with no images the result is ""
     * and UrlUtil is not called.
     */
    @Override
    public String getImageUrl() {
        if (mImage.isEmpty()) return "";
        return UrlUtil.https(mImage.get(0).getSourceUrl());
    }

    @Override
    public String getCurrentAuthor() {
        return null;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public String getShareUrl() {
        return null;
    }

    @Override
    public String getLabel() {
        return null;
    }

    /**
     * The title comes from the "h1" key and the subtitle below from "text".
     */
    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public String getSubTitle() {
        return mText;
    }

    @Override
    public String getLocation() {
        return null;
    }

    @Override
    public String getSender() {
        return null;
    }

    @Override
    public String getStation() {
        return null;
    }

    @Override
    public BroadcastDate getBroadCastDate() {
        return null;
    }

    @Override
    public BroadcastDate getCurrentBroadCastDate() {
        return null;
    }

    @Override
    public Integer getTimestamp() {
        return null;
    }

    /**
     * Returns false for every argument, so no entry ever counts as equal to another through this
     * interface method.
     */
    @Override
    public boolean equals(IGeneralEntry iGeneralEntry) {
        return false;
    }

    /**
     * Does nothing, so a label set here is not stored, and getLabel keeps returning null.
     */
    @Override
    public void setLabel(String label) {

    }

    @Override
    public String getDuration() {
        return null;
    }

    @Override
    public Tracking getTracking() {
        return null;
    }

    /**
     * Does nothing, so the entry keeps only what came from JSON or from a Parcel.
     */
    @Override
    public void setEntry(IGeneralResult iGeneralResult) {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ApiSearchEntryParcelablePlease.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds an entry by creating an empty instance and letting the helper overwrite every field
     * in the order it was written.
     */
    public static final Parcelable.Creator<ApiSearchEntry> CREATOR = new Parcelable.Creator<ApiSearchEntry>() {
        @Override
        public ApiSearchEntry createFromParcel(Parcel source) {
            ApiSearchEntry target = new ApiSearchEntry();
            ApiSearchEntryParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public ApiSearchEntry[] newArray(int size) {
            return new ApiSearchEntry[size];
        }
    };
}
