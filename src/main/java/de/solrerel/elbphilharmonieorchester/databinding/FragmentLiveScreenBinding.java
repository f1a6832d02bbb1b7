/*
 * Declares the handles for the live-screen fragment layout, a RecyclerView and the included
 * toolbar binding, plus the presenter slot, and leaves binding logic to a subclass.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.LiveScreenPresenter;

public abstract class FragmentLiveScreenBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    protected LiveScreenPresenter mPresenter;

    /**
     * The slot count is passed through to the base class for the observables the subclass
     * registers.
     */
    protected FragmentLiveScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, ToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.toolbarBinding = toolbarBinding;
    }

    /**
     * Accepts null.
     */
    public abstract void setPresenter(@Nullable LiveScreenPresenter presenter);
}
