/*
 * Declares the binding type of a gallery page that shows one IImage in a TouchImageView. mItem
 * holds the bound image, and the constructor keeps only the image view, not the progress bar it
 * receives.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.ui.views.TouchImageView;

public abstract class GalleryItemBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView touchImageView;

  protected IImage mItem;

  protected GalleryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgressbar, TouchImageView touchImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.touchImageView = touchImageView;
  }
}
