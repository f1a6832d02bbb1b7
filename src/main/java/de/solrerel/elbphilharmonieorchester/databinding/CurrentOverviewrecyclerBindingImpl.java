/*
 * Keeps a StatefulRecyclerView in step with a CurrentScreenPresenter. The presenter's
 * mOverviewItems list goes to RecyclerViewBindings.setItems, and its getLayoutManager result goes
 * to setLayoutManager. Change sources set bits in mDirtyFlags: 0x1 for a new or wholly changed
 * presenter, 0x2 for a change in the items list, 0x8 for presenter field id 28, and 0x10 for
 * invalidateAll. executeBindings takes and clears the bits, redoes the items under mask 0x13 and
 * the layout manager under mask 0x19, so each kind of change touches only the view property it
 * feeds.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.BR;

public class CurrentOverviewrecyclerBindingImpl extends CurrentOverviewrecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CurrentOverviewrecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root RelativeLayout and index 1 is the recycler.
        // The 2 passed to super is the count of observed local fields, which are the presenter (id
        // 0) and its item list (id 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CurrentOverviewrecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (de.solrerel.elbphilharmonieorchester.ui.views.StatefulRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags are cleared once mapping has found the views, and setRootTag then ties this
        // binding to the root.
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter) variable);
        }
        else if (20 == variableId) {
            setHidePaddingTop((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter Presenter) {
        // Registers the presenter as local field 0, so its property changes reach
        // onChangePresenter, and moves that registration off any presenter set earlier.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding with id 36, the same id that setVariable routes to
        // this setter, before the rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setHidePaddingTop(@Nullable java.lang.Boolean HidePaddingTop) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter) object, fieldId);
            case 1 :
                return onChangePresenterMOverviewItems((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // rebinds the layout manager
            synchronized(this) {
                    // Bit 0x8 lies only inside mask 0x19, so this change reruns setLayoutManager
                    // and leaves the item list alone.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMOverviewItems(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter> PresenterMOverviewItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is inside mask 0x13 but not 0x19, so a list change calls setItems
                    // again without touching the layout manager.
                    mDirtyFlags |= 0x2L;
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
            // The bits are copied and zeroed in one locked step. A change that arrives while this
            // pass runs sets fresh bits and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter presenter = mPresenter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager presenterLayoutManager = null;
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.CurrentEntryOverviewPresenter> presenterMOverviewItems = null;

        // Worked example: after setPresenter the flags are 0x1, which hits both 0x13 and 0x19, so
        // the list and the layout manager are both read and applied. With only 0x8 set, only the
        // layout manager is.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x13L) != 0) {

                    if (presenter != null) {
                        // read presenter.mOverviewItems
                        presenterMOverviewItems = presenter.mOverviewItems;
                    }
                    // This runs even when presenter is null, so the listener at local id 1 follows
                    // the current list, or is removed when there is none.
                    updateRegistration(1, presenterMOverviewItems);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (presenter != null) {
                        // read presenter.layoutManager
                        presenterLayoutManager = presenter.getLayoutManager();
                    }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recycler, presenterMOverviewItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // With a null presenter, the layout manager passed here is null.
            this.recycler.setLayoutManager(presenterLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
