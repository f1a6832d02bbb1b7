/*
 * Writes and reads the five fields of a BroadcastDate to and from a Parcel; both methods must keep
 * the same order, or values come back in the wrong fields.
 */
package de.solrerel.elbphilharmonieorchester.networking.model;

import android.os.Parcel;

public class BroadcastDateParcelablePlease {

  public static void writeToParcel(BroadcastDate instance, Parcel dest, int flags) {
    dest.writeInt(instance.start);
    dest.writeInt(instance.end);
    dest.writeString(instance.station);
    dest.writeString(instance.livestream);
    dest.writeString(instance.sendername);
  }

  public static void readFromParcel(BroadcastDate instance, Parcel in) {
    instance.start = in.readInt();
    instance.end = in.readInt();
    instance.station = in.readString();
    instance.livestream = in.readString();
    instance.sendername = in.readString();
  }
}
