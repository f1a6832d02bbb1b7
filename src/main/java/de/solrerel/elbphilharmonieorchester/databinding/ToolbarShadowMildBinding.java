/*
 * Declares a milder shadow binding: one FrameLayout and a presenter field, and the subclass
 * supplies setPresenter itself.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter;

/**
 * Unlike ToolbarShadowBinding, this base type declares no abstract setPresenter, so the Impl's
 * setPresenter is a plain public method.
 */
public abstract class ToolbarShadowMildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout toolbarShadow;

  protected ABasePresenter mPresenter;

  protected ToolbarShadowMildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarShadow = toolbarShadow;
  }
}
