/*
 * Binds the current-screen layout, whose root includes the overview recycler, toolbar, toolbar
 * shadow and loading/error layouts, by handing one CurrentScreenPresenter to all four included
 * bindings. setPresenter and the change handlers set bits in mDirtyFlags. executeBindings takes
 * and clears those bits, forwards the presenter when bit 0x1 or the full-refresh bit 0x8 is set,
 * and then runs every included binding. The constructor ends with invalidateAll, so the first pass
 * forwards the presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter;

public class FragmentCurrentScreenBindingImpl extends FragmentCurrentScreenBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The root (index 0) includes four layouts whose bindings fill slots 1 to 4 of the 5-slot
        // array; no other views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[]{"current_overviewrecycler", "toolbar", "toolbar_shadow", "loading_error_state"},
            new int[]{1, 2, 3, 4},
            new int[]{de.solrerel.elbphilharmonieorchester.R.layout.current_overviewrecycler,
                de.solrerel.elbphilharmonieorchester.R.layout.toolbar,
                de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow,
                de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        sViewsWithIds = null;
    }

    @NonNull
    private final ToolbarShadowBinding toolbarShadow;

    @NonNull
    private final LoadingErrorStateBinding loadingErrorState;

    /**
     * Bits are 0x1 for the presenter, 0x2 for the toolbar binding, 0x4 for the recycler binding
     * and 0x8 for a full refresh.
     */
    private long mDirtyFlags = -1;

    public FragmentCurrentScreenBindingImpl(
        @NonNull androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        this(
            bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCurrentScreenBindingImpl(
        androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots match onFieldChange cases 0 to 2, and null is passed for
        // bottomBar.
        super(
            bindingComponent, root, 3, null, (RelativeLayout) bindings[0], (de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewrecyclerBinding) bindings[1], (ToolbarBinding) bindings[2]);
        currentOverviewConatiner.setTag(null);
        setContainedBinding(currentRecycler);
        toolbarShadow = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[3];
        setContainedBinding(toolbarShadow);
        loadingErrorState = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[4];
        setContainedBinding(loadingErrorState);
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting with 0x8 is enough, since 0x8 is in the only mask executeBindings checks.
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Each included binding tracks its own flags, so each is invalidated too.
        currentRecycler.invalidateAll();
        toolbarBinding.invalidateAll();
        toolbarShadow.invalidateAll();
        loadingErrorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending bindings are reported if this binding or any of the four included bindings
            // has unapplied changes.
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
        if (toolbarShadow.hasPendingBindings()) {
            return true;
        }
        if (loadingErrorState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is accepted. Any other id returns false, and a value that is not a
        // CurrentScreenPresenter makes the cast throw.
        if (36 == variableId) {
            setPresenter((CurrentScreenPresenter)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable CurrentScreenPresenter Presenter) {
        // Slot 0 watches the presenter, and bit 0x1 makes the next pass hand the new presenter to
        // every included layout.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeCurrentRecycler((de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewrecyclerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter Presenter, int fieldId) {
        // Only field 0 marks the presenter dirty; other property changes are ignored, because this
        // binding reads nothing from the presenter but the reference itself.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarBinding ToolbarBinding, int fieldId) {
        // Bits 0x2 and 0x4 fall outside mask 0x9, so toolbar and recycler changes update nothing
        // here beyond the executeBindingsOn calls that run on every pass.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCurrentRecycler(de.solrerel.elbphilharmonieorchester.databinding.CurrentOverviewrecyclerBinding CurrentRecycler, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        de.solrerel.elbphilharmonieorchester.presenter.CurrentScreenPresenter Presenter = mPresenter;

        // Mask 0x9 means the presenter changed (0x1) or a full refresh (0x8); a null presenter is
        // passed on as it is.
        if ((dirtyFlags & 0x9L) != 0) {

            this.currentRecycler.setPresenter(Presenter);
            this.toolbarShadow.setPresenter(Presenter);
            this.loadingErrorState.setPresenter(Presenter);
            this.toolbarBinding.setPresenter(Presenter);
        }
        // Included bindings run after receiving the presenter, on every pass regardless of flags.
        executeBindingsOn(currentRecycler);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(toolbarShadow);
        executeBindingsOn(loadingErrorState);
    }
}
