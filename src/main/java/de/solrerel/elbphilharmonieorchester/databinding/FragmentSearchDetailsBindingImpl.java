/*
 * Keeps the search-details layout in step with a SearchDetailsPresenter. The presenter's
 * mComponents list and layout manager feed the recycler, and the presenter is handed to the
 * loading/error, toolbar and toolbar-shadow includes. Changes set bits in mDirtyFlags: 0x1 for the
 * list, 0x2 for the presenter, 0x4 for toolbarBinding, 0x8 for the layout manager and 0x10 for a
 * full rebind. executeBindings copies and clears these bits, applies the views they cover and then
 * runs the children.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;

public class FragmentSearchDetailsBindingImpl extends FragmentSearchDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 to 2 hold views, and 3 to 5 hold included layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"loading_error_state"},
            new int[] {5},
            new int[] {R.layout.loading_error_state});
        // The toolbar and its shadow are included inside the RelativeLayout at slot 1, at slots 3
        // and 4.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "toolbar_shadow"},
            new int[] {3, 4},
            new int[] {R.layout.toolbar,
                R.layout.toolbar_shadow});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView11;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSearchDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots, which onFieldChange dispatches on. image and mainLayout get null,
        // so image stays null in this binding.
        super(bindingComponent, root, 3
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[4];
        setContainedBinding(this.mboundView11);
        this.recycler.setTag(null);
        // toolbarBinding was set from slot 3 by the superclass, so it is registered as a child
        // only after super returns.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it alone forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: presenter variable
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.SearchDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.SearchDetailsPresenter Presenter) {
        // Slot 1 routes the presenter's property notifications to onChangePresenter and drops the
        // old presenter's registration.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mComponents, 1 is the presenter and 2 is toolbarBinding. Returning true asks
        // for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMComponents((androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
            case 1 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.SearchDetailsPresenter) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMComponents(androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterMComponents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.SearchDetailsPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps changes that arrive during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.presenter.SearchDetailsPresenter presenter = mPresenter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager presenterGetLayoutManager = null;
        androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> presenterMComponents1 = null;

        // The 0x13 mask covers list changes, a new presenter and a full rebind. With no presenter,
        // slot 0 is registered with null and null goes to setItems.
        if ((dirtyFlags & 0x13L) != 0) {

                if (presenter != null) {
                    // read presenter.mComponents
                    presenterMComponents1 = presenter.mComponents;
                }
                updateRegistration(0, presenterMComponents1);
        }
        // The 0x1a mask re-reads the layout manager for property 28, a new presenter or a full
        // rebind.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (presenter != null) {
                    // read presenter.getLayoutManager()
                    presenterGetLayoutManager = presenter.getLayoutManager();
                }
        }
        // The includes get the presenter only when it was replaced or on a full rebind (0x12), not
        // when just the list changed.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setPresenter(presenter);
            this.mboundView11.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recycler, presenterMComponents1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recycler.setLayoutManager(presenterGetLayoutManager);
        }
        // The children run after they receive the presenter above, so they bind against it in the
        // same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }

}
