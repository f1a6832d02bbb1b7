/*
 * Details entry whose text can also be set.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

public interface IMultimedia extends IDetailsEntry {
  void setText(String pString);

  String getText();
}
