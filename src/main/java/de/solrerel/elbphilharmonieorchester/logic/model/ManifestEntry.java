/*
 * Holds a manifest item's id, URL and timestamp, copied from an ApiManifestEntry or restored from
 * a Parcel. The timestamp is a nullable Integer, so an absent value survives parceling and reads
 * back as 0 from getTimestamp.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

import de.solrerel.elbphilharmonieorchester.networking.model.manifest.ApiManifestEntry;

public class ManifestEntry implements IManifestEntry {

  public static final Creator<ManifestEntry> CREATOR = new Creator<ManifestEntry>() {
    public ManifestEntry createFromParcel(Parcel source) {
      return new ManifestEntry(source);
    }

    public ManifestEntry[] newArray(int size) {
      return new ManifestEntry[size];
    }
  };

  private String mUrl;
  private String mId;
  private Integer mTimestamp;

  public ManifestEntry() {
  }

  public ManifestEntry(ApiManifestEntry apiManifestEntry){
    // A null source leaves all three fields null instead of throwing.
    if(apiManifestEntry != null){
      this.mId = apiManifestEntry.getId();
      this.mUrl = apiManifestEntry.getUrl();
      this.mTimestamp = apiManifestEntry.getTimestamp();
    }
  }

  protected ManifestEntry(Parcel pParcel) {
    this.mUrl = pParcel.readString();
    this.mId = pParcel.readString();
    // readValue mirrors writeValue below, so a null timestamp comes back as null. The field order
    // of URL, then id, then timestamp must match writeToParcel.
    this.mTimestamp = (Integer) pParcel.readValue(Integer.class.getClassLoader());
  }

  @Override
  public void setId(String pId) {
    this.mId = pId;
  }

  @Override
  public String getId() {
    return mId;
  }

  @Override
  public void setUrl(String pUrl) {
    this.mUrl = pUrl;
  }

  @Override
  public String getUrl() {
    return mUrl;
  }

  @Override
  public void setTimestamp(int pTimestamp) {
    this.mTimestamp = pTimestamp;
  }

  @Override
  public int getTimestamp() {
    // Maps a missing timestamp to 0, so for example an entry built from a null source reports 0.
    return mTimestamp != null ? mTimestamp : 0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel pParcel, int flags) {
    pParcel.writeString(this.mUrl);
    pParcel.writeString(this.mId);
    pParcel.writeValue(this.mTimestamp);
  }
}
