/*
 * Abstract base for the service-box layout binding. It holds the DetailsEntryServiceBoxPresenter
 * that the subclass reads and passes the listener slot count to ViewDataBinding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryServiceBoxPresenter;

public abstract class DetailsEntryServiceBoxBinding extends ViewDataBinding {

    protected DetailsEntryServiceBoxPresenter mPresenter;

    protected DetailsEntryServiceBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
