/*
 * Declares a binding with no bound view fields, holding only a bindable SearchEntryPresenter for
 * the layouts that use it.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.SearchEntryPresenter;

public abstract class SearchEntryBinding extends ViewDataBinding {
  @Bindable
  protected SearchEntryPresenter mPresenter;

  protected SearchEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
