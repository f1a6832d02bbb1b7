/*
 * Binds one calendar-overview sub-item card, in its wide-screen layout, to a
 * CalendarOverviewSubItemPresenter. It shows the day, weekday, location and colors from the
 * presenter's observables, and it sends three clicks back to the presenter. Each observable is
 * registered under a local id from 0 to 7, and a change to one sets its own bit in mDirtyFlags.
 * Setting the presenter sets bit 0x4, and invalidateAll sets 0x100. executeBindings takes and
 * clears those bits under the lock, then uses bit masks to reread only the values whose inputs
 * changed and to write only the views that depend on them.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;

/**
 * Implements the callback listener interface so that the three OnClickListener objects built in
 * the constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class CalendarOverviewSubitemLayoutBindingSw600dpImpl extends CalendarOverviewSubitemLayoutBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expressions are found by id: separator_line goes to
        // slot 9, which the constructor passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator_line, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These views have no id of their own: slot 1 is the inner layout that takes the background
     * color, slot 3 the weekday text, slot 4 the clickable location text, and slot 8 a text that
     * gets the same tint as the image.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Each listener carries a source id: mCallback41 is 1 (location text), mCallback42 is 2
     * (details button) and mCallback43 is 3 (button).
     */
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback41;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CalendarOverviewSubitemLayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 10 views into an array indexed 0 to 9, and the private
        // constructor reads its views from that array by those indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarOverviewSubitemLayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 8 is the number of observables this binding can register, local ids 0 to 7.
        // Two view slots are passed as null because this layout variant supplies no view for them.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , null
            , (android.view.View) bindings[9]
            );
        // Tags are cleared once the views have been located, so the views' tags are free for other
        // use.
        this.button.setTag(null);
        this.dayOfMonth.setTag(null);
        this.detailsButton.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // setRootTag ties the root view to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback43 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 3);
        mCallback42 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        mCallback41 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // The first bind must be a full pass: it sets bit 0x100, which also installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x100 is contained in every mask in
                // executeBindings, so the next pass recomputes and rewrites everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a changed observable, a new presenter or a full invalidation,
            // means views are out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46, the sub-item presenter, is accepted. Any other id returns false, so the
        // caller knows this layout has no such variable.
        if (46 == variableId) {
            setSubItemPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubItemPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter SubItemPresenter) {
        // Registers the presenter itself as local field 2 so that its property changes reach
        // onChangeSubItemPresenter.
        updateRegistration(2, SubItemPresenter);
        this.mSubItemPresenter = SubItemPresenter;
        synchronized(this) {
            // Bit 0x4 is in every mask, so swapping the presenter rereads all its observables.
            // With a null presenter, texts become null and the colors fall back to the fixed
            // strings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change to the handler for the local id under which the observable was
        // registered in executeBindings or setSubItemPresenter.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItemPresenterMWeekdayContentDescription((ObservableString) object, fieldId);
            case 1 :
                return onChangeSubItemPresenterMTicketAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubItemPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter) object, fieldId);
            case 3 :
                return onChangeSubItemPresenterMLocation((ObservableString) object, fieldId);
            case 4 :
                return onChangeSubItemPresenterMColor((ObservableString) object, fieldId);
            case 5 :
                return onChangeSubItemPresenterMDay((ObservableString) object, fieldId);
            case 6 :
                return onChangeSubItemPresenterMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSubItemPresenterMWeekday((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMWeekdayContentDescription(ObservableString SubItemPresenterMWeekdayContentDescription, int fieldId) {
        // Only a whole-object change (BR._all) marks the weekday content description dirty.
        // Returning true asks the base class to rebind, while other field ids are ignored.
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMTicketAvailable(androidx.databinding.ObservableBoolean SubItemPresenterMTicketAvailable, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenter(de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter SubItemPresenter, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMLocation(ObservableString SubItemPresenterMLocation, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMColor(ObservableString SubItemPresenterMColor, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMDay(ObservableString SubItemPresenterMDay, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMSelected(androidx.databinding.ObservableBoolean SubItemPresenterMSelected, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMWeekday(ObservableString SubItemPresenterMWeekday, int fieldId) {
        if (fieldId == de.solrerel.elbphilharmonieorchester.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock. A change that arrives during binding then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter subItemPresenter = mSubItemPresenter;
        ObservableField<String> subItemPresenterMWeekdayContentDescription = null;
        String weekdayContentDescription = null;
        ObservableBoolean subItemPresenterMTicketAvailable = null;
        boolean ticketAvailable = false;
        ObservableField<String> subItemPresenterMLocation = null;
        Spanned location = null;
        ObservableField<String> subItemPresenterMDay = null;
        String day = null;
        String dayContentDescription = null;
        ObservableBoolean subItemPresenterMSelected = null;
        boolean selected = false;
        int dayOfMonthTextColor = 0;
        int weekdayTextColor = 0;
        ObservableField<String> subItemPresenterMWeekday = null;
        String weekday = null;
        ObservableField<String> subItemPresenterMColor = null;
        String color = null;
        String tintColor = null;
        String backgroundColor = null;

        // 0x1ff covers the nine input bits, 0x1 through 0x100. The higher bits from 0x200 up are
        // set only below, to record which branch a boolean took.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Mask 0x105 is the weekday content description, the presenter or a full pass.
            // Registration is redone on each pass, so the binding follows whichever observable the
            // presenter holds now.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (subItemPresenter != null) {
                        // read subItemPresenter.mWeekdayContentDescription
                        subItemPresenterMWeekdayContentDescription = subItemPresenter.mWeekdayContentDescription;
                    }
                    updateRegistration(0, subItemPresenterMWeekdayContentDescription);
                    if (subItemPresenterMWeekdayContentDescription != null) {
                        weekdayContentDescription = subItemPresenterMWeekdayContentDescription.get();
                    }
            }
            if ((dirtyFlags & 0x116L) != 0) {

                    if (subItemPresenter != null) {
                        // read subItemPresenter.mTicketAvailable
                        subItemPresenterMTicketAvailable = subItemPresenter.mTicketAvailable;
                    }
                    updateRegistration(1, subItemPresenterMTicketAvailable);
                    if (subItemPresenterMTicketAvailable != null) {
                        ticketAvailable = subItemPresenterMTicketAvailable.get();
                    }

                    // Records the ticket branch: 0x1000 if a ticket is available, otherwise 0x800.
                    // Only 0x1000 is part of mask 0x11000, which decides whether mColor must be
                    // read.
                    if((dirtyFlags & 0x116L) != 0) {
                        if(ticketAvailable) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                    if (subItemPresenter != null) {
                        // read subItemPresenter.mLocation
                        subItemPresenterMLocation = subItemPresenter.mLocation;
                    }
                    updateRegistration(3, subItemPresenterMLocation);
                    // the location text may contain HTML markup; without a text it stays empty
                    if (subItemPresenterMLocation != null && subItemPresenterMLocation.get() != null) {
                        location = Html.fromHtml(subItemPresenterMLocation.get());
                    }
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (subItemPresenter != null) {
                        // read subItemPresenter.mDay
                        subItemPresenterMDay = subItemPresenter.mDay;
                    }
                    updateRegistration(5, subItemPresenterMDay);
                    if (subItemPresenterMDay != null) {
                        day = subItemPresenterMDay.get();
                    }

                // For example, day "12" becomes "12.". String concatenation renders a null day as
                // the text null.
                dayContentDescription = day + ".";
            }
            if ((dirtyFlags & 0x154L) != 0) {

                    if (subItemPresenter != null) {
                        // read subItemPresenter.mSelected
                        subItemPresenterMSelected = subItemPresenter.mSelected;
                    }
                    updateRegistration(6, subItemPresenterMSelected);
                    if (subItemPresenterMSelected != null) {
                        selected = subItemPresenterMSelected.get();
                    }

                // Mask 0x144 is selection, presenter or full pass, and feeds the two text colors.
                // The branch bits 0x400/0x4000 (selected) and 0x200/0x2000 (not selected) record
                // the choice.
                if ((dirtyFlags & 0x144L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Mask 0x154 also includes the color bit 0x10 and feeds the background. 0x10000
                // means selected, which is part of mask 0x11000 and so forces mColor to be read.
                if((dirtyFlags & 0x154L) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x144L) != 0) {
                    // Selected items use the white color resource for both the day and the weekday
                    // text, and unselected items use the text color resource.
                    dayOfMonthTextColor = selected ? getColorFromResource(this.dayOfMonth, R.color.white) : getColorFromResource(this.dayOfMonth, R.color.text);
                    weekdayTextColor = selected ? getColorFromResource(this.mboundView3, R.color.white) : getColorFromResource(this.mboundView3, R.color.text);
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (subItemPresenter != null) {
                        // read subItemPresenter.mWeekday
                        subItemPresenterMWeekday = subItemPresenter.mWeekday;
                    }
                    updateRegistration(7, subItemPresenterMWeekday);
                    if (subItemPresenterMWeekday != null) {
                        weekday = subItemPresenterMWeekday.get();
                    }
            }
        }
        // the color is only needed when a ticket is available or the item is selected
        if ((dirtyFlags & 0x11000L) != 0) {

                // Example: only mSelected changes to true, giving flags 0x40. Then 0x40 & 0x154
                // rereads selected, 0x10000 is set, this block reads mColor, and backgroundColor
                // becomes that color. The tint mask 0x116 misses 0x40, so the tint is left
                // untouched.
                if (subItemPresenter != null) {
                    // read subItemPresenter.mColor
                    subItemPresenterMColor = subItemPresenter.mColor;
                }
                updateRegistration(4, subItemPresenterMColor);
                if (subItemPresenterMColor != null) {
                    color = subItemPresenterMColor.get();
                }
        }
        if ((dirtyFlags & 0x116L) != 0) {
            // With no ticket, the tint is the fixed fallback string whatever mColor holds. With a
            // ticket, it is the presenter's color string, which is null if the presenter or its
            // mColor is null.
            tintColor = ticketAvailable ? color : "#A5A5A5";
        }
        if ((dirtyFlags & 0x154L) != 0) {
            // Unselected items get "#FFFFFF" as background. Selected items get the presenter
            // color.
            backgroundColor = selected ? color : "#FFFFFF";
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // The listener objects are final and never change, so they are attached only on a full
            // pass.
            this.button.setOnClickListener(mCallback43);
            this.detailsButton.setOnClickListener(mCallback42);
            this.mboundView4.setOnClickListener(mCallback41);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            // The button's ripple and selectable state follow ticket availability. Mask 0x106
            // reruns this when mTicketAvailable or the presenter changes, or on a full pass.
            de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings.setForegroundRipple(this.button, ticketAvailable);
            de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings.setSelectable(this.button, ticketAvailable);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            // The content description is set only when getBuildSdkInt() reports 4 or higher, while
            // the day text itself is always written.
            if (getBuildSdkInt() >= 4) {
                this.dayOfMonth.setContentDescription(dayContentDescription);
            }
            TextViewBindingAdapter.setText(this.dayOfMonth, day);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            this.dayOfMonth.setTextColor(dayOfMonthTextColor);
            this.mboundView3.setTextColor(weekdayTextColor);
        }
        // The image and the slot-8 text share one tint value, so they always change together.
        if ((dirtyFlags & 0x116L) != 0) {

            ImageViewBindings.setTint(this.img, tintColor);
            TextViewBindings.setColor(this.mboundView8, tintColor);
        }
        if ((dirtyFlags & 0x154L) != 0) {

            ViewBindings.setColor(this.mboundView1, backgroundColor);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            // Same SDK check as for the day: the weekday's content description is written only
            // when getBuildSdkInt() is 4 or above.
            if (getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(weekdayContentDescription);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, weekday);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            // location is the Spanned value parsed from HTML above, or null when no location text
            // exists.
            TextViewBindingAdapter.setText(this.mboundView4, location);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1, the location text, opens the item. The presenter is read once into a local
            // so that the null check and the call see the same object, and without a presenter the
            // click does nothing.
            case 1: {
                // localize variables for thread safety
                // subItemPresenter != null
                boolean subItemPresenterJavaLangObjectNull = false;
                // subItemPresenter
                de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter subItemPresenter = mSubItemPresenter;



                subItemPresenterJavaLangObjectNull = (subItemPresenter) != (null);
                if (subItemPresenterJavaLangObjectNull) {




                    subItemPresenter.onOverviewItemClick();
                }
                break;
            }
            // Source 2, the details button, opens the item through the same onOverviewItemClick
            // call as the location text.
            case 2: {
                // localize variables for thread safety
                // subItemPresenter != null
                boolean subItemPresenterJavaLangObjectNull = false;
                // subItemPresenter
                de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter subItemPresenter = mSubItemPresenter;



                subItemPresenterJavaLangObjectNull = (subItemPresenter) != (null);
                if (subItemPresenterJavaLangObjectNull) {




                    subItemPresenter.onOverviewItemClick();
                }
                break;
            }
            // Source 3, the button, starts a ticket purchase. Whether it reacts visibly depends on
            // the ripple and selectable state set from mTicketAvailable in executeBindings.
            case 3: {
                // localize variables for thread safety
                // subItemPresenter != null
                boolean subItemPresenterJavaLangObjectNull = false;
                // subItemPresenter
                de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter subItemPresenter = mSubItemPresenter;



                subItemPresenterJavaLangObjectNull = (subItemPresenter) != (null);
                if (subItemPresenterJavaLangObjectNull) {




                    subItemPresenter.buyTicket();
                }
                break;
            }
        }
    }
}
