/*
 * Describes a downloadable PDF by link, MIME type and size, filled by Gson or built from a URL and
 * MIME type. Parceling is delegated to PdfDownloadParcelablePlease. To restore an instance,
 * CREATOR creates an empty PdfDownload and lets the helper fill its fields.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PdfDownload implements Parcelable {

    public static final Parcelable.Creator<PdfDownload> CREATOR = new Parcelable.Creator<PdfDownload>() {

        @Override
        public PdfDownload createFromParcel(Parcel parcel) {
            // Uses the private no-argument constructor because the helper assigns every field
            // itself.
            final PdfDownload download = new PdfDownload();
            PdfDownloadParcelablePlease.readFromParcel(download, parcel);
            return download;
        }

        @Override
        public PdfDownload[] newArray(int size) {
            return new PdfDownload[size];
        }
    };

    @SerializedName("link") protected String mUrl;

    @SerializedName("mimetype") protected String mMimetype;

    /**
     * The public constructor does not set this field, so such instances keep the size 0.
     */
    @SerializedName("size") protected int mSize;

    public PdfDownload(String url, String mimetype) {
        mUrl = url;
        mMimetype = mimetype;
    }

    private PdfDownload() {}


    public String getUrl() {
        return mUrl;
    }


    public String getMimetype() {
        return mMimetype;
    }


    protected PdfDownload(Parcel in) {
        this.mUrl = in.readString();
        this.mMimetype = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        PdfDownloadParcelablePlease.writeToParcel(this, parcel, i);
    }
}
