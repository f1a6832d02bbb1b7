package de.solrerel.elbphilharmonieorchester.logic.model;

import de.solrerel.elbphilharmonieorchester.networking.model.Image;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

import java.util.List;

/**
 * Detail content of an entry: text, image credits, media URLs and tracking.
 */
public interface IDetailsEntry {
  String getJsonUrl();

  String getContent();

  void setContent(String pContent);

  String getImageUrl();

  String getAltText();

  String getCreditText();

  String getCopyRightText();

  String getPhotographText();

  String getHeadline();

  String getText();

  /**
   * Boxed, so callers may get null as well as true or false.
   */
  Boolean getIsFakeHero();

  void setFakeHero(Boolean pIsVisible);

  String getTitle();

  String getType();

  String getSmallHeaderImageUrl();

  String getDuration();

  String getFilename();

  String getVideoLiveStreamUrl();

  String getAudioLiveStreamUrl();

  List<IDetailsEntry> getImage();

  List<Image> getSlideShow();

  Tracking getTracking();

  void setTracking(Tracking pTracking);

  boolean hasImage();
}
