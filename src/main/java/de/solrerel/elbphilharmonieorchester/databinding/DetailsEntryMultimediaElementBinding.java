/*
 * Base binding for a multimedia detail entry: it exposes the image and its clickable wrapper as
 * fields and holds the presenter that a subclass binds into them.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryMultimediaPresenter;

public abstract class DetailsEntryMultimediaElementBinding extends ViewDataBinding {

    @Nullable
    protected DetailsEntryMultimediaPresenter mPresenter;

    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout imageWrapper;

    /**
     * The subclass passes the views it located and its count of observable slots;
     * DetailsEntryMultimediaElementBindingImpl passes six.
     */
    protected DetailsEntryMultimediaElementBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView image
        , ConstraintLayout imageWrapper
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.imageWrapper = imageWrapper;
    }
}
