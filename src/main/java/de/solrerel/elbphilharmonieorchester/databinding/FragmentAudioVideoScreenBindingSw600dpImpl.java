/*
 * Binds the wide-screen audio/video layout to an AudioVideoScreenPresenter: the presenter is
 * passed to four included layouts, and the content container is shown only while the presenter
 * reports success. It uses the same dirty-bit scheme as the standard layout, with setters and
 * change callbacks setting bits under the lock and executeBindings taking and clearing them. It
 * has no click listener and does not read the YouTube link. The constructor maps the views,
 * registers the included bindings and calls invalidateAll so the first pass binds everything.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;

public class FragmentAudioVideoScreenBindingSw600dpImpl extends FragmentAudioVideoScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and 1 the content container. The includes at 3 to 5 hang off the root
        // and the recycler at 2 hangs off the content container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[] {3, 4, 5},
            new int[] {R.layout.toolbar,
                R.layout.toolbar_shadow,
                R.layout.loading_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"audio_video_overview_recycler"},
            new int[] {2},
            new int[] {R.layout.audio_video_overview_recycler});
        // experience_details_container is not an include, so it is found by its id and stored in
        // slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.experience_details_container, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.RelativeLayout contentContainer;
    // Dirty flag value
    private long mDirtyFlags = -1L;
    // included layout variables
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding toolbarShadow;
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding loadingErrorState;

    public FragmentAudioVideoScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAudioVideoScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The FrameLayout from slot 6 goes to the base class. The last slot is null because this
        // layout has no view for it.
        super(bindingComponent, root, 3
            , (de.solrerel.elbphilharmonieorchester.databinding.AudioVideoOverviewRecyclerBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[3]
            , null
            );
        // Registers each included binding as a child so that its rebinds are driven from this one.
        setContainedBinding(this.currentRecycler);
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.container.setTag(null);
        this.toolbarShadow = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[4];
        setContainedBinding(this.toolbarShadow);
        this.loadingErrorState = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[5];
        setContainedBinding(this.loadingErrorState);
        this.contentContainer = (android.widget.RelativeLayout) bindings[1];
        this.contentContainer.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x10, which every mask in executeBindings includes, so the next pass
                // binds everything.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated as well so that its views are rebound too.
        currentRecycler.invalidateAll();
        toolbarBinding.invalidateAll();
        toolbarShadow.invalidateAll();
        loadingErrorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first, then each child until one reports pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 36 is accepted. Any other id returns false, and a value of the wrong
        // type fails at the cast.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter Presenter) {
        // Moves observation slot 0 to the new presenter, so its change notices arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId names the observed object that changed. Unknown ids return false and
        // trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter) object, fieldId);
            case 1 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeCurrentRecycler((de.solrerel.elbphilharmonieorchester.databinding.AudioVideoOverviewRecyclerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter Presenter, int fieldId) {
        // A change to all fields is treated like a new presenter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    // Only field 47 is watched here. Any other field id, including 54, returns
                    // false and causes no rebind.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only whole-object notices are tracked. Bit 0x2 is not tested in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentRecycler(de.solrerel.elbphilharmonieorchester.databinding.AudioVideoOverviewRecyclerBinding AudioVideoOverviewRecyclerBinding, int fieldId) {
        // Only whole-object notices are tracked. Bit 0x4 is not tested in executeBindings.
        if (fieldId == BR._all) {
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
        // Takes the bits and clears them under the lock, so changes made during binding schedule a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter presenter = mPresenter;
        boolean presenterSuccess = false;
        // 0x19 is 0x1, 0x8 and 0x10 together. A null presenter leaves success false.
        if ((dirtyFlags & 0x19L) != 0 && presenter != null) {
            // read presenter.success
            presenterSuccess = presenter.isSuccess();
        }
        // 0x11 means a new presenter or a full invalidation. A change to field 47 alone does not
        // pass the presenter to the children again.
        if ((dirtyFlags & 0x11L) != 0) {
            this.currentRecycler.setPresenter(presenter);
            this.toolbarShadow.setPresenter(presenter);
            this.loadingErrorState.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: isSuccess true gives the visible state. False, or a null presenter, gives
            // whatever convertBooleanToVisibility returns for false.
            this.contentContainer.setVisibility(BindingConversions.convertBooleanToVisibility(presenterSuccess));
        }
        // Children run their own bindings after they have been given the presenter, so they bind
        // against it in this pass.
        executeBindingsOn(currentRecycler);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(toolbarShadow);
        executeBindingsOn(loadingErrorState);
    }
}
