/*
 * Binds one calendar day cell to a CalendarViewDatePresenter. It reads the presenter's observable
 * fields and writes the day number, weekday label, colours, content descriptions and visibilities
 * into six views, and it sends clicks on the inner layout to Presenter.dateSelected(). A change to
 * the presenter or to any of its ten observed fields ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes those bits under the lock and refreshes only the views whose
 * inputs changed, using extra bits above 0x400 that exist only during one pass to record which
 * side of each today, empty or has-events choice was taken.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.BR;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings;
import de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter;

/**
 * Also acts as the click listener target: mCallback5 routes its clicks back into
 * _internalCallbackOnClick on this object.
 */
public class CalendarViewDateBindingImpl extends CalendarViewDateBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor extra id lookups are handed to mapBindings, so the bindings
        // array holds only the six bound views, indexed 0 to 5.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shown only while mSelected is true; its background switches between two colour resources
     * depending on mToday.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Visible only for divider cells, the opposite of mboundView1.
     */
    @NonNull
    private final android.view.View mboundView5;
    // holder for activity references
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public CalendarViewDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the bindings array for views 0 to 5, which the private constructor
        // then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CalendarViewDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 reserves observer slots 0 to 9, matching the localFieldId cases in onFieldChange,
        // and bindings[3] becomes the weekday TextView calendarDateWeekDay.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[3]
            , null
            );
        // Each view's tag is cleared once the view has been captured from the bindings array.
        this.calendarDateWeekDay.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback5 is assigned, because the first pass, driven by flag 0x400,
        // attaches that listener to mboundView1.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with flag 10 alone; since 0x400 is part of every mask tested in
     * executeBindings, the next pass refreshes all views and also attaches the click and enter
     * handlers.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings to consume it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 36 is accepted and routed to setPresenter; any other id returns false and
     * leaves state unchanged, while a value of the wrong type for id 36 fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (36 == variableId) {
                setPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter Presenter) {
        // Moves slot 4's change listener from the previous presenter to this one, so property
        // changes on the old object no longer mark this binding dirty.
        updateRegistration(4, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 appears in every field mask in executeBindings, so a new presenter causes
            // every field to be read again and re-registered in its own slot.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot returns
        // false, which tells the caller no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMEventCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePresenterMToday((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter) object, fieldId);
            case 5 :
                return onChangePresenterMColor((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangePresenterMStringDay((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 7 :
                return onChangePresenterMDayOfWeekContentDescription((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 8 :
                return onChangePresenterMDayOfWeek((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 9 :
                return onChangePresenterMIsDivider((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets only its own bit and only for a whole-object change (BR._all); any
     * other property id returns false and leaves the flags untouched.
     */
    private boolean onChangePresenterMEmpty(androidx.databinding.ObservableBoolean PresenterMEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMEventCount(androidx.databinding.ObservableInt PresenterMEventCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMToday(androidx.databinding.ObservableBoolean PresenterMToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMSelected(androidx.databinding.ObservableBoolean PresenterMSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMColor(de.renvivex.mvplib.util.ObservableString PresenterMColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMStringDay(de.renvivex.mvplib.util.ObservableString PresenterMStringDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMDayOfWeekContentDescription(de.renvivex.mvplib.util.ObservableString PresenterMDayOfWeekContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMDayOfWeek(de.renvivex.mvplib.util.ObservableString PresenterMDayOfWeek, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsDivider(androidx.databinding.ObservableBoolean PresenterMIsDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarViewDatePresenter Presenter = mPresenter;
        boolean PresenterMToday = false;
        int PresenterMTodayBackgroundColor = 0;
        int PresenterMTodayWeekDayTextColor = 0;
        boolean PresenterMSelected = false;
        java.lang.String PresenterMStringDay = null;
        java.lang.String stringUtilsPlusPresenterMStringDayPresenterMStringDay = null;
        java.lang.String PresenterMDayOfWeekContentDescription = null;
        java.lang.String PresenterMDayOfWeek = null;
        boolean isDivider = false;
        boolean isDivideridIsDividerAnyColordividerContent = false;

        // 0x7ff covers flags 0 to 10, so anything reported by a listener, setPresenter or
        // invalidateAll enters this block.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x437 is bits 0, 1, 2, 4, 5 and 10 (mEmpty, mEventCount, mToday, Presenter, mColor,
            // full invalidation); each of these feeds a value that depends on mToday, so mToday is
            // read first.
            if ((dirtyFlags & 0x437L) != 0) {
                ObservableBoolean PresenterMTodayField = null;
                if (Presenter != null) {
                    // read Presenter.mToday
                    PresenterMTodayField = Presenter.mToday;
                }
                // Registering even a null field replaces whatever listener slot 2 held, so a
                // presenter without mToday, or no presenter at all, stops feeding this slot.
                updateRegistration(2, PresenterMTodayField);
                if (PresenterMTodayField != null) {
                    PresenterMToday = PresenterMTodayField.get();
                }

                // mark which branches of the today-dependent expressions are needed
                if ((dirtyFlags & 0x414L) != 0) {
                    // Marks which branch of the today choice this pass takes, so later steps
                    // evaluate only the side that is needed.
                    if (PresenterMToday) {
                        dirtyFlags |= 0x1000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x434L) != 0) {
                    // The today side (0x40000) later causes mColor to be read for weekDayColor;
                    // the other side (0x20000) needs no extra field.
                    dirtyFlags |= PresenterMToday ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x437L) != 0) {
                    if (PresenterMToday) {
                        // The not-today side 0x80000 makes the block below read mEmpty and then
                        // pick between the empty and has-events paths.
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x435L) != 0) {
                    if (PresenterMToday) {
                        // 0x2000000 marks a non-today day whose dayColor depends on mEmpty;
                        // 0x4000000 marks today, whose dayColor comes from mColor.
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x414L) != 0) {
                    // Example: with mToday true both the marker background and weekday text
                    // resolve to R.color.white; with false the background uses R.color.subText and
                    // the text R.color.black.
                    PresenterMTodayBackgroundColor = PresenterMToday ? ViewDataBinding.getColorFromResource(mboundView4, R.color.white)
                            : ViewDataBinding.getColorFromResource(mboundView4, R.color.subText);
                    PresenterMTodayWeekDayTextColor = PresenterMToday ? ViewDataBinding.getColorFromResource(calendarDateWeekDay, R.color.white)
                            : ViewDataBinding.getColorFromResource(calendarDateWeekDay, R.color.black);
                }
            }
            // 0x418 is mSelected, Presenter and full invalidation, the only inputs to the marker's
            // visibility.
            if ((dirtyFlags & 0x418L) != 0) {
                ObservableBoolean PresenterMSelectedField = null;
                if (Presenter != null) {
                    // read Presenter.mSelected
                    PresenterMSelectedField = Presenter.mSelected;
                }
                updateRegistration(3, PresenterMSelectedField);
                if (PresenterMSelectedField != null) {
                    PresenterMSelected = PresenterMSelectedField.get();
                }
            }
            // 0x450 covers mStringDay, Presenter and full invalidation; the same day string feeds
            // both the visible text and, with a trailing period, the content description.
            if ((dirtyFlags & 0x450L) != 0) {
                ObservableString PresenterMStringDayField = null;
                if (Presenter != null) {
                    // read Presenter.mStringDay
                    PresenterMStringDayField = Presenter.mStringDay;
                }
                updateRegistration(6, PresenterMStringDayField);
                if (PresenterMStringDayField != null) {
                    PresenterMStringDay = PresenterMStringDayField.get();
                }

                        // read (Presenter.mStringDay) + (".")
                        stringUtilsPlusPresenterMStringDayPresenterMStringDay = PresenterMStringDay + ".";
            }
            if ((dirtyFlags & 0x490L) != 0) {
                ObservableString PresenterMDayOfWeekContentDescriptionField = null;
                if (Presenter != null) {
                    // read Presenter.mDayOfWeekContentDescription
                    PresenterMDayOfWeekContentDescriptionField = Presenter.mDayOfWeekContentDescription;
                }
                updateRegistration(7, PresenterMDayOfWeekContentDescriptionField);
                if (PresenterMDayOfWeekContentDescriptionField != null) {
                    PresenterMDayOfWeekContentDescription = PresenterMDayOfWeekContentDescriptionField.get();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                ObservableString PresenterMDayOfWeekField = null;
                if (Presenter != null) {
                    // read Presenter.mDayOfWeek
                    PresenterMDayOfWeekField = Presenter.mDayOfWeek;
                }
                updateRegistration(8, PresenterMDayOfWeekField);
                if (PresenterMDayOfWeekField != null) {
                    PresenterMDayOfWeek = PresenterMDayOfWeekField.get();
                }
            }
            // The divider flag is used twice: as read for mboundView5, and inverted for
            // mboundView1, so exactly one of the two is shown.
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableBoolean PresenterMIsDividerField = null;
                if (Presenter != null) {
                    // read Presenter.mIsDivider
                    PresenterMIsDividerField = Presenter.mIsDivider;
                }
                updateRegistration(9, PresenterMIsDividerField);
                if (PresenterMIsDividerField != null) {
                    isDivider = PresenterMIsDividerField.get();
                }

                        // read !(isDivider)
                        isDivideridIsDividerAnyColordividerContent = !(isDivider);
            }
        }
        boolean PresenterMEmpty = false;
        java.lang.String emptyDayColor = null;
        ObservableString PresenterMColorField = null;
        java.lang.String PresenterMColor = null;

        // 0x60c0000 is the union of the branch bits 0x4000000, 0x2000000, 0x80000 and 0x40000 set
        // above, so this block runs only when a today choice was made in this pass.
        if ((dirtyFlags & 0x60c0000L) != 0) {
            // Both bits here belong to the not-today side, the only cases where mEmpty matters.
            if ((dirtyFlags & 0x2080000L) != 0) {
                ObservableBoolean PresenterMEmptyField = null;
                if (Presenter != null) {
                    // read Presenter.mEmpty
                    PresenterMEmptyField = Presenter.mEmpty;
                }
                updateRegistration(0, PresenterMEmptyField);
                if (PresenterMEmptyField != null) {
                    PresenterMEmpty = PresenterMEmptyField.get();
                }
                // Trace: not today and empty sets 0x10000 and 0x1000000, which fills
                // emptyDayColor; not today and not empty sets 0x8000, which leads to the event
                // count check below.
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (PresenterMEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    dirtyFlags |= PresenterMEmpty ? 0x1000000L : 0x800000L;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // The empty-day color is only used when the day is empty and not today, which
                    // is the 0x1000000 branch.
                    emptyDayColor = "#ECEDEE";
                }
            }
            // Both bits here belong to the today side, where the presenter's mColor is shown.
            if ((dirtyFlags & 0x4040000L) != 0) {
                if (Presenter != null) {
                    // read Presenter.mColor
                    PresenterMColorField = Presenter.mColor;
                }
                updateRegistration(5, PresenterMColorField);
                if (PresenterMColorField != null) {
                    PresenterMColor = PresenterMColorField.get();
                }
            }
        }
        java.lang.String weekDayColor = null;
        if ((dirtyFlags & 0x434L) != 0) {
            // Today shows the presenter colour on the weekday label; any other day gets a fixed
            // colour literal.
            weekDayColor = PresenterMToday ? PresenterMColor : "#DEDEDE";
        }
        java.lang.String dayColor = null;
        if ((dirtyFlags & 0x435L) != 0) {
            // Today uses the presenter color. Other days use emptyDayColor, which stays null
            // unless the 0x1000000 branch set it.
            dayColor = PresenterMToday ? PresenterMColor : emptyDayColor;
        }
        boolean hasEvents = false;
        // 0x8000 is set only for a day that is neither today nor empty; example: mEventCount
        // holding 3 gives hasEvents true and bit 0x4000, while 0 or a missing field gives bit
        // 0x2000.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableInt PresenterMEventCountField = null;
            if (Presenter != null) {
                // read Presenter.mEventCount
                PresenterMEventCountField = Presenter.mEventCount;
            }
            updateRegistration(1, PresenterMEventCountField);
            // read PresenterMEventCount > 0
            hasEvents = (PresenterMEventCountField != null ? PresenterMEventCountField.get() : 0) > 0;
            if ((dirtyFlags & 0x8000L) != 0) {
                if (hasEvents) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // Only days with events read mColor again here, reusing slot 5 so the same listener covers
        // this path and the today path.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (Presenter != null) {
                PresenterMColorField = Presenter.mColor;
            }
            updateRegistration(5, PresenterMColorField);
            if (PresenterMColorField != null) {
                PresenterMColor = PresenterMColorField.get();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (!hasEvents) {
                PresenterMColor = "#bdbdbd";
            }
        } else {
            PresenterMColor = null;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            if (PresenterMEmpty) {
                PresenterMColor = "#bdbdbd";
            }
        } else {
            PresenterMColor = null;
        }
        if ((dirtyFlags & 0x437L) != 0) {
            if (PresenterMToday) {
                PresenterMColor = "#FFFFFF";
            }
        } else {
            PresenterMColor = null;
        }
        // batch finished

        if ((dirtyFlags & 0x490L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            calendarDateWeekDay.setContentDescription(PresenterMDayOfWeekContentDescription);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // The weekday text and its content description have separate masks, so a change to one
            // field leaves the other view property alone.
            TextViewBindingAdapter.setText(calendarDateWeekDay, PresenterMDayOfWeek);
        }
        if ((dirtyFlags & 0x414L) != 0) {
            calendarDateWeekDay.setTextColor(PresenterMTodayWeekDayTextColor);
            // convertColorToDrawable wraps the resolved colour int in a drawable, because
            // setBackground takes a drawable rather than a colour.
            ViewBindingAdapter.setBackground(mboundView4, Converters.convertColorToDrawable(PresenterMTodayBackgroundColor));
        }
        if ((dirtyFlags & 0x434L) != 0) {
            ViewBindings.setColor(calendarDateWeekDay, weekDayColor);
        }
        // 0x400 is set only by invalidateAll, so the click listener and enter method are attached
        // on full invalidation and are not reattached when only the presenter changes.
        if ((dirtyFlags & 0x400L) != 0) {
            mboundView1.setOnClickListener(mCallback5);
            LayoutBindings.setOnEnterMethod(mboundView1, 7);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Example: isDivider true hides the day layout and shows mboundView5; false does the
            // reverse.
            mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(isDivideridIsDividerAnyColordividerContent));
            mboundView5.setVisibility(BindingConversions.convertBooleanToVisibility(isDivider));
        }
        if ((dirtyFlags & 0x450L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // Example: a day string of 12 is shown as 12 and announced with the content
                // description 12. (with the period).
                mboundView2.setContentDescription(stringUtilsPlusPresenterMStringDayPresenterMStringDay);
            }
            TextViewBindingAdapter.setText(mboundView2, PresenterMStringDay);
        }
        if ((dirtyFlags & 0x435L) != 0) {
            // Receives dayColor, which is the presenter colour for today and emptyDayColor for
            // other days, so a non-empty, non-today day passes null.
            ViewBindings.setColor(mboundView2, dayColor);
        }
        if ((dirtyFlags & 0x437L) != 0) {
            // Mask 0x437 matches the inputs read for the today, empty and event count choices that
            // come before this call.
            TextViewBindings.setColor(mboundView2, PresenterMColor);
        }
        if ((dirtyFlags & 0x418L) != 0) {
            // The selection marker's visibility follows mSelected alone, independent of the today
            // colouring on the same view.
            mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(PresenterMSelected));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Presenter
        de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter Presenter = mPresenter;



        // The presenter is read once into a local, so the null check and the call see the same
        // object; a click that arrives before any presenter is set does nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {



            // sourceId is not examined because mCallback5 is the only callback routed here.
            Presenter.dateSelected();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.mEmpty
        flag 1 (0x2L): Presenter.mEventCount
        flag 2 (0x4L): Presenter.mToday
        flag 3 (0x8L): Presenter.mSelected
        flag 4 (0x10L): Presenter
        flag 5 (0x20L): Presenter.mColor
        flag 6 (0x40L): Presenter.mStringDay
        flag 7 (0x80L): Presenter.mDayOfWeekContentDescription
        flag 8 (0x100L): Presenter.mDayOfWeek
        flag 9 (0x200L): Presenter.mIsDivider
        flag 10 (0x400L): null
    flag mapping end*/
}
