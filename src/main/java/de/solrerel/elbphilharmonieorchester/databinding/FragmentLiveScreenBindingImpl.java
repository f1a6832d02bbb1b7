/*
 * Binds the live screen: a RelativeLayout root holding a RecyclerView, a FrameLayout, a floating
 * action button and three included layouts (toolbar, toolbar shadow, loading/error state). The
 * LiveScreenPresenter supplies the RecyclerView's entries and layout manager and whether a live
 * event exists, which drives the FrameLayout's visibility; it is also forwarded to each included
 * binding. Change callbacks from the entry list, the presenter or the toolbar binding set bits in
 * mDirtyFlags. executeBindings clears those bits, updates only the affected views, and then runs
 * the included bindings. A button click goes through mCallback47 to presenter.onLiveClick.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLiveScreenBindingImpl extends FragmentLiveScreenBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 7 is the total number of bound objects; the includes are attached to the root (index 0)
        // and take binding indices 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[] {4, 5, 6},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.toolbar,
                de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow,
                de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView01;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView02;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // variables
    // values
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    // Inverse Binding Event Handlers

    public FragmentLiveScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 entries: 0 root, 1 recycler, 2 frame, 3 button, and 4 to 6 the toolbar,
        // shadow and loading/error bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLiveScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed slots: entry list 0, presenter 1, toolbar binding 2. The recycler and toolbar
        // binding become base-class fields.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[5];
        // Each included binding is registered as a child of this one; the toolbar binding is
        // registered the same way below.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[6];
        setContainedBinding(this.mboundView02);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.recycler.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // listeners
        mCallback47 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // The click listener is created before invalidateAll, because the first pass sets it on
        // the button when bit 0x20 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 falls inside every mask tested in executeBindings (0x3b, 0x23, 0x2a, 0x32,
                // 0x22, 0x20), so the next pass refreshes every view and attaches the click
                // listener.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated as well, so their views are also redone on the
        // next pass.
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending for this whole screen.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the presenter id 36 is accepted; other ids return false.
        boolean variableSet = true;
        // presenter
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.LiveScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.LiveScreenPresenter Presenter) {
        // Moves the slot 1 listener to the new presenter, so its notifications for BR._all,
        // layoutManager and liveEvent arrive here.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in masks 0x22, 0x23, 0x2a and 0x32, so a new presenter refreshes
            // everything except the click listener, which reads mPresenter at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMDateEntries((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter>) object, fieldId);
            case 1 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.LiveScreenPresenter) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMDateEntries(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter> PresenterMDateEntries, int fieldId) {
        // Only BR._all from the entry list sets bit 0x1; other ids return false.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.LiveScreenPresenter Presenter, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // layoutManager
        else if (fieldId == 28) {
            synchronized(this) {
                    // Bit 0x8 falls only within masks 0x3b and 0x2a, so just the layout manager is
                    // re-read and set on the recycler.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // liveEvent
        else if (fieldId == 29) {
            synchronized(this) {
                    // Bit 0x10 falls only within masks 0x3b and 0x32, so just liveEvent is re-read
                    // and the FrameLayout's visibility updated.
                    mDirtyFlags |= 0x10L;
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
            // Copying and resetting under the lock keeps bits set by concurrent changes for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry presenterLiveEvent = null;
        boolean presenterLiveEventJavaLangObjectNull = false;
        androidx.recyclerview.widget.RecyclerView.LayoutManager presenterLayoutManager = null;
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.LiveEntryPresenter> presenterMDateEntries = null;
        de.solrerel.elbphilharmonieorchester.presenter.LiveScreenPresenter presenter = mPresenter;

        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x23 is entries (0x1), presenter (0x2) and invalidate-all (0x20); registering even
            // null drops the listener on an earlier presenter's list.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (presenter != null) {
                        // read presenter.mDateEntries
                        presenterMDateEntries = presenter.mDateEntries;
                    }
                    updateRegistration(0, presenterMDateEntries);
            }
            // 0x2a is presenter, layoutManager and invalidate-all; with no presenter the recycler
            // receives a null layout manager.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (presenter != null) {
                        // read presenter.layoutManager
                        presenterLayoutManager = presenter.getLayoutManager();
                    }
            }
            // 0x32 is presenter, liveEvent and invalidate-all; the visibility flag is true only
            // when a presenter exists and returns a non-null live event.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (presenter != null) {
                        // read presenter.liveEvent
                        presenterLiveEvent = presenter.getLiveEvent();
                    }


                    // read presenter.liveEvent != null
                    presenterLiveEventJavaLangObjectNull = (presenterLiveEvent) != (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // api target 1

            this.mboundView01.setPresenter(presenter);
            // Each included layout receives the same presenter object, which may be null.
            this.mboundView02.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        // Visibility follows whether a live event exists, converted by convertBooleanToVisibility.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterLiveEventJavaLangObjectNull));
        }
        // Only bit 0x20 attaches the listener, so this happens on invalidate-all passes and not on
        // each presenter change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView3.setOnClickListener(mCallback47);
        }
        // The layout manager is applied before setItems hands over the entries.
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            this.recycler.setLayoutManager(presenterLayoutManager);
        }
        // The entry list may be null when there is no presenter; it is passed to setItems
        // unchanged.
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recycler, presenterMDateEntries);
        }
        // Included bindings run after this binding's own updates, so a presenter just forwarded to
        // them is applied in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.LiveScreenPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is read at click time, so a click with no presenter set does nothing;
        // sourceId is not checked because only one callback, id 1, exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // The root view's context is passed on to the presenter.
            presenter.onLiveClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mDateEntries
        flag 1 (0x2L): presenter
        flag 2 (0x4L): toolbarBinding
        flag 3 (0x8L): presenter.layoutManager
        flag 4 (0x10L): presenter.liveEvent
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
