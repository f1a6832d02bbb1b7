/*
 * Binds a second calendar control layout to the same ACalendarViewBasePresenter type. The
 * presenter's month text and arrow flags drive a date label and the tint of two arrow images, and
 * its viewPagerDates list, passed together with the fragment manager, feeds a ViewPager. Five
 * local fields (presenter, month, both arrow flags, date list) report changes through
 * onFieldChange as bits in mDirtyFlags. setPresenter and setFragmentManager set their own bits,
 * and executeBindings takes and clears the bits and updates only the views whose masks overlap
 * them, with 0x40 meaning a full rebind. The arrow images act as buttons and route clicks to
 * clickPrevious or clickNext.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import de.renvivex.mvplib.bindings.ViewPagerBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter;

import java.util.Calendar;

public class CalendarViewLayoutBindingSw600dpImpl extends CalendarViewLayoutBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No slot is assigned by view id, so every entry in the five-element array comes from
        // mapBindings finding tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Pending refreshes, read and written under synchronized(this): 0x1 presenter, 0x2 month, 0x4
     * right arrow, 0x8 left arrow, 0x10 date list, 0x20 fragment manager, 0x40 everything.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CalendarViewLayoutBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots, indices 0 to 4, which the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CalendarViewLayoutBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables tracked, local field ids 0 to 4. Views come from the
        // mapped array by index, with null where this layout has no matching view.
        super(bindingComponent, root, 5
            , null
            , (android.widget.TextView) bindings[1]
            , null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , null
            , (ViewPager) bindings[4]
            , null
            );
        this.calendarDateDisplay.setTag(null);
        this.calendarNextButton.setTag(null);
        this.calendarPrevButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabletCalendarControlViewpager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        mCallback4 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, which also attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings, so this value alone refreshes
                // everything.
                mDirtyFlags = 0x40L;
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
        // 36: presenter, 19: fragmentManager
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter) variable);
        }
        else if (19 == variableId) {
            setFragmentManager((androidx.fragment.app.FragmentManager) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter Presenter) {
        // Local field 0 watches the presenter, so replacing it moves the listener off the old
        // instance.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
        // Marks 0x20, which is part of the 0x71 mask, so the ViewPager items are set again with
        // the new manager.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id from updateRegistration; any id outside 0 to 4 returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter) object, fieldId);
            case 1 :
                return onChangePresenterMMonth((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 2 :
                return onChangePresenterMArrowRightEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenterMArrowLeftEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangePresenterViewPagerDates((androidx.databinding.ObservableList<java.util.Calendar>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts here; any other presenter property notification returns false and
     * triggers no refresh.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMMonth(de.renvivex.mvplib.util.ObservableString PresenterMMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMArrowRightEnabled(androidx.databinding.ObservableBoolean PresenterMArrowRightEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMArrowLeftEnabled(androidx.databinding.ObservableBoolean PresenterMArrowLeftEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterViewPagerDates(androidx.databinding.ObservableList<java.util.Calendar> PresenterViewPagerDates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so changes that arrive during this pass stay
        // queued for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ACalendarViewBasePresenter presenter = mPresenter;
        // Local copy, so the adapter call below sees one value for the whole pass.
        FragmentManager fragmentManager = mFragmentManager;
        String presenterMMonthString = null;
        String presenterMArrowRightEnabledColor = null;
        String presenterMArrowLeftEnabledColor = null;
        ObservableList<Calendar> presenterViewPagerDates = null;

        // 0x7f covers every bit from 0x1 to 0x40; if none is set, all values keep their null
        // defaults and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 is 0x40 | 0x2 | 0x1: the month is read on a full rebind, a new presenter, or a
            // change of the month field.
            if ((dirtyFlags & 0x43L) != 0) {
                // read presenter.mMonth
                ObservableField presenterMMonth = null;
                if (presenter != null) {
                    presenterMMonth = presenter.mMonth;
                }
                updateRegistration(1, presenterMMonth);
                if (presenterMMonth != null) {
                    presenterMMonthString = (String) presenterMMonth.get();
                }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                // read presenter.mArrowRightEnabled
                ObservableBoolean presenterMArrowRightEnabled = null;
                if (presenter != null) {
                    presenterMArrowRightEnabled = presenter.mArrowRightEnabled;
                }
                updateRegistration(2, presenterMArrowRightEnabled);
                boolean presenterMArrowRightEnabledGet = false;
                if (presenterMArrowRightEnabled != null) {
                    presenterMArrowRightEnabledGet = presenterMArrowRightEnabled.get();
                }
                dirtyFlags |= presenterMArrowRightEnabledGet ? 0x100L : 0x80L;
                // An enabled arrow gets the first color string and a disabled one the second; a
                // null presenter or field counts as disabled.
                presenterMArrowRightEnabledColor = presenterMArrowRightEnabledGet ? "#333333" : "#AAAAAA";
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // read presenter.mArrowLeftEnabled
                ObservableBoolean presenterMArrowLeftEnabled = null;
                if (presenter != null) {
                    presenterMArrowLeftEnabled = presenter.mArrowLeftEnabled;
                }
                updateRegistration(3, presenterMArrowLeftEnabled);
                boolean presenterMArrowLeftEnabledGet = false;
                if (presenterMArrowLeftEnabled != null) {
                    presenterMArrowLeftEnabledGet = presenterMArrowLeftEnabled.get();
                }
                dirtyFlags |= presenterMArrowLeftEnabledGet ? 0x400L : 0x200L;
                presenterMArrowLeftEnabledColor = presenterMArrowLeftEnabledGet ? "#333333" : "#AAAAAA";
            }
            // 0x71 is 0x40 | 0x20 | 0x10 | 0x1, so a new fragment manager alone re-runs this
            // block. Registering the list under id 4 means later list changes set 0x10.
            if ((dirtyFlags & 0x71L) != 0) {
                // read presenter.viewPagerDates
                if (presenter != null) {
                    presenterViewPagerDates = presenter.viewPagerDates;
                }
                updateRegistration(4, presenterViewPagerDates);
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The text is null when the presenter or its month field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.calendarDateDisplay, presenterMMonthString);
        }
        // Listeners are attached only on a full rebind; they look up mPresenter when clicked.
        if ((dirtyFlags & 0x40L) != 0) {
            this.calendarNextButton.setOnClickListener(mCallback4);
            this.calendarPrevButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            ImageViewBindings.setTint(this.calendarNextButton, presenterMArrowRightEnabledColor);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindings.setTint(this.calendarPrevButton, presenterMArrowLeftEnabledColor);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // The pager adapter is given as a fully qualified class name string, not a class
            // reference, so renaming or moving that class is not caught by the compiler here.
            ViewPagerBindings.setItems(this.tabletCalendarControlViewpager, presenterViewPagerDates, "de.solrerel.elbphilharmonieorchester.ui.adapter.CalendarControlTabletPagerAdapter", fragmentManager);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter presenter = null;
        // presenter != null
        boolean javaLangObjectNullPresenter = false;
        // Source id 1 comes from mCallback3 on the previous button and calls clickPrevious; 2
        // comes from mCallback4 on the next button and calls clickNext.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                javaLangObjectNullPresenter = (presenter) != (null);
                // A click that arrives while no presenter is set does nothing.
                if (javaLangObjectNullPresenter) {



                    presenter.clickPrevious();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                javaLangObjectNullPresenter = (presenter) != (null);
                if (javaLangObjectNullPresenter) {



                    presenter.clickNext();
                }
                break;
            }
        }
    }
}
