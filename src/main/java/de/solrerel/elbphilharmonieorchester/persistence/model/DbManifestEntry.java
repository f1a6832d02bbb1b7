package de.solrerel.elbphilharmonieorchester.persistence.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Keep;

import de.solrerel.elbphilharmonieorchester.logic.model.IManifestEntry;

/**
 * A manifest link stored under the fixed key of its section (for example 13 for the calendar).
 * The key is the row's primary key; id, url and timestamp are copied from the manifest entry.
 */
@Entity
public class DbManifestEntry implements IManifestEntry {

    public static final Parcelable.Creator<DbManifestEntry> CREATOR = new Parcelable.Creator<DbManifestEntry>() {
        public DbManifestEntry createFromParcel(Parcel source) {
            return new DbManifestEntry(source);
        }

        public DbManifestEntry[] newArray(int size) {
            return new DbManifestEntry[size];
        }
    };

    @Id
    private Long key;

    private String id;

    private String url;

    private int timestamp;

    @Keep
    public DbManifestEntry(Long key, IManifestEntry entry) {
        this.key = key;
        this.id = entry.getId();
        this.url = entry.getUrl();
        this.timestamp = entry.getTimestamp();
    }

    /**
     * The read order must match writeToParcel: key, URL, id, then timestamp.
     */
    @Keep
    protected DbManifestEntry(Parcel pParcel) {
        this.key = (Long) pParcel.readValue(Long.class.getClassLoader());
        this.url = pParcel.readString();
        this.id = pParcel.readString();
        this.timestamp = pParcel.readInt();
    }

    @Generated
    public DbManifestEntry(Long key, String id, String url, int timestamp) {
        this.key = key;
        this.id = id;
        this.url = url;
        this.timestamp = timestamp;
    }

    @Generated
    public DbManifestEntry() {
    }

    public Long getKey() {
        return this.key;
    }

    public void setKey(Long key) {
        this.key = key;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int getTimestamp() {
        return this.timestamp;
    }

    @Override
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel pParcel, int flags) {
        pParcel.writeValue(this.key);
        pParcel.writeString(this.url);
        pParcel.writeString(this.id);
        pParcel.writeInt(this.timestamp);
    }
}
