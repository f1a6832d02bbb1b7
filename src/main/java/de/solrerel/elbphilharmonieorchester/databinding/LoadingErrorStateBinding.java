/*
 * Base type for the loading/error state layout binding. It holds the bindable presenter and the
 * three views the layout exposes: the error and loading Lottie animations and the loadingSpinner
 * container. All three are set once by the constructor.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter;

public abstract class LoadingErrorStateBinding extends ViewDataBinding {

    @Bindable
    protected ABasePresenter mPresenter;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView errorView;
    @NonNull
    public final android.widget.RelativeLayout loadingSpinner;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loadingView;
    /**
     * _localFieldCount is the number of observable slots handed to ViewDataBinding; the view
     * arguments must come in the order the subclass passes them.
     */
    protected LoadingErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount
          , com.airbnb.lottie.LottieAnimationView errorView, android.widget.RelativeLayout loadingSpinner, com.airbnb.lottie.LottieAnimationView loadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.loadingSpinner = loadingSpinner;
        this.loadingView = loadingView;
    }
    /**
     * Implementations store the presenter and schedule a rebind.
     */
    public abstract void setPresenter(@Nullable ABasePresenter presenter);
}
