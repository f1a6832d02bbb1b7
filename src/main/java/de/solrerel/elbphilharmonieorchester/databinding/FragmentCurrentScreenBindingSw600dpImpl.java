/*
 * Binds the current-screen fragment layout to a CurrentScreenPresenter for a layout variant that
 * nests a toolbar, a toolbar shadow, a loading/error state and an overview recycler. setPresenter
 * or a presenter property change sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, hands the presenter to each nested binding and shows or hides
 * the inner RelativeLayout by the presenter's success state. Only after that does it run the
 * nested bindings' own pending work. The constructor ends with invalidateAll so that the first
 * pass binds everything.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter;

public class FragmentCurrentScreenBindingSw600dpImpl extends FragmentCurrentScreenBinding  {

    /**
     * Tells mapBindings where included layouts sit: slot 0 (the root) holds the toolbar, toolbar
     * shadow and loading/error state at binding indices 3, 4 and 5; slot 1 holds the overview
     * recycler at index 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding tag; the details container lands at index 6, the
     * last of the 7 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[] {3, 4, 5},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.toolbar,
                de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow,
                de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"current_overviewrecycler"},
            new int[] {2},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.current_overviewrecycler});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.current_details_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView01;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView02;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated tree once and returns an array of 7 entries, laid out as
     * sIncludes and sViewsWithIds describe; the private constructor then casts them into fields.
     */
    public FragmentCurrentScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCurrentScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching cases 0 to 2 of onFieldChange;
        // the second view argument is passed as null.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , null
            , (de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewrecyclerBinding) bindings[2]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[3]
            );
        // Registering each nested binding as contained routes the rebind requests it makes through
        // this binding.
        setContainedBinding(this.currentRecycler);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[5];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the invalidate bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because it is part of both masks in executeBindings (0x19
                // and 0x11), so a full pass both pushes the presenter and recomputes visibility.
                mDirtyFlags = 0x10L;
        }
        // Nested bindings keep their own dirty flags, so they are invalidated separately.
        currentRecycler.invalidateAll();
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any nested one has dirty bits; the lock guards
        // only this binding's own flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (currentRecycler.hasPendingBindings()) {
            return true;
        }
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
        boolean variableSet = true;
        // Only variable id 36 belongs to this layout and maps to the presenter; any other id
        // returns false so the caller knows it was not taken.
        if (36 == variableId) {
            setPresenter((CurrentScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CurrentScreenPresenter Presenter) {
        // Moves the property-change listener in local field 0 to the new presenter, so its later
        // changes arrive in onFieldChange case 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires a change for id 36 and schedules executeBindings, where bit 0x1 makes the new
        // presenter reach every nested binding.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used at registration: 0 presenter, 1 toolbar binding, 2
        // overview recycler; an unknown slot returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CurrentScreenPresenter) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeCurrentRecycler((de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewrecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(CurrentScreenPresenter Presenter, int fieldId) {
        // fieldId 0 stands for a change of all properties, so the whole presenter bit is set; 47
        // sets only the success bit, as the flag mapping below lists.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only an all-properties change counts; no mask in executeBindings tests 0x2, so the bit
        // only causes a pass that still forwards to the nested bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentRecycler(de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewrecyclerBinding CurrentRecycler, int fieldId) {
        // Same as for the toolbar: bit 0x4 only causes a pass that forwards to the nested
        // bindings.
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
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterSuccess = false;
        de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter presenter = mPresenter;

        // Mask 0x19 covers a new presenter, a success change or an invalidate; with a null
        // presenter, presenterSuccess stays false.
        if ((dirtyFlags & 0x19L) != 0) {

                if (presenter != null) {
                    // read presenter.success
                    presenterSuccess = presenter.isSuccess();
                }
        }
        // Mask 0x11 leaves out the success bit: a success change alone gives 0x8 & 0x11 == 0, so
        // nested bindings are not handed the same presenter again, while 0x8 & 0x19 != 0 still
        // updates visibility.
        if ((dirtyFlags & 0x11L) != 0) {

            this.currentRecycler.setPresenter(presenter);
            this.mboundView01.setPresenter(presenter);
            this.mboundView02.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The RelativeLayout that holds the included overview recycler is shown only while the
            // presenter reports success.
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSuccess));
        }
        // Nested bindings run after this binding's own work, so they already see the presenter set
        // above.
        executeBindingsOn(currentRecycler);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): currentRecycler
        flag 3 (0x8L): presenter.success
        flag 4 (0x10L): null
    flag mapping end*/
}
