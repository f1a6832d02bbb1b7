/*
 * Holds the tracking values of a content entry, read from short JSON keys, plus an optional nested
 * ATInternetItem. The String getters return EMPTY_TRACKING_VALUE for null or empty values, while
 * getAtInternetItem and getJsonUrl return the raw field. TrackingParcelablePlease writes the
 * fields to a Parcel and reads them back, and CREATOR starts from the private no-arg constructor.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.tracking;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Tracking implements Parcelable {

    /**
     * Stands in for every missing String value, so the getters never return null or "".
     */
    public static final String EMPTY_TRACKING_VALUE = "-";

    /**
     * transient keeps it out of Gson; it is set through setJsonUrl or restored from a Parcel.
     */
    protected transient String mJsonUrl = "";

    @SerializedName("src")
    protected String mSrc;
    @SerializedName("ctp")
    protected String mCtp;
    @SerializedName("pdt")
    protected String mPdt;
    @SerializedName("otp")
    protected String mOtp;
    @SerializedName("cid")
    protected String mCid;
    @SerializedName("pti")
    protected String mPti;
    @SerializedName("bra")
    protected String mBra;
    @SerializedName("ioc")
    protected String mIoc;
    @SerializedName("sid")
    protected String mSid;

    /**
     * Filled from the nested "atinternet" object and null when that key is absent; its getter does
     * not substitute a default.
     */
    @SerializedName("atinternet")
    protected ATInternetItem mATInternetItem;

    /**
     * Used only by CREATOR; the Parcel reader then assigns every field.
     */
    private Tracking() {}

    public Tracking(String src, String ctp, String pdt, String otp, String cid, String pti, String bra, String ioc, String sid, ATInternetItem atInternetItem) {
        this.mSrc = src;
        this.mCtp = ctp;
        this.mPdt = pdt;
        this.mOtp = otp;
        this.mCid = cid;
        this.mPti = pti;
        this.mBra = bra;
        this.mIoc = ioc;
        this.mSid = sid;
        this.mATInternetItem = atInternetItem;
    }

    /**
     * For example, a null or "" src yields "-", while any other value is returned as is; the other
     * String getters do the same.
     */
    public String getSrc() {
        return TextUtils.isEmpty(this.mSrc) ? EMPTY_TRACKING_VALUE : this.mSrc;
    }

    public String getCtp() {
        return TextUtils.isEmpty(this.mCtp) ? EMPTY_TRACKING_VALUE : this.mCtp;
    }

    public String getPdt() {
        return TextUtils.isEmpty(this.mPdt) ? EMPTY_TRACKING_VALUE : this.mPdt;
    }

    public String getOtp() {
        return TextUtils.isEmpty(this.mOtp) ? EMPTY_TRACKING_VALUE : this.mOtp;
    }

    public String getCid() {
        return TextUtils.isEmpty(this.mCid) ? EMPTY_TRACKING_VALUE : this.mCid;
    }

    public String getPti() {
        return TextUtils.isEmpty(this.mPti) ? EMPTY_TRACKING_VALUE : this.mPti;
    }

    public String getBra() {
        return TextUtils.isEmpty(this.mBra) ? EMPTY_TRACKING_VALUE : this.mBra;
    }

    public String getSid() {
        return TextUtils.isEmpty(this.mSid) ? EMPTY_TRACKING_VALUE : this.mSid;
    }

    public String getIoc() {
        return TextUtils.isEmpty(this.mIoc) ? EMPTY_TRACKING_VALUE : this.mIoc;
    }

    public ATInternetItem getAtInternetItem() {
        return this.mATInternetItem;
    }

    public String getJsonUrl() {
        return mJsonUrl;
    }

    /**
     * Returns this, so the URL can be attached inline when passing the object on.
     */
    public Tracking setJsonUrl(String jsonUrl) {
        this.mJsonUrl = jsonUrl;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TrackingParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Creator<Tracking> CREATOR = new Creator<Tracking>() {
        public Tracking createFromParcel(Parcel source) {
            Tracking target = new Tracking();
            TrackingParcelablePlease.readFromParcel(target, source);
            return target;
        }

        public Tracking[] newArray(int size) {
            return new Tracking[size];
        }
    };
}
