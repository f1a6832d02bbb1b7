/*
 * Declares the binding type of a layout whose only exposed view is the FrameLayout contentView,
 * stored by the constructor after ViewDataBinding setup.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentToplevelBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentView;

  protected FragmentToplevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
