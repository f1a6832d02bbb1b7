/*
 * Adds a deadline, body, header text, image and form action URL to a page result.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

public interface IHotButtonEntry extends IGeneralResult {
  String getDeadline();

  String getBody();

  String getHeaderText();

  IImage getImage();

  String getFormActionUrl();
}
