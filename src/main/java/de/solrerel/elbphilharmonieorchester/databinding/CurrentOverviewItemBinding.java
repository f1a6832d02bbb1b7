/*
 * Abstract binding base for a current-overview list item: it exposes the ImageView as a public
 * field, holds the bindable presenter mItem, and takes the imageWrapper layout as an argument
 * without storing it.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CurrentOverviewItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @Bindable
    protected de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter mItem;

    protected CurrentOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout imageWrapper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
