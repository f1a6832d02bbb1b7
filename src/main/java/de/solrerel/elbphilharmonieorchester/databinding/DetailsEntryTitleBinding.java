/*
 * Abstract base for bindings of the details title layout: it holds the bindable
 * DetailsEntryTitlePresenter read by subclasses and passes the component, root view and observed
 * slot count to ViewDataBinding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTitlePresenter;

public abstract class DetailsEntryTitleBinding extends ViewDataBinding {

    @Bindable
    protected DetailsEntryTitlePresenter mPresenter;

    protected DetailsEntryTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
