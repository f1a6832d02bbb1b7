/*
 * Holds ATInternet tracking values that arrive as JSON through Gson or are built with the full
 * constructor. Every getter except getJsonUrl returns "-" for a null or empty value, so callers
 * always get a non-empty string. ATInternetItemParcelablePlease writes the fields to a Parcel and
 * reads them back. CREATOR starts that read from the private no-arg constructor.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.tracking;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ATInternetItem implements Parcelable {

    /**
     * transient keeps Gson from reading or writing this field, so it is set only through
     * setJsonUrl or by the Parcel reader.
     */
    protected transient String mJsonUrl = "";
    protected String mItemUrl = "";

    /**
     * The fields are protected, which in Java also grants package access, so the Parcel helper in
     * the same package assigns them directly.
     */
    @SerializedName("date")
    protected String mDate;
    @SerializedName("tracking")
    protected String mTracking;
    @SerializedName("branding")
    protected String mBranding;
    @SerializedName("headline")
    protected String mHeadline;
    @SerializedName("sophoraid")
    protected String mSophoraId;
    @SerializedName("uuid")
    protected String mUuid;
    @SerializedName("type")
    protected String mType;
    @SerializedName("contentType")
    protected String mContentType;
    @SerializedName("broadcast")
    protected String mBroadcast;
    @SerializedName("sid")
    protected String mSid;


    /**
     * Used only by CREATOR, which then overwrites every field from the Parcel.
     */
    private ATInternetItem() {}

    public ATInternetItem(String date, String tracking, String branding, String headline, String sophoraId,
                          String uuid, String type, String contentType, String broadcast, String sid) {
        this.mDate = date;
        this.mTracking = tracking;
        this.mBranding = branding;
        this.mHeadline = headline;
        this.mSophoraId = sophoraId;
        this.mUuid = uuid;
        this.mType = type;
        this.mContentType = contentType;
        this.mBroadcast = broadcast;
        this.mSid = sid;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a headline of null or "" comes back as "-",
     * while "Concert" comes back unchanged. The getters below follow the same rule.
     */
    public String getDate() {
        return TextUtils.isEmpty(this.mDate) ? "-" : this.mDate;
    }

    public String getTracking() {
        return TextUtils.isEmpty(this.mTracking) ? "-" : this.mTracking;
    }

    public String getBranding() {
        return TextUtils.isEmpty(this.mBranding) ? "-" : this.mBranding;
    }

    public String getHeadline() {
        return TextUtils.isEmpty(this.mHeadline) ? "-" : this.mHeadline;
    }

    public String getSophoraId() {
        return TextUtils.isEmpty(this.mSophoraId) ? "-" : this.mSophoraId;
    }

    public String getUuid() {
        return TextUtils.isEmpty(this.mUuid) ? "-" : this.mUuid;
    }

    public String getType() {
        return TextUtils.isEmpty(this.mType) ? "-" : this.mType;
    }

    public String getContentType() {
        return TextUtils.isEmpty(this.mContentType) ? "-" : this.mContentType;
    }

    public String getBroadcast() {
        return TextUtils.isEmpty(this.mBroadcast) ? "-" : this.mBroadcast;
    }

    public String getSid() {
        return TextUtils.isEmpty(this.mSid) ? "-" : this.mSid;
    }

    public String getItemUrl() {
        return TextUtils.isEmpty(this.mItemUrl) ? "-" : this.mItemUrl;
    }

    public void setItemUrl(String itemUrl) {
        this.mItemUrl = itemUrl;
    }

    /**
     * Unlike the other getters, this returns the raw value, which may be "" and is never replaced
     * by "-".
     */
    public String getJsonUrl() {
        return mJsonUrl;
    }

    /**
     * Returns this, so the JSON URL can be set in the same expression that creates or passes the
     * item.
     */
    public ATInternetItem setJsonUrl(String jsonUrl) {
        this.mJsonUrl = jsonUrl;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ATInternetItemParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<ATInternetItem> CREATOR = new Creator<ATInternetItem>() {
        public ATInternetItem createFromParcel(Parcel source) {
            ATInternetItem target = new ATInternetItem();
            ATInternetItemParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public ATInternetItem[] newArray(int size) {
            return new ATInternetItem[size];
        }
    };
}
