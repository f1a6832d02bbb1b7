/*
 * Keeps a recycler view's item list and layout manager in step with an audio/video screen
 * presenter. Setting the presenter, or a change report from it or from its item list, ORs bits
 * into a shared dirty mask under the object's lock. executeBindings later takes and clears that
 * mask in one locked step and pushes only the affected values to the view. The item list is
 * observed as its own local field, so its registration is renewed each time the list is read again
 * from the presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter;

public class AudioVideoOverviewRecyclerBindingImpl extends AudioVideoOverviewRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AudioVideoOverviewRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into two bound views: index 0 is the root layout, and index 1 is the
        // recycler passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AudioVideoOverviewRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 here is the number of observed local fields: the presenter in slot 0 and its
        // item list in slot 1.
        super(bindingComponent, root, 2
            , (de.solrerel.elbphilharmonieorchester.ui.views.StatefulRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits with flag 3 alone; because
                // both masks 0xb and 0xd contain 0x8, the next pass still rebinds both the item
                // list and the layout manager.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (36 == variableId) {
            setPresenter((AudioVideoScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AudioVideoScreenPresenter Presenter) {
        // Registering before storing moves the observer from any previous presenter to the new
        // one.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Flag 0 lies in both masks 0xb and 0xd, so a new presenter refreshes both the items
            // and the layout manager.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangePresenter((AudioVideoScreenPresenter) object, fieldId);
        case 1 :
            return onChangePresenterMOverviewItems((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(AudioVideoScreenPresenter Presenter, int fieldId) {
        // A field id of 0 marks the same bit as replacing the presenter; id 28 marks only flag 2,
        // which the mapping below lists as the layout manager, so the item list is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMOverviewItems(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter> PresenterMOverviewItems, int fieldId) {
        // Flag 1 lies only in mask 0xb, so a list change re-pushes the items and never touches the
        // layout manager.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and resetting in one locked block means flags set by another thread during
            // the pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.AudioVideoEntryOverviewPresenter> presenterMOverviewItems = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager presenterLayoutManager = null;
        de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter presenter = mPresenter;

        // 0xf covers all four flags; when the mask is empty, nothing is read from the presenter.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: after setPresenter the mask is 0x1, and both 0x1 & 0xb and 0x1 & 0xd are
            // nonzero, so both values are read; after a list change (0x2), only this branch runs.
            if ((dirtyFlags & 0xbL) != 0) {

                // With a null presenter the list stays null, slot 1 is re-registered with null,
                // and the recycler receives a null item list.
                if (presenter != null) {
                    // read presenter.mOverviewItems
                    presenterMOverviewItems = presenter.mOverviewItems;
                }
                updateRegistration(1, presenterMOverviewItems);
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        // read presenter.getLayoutManager()
                        presenterLayoutManager = presenter.getLayoutManager();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            RecyclerViewBindings.setItems(this.recycler, presenterMOverviewItems);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recycler.setLayoutManager(presenterLayoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.mOverviewItems
        flag 2 (0x4L): presenter layout manager
        flag 3 (0x8L): null
    flag mapping end*/
}
