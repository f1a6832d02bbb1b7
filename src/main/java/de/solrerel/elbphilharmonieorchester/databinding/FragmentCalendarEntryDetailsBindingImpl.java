/*
 * Binds a calendar entry's details screen to a CalendarDetailsPresenter. The presenter and its
 * observable fields are registered in numbered slots: the recycler components, the buy/stream
 * button label, color and icon, and PDF visibility. Each change sets a bit in mDirtyFlags. A
 * rebind request later runs executeBindings, which snapshots and clears those bits and re-reads
 * only the presenter values whose bits are set. It then pushes them into the recycler, the
 * buy-ticket view and the included toolbar, shadow, error-state and two action-button bindings.
 * Clicks on the two bottom buttons return through _internalCallbackOnClick and go to the
 * presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarDetailsPresenter;

/**
 * Implements the generated click-listener interface so both bottom-button listeners share one
 * dispatch method, told apart by a source id.
 */
public class FragmentCalendarEntryDetailsBindingImpl extends FragmentCalendarEntryDetailsBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * Says which included layouts are inflated into which binding slots; 9 is the total number of
     * slots that mapBindings fills for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root, includes the toolbar, toolbar shadow and loading/error-state layouts,
        // which land in slots 4, 5 and 8.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "toolbar_shadow", "loading_error_state"},
            new int[] {4, 5, 8},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.toolbar, de.solrerel.elbphilharmonieorchester.R.layout.toolbar_shadow, de.solrerel.elbphilharmonieorchester.R.layout.loading_error_state});
        // Slot 2 includes the same action-button layout twice, at slots 6 and 7, giving two
        // separate ViewActionButtonBinding instances.
        sIncludes.setIncludes(2, 
            new String[] {"view_action_button", "view_action_button"},
            new int[] {6, 7},
            new int[] {de.solrerel.elbphilharmonieorchester.R.layout.view_action_button,
                de.solrerel.elbphilharmonieorchester.R.layout.view_action_button});
        // Null means no further views are collected by id alone.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The shadow and loading/error-state bindings have no public field in the base class, so they
     * are kept here to receive the presenter and to be invalidated, checked and executed along
     * with this binding.
     */
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding mboundView01;
    @NonNull
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView02;
    /**
     * Extra view whose visibility follows the presenter's PDF-visible flag, together with the
     * download button.
     */
    @Nullable
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * mCallback51 is attached to the ticket-or-stream button (source id 1) and this one to the
     * download button (source id 2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills a 9-entry array with views and included
     * bindings, following sIncludes, and the private constructor unpacks it.
     */
    public FragmentCalendarEntryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarEntryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding may register, matching cases 0 to 10
        // in onFieldChange; the nulls fill base-constructor parameters that get no view from this
        // array.
        super(bindingComponent, root, 11
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[1]
            , (de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) bindings[7]
            , null, null, null, null, null
            , (de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) bindings[6]
            , null, null, null
            , (de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) bindings[4]
            );
        // Clears the lookup tags on the bound views once they have been mapped.
        this.buyTicketButton.setTag(null);
        this.calendarDetailsRecycler.setTag(null);
        // setContainedBinding ties each included binding to this one so they share its lifecycle
        // owner.
        setContainedBinding(this.downloadProgramBottomButton);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.solrerel.elbphilharmonieorchester.databinding.ToolbarShadowBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[8];
        setContainedBinding(this.mboundView02);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.ticketOrStreamBottomButton);
        setContainedBinding(this.toolbarBinding);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback51 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 are the source ids that _internalCallbackOnClick switches on.
        mCallback52 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field and callback exists, so the first executeBindings pass sees
        // the full-invalidation bit and binds everything.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2000 rather than OR-ing it in. Every branch mask in
     * executeBindings contains that bit, so the next pass rebinds all values, and each child
     * binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        toolbarBinding.invalidateAll();
        mboundView01.invalidateAll();
        ticketOrStreamBottomButton.invalidateAll();
        downloadProgramBottomButton.invalidateAll();
        mboundView02.invalidateAll();
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of its five included bindings still
     * has pending work. Only the binding's own flags are read under the lock.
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
        if (ticketOrStreamBottomButton.hasPendingBindings()) {
            return true;
        }
        if (downloadProgramBottomButton.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 36 is handled, and it goes to setPresenter; any other id returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarDetailsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the presenter in slot 1 so its property changes reach onChangePresenter. It also
     * sets bit 0x2, which every presenter-dependent mask in executeBindings contains, so all
     * values are re-read from the new presenter. With null, every read is skipped and nulls or
     * false are bound.
     */
    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CalendarDetailsPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 36, the presenter, changed.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Dispatches on the slot number given to updateRegistration. Each handler sets its slot's
     * dirty bit and returns true so a rebind is scheduled; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMComponents((androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem>) object, fieldId);
            case 1 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarDetailsPresenter) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding) object, fieldId);
            case 3 :
                return onChangeDownloadProgramButton((de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) object, fieldId);
            case 4 :
                return onChangePresenterMBuyOrStreamIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangePresenterMIsPdfVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTicketOrStreamButton((de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) object, fieldId);
            case 7 :
                return onChangeTicketOrStreamBottomButton((de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) object, fieldId);
            case 8 :
                return onChangeDownloadProgramBottomButton((de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding) object, fieldId);
            case 9 :
                return onChangePresenterMBuyOrStreamButtonLabel((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 10 :
                return onChangePresenterMBuyOrStreamButtonColor((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, bit 0x1: any change reported for the component list marks the recycler items for
     * rebinding.
     */
    private boolean onChangePresenterMComponents(androidx.databinding.ObservableList<de.renvivex.mvplib.presenter.MVPRecyclerItem> PresenterMComponents, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1: a whole-presenter change sets 0x2, property 47 sets 0x800 and property 5 sets
     * 0x1000, and other property ids are ignored. 0x800 feeds both the ripple and the active/color
     * branches. 0x1000 feeds only the active/color branch, since it is in mask 0x3822 but not
     * 0x2822.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.CalendarDetailsPresenter Presenter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 5: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Included-binding changes set only their own bit: 0x4 here, and 0x8, 0x40, 0x80 and 0x100
     * below. None of these bits is in any mask in executeBindings, so they trigger a pass without
     * any presenter value being re-read.
     */
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.ToolbarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDownloadProgramButton(de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding DownloadProgramButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the icon of the ticket-or-stream button.
     */
    private boolean onChangePresenterMBuyOrStreamIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> PresenterMBuyOrStreamIcon, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: drives the download button's and mboundView3's visibility, and also feeds
     * the buy button's ripple and active state.
     */
    private boolean onChangePresenterMIsPdfVisible(androidx.databinding.ObservableBoolean PresenterMIsPdfVisible, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTicketOrStreamButton(de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding TicketOrStreamButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTicketOrStreamBottomButton(de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding TicketOrStreamBottomButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDownloadProgramBottomButton(de.solrerel.elbphilharmonieorchester.databinding.ViewActionButtonBinding DownloadProgramBottomButton, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, carries the button label; slot 10, bit 0x400, below, carries the button
     * color.
     */
    private boolean onChangePresenterMBuyOrStreamButtonLabel(de.renvivex.mvplib.util.ObservableString PresenterMBuyOrStreamButtonLabel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterMBuyOrStreamButtonColor(de.renvivex.mvplib.util.ObservableString PresenterMBuyOrStreamButtonColor, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Bits 0x4000 to 0x200000 are never stored in
     * mDirtyFlags; they are OR-ed into the local copy only, to remember which branch of a
     * condition was taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts at null or false, and that default is what gets bound when the
        // presenter or one of its fields is null.
        String PresenterMBuyOrStreamButtonLabelPresenterGet = null;
        Drawable PresenterMBuyOrStreamIconPresenterGet = null;
        ObservableString PresenterMBuyOrStreamButtonColor = null;
        boolean PresenterIsSuccess = false;
        boolean PresenterMIsPdfVisiblePresenterGet = false;
        ObservableField<Drawable> PresenterMBuyOrStreamIcon = null;
        ObservableList<MVPRecyclerItem> PresenterMComponents = null;
        boolean buyTicketButtonRipple = false;
        ObservableBoolean PresenterMIsPdfVisible = null;
        String buyTicketButtonColor = null;
        String PresenterBuyButtonColor = null;
        String PresenterMBuyOrStreamButtonColorPresenterGet = null;
        boolean PresenterEntryTicketUrl = false;
        ObservableString PresenterMBuyOrStreamButtonLabel = null;
        CalendarDetailsPresenter Presenter = mPresenter;
        boolean buyTicketButtonActive = false;

        // 0x3e33 is the union of every presenter-dependent bit (0x1, 0x2, 0x10, 0x20, 0x200,
        // 0x400, 0x800, 0x1000, 0x2000). If none of them is set, the presenter is not read at all.
        if ((dirtyFlags & 0x3e33L) != 0) {


                if ((dirtyFlags & 0x2003L) != 0) {

                        if (Presenter != null) {
                            // read Presenter.mComponents
                            PresenterMComponents = Presenter.mComponents;
                        }
                        // Registering on every read moves the slot's listener to the list the
                        // presenter currently holds; a null list leaves slot 0 unregistered.
                        updateRegistration(0, PresenterMComponents);
                }
                if ((dirtyFlags & 0x2012L) != 0) {

                        if (Presenter != null) {
                            // read Presenter.mBuyOrStreamIcon
                            PresenterMBuyOrStreamIcon = Presenter.mBuyOrStreamIcon;
                        }
                        updateRegistration(4, PresenterMBuyOrStreamIcon);


                        if (PresenterMBuyOrStreamIcon != null) {
                            // read Presenter.mBuyOrStreamIcon.get()
                            PresenterMBuyOrStreamIconPresenterGet = PresenterMBuyOrStreamIcon.get();
                        }
                }
                if ((dirtyFlags & 0x2022L) != 0) {

                        if (Presenter != null) {
                            // read Presenter.mIsPdfVisible
                            PresenterMIsPdfVisible = Presenter.mIsPdfVisible;
                        }
                        updateRegistration(5, PresenterMIsPdfVisible);


                        if (PresenterMIsPdfVisible != null) {
                            // read Presenter.mIsPdfVisible.get()
                            PresenterMIsPdfVisiblePresenterGet = PresenterMIsPdfVisible.get();
                        }
                }
                // isSuccess is needed by the ripple (mask 0x2822) and by the active state
                // (0x3822), and each outcome is kept as a branch bit. For example, a change of
                // property 5 alone (0x1000) passes only the second test, so only 0x80000 or
                // 0x40000 gets set and the ripple is not rebound.
                if ((dirtyFlags & 0x3822L) != 0) {

                        if (Presenter != null) {
                            // read Presenter.isSuccess()
                            PresenterIsSuccess = Presenter.isSuccess();
                        }
                    if((dirtyFlags & 0x2822L) != 0) {
                        if(PresenterIsSuccess) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x3822L) != 0) {
                        if(PresenterIsSuccess) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                if ((dirtyFlags & 0x2202L) != 0) {

                        if (Presenter != null) {
                            // read Presenter.mBuyOrStreamButtonLabel
                            PresenterMBuyOrStreamButtonLabel = Presenter.mBuyOrStreamButtonLabel;
                        }
                        updateRegistration(9, PresenterMBuyOrStreamButtonLabel);


                        if (PresenterMBuyOrStreamButtonLabel != null) {
                            // read Presenter.mBuyOrStreamButtonLabel.get()
                            PresenterMBuyOrStreamButtonLabelPresenterGet = PresenterMBuyOrStreamButtonLabel.get();
                        }
                }
                if ((dirtyFlags & 0x2402L) != 0) {

                        if (Presenter != null) {
                            // read Presenter.mBuyOrStreamButtonColor
                            PresenterMBuyOrStreamButtonColor = Presenter.mBuyOrStreamButtonColor;
                        }
                        updateRegistration(10, PresenterMBuyOrStreamButtonColor);


                        if (PresenterMBuyOrStreamButtonColor != null) {
                            // read Presenter.mBuyOrStreamButtonColor.get()
                            PresenterMBuyOrStreamButtonColorPresenterGet = PresenterMBuyOrStreamButtonColor.get();
                        }
                }
        }
        // Extra inputs are read only after a successful load: 0x80000 checks the entry's ticket
        // URL, and 0x20000 derives the ripple as the inverse of PDF visibility.
        if ((dirtyFlags & 0xa0000L) != 0) {
                if ((dirtyFlags & 0x80000L) != 0) {
                        ICalendarEntry PresenterEntry = null;
                        if (Presenter != null) {
                            // read Presenter.getEntry()
                            PresenterEntry = Presenter.getEntry();
                        }

                        // read !TextUtils.isEmpty(Presenter.getEntry().getTicketUrl())
                        PresenterEntryTicketUrl = !TextUtils.isEmpty(PresenterEntry != null ? PresenterEntry.getTicketUrl() : null);
                        // With a ticket URL, bit 0x200000 means PDF visibility is not needed for
                        // the active state; without one, 0x100000 makes the block below read it.
                        if(PresenterEntryTicketUrl) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                        if (Presenter != null) {
                            // read Presenter.mIsPdfVisible
                            PresenterMIsPdfVisible = Presenter.mIsPdfVisible;
                        }
                        updateRegistration(5, PresenterMIsPdfVisible);


                        if (PresenterMIsPdfVisible != null) {
                            // read Presenter.mIsPdfVisible.get()
                            PresenterMIsPdfVisiblePresenterGet = PresenterMIsPdfVisible.get();
                        }

                        // read !Presenter.mIsPdfVisible.get()
                        buyTicketButtonRipple = !PresenterMIsPdfVisiblePresenterGet;
                }
        }
        // the ripple is only shown after a successful load
        if ((dirtyFlags & 0x2822L) == 0 || !PresenterIsSuccess) {
                buyTicketButtonRipple = false;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                if (Presenter != null) {
                    // read Presenter.mIsPdfVisible
                    PresenterMIsPdfVisible = Presenter.mIsPdfVisible;
                }
                updateRegistration(5, PresenterMIsPdfVisible);


                if (PresenterMIsPdfVisible != null) {
                    // read Presenter.mIsPdfVisible.get()
                    PresenterMIsPdfVisiblePresenterGet = PresenterMIsPdfVisible.get();
                }
        }
        // Example: success with an empty ticket URL and PDF visible gives true. Success with a
        // ticket URL gives true whatever the PDF flag says.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read ticket url present || Presenter.mIsPdfVisible.get()
                buyTicketButtonActive = PresenterEntryTicketUrl || PresenterMIsPdfVisiblePresenterGet;
        }
        // A failed load forces the button inactive. The result becomes branch bit 0x8000, which
        // uses the presenter's buy color, or 0x4000, which uses the H03 color.
        if ((dirtyFlags & 0x3822L) != 0) {
                if (!PresenterIsSuccess) {
                        buyTicketButtonActive = false;
                }
                if(buyTicketButtonActive) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        else {
                // When the active state is not dirty, the value stays false and the color below is
                // not bound either.
                buyTicketButtonActive = false;
        }
        // Only the active branch asks the presenter for its buy color, so an inactive button never
        // triggers getBuyButtonColor.
        if ((dirtyFlags & 0x8000L) != 0 && Presenter != null) {
                // read Presenter.getBuyButtonColor()
                PresenterBuyButtonColor = Presenter.getBuyButtonColor();
        }
        if ((dirtyFlags & 0x3822L) != 0) {
                // read buyTicketButtonActive ? Presenter.getBuyButtonColor() : getRoot().getContext().getResources().getString(R.color.H03)
                buyTicketButtonColor = ((buyTicketButtonActive) ? (PresenterBuyButtonColor) : (getRoot().getContext().getResources().getString(R.color.H03)));

                // The inactive color is the H03 color resource read as a string, matching the
                // String that setColor receives from getBuyButtonColor.
                ViewBindings.setColor(this.buyTicketButton, buyTicketButtonColor);
        }
        if ((dirtyFlags & 0x2822L) != 0) {
                LayoutBindings.setForegroundRipple(this.buyTicketButton, buyTicketButtonRipple);
        }
        // With no presenter, a null list is handed to setItems.
        if ((dirtyFlags & 0x2003L) != 0) {
                RecyclerViewBindings.setItems(this.calendarDetailsRecycler, PresenterMComponents);
        }
        // Constant setup, run only on a full invalidation. It attaches both click listeners, sets
        // the download icon and text and white text colors, and always shows the ticket-or-stream
        // button.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.downloadProgramBottomButton.setClickListener(mCallback52);
            this.downloadProgramBottomButton.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ico_download));
            this.downloadProgramBottomButton.setText(getRoot().getResources().getString(R.string.download_pdf));
            this.downloadProgramBottomButton.setTextColor(getColorFromResource(getRoot(), R.color.white));
            this.ticketOrStreamBottomButton.setClickListener(mCallback51);
            this.ticketOrStreamBottomButton.setIsVisible(true);
            this.ticketOrStreamBottomButton.setTextColor(getColorFromResource(getRoot(), R.color.white));
        }
        // The download button and mboundView3 show or hide together on the same PDF-visible value.
        if ((dirtyFlags & 0x2022L) != 0) {
                this.downloadProgramBottomButton.setIsVisible(PresenterMIsPdfVisiblePresenterGet);
                ViewBindings.isVisibleBinding(this.mboundView3, PresenterMIsPdfVisiblePresenterGet);
        }
        // The presenter is passed to the toolbar, shadow and error-state bindings only when it is
        // replaced or on a full invalidation, not on field changes.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.mboundView01.setPresenter(Presenter);
            this.mboundView02.setPresenter(Presenter);
            this.toolbarBinding.setPresenter(Presenter);
        }
        // Color, icon and label are each rebound only on their own bit, a presenter change or a
        // full invalidation.
        if ((dirtyFlags & 0x2402L) != 0) {
                this.ticketOrStreamBottomButton.setBgColor(PresenterMBuyOrStreamButtonColorPresenterGet);
        }
        if ((dirtyFlags & 0x2012L) != 0) {
                this.ticketOrStreamBottomButton.setIcon(PresenterMBuyOrStreamIconPresenterGet);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
                this.ticketOrStreamBottomButton.setText(PresenterMBuyOrStreamButtonLabelPresenterGet);
        }
        // The children run after their variables were set above, so they apply those values in
        // this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView01);
        executeBindingsOn(ticketOrStreamBottomButton);
        executeBindingsOn(downloadProgramBottomButton);
        executeBindingsOn(mboundView02);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean PresenterNotNull = false;
        // The presenter is read into a local once, so a concurrent setPresenter cannot change it
        // between the null check and the call. With no presenter, a click does nothing.
        de.solrerel.elbphilharmonieorchester.presenter.CalendarDetailsPresenter Presenter1 = mPresenter;
        // Presenter != null
        PresenterNotNull = (Presenter1) != (null);
        // Source id 1 comes from mCallback51 on the ticket-or-stream button and calls onBuyTicket.
        // Id 2 comes from mCallback52 on the download button and requests the PDF. Other ids are
        // ignored.
        switch(sourceId) {
            case 1: {
                if (PresenterNotNull) {
                    Presenter1.onBuyTicket();
                }
                break;
            }
            case 2: {
                if (PresenterNotNull) {
                    Presenter1.requestPdfDownload();
                }
                break;
            }
        }
    }
}
