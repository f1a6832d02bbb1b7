/*
 * Sizes and colours a status bar backdrop from an ABasePresenter: the outer frame's height follows
 * the presenter's status bar height, and the inner view takes its alpha and background colour. As
 * in SearchEntryBindingImpl, setPresenter and observer callbacks set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock and updates only the affected views. Bit
 * 0x1 is a presenter swap or all-properties change, 0x2, 0x4 and 0x8 are presenter properties 45,
 * 51 and 44, and 0x10 is a full refresh.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StatusbarBackgroundBindingImpl extends StatusbarBackgroundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public StatusbarBackgroundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private StatusbarBackgroundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, for the presenter.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, since every mask in executeBindings includes it.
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
        // Only variable id 36, the presenter, is accepted; other ids return false.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter Presenter) {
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
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter Presenter, int fieldId) {
        // Judging by the masks in executeBindings, property 45 feeds the height, 51 the alpha and
        // 44 the colour. Field id 0 sets the presenter bit, which refreshes all three.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 44) {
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
        float presenterToolBarAlpha = 0;
        int presenterStatusBarColor = 0;
        int presenterStatusBarHeight = 0;

        // 0x13 covers a swap, property 45 and a full refresh. Bit 0x40 records that the platform
        // is API 19 or newer, and only with it set is the status bar height read below.
        if ((dirtyFlags & 0x13L) != 0) {
            if (Build.VERSION.SDK_INT >= 19) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
        }

        // 0x1d gathers the triggers for colour (0x19) and alpha (0x15). For example, a property 51
        // change sets 0x4, which passes 0x15 but not 0x19 or 0x13, so only the alpha is read and
        // applied.
        if ((dirtyFlags & 0x1dL) != 0) {

                if ((dirtyFlags & 0x19L) != 0 && presenter != null) {
                    // read presenter.statusBarColor
                    presenterStatusBarColor = presenter.getStatusBarColor();
                }
                if ((dirtyFlags & 0x15L) != 0 && presenter != null) {
                    // read presenter.toolBarAlpha
                    presenterToolBarAlpha = presenter.getToolBarAlpha();
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                // With no presenter, height, alpha and colour stay 0, and those zeros are still
                // applied to the views.
                if (presenter != null) {
                    // read presenter.statusBarHeight
                    presenterStatusBarHeight = presenter.getStatusBarHeight();
                }
        }

        if ((dirtyFlags & 0x13L) != 0) {

            // Below API 19 the frame's height is set to 0 regardless of the presenter.
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setHeight(this.mboundView0, Build.VERSION.SDK_INT >= 19 ? presenterStatusBarHeight: 0);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Alpha is applied only when getBuildSdkInt() reports 11 or higher.
            if(getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(presenterToolBarAlpha);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setBackgroundColor(this.mboundView1, presenterStatusBarColor);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
