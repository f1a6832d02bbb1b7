/*
 * Writes a Tracking to a Parcel and reads it back. The String fields follow a fixed order starting
 * with cid, which differs from the order in which the class declares them, so the reader must
 * mirror this sequence exactly. The nested ATInternetItem comes next and the JSON URL last.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.tracking;

import android.os.Parcel;

public class TrackingParcelablePlease {

    public static void writeToParcel(Tracking data, Parcel dest, int flags) {
        dest.writeString(data.mCid);
        dest.writeString(data.mPdt);
        dest.writeString(data.mPti);
        dest.writeString(data.mOtp);
        dest.writeString(data.mSrc);
        dest.writeString(data.mCtp);
        dest.writeString(data.mBra);
        dest.writeString(data.mIoc);
        dest.writeString(data.mSid);
        // writeParcelable records the class along with the data, and it also accepts null, so a
        // Tracking without an ATInternet item round-trips as null.
        dest.writeParcelable(data.mATInternetItem, flags);
        dest.writeString(data.mJsonUrl);

    }

    public static void readFromParcel(Tracking data, Parcel in) {
        data.mCid = in.readString();
        data.mPdt = in.readString();
        data.mPti = in.readString();
        data.mOtp = in.readString();
        data.mSrc = in.readString();
        data.mCtp = in.readString();
        data.mBra = in.readString();
        data.mIoc = in.readString();
        data.mSid = in.readString();
        // ATInternetItem's class loader lets the Parcel recreate the nested item through its
        // CREATOR.
        data.mATInternetItem = in.readParcelable(ATInternetItem.class.getClassLoader());
        data.mJsonUrl = in.readString();
    }
}
