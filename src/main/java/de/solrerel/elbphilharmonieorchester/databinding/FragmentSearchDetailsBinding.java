/*
 * Holds the view references and presenter field shared by the search-details binding, which a
 * subclass fills and whose setPresenter it implements. The constructor keeps image, recycler and
 * toolbarBinding, ignores mainLayout, and passes the observed-field count to ViewDataBinding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.presenter.SearchDetailsPresenter;

public abstract class FragmentSearchDetailsBinding extends ViewDataBinding {

    public final ImageView image;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @Bindable
    protected SearchDetailsPresenter mPresenter;

    protected FragmentSearchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        , ConstraintLayout mainLayout
        , RecyclerView recycler
        , ToolbarBinding toolbarBinding
        ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.recycler = recycler;
        this.toolbarBinding = toolbarBinding;
    }
    public abstract void setPresenter(@Nullable SearchDetailsPresenter Presenter);
}
