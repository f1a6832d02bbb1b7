/*
 * Drives the loading/error layout from an ABasePresenter. lottieState picks the loading or error
 * animation, isSuccess hides the loadingSpinner root, and isError shows a clickable LinearLayout
 * whose click calls presenter.onRetry. setPresenter registers the presenter for change
 * notifications, and onChangePresenter maps its property ids to dirty bits. executeBindings reads
 * only the properties whose bits are set and updates the matching views. Bits: 0x1 presenter
 * replaced, 0x2 success, 0x4 lottie state, 0x8 error, 0x10 full rebind, which also attaches the
 * click listener.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.bindings.LottieBindings;
import de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter;

public class LoadingErrorStateBindingImpl extends LoadingErrorStateBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id lookups; all four views are found by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public LoadingErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the RelativeLayout root (loadingSpinner), 1 loadingView, 2 errorView, 3 the
        // LinearLayout retry container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoadingErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.errorView.setTag(null);
        this.loadingSpinner.setTag(null);
        this.loadingView.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full rebind refreshes all
                // views and is the only case that attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 36 is accepted; any other id returns false.
        if (36 == variableId) {
            setPresenter((ABasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ABasePresenter Presenter) {
        // Slot 0 moves the change listener to the new presenter.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ABasePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ABasePresenter Presenter, int fieldId) {
        // Field id 0 means the whole presenter changed; 0x1 is in every mask, so every property is
        // read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter presenter = mPresenter;
        boolean presenterError = false;
        boolean presenterSuccess = false;
        boolean notPresenterSuccess = false;
        int presenterLottieState = 0;
        boolean presenterLottieStateLoading = false;
        boolean presenterLottieStateError = false;

        // With a null presenter the defaults hold: success false keeps the spinner visible, state
        // 0 selects the loading animation, and error false hides the retry container.
        if ((dirtyFlags & 0x1fL) != 0) {

                // 0x13 is presenter replaced, success changed or full rebind.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (presenter != null) {
                            // read presenter.success
                            presenterSuccess = presenter.isSuccess();
                        }

                        // read !presenter.success
                        notPresenterSuccess = !presenterSuccess;
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (presenter != null) {
                            // read presenter.lottieState
                            presenterLottieState = presenter.getLottieState();
                        }

                        // state 0 shows the loading animation, state 1 the error animation
                        presenterLottieStateLoading = presenterLottieState == 0;
                        presenterLottieStateError = presenterLottieState == 1;
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (presenter != null) {
                            // read presenter.error
                            presenterError = presenter.isError();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.errorView.setVisibility(BindingConversions.convertBooleanToVisibility(presenterLottieStateError));
            // Both animations get the same state; the visibility set next to each decides which
            // one shows. Example: state 1 gives errorView the visibility for true and loadingView
            // the visibility for false.
            LottieBindings.setLottieState(this.errorView, presenterLottieState);
            this.loadingView.setVisibility(BindingConversions.convertBooleanToVisibility(presenterLottieStateLoading));
            LottieBindings.setLottieState(this.loadingView, presenterLottieState);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.loadingSpinner.setVisibility(BindingConversions.convertBooleanToVisibility(notPresenterSuccess));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener never changes, so it is attached only on the full rebind.
            this.mboundView3.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView3.setVisibility(BindingConversions.convertBooleanToVisibility(presenterError));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is copied to a local first, so a concurrent setPresenter cannot null it
        // between the check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // onRetry gets the context of the root view.
            presenter.onRetry(getRoot().getContext());
        }
    }
    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
