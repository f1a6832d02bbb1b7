/*
 * Base binding that holds the intro presenter as a bindable field and passes the component, root
 * view and local observable count up to ViewDataBinding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryIntroTextPresenter;

public abstract class DetailsEntryIntroBinding extends ViewDataBinding {

    @Bindable
    protected DetailsEntryIntroTextPresenter mPresenter;

    protected DetailsEntryIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

}
