/*
 * Holds one broadcast slot parsed by Gson and passes it between Android components as a
 * Parcelable, handing the field-by-field parcel work to BroadcastDateParcelablePlease.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BroadcastDate implements Parcelable {
    /**
     * start is read as seconds: ApiGeneralResult multiplies it by 1000 before comparing it with
     * the clock. The fields stay package-private so the parcel helper in this package can reach
     * them.
     */
    @SerializedName("start")
    int start;
    @SerializedName("end")
    int end;
    @SerializedName("station")
    String station;
    @SerializedName("livestream")
    String livestream;
    @SerializedName("sendername")
    String sendername;

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    public String getStation() {
        return station;
    }

    public String getLivestream() {
        return livestream;
    }

    public static final Parcelable.Creator<BroadcastDate> CREATOR = new Parcelable.Creator<BroadcastDate>() {
        // Builds an empty instance and lets the helper fill it in the order the fields were
        // written.
        public BroadcastDate createFromParcel(Parcel in) {
            BroadcastDate instance = new BroadcastDate();
            BroadcastDateParcelablePlease.readFromParcel(instance, in);
            return instance;
        }

        public BroadcastDate[] newArray(int size) {
            return new BroadcastDate[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        BroadcastDateParcelablePlease.writeToParcel(this, dest, flags);
    }

    public String getSender() {
        return sendername;
    }
}
