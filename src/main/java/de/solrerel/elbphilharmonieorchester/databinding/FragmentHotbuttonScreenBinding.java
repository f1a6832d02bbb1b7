/*
 * Declares the views and presenter slot of the hot-button screen binding, leaving setPresenter to
 * a concrete subclass. The constructor forwards the component, root and local field count to
 * ViewDataBinding. It keeps five of the passed views as public fields, including the nested
 * toolbar binding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.HotButtonScreenPresenter;

public abstract class FragmentHotbuttonScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreement;

  @NonNull
  public final LinearLayout buttonFirst;

  @NonNull
  public final LinearLayout buttonPlusAgreement;

  @NonNull
  public final TextView text;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @Bindable
  protected HotButtonScreenPresenter mPresenter;

  protected FragmentHotbuttonScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, LinearLayout buttonFirst, LinearLayout buttonPlusAgreement, View divider,
      LinearLayout hotbuttonDescription, TextView text, ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.buttonFirst = buttonFirst;
    this.buttonPlusAgreement = buttonPlusAgreement;
    this.text = text;
    this.toolbarBinding = toolbarBinding;
  }

  public abstract void setPresenter(@Nullable HotButtonScreenPresenter presenter);
}
