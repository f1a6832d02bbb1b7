/*
 * Declares the views and the presenter slot that a binding implementation for an info-pages screen
 * fills: a contact button, a recycler, a tracking switch, its LinearLayout, a text view and the
 * included toolbar binding. The constructor only stores the views a subclass has resolved and
 * forwards the component, root and local observable count to ViewDataBinding. setPresenter is left
 * to subclasses, and mPresenter is marked @Bindable so it can be observed as a property.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.ABaseSettingsPresenter;

public abstract class FragmentInfoPagesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton infoBtnContact;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwitchCompat settingsSwitchTracking;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final LinearLayout trackingSwitch;

  @Bindable
  protected ABaseSettingsPresenter mPresenter;

  protected FragmentInfoPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton infoBtnContact, RecyclerView recycler, SwitchCompat settingsSwitchTracking,
      TextView textView, ToolbarBinding toolbarBinding, LinearLayout trackingSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBtnContact = infoBtnContact;
    this.recycler = recycler;
    this.settingsSwitchTracking = settingsSwitchTracking;
    this.textView = textView;
    this.toolbarBinding = toolbarBinding;
    this.trackingSwitch = trackingSwitch;
  }

  public abstract void setPresenter(@Nullable ABaseSettingsPresenter presenter);
}
