/*
 * Abstract base for a 16:9 header binding that exposes an image and its ConstraintLayout wrapper,
 * and holds a DetailsEntryHeaderDifferentRatioPresenter in the protected mPresenter for
 * subclasses.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryHeaderDifferentRatioPresenter;

public abstract class DetailsEntryHeaderRatio169Binding extends ViewDataBinding {

    public final ImageView image;
    public final ConstraintLayout imageWrapper;
    protected DetailsEntryHeaderDifferentRatioPresenter mPresenter;

    protected DetailsEntryHeaderRatio169Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                                ImageView image,
                                                ConstraintLayout imageWrapper
    ) {
        // _localFieldCount is forwarded to ViewDataBinding as the number of observable slots the
        // subclass will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageWrapper = imageWrapper;
    }
}
