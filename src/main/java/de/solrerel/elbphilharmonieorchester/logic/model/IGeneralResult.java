/*
 * Contract for a loaded page result: index groups, detail blocks, content, top media, images,
 * social links, media content, broadcast date and reference, headings, event and tracking.
 * IHotButtonEntry builds on it, and IGeneralEntry.setEntry takes it as input.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastDate;
import de.solrerel.elbphilharmonieorchester.networking.model.BroadcastReference;
import de.solrerel.elbphilharmonieorchester.networking.model.Event;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralDetailEntry;
import de.solrerel.elbphilharmonieorchester.networking.model.GeneralIndexGroup;
import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.MediaContent;
import de.solrerel.elbphilharmonieorchester.networking.model.SocialLink;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.List;

public interface IGeneralResult {
  List<GeneralIndexGroup> getGroups();

  String getType();

  String getId();

  String getTitle();

  String getJsonUrl();

  BroadcastDate getBroadCastDate();

  BroadcastReference getBroadCastReference();

  String getUrl();

  String getSender();

  List<GeneralDetailEntry> getContent();

  List<Image> getImages();

  Integer getT();

  Integer getLastModified();

  /**
   * The wildcard lets implementations return a list of any IDetailsEntry subtype; callers can read
   * elements but cannot add them.
   */
  List<? extends IDetailsEntry> getDetails();

  List<GeneralDetailEntry> getTopMedia();

  List<SocialLink> getSocialLinks();

  MediaContent getMediaContent();

  String getH1();

  String getH2();

  String getLabel();

  String getImageURL();

  /**
   * The label is the only value this contract lets callers change.
   */
  void setLabel(String pLabel);

  String getText();

  boolean hasTopMediaContent();

  boolean hasPlayableMediaContent();

  String getSubSubText();

  String getSubText();

  Event getEvent();

  Tracking getTracking();
}
