/*
 * Declares the shadow strip binding: one FrameLayout plus a presenter slot, with the presenter
 * setter left to the generated subclass.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter;

/**
 * Holds the shadow view found by the subclass and the presenter last set through setPresenter.
 */
public abstract class ToolbarShadowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout toolbarShadow;

  protected ABasePresenter mPresenter;

  protected ToolbarShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout toolbarShadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarShadow = toolbarShadow;
  }

  /**
   * Implementations store the presenter and schedule a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable ABasePresenter presenter);
}
