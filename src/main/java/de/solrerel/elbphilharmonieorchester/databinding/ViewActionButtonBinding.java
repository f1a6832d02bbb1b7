/*
 * Declares an action button binding: an icon view and a text view plus protected slots for
 * background color, click listener, icon, visibility, text and text color. Every setter is
 * abstract, so a generated subclass decides how each value reaches the views.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The two views are fixed at construction, while the six values are only stored through the
 * abstract setters.
 */
public abstract class ViewActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView text;

  /**
   * The background color is kept as a String, while the text color is a nullable Integer, so each
   * has its own unset state.
   */
  protected String mBgColor;

  protected View.OnClickListener mClickListener;

  protected Drawable mIcon;

  /**
   * A primitive boolean, so it has no unset state and starts false until setIsVisible is called.
   */
  protected boolean mIsVisible;

  protected String mText;

  protected Integer mTextColor;

  protected ViewActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.text = text;
  }

  /**
   * Accepts null, as do the other reference-typed setters; only setIsVisible takes a primitive.
   */
  public abstract void setBgColor(@Nullable String bgColor);

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setIsVisible(boolean isVisible);

  public abstract void setText(@Nullable String text);

  public abstract void setTextColor(@Nullable Integer textColor);
}
