/*
 * Binds a CalendarControlTabletViewPagerPresenter to the calendar grid: the grid is set up once as
 * a seven-column grid with its height adjusted, and its items and adapter come from
 * presenter.mAdapter. Changes are kept as bits in mDirtyFlags: 0x1 for the adapter's item list,
 * 0x2 for the presenter and 0x4 for the first full pass. executeBindings reads and clears these
 * bits under the lock and runs only the setters they concern, while local field slots 0 and 1
 * observe the item list and the presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CalendarViewPagerFragmentLayoutBindingImpl extends CalendarViewPagerFragmentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public CalendarViewPagerFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from root, the grid, into the bindings array; there are no
        // included layouts and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CalendarViewPagerFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 for the adapter's item list and slot 1 for the
        // presenter.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.calendarGrid.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 makes the next executeBindings run the one-time grid setup.
                // Because 0x4 also falls inside the 0x7 mask, that pass binds the items as well.
                mDirtyFlags = 0x4L;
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
        // Only variable id 36 (BR.presenter) is accepted. Any other id returns false, so the
        // caller can tell the variable was not handled.
        boolean variableSet = true;
        // presenter
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarControlTabletViewPagerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CalendarControlTabletViewPagerPresenter Presenter) {
        // Pointing slot 1 at the new presenter stops observing the previous one, so later changes
        // reach onChangePresenter for this object only.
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
        // localFieldId is the slot passed to updateRegistration; slots other than 0 and 1 report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMAdapterItems((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter>) object, fieldId);
            case 1 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarControlTabletViewPagerPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMAdapterItems(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter> PresenterMAdapterItems, int fieldId) {
        // Only a change reported with BR._all marks bit 0x1; any other field id returns false and
        // causes no rebind.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.CalendarControlTabletViewPagerPresenter Presenter, int fieldId) {
        // Only a change of all presenter properties (BR._all) sets 0x2; notifications for a single
        // property are ignored here.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving during the bind sets new
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.ui.adapter.ACalendarViewAdapter presenterMAdapter = null;
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter> presenterMAdapterItems = null;
        de.solrerel.elbphilharmonieorchester.presenter.CalendarControlTabletViewPagerPresenter presenter = mPresenter;

        // Example: only the list changed, so dirtyFlags is 0x1. Then 0x1 & 0x7 is nonzero and the
        // adapter and items are read again, while 0x1 & 0x4 is zero and the grid setup is skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null presenter or adapter leaves both values null, and the grid then receives
                // null items and a null adapter.
                if (presenter != null) {
                    // read presenter.mAdapter
                    presenterMAdapter = presenter.mAdapter;
                }


                if (presenterMAdapter != null) {
                    // read presenter.mAdapter.items
                    presenterMAdapterItems = presenterMAdapter.getItems();
                }
                // Slot 0 follows the current item list, so edits to it come back as field 0; a
                // null list ends observation of the previous one.
                updateRegistration(0, presenterMAdapterItems);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.setGrid(this.calendarGrid, 7);
        }
        // Runs whenever any bit is set, between the two one-time grid setup calls of the first
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItemsWithAdapter(this.calendarGrid, presenterMAdapterItems, presenterMAdapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.setGridHeight(this.calendarGrid, true);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mAdapter.items
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
