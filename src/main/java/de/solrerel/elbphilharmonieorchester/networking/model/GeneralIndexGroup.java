/*
 * Holds a labelled group of GeneralEntry items that Gson fills from "label", "type" and "items".
 * The group parcels itself through GeneralIndexGroupParcelablePlease, and its CREATOR uses that
 * helper rather than the Parcel constructor.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Wrapper object for general entries.
 */
public class GeneralIndexGroup implements Parcelable {

    /**
     * Builds an empty group with the no-arg constructor, then lets the helper assign header, type
     * and items.
     */
    public final static Creator<GeneralIndexGroup> CREATOR = new Creator<GeneralIndexGroup>() {
        @Override
        public GeneralIndexGroup createFromParcel(Parcel in) {
            GeneralIndexGroup target = new GeneralIndexGroup();
            GeneralIndexGroupParcelablePlease.readFromParcel(target, in);
            return target;
        }

        @Override
        public GeneralIndexGroup[] newArray(int size) {
            return new GeneralIndexGroup[size];
        }
    };

    @SerializedName("label")
    protected String groupHeader;

    @SerializedName("type")
    protected String type;

    /**
     * Starts empty so a group built without items returns an empty list, though it becomes null
     * after parceling when the written flag was 0.
     */
    @SerializedName("items")
    protected List<GeneralEntry> items = new ArrayList<>();

    public GeneralIndexGroup() {
    }

    /**
     * The CREATOR does not call this constructor. It reads header and type, then a typed list
     * built with GeneralEntry.CREATOR.
     */
    protected GeneralIndexGroup(Parcel in) {
        this.groupHeader = in.readString();
        this.type = in.readString();
        this.items = in.createTypedArrayList(GeneralEntry.CREATOR);
    }

    public String getGroupHeader() {
        return groupHeader;
    }

    public String getType() {
        return type;
    }

    public List<GeneralEntry> getItems() {
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        GeneralIndexGroupParcelablePlease.writeToParcel(this, dest, flags);
    }
}
