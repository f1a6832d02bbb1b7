/*
 * Holds typed, final references to the live-entry layout's image, two text views and timer label,
 * plus a bindable LiveEntryPresenter field. A concrete subclass has to supply the binding logic.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter;

public abstract class FragmentLiveEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subText2;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView timerLabel;

  @Bindable
  protected LiveEntryPresenter mPresenter;

  /**
   * Passes the local field count to super and keeps four of the views. The final fields are
   * assigned once, here.
   */
  protected FragmentLiveEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout liveListConstraintLayout, TextView subText2,
      TextView timer, TextView timerLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subText2 = subText2;
    this.timer = timer;
    this.timerLabel = timerLabel;
  }
}
