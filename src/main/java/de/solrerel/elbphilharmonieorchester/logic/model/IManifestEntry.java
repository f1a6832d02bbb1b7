/*
 * Parcelable entry with a settable id, URL and int timestamp.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

import android.os.Parcelable;

public interface IManifestEntry extends Parcelable {
  void setId(String pId);

  String getId();

  void setUrl(String pUrl);

  String getUrl();

  void setTimestamp(int pTimestamp);

  int getTimestamp();
}
