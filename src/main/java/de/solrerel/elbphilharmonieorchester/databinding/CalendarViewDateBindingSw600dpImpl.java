/*
 * Binds one calendar date cell to a CalendarViewDatePresenter. It drives the weekday label's text,
 * content description and color, mboundView2's color, mboundView4's background and visibility,
 * four images tinted and shown by event count, and a click that calls presenter.dateSelected().
 * Each observable change sets one bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes a copy of those bits and clears them, reads only the presenter fields whose bits are set,
 * and adds branch bits to pick the color expressions. It writes only the views those bits affect.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter;

/**
 * Implements the click callback Listener so that mCallback61, built with source id 1 and this
 * binding, forwards clicks to _internalCallbackOnClick.
 */
public class CalendarViewDateBindingSw600dpImpl extends CalendarViewDateBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // relative_layout_date is the only view looked up by id; mapBindings puts it at index 9,
        // which the private constructor passes to the superclass.
        sViewsWithIds.put(R.id.relative_layout_date, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback61;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CalendarViewDateBindingSw600dpImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view index 0 to 9 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarViewDateBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable local fields, matching localFieldId cases 0 to 5 in
        // onFieldChange; bindings[3] is the weekday label.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.calendarDateWeekDay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // Comes last so the first rebind finds every view field and mCallback61 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit: every view mask in executeBindings includes it, and
                // it is the only bit that attaches the click listener, so assigning it alone
                // selects every read and write.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags only ever receives bits 0x1 to 0x40; the higher branch bits live in
            // executeBindings' local copy only.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter Presenter) {
        // Registers the new presenter as observable local field 3 before storing it, so its own
        // change notifications reach onChangePresenter.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is part of every view mask, so a new presenter, or null, rewrites the whole
            // cell except the click listener.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 36 changed, separately from the rebind
        // requested next.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the index given to updateRegistration: 0 event count, 1 today, 2
        // selected, 3 presenter, 4 color, 5 day string, setting dirty bits 0x1, 0x2, 0x4, 0x8,
        // 0x10 and 0x20 in that order; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMEventCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePresenterMToday((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter) object, fieldId);
            case 4 :
                return onChangePresenterMColor((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterMStringDay((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-value change, sets bit 0x1 and returns true; other ids return
     * false and mark nothing dirty.
     */
    private boolean onChangePresenterMEventCount(androidx.databinding.ObservableInt PresenterMEventCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives every today-dependent color, through masks 0x5a, 0x4a and 0x5b.
     */
    private boolean onChangePresenterMToday(androidx.databinding.ObservableBoolean PresenterMToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only affects mboundView4's visibility, through mask 0x4c.
     */
    private boolean onChangePresenterMSelected(androidx.databinding.ObservableBoolean PresenterMSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A color change alone still passes mask 0x5b, so mToday is reread to decide which branch bits
     * need the color.
     */
    private boolean onChangePresenterMColor(de.renvivex.mvplib.util.ObservableString PresenterMColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 only touches the weekday label's text and content description, through mask 0x68.
     */
    private boolean onChangePresenterMStringDay(de.renvivex.mvplib.util.ObservableString PresenterMStringDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local. If the presenter is null, every value keeps the default declared
        // below: count 0, not today, not selected, null strings.
        CalendarViewDatePresenter presenter = mPresenter;
        ObservableInt presenterMEventCount = null;
        int presenterMEventCountGet = 0;
        boolean presenterMEventCountInt2 = false;
        boolean presenterMEventCountInt0 = false;
        boolean presenterMEventCountInt3 = false;
        boolean presenterMEventCountInt1 = false;
        ObservableBoolean presenterMToday = null;
        boolean presenterMTodayGet = false;
        int presenterMTodayColorWhiteColorS03 = 0;
        ObservableBoolean presenterMSelected = null;
        boolean presenterMSelectedGet = false;
        ObservableField presenterMStringDay = null;
        java.lang.String presenterMStringDayGet = null;
        java.lang.String presenterMStringDayGetString = null;
        ObservableField presenterMColor = null;
        java.lang.String presenterMColorGet = null;
        java.lang.String presenterMTodayFFFFFFPresenterMColorGet = null;
        java.lang.String presenterMTodayPresenterMColorGetFFFFFF = null;
        java.lang.String presenterMEventCountInt0PresenterMColorGetBdbdbd = null;
        java.lang.String presenterMTodayFFFFFFPresenterMEventCountInt0PresenterMColorGetBdbdbd = null;

        // 0x7f covers every real dirty bit; bits 0x80 and up are branch bits this pass adds to its
        // local copy to record which side of a condition was taken.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x49 means count, presenter or full rebind. The four comparisons set the four
                // image visibilities: a count of 2 gives true for >0 and >1 only, so only
                // mboundView5 and mboundView6 get true.
                if ((dirtyFlags & 0x49L) != 0) {
                        if (presenter != null) {
                            // read presenter.mEventCount
                            presenterMEventCount = presenter.mEventCount;
                        }
                        // Registering the observable read just now keeps its changes flowing to
                        // bit 0x1, also after the presenter was replaced.
                        updateRegistration(0, presenterMEventCount);


                        if (presenterMEventCount != null) {
                            // read presenter.mEventCount.get()
                            presenterMEventCountGet = presenterMEventCount.get();
                        }
                    // read presenter.mEventCount.get() > 2
                    presenterMEventCountInt2 = (presenterMEventCountGet) > (2);
                    // read presenter.mEventCount.get() > 0
                    presenterMEventCountInt0 = (presenterMEventCountGet) > (0);
                    // read presenter.mEventCount.get() > 3
                    presenterMEventCountInt3 = (presenterMEventCountGet) > (3);
                    // read presenter.mEventCount.get() > 1
                    presenterMEventCountInt1 = (presenterMEventCountGet) > (1);
                    if((dirtyFlags & 0x2000L) != 0) {
                        if(presenterMEventCountInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // 0x5b adds color and today to 0x49, because the label color depends on today,
                // count and color together.
                if ((dirtyFlags & 0x5bL) != 0) {
                        if (presenter != null) {
                            // read presenter.mToday
                            presenterMToday = presenter.mToday;
                        }
                        updateRegistration(1, presenterMToday);


                        if (presenterMToday != null) {
                            // read presenter.mToday.get()
                            presenterMTodayGet = presenterMToday.get();
                        }
                    // Today true sets 0x10000 and false sets 0x80; either one triggers the mColor
                    // read below, since both today branches of the 0x5a colors use the color.
                    if((dirtyFlags & 0x5aL) != 0) {
                        if(presenterMTodayGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x4aL) != 0) {
                        if(presenterMTodayGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // When today is false the label color depends on the count, so 0x2000 asks the
                    // second stage to read the count and color.
                    if((dirtyFlags & 0x5bL) != 0) {
                        if(presenterMTodayGet) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // Resolves a color resource with mboundView4's context: white when today, S03
                    // otherwise.
                    if((dirtyFlags & 0x4aL) != 0) {
                            // read presenter.mToday.get() ? @color/white : @color/S03
                            presenterMTodayColorWhiteColorS03 = ViewDataBinding.getColorFromResource(mboundView4, presenterMTodayGet ? R.color.white : R.color.S03);
                    }
                }
                if ((dirtyFlags & 0x4cL) != 0) {
                        if (presenter != null) {
                            // read presenter.mSelected
                            presenterMSelected = presenter.mSelected;
                        }
                        updateRegistration(2, presenterMSelected);


                        if (presenterMSelected != null) {
                            // read presenter.mSelected.get()
                            presenterMSelectedGet = presenterMSelected.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (presenter != null) {
                            // read presenter.mStringDay
                            presenterMStringDay = presenter.mStringDay;
                        }
                        updateRegistration(5, presenterMStringDay);


                        if (presenterMStringDay != null) {
                            // read presenter.mStringDay.get()
                            presenterMStringDayGet = (java.lang.String) presenterMStringDay.get();
                        }
                    // read presenter.mStringDay.get() + "."
                    presenterMStringDayGetString = presenterMStringDayGet + ".";
                }
        }
        // Second stage, entered only through branch bits set above: 0x2000 (today false), or 0x80
        // and 0x10000 (either today value).
        if ((dirtyFlags & 0x12080L) != 0) {

                // Rereads the count when only today or the color changed, because the first stage
                // then skipped it; a count above zero sets 0x400 to request the color read below.
                if((dirtyFlags & 0x2000L) != 0) {
                        if (presenter != null) {
                            // read presenter.mEventCount
                            presenterMEventCount = presenter.mEventCount;
                        }
                        updateRegistration(0, presenterMEventCount);


                        if (presenterMEventCount != null) {
                            // read presenter.mEventCount.get()
                            presenterMEventCountGet = presenterMEventCount.get();
                        }
                    // read presenter.mEventCount.get() > 0
                    presenterMEventCountInt0 = (presenterMEventCountGet) > (0);
                    if((dirtyFlags & 0x2000L) != 0) {
                        if(presenterMEventCountInt0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // Reads the color for the 0x5a expressions whichever today value was found.
                if((dirtyFlags & 0x10080L) != 0) {
                        if (presenter != null) {
                            // read presenter.mColor
                            presenterMColor = presenter.mColor;
                        }
                        updateRegistration(4, presenterMColor);


                        if (presenterMColor != null) {
                            // read presenter.mColor.get()
                            presenterMColorGet = (java.lang.String) presenterMColor.get();
                        }
                }
        }

        // Example: today false and color "#123456" give "#FFFFFF" for mboundView2 and tint
        // "#123456" for the four images; today true swaps the two.
        if ((dirtyFlags & 0x5aL) != 0) {
                // read presenter.mToday.get() ? "#FFFFFF" : presenter.mColor.get()
                presenterMTodayFFFFFFPresenterMColorGet = ((presenterMTodayGet) ? ("#FFFFFF") : (presenterMColorGet));
                // read presenter.mToday.get() ? presenter.mColor.get() : "#FFFFFF"
                presenterMTodayPresenterMColorGetFFFFFF = ((presenterMTodayGet) ? (presenterMColorGet) : ("#FFFFFF"));
        }
        // Needed when only the count changed: then 0x5a did not match, so the color was not read
        // in the second stage.
        if ((dirtyFlags & 0x400L) != 0) {
                if (presenter != null) {
                    // read presenter.mColor
                    presenterMColor = presenter.mColor;
                }
                updateRegistration(4, presenterMColor);


                if (presenterMColor != null) {
                    // read presenter.mColor.get()
                    presenterMColorGet = (java.lang.String) presenterMColor.get();
                }
        }

        // A count above zero keeps the presenter color; otherwise the label gets the fixed
        // "#bdbdbd".
        if ((dirtyFlags & 0x2000L) != 0) {
                // read presenter.mEventCount.get() > 0 ? presenter.mColor.get() : "#bdbdbd"
                presenterMEventCountInt0PresenterMColorGetBdbdbd = ((presenterMEventCountInt0) ? (presenterMColorGet) : ("#bdbdbd"));
        }

        // Label color: today true gives "#FFFFFF"; today false with count 0 gives "#bdbdbd"; today
        // false with count 3 and color "#123456" gives "#123456".
        if ((dirtyFlags & 0x5bL) != 0) {
                // read presenter.mToday.get() ? "#FFFFFF" : (presenter.mEventCount.get() > 0 ? presenter.mColor.get() : "#bdbdbd")
                presenterMTodayFFFFFFPresenterMEventCountInt0PresenterMColorGetBdbdbd = ((presenterMTodayGet) ? ("#FFFFFF") : (presenterMEventCountInt0PresenterMColorGetBdbdbd));
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // api target 4
            if (ViewDataBinding.getBuildSdkInt() >= 4) {

                // The description carries the trailing period added above; the day text itself is
                // set without it on the next line.
                this.calendarDateWeekDay.setContentDescription(presenterMStringDayGetString);
            }
            TextViewBindingAdapter.setText(this.calendarDateWeekDay, presenterMStringDayGet);
        }
        if ((dirtyFlags & 0x5bL) != 0) {
            // api target 1

            TextViewBindings.setColor(this.calendarDateWeekDay, presenterMTodayFFFFFFPresenterMEventCountInt0PresenterMColorGetBdbdbd);
        }
        // Attached only on a full rebind; the callback reads the presenter at click time, so a
        // later presenter swap needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x5aL) != 0) {
            // api target 1

            ViewBindings.setColor(this.mboundView2, presenterMTodayPresenterMColorGetFFFFFF);
            ImageViewBindings.setTint(this.mboundView5, presenterMTodayFFFFFFPresenterMColorGet);
            ImageViewBindings.setTint(this.mboundView6, presenterMTodayFFFFFFPresenterMColorGet);
            ImageViewBindings.setTint(this.mboundView7, presenterMTodayFFFFFFPresenterMColorGet);
            ImageViewBindings.setTint(this.mboundView8, presenterMTodayFFFFFFPresenterMColorGet);
        }
        // The resolved color int from the today check becomes mboundView4's background drawable.
        if ((dirtyFlags & 0x4aL) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(presenterMTodayColorWhiteColorS03));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // api target 1

            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMSelectedGet));
        }
        // Each image's visibility follows its own count threshold, from >0 for mboundView5 up to
        // >3 for mboundView8.
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            this.mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMEventCountInt0));
            this.mboundView6.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMEventCountInt1));
            this.mboundView7.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMEventCountInt2));
            this.mboundView8.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMEventCountInt3));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        CalendarViewDatePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The presenter is read once into a local, so a concurrent setPresenter cannot null it
        // between this check and the call; sourceId is not consulted.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.dateSelected();
        }
    }
    }
