/*
 * Binds a calendar entry's detail screen to a CalendarDetailsPresenter. It reads the presenter's
 * observable strings, booleans, list and drawable field and turns them into text, visibility,
 * icons, colors and ripples on the views and on seven included bindings. The presenter and each
 * observable it exposes are registered under a local field id, so a change sets that id's bit in
 * mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under the lock,
 * reads only what the dirty bits need, records the outcome of each condition as extra bits,
 * applies only the dirty groups, and then flushes the included bindings. Clicks on five views come
 * back through _internalCallbackOnClick, which routes them by source id to the presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarDetailsPresenter;

/**
 * Acts as the target of its own five OnClickListener instances, so a click arrives here with the
 * source id the listener was built with and is forwarded to whatever presenter is current at that
 * moment.
 */
public class FragmentCalendarEntryDetailsBindingSw600dpImpl extends FragmentCalendarEntryDetailsBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 27-entry bindings array hold included layouts rather
     * than plain views, and which layout each one inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots for the one view that is found by id instead of by a binding
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 27 slots cover indexes 0 to 26, the highest being the filler view registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // The root (slot 0) includes the toolbar, its shadow and the loading/error state, which
        // land in slots 23, 24 and 25.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[] {23, 24, 25},
            new int[] { de.solrerel.elbphilharmonieorchester.R.layout.toolbar,
                de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow,
                de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        // The container in slot 14 includes two action buttons, placed in slots 19 and 20; the
        // superclass receives them as ticketOrStreamButton and downloadProgramButton.
        sIncludes.setIncludes(14, 
            new String[] {"view_action_button", "view_action_button"},
            new int[] {19, 20},
            new int[] { de.solrerel.elbphilharmonieorchester.R.layout.view_action_button,
                de.solrerel.elbphilharmonieorchester.R.layout.view_action_button});
        // The container in slot 17 includes the other pair of action buttons, in slots 21 and 22,
        // which the superclass receives as ticketOrStreamBottomButton and
        // downloadProgramBottomButton.
        sIncludes.setIncludes(17, 
            new String[] {"view_action_button", "view_action_button"},
            new int[] {21, 22},
            new int[] { de.solrerel.elbphilharmonieorchester.R.layout.view_action_button,
                de.solrerel.elbphilharmonieorchester.R.layout.view_action_button});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the filler view is located by id; it ends up in slot 26 and is handed to the
        // superclass but never bound here.
        sViewsWithIds.put(de.solrerel.elbphilharmonieorchester.R.id.filler, 26);
    }
    /**
     * Pending work as a bit set, read and written only inside synchronized(this). Bits 0x1 to
     * 0x200000 match local field ids 0 to 21 (id n sets 1 << n). 0x400000 and 0x800000 come from
     * presenter property ids 47 and 5, and 0x1000000 means a full refresh. Apart from the starting
     * value of -1, which marks everything dirty until the constructor's invalidateAll narrows it,
     * bits from 0x2000000 up are only set on executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The toolbar_shadow include from slot 24; it only receives the presenter and is flushed along
     * with the other includes.
     */
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView01;
    /**
     * The loading_error_state include from slot 25, given the same presenter as the toolbar.
     */
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView02;
    /**
     * Row whose visibility follows whether mTime is non-empty.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Shown only while mIsLive is true; its drawable switches between the big video and audio
     * icons on mIsVideoLiveStream.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Visible exactly when mIsPdfVisible is true, through the same boolean-to-visibility
     * conversion as the other rows.
     */
    @NonNull
    private final android.view.View mboundView15;
    /**
     * Also tied to mIsPdfVisible, but through ViewBindings.isVisibleBinding rather than a
     * visibility value.
     */
    @NonNull
    private final android.view.View mboundView18;
    /**
     * Shows mLocation and is hidden when that text is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows mDate and is hidden when that text is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Only its visibility is bound, to mHasMoreDates.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shown only when a title exists and at least one of location and date is non-empty (see
     * mboundView5Visible in executeBindings).
     */
    @NonNull
    private final android.view.View mboundView5;
    /**
     * Shows mTitle and is hidden when it is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Side image: loads mImgUrl, takes the image alt text as its content description, and sends
     * clicks to source id 1.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * Play icon chosen by mIsVideo and shown only while a duration string exists.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * Shows the duration text produced by DateUtil.formatDuration, with the same visibility as the
     * play icon.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Source id 1, attached to the side image mboundView7.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Source id 3, attached to downloadProgramButton.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Source id 2, attached to ticketOrStreamButton.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source id 4, attached to ticketOrStreamBottomButton; mCallback23, with id 5, serves
     * downloadProgramBottomButton.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback22;

    /**
     * Entry point used when inflating: mapBindings walks the root view once and returns the
     * 27-slot array that the private constructor unpacks.
     */
    public FragmentCalendarEntryDetailsBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slots into typed fields. Slot numbers must stay in step with sIncludes and
     * sViewsWithIds, or the casts below fail or pick up the wrong view.
     */
    private FragmentCalendarEntryDetailsBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 22 is the number of local observable ids (0 to 21) that onFieldChange and
        // updateRegistration use; the views passed here become the superclass's named fields.
        super(bindingComponent, root, 22
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) bindings[22]
            , (de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) bindings[20]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) bindings[21]
            , (de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[23]
            );
        // Tags are cleared once each view has been taken from the bindings array, so they no
        // longer carry the marker used to find them.
        this.calendarDetailsRecycler.setTag(null);
        // Included bindings are registered as children, so their changes and pending state feed
        // into this binding.
        setContainedBinding(this.downloadProgramBottomButton);
        setContainedBinding(this.downloadProgramButton);
        this.firstBuyButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[24];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[25];
        setContainedBinding(this.mboundView02);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollview.setTag(null);
        this.secondBuyButton.setTag(null);
        setContainedBinding(this.ticketOrStreamBottomButton);
        setContainedBinding(this.ticketOrStreamButton);
        this.timer.setTag(null);
        this.timerLabel.setTag(null);
        setContainedBinding(this.toolbarBinding);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback23 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 5);
        // The ids 1 to 5 given here are the sourceId values that _internalCallbackOnClick switches
        // on; keep the two in sync.
        mCallback19 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        mCallback21 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 3);
        mCallback20 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        mCallback22 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 4);
        // Runs last, after every field and listener exists, because the first executeBindings pass
        // needs all of them.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and its seven includes.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, leaving just the full-refresh bit, which every group
                // mask in executeBindings contains, so each group runs once.
                mDirtyFlags = 0x1000000L;
        }
        // The includes keep their own dirty state, so each must be invalidated too, or they would
        // keep stale values after the parent refresh.
        ticketOrStreamButton.invalidateAll();
        downloadProgramButton.invalidateAll();
        ticketOrStreamBottomButton.invalidateAll();
        downloadProgramBottomButton.invalidateAll();
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        // Scheduled only after the flag and all child invalidations are set, so the pass it
        // triggers sees all of them.
        requestRebind();
    }

    /**
     * True while this binding or any of its seven includes still has unapplied changes; the
     * own-bits check happens under the lock, the child checks after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ticketOrStreamButton.hasPendingBindings()) {
            return true;
        }
        if (downloadProgramButton.hasPendingBindings()) {
            return true;
        }
        if (ticketOrStreamBottomButton.hasPendingBindings()) {
            return true;
        }
        if (downloadProgramBottomButton.hasPendingBindings()) {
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
    /**
     * Generic setter used by the data binding framework; returns false for any variable id this
     * layout does not declare.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the only id accepted and means the presenter; any other id leaves state untouched.
        if (36 == variableId) {
            setPresenter((CalendarDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            // True tells the caller the variable was taken.
            return variableSet;
    }

    /**
     * Swapping the presenter re-registers observation on the new one and marks bit 0x4, which
     * every presenter-reading group in executeBindings tests, so all presenter-derived values are
     * read again.
     */
    public void setPresenter(@Nullable CalendarDetailsPresenter Presenter) {
        // Local id 2 stops observing the previous presenter and starts observing this one, so its
        // property changes reach onChangePresenter.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that variable 36 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(36);
        // Only schedules; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId picks the source (the
     * same ids passed to updateRegistration and to the superclass count of 22), and returning true
     * requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 3, 5, 11, 15 and 16 are included bindings; all others are the presenter or one of
        // its observable fields.
        switch (localFieldId) {
            case 0 :
                // Each handler below reacts only to fieldId 0, the whole-value change; any other
                // property id returns false and causes no rebind.
                return onChangePresenterMDate((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangePresenterMImgUrl((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                // The presenter itself is the only source with more than one interesting property
                // id.
                return onChangePresenter((CalendarDetailsPresenter) object, fieldId);
            case 3 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 4 :
                return onChangePresenterMIsPdfVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTicketOrStreamButton((de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) object, fieldId);
            case 6 :
                return onChangePresenterMLocation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangePresenterMHasMoreDates((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangePresenterMTitle((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 9 :
                return onChangePresenterMComponents((androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
            case 10 :
                return onChangePresenterMImageText((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 11 :
                return onChangeDownloadProgramButton((de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) object, fieldId);
            case 12 :
                return onChangePresenterMAudioVideoDuration((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 13 :
                return onChangePresenterMTime((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 14 :
                return onChangePresenterMBuyOrStreamIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeTicketOrStreamBottomButton((de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) object, fieldId);
            case 16 :
                return onChangeDownloadProgramBottomButton((de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) object, fieldId);
            case 17 :
                return onChangePresenterMIsVideo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangePresenterMIsLive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangePresenterMBuyOrStreamButtonLabel((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 20 :
                return onChangePresenterMIsVideoLiveStream((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onChangePresenterMBuyOrStreamButtonColor((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * mDate changed; bit 0x1 reruns the date group and, through the 0x1000145 mask, the separator
     * check.
     */
    private boolean onChangePresenterMDate(de.renvivex.mvplib.util.ObservableString PresenterMDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMImgUrl(de.renvivex.mvplib.util.ObservableString PresenterMImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole presenter changed and sets the general presenter bit; property ids
     * 47 and 5 set bits that only the success and buy-button groups test.
     */
    private boolean onChangePresenter(CalendarDetailsPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes from included bindings only set bits such as 0x8; these are left out of the
     * 0x1fe77d7 read mask, so they never cause presenter values to be read again.
     */
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the PDF button visibility, the views 15 and 18, and the buy-button color and
     * ripple logic.
     */
    private boolean onChangePresenterMIsPdfVisible(androidx.databinding.ObservableBoolean PresenterMIsPdfVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketOrStreamButton(de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding TicketOrStreamButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is in mask 0x1000145, so a location change also recomputes the separator
     * mboundView5.
     */
    private boolean onChangePresenterMLocation(de.renvivex.mvplib.util.ObservableString PresenterMLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMHasMoreDates(androidx.databinding.ObservableBoolean PresenterMHasMoreDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTitle(de.renvivex.mvplib.util.ObservableString PresenterMTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes executeBindings hand the list to the recycler again.
     */
    private boolean onChangePresenterMComponents(androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterMComponents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMImageText(de.renvivex.mvplib.util.ObservableString PresenterMImageText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadProgramButton(de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding DownloadProgramButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMAudioVideoDuration(de.renvivex.mvplib.util.ObservableString PresenterMAudioVideoDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMTime(de.renvivex.mvplib.util.ObservableString PresenterMTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMBuyOrStreamIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMBuyOrStreamIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTicketOrStreamBottomButton(de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding TicketOrStreamBottomButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDownloadProgramBottomButton(de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding DownloadProgramBottomButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reruns the choice between the start_video and start_audio icons.
     */
    private boolean onChangePresenterMIsVideo(androidx.databinding.ObservableBoolean PresenterMIsVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsLive(androidx.databinding.ObservableBoolean PresenterMIsLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMBuyOrStreamButtonLabel(de.renvivex.mvplib.util.ObservableString PresenterMBuyOrStreamButtonLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 reruns the choice of the big live icon on mboundView13.
     */
    private boolean onChangePresenterMIsVideoLiveStream(androidx.databinding.ObservableBoolean PresenterMIsVideoLiveStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMBuyOrStreamButtonColor(de.renvivex.mvplib.util.ObservableString PresenterMBuyOrStreamButtonColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two stages. First it reads the dirty inputs and sets extra bits on a local copy to
     * record which branch each condition took. Then it reads values lazily for compound
     * expressions and applies each dirty group to its views. It ends by flushing the includes
     * after they have received their new inputs.
     */
    @Override
    protected void executeBindings() {
        // The local copy is what gets the extra branch bits; mDirtyFlags itself is not touched
        // again during this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that arrives during binding sets fresh bits
            // and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once, so one pass sees a single presenter even if setPresenter is called meanwhile;
        // it may be null, and every read below is guarded.
        CalendarDetailsPresenter presenter = mPresenter;
        java.lang.String presenterMDateGet = null;
        boolean presenterMDateGetNotEmpty = false;
        de.renvivex.mvplib.util.ObservableString presenterMDate = null;
        java.lang.String presenterMImgUrlGet = null;
        androidx.databinding.ObservableBoolean presenterMIsPdfVisible = null;
        boolean presenterMIsPdfVisibleGet = false;
        java.lang.String presenterMLocationGet = null;
        boolean presenterMLocationGetNotEmpty = false;
        de.solrerel.elbphilharmonieorchester.logic.model.IImage presenterImage = null;
        java.lang.String presenterImageAltText = null;
        boolean presenterMHasMoreDatesGet = false;
        de.renvivex.mvplib.util.ObservableString presenterMTitle = null;
        java.lang.String presenterMTitleGet = null;
        boolean presenterMTitleGetNotEmpty = false;
        androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> presenterMComponents = null;
        java.lang.String presenterMImageTextGet = null;
        java.lang.String presenterMAudioVideoDurationGet = null;
        java.lang.String presenterMAudioVideoDurationGetDurationText = null;
        boolean presenterMAudioVideoDurationGetNotEmpty = false;
        java.lang.String presenterMTimeGet = null;
        boolean presenterMTimeGetNotEmpty = false;
        android.graphics.drawable.Drawable presenterMBuyOrStreamIconGet = null;
        boolean presenterSuccess = false;
        boolean presenterMIsVideoGet = false;
        android.graphics.drawable.Drawable mboundView8AndroidDrawableIcoStartVideoMboundView8AndroidDrawableIcoStartAudio = null;
        boolean presenterMIsLiveGet = false;
        java.lang.String presenterMBuyOrStreamButtonLabelGet = null;
        boolean presenterMIsVideoLiveStreamGet = false;
        android.graphics.drawable.Drawable mboundView13AndroidDrawableIcoVideoBigMboundView13AndroidDrawableIcoAudioBig = null;
        java.lang.String presenterMBuyOrStreamButtonColorGet = null;

        // 0x1fe77d7 covers every presenter-related bit plus the full refresh, but not the
        // included-binding bits 0x8, 0x20, 0x800, 0x8000 and 0x10000, so a change inside an
        // include alone skips all presenter reads.
        if ((dirtyFlags & 0x1fe77d7L) != 0) {

            // Each group mask combines its own field bit, the presenter bit 0x4 and the
            // full-refresh bit 0x1000000; for mDate that is 0x1 | 0x4 | 0x1000000 = 0x1000005.
            if ((dirtyFlags & 0x1000005L) != 0) {
                    if (presenter != null) {
                        // read presenter.mDate
                        presenterMDate = presenter.mDate;
                    }
                    // Called even with null, so a presenter without mDate drops the old
                    // registration instead of keeping a listener on a stale object.
                    updateRegistration(0, presenterMDate);

                    if (presenterMDate != null) {
                        // read presenter.mDate.get()
                        presenterMDateGet = presenterMDate.get();
                    }

                    // read !TextUtils.isEmpty(presenter.mDate.get())
                    presenterMDateGetNotEmpty = !android.text.TextUtils.isEmpty(presenterMDateGet);
            }
            // The image URL is read here; null simply passes through to setImageWithUrlString
            // further down.
            if ((dirtyFlags & 0x1000006L) != 0) {
                    de.renvivex.mvplib.util.ObservableString presenterMImgUrl = null;
                    if (presenter != null) {
                        // read presenter.mImgUrl
                        presenterMImgUrl = presenter.mImgUrl;
                    }
                    updateRegistration(1, presenterMImgUrl);

                    if (presenterMImgUrl != null) {
                        // read presenter.mImgUrl.get()
                        presenterMImgUrlGet = presenterMImgUrl.get();
                    }
            }
            // mIsPdfVisible drives the PDF buttons and views 15 and 18 directly; the buy-button
            // logic reads it again later if it needs it.
            if ((dirtyFlags & 0x1000014L) != 0) {
                    if (presenter != null) {
                        // read presenter.mIsPdfVisible
                        presenterMIsPdfVisible = presenter.mIsPdfVisible;
                    }
                    updateRegistration(4, presenterMIsPdfVisible);

                    if (presenterMIsPdfVisible != null) {
                        // read presenter.mIsPdfVisible.get()
                        presenterMIsPdfVisibleGet = presenterMIsPdfVisible.get();
                    }
                if((dirtyFlags & 0x10000000000L) != 0) {
                    if(presenterMIsPdfVisibleGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
            }
            // The mask holds the date, location and title bits (0x1, 0x40, 0x100) as well as 0x4,
            // because the separator mboundView5 depends on all three texts.
            if ((dirtyFlags & 0x1000145L) != 0) {
                    de.renvivex.mvplib.util.ObservableString presenterMLocation = null;
                    if (presenter != null) {
                        // read presenter.mLocation
                        presenterMLocation = presenter.mLocation;
                    }
                    updateRegistration(6, presenterMLocation);

                    if (presenterMLocation != null) {
                        // read presenter.mLocation.get()
                        presenterMLocationGet = presenterMLocation.get();
                    }

                    // read !TextUtils.isEmpty(presenter.mLocation.get())
                    presenterMLocationGetNotEmpty = !android.text.TextUtils.isEmpty(presenterMLocationGet);
                    // The outcome is kept as a bit: 0x200000000 (location empty) later forces
                    // mDate to be read, because only then does the date decide the separator.
                    if(presenterMLocationGetNotEmpty) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
            }
            // getImage() is a plain getter with no registration, so the alt text refreshes only
            // when the whole presenter changes or on a full refresh.
            if ((dirtyFlags & 0x1000004L) != 0) {
                    if (presenter != null) {
                        // read presenter.getImage()
                        presenterImage = presenter.getImage();
                    }
                    if (presenterImage != null) {
                        // read presenter.getImage().getAltText()
                        presenterImageAltText = presenterImage.getAltText();
                    }
            }
            if ((dirtyFlags & 0x1000084L) != 0) {
                    androidx.databinding.ObservableBoolean presenterMHasMoreDates = null;
                    if (presenter != null) {
                        // read presenter.mHasMoreDates
                        presenterMHasMoreDates = presenter.mHasMoreDates;
                    }
                    updateRegistration(7, presenterMHasMoreDates);

                    if (presenterMHasMoreDates != null) {
                        // read presenter.mHasMoreDates.get()
                        presenterMHasMoreDatesGet = presenterMHasMoreDates.get();
                    }
            }
            if ((dirtyFlags & 0x1000104L) != 0) {
                    if (presenter != null) {
                        // read presenter.mTitle
                        presenterMTitle = presenter.mTitle;
                    }
                    updateRegistration(8, presenterMTitle);

                    if (presenterMTitle != null) {
                        // read presenter.mTitle.get()
                        presenterMTitleGet = presenterMTitle.get();
                    }

                    // read !TextUtils.isEmpty(presenter.mTitle.get())
                    presenterMTitleGetNotEmpty = !android.text.TextUtils.isEmpty(presenterMTitleGet);
            }
            // Registering the list lets changes to it set bit 0x200 and rebind the recycler items.
            if ((dirtyFlags & 0x1000204L) != 0) {
                    if (presenter != null) {
                        // read presenter.mComponents
                        presenterMComponents = presenter.mComponents;
                    }
                    updateRegistration(9, presenterMComponents);
            }
            if ((dirtyFlags & 0x1000404L) != 0) {
                    de.renvivex.mvplib.util.ObservableString presenterMImageText = null;
                    if (presenter != null) {
                        // read presenter.mImageText
                        presenterMImageText = presenter.mImageText;
                    }
                    updateRegistration(10, presenterMImageText);

                    if (presenterMImageText != null) {
                        // read presenter.mImageText.get()
                        presenterMImageTextGet = presenterMImageText.get();
                    }
            }
            // Both the formatted duration and the empty check come from the same raw string, and
            // one check drives the play icon and the duration text alike.
            if ((dirtyFlags & 0x1001004L) != 0) {
                    de.renvivex.mvplib.util.ObservableString presenterMAudioVideoDuration = null;
                    if (presenter != null) {
                        // read presenter.mAudioVideoDuration
                        presenterMAudioVideoDuration = presenter.mAudioVideoDuration;
                    }
                    updateRegistration(12, presenterMAudioVideoDuration);

                    if (presenterMAudioVideoDuration != null) {
                        // read presenter.mAudioVideoDuration.get()
                        presenterMAudioVideoDurationGet = presenterMAudioVideoDuration.get();
                    }

                    // read DateUtil.formatDuration(presenter.mAudioVideoDuration.get())
                    presenterMAudioVideoDurationGetDurationText = de.solrerel.elbphilharmonieorchester.util.DateUtil.formatDuration(presenterMAudioVideoDurationGet);
                    // read !TextUtils.isEmpty(presenter.mAudioVideoDuration.get())
                    presenterMAudioVideoDurationGetNotEmpty = !android.text.TextUtils.isEmpty(presenterMAudioVideoDurationGet);
            }
            // An empty or null time hides mboundView10; the time text itself goes to the timer
            // view.
            if ((dirtyFlags & 0x1002004L) != 0) {
                    de.renvivex.mvplib.util.ObservableString presenterMTime = null;
                    if (presenter != null) {
                        // read presenter.mTime
                        presenterMTime = presenter.mTime;
                    }
                    updateRegistration(13, presenterMTime);

                    if (presenterMTime != null) {
                        // read presenter.mTime.get()
                        presenterMTimeGet = presenterMTime.get();
                    }

                    // read !TextUtils.isEmpty(presenter.mTime.get())
                    presenterMTimeGetNotEmpty = !android.text.TextUtils.isEmpty(presenterMTimeGet);
            }
            // The drawable is passed to both ticket-or-stream buttons unchanged, and null is
            // passed through too.
            if ((dirtyFlags & 0x1004004L) != 0) {
                    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> presenterMBuyOrStreamIcon = null;
                    if (presenter != null) {
                        // read presenter.mBuyOrStreamIcon
                        presenterMBuyOrStreamIcon = presenter.mBuyOrStreamIcon;
                    }
                    updateRegistration(14, presenterMBuyOrStreamIcon);

                    if (presenterMBuyOrStreamIcon != null) {
                        // read presenter.mBuyOrStreamIcon.get()
                        presenterMBuyOrStreamIconGet = presenterMBuyOrStreamIcon.get();
                    }
            }
            // isSuccess() is not observable here; it is read again only through the presenter
            // bits, including 0x400000 (property id 47) and 0x800000 (property id 5).
            if ((dirtyFlags & 0x1c00014L) != 0) {
                    if (presenter != null) {
                        // read presenter.success
                        presenterSuccess = presenter.isSuccess();
                    }
                // For the first buy button and the ripples (mask 0x1400014) a true result sets
                // 0x1000000000, which later allows !mIsPdfVisible to be computed.
                if((dirtyFlags & 0x1400014L) != 0) {
                    if(presenterSuccess) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                // For the color path (mask 0x1c00014) a true result sets 0x10000000000, which
                // re-reads mIsPdfVisible and may enable the buy button.
                if((dirtyFlags & 0x1c00014L) != 0) {
                    if(presenterSuccess) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
            }
            // A null mIsVideo counts as false, so the audio start icon is shown.
            if ((dirtyFlags & 0x1020004L) != 0) {
                    androidx.databinding.ObservableBoolean presenterMIsVideo = null;
                    if (presenter != null) {
                        // read presenter.mIsVideo
                        presenterMIsVideo = presenter.mIsVideo;
                    }
                    updateRegistration(17, presenterMIsVideo);

                    if (presenterMIsVideo != null) {
                        // read presenter.mIsVideo.get()
                        presenterMIsVideoGet = presenterMIsVideo.get();
                    }
                    // These two bits record the branch; the drawable below is resolved from the
                    // same boolean.
                    if(presenterMIsVideoGet) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }

                    // read presenter.mIsVideo.get() ? ico_start_video : ico_start_audio
                    mboundView8AndroidDrawableIcoStartVideoMboundView8AndroidDrawableIcoStartAudio = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(),
                            presenterMIsVideoGet ? R.drawable.ico_start_video : R.drawable.ico_start_audio);
            }
            // A null mIsLive counts as false and hides mboundView13.
            if ((dirtyFlags & 0x1040004L) != 0) {
                    androidx.databinding.ObservableBoolean presenterMIsLive = null;
                    if (presenter != null) {
                        // read presenter.mIsLive
                        presenterMIsLive = presenter.mIsLive;
                    }
                    updateRegistration(18, presenterMIsLive);

                    if (presenterMIsLive != null) {
                        // read presenter.mIsLive.get()
                        presenterMIsLiveGet = presenterMIsLive.get();
                    }
            }
            if ((dirtyFlags & 0x1080004L) != 0) {
                    de.renvivex.mvplib.util.ObservableString presenterMBuyOrStreamButtonLabel = null;
                    if (presenter != null) {
                        // read presenter.mBuyOrStreamButtonLabel
                        presenterMBuyOrStreamButtonLabel = presenter.mBuyOrStreamButtonLabel;
                    }
                    updateRegistration(19, presenterMBuyOrStreamButtonLabel);

                    if (presenterMBuyOrStreamButtonLabel != null) {
                        // read presenter.mBuyOrStreamButtonLabel.get()
                        presenterMBuyOrStreamButtonLabelGet = presenterMBuyOrStreamButtonLabel.get();
                    }
            }
            // A null mIsVideoLiveStream counts as false and selects ico_audio_big.
            if ((dirtyFlags & 0x1100004L) != 0) {
                    androidx.databinding.ObservableBoolean presenterMIsVideoLiveStream = null;
                    if (presenter != null) {
                        // read presenter.mIsVideoLiveStream
                        presenterMIsVideoLiveStream = presenter.mIsVideoLiveStream;
                    }
                    updateRegistration(20, presenterMIsVideoLiveStream);

                    if (presenterMIsVideoLiveStream != null) {
                        // read presenter.mIsVideoLiveStream.get()
                        presenterMIsVideoLiveStreamGet = presenterMIsVideoLiveStream.get();
                    }
                    if(presenterMIsVideoLiveStreamGet) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }

                    // read presenter.mIsVideoLiveStream.get() ? ico_video_big : ico_audio_big
                    mboundView13AndroidDrawableIcoVideoBigMboundView13AndroidDrawableIcoAudioBig = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(),
                            presenterMIsVideoLiveStreamGet ? R.drawable.ico_video_big : R.drawable.ico_audio_big);
            }
            // The color is kept as a string and handed to the buttons' setBgColor as is.
            if ((dirtyFlags & 0x1200004L) != 0) {
                    de.renvivex.mvplib.util.ObservableString presenterMBuyOrStreamButtonColor = null;
                    if (presenter != null) {
                        // read presenter.mBuyOrStreamButtonColor
                        presenterMBuyOrStreamButtonColor = presenter.mBuyOrStreamButtonColor;
                    }
                    updateRegistration(21, presenterMBuyOrStreamButtonColor);

                    if (presenterMBuyOrStreamButtonColor != null) {
                        // read presenter.mBuyOrStreamButtonColor.get()
                        presenterMBuyOrStreamButtonColorGet = presenterMBuyOrStreamButtonColor.get();
                    }
            }
        }

        // Stays false unless the success-true bit 0x1000000000 was set, so the first buy button
        // gets no ripple when loading failed.
        boolean presenterMIsPdfVisibleGetNot = false;
        // Second stage: 0x11200000000 is the union of location-empty and both success-true bits,
        // the only cases where a value that was skipped earlier is now needed.
        if ((dirtyFlags & 0x11200000000L) != 0) {

                // With the location empty, the separator depends on the date; if only the location
                // changed, the date group did not run, so mDate is read here.
                if ((dirtyFlags & 0x200000000L) != 0) {
                        if (presenter != null) {
                            presenterMDate = presenter.mDate;
                        }
                        updateRegistration(0, presenterMDate);
                        if (presenterMDate != null) {
                            presenterMDateGet = presenterMDate.get();
                        }
                        presenterMDateGetNotEmpty = !android.text.TextUtils.isEmpty(presenterMDateGet);
                }
                // With success true, the buy-button logic needs mIsPdfVisible even if bit 0x10 was
                // clean, so it is read and registered again.
                if ((dirtyFlags & 0x11000000000L) != 0) {
                        if (presenter != null) {
                            presenterMIsPdfVisible = presenter.mIsPdfVisible;
                        }
                        updateRegistration(4, presenterMIsPdfVisible);
                        if (presenterMIsPdfVisible != null) {
                            presenterMIsPdfVisibleGet = presenterMIsPdfVisible.get();
                        }
                        // The false bit 0x2000000000 causes the ticket URL lookup below; the true
                        // bit alone is enough to enable the buy button.
                        if ((dirtyFlags & 0x10000000000L) != 0) {
                            if (presenterMIsPdfVisibleGet) {
                                    dirtyFlags |= 0x4000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000000000L;
                            }
                        }
                        // Needed only for the first button's ripple, whose path set 0x1000000000.
                        if ((dirtyFlags & 0x1000000000L) != 0) {
                                // read !presenter.mIsPdfVisible.get()
                                presenterMIsPdfVisibleGetNot = !presenterMIsPdfVisibleGet;
                        }
                }
        }
        // Short-circuit OR: a non-empty location gives true without looking at the date. Example:
        // location "" and date "12.03" gives true; both empty gives false.
        boolean presenterMLocationOrDateNotEmpty = false;
        if ((dirtyFlags & 0x1000145L) != 0) {
                // read !TextUtils.isEmpty(presenter.mLocation.get()) ? true : !TextUtils.isEmpty(presenter.mDate.get())
                presenterMLocationOrDateNotEmpty = presenterMLocationGetNotEmpty ? true : presenterMDateGetNotEmpty;
                if (presenterMLocationOrDateNotEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
        }
        // Equals success && !mIsPdfVisible. Example: success true and PDF hidden gives true; PDF
        // visible or success false gives false.
        boolean firstBuyButtonRipple = false;
        if ((dirtyFlags & 0x1400014L) != 0) {
                // read presenter.success && !presenter.mIsPdfVisible.get()
                firstBuyButtonRipple = presenterSuccess ? presenterMIsPdfVisibleGetNot : false;
        }
        // Bit 0x40000000 is set only when location or date is non-empty; only then does the title
        // decide the separator, so it is read here if its own group did not run.
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (presenter != null) {
                    presenterMTitle = presenter.mTitle;
                }
                updateRegistration(8, presenterMTitle);
                if (presenterMTitle != null) {
                    presenterMTitleGet = presenterMTitle.get();
                }
                presenterMTitleGetNotEmpty = !android.text.TextUtils.isEmpty(presenterMTitleGet);
        }
        // enabled when loaded and either the PDF is visible or a ticket URL exists
        boolean buyButtonEnabled = false;
        // Reached only with success true and the PDF hidden; a null entry or ticket URL counts as
        // empty and leaves the button disabled.
        if ((dirtyFlags & 0x2000000000L) != 0) {
                de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry presenterEntry = null;
                if (presenter != null) {
                    // read presenter.getEntry()
                    presenterEntry = presenter.getEntry();
                }
                // read !TextUtils.isEmpty(presenter.getEntry().getTicketUrl())
                buyButtonEnabled = !android.text.TextUtils.isEmpty(presenterEntry != null ? presenterEntry.getTicketUrl() : null);
        }
        // Example: location "", date "12.03", title "Gala" gives visible; the same with an empty
        // title gives hidden; empty location and date give hidden whatever the title.
        boolean mboundView5Visible = ((dirtyFlags & 0x1000145L) != 0 && presenterMLocationOrDateNotEmpty) ? presenterMTitleGetNotEmpty : false;
        // Whenever the success-true bit is set and the PDF is visible, the button is enabled
        // without the ticket URL; without that bit it is forced off.
        if ((dirtyFlags & 0x10000000000L) != 0) {
                if (presenterMIsPdfVisibleGet) {
                        buyButtonEnabled = true;
                }
        }
        else {
                buyButtonEnabled = false;
        }
        // Final rule: enabled = success && (pdfVisible || ticketUrl non-empty). Example: success
        // true, PDF hidden, URL "x" gives enabled; success false gives disabled whatever else
        // holds.
        if ((dirtyFlags & 0x1c00014L) != 0) {
                if (!presenterSuccess) {
                        buyButtonEnabled = false;
                }
                if (buyButtonEnabled) {
                        // 0x100000000 tells the next step to ask the presenter for its color.
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
        }
        else {
                buyButtonEnabled = false;
        }
        java.lang.String presenterGetBuyButtonColorGetBuyButtonColor = null;
        // Only an enabled button takes the presenter's getBuyButtonColor(); the presenter null
        // check guards the call.
        if ((dirtyFlags & 0x100000000L) != 0 && presenter != null) {
            // read presenter.getBuyButtonColor()
            presenterGetBuyButtonColorGetBuyButtonColor = presenter.getBuyButtonColor();
        }
        // A disabled button always shows the H03 color, whatever getBuyButtonColor() returns.
        if ((dirtyFlags & 0x1c00014L) != 0) {
                if (!buyButtonEnabled) {
                        // the color resource is read as its string form
                        presenterGetBuyButtonColorGetBuyButtonColor = getRoot().getContext().getResources().getString(R.color.H03);
                }
        }
        else {
                // Left null when the buy-button bits are clean; the setColor step below uses the
                // same mask, so this value is never applied.
                presenterGetBuyButtonColorGetBuyButtonColor = null;
        }
        // Passes the presenter's list, or null when there is no presenter, to
        // RecyclerViewBindings.setItems.
        if ((dirtyFlags & 0x1000204L) != 0) {
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.calendarDetailsRecycler, presenterMComponents);
        }
        // Values that never change (listeners, download icon and label, white text, ticket buttons
        // visible) are set only on a full refresh.
        if ((dirtyFlags & 0x1000000L) != 0) {
            this.downloadProgramBottomButton.setClickListener(mCallback23);
            this.downloadProgramBottomButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_download));
            this.downloadProgramBottomButton.setText(getRoot().getResources().getString(R.string.download_pdf));
            this.downloadProgramBottomButton.setTextColor(getColorFromResource(getRoot(), R.color.white));
            this.downloadProgramButton.setClickListener(mCallback21);
            this.downloadProgramButton.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_download));
            this.downloadProgramButton.setText(getRoot().getResources().getString(R.string.download_pdf));
            this.downloadProgramButton.setTextColor(getColorFromResource(getRoot(), R.color.white));
            // Source id 1 routes side-image clicks to onSideImageClick.
            this.mboundView7.setOnClickListener(mCallback19);
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setScaleType(this.mboundView7, true);
            this.ticketOrStreamBottomButton.setClickListener(mCallback22);
            // Both ticket-or-stream buttons are made visible only here; mIsPdfVisible changes only
            // the two download buttons.
            this.ticketOrStreamBottomButton.setIsVisible(true);
            this.ticketOrStreamBottomButton.setTextColor(getColorFromResource(getRoot(), R.color.white));
            this.ticketOrStreamButton.setClickListener(mCallback20);
            this.ticketOrStreamButton.setIsVisible(true);
            this.ticketOrStreamButton.setTextColor(getColorFromResource(getRoot(), R.color.white));
        }
        // The two download buttons and views 15 and 18 follow one boolean, so they always appear
        // or disappear together.
        if ((dirtyFlags & 0x1000014L) != 0) {
            this.downloadProgramBottomButton.setIsVisible(presenterMIsPdfVisibleGet);
            this.downloadProgramButton.setIsVisible(presenterMIsPdfVisibleGet);
            this.mboundView15.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMIsPdfVisibleGet));
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.isVisibleBinding(this.mboundView18, presenterMIsPdfVisibleGet);
        }
        // Both containers get the same color string: the presenter's color when enabled, H03
        // otherwise.
        if ((dirtyFlags & 0x1c00014L) != 0) {
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setColor(this.firstBuyButton, presenterGetBuyButtonColorGetBuyButtonColor);
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setColor(this.secondBuyButton, presenterGetBuyButtonColorGetBuyButtonColor);
        }
        // The second container's ripple uses the enabled rule, while the first also needs the PDF
        // hidden. Example: success true with PDF visible gives a ripple on the second only.
        if ((dirtyFlags & 0x1400014L) != 0) {
            de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings.setForegroundRipple(this.firstBuyButton, firstBuyButtonRipple);
            de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings.setForegroundRipple(this.secondBuyButton, buyButtonEnabled);
        }
        // The includes get the presenter only when it is swapped or on a full refresh; a single
        // field change does not reach them here.
        if ((dirtyFlags & 0x1000004L) != 0) {
            this.mboundView01.setPresenter(presenter);
            this.mboundView02.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
            // setContentDescription exists from API level 4, so the call is guarded on the build
            // level.
            if(getBuildSdkInt() >= 4) {
                this.mboundView7.setContentDescription(presenterImageAltText);
            }
        }
        // The row's visibility and the timer text both come from mTime, so an empty time hides the
        // row that holds the timer.
        if ((dirtyFlags & 0x1002004L) != 0) {
            this.mboundView10.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMTimeGetNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timer, presenterMTimeGet);
        }
        // The drawable was resolved with mboundView13's own context in the first stage.
        if ((dirtyFlags & 0x1100004L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, mboundView13AndroidDrawableIcoVideoBigMboundView13AndroidDrawableIcoAudioBig);
        }
        // Visibility and drawable use separate masks, so a change to mIsLive alone does not
        // resolve the icon again.
        if ((dirtyFlags & 0x1040004L) != 0) {
            this.mboundView13.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMIsLiveGet));
        }
        // Mask 0x1000044 has only the location bit, so a change to mDate alone does not reset this
        // text.
        if ((dirtyFlags & 0x1000044L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterMLocationGet);
            this.mboundView2.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMLocationGetNotEmpty));
        }
        if ((dirtyFlags & 0x1000005L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterMDateGet);
            this.mboundView3.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMDateGetNotEmpty));
        }
        // Only visibility is bound; the view's text is not set here.
        if ((dirtyFlags & 0x1000084L) != 0) {
            this.mboundView4.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMHasMoreDatesGet));
        }
        // Mask 0x1000145 matches the one that computed presenterMLocationOrDateNotEmpty, so the
        // value applied is never a stale default.
        if ((dirtyFlags & 0x1000145L) != 0) {
            this.mboundView5.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(mboundView5Visible));
        }
        if ((dirtyFlags & 0x1000104L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, presenterMTitleGet);
            this.mboundView6.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMTitleGetNotEmpty));
        }
        // Passes the URL string, the placeholder_1x1 resource and null to setImageWithUrlString; a
        // null URL is passed through unchanged.
        if ((dirtyFlags & 0x1000006L) != 0) {
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setImageWithUrlString(this.mboundView7, presenterMImgUrlGet, R.drawable.placeholder_1x1, null);
        }
        // The icon depends on mIsVideo while its visibility depends on the duration, so the two
        // are applied in separate groups.
        if ((dirtyFlags & 0x1020004L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, mboundView8AndroidDrawableIcoStartVideoMboundView8AndroidDrawableIcoStartAudio);
        }
        // An empty or null duration hides both the play icon and the duration text.
        if ((dirtyFlags & 0x1001004L) != 0) {
            this.mboundView8.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMAudioVideoDurationGetNotEmpty));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, presenterMAudioVideoDurationGetDurationText);
            this.mboundView9.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterMAudioVideoDurationGetNotEmpty));
        }
        // The whole scroll view is shown only when isSuccess() is true; the mask includes
        // 0x400000, so property id 47 refreshes it.
        if ((dirtyFlags & 0x1400004L) != 0) {
            this.scrollview.setVisibility(de.renvivex.mvplib.bindings.BindingConversions.convertBooleanToVisibility(presenterSuccess));
        }
        // Top and bottom ticket-or-stream buttons always get the same color string.
        if ((dirtyFlags & 0x1200004L) != 0) {
            this.ticketOrStreamBottomButton.setBgColor(presenterMBuyOrStreamButtonColorGet);
            this.ticketOrStreamButton.setBgColor(presenterMBuyOrStreamButtonColorGet);
        }
        if ((dirtyFlags & 0x1004004L) != 0) {
            this.ticketOrStreamBottomButton.setIcon(presenterMBuyOrStreamIconGet);
            this.ticketOrStreamButton.setIcon(presenterMBuyOrStreamIconGet);
        }
        // Both ticket-or-stream buttons share one label; null is passed through.
        if ((dirtyFlags & 0x1080004L) != 0) {
            this.ticketOrStreamBottomButton.setText(presenterMBuyOrStreamButtonLabelGet);
            this.ticketOrStreamButton.setText(presenterMBuyOrStreamButtonLabelGet);
        }
        // timerLabel shows mImageText, which is registered separately from the timer's mTime.
        if ((dirtyFlags & 0x1000404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerLabel, presenterMImageTextGet);
        }
        // Runs after the parent has set the includes' variables, so their new inputs are applied
        // in this same pass rather than the next frame.
        executeBindingsOn(ticketOrStreamButton);
        executeBindingsOn(downloadProgramButton);
        executeBindingsOn(ticketOrStreamBottomButton);
        executeBindingsOn(downloadProgramBottomButton);
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        CalendarDetailsPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once before dispatch; with no presenter set, every click is
        // ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            // Source ids match the listeners built in the constructor: 3 and 5 are the two
            // download buttons, 2 and 4 the two ticket-or-stream buttons, 1 the side image.
            switch(sourceId) {
                // Bottom download button (mCallback23); it does the same as id 3.
                case 5: {
                    // presenter.requestPdfDownload()
                    presenter.requestPdfDownload();
                    break;
                }
                case 3: {
                    // presenter.requestPdfDownload()
                    presenter.requestPdfDownload();
                    break;
                }
                // Bottom ticket-or-stream button (mCallback22); it shares onBuyTicket with id 2,
                // whichever label or icon is shown.
                case 4: {
                    // presenter.onBuyTicket()
                    presenter.onBuyTicket();
                    break;
                }
                case 2: {
                    // presenter.onBuyTicket()
                    presenter.onBuyTicket();
                    break;
                }
                // Side image click; no other source id reaches onSideImageClick.
                case 1: {
                    // presenter.onSideImageClick()
                    presenter.onSideImageClick();
                    break;
                }
            }
        }
    }
}
