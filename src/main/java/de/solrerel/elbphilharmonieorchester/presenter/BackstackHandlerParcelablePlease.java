/*
 * Copies BackstackHandler's tag list to and from a Parcel as a string list, so the write and the
 * read must stay in the same order.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.os.Parcel;

public class BackstackHandlerParcelablePlease {
    public static void writeToParcel(de.solrerel.elbphilharmonieorchester.presenter.BackstackHandler object, android.os.Parcel dest, int flags) {
        dest.writeStringList(object.mFragmentBackstack);
    }

    public static void readFromParcel(de.solrerel.elbphilharmonieorchester.presenter.BackstackHandler object, android.os.Parcel source) {
        object.mFragmentBackstack = source.createStringArrayList();
    }
}
