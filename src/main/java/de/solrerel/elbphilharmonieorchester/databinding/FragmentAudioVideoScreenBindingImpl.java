/*
 * Binds an audio/video screen layout to an AudioVideoScreenPresenter: the presenter is passed on
 * to four included layouts, and a YouTube button is wired to the presenter's click handler and
 * shown or hidden from the presenter's link and success state. Setters and change callbacks only
 * set bits in mDirtyFlags under the object's lock and then ask for a rebind. executeBindings later
 * takes and clears those bits in one step and runs only the work they select. The constructor maps
 * views from the inflated root, registers the included bindings as children and calls
 * invalidateAll, so the first pass binds everything.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;

/**
 * Implements the generated OnClickListener.Listener so that clicks routed through mCallback1
 * arrive in _internalCallbackOnClick.
 */
public class FragmentAudioVideoScreenBindingImpl extends FragmentAudioVideoScreenBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: 0 is the root, 1 the content container, 2 a FrameLayout
        // and 3 to 6 the included layouts. The include at slot 6 hangs off view 0, and those at 3
        // to 5 hang off view 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_error_state"},
            new int[] {6},
            new int[] {R.layout.loading_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"audio_video_overview_recycler", "toolbar", "toolbar_shadow"},
            new int[] {3, 4, 5},
            new int[] {R.layout.audio_video_overview_recycler,
                R.layout.toolbar,
                R.layout.toolbar_shadow});
        // No view is looked up by id, so every slot is found through binding tags and includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final android.widget.RelativeLayout contentContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Dirty flag value
    private long mDirtyFlags = -1L;
    // included layout variables
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding toolbarShadow;
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding loadingErrorState;

    public FragmentAudioVideoScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAudioVideoScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the ids 0 to 2 that onFieldChange handles. The null
        // fills a base-class view slot that this layout has no view for.
        super(bindingComponent, root, 3
            , (de.solrerel.elbphilharmonieorchester.databinding.AudioVideoOverviewRecyclerBinding) bindings[3]
            , null
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            );
        // Registers the included binding as a child of this one, so its rebinds are driven from
        // here.
        setContainedBinding(this.currentRecycler);
        this.container = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.container.setTag(null);
        this.loadingErrorState = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[6];
        setContainedBinding(this.loadingErrorState);
        this.contentContainer = (android.widget.RelativeLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.toolbarShadow = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[5];
        setContainedBinding(this.toolbarShadow);
        setContainedBinding(this.toolbarBinding);
        this.visitYoutubeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // This call comes after mCallback1 is created because the 0x20 bit it sets makes the first
        // executeBindings attach that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x20 is inside every mask in executeBindings,
                // so this one bit forces a complete bind.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is also fully invalidated so that its own views are rebound on the
        // next pass.
        currentRecycler.invalidateAll();
        toolbarBinding.invalidateAll();
        toolbarShadow.invalidateAll();
        loadingErrorState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first, then each child in turn, stopping at the first one
            // with pending work.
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
        // Only variable id 36 is accepted. Any other id returns false so the caller knows this
        // binding has no such variable. A value of the wrong type fails at the cast.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter Presenter) {
        // Moves observation slot 0 to the new presenter, so its later change notices reach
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
        // localFieldId picks which observed object changed. An unknown id returns false and
        // triggers no rebind.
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
        // A change to all fields counts the same as a new presenter and sets the bit that also
        // re-passes it to the children.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // Field 54 has its own bit so that only the button visibility work runs. Mask 0x21
            // excludes 0x8, so the children are not handed the presenter again.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            // Field 47 behaves the same way, with bit 0x10.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Changes to any other presenter field do not cause a rebind.
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Only whole-object change notices from the toolbar binding are tracked. No step in
        // executeBindings tests 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentRecycler(de.solrerel.elbphilharmonieorchester.databinding.AudioVideoOverviewRecyclerBinding AudioVideoOverviewRecyclerBinding, int fieldId) {
        // The same holds for the recycler binding: only whole-object notices are tracked, and bit
        // 0x4 is not tested in executeBindings.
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
        // Takes the bits and zeroes them under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterYouTubeLink = null;
        de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter presenter = mPresenter;
        boolean presenterYouTubeLinkNotEmpty = false;
        boolean presenterIsSuccess = false;
        boolean visitYoutubeButtonVisible = false;
        // 0x39 is 0x1, 0x8, 0x10 and 0x20 together: a new presenter, either watched field, or a
        // full invalidation.
        if ((dirtyFlags & 0x39L) != 0) {
            if (presenter != null) {
                // read presenter.youTubeLink
                presenterYouTubeLink = presenter.getYouTubeLink();
            }
            // read !android.text.TextUtils.isEmpty(presenter.youTubeLink)
            presenterYouTubeLinkNotEmpty = !TextUtils.isEmpty(presenterYouTubeLink);
            // The branch bits go only into the local copy and decide below whether success is read
            // at all.
            if (presenterYouTubeLinkNotEmpty) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        // success is only read when a link is present
        if ((dirtyFlags & 0x80L) != 0 && presenter != null) {
            // With a null presenter the link stayed null, which TextUtils.isEmpty treats as empty,
            // so this read never happens.
            presenterIsSuccess = presenter.isSuccess();
        }
        // Example: a non-empty link with isSuccess true makes the button visible. An empty link, a
        // null link or a null presenter leaves the value false.
        if ((dirtyFlags & 0x39L) != 0 && presenterYouTubeLinkNotEmpty) {
            visitYoutubeButtonVisible = presenterIsSuccess;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // mCallback1 never changes, so the listener is attached only on a full invalidation.
            this.visitYoutubeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // False becomes whatever visibility BindingConversions.convertBooleanToVisibility
            // returns for false.
            this.visitYoutubeButton.setVisibility(BindingConversions.convertBooleanToVisibility(visitYoutubeButtonVisible));
        }
        // 0x21 means a new presenter or a full invalidation. The current presenter, even if null,
        // is then passed to all four children.
        if ((dirtyFlags & 0x21L) != 0) {
            this.currentRecycler.setPresenter(presenter);
            this.loadingErrorState.setPresenter(presenter);
            this.toolbarShadow.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        // The children run their own pending bindings after they have received the presenter, so
        // they bind against it in this same pass.
        executeBindingsOn(currentRecycler);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(toolbarShadow);
        executeBindingsOn(loadingErrorState);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.AudioVideoScreenPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // mPresenter is read once into a local, so the null check and the call use the same
        // object. sourceId is not checked because only one callback exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onYouTubeLinkClick();
        }
    }
}
