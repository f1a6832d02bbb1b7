/*
 * Keeps the live-entry details screen in step with a LiveEntryDetailsPresenter and routes three
 * button clicks back to it. setPresenter and the observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and updates just the
 * views whose inputs changed. The presenter, its live-activated flag, its PDF-visible flag and its
 * item list each get their own observable slot, so a change in any of them comes back through
 * onFieldChange. The included toolbar, toolbar-shadow and loading/error bindings receive the same
 * presenter and are invalidated and executed together with this binding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;

public class FragmentLiveEntryDetailsBindingImpl extends FragmentLiveEntryDetailsBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * Describes the included layouts. The root at index 0 pulls in the loading/error layout as
     * binding slot 17. The view at index 1 pulls in the toolbar and its shadow as slots 15 and 16.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"loading_error_state"},
            new int[] {17},
            new int[] {R.layout.loading_error_state});
        sIncludes.setIncludes(1, 
            new String[] {"toolbar", "toolbar_shadow"},
            new int[] {15, 16},
            new int[] {R.layout.toolbar,
                R.layout.toolbar_shadow});
        // chromebutton is found by its id rather than by a binding tag, and lands in slot 18, the
        // last of the 19 slots that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chromebutton, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding for the included loading/error layout. It receives the same presenter and is
     * executed after this binding's own views.
     */
    @NonNull
    private final LoadingErrorStateBinding mboundView01;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final ToolbarShadowBinding mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final View mboundView13;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final View mboundView9;
    // click listeners
    private final View.OnClickListener mCallback8;
    /**
     * Each listener forwards its click, together with its own source id (1, 2 or 3), into
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree once and collects the 19 views and included bindings
     * into an array indexed by slot. The private constructor then unpacks that array.
     */
    public FragmentLiveEntryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentLiveEntryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 local observable slots, matching ids 0 to 4 in onFieldChange. Views that have
        // no slot in this layout are passed as null, so bottomBuyButton, imageBuyButton,
        // scrollView, timer, timerLabel, tvDownloadTop, tvLivestreamTop, tvLivestreamTopNoPdf and
        // vDividerTop hold null in this implementation.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , null
            , (androidx.mediarouter.app.MediaRouteButton) bindings[18]
            , null
            , null
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , null
            , null
            , null
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[15]
            , (android.widget.TextView) bindings[11]
            , null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , null
            , null
            , (android.view.View) bindings[8]
            , null
            );
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.bottomButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[17];
        // Registers each included binding as contained, so that its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[16];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.recycler.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.tvDownloadBottom.setTag(null);
        this.tvLivestreamBottom.setTag(null);
        this.tvLivestreamBottomNoPdf.setTag(null);
        this.vDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 3);
        mCallback6 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        mCallback7 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings sets up every view, including the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x80 alone already matches every mask tested
                // in executeBindings, so earlier bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated too, so the executeBindingsOn calls at the end of
        // executeBindings rebind them fully.
        toolbarBinding.invalidateAll();
        mboundView11.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of its three included bindings still has
        // dirty state.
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
        // Only variable id 36 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable. A value of another type fails the cast.
        boolean variableSet = true;
        // 36: id of the presenter variable
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter Presenter) {
        // Moves observable slot 2 from the old presenter to the new one. With null, the slot is
        // only cleared.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is part of every presenter-dependent mask, so the next pass re-reads all
            // presenter values and hands the presenter to the included bindings again.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its presenter variable changed before the rebind
        // is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local slot: 0 is the live flag, 1 the item list, 2 the presenter, 3 the
        // toolbar binding and 4 the PDF flag. Returning true lets the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMIsLiveActivated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMComponents((androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
            case 2 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangePresenterMIsPdfVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMIsLiveActivated(androidx.databinding.ObservableBoolean PresenterMIsLiveActivated, int fieldId) {
        // fieldId 0 stands for a change of the whole observable. It is the only change the
        // single-value slots react to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMComponents(androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterMComponents, int fieldId) {
        // Any change to the watched list arrives here as fieldId 0 and marks only bit 0x2, which
        // reruns just the recycler items step.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter Presenter, int fieldId) {
        // A whole-presenter change dirties 0x4 and so refreshes everything. Property ids 28 and 53
        // narrow the refresh to the layout manager (0x20) or to the media icons (0x40).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // layout manager changed
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // isVideo changed
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        // Bit 0x8 is left out of every mask in executeBindings, so a toolbar change by itself
        // updates none of this binding's own views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsPdfVisible(androidx.databinding.ObservableBoolean PresenterMIsPdfVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits are 0x1 live flag, 0x2 item list, 0x4 presenter, 0x8 toolbar, 0x10 PDF flag, 0x20
     * layout manager, 0x40 isVideo and 0x80 full refresh. Each mask below is one input bit plus
     * 0x4 and 0x80. For example, 0x94 covers the PDF flag, a presenter swap or a full refresh.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives during the pass
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterMIsLiveActivatedBgColor = 0;
        androidx.databinding.ObservableBoolean presenterMIsLiveActivated = null;
        boolean presenterMIsLiveActivated_Get = false;
        RecyclerView.LayoutManager presenterLayoutManager = null;
        androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> presenterMComponents = null;
        de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter presenter = mPresenter;
        Drawable mboundView4Icon = null;
        boolean isVideo = false;
        androidx.databinding.ObservableBoolean presenterMIsPdfVisible = null;
        boolean presenterMIsPdfVisible_Get = false;
        Drawable mboundView6Icon = null;
        boolean presenterMIsPdfVisibleMboundView14Visibility = false;

        // 0xf7 is every input bit except the toolbar's 0x8. If only 0x8 is set, all the reads are
        // skipped.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0x85L) != 0) {
                if (presenter != null) {
                    // read presenter.mIsLiveActivated
                    presenterMIsLiveActivated = presenter.mIsLiveActivated;
                }
                // The registration is redone on each read, so that a newly swapped-in presenter
                // has its own ObservableBoolean watched. A null value clears slot 0.
                updateRegistration(0, presenterMIsLiveActivated);


                // A null presenter or flag leaves the value false, which selects R.color.H03. True
                // selects R.color.S04. The colour id is then applied to bottomButton.
                if (presenterMIsLiveActivated != null) {
                    // read presenter.mIsLiveActivated.get()
                    presenterMIsLiveActivated_Get = presenterMIsLiveActivated.get();
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if (presenterMIsLiveActivated_Get) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read presenter.mIsLiveActivated.get() ? @color/S04 : @color/H03
                presenterMIsLiveActivatedBgColor = presenterMIsLiveActivated_Get ? R.color.S04 : R.color.H03;
            }
            // The layout manager comes from a plain getter. It is re-read only on a presenter
            // swap, a full refresh or property id 28 (0x20).
            if ((dirtyFlags & 0xa4L) != 0) {
                if (presenter != null) {
                    // read presenter.layoutManager
                    presenterLayoutManager = presenter.getLayoutManager();
                }
            }
            if ((dirtyFlags & 0x86L) != 0) {
                if (presenter != null) {
                    // read presenter.mComponents
                    presenterMComponents = presenter.mComponents;
                }
                updateRegistration(1, presenterMComponents);
            }
            // Both icon views get the same choice: the video icon when isVideo is true, and the
            // audio icon otherwise, which includes a null presenter.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (presenter != null) {
                    // read presenter.isVideo
                    isVideo = presenter.isVideo();
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (isVideo) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read isVideo ? @drawable/ico_video_small : @drawable/ico_audio_small
                mboundView4Icon = isVideo ? AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ico_video_small) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.ico_audio_small);
                mboundView6Icon = isVideo ? AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ico_video_small) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.ico_audio_small);
            }
            if ((dirtyFlags & 0x94L) != 0) {
                if (presenter != null) {
                    // read presenter.mIsPdfVisible
                    presenterMIsPdfVisible = presenter.mIsPdfVisible;
                }
                // The PDF flag is watched in slot 4. Its negation drives the views meant for the
                // case without a PDF.
                updateRegistration(4, presenterMIsPdfVisible);


                // A null presenter or flag counts as false, so the no-PDF views get true and the
                // PDF views get false.
                if (presenterMIsPdfVisible != null) {
                    // read presenter.mIsPdfVisible.get()
                    presenterMIsPdfVisible_Get = presenterMIsPdfVisible.get();
                }
                // read !presenter.mIsPdfVisible.get()
                presenterMIsPdfVisibleMboundView14Visibility = !presenterMIsPdfVisible_Get;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x85L) != 0) {
            ViewBindings.setColorResource(this.bottomButton, presenterMIsLiveActivatedBgColor);
        }
        // The included bindings receive the presenter only on a presenter swap or a full refresh.
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView01.setPresenter(presenter);
            this.mboundView11.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            // Two groups of views get opposite values. Views 10, 12, 13, 6 and 9, the bottom
            // download and livestream texts and vDivider follow the flag. Views 14 and 4 and
            // tvLivestreamBottomNoPdf follow its negation.
            this.mboundView10.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisible_Get));
            this.mboundView12.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisible_Get));
            this.mboundView13.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisible_Get));
            this.mboundView14.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisibleMboundView14Visibility));
            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisibleMboundView14Visibility));
            this.mboundView6.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisible_Get));
            this.mboundView9.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisible_Get));
            this.tvDownloadBottom.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisible_Get));
            this.tvLivestreamBottom.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisible_Get));
            this.tvLivestreamBottomNoPdf.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisibleMboundView14Visibility));
            this.vDivider.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisible_Get));
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Listeners are attached only on a full refresh (0x80). They read mPresenter at click
            // time, so swapping the presenter needs no re-attach.
            this.mboundView12.setOnClickListener(mCallback6);
            this.mboundView13.setOnClickListener(mCallback7);
            this.mboundView14.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, mboundView4Icon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, mboundView6Icon);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The items and the layout manager are set in separate steps, so a list change does
            // not replace the layout manager.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.recycler, presenterMComponents);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            this.recycler.setLayoutManager(presenterLayoutManager);
        }
        // The included bindings are executed last, after the presenter has been passed to them
        // above.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // The presenter is read at click time. A click while it is null does nothing.
        de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter presenter = mPresenter;



        // Id 1 comes from mboundView12 and requests the PDF download. Ids 2 (mboundView13) and 3
        // (mboundView14) both start the live stream using the root view's context.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.requestPdfDownload();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onLiveStreamStart(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onLiveStreamStart(getRoot().getContext());
                }
                break;
            }
        }
    }
}
