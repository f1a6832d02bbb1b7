/*
 * Binds an ABaseSettingsPresenter to the info-pages layout. The presenter's observable tracking
 * flag, contact flag and component list drive a contact button, a tracking switch with its label,
 * and a RecyclerView. It also gives the button, the list and the switch container equal left and
 * right margins taken from dimension resources. setPresenter and onFieldChange only set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and writes just the views whose bits are set. The three included layouts receive the same
 * presenter and run their own bindings last, and the constructor's closing invalidateAll makes the
 * first pass write everything.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.solrerel.elbphilharmonieorchester.R;

public class FragmentInfoPagesBindingSw600dpImpl extends FragmentInfoPagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 5 for this layout's views and 6 to 8 for the toolbar, shadow and
        // loading-state includes. The count must equal the 9 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The arrays line up by position, so include tag "toolbar" fills slot 6 using
        // R.layout.toolbar, "toolbar_shadow" fills slot 7 and "loading_error_state" fills slot 8,
        // all under the root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[] {6, 7, 8},
            new int[] {R.layout.toolbar, R.layout.toolbar_shadow, R.layout.loading_error_state});
        // Null means no extra views are found by id, so only tagged views and includes are mapped.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;
    /**
     * Held here, not in the base class, and registered as contained bindings. This lets
     * pending-state checks and rebinds reach the shadow and loading-state includes.
     */
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding toolbarShadowBinding;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding loadingErrorState;

    public FragmentInfoPagesBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the nine-slot array used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInfoPagesBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 5 matches registration ids 0 to 4. The casts decide which array
        // slot becomes which base-class view, for example slot 3 becomes the label TextView.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Tags are cleared once the views are mapped, so the layout's binding markers do not stay
        // on the views.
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
        // Can only be registered after super, because toolbarBinding is a base-class field.
        setContainedBinding(this.toolbarBinding);
        this.trackingSwitch.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x40 alone. This still triggers every block,
        // including the margin block, which is gated only on 0x40.
        invalidateAll();
    }

    /**
     * Resets the flags to 0x40 so the next pass recomputes every view, the margins included. It
     * then invalidates the three includes and requests a single rebind.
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
     * True if local dirty bits remain or any include has pending work. The local read holds the
     * lock that every write to mDirtyFlags also takes.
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
        // Accepts only variable id 36 and returns false for all others, so callers can tell an
        // unknown variable was ignored.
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
        // Registration id 3 observes the presenter's own property changes. A repeated call moves
        // the listener to the new presenter, and null only removes it.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 belongs to every presenter-driven mask but not to the margin mask, which is 0x40
            // alone, so a new presenter never recomputes margins.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps registration ids to handlers: 0 tracking switch, 1 contact flag, 2
        // component list, 3 presenter, 4 toolbar. An unknown id returns false and no rebind
        // follows.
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
        // Reacts only to fieldId 0, a whole-object change, by setting bit 0x1.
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
     * fieldId 0 sets 0x8 and refreshes every presenter-driven view. Field 28 sets only 0x20, so
     * only the RecyclerView's layout manager is fetched again.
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
     * Bit 0x10 is in none of the masks in executeBindings, so a toolbar change alone writes no
     * views here.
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
        // The flags are read and zeroed in one locked step, so bits set while views are being
        // written survive and schedule another pass.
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
        // Reads use this snapshot of mPresenter. A null presenter yields false and null defaults,
        // which are written to the views.
        de.solrerel.elbphilharmonieorchester.presenter.ABaseSettingsPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean presenterMIsContact = null;
        androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.detailsEntry.DetailsEntryPresenter> presenterMComponents = null;
        boolean hasSwitchListener = false;

        // 0x6f includes all flags except the toolbar's 0x10, so a toolbar-only change skips every
        // presenter read.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x49 combines the first-pass bit, the presenter bit and the tracking-switch bit.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (presenter != null) {
                        // read presenter.mTrackingSwitch
                        presenterMTrackingSwitch = presenter.mTrackingSwitch;
                    }
                    // Moves the id 0 listener to the current ObservableBoolean, or only releases
                    // the old one when none is available.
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

                // The layout manager is fetched on the first pass, on a presenter change, or when
                // field 28 set 0x20, and only if the presenter exists.
                if ((dirtyFlags & 0x68L) != 0 && presenter != null) {
                    // read presenter.getLayoutManager()
                    recyclerGetLayoutManager = presenter.getLayoutManager();
                }

                // mSwitchListener is not observed, so it is reread only on the first pass or when
                // a presenter is set.
                if ((dirtyFlags & 0x48L) != 0) {

                    if (presenter != null) {
                        // read presenter.mSwitchListener
                        presenterMSwitchListener = presenter.mSwitchListener;
                    }

                    // The tracking container is shown only when the presenter provides a listener.
                    hasSwitchListener = presenterMSwitchListener != null;
            }

                if ((dirtyFlags & 0x4aL) != 0) {

                    if (presenter != null) {
                        // read presenter.mIsContact
                        presenterMIsContact = presenter.mIsContact;
                    }
                    // Observing the contact flag under id 1 routes its changes through
                    // onFieldChange to bit 0x2.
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
                    // Id 2 observes the component list, so list changes set 0x4 and the write
                    // block under mask 0x4c runs.
                    updateRegistration(2, presenterMComponents);
            }
        }
        // Only invalidateAll sets 0x40, so the margins are computed on the first pass and after a
        // full invalidation, never on field or presenter changes. Each margin is three XXXL
        // dimensions plus one XL. If XXXL were 32px and XL 16px, each side would get 32 + 32 + 32
        // + 16 = 112px. getDimension returns float pixels, so the sum can be fractional before it
        // reaches setMarginLeft and setMarginRight.
        if ((dirtyFlags & 0x40L) != 0) {

            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginLeft(this.infoBtnContact, infoBtnContact.getResources().getDimension(R.dimen.XXXL) + infoBtnContact.getResources().getDimension(R.dimen.XXXL) + infoBtnContact.getResources().getDimension(R.dimen.XXXL) + infoBtnContact.getResources().getDimension(R.dimen.XL));
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginRight(this.infoBtnContact, infoBtnContact.getResources().getDimension(R.dimen.XXXL) + infoBtnContact.getResources().getDimension(R.dimen.XXXL) + infoBtnContact.getResources().getDimension(R.dimen.XXXL) + infoBtnContact.getResources().getDimension(R.dimen.XL));
            // The list gets the same left and right inset as the contact button, so both start and
            // end at the same horizontal positions.
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginLeft(this.recycler, recycler.getResources().getDimension(R.dimen.XXXL) + recycler.getResources().getDimension(R.dimen.XXXL) + recycler.getResources().getDimension(R.dimen.XXXL) + recycler.getResources().getDimension(R.dimen.XL));
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginRight(this.recycler, recycler.getResources().getDimension(R.dimen.XXXL) + recycler.getResources().getDimension(R.dimen.XXXL) + recycler.getResources().getDimension(R.dimen.XXXL) + recycler.getResources().getDimension(R.dimen.XL));
            // The tracking container uses the same sum, which keeps all three views aligned on
            // both sides.
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginLeft(this.trackingSwitch, trackingSwitch.getResources().getDimension(R.dimen.XXXL) + trackingSwitch.getResources().getDimension(R.dimen.XXXL) + trackingSwitch.getResources().getDimension(R.dimen.XXXL) + trackingSwitch.getResources().getDimension(R.dimen.XL));
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setMarginRight(this.trackingSwitch, trackingSwitch.getResources().getDimension(R.dimen.XXXL) + trackingSwitch.getResources().getDimension(R.dimen.XXXL) + trackingSwitch.getResources().getDimension(R.dimen.XXXL) + trackingSwitch.getResources().getDimension(R.dimen.XL));
        }
        // Each write uses the same mask as the read that produced its value, so no view gets a
        // default left over from a skipped read.
        if ((dirtyFlags & 0x4aL) != 0) {

            this.infoBtnContact.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(isContact));
        }
        // On the first pass or a presenter change, the includes get the presenter, the switch gets
        // its listener, and the container's visibility is updated.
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

            // Receives null whenever the presenter is null.
            this.recycler.setLayoutManager(recyclerGetLayoutManager);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // isEnabled sets both the switch state and which of the two privacy strings the label
            // shows.
            de.solrerel.elbphilharmonieorchester.bindings.SwitchBindings.setState(this.settingsSwitchTracking, isEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, trackingText);
        }
        // The includes execute after receiving the presenter above, so they bind against it within
        // this same pass.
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
