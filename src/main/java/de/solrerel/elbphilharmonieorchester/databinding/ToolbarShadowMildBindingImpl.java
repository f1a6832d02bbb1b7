/*
 * Binds a shadow view's alpha and its visibility to the presenter: alpha is toolbar alpha times
 * 0.6, and visibility comes from the negated hide-shadow flag. Bit 0x1 (presenter), 0x2 (id 51),
 * 0x4 (id 22) and 0x8 (invalidateAll) drive two masks: 0xb refreshes alpha and 0xd refreshes
 * visibility. executeBindings clears the bits under the lock before reading the presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.bindings.BindingConversions;

public class ToolbarShadowMildBindingImpl extends ToolbarShadowMildBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mapBindings fills one slot, which is the root FrameLayout, since there are no includes or
     * id-only views.
     */
    public ToolbarShadowMildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ToolbarShadowMildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.toolbarShadow.setTag(null);
        setRootTag(root);
        // Sets 0x8, which both masks contain, so the first pass writes alpha and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Pending means any dirty bit is set; there are no included bindings to check.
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
     * Only variable id 36 is handled; any other id returns false.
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
     * Observes the new presenter as local field 0 and marks 0x1, which is in both masks, so alpha
     * and visibility are both recomputed.
     */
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
     * Id 51 sets 0x2, which only the alpha mask 0xb holds; id 22 sets 0x4, which only the
     * visibility mask 0xd holds. _all sets 0x1 to refresh both, and other ids return false.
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
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Evaluates alpha and visibility separately so that a single property change touches only its
     * own view attribute.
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
        boolean presenterHideToolBarShadow = false;
        de.solrerel.elbphilharmonieorchester.presenter.ABasePresenter presenter = mPresenter;

        // 0xf is the union of the two masks, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
                // Same scaling as ToolbarShadowBindingImpl: alpha 0.5 gives 0.3, and no presenter
                // gives 0.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (presenter != null) {
                            // read presenter.toolBarAlpha
                            presenterToolBarAlpha = presenter.getToolBarAlpha();
                        }

                    // read (presenter.toolBarAlpha) * 0.6f
                    presenterToolBarAlphaFloat0 = ((presenterToolBarAlpha) * (0.6f));
                }
                // The hide-shadow flag is negated before conversion; with no presenter it is
                // false, so true is passed on.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (presenter != null) {
                            // read presenter.hideToolBarShadow
                            presenterHideToolBarShadow = presenter.isHideToolBarShadow();
                        }


                            // read !presenter.hideToolBarShadow
                            presenterHideToolBarShadow = !presenterHideToolBarShadow;
                }
        }
        // batch finished
        if (((dirtyFlags & 0xbL) != 0) && getBuildSdkInt() >= 11) {
                // View.setAlpha exists only from API 11, so older platforms skip this write.
                this.toolbarShadow.setAlpha(presenterToolBarAlphaFloat0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Receives the negated hide flag computed above through the same
                // BindingConversions helper used for the toolbar.
                this.toolbarShadow.setVisibility(BindingConversions.convertBooleanToVisibility(presenterHideToolBarShadow));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
