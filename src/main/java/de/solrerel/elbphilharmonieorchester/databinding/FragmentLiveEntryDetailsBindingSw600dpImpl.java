/*
 * Binds a LiveEntryDetailsPresenter to a details layout. Observable fields on the presenter drive
 * texts, images, icons, colours and visibilities, and clicks on seven views are sent back to
 * presenter methods. Setting the presenter, or a change to any registered observable, sets a bit
 * in mDirtyFlags. executeBindings then takes a snapshot of those bits, reads only the values whose
 * masks are hit, and writes the matching views. Bit 14 requests a full rebind; invalidateAll sets
 * it at the end of construction, so the first pass writes every view. The three included layouts
 * get the same presenter and are rebound after this binding's own views in each pass.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;
import de.solrerel.elbphilharmonieorchester.logic.model.IImage;
import de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter;

/**
 * Implements the click-callback Listener interface, so each OnClickListener created in the
 * constructor passes its click to _internalCallbackOnClick on this object, tagged with a fixed
 * source id from 1 to 7.
 */
public class FragmentLiveEntryDetailsBindingSw600dpImpl extends FragmentLiveEntryDetailsBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the root at index 0 and the binding indices 36 to 38
     * they occupy in the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of three views that carry an id but no bound expression to slots 39 to 41, so
     * they can be handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 42, one slot per entry: indices 0 to 35 are bound views, 36 to 38 the includes and
        // 39 to 41 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
        // The three arrays are parallel, so the n-th include name, binding index and layout
        // resource belong together; all three includes sit under index 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[] {36, 37, 38},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.toolbar, de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow, de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.image_wrapper, 39);
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.image_layout, 40);
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.filler, 41);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The includes at 37 and 38 are kept only in these fields, while the toolbar include at 36
     * goes to the superclass; all three get the presenter and are rebound from executeBindings.
     */
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView01;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView02;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.view.View mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView25;
    @NonNull
    private final android.widget.ImageView mboundView27;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView30;
    @NonNull
    private final android.widget.ImageView mboundView31;
    @NonNull
    private final android.view.View mboundView33;
    @NonNull
    private final android.view.View mboundView34;
    @NonNull
    private final android.view.View mboundView35;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    /**
     * mapBindings walks the inflated tree under root and fills the 42-slot array of views and
     * included bindings, which the private constructor then unpacks.
     */
    public FragmentLiveEntryDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentLiveEntryDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local observable ids this binding can register, matching cases 0 to
        // 11 in onFieldChange. Slots 39 to 41 supply the id-only views, and two superclass
        // arguments receive null.
        super(bindingComponent, root, 12
            , null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , null
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[16]
            );
        // mapBindings has already found these views, so the tags used to locate them are cleared.
        this.bottomBuyButton.setTag(null);
        this.imageBuyButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[37];
        // Marks the include as contained by this binding, which then runs its pending bindings
        // through executeBindingsOn at the end of each pass.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[38];
        setContainedBinding(this.mboundView02);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.view.View) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView25 = (android.widget.ImageView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.view.View) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.ImageView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.view.View) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.view.View) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.recycler.setTag(null);
        this.scrollView.setTag(null);
        this.timer.setTag(null);
        this.timerLabel.setTag(null);
        setContainedBinding(this.toolbarBinding);
        this.tvDownloadBottom.setTag(null);
        this.tvDownloadTop.setTag(null);
        this.tvLivestreamBottom.setTag(null);
        this.tvLivestreamBottomNoPdf.setTag(null);
        this.tvLivestreamTop.setTag(null);
        this.tvLivestreamTopNoPdf.setTag(null);
        this.vDivider.setTag(null);
        this.vDividerTop.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to this
        // object.
        setRootTag(root);
        // listeners
        mCallback15 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 7);
        // mCallback15 above carries id 7. Ids 1 to 7 reach _internalCallbackOnClick: 1 is the main
        // image action, 2 and 5 request the PDF download, and 3, 4, 6 and 7 start the live stream.
        mCallback11 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 3);
        mCallback12 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 4);
        mCallback9 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        mCallback13 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 5);
        mCallback14 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 6);
        mCallback10 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Runs last so the first executeBindings pass fills every view, even before a presenter is
        // set. With a null presenter the texts are null and every boolean-driven view takes its
        // false state.
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed. 0x4000 alone is enough because each mask that reads from
     * the presenter includes that bit, and the derived bits 0x200000 and 0x4000000 come from those
     * reads. The includes are invalidated too before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or any of its three includes still has unapplied changes.
     * The lock is held only while this binding's own flags are read.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 36, the presenter, is accepted. Any other id leaves state unchanged and
     * returns false, so the caller can tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: presenter
        if (36 == variableId) {
            // A value of another type makes this cast throw ClassCastException. A null value
            // passes the cast and clears the presenter.
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets a new presenter and marks every presenter-derived value stale through bit 0x10, which
     * every read mask includes.
     */
    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter Presenter) {
        // Uses local id 4, the id onFieldChange sends to onChangePresenter. Because registration
        // happens before the field is assigned, property changes 47 and 53 from the new presenter
        // already set bits 12 and 13.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that variable 36 changed before the rebind is scheduled.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Sends a change from a registered observable to its handler by the local id used in
     * updateRegistration. Each handler sets the dirty bit of the same number; for example,
     * presenter.imageText is registered as 11 and sets 0x800. Unknown ids return false and mark
     * nothing dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterTimer((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMSubText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterMTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 3 :
                return onChangePresenterMComponents((androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
            case 4 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter) object, fieldId);
            case 5 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 6 :
                return onChangePresenterMImageUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangePresenterMIsPdfVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterMSubSubText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 9 :
                return onChangePresenterMIsLiveActivated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangePresenterIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangePresenterImageText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangePresenterTimer(de.renvivex.mvplib.util.ObservableString PresenterTimer, int fieldId) {
        // Any field id other than 0 returns false and leaves bit 0 clear; the same rule holds for
        // the single-bit handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSubText(de.renvivex.mvplib.util.ObservableString PresenterMSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTitle(de.renvivex.mvplib.util.ObservableString PresenterMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-value notice (field id 0) sets bit 3, after which the recycler is given the
     * list reference again.
     */
    private boolean onChangePresenterMComponents(androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterMComponents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides a whole-object change, two presenter property ids are tracked. 47 marks isSuccess()
     * stale (bit 12) and 53 marks isVideo() stale (bit 13). These are plain method calls, so apart
     * from a new presenter or a full rebind, these notices are the only way their views refresh.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMImageUrl(de.renvivex.mvplib.util.ObservableString PresenterMImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsPdfVisible(androidx.databinding.ObservableBoolean PresenterMIsPdfVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSubSubText(de.renvivex.mvplib.util.ObservableString PresenterMSubSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsLiveActivated(androidx.databinding.ObservableBoolean PresenterMIsLiveActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterIsLive(androidx.databinding.ObservableBoolean PresenterIsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterImageText(de.renvivex.mvplib.util.ObservableString PresenterImageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the dirty presenter values and refresh their registrations,
     * derive the combined header booleans, then write only the views whose masks are dirty, ending
     * with the includes.
     */
    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock means a change reported during this pass
        // sets fresh bits for the next pass rather than being wiped by this one. Bits above 14 are
        // set only on this local copy and never stored back.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one presenter even if setPresenter runs meanwhile.
        // When it is null every read below is skipped and views get null text, false flags and
        // zero values.
        LiveEntryDetailsPresenter Presenter = mPresenter;
        String PresenterTimerGet = null;
        int timerVisibility = 0;
        ObservableField<String> PresenterMSubText = null;
        String PresenterMSubTextGet = null;
        boolean hasSubText = false;
        ObservableField<String> PresenterMTitle = null;
        String PresenterMTitleGet = null;
        boolean hasTitle = false;
        ObservableList<MVPRecyclerItem> PresenterMComponents = null;
        String PresenterMImageUrlGet = null;
        boolean PresenterMIsPdfVisible = false;
        boolean pdfNotVisible = false;
        String PresenterMSubSubTextGet = null;
        boolean hasSubSubText = false;
        int buyButtonColorRes = 0;
        String imageFromIImageGetAltText = null;
        boolean PresenterIsSuccess = false;
        boolean PresenterIsLive = false;
        String PresenterImageText = null;
        Drawable mediaIconBig = null;
        Drawable mediaIcon12 = null;
        Drawable mediaIcon14 = null;
        Drawable mediaIcon25 = null;
        Drawable mediaIcon27 = null;

        // 0x7fdf covers bits 0 to 14 except bit 5, so this block runs when the presenter, one of
        // its observed fields, or everything is dirty.
        if ((dirtyFlags & 0x7fdfL) != 0) {
            // Each mask joins the bit of one value with 0x10 (new presenter) and 0x4000
            // (everything); for example, 0x4011 is timer plus presenter plus all.
            if ((dirtyFlags & 0x4011L) != 0) {
                // read Presenter.timer
                ObservableField<String> PresenterTimer = null;
                if (Presenter != null) {
                    PresenterTimer = Presenter.timer;
                }
                // Refreshing the registration on every read keeps local id 0 listening to
                // whichever timer field the current presenter holds.
                updateRegistration(0, PresenterTimer);
                if (PresenterTimer != null) {
                    PresenterTimerGet = PresenterTimer.get();
                }
                // read TextUtils.isEmpty(Presenter.timer.get())
                boolean isEmptyPresenterTimer = TextUtils.isEmpty(PresenterTimerGet);
                // A null or zero-length timer counts as empty. The visibility below uses INVISIBLE
                // rather than GONE, so the timer row mboundView7 keeps its space in the layout
                // while hidden.
                if (isEmptyPresenterTimer) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                // read TextUtils.isEmpty(Presenter.timer.get()) ? View.INVISIBLE : View.VISIBLE
                timerVisibility = isEmptyPresenterTimer ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x4012L) != 0) {
                // read Presenter.mSubText
                if (Presenter != null) {
                    PresenterMSubText = Presenter.mSubText;
                }
                updateRegistration(1, PresenterMSubText);
                if (PresenterMSubText != null) {
                    PresenterMSubTextGet = PresenterMSubText.get();
                }
                // True only for a non-null string with at least one character.
                hasSubText = !TextUtils.isEmpty(PresenterMSubTextGet);
            }
            if ((dirtyFlags & 0x4014L) != 0) {
                // read Presenter.mTitle
                if (Presenter != null) {
                    PresenterMTitle = Presenter.mTitle;
                }
                updateRegistration(2, PresenterMTitle);
                if (PresenterMTitle != null) {
                    PresenterMTitleGet = PresenterMTitle.get();
                }
                hasTitle = !TextUtils.isEmpty(PresenterMTitleGet);
            }
            // Only the list reference is read here; it is registered under local id 3 and later
            // handed to RecyclerViewBindings.setItems.
            if ((dirtyFlags & 0x4018L) != 0) {
                // read Presenter.mComponents
                if (Presenter != null) {
                    PresenterMComponents = Presenter.mComponents;
                }
                updateRegistration(3, PresenterMComponents);
            }
            if ((dirtyFlags & 0x4050L) != 0) {
                // read Presenter.mImageUrl
                ObservableField<String> PresenterMImageUrl = null;
                if (Presenter != null) {
                    PresenterMImageUrl = Presenter.mImageUrl;
                }
                updateRegistration(6, PresenterMImageUrl);
                if (PresenterMImageUrl != null) {
                    PresenterMImageUrlGet = PresenterMImageUrl.get();
                }
            }
            // pdfNotVisible drives the views meant for the case without a PDF. With a null
            // presenter the flag stays false, so that set shows.
            if ((dirtyFlags & 0x4090L) != 0) {
                // read Presenter.mIsPdfVisible
                ObservableBoolean PresenterMIsPdfVisibleField = null;
                if (Presenter != null) {
                    PresenterMIsPdfVisibleField = Presenter.mIsPdfVisible;
                }
                updateRegistration(7, PresenterMIsPdfVisibleField);
                if (PresenterMIsPdfVisibleField != null) {
                    PresenterMIsPdfVisible = PresenterMIsPdfVisibleField.get();
                }
                pdfNotVisible = !PresenterMIsPdfVisible;
            }
            // The mask also includes bits 1 and 2 (sub text and title) because the header divider
            // depends on all three texts. A change to any of them recomputes hasSubSubText and
            // sets bit 21 or 22.
            if ((dirtyFlags & 0x4116L) != 0) {
                // read Presenter.mSubSubText
                ObservableField<String> PresenterMSubSubText = null;
                if (Presenter != null) {
                    PresenterMSubSubText = Presenter.mSubSubText;
                }
                updateRegistration(8, PresenterMSubSubText);
                if (PresenterMSubSubText != null) {
                    PresenterMSubSubTextGet = PresenterMSubSubText.get();
                }
                hasSubSubText = !TextUtils.isEmpty(PresenterMSubSubTextGet);
                // Bit 22 (non-empty) or bit 21 (empty) decides whether the sub text must be
                // consulted when hasAnySubText is derived below.
                if (hasSubSubText) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // The live-activated state picks one of two colour resources for both buy buttons.
            // False, including the null-presenter case, yields R.color.H03.
            if ((dirtyFlags & 0x4210L) != 0) {
                // read Presenter.mIsLiveActivated
                ObservableBoolean PresenterMIsLiveActivated = null;
                if (Presenter != null) {
                    PresenterMIsLiveActivated = Presenter.mIsLiveActivated;
                }
                updateRegistration(9, PresenterMIsLiveActivated);
                boolean isLiveActivated = false;
                if (PresenterMIsLiveActivated != null) {
                    isLiveActivated = PresenterMIsLiveActivated.get();
                }
                if (isLiveActivated) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
                // read Presenter.mIsLiveActivated ? R.color.S04 : R.color.H03
                buyButtonColorRes = isLiveActivated ? R.color.S04 : R.color.H03;
            }
            // getImage() is not an observable here, so the alt text is refreshed only when the
            // presenter is set or everything is invalidated.
            if ((dirtyFlags & 0x4010L) != 0) {
                // read Presenter.image.AltText
                IImage PresenterImage = null;
                if (Presenter != null) {
                    PresenterImage = Presenter.getImage();
                }
                if (PresenterImage != null) {
                    imageFromIImageGetAltText = PresenterImage.getAltText();
                }
            }
            // isSuccess() is reevaluated only for bit 12, a new presenter or a full rebind. A null
            // presenter leaves it false, which drives the scrollView visibility.
            if ((dirtyFlags & 0x5010L) != 0 && Presenter != null) {
                // read Presenter.isSuccess()
                PresenterIsSuccess = Presenter.isSuccess();
            }
            // Registered under local id 10; the value controls whether the large media icon on
            // mboundView10 is shown.
            if ((dirtyFlags & 0x4410L) != 0) {
                // read Presenter.isLive
                ObservableBoolean PresenterIsLiveField = null;
                if (Presenter != null) {
                    PresenterIsLiveField = Presenter.isLive;
                }
                updateRegistration(10, PresenterIsLiveField);
                if (PresenterIsLiveField != null) {
                    PresenterIsLive = PresenterIsLiveField.get();
                }
            }
            // Registered under local id 11; the text is written to timerLabel at the end of the
            // pass.
            if ((dirtyFlags & 0x4810L) != 0) {
                // read Presenter.imageText
                ObservableField<String> PresenterImageTextField = null;
                if (Presenter != null) {
                    PresenterImageTextField = Presenter.imageText;
                }
                updateRegistration(11, PresenterImageTextField);
                if (PresenterImageTextField != null) {
                    PresenterImageText = PresenterImageTextField.get();
                }
            }
            // isVideo() picks each icon between its video and audio drawable, with five branch
            // bits for the five icons. The drawables are loaded again through AppCompatResources,
            // each with its target view's own context, every time this mask is hit.
            if ((dirtyFlags & 0x6010L) != 0) {
                // Presenter.isVideo()
                boolean isVideo = false;
                if (Presenter != null) {
                    isVideo = Presenter.isVideo();
                }
                if(isVideo) {
                        dirtyFlags |= 0x10000L;                            dirtyFlags |= 0x100000L;                            dirtyFlags |= 0x1000000L;                            dirtyFlags |= 0x10000000L;                            dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;                            dirtyFlags |= 0x80000L;                            dirtyFlags |= 0x800000L;                            dirtyFlags |= 0x8000000L;                            dirtyFlags |= 0x20000000L;
                }
                mediaIcon27 = AppCompatResources.getDrawable(mboundView27.getContext(), isVideo ? R.drawable.ico_video_small : R.drawable.ico_audio_small);
                mediaIcon12 = AppCompatResources.getDrawable(mboundView12.getContext(), isVideo ? R.drawable.ico_video_small : R.drawable.ico_audio_small);
                // mboundView10 gets the big variant; the other four icon views get the small one.
                mediaIconBig = AppCompatResources.getDrawable(mboundView10.getContext(), isVideo ? R.drawable.ico_video_big : R.drawable.ico_audio_big);
                mediaIcon25 = AppCompatResources.getDrawable(mboundView25.getContext(), isVideo ? R.drawable.ico_video_small : R.drawable.ico_audio_small);
                mediaIcon14 = AppCompatResources.getDrawable(mboundView14.getContext(), isVideo ? R.drawable.ico_video_small : R.drawable.ico_audio_small);
            }
        }
        // the sub text is needed when the sub sub text is empty
        if ((dirtyFlags & 0x200000L) != 0) {
            // This second read covers passes where only the sub sub text or the title changed. In
            // that case the 0x4012 block did not run, so hasSubText must be loaded here before
            // hasAnySubText can use it. Example: only bit 8 dirty, sub sub text empty, sub text
            // "Intro" gives hasSubText true.
            if (Presenter != null) {
                PresenterMSubText = Presenter.mSubText;
            }
            updateRegistration(1, PresenterMSubText);
            if (PresenterMSubText != null) {
                PresenterMSubTextGet = PresenterMSubText.get();
            }
            hasSubText = !TextUtils.isEmpty(PresenterMSubTextGet);
        }
        // Stays false unless a header text or the presenter was dirty. A non-empty sub sub text
        // makes it true without the sub text being read.
        boolean hasAnySubText = false;
        if ((dirtyFlags & 0x4116L) != 0) {
            hasAnySubText = hasSubSubText ? true : hasSubText;
            if (hasAnySubText) {
                dirtyFlags |= 0x4000000L;
            }
            else {
                dirtyFlags |= 0x2000000L;
            }
        }
        // the title is needed when any sub text is present
        if ((dirtyFlags & 0x4000000L) != 0) {
            // The title is reread here only when some sub text exists, because only then does it
            // affect the divider. Otherwise hasTitle may keep its initial false, and the divider
            // is hidden anyway.
            if (Presenter != null) {
                PresenterMTitle = Presenter.mTitle;
            }
            updateRegistration(2, PresenterMTitle);
            if (PresenterMTitle != null) {
                PresenterMTitleGet = PresenterMTitle.get();
            }
            hasTitle = !TextUtils.isEmpty(PresenterMTitleGet);
        }
        boolean headerDividerDirty = (dirtyFlags & 0x4116L) != 0;
        // Parsed as (dirty && hasAnySubText) ? hasTitle : false, so divider mboundView4 shows only
        // with a non-empty title and at least one non-empty sub text. Example: title "Programme",
        // empty sub sub text and sub text "Part 1" gives true; the same title with both sub texts
        // empty gives false.
        boolean headerDividerVisible = headerDividerDirty && hasAnySubText ? hasTitle : false;

        // Both buy buttons always share the colour picked from mIsLiveActivated.
        if ((dirtyFlags & 0x4210L) != 0) {
            ViewBindings.setColorResource(this.bottomBuyButton, buyButtonColorRes);
            ViewBindings.setColorResource(this.imageBuyButton, buyButtonColorRes);
        }
        // On a new presenter or a full rebind, the three includes get the same presenter; their
        // views are written later in this pass by executeBindingsOn.
        if ((dirtyFlags & 0x4010L) != 0) {
            this.mboundView01.setPresenter(Presenter);
            this.mboundView02.setPresenter(Presenter);
            this.toolbarBinding.setPresenter(Presenter);
                    // Below build SDK 4 the alt text is not applied as content description.
                    if (getBuildSdkInt() >= 4) {
                // api target 4

                this.mboundView6.setContentDescription(imageFromIImageGetAltText);
            }
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            // The large media icon is visible only while presenter.isLive is true.
            this.mboundView10.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterIsLive));
        }
        // All five media icons are replaced together whenever isVideo may have changed.
        if ((dirtyFlags & 0x6010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, mediaIconBig);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, mediaIcon12);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, mediaIcon14);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView25, mediaIcon25);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView27, mediaIcon27);
        }
        // Two complementary sets. When mIsPdfVisible is true, the download and PDF-aware
        // live-stream views follow it (mboundView14, 17, 18, 20, 21, 27, 30, 31, 33, 34,
        // tvDownloadTop/Bottom, tvLivestreamTop/Bottom and both dividers). When it is false,
        // mboundView12, 22, 25 and 35 and the NoPdf labels show instead. Example: false hides the
        // download target mboundView20 and shows the live-stream target mboundView22.
        if ((dirtyFlags & 0x4090L) != 0) {
            this.mboundView12.setVisibility(BindingConversions.convertBooleanToVisibility(pdfNotVisible));
            this.mboundView14.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView17.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView18.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView20.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView21.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView22.setVisibility(BindingConversions.convertBooleanToVisibility(pdfNotVisible));
            this.mboundView25.setVisibility(BindingConversions.convertBooleanToVisibility(pdfNotVisible));
            this.mboundView27.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView30.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView31.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView33.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView34.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.mboundView35.setVisibility(BindingConversions.convertBooleanToVisibility(pdfNotVisible));
            this.tvDownloadBottom.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.tvDownloadTop.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.tvLivestreamBottom.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.tvLivestreamBottomNoPdf.setVisibility(BindingConversions.convertBooleanToVisibility(pdfNotVisible));
            this.tvLivestreamTop.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.tvLivestreamTopNoPdf.setVisibility(BindingConversions.convertBooleanToVisibility(pdfNotVisible));
            this.vDivider.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
            this.vDividerTop.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMIsPdfVisible));
        }
        // Uses 0x4110 rather than the wider 0x4116, because this view depends only on its own
        // text; the divider handles the combined case.
        if ((dirtyFlags & 0x4110L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, PresenterMSubSubTextGet);
            this.mboundView2.setVisibility(BindingConversions.convertBooleanToVisibility(hasSubSubText));
        }
        // Listeners and the scale type are attached only on a full rebind. The callbacks read
        // mPresenter at click time, so a new presenter needs no reattachment.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.mboundView20.setOnClickListener(mCallback10);
            this.mboundView21.setOnClickListener(mCallback11);
            this.mboundView22.setOnClickListener(mCallback12);
            this.mboundView33.setOnClickListener(mCallback13);
            this.mboundView34.setOnClickListener(mCallback14);
            this.mboundView35.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback9);
            ImageViewBindings.setScaleType(this.mboundView6, true);
        }
        // The sub text view is shown only when hasSubText is true; its text is written even when
        // hidden.
        if ((dirtyFlags & 0x4012L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, PresenterMSubTextGet);
            this.mboundView3.setVisibility(BindingConversions.convertBooleanToVisibility(hasSubText));
        }
        if (headerDividerDirty) {
            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(headerDividerVisible));
        }
        // The title view is written with its text and hidden when that text is null or
        // zero-length.
        if ((dirtyFlags & 0x4014L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, PresenterMTitleGet);
            this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(hasTitle));
        }
        if ((dirtyFlags & 0x4050L) != 0) {
            // Loads the presenter's image URL into mboundView6 with the placeholder_1x1 drawable;
            // a null URL, as with no presenter, is passed on as is.
            ImageViewBindings.setImageWithUrlString(this.mboundView6, PresenterMImageUrlGet, R.drawable.placeholder_1x1, null);
        }
        if ((dirtyFlags & 0x4011L) != 0) {
            // The timer row visibility and the timer text are always written together from the
            // same snapshot.
            this.mboundView7.setVisibility(timerVisibility);
            TextViewBindingAdapter.setText(this.timer, PresenterTimerGet);
        }
        if ((dirtyFlags & 0x4018L) != 0) {
            // With no presenter the recycler receives a null list.
            RecyclerViewBindings.setItems(this.recycler, PresenterMComponents);
        }
        if ((dirtyFlags & 0x5010L) != 0) {
            // The scroll view follows isSuccess(), which is false whenever no presenter is set.
            this.scrollView.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterIsSuccess));
        }
        if ((dirtyFlags & 0x4810L) != 0) {
            TextViewBindingAdapter.setText(this.timerLabel, PresenterImageText);
        }
        // The includes are rebound after this binding's own views, so the presenter handed to them
        // above is applied in the same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter
        de.solrerel.elbphilharmonieorchester.presenter.LiveEntryDetailsPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;



        // Each case checks the local presenter for null, so a click with no presenter does
        // nothing. Ids outside 1 to 7 match no case and are ignored.
        switch(sourceId) {
            case 1: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {
                    // Id 1 comes from mCallback9 on mboundView6, the main image.
                    Presenter.onSideImageClick();
                }
                break;
            }
            case 2: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {
                    // Id 2 comes from mboundView20, which is shown only when a PDF is offered.
                    Presenter.requestPdfDownload();
                }
                break;
            }
            case 3: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {


                    // Id 3 comes from mboundView21, shown with a PDF. The live-stream start needs
                    // a Context, which is taken from this binding's root view.
                    Presenter.onLiveStreamStart(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {


                    // Id 4 comes from mboundView22, which is shown only when no PDF is offered.
                    Presenter.onLiveStreamStart(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {
                    // Id 5 comes from mboundView33, the second download target, shown with a PDF.
                    Presenter.requestPdfDownload();
                }
                break;
            }
            case 6: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {


                    // Id 6 comes from mboundView34, the live-stream target shown with a PDF.
                    Presenter.onLiveStreamStart(getRoot().getContext());
                }
                break;
            }
            case 7: {
                // Presenter != null
                PresenterJavaLangObjectNull = (Presenter) != (null);
                // Presenter != null
                if (PresenterJavaLangObjectNull) {


                    // Id 7 comes from mboundView35, the live-stream target shown without a PDF.
                    Presenter.onLiveStreamStart(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): presenter.timer
        flag 1 (0x2L): presenter.mSubText
        flag 2 (0x4L): presenter.mTitle
        flag 3 (0x8L): presenter.mComponents
        flag 4 (0x10L): presenter
        flag 5 (0x20L): toolbarBinding
        flag 6 (0x40L): presenter.mImageUrl
        flag 7 (0x80L): presenter.mIsPdfVisible
        flag 8 (0x100L): presenter.mSubSubText
        flag 9 (0x200L): presenter.mIsLiveActivated
        flag 10 (0x400L): presenter.isLive
        flag 11 (0x800L): presenter.imageText
        flag 12 (0x1000L): presenter.isSuccess()
        flag 13 (0x2000L): presenter.isVideo()
        flag 14 (0x4000L): all
        flags 15, 19, 23, 27, 29: presenter.isVideo() is false
        flags 16, 20, 24, 28, 30: presenter.isVideo() is true
        flag 17 (0x20000L): presenter.mIsLiveActivated is false
        flag 18 (0x40000L): presenter.mIsLiveActivated is true
        flag 21 (0x200000L): TextUtils.isEmpty(presenter.mSubSubText.get())
        flag 22 (0x400000L): !TextUtils.isEmpty(presenter.mSubSubText.get())
        flag 25 (0x2000000L): neither sub sub text nor sub text present
        flag 26 (0x4000000L): sub sub text or sub text present
        flag 31 (0x80000000L): !TextUtils.isEmpty(presenter.timer.get())
        flag 32 (0x100000000L): TextUtils.isEmpty(presenter.timer.get())
    flag mapping end*/
}
