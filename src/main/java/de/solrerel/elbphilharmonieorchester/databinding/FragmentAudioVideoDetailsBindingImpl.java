/*
 * Binds the default audio/video details layout: a RelativeLayout root holding the recycler plus
 * included toolbar and loading/error-state bindings. The presenter supplies the recycler items,
 * through its observable mComponents list, and the layout manager. It is also passed on to both
 * includes. Setters and change callbacks set bits in mDirtyFlags; executeBindings clears them,
 * updates only the matching views and then runs the includes' own pending work. This layout has no
 * YouTube button, so the base field gets null.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAudioVideoDetailsBindingImpl extends FragmentAudioVideoDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are mapped: 0 root, 1 recycler, 2 toolbar include, 3 loading/error-state
        // include. Both includes sit directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "loading_error_state"},
            new int[] {2, 3},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.toolbar,
                de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView01;

    public FragmentAudioVideoDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAudioVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 presenter.mComponents, 1 the presenter, 2 the toolbar binding.
        // The last view argument is null because this layout has no visitYoutubeButton.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[2]
            , null
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[3];
        // Each include is registered as a contained binding of this one, and executeBindings later
        // runs it through executeBindingsOn.
        setContainedBinding(this.mboundView01);
        this.recycler.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x10, which every mask in executeBindings contains, so all views
                // rebind. The includes are invalidated too, because executeBindingsOn only runs
                // their own pending flags.
                mDirtyFlags = 0x10L;
        }
        toolbarBinding.invalidateAll();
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
        // Pending work in either include also counts, because executeBindings runs both at its
        // end.
        if (toolbarBinding.hasPendingBindings()) {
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
        // variable id of "presenter"
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.AudioVideoDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.AudioVideoDetailsPresenter Presenter) {
        // Observable slot 1 follows the new presenter, so notifications from a replaced one no
        // longer arrive.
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
        // Routes by slot: a notification from the items list sets 0x1, one from the presenter sets
        // 0x2 or 0x8, and one from the toolbar sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMComponents((androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
            case 1 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.AudioVideoDetailsPresenter) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMComponents(androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterMComponents, int fieldId) {
        // Reacts only to BR._all and marks 0x1, so the next pass hands the items to the recycler
        // again.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.AudioVideoDetailsPresenter Presenter, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // field id of "layoutManager"
        else if (fieldId == 28) {
            // A layoutManager notification sets only 0x8, which lies in mask 0x1a alone. The next
            // pass calls setLayoutManager and leaves the items and the includes untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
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
            // The flags are copied and cleared under the lock; bits set during the pass stay for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.presenter.AudioVideoDetailsPresenter presenter = mPresenter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager presenterLayoutManager = null;
        androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> presenterMComponents = null;

        // 0x13 means mComponents, presenter or a full rebind. The list is re-read and
        // re-registered in slot 0 so the current presenter's list is the one observed. With a null
        // presenter the slot is cleared and setItems receives null.
        if ((dirtyFlags & 0x13L) != 0) {



                if (presenter != null) {
                    // read presenter.mComponents
                    presenterMComponents = presenter.mComponents;
                }
                updateRegistration(0, presenterMComponents);
        }
        // 0x1a means presenter, layoutManager or a full rebind; a null presenter yields a null
        // layout manager.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (presenter != null) {
                    // read presenter.getLayoutManager()
                    presenterLayoutManager = presenter.getLayoutManager();
                }
        }
        // 0x12 means presenter or a full rebind; both includes receive the same presenter, null
        // included.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView01.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recycler, presenterMComponents);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.recycler.setLayoutManager(presenterLayoutManager);
        }
        // The includes are executed last, so they bind with the presenter just handed to them
        // above.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mComponents
        flag 1 (0x2L): presenter
        flag 2 (0x4L): toolbarBinding
        flag 3 (0x8L): presenter.layoutManager
        flag 4 (0x10L): null
    flag mapping end*/
}
