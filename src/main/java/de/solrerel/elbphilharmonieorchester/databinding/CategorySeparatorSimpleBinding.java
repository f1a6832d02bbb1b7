/*
 * Abstract binding base for a category separator row: it holds the bindable presenter field
 * mCategory, which the subclass reads when rebinding, and passes the binding component, root view
 * and slot count to ViewDataBinding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter;

public abstract class CategorySeparatorSimpleBinding extends ViewDataBinding {
    @Bindable
    protected CurrentEntryOverviewPresenter mCategory;

    protected CategorySeparatorSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
