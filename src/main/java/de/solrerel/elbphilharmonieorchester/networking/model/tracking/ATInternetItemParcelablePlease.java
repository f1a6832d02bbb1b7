/*
 * Writes all twelve String fields of an ATInternetItem to a Parcel and reads them back in the same
 * order; the two URLs come last. The reader's order must stay identical to the writer's, because
 * Parcel values are positional, not named.
 */
package de.solrerel.elbphilharmonieorchester.networking.model.tracking;

import android.os.Parcel;

public class ATInternetItemParcelablePlease {

    public static void writeToParcel(ATInternetItem data, Parcel dest, int flags) {
        dest.writeString(data.mDate);
        dest.writeString(data.mTracking);
        dest.writeString(data.mBranding);
        dest.writeString(data.mHeadline);
        dest.writeString(data.mSophoraId);
        dest.writeString(data.mUuid);
        dest.writeString(data.mType);
        dest.writeString(data.mContentType);
        dest.writeString(data.mBroadcast);
        dest.writeString(data.mSid);
        // mJsonUrl is transient for Gson but is still written here, so it survives parcelling even
        // though it never appears in JSON.
        dest.writeString(data.mJsonUrl);
        dest.writeString(data.mItemUrl);
    }

    public static void readFromParcel(ATInternetItem data, Parcel in) {
        data.mDate = in.readString();
        data.mTracking = in.readString();
        data.mBranding = in.readString();
        data.mHeadline = in.readString();
        data.mSophoraId = in.readString();
        data.mUuid = in.readString();
        data.mType = in.readString();
        data.mContentType = in.readString();
        data.mBroadcast = in.readString();
        data.mSid = in.readString();
        data.mJsonUrl = in.readString();
        data.mItemUrl = in.readString();
    }
}
