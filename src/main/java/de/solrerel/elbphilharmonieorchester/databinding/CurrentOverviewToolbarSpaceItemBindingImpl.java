/*
 * Binds a layout whose only view is a root Space to a CurrentEntryOverviewPresenter item, but
 * reads nothing from the item. The constructor maps the one view and calls invalidateAll, which
 * sets bit 0x2 and requests a rebind. An item change that arrives through onFieldChange sets bit
 * 0x1. executeBindings only clears the bits, so hasPendingBindings returns false after the first
 * pass. Every read and write of mDirtyFlags happens under the instance lock.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.BR;

public class CurrentOverviewToolbarSpaceItemBindingImpl extends CurrentOverviewToolbarSpaceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.Space mboundView0;

    public CurrentOverviewToolbarSpaceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view, and index 0 of the returned array is the root Space
        // that the private constructor picks up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CurrentOverviewToolbarSpaceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.Space) bindings[0];
        // The tag is cleared once mapBindings has found the view, and setRootTag then attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so earlier bits are dropped and only the
                // full-rebind bit 0x2 remains.
                mDirtyFlags = 0x2L;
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
        // Only variable id 27 is accepted. Any other id changes nothing and returns false, so the
        // caller knows the variable does not belong to this binding.
        if (27 == variableId) {
            setItem((de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter Item) {
        // the layout binds nothing from the item
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field id 0 is the only one, which matches the count of 1 passed to super.
            case 0 :
                return onChangeItem((de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is all a pass does here, because no view takes a value from the
            // item.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
