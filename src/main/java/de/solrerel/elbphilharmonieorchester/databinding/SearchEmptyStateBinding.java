/*
 * Declares the binding for a layout rooted in the RelativeLayout searchEmptyState, with a nullable
 * Boolean showEmptyState that subclasses apply through setShowEmptyState.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchEmptyStateBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout searchEmptyState;

  /**
   * A Boolean object, so null is allowed; the implementation unboxes null as false.
   */
  @Bindable
  protected Boolean mShowEmptyState;

  protected SearchEmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout searchEmptyState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEmptyState = searchEmptyState;
  }

  public abstract void setShowEmptyState(Boolean showEmptyState);
}
