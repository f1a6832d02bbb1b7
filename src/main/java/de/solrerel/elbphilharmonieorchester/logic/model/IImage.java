/*
 * Parcelable image with default, small, big and square URL variants plus credit, caption and alt
 * texts.
 */
package de.solrerel.elbphilharmonieorchester.logic.model;

import android.os.Parcelable;

public interface IImage extends Parcelable {

  String getDefaultImage();

  String getSmallImageUrl();

  String getBigImageUrl();

  String getSquareImageUrl();

  String getCreditText();

  String getCaptionText();

  String getAltText();
}
