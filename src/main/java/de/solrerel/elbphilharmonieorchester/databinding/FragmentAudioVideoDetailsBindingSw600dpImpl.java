/*
 * Binds the sw600dp audio/video details layout, which adds a toolbar shadow include and a YouTube
 * button to the recycler, toolbar and loading/error-state parts of the default layout. The
 * presenter feeds the recycler items and layout manager and is passed to all three includes. Its
 * YouTube link and success state decide the button's visibility value. Bits in mDirtyFlags, set by
 * setters and change callbacks, pick which of these groups executeBindings refreshes. A button
 * click reaches the presenter through mCallback58 and _internalCallbackOnClick.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.bindings.BindingConversions;

public class FragmentAudioVideoDetailsBindingSw600dpImpl extends FragmentAudioVideoDetailsBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 inner RelativeLayout, 2 recycler, 3 YouTube button, 4 toolbar, 5
        // toolbar shadow, 6 loading/error state. The loading/error include sits under the root,
        // while the toolbar and shadow sit under the view in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_error_state"},
            new int[] {6},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "toolbar_shadow"},
            new int[] {4, 5},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.toolbar,
                de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView01;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback58;

    public FragmentAudioVideoDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAudioVideoDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The observable slots match the default layout: 0 mComponents, 1 presenter, 2 toolbar
        // binding. Here the button from slot 3 is passed instead of null.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        this.recycler.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.visitYoutubeButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x20 lies in every mask in executeBindings, so the next pass binds
                // everything, including the one-time click listener and setVivibilityOnlyTablet
                // call. All three includes are invalidated as well.
                mDirtyFlags = 0x20L;
        }
        toolbarBinding.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any include with pending work also counts, since executeBindings runs all three at its
        // end.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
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
        // Slot 1 now observes the new presenter, and a replaced presenter's notifications stop
        // arriving.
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
            // A layoutManager notification sets 0x8, which only the 0x2a mask picks up.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // field id of "success"
        else if (fieldId == 47) {
            // A success notification sets 0x10, which lies only in mask 0x32 and the outer 0x3f.
            // The next pass re-reads the link and success and updates the button visibility,
            // leaving the recycler and includes untouched.
            synchronized(this) {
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
            // Take and clear the flags under the lock; anything set while the pass runs is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterYouTubeLink = null;
        de.solrerel.elbphilharmonieorchester.presenter.AudioVideoDetailsPresenter presenter = mPresenter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager presenterLayoutManager = null;
        boolean presenterSuccess = false;
        androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> presenterMComponents = null;
        boolean stringYouTubeLinkIsEmptyPresenterVisitYouTubeButtonVisibility = false;
        boolean presenterYouTubeLinkIsEmpty = false;

        // 0x3f covers flags 0 to 5, so every reason to rebind enters this block, and the inner
        // masks then choose which values to read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x2a means presenter, layoutManager or a full rebind; a null presenter yields a null
            // layout manager.
            if((dirtyFlags & 0x2aL) != 0) {

                    if (presenter != null) {
                        // read presenter.layoutManager
                        presenterLayoutManager = presenter.getLayoutManager();
                    }

            }

            // 0x23 means mComponents, presenter or a full rebind. Re-registering slot 0 keeps the
            // current list observed, and a null presenter clears the slot.
            if ((dirtyFlags & 0x23L) != 0) {

                if (presenter != null) {
                    // read presenter.mComponents
                    presenterMComponents = presenter.mComponents;
                }
                updateRegistration(0, presenterMComponents);
            }

            // 0x32 means presenter, success or a full rebind. presenterYouTubeLinkIsEmpty ends up
            // true when the link has text and false when it is null or empty.
            if ((dirtyFlags & 0x32L) != 0) {
                if (presenter != null) {
                    // read presenter.youTubeLink
                    presenterYouTubeLink = presenter.getYouTubeLink();
                }


                // read !(TextUtils.isEmpty(presenter.youTubeLink))
                presenterYouTubeLinkIsEmpty = !(android.text.TextUtils.isEmpty(presenterYouTubeLink));
            if((dirtyFlags & 0x32L) != 0) {
                // 0x80 marks a link with text and 0x40 an empty one, both only on the local copy.
                // Only 0x80 leads to reading success.
                if(presenterYouTubeLinkIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // success is only read when a YouTube link is present
            if((dirtyFlags & 0x80L) != 0) {

                    if (presenter != null) {
                        // read presenter.success
                        presenterSuccess = presenter.isSuccess();
                    }

            }

            // Worked cases: an empty link gives false without ever reading success. A link with
            // text and isSuccess true gives true. A null presenter leaves both parts false.
            stringYouTubeLinkIsEmptyPresenterVisitYouTubeButtonVisibility = (presenterYouTubeLinkIsEmpty) && (presenterSuccess);
        }}
        // 0x22 means presenter or a full rebind; all three includes get the same presenter, null
        // included.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView01.setPresenter(presenter);
            this.mboundView11.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recycler, presenterMComponents);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.recycler.setLayoutManager(presenterLayoutManager);
        }
        // 0x20 comes only from invalidateAll, so the click listener and the
        // setVivibilityOnlyTablet call run on full rebinds only.
        if ((dirtyFlags & 0x20L) != 0) {

            this.visitYoutubeButton.setOnClickListener(mCallback58);
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setVivibilityOnlyTablet(this.visitYoutubeButton, true);
        }
        // This block runs after the 0x20 block, so on a full rebind setVisibility is applied after
        // the setVivibilityOnlyTablet call.
        if ((dirtyFlags & 0x32L) != 0) {

            this.visitYoutubeButton.setVisibility(BindingConversions.convertBooleanToVisibility(stringYouTubeLinkIsEmptyPresenterVisitYouTubeButtonVisibility));
        }
        // The includes run last, so they bind with the presenter handed to them above.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.AudioVideoDetailsPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click while no presenter is set does nothing; otherwise the presenter handles the
        // YouTube link click.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onYouTubeLinkClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.mComponents
        flag 1 (0x2L): presenter
        flag 2 (0x4L): toolbarBinding
        flag 3 (0x8L): presenter.layoutManager
        flag 4 (0x10L): presenter.success
        flag 5 (0x20L): null
        flag 6 (0x40L): TextUtils.isEmpty(presenter.youTubeLink)
        flag 7 (0x80L): !(TextUtils.isEmpty(presenter.youTubeLink))
    flag mapping end*/
}
