/*
 * Abstract binding for one audio/video overview list row: it exposes the row's image view from the
 * layout and holds the bindable AudioVideoEntryOverviewPresenter item that
 * AudioVideoOverviewItemBindingImpl assigns and renders.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AudioVideoOverviewItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @Bindable
    protected de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter mItem;

    protected AudioVideoOverviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout imageWrapper
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
