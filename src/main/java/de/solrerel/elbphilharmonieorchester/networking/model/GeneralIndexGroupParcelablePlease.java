/*
 * Parcels a GeneralIndexGroup as header, type, a presence byte, and then the item list when it is
 * present. The reader follows the same order and leaves items null when the byte is not 1.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;

import java.util.ArrayList;

public class GeneralIndexGroupParcelablePlease {
  public static void writeToParcel(GeneralIndexGroup target, Parcel dest, int flags) {
    dest.writeString(target.groupHeader);
    dest.writeString(target.type);
    dest.writeByte((byte) (target.items != null ? 1 : 0));
    if (target.items != null) {
      dest.writeList(target.items);
    }
  }

  public static void readFromParcel(GeneralIndexGroup target, Parcel in) {
    target.groupHeader = in.readString();
    target.type = in.readString();
    if (in.readByte() == 1) {
      target.items = new ArrayList<GeneralEntry>();
      // readList with GeneralEntry's class loader rebuilds each element as a GeneralEntry.
      in.readList(target.items, GeneralEntry.class.getClassLoader());
    } else {
      target.items = null;
    }
  }
}
