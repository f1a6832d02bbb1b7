/*
 * Declares the search screen's binding. The recycler, search field, search layout and status bar
 * include are fixed at construction, and the current SearchPresenter is held in mPresenter for a
 * subclass to bind through setPresenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.SearchPresenter;

public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final EditText searchEditTextView;

    @NonNull
    public final LinearLayout searchLayout;

    @NonNull
    public final StatusbarBackgroundBinding statusBar;

    @Bindable
    protected SearchPresenter mPresenter;

    /**
     * The subclass passes the number of observable slots it watches as _localFieldCount, together
     * with the views it found.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, EditText searchEditTextView, LinearLayout searchLayout,
        StatusbarBackgroundBinding statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.searchEditTextView = searchEditTextView;
        this.searchLayout = searchLayout;
        this.statusBar = statusBar;
    }

    public abstract void setPresenter(@Nullable SearchPresenter presenter);
}
