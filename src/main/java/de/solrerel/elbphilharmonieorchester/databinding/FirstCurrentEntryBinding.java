/*
 * Base type for a current-entry row binding. It exposes the entry image view and holds the bound
 * CurrentEntryOverviewPresenter in mCategory, which a subclass reads when it refreshes the row.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter;

public abstract class FirstCurrentEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @Bindable
  protected CurrentEntryOverviewPresenter mCategory;

  protected FirstCurrentEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout imageWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
