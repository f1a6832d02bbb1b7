/*
 * Abstract base for the separator line binding: it keeps a bindable SeparatorLineDetailsEntry
 * presenter field and hands the component, root view and observed slot count up to
 * ViewDataBinding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.SeparatorLineDetailsEntry;

public abstract class DetailsSeaparatorLineBinding extends ViewDataBinding {

    @Bindable
    protected SeparatorLineDetailsEntry mPresenter;

    protected DetailsSeaparatorLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
