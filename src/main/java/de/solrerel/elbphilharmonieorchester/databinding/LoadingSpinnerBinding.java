/*
 * Base binding for the loading spinner layout. It exposes the loadingSpinner container and an
 * mIsVisible flag that subclasses map to that container's visibility; the progress bar argument is
 * not stored.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingSpinnerBinding extends ViewDataBinding {

    @Bindable
    protected boolean mIsVisible;
    @NonNull
    public final android.widget.RelativeLayout loadingSpinner;
    protected LoadingSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
          , android.widget.ProgressBar loadingProgressbar, android.widget.RelativeLayout loadingSpinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingSpinner = loadingSpinner;
    }
    public abstract void setIsVisible(boolean isVisible);
}
