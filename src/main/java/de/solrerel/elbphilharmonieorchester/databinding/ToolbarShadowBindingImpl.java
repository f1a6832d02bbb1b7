/*
 * Binds the toolbar shadow view's alpha to the presenter's toolbar alpha scaled by 0.6.
 * setPresenter and the presenter's property changes set dirty bits, and executeBindings clears
 * them and writes the new alpha. There are no includes or id-only views, so mapBindings fills a
 * single slot holding the root FrameLayout.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarShadowBindingImpl extends ToolbarShadowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings gets one slot and no include or id tables, so bindings[0] is the root shadow
     * view itself.
     */
    public ToolbarShadowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarShadowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.toolbarShadow.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, the invalidation bit inside mask 0x7, so the first pass writes the alpha
        // even without a presenter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * With no included bindings, pending work means exactly that some dirty bit is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 36, routes it to setPresenter and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observes the new presenter as local field 0, marks bit 0x1 and requests a rebind; a null
     * presenter yields shadow alpha 0.
     */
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
    /**
     * _all sets 0x1 and id 51 sets 0x2; both lead to the same alpha refresh, because mask 0x7
     * covers every bit. Other ids return false. The toolbar binding also re-reads alpha on id 51.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter Presenter, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every dirty bit leads to the same single alpha write, since 0x7 covers all three bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float presenterToolBarAlphaFloat0 = 0f;
        float presenterToolBarAlpha = 0f;
        de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter presenter = mPresenter;

        // Scales the alpha by 0.6: toolbar alpha 1.0 gives shadow alpha 0.6, 0.5 gives 0.3, and a
        // null presenter gives 0.
        if ((dirtyFlags & 0x7L) != 0) {
                if (presenter != null) {
                    // read presenter.toolBarAlpha
                    presenterToolBarAlpha = presenter.getToolBarAlpha();
                }

            // read (presenter.toolBarAlpha) * 0.6f
            presenterToolBarAlphaFloat0 = ((presenterToolBarAlpha) * (0.6f));
        }
        // batch finished
        if (((dirtyFlags & 0x7L) != 0) && getBuildSdkInt() >= 11) {
                // Guarded by API 11, the level from which View.setAlpha exists; older platforms
                // leave the shadow alpha as laid out.
                this.toolbarShadow.setAlpha(presenterToolBarAlphaFloat0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
