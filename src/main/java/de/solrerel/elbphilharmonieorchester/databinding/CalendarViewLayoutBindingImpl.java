/*
 * Binds a calendar layout to an ACalendarViewBasePresenter. The presenter's observable fields
 * (show-calendar flag, scroll position and direction, month text, arrow-enabled flags and adapter
 * item list) and its plain getters drive a RecyclerView grid, the alpha and visibility of the
 * toolbar shadows, a month label and two arrow buttons. Each observable is registered under a
 * local field id. A change reaches onFieldChange, which sets one bit in mDirtyFlags and returns
 * true. executeBindings later takes and clears those bits and refreshes only the views whose masks
 * overlap them; bit 0x1000 means a full rebind and is part of every mask. The two arrow containers
 * send clicks through _internalCallbackOnClick to the presenter's clickPrevious or clickNext.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.ImageViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings;
import de.solrerel.elbphilharmonieorchester.bindings.ViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.ACalendarViewAdapter;

/**
 * Implements the click Listener interface so that both arrow listeners call back into this object,
 * each carrying its own source id.
 */
public class CalendarViewLayoutBindingImpl extends CalendarViewLayoutBinding implements de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the month control in slot 10 of the array built by mapBindings, which is why that
        // array has 11 slots (0 to 10).
        sViewsWithIds.put(R.id.month_control, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout calendarLayout;
    @NonNull
    private final android.widget.FrameLayout previousButtonContainer;
    @NonNull
    private final android.widget.ImageView previousButtonIcon;
    @NonNull
    private final android.widget.TextView monthText;
    @NonNull
    private final android.widget.FrameLayout nextButtonContainer;
    @NonNull
    private final android.widget.ImageView nextButtonIcon;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Pending refreshes as a bit set, read and written under synchronized(this): 0x1 show
     * calendar, 0x2 scroll direction, 0x4 presenter, 0x8 scroll position, 0x10 month, 0x20 right
     * arrow, 0x40 left arrow, 0x80 item list, 0x200 toolbar alpha, 0x400 shadow hiding, 0x800
     * layout manager, 0x1000 everything. The constructor replaces the all-ones start value through
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CalendarViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots; the private constructor indexes the returned array by
        // these positions when it casts each view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CalendarViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is how many observables this binding can track, matching local field ids 0 to 7 in
        // onFieldChange. The views after it come from the mapped array by index, and null is
        // passed for views this layout does not provide.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[4]
            , null
            , (RecyclerView) bindings[3]
            , null
            , null
            , (android.widget.LinearLayout) bindings[10]
            , null
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate each view, before the root receives the
        // binding's own tag.
        this.animatedToolbarShadow.setTag(null);
        this.calendarGrid.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.calendarLayout = (android.widget.RelativeLayout) bindings[2];
        this.calendarLayout.setTag(null);
        this.previousButtonContainer = (android.widget.FrameLayout) bindings[5];
        this.previousButtonContainer.setTag(null);
        this.previousButtonIcon = (android.widget.ImageView) bindings[6];
        this.previousButtonIcon.setTag(null);
        this.monthText = (android.widget.TextView) bindings[7];
        this.monthText.setTag(null);
        this.nextButtonContainer = (android.widget.FrameLayout) bindings[8];
        this.nextButtonContainer.setTag(null);
        this.nextButtonIcon = (android.widget.ImageView) bindings[9];
        this.nextButtonIcon.setTag(null);
        this.toolbarShadowNoClaendar.setTag(null);
        // The root tag lets the binding be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback6 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on: 1 calls
        // clickPrevious and 2 calls clickNext.
        mCallback7 = new de.solrerel.elbphilharmonieorchester.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1000 alone already matches every mask in
                // executeBindings, e.g. 0x1000 & 0x1005 is non-zero.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change that arrived during the last pass,
            // counts as pending.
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
        // Local field 2 watches the presenter itself, so its property notifications (ids 0, 51, 22
        // and 28 in onChangePresenter) can mark the view parts that depend on its getters.
        // Registering before the assignment swaps the listener from the old presenter to the new
        // one.
        updateRegistration(2, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setFragmentManager(@Nullable androidx.fragment.app.FragmentManager FragmentManager) {
        this.mFragmentManager = FragmentManager;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that was given to updateRegistration. Returning true
        // tells the base class that a rebind is needed, and false means the change is ignored; an
        // id outside 0 to 7 falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMShowCalendar((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterMScrollDirection((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter) object, fieldId);
            case 3 :
                return onChangePresenterMScrollPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangePresenterMMonth((de.renvivex.mvplib.util.ObservableString) object, fieldId);
            case 5 :
                return onChangePresenterMArrowRightEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangePresenterMArrowLeftEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePresenterMAdapterGetItems((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter>) object, fieldId);
        }
        return false;
    }
    /**
     * Each single-field handler reacts only to fieldId 0, the notification for the whole
     * observable value, and sets that field's bit.
     */
    private boolean onChangePresenterMShowCalendar(androidx.databinding.ObservableBoolean PresenterMShowCalendar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMScrollDirection(androidx.databinding.ObservableInt PresenterMScrollDirection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x4, which every presenter-based mask contains, so every part refreshes. The
     * other ids set narrower bits, so a toolbar alpha change (51), for example, matches only the
     * masks containing 0x200.
     */
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 51: tool bar alpha
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // 22: hide tool bar shadow
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // 28: layout manager
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMScrollPosition(androidx.databinding.ObservableInt PresenterMScrollPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMMonth(de.renvivex.mvplib.util.ObservableString PresenterMMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMArrowRightEnabled(androidx.databinding.ObservableBoolean PresenterMArrowRightEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMArrowLeftEnabled(androidx.databinding.ObservableBoolean PresenterMArrowLeftEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMAdapterGetItems(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.CalendarViewDatePresenter> PresenterMAdapterGetItems, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so a change that arrives while views are
        // being updated sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ACalendarViewBasePresenter presenter = mPresenter;
        float presenterToolBarAlpha = 0f;
        boolean presenterMShowCalendarGet = false;
        int presenterMScrollDirectionGet = 0;
        int presenterMScrollPositionGet = 0;
        ACalendarViewAdapter presenterAdapter = null;
        ObservableList presenterMAdapterGetItems = null;
        boolean showToolBarShadow = false;
        String presenterMMonthString = null;
        String presenterMArrowRightEnabledColor = null;
        String presenterMArrowLeftEnabledColor = null;
        RecyclerView.LayoutManager presenterLayoutManager = null;
        RecyclerView.OnScrollListener presenterMScrollListener = null;

        // 0x1eff covers every bit that reads presenter data; if none of them is set, no values are
        // computed.
        if ((dirtyFlags & 0x1effL) != 0) {
            // 0x1005 is 0x1000 | 0x4 | 0x1, so the show-calendar flag is read on a full rebind, on
            // a new presenter, or when that ObservableBoolean itself changes. The masks below
            // follow the same pattern.
            if ((dirtyFlags & 0x1005L) != 0) {
                // read presenter.mShowCalendar
                ObservableBoolean presenterMShowCalendar = null;
                if (presenter != null) {
                    presenterMShowCalendar = presenter.mShowCalendar;
                }
                // Registers even when the field is null, which drops any listener left on a
                // previous presenter's field.
                updateRegistration(0, presenterMShowCalendar);
                if (presenterMShowCalendar != null) {
                    presenterMShowCalendarGet = presenterMShowCalendar.get();
                }
            }
            // The layout manager comes from a getter, not an observable, so it refreshes only
            // through bit 0x800 (property 28) or the presenter and full-rebind bits.
            if ((dirtyFlags & 0x1804L) != 0 && presenter != null) {
                presenterLayoutManager = presenter.getLayoutManager();
            }
            if ((dirtyFlags & 0x100eL) != 0) {
                // read presenter.mScrollDirection and presenter.mScrollPosition
                ObservableInt presenterMScrollDirection = null;
                ObservableInt presenterMScrollPosition = null;
                if (presenter != null) {
                    presenterMScrollDirection = presenter.mScrollDirection;
                    presenterMScrollPosition = presenter.mScrollPosition;
                }
                // Both scroll values share one block and one view call, so a change to either one
                // re-applies position and direction together.
                updateRegistration(1, presenterMScrollDirection);
                updateRegistration(3, presenterMScrollPosition);
                if (presenterMScrollDirection != null) {
                    presenterMScrollDirectionGet = presenterMScrollDirection.get();
                }
                if (presenterMScrollPosition != null) {
                    presenterMScrollPositionGet = presenterMScrollPosition.get();
                }
            }
            // Registering the list under id 7 means that later additions or removals set 0x80
            // through onChangePresenterMAdapterGetItems.
            if ((dirtyFlags & 0x1084L) != 0) {
                // read presenter.mAdapter.getItems()
                if (presenter != null) {
                    presenterAdapter = presenter.mAdapter;
                }
                if (presenterAdapter != null) {
                    presenterMAdapterGetItems = presenterAdapter.getItems();
                }
                updateRegistration(7, presenterMAdapterGetItems);
            }
            // With no presenter the shadow counts as not hidden, so showToolBarShadow becomes
            // true.
            if ((dirtyFlags & 0x1404L) != 0) {
                // read !presenter.hideToolBarShadow
                showToolBarShadow = !(presenter != null ? presenter.isHideToolBarShadow() : false);
            }
            if ((dirtyFlags & 0x1014L) != 0) {
                // read presenter.mMonth
                ObservableField presenterMMonth = null;
                if (presenter != null) {
                    presenterMMonth = presenter.mMonth;
                }
                updateRegistration(4, presenterMMonth);
                if (presenterMMonth != null) {
                    presenterMMonthString = (String) presenterMMonth.get();
                }
            }
            if ((dirtyFlags & 0x1024L) != 0) {
                // read presenter.mArrowRightEnabled
                ObservableBoolean presenterMArrowRightEnabled = null;
                if (presenter != null) {
                    presenterMArrowRightEnabled = presenter.mArrowRightEnabled;
                }
                updateRegistration(5, presenterMArrowRightEnabled);
                boolean presenterMArrowRightEnabledGet = false;
                if (presenterMArrowRightEnabled != null) {
                    presenterMArrowRightEnabledGet = presenterMArrowRightEnabled.get();
                }
                dirtyFlags |= presenterMArrowRightEnabledGet ? 0x10000L : 0x8000L;
                // An enabled arrow gets the first color string and a disabled one gets the second;
                // a null presenter or a null field counts as disabled.
                presenterMArrowRightEnabledColor = presenterMArrowRightEnabledGet ? "#333333" : "#DEDEDE";
            }
            if ((dirtyFlags & 0x1044L) != 0) {
                // read presenter.mArrowLeftEnabled
                ObservableBoolean presenterMArrowLeftEnabled = null;
                if (presenter != null) {
                    presenterMArrowLeftEnabled = presenter.mArrowLeftEnabled;
                }
                updateRegistration(6, presenterMArrowLeftEnabled);
                boolean presenterMArrowLeftEnabledGet = false;
                if (presenterMArrowLeftEnabled != null) {
                    presenterMArrowLeftEnabledGet = presenterMArrowLeftEnabled.get();
                }
                dirtyFlags |= presenterMArrowLeftEnabledGet ? 0x4000L : 0x2000L;
                presenterMArrowLeftEnabledColor = presenterMArrowLeftEnabledGet ? "#333333" : "#DEDEDE";
            }
            // The scroll listener is a plain field, so it is re-read only on a new presenter or a
            // full rebind.
            if ((dirtyFlags & 0x1004L) != 0 && presenter != null) {
                presenterMScrollListener = presenter.mScrollListener;
            }
            if ((dirtyFlags & 0x1204L) != 0) {
                // shadow alpha follows the tool bar alpha, scaled to 60 %
                if (presenter != null) {
                    presenterToolBarAlpha = presenter.getToolBarAlpha();
                }
                // For example, a toolbar alpha of 0.5 gives 0.3 for both shadows. With no
                // presenter the value stays 0, which makes them fully transparent.
                presenterToolBarAlpha *= 0.6f;
            }
        }
        // View.setAlpha exists only from API 11, hence the build check; both shadow views receive
        // the same value.
        if ((dirtyFlags & 0x1204L) != 0 && getBuildSdkInt() >= 11) {
            this.animatedToolbarShadow.setAlpha(presenterToolBarAlpha);
            this.toolbarShadowNoClaendar.setAlpha(presenterToolBarAlpha);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.calendarGrid.setLayoutManager(presenterLayoutManager);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            RecyclerViewBindings.setScrollListener(this.calendarGrid, presenterMScrollListener);
        }
        if ((dirtyFlags & 0x1084L) != 0) {
            // Items and adapter are passed together; both stay null when the presenter or its
            // adapter is null.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItemsWithAdapter(this.calendarGrid, presenterMAdapterGetItems, presenterAdapter);
        }
        if ((dirtyFlags & 0x100eL) != 0) {
            // Position and direction fall back to 0 when the presenter or either field is null.
            RecyclerViewBindings.setPositionDirected(this.calendarGrid, presenterMScrollPositionGet, presenterMScrollDirectionGet);
        }
        if ((dirtyFlags & 0x1005L) != 0) {
            // Passes the show-calendar boolean to ViewBindings.setAnimateInt on the calendar
            // container; it is false when the presenter is missing.
            ViewBindings.setAnimateInt(this.calendarLayout, presenterMShowCalendarGet);
        }
        // Listeners are attached only on a full rebind. They read mPresenter at click time, so
        // swapping the presenter later needs no reattachment.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.previousButtonContainer.setOnClickListener(mCallback6);
            this.nextButtonContainer.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            ImageViewBindings.setTint(this.previousButtonIcon, presenterMArrowLeftEnabledColor);
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            TextViewBindingAdapter.setText(this.monthText, presenterMMonthString);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            ImageViewBindings.setTint(this.nextButtonIcon, presenterMArrowRightEnabledColor);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            // showToolBarShadow is converted to a visibility value for the second shadow view.
            this.toolbarShadowNoClaendar.setVisibility(BindingConversions.convertBooleanToVisibility(showToolBarShadow));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean javaLangObjectNullPresenter = false;
        // presenter
        de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter presenter = null;
        // sourceId is the id given when each listener was built: 1 for the previous container and
        // 2 for the next one. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                javaLangObjectNullPresenter = (presenter) != (null);
                // mPresenter is read once into a local, so a click that arrives with no presenter
                // set is ignored instead of failing.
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
