/*
 * Holds event details from the JSON, namely dates, location, ticket link and program download, and
 * parcels them through EventParcelablePlease.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Event implements Parcelable {

    /**
     * The defaults give an empty date list and empty strings when the JSON omits these keys.
     */
    @SerializedName("dates")
    ArrayList<Integer> dates = new ArrayList<>();
    @SerializedName("location")
    String location = "";
    @SerializedName("ticketUrl")
    String ticketUrl = "";

    public String getTicketUrl() {
        return ticketUrl;
    }

    public void setTicketUrl(String ticketUrl) {
        this.ticketUrl = ticketUrl;
    }

    public List<Integer> getDates() {
        return dates;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Unlike the other fields it has no default, so it stays null unless the JSON supplies
     * downloadProgram or a parcel restores it.
     */
    @SerializedName("downloadProgram")
    PdfDownload download;

    public PdfDownload getDownload() {
        return download;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        EventParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        // Fills a fresh instance, so the field defaults are overwritten by whatever the parcel
        // holds.
        public Event createFromParcel(Parcel in) {
            Event instance = new Event();
            EventParcelablePlease.readFromParcel(instance, in);
            return instance;
        }

        public Event[] newArray(int size) {
            return new Event[size];
        }
    };

}
