/*
 * Declares the binding for a layout whose bound view is the TextView retryLayout, with a bindable
 * isVisible flag that subclasses apply through setIsVisible.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RetryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView retryLayout;

  @Bindable
  protected boolean mIsVisible;

  protected RetryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView retryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryLayout = retryLayout;
  }

  /**
   * Implementations store the flag and schedule a rebind.
   */
  public abstract void setIsVisible(boolean isVisible);
}
