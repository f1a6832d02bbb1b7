/*
 * Declares the public binding type for a details entry header. It exposes the image, its
 * ConstraintLayout wrapper, and the timer and timerLabel text views as final fields for direct
 * access by callers.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsEntryHeaderRatio11Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout imageWrapper;
    @NonNull
    public final android.widget.TextView timer;
    @NonNull
    public final android.widget.TextView timerLabel;
    /**
     * Protected so the implementing binding can store and read the
     * DetailsEntryHeaderSameRatioPresenter. This abstract type only declares the field.
     */
    protected de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryHeaderSameRatioPresenter mPresenter;
    protected DetailsEntryHeaderRatio11Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , androidx.constraintlayout.widget.ConstraintLayout imageWrapper
        , android.widget.TextView timer
        , android.widget.TextView timerLabel
    ) {
        // Each view reference is assigned once here and never replaced, since all four fields are
        // final.
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.imageWrapper = imageWrapper;
        this.timer = timer;
        this.timerLabel = timerLabel;
    }
}
