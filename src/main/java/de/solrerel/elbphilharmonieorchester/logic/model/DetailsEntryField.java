/*
 * Parcelable value holding a content string and an integer type code, plus a separate string type
 * that only one constructor sets. Only the content and the integer type cross a Parcel, so
 * mTypeString is back to empty after unparceling.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DetailsEntryField implements Parcelable {

  public static final Creator<DetailsEntryField> CREATOR = new Creator<DetailsEntryField>() {
    @Override
    public DetailsEntryField createFromParcel(Parcel source) {
      return new DetailsEntryField(source);
    }

    @Override
    public DetailsEntryField[] newArray(int size) {
      return new DetailsEntryField[size];
    }
  };

  private String mContent = "";
  /**
   * -1 remains whenever no integer type is given, including with the String-typed constructor.
   */
  private int mType = -1;
  private String mTypeString = "";

  public DetailsEntryField() {
  }

  public DetailsEntryField(String pContent) {
    this.mContent = pContent;
  }

  public DetailsEntryField(int pType) {
    this.mType = pType;
  }

  public DetailsEntryField(String pContent, int pType) {
    this.mContent = pContent;
    this.mType = pType;
  }

  public DetailsEntryField(String pContent, String pType) {
    this.mContent = pContent;
    this.mTypeString = pType;
  }

  /**
   * Reads fields in the same order writeToParcel writes them: the content string, then the int
   * type.
   */
  protected DetailsEntryField(Parcel pParcel) {
    this.mContent = pParcel.readString();
    this.mType = pParcel.readInt();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel pParcel, int pFlags) {
    pParcel.writeString(this.mContent);
    pParcel.writeInt(this.mType);
  }

  public String getContent() {
    return mContent;
  }

  public void setContent(String pContent) {
    this.mContent = pContent;
  }

  public int getType() {
    return mType;
  }

  public void setType(int pType) {
    this.mType = pType;
  }
}
