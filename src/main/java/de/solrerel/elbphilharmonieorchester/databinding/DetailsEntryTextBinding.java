/*
 * Abstract base for the text details-entry binding. It keeps the DetailsEntryTextPresenter that a
 * subclass binds and passes the listener slot count to ViewDataBinding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryTextPresenter;

public abstract class DetailsEntryTextBinding extends ViewDataBinding {

    protected DetailsEntryTextPresenter mPresenter;

    protected DetailsEntryTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
