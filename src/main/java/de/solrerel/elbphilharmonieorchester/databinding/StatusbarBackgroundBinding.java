/*
 * Abstract binding for a status bar backdrop that holds the presenter its layout reads and leaves
 * setPresenter to a subclass.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter;

public abstract class StatusbarBackgroundBinding extends ViewDataBinding {
    @Nullable
    protected ABasePresenter mPresenter;

    protected StatusbarBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPresenter(@Nullable ABasePresenter Presenter);

}
