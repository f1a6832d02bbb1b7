/*
 * Holds a broadcast reference parsed by Gson, whose broadcast text ApiGeneralResult shows as the
 * subtitle of live items, and parcels its four strings itself.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BroadcastReference implements Parcelable {

    /**
     * Expose only matters for a Gson instance built to skip unannotated fields; the SerializedName
     * keys map the JSON either way.
     */
    @Expose
    @SerializedName("branding")
    private String branding;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("broadcast")
    private String broadcast;
    @Expose
    @SerializedName("broadcastID")
    private String broadcastID;

    public String getBranding() {
        return branding;
    }

    public void setBranding(String branding) {
        this.branding = branding;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public String getBroadcastID() {
        return broadcastID;
    }

    public void setBroadcastID(String broadcastID) {
        this.broadcastID = broadcastID;
    }

    /**
     * Public no-arg constructor for Gson and plain creation; the Parcel constructor below is used
     * only by CREATOR.
     */
    public BroadcastReference() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of branding, date, broadcast and broadcastID must match the read order
        // in the Parcel constructor.
        dest.writeString(this.branding);
        dest.writeString(this.date);
        dest.writeString(this.broadcast);
        dest.writeString(this.broadcastID);
    }

    /**
     * Reads the strings in the order writeToParcel wrote them; a null string that was written
     * comes back as null.
     */
    protected BroadcastReference(Parcel in) {
        this.branding = in.readString();
        this.date = in.readString();
        this.broadcast = in.readString();
        this.broadcastID = in.readString();

    }

    public static final Creator<BroadcastReference> CREATOR = new Creator<BroadcastReference>() {
        @Override
        public BroadcastReference createFromParcel(Parcel source) {
            return new BroadcastReference(source);
        }

        @Override
        public BroadcastReference[] newArray(int size) {
            return new BroadcastReference[size];
        }
    };
}
