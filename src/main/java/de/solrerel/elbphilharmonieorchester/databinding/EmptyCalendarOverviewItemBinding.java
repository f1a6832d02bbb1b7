/*
 * Abstract base for the empty calendar overview item binding: it holds the bindable
 * EmptyOverviewEntry presenter and passes the component, root and observed slot count to
 * ViewDataBinding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.EmptyOverviewEntry;

public abstract class EmptyCalendarOverviewItemBinding extends ViewDataBinding {

    @Bindable
    protected EmptyOverviewEntry mPresenter;

    protected EmptyCalendarOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
