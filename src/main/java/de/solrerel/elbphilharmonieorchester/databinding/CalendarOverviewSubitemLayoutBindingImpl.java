/*
 * Binds a calendar overview sub-item card to a CalendarOverviewSubItemPresenter, whose observable
 * weekday, weekday description, day, location, color, selection and ticket fields drive the card's
 * texts, content descriptions, text colors and tints. Setting the presenter, or a change in any
 * observed field, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits and updates only the views whose masks they hit. During that pass it re-registers
 * each observable under a fixed slot, so onFieldChange can map later change events back to their
 * bit. Clicks on the button and the detail arrow go through two numbered callbacks into the
 * presenter.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.solrerel.elbphilharmonieorchester.R;

public class CalendarOverviewSubitemLayoutBindingImpl extends CalendarOverviewSubitemLayoutBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound here, so mapBindings gets a null include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // overview_text is found by its id and kept at slot 9 of the bindings array.
        // executeBindings never writes to that slot.
        sViewsWithIds.put(R.id.overview_text, 9);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Day text. Its text, content description, text color and ViewBindings color follow mDay and
     * mSelected.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Weekday text. Its text comes from mWeekday, its content description from
     * mWeekdayContentDescription, and its colors from mSelected.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Location text, filled with the HTML-parsed value of mLocation.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Gets the same color string as the img tint, so both change together with ticket
     * availability.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Both listeners are created once in the constructor with ids 1 and 2, and
     * _internalCallbackOnClick switches on those ids.
     */
    private final android.view.View.OnClickListener mCallback78;

    public CalendarOverviewSubitemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and collects 10 views into an array indexed by binding
        // slot; the private constructor then takes them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CalendarOverviewSubitemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the onFieldChange cases 0 to 7.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[5]
            , null
            , (RelativeLayout) bindings[8]
            , null
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , null
            );
        // The tags were only needed to locate the views during mapping, so they are cleared once
        // each view is held in a field.
        this.button.setTag(null);
        this.detailArrow.setTag(null);
        this.img.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback77 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // Id 1 is attached to the button and id 2 to the detail arrow in executeBindings. The
        // numbers must stay in step with the cases in _internalCallbackOnClick.
        mCallback78 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass to set every view, including the click listeners,
        // which are bound only under the 0x100 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-rebind bit. Every mask in executeBindings contains it, so
                // every block runs. Assigning it replaces any earlier bits instead of adding to
                // them.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 46 is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (46 == variableId) {
            setSubItemPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubItemPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter SubItemPresenter) {
        // Slot 2 watches the presenter object itself. A whole-object change on it then marks 0x4
        // through onChangeSubItemPresenter.
        updateRegistration(2, SubItemPresenter);
        this.mSubItemPresenter = SubItemPresenter;
        synchronized(this) {
            // 0x4 is part of every presenter-dependent mask, so swapping presenters rereads all of
            // its fields and registers the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots map to bits as follows: 0 weekday description 0x1, 1 ticket 0x2, 2 presenter
        // 0x4, 3 location 0x8, 4 color 0x10, 5 day 0x20, 6 selected 0x40, 7 weekday 0x80. A true
        // result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSubItemPresenterMWeekdayContentDescription((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeSubItemPresenterMTicketAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubItemPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter) object, fieldId);
            case 3 :
                return onChangeSubItemPresenterMLocation((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 4 :
                return onChangeSubItemPresenterMColor((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangeSubItemPresenterMDay((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 6 :
                return onChangeSubItemPresenterMSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeSubItemPresenterMWeekday((de.renvivex.mvplib.util.ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMWeekdayContentDescription(de.renvivex.mvplib.util.ObservableString SubItemPresenterMWeekdayContentDescription, int fieldId) {
        // Only fieldId 0, the data binding id for all properties, marks the bit. The handlers
        // below all follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMTicketAvailable(androidx.databinding.ObservableBoolean SubItemPresenterMTicketAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenter(de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter SubItemPresenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMLocation(de.renvivex.mvplib.util.ObservableString SubItemPresenterMLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMColor(de.renvivex.mvplib.util.ObservableString SubItemPresenterMColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMDay(de.renvivex.mvplib.util.ObservableString SubItemPresenterMDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMSelected(androidx.databinding.ObservableBoolean SubItemPresenterMSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubItemPresenterMWeekday(de.renvivex.mvplib.util.ObservableString SubItemPresenterMWeekday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and clearing them under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ticketAvailable = false;
        java.lang.String subItemPresenterMDay = null;
        int colorStateList_selected = 0;
        java.lang.String subItemPresenterMWeekdayGetValue = null;
        boolean subItemPresenterMSelectedGet = false;
        java.lang.String subItemPresenterMWeekdayContentDescriptionGetValue = null;
        java.lang.String subItemPresenterMColorGetValue = null;
        java.lang.String subItemPresenterMDayGetValuePresenterMDayContentDescription = null;
        int colorStateList_selectedMboundView2AndroidColorWhiteMboundView2AndroidColorText = 0;
        java.lang.String subItemPresenterColorImgGetColorDrawableDimen1bdbdbd = null;
        android.text.Spanned mLocationMLocationHtml = null;
        java.lang.String colorStateList_selectedInt0xff000000MColor = null;
        de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter subItemPresenter = mSubItemPresenter;

        // Mask 0x105 covers the weekday description bit, the presenter bit and the full-rebind
        // bit.
        if ((dirtyFlags & 0x105L) != 0) {
                ObservableField weekdayContentDescriptionField = null;
                if (subItemPresenter != null) {
                    // read subItemPresenter.mWeekdayContentDescription
                    weekdayContentDescriptionField = subItemPresenter.mWeekdayContentDescription;
                }
                // Passing a null observable here drops the observer for slot 0. A missing
                // presenter therefore leaves nothing registered and the value null.
                updateRegistration(0, weekdayContentDescriptionField);
                if (weekdayContentDescriptionField != null) {
                    subItemPresenterMWeekdayContentDescriptionGetValue = (String) weekdayContentDescriptionField.get();
                }
        }
        // Mask 0x116 also includes the color bit 0x10. The img tint depends on both ticket state
        // and color, so the ticket flag must be reread even when only the color changed.
        if ((dirtyFlags & 0x116L) != 0) {
                ObservableBoolean ticketAvailableField = null;
                if (subItemPresenter != null) {
                    // read subItemPresenter.mTicketAvailable
                    ticketAvailableField = subItemPresenter.mTicketAvailable;
                }
                updateRegistration(1, ticketAvailableField);
                if (ticketAvailableField != null) {
                    ticketAvailable = ticketAvailableField.get();
                }
            // The ticket result is recorded as derived bits, 0x1000 for available and 0x800 for
            // not. Later blocks read these local bits, not mDirtyFlags.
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
                ObservableField locationField = null;
                if (subItemPresenter != null) {
                    // read subItemPresenter.mLocation
                    locationField = subItemPresenter.mLocation;
                }
                updateRegistration(3, locationField);
                // Non-null location text is parsed as HTML on every change to 0x8, the presenter or
                // a full rebind.
                java.lang.String locationValue = locationField != null ? (String) locationField.get() : null;
                // With a null location, the Spanned stays null and setText clears mboundView4.
                if (locationValue != null) {
                    mLocationMLocationHtml = Html.fromHtml(locationValue);
                }
        }
        // The day text feeds both the visible text and the content description, which is the day
        // followed by a period.
        if ((dirtyFlags & 0x124L) != 0) {
                ObservableField dayField = null;
                if (subItemPresenter != null) {
                    // read subItemPresenter.mDay
                    dayField = subItemPresenter.mDay;
                }
                updateRegistration(5, dayField);
                if (dayField != null) {
                    subItemPresenterMDay = (String) dayField.get();
                }


                // read subItemPresenter.mDay + "."
                subItemPresenterMDayGetValuePresenterMDayContentDescription = subItemPresenterMDay + ".";
        }
        // Mask 0x154 includes the color bit because the selected-dependent color string uses
        // mColor. Mask 0x144 below leaves it out, since the resource text colors do not depend on
        // mColor.
        if ((dirtyFlags & 0x154L) != 0) {
                ObservableBoolean selectedField = null;
                if (subItemPresenter != null) {
                    // read subItemPresenter.mSelected
                    selectedField = subItemPresenter.mSelected;
                }
                updateRegistration(6, selectedField);
                if (selectedField != null) {
                    subItemPresenterMSelectedGet = selectedField.get();
                }
            if((dirtyFlags & 0x144L) != 0) {
                if(subItemPresenterMSelectedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // 0x4000 for selected or 0x2000 for not feeds the 0x5000 gate that decides whether
            // mColor is read.
            if((dirtyFlags & 0x154L) != 0) {
                if(subItemPresenterMSelectedGet) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // The white or text color resource is looked up against each view it is applied to.
            if ((dirtyFlags & 0x144L) != 0) {
                // read mSelected ? @color/white : @color/text
                colorStateList_selected = subItemPresenterMSelectedGet ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.text);
                // read mSelected ? @color/white : @color/text
                colorStateList_selectedMboundView2AndroidColorWhiteMboundView2AndroidColorText = subItemPresenterMSelectedGet ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.text);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
                ObservableField weekdayField = null;
                if (subItemPresenter != null) {
                    // read subItemPresenter.mWeekday
                    weekdayField = subItemPresenter.mWeekday;
                }
                updateRegistration(7, weekdayField);
                if (weekdayField != null) {
                    subItemPresenterMWeekdayGetValue = (String) weekdayField.get();
                }
        }
        // mColor is only needed when the ticket is available or the item is selected
        if ((dirtyFlags & 0x5000L) != 0) {
                // Example: only mColor changes, so the dirty bits are 0x10. The 0x116 block reads
                // the ticket flag; if it is true, 0x1000 is set. The 0x154 block reads mSelected
                // and sets 0x4000 or 0x2000. Then 0x5000 is non-zero whenever the ticket is
                // available or the item is selected, and the color is read.
                ObservableField colorField = null;
                if (subItemPresenter != null) {
                    // read subItemPresenter.mColor
                    colorField = subItemPresenter.mColor;
                }
                updateRegistration(4, colorField);
                if (colorField != null) {
                    subItemPresenterMColorGetValue = (String) colorField.get();
                }
        }
        // When no ticket is available, the tint uses the fixed color string instead of mColor.
        // When one is available, 0x1000 was set above, so mColor has been read.
        if ((dirtyFlags & 0x116L) != 0) {
                // read ticketAvailable ? subItemPresenter.mColor : "#bdbdbd"
                subItemPresenterColorImgGetColorDrawableDimen1bdbdbd = ticketAvailable ? subItemPresenterMColorGetValue : "#bdbdbd";
        }
        // A selected item shows the presenter color, and any other item shows the fixed color
        // string.
        if ((dirtyFlags & 0x154L) != 0) {
                // read mSelected ? subItemPresenter.mColor : "#FFFFFF"
                colorStateList_selectedInt0xff000000MColor = subItemPresenterMSelectedGet ? subItemPresenterMColorGetValue : "#FFFFFF";
        }
        // The listeners never change, so they are bound only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.button.setOnClickListener(mCallback77);
            this.detailArrow.setOnClickListener(mCallback78);
        }
        // Mask 0x106 leaves out the color bit. The ripple and selectability follow only the ticket
        // flag, not the tint.
        if ((dirtyFlags & 0x106L) != 0) {
            de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings.setForegroundRipple(this.button, ticketAvailable);
            de.solrerel.elbphilharmonieorchester.bindings.LayoutBindings.setSelectable(this.button, ticketAvailable);
        }
        if ((dirtyFlags & 0x116L) != 0) {
            // img and mboundView7 share one color string, so both grey out or take mColor
            // together.
            de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings.setTint(this.img, subItemPresenterColorImgGetColorDrawableDimen1bdbdbd);
            de.solrerel.elbphilharmonieorchester.bindings.TextViewBindings.setColor(this.mboundView7, subItemPresenterColorImgGetColorDrawableDimen1bdbdbd);
        }
        if ((dirtyFlags & 0x154L) != 0) {
            // All three views get the same selected-dependent color string. The text colors are
            // set separately from resources further down.
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setColor(this.mboundView1, colorStateList_selectedInt0xff000000MColor);
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setColor(this.mboundView2, colorStateList_selectedInt0xff000000MColor);
            de.solrerel.elbphilharmonieorchester.bindings.ViewBindings.setColor(this.mboundView3, colorStateList_selectedInt0xff000000MColor);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            // The content description is applied only when the build SDK is at least 4. The text
            // is set either way.
            if (getBuildSdkInt() >= 4) {
                this.mboundView2.setContentDescription(subItemPresenterMDayGetValuePresenterMDayContentDescription);
            }
            TextViewBindingAdapter.setText(this.mboundView2, subItemPresenterMDay);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // These colors were resolved in the 0x144 block, so this mask must stay equal to that
            // one, or stale zeros would be written.
            this.mboundView2.setTextColor(colorStateList_selectedMboundView2AndroidColorWhiteMboundView2AndroidColorText);
            this.mboundView3.setTextColor(colorStateList_selected);
        }
        if ((dirtyFlags & 0x105L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(subItemPresenterMWeekdayContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // A null weekday, whether from a missing presenter or an empty field, clears the text.
            TextViewBindingAdapter.setText(this.mboundView3, subItemPresenterMWeekdayGetValue);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            // The text is the parsed Spanned, so markup in the location is shown as formatting
            // rather than as raw tags.
            TextViewBindingAdapter.setText(this.mboundView4, mLocationMLocationHtml);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // subItemPresenter != null
        boolean subItemPresenterJavaLangObjectNull = false;
        // subItemPresenter
        de.solrerel.elbphilharmonieorchester.presenter.CalendarOverviewSubItemPresenter subItemPresenter = mSubItemPresenter;



        // The presenter is read once into a local, so the null check and the call use the same
        // object. A click with no presenter set does nothing.
        subItemPresenterJavaLangObjectNull = (subItemPresenter) != (null);
        if (subItemPresenterJavaLangObjectNull) {


            // Id 1 comes from the button and buys a ticket. Id 2 comes from the detail arrow and
            // opens the overview item. Any other id is ignored.
            switch(sourceId) {
                case 1: {
                    subItemPresenter.buyTicket();
                    break;
                }
                case 2: {
                    subItemPresenter.onOverviewItemClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
