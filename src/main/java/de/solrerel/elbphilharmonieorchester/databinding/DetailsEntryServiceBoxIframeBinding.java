/*
 * Abstract base for the iframe service-box binding. It stores the DetailsEntryIFramePresenter that
 * the subclass reads and passes the listener slot count to ViewDataBinding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryIFramePresenter;

public abstract class DetailsEntryServiceBoxIframeBinding extends ViewDataBinding {

    protected DetailsEntryIFramePresenter mPresenter;

    protected DetailsEntryServiceBoxIframeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
}
