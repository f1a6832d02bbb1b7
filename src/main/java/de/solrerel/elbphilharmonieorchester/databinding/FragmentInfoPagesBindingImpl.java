/*
 * Binds an ABaseSettingsPresenter to the info-pages layout. The presenter's observable tracking
 * flag, contact flag and component list drive a contact button, a tracking switch with its label
 * text, and a RecyclerView. Changes arrive through setPresenter or onFieldChange, and these only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock, then updates only the views whose bits are set. The three included layouts
 * (toolbar, shadow, loading/error state) get the same presenter and run their own bindings at the
 * end of each pass. The constructor ends with invalidateAll so that the first pass writes every
 * view.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;

public class FragmentInfoPagesBindingImpl extends FragmentInfoPagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Slots 0 to 5 hold views of this layout and slots 6 to 8 hold the
        // bindings of the three includes. The size must match the 9 passed to mapBindings in the
        // public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The includes sit under the root view (index 0). The three arrays line up by position, so
        // tag "toolbar" goes to slot 6 with R.layout.toolbar, "toolbar_shadow" to slot 7 and
        // "loading_error_state" to slot 8.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[] {6, 7, 8},
            new int[] {R.layout.toolbar, R.layout.toolbar_shadow, R.layout.loading_error_state});
        // No views are mapped by id alone, so only tagged views and includes fill the array.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;
    /**
     * The shadow and loading-state bindings are kept here rather than in the base class. Both are
     * registered as contained bindings so that hasPendingBindings and executeBindings reach them.
     */
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding toolbarShadowBinding;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding loadingErrorState;

    /**
     * Walks the inflated view tree once through mapBindings to fill the nine-slot array, then
     * hands the array to the private constructor.
     */
    public FragmentInfoPagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInfoPagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the local field count and matches registration ids 0 to 4 used by
        // updateRegistration and onFieldChange. The casts fix which slot feeds which base field:
        // slot 5 is the contact button, slot 1 the RecyclerView and slot 6 the toolbar binding.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clearing the tags removes the binding markers from the layout, so later code that reads
        // these views' tags does not find them.
        this.infoBtnContact.setTag(null);
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.toolbarShadowBinding = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[7];
        setContainedBinding(this.toolbarShadowBinding);
        this.loadingErrorState = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[8];
        setContainedBinding(this.loadingErrorState);
        this.recycler.setTag(null);
        this.settingsSwitchTracking.setTag(null);
        this.textView.setTag(null);
        // The toolbar binding lives in a base-class field, so it can only be registered after
        // super has stored it.
        setContainedBinding(this.toolbarBinding);
        this.trackingSwitch.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x40 flag. Every
        // mask in executeBindings contains 0x40, so the first pass refreshes everything.
        invalidateAll();
    }

    /**
     * Assigns 0x40 instead of OR-ing it in, because 0x40 alone selects every update block. It then
     * invalidates each include and schedules one rebind for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        toolbarShadowBinding.invalidateAll();
        loadingErrorState.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or any of its three includes still has work queued. The
     * local check takes the same lock that guards every write to mDirtyFlags.
     */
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
        if (toolbarShadowBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingErrorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 36 is accepted. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        boolean variableSet = true;
        // 36: presenter variable id
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.ABaseSettingsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.ABaseSettingsPresenter Presenter) {
        // Registration id 3 makes the presenter itself observed, so its property changes come back
        // through onFieldChange case 3. Registering again moves the listener from the old
        // presenter to the new one, and null only drops the old one.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is enough here because it is part of every mask except the toolbar's. A new
            // presenter therefore refreshes all presenter-driven views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration id given to updateRegistration: 0 is the tracking switch,
        // 1 the contact flag, 2 the component list, 3 the presenter and 4 the toolbar. A true
        // result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMTrackingSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMIsContact((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterMComponents((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter>) object, fieldId);
            case 3 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.ABaseSettingsPresenter) object, fieldId);
            case 4 :
                return onChangeToolbar((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMTrackingSwitch(androidx.databinding.ObservableBoolean PresenterMTrackingSwitch, int fieldId) {
        // Only fieldId 0, a change to the whole observable, sets the bit. Any other id returns
        // false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsContact(androidx.databinding.ObservableBoolean PresenterMIsContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMComponents(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter> PresenterMComponents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A full change (fieldId 0) sets 0x8 and reruns every presenter-driven block. Field 28 sets
     * only 0x20, so just the layout-manager block reruns.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.ABaseSettingsPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 for the toolbar. No mask in executeBindings contains 0x10, so this bit only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeToolbar(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isContact = false;
        boolean isEnabled = false;
        java.lang.String trackingText = null;
        androidx.databinding.ObservableBoolean presenterMTrackingSwitch = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager recyclerGetLayoutManager = null;
        android.widget.CompoundButton.OnCheckedChangeListener presenterMSwitchListener = null;
        // All reads go through this local copy. With a null presenter, every derived value stays
        // at its default (false or null) and those defaults are written to the views.
        de.solrerel.elbphilharmonieorchester.presenter.ABaseSettingsPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterMIsContact = null;
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter> presenterMComponents = null;
        boolean hasSwitchListener = false;

        // 0x6f covers every flag except the toolbar's 0x10, so a change to the toolbar alone skips
        // all presenter reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x49 is 0x40 | 0x8 | 0x1: the first pass, a new presenter, or a change to the
            // tracking switch.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (presenter != null) {
                        // read presenter.mTrackingSwitch
                        presenterMTrackingSwitch = presenter.mTrackingSwitch;
                    }
                    // Re-registering under id 0 moves the listener to the presenter's current
                    // ObservableBoolean. When the presenter or its field is null, the old listener
                    // is only dropped.
                    updateRegistration(0, presenterMTrackingSwitch);


                    if (presenterMTrackingSwitch != null) {
                        // read presenter.mTrackingSwitch.get()
                        isEnabled = presenterMTrackingSwitch.get();
                    }
                    if((dirtyFlags & 0x49L) != 0) {
                        if(isEnabled) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                    // read presenter.mTrackingSwitch.get() ? @string/privacy_tracking_enable : @string/privacy_tracking_disable
                    trackingText = ((isEnabled) ? (textView.getResources().getString(R.string.privacy_tracking_enable)) : (textView.getResources().getString(R.string.privacy_tracking_disable)));
            }

                // 0x68 adds the layout-manager bit 0x20 to the initial and presenter bits.
                // getLayoutManager is called only on a non-null presenter, and otherwise the
                // RecyclerView receives null.
                if ((dirtyFlags & 0x68L) != 0 && presenter != null) {
                    // read presenter.getLayoutManager()
                    recyclerGetLayoutManager = presenter.getLayoutManager();
                }

                // mSwitchListener is read only on the first pass or after a presenter change. It
                // is not observed, so assigning a new listener on the same presenter has no effect
                // until one of those happens.
                if ((dirtyFlags & 0x48L) != 0) {

                    if (presenter != null) {
                        // read presenter.mSwitchListener
                        presenterMSwitchListener = presenter.mSwitchListener;
                    }

                    // The trackingSwitch container's visibility follows whether a listener exists,
                    // not the state of the switch.
                    hasSwitchListener = presenterMSwitchListener != null;
            }

                // 0x4a is 0x40 | 0x8 | 0x2: the first pass, a new presenter, or a change to the
                // contact flag.
                if ((dirtyFlags & 0x4aL) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsContact
                        presenterMIsContact = presenter.mIsContact;
                    }
                    updateRegistration(1, presenterMIsContact);


                    if (presenterMIsContact != null) {
                        // read presenter.mIsContact.get()
                        isContact = presenterMIsContact.get();
                    }
            }

                if ((dirtyFlags & 0x4cL) != 0) {

                    if (presenter != null) {
                        // read presenter.mComponents
                        presenterMComponents = presenter.mComponents;
                    }
                    // Registering the list under id 2 routes its changes through onFieldChange
                    // case 2, which sets bit 0x4. The write block for the list uses mask 0x4c.
                    updateRegistration(2, presenterMComponents);
            }
        }
        // Each view write uses the same mask as the read that computed its value. A view therefore
        // never receives a default left behind by a skipped read.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.infoBtnContact.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isContact));
        }
        // On the first pass or a presenter change, the includes get the new presenter, the switch
        // gets the listener, and the container's visibility is refreshed.
        if ((dirtyFlags & 0x48L) != 0) {

            this.toolbarShadowBinding.setPresenter(presenter);
            this.loadingErrorState.setPresenter(presenter);
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setOnChangeListener(this.settingsSwitchTracking, presenterMSwitchListener);
            this.toolbarBinding.setPresenter(presenter);
            this.trackingSwitch.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(hasSwitchListener));
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recycler, presenterMComponents);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // A null layout manager is passed through unchanged whenever the presenter is null.
            this.recycler.setLayoutManager(recyclerGetLayoutManager);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // The switch state and its label change together, and the label picks the enable or
            // disable string from isEnabled.
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchTracking, isEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, trackingText);
        }
        // The includes execute last, after setPresenter above, so they bind against the new
        // presenter in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(toolbarShadowBinding);
        executeBindingsOn(loadingErrorState);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mTrackingSwitch
        flag 1 (0x2L): presenter.mIsContact
        flag 2 (0x4L): presenter.mComponents
        flag 3 (0x8L): presenter
        flag 4 (0x10L): toolbar
        flag 5 (0x20L): presenter.getLayoutManager()
        flag 6 (0x40L): null
    flag mapping end*/
}
