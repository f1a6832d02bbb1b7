/*
 * Parcelable contract for a list or teaser entry that can stand for a program, event, stream or
 * multimedia item, told apart by the four is…Item checks. It exposes ids, labels, images,
 * broadcast dates, header texts, image and share URLs and tracking. setEntry accepts an
 * IGeneralResult.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

import android.os.Parcelable;

import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;
import de.solrerel.elbphilharmonieorchester.networking.model.Event;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.List;

public interface IGeneralEntry extends Parcelable {

  String getType();

  String getId();

  String getSender();

  String getVideoLiveStreamUrl();

  String getAudioLiveStreamUrl();

  String getLabel();

  void setLabel(String pLabel);

  IImage getImage();

  List<? extends IImage> getImages();

  String getStation();

  String getDateTitle();

  String getDuration();

  String getFilename();

  Event getEvent();

  BroadcastDate getBroadCastDate();

  BroadcastDate getCurrentBroadCastDate();

  String getCurrentAuthor();

  /**
   * Overloads rather than overrides Object.equals, since the parameter type is IGeneralEntry; a
   * call with an Object-typed argument reaches Object.equals instead.
   */
  boolean equals(IGeneralEntry pEntry);

  boolean isProgramItem();

  boolean isEventItem();

  boolean isStreamItem();

  boolean isMultiMediaItem();

  String getShareUrl();

  String getJsonUrl();

  String getSubType();

  Integer getTimestamp();

  void setEntry(IGeneralResult pEntry);

  int getDate();

  String getHeaderText();

  String getHeaderText2();

  String getHomeTeaserText();

  String getLocation();

  String getBigHeaderImageUrl();

  String getSmallHeaderImageUrl();

  String getSquareHeaderImageUrl();

  String getBody();

  String getHeaderUrl();

  Tracking getTracking();

  String getImageUrl();
}
