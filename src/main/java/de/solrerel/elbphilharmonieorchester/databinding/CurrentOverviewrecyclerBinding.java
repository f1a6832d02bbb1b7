/*
 * Declares the public binding type for a layout that holds a StatefulRecyclerView. It exposes that
 * view as recycler and keeps the CurrentScreenPresenter in mPresenter for the implementing class.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CurrentOverviewrecyclerBinding extends ViewDataBinding {
    @NonNull
    public final de.solrerel.elbphilharmonieorchester.ui.views.StatefulRecyclerView recycler;
    protected de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter mPresenter;
    protected CurrentOverviewrecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.solrerel.elbphilharmonieorchester.ui.views.StatefulRecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    /**
     * CurrentOverviewrecyclerBindingImpl stores the presenter, registers for its changes and
     * schedules a rebind of both the item list and the layout manager.
     */
    public abstract void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter Presenter);
}
