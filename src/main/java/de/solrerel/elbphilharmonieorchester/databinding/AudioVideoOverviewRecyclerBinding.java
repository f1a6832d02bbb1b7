/*
 * Abstract binding for a layout that holds one StatefulRecyclerView: it exposes the recycler as a
 * final field and keeps a bindable AudioVideoScreenPresenter, whose assignment through
 * setPresenter is left to a concrete subclass.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.ui.views.StatefulRecyclerView;

public abstract class AudioVideoOverviewRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final StatefulRecyclerView recycler;
    @Bindable
    protected de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter mPresenter;

    protected AudioVideoOverviewRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StatefulRecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    public abstract void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter Presenter);
}
