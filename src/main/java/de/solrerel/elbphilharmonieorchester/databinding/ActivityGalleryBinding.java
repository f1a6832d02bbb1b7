/*
 * Exposes the gallery screen's views as public fields and keeps the bound GalleryPresenter,
 * leaving the setter to a concrete subclass that wires the presenter's observable values into
 * those views. The constructor takes the views already located in the inflated layout and stores
 * each one once, so none of these fields change afterwards.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import de.solrerel.elbphilharmonieorchester.presenter.GalleryPresenter;

public abstract class ActivityGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageCreditText;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageButton toolbarBackButton;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Read by the subclass whenever it rebinds; null until setPresenter is called.
   */
  @Bindable
  protected GalleryPresenter mPresenter;

  protected ActivityGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imageCreditText, ViewPager mainPager, FrameLayout root, ImageButton toolbarBackButton,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCreditText = imageCreditText;
    this.mainPager = mainPager;
    this.root = root;
    this.toolbarBackButton = toolbarBackButton;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Null is allowed and leaves the views with nothing to read.
   */
  public abstract void setPresenter(@Nullable GalleryPresenter presenter);
}
