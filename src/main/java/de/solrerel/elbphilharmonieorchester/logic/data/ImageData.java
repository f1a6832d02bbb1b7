/*
 * Bundles an image with an optional URL and optional tracking data, where the URL falls back to
 * the image's square URL when none is given.
 */
package de.solrerel.elbphilharmonieorchester.logic.data;

import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;

public class ImageData {
  private IImage mImage;
  private String mImageUrl;
  private Tracking mTracking;

  public ImageData(IImage pImage) {
    setImage(pImage);
  }

  public ImageData(IImage pImage, String pImageUrl) {
    this(pImage);
    setImageUrl(pImageUrl);
  }

  public ImageData(IImage pImage, String pImageUrl, Tracking pTracking) {
    this(pImage, pImageUrl);
    setTracking(pTracking);
  }

  public ImageData(IImage pImage, Tracking pTracking) {
    this(pImage);
    setTracking(pTracking);
  }

  public void setImage(IImage pImage) {
    mImage = pImage;
    // The URL is filled from the image only while none is set, so a later setImage keeps an
    // explicit URL, and pImage must not be null at that point. The constructors call setImage
    // first, so a URL passed to a constructor replaces the square default.
    if (mImageUrl == null)
      mImageUrl = pImage.getSquareImageUrl();
  }

  public void setImageUrl(String pImageUrl) {
    mImageUrl = pImageUrl;
  }

  public void setTracking(Tracking pTracking) {
    mTracking = pTracking;
  }

  public IImage getImage() {
    return mImage;
  }

  public String getImageUrl() {
    return mImageUrl;
  }

  public Tracking getTracking() {
    return mTracking;
  }
}
