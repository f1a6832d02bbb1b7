/*
 * Declares the binding type of a pagination footer item. It exposes the included retry layout's
 * binding as loadingRetry and keeps the bound PaginationFooter in mPaginationItem for subclasses.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.ui.adapter.pagination.PaginationFooter;

public abstract class ItemPaginationFooterBinding extends ViewDataBinding {
  @NonNull
  public final RetryLayoutBinding loadingRetry;

  protected PaginationFooter mPaginationItem;

  protected ItemPaginationFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RetryLayoutBinding loadingRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingRetry = loadingRetry;
  }
}
