/*
 * Keeps the wide-screen calendar screen's views in step with a CalendarScreenPresenter, following
 * the same dirty-bit scheme as the phone binding but with a different view set. setPresenter
 * stores and watches the presenter, onFieldChange turns each observed change into one bit of
 * mDirtyFlags, and executeBindings takes and clears those bits under the lock before re-reading
 * only the matching presenter values. Those values drive the details recycler, the details
 * container and an empty-search text view, and the same presenter is handed to the included
 * toolbar and loading-error bindings. A full invalidate turns off the recycler's animation instead
 * of setting padding.
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings;
import de.solrerel.elbphilharmonieorchester.presenter.ICalendarOverviewEntry;

public class FragmentCalendarScreenBindingSw600dpImpl extends FragmentCalendarScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View slot 0 holds the calendar_toolbar include, bound into slot 5, and slot 2, the
        // details container, holds the loading_error_state include, bound into slot 6; 8 is the
        // total slot count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_toolbar"},
            new int[] {5},
            new int[] {R.layout.calendar_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"loading_error_state"},
            new int[] {6},
            new int[] {R.layout.loading_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // The tablet calendar container is looked up by its id and stored in slot 7.
        sViewsWithIds.put(R.id.calendar_view_tablet_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FragmentCalendarScreenBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views into an 8-element array for the private constructor to cast slot by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarScreenBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes calendarDetailsContainer and slot 7 the tablet container, while the phone
        // container is null because this layout lacks one; 7 is the number of observable slots,
        // matching cases 0 to 6 of onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[2]
            , (de.solrerel.elbphilharmonieorchester.ui.views.StatefulRecyclerView) bindings[3]
            , (android.widget.FrameLayout) null
            , (android.widget.FrameLayout) bindings[7]
            , (de.solrerel.elbphilharmonieorchester.databinding.CalendarToolbarBinding) bindings[5]
            );
        this.calendarDetailsContainer.setTag(null);
        this.calendarDetailsRecycler.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[6];
        // The loading-error binding sits inside the details container and is registered as a
        // contained binding, as the toolbar is below.
        setContainedBinding(this.mboundView2);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // The first pass is a full one, so every expression is bound and the animation is turned
        // off once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x100 overwrites pending bits, which is enough because every mask in
                // executeBindings includes 0x100.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, since they bind the same presenter and
        // are executed at the end of each pass.
        toolbarBinding.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or either included binding
            // reports some.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 36 is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        // 36: presenter variable id
        if (36 == variableId) {
            setPresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter Presenter) {
        // Slot 3 watches the presenter, routing its property changes to onFieldChange case 3; a
        // new presenter replaces the earlier registration.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Every presenter-reading mask contains 0x8, so a new presenter refreshes every value
            // taken from it but does not repeat the animation setting.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets the one dirty bit listed in the flag mapping for its slot and returns
        // true to ask for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterMOverviewEntries((androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.ICalendarOverviewEntry>) object, fieldId);
            case 1 :
                return onChangePresenterMScrollingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterMFirstScrolling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangePresenter((de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter) object, fieldId);
            case 4 :
                return onChangePresenterMRecyclerPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeToolbarBinding((de.solrerel.elbphilharmonieorchester.databinding.CalendarToolbarBinding) object, fieldId);
            case 6 :
                return onChangePresenterMIsEmptySearchState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterMOverviewEntries(androidx.databinding.ObservableList<de.solrerel.elbphilharmonieorchester.presenter.ICalendarOverviewEntry> PresenterMOverviewEntries, int fieldId) {
        // Only fieldId 0, a change of the whole observed object, sets a bit; other ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMScrollingEnabled(androidx.databinding.ObservableBoolean PresenterMScrollingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMFirstScrolling(androidx.databinding.ObservableBoolean PresenterMFirstScrolling, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter Presenter, int fieldId) {
        // A general change (0) sets 0x8 and refreshes everything read from the presenter, while id
        // 28 sets only 0x80, so just getLayoutManager() is called again and its result set on the
        // recycler.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMRecyclerPosition(androidx.databinding.ObservableInt PresenterMRecyclerPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(de.solrerel.elbphilharmonieorchester.databinding.CalendarToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterMIsEmptySearchState(androidx.databinding.ObservableBoolean PresenterMIsEmptySearchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock so a change made during this pass sets a new
        // bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter presenter = mPresenter;
        // read Presenter.mScrollListener
        RecyclerView.OnScrollListener presenterMScrollListener = null;
        // read Presenter.mOverviewEntries
        ObservableList<ICalendarOverviewEntry> presenterMOverviewEntries = null;
        // read Presenter.getLayoutManager()
        RecyclerView.LayoutManager presenterLayoutManager = null;
        // read Presenter.mScrollingEnabled.get()
        boolean presenterMScrollingEnabledGet = false;
        // read Presenter.mFirstScrolling.get()
        boolean presenterMFirstScrollingGet = false;
        // read Presenter.mRecyclerPosition.get()
        int presenterMRecyclerPositionGet = 0;
        // read Presenter.mIsEmptySearchState.get()
        boolean presenterMIsEmptySearchStateGet = false;
        // read !Presenter.mIsEmptySearchState.get()
        boolean presenterMIsEmptySearchStateGetNot = false;

        // The toolbar bit 0x20 is absent from 0x1df, so a pass caused only by it does no presenter
        // reads and just runs the included bindings at the end.
        if ((dirtyFlags & 0x1dfL) != 0) {
            if ((dirtyFlags & 0x108L) != 0 && presenter != null) {
                presenterMScrollListener = presenter.mScrollListener;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (presenter != null) {
                    presenterMOverviewEntries = presenter.mOverviewEntries;
                }
                // Registering the list on every read keeps the binding attached to whichever list
                // the presenter now holds, or to null when there is no presenter.
                updateRegistration(0, presenterMOverviewEntries);
            }
            if ((dirtyFlags & 0x188L) != 0 && presenter != null) {
                presenterLayoutManager = presenter.getLayoutManager();
            }
            // The three scroll values are read as a group because setPosition takes all three; a
            // change to just mScrollingEnabled (0x2) still re-reads the position and
            // first-scrolling values.
            if ((dirtyFlags & 0x11eL) != 0) {
                ObservableBoolean presenterMScrollingEnabled = null;
                ObservableBoolean presenterMFirstScrolling = null;
                ObservableInt presenterMRecyclerPosition = null;
                if (presenter != null) {
                    presenterMScrollingEnabled = presenter.mScrollingEnabled;
                    presenterMFirstScrolling = presenter.mFirstScrolling;
                    presenterMRecyclerPosition = presenter.mRecyclerPosition;
                }
                updateRegistration(1, presenterMScrollingEnabled);
                updateRegistration(2, presenterMFirstScrolling);
                updateRegistration(4, presenterMRecyclerPosition);

                // Without a presenter the defaults false, false and 0 are what setPosition
                // receives.
                if (presenterMScrollingEnabled != null) {
                    presenterMScrollingEnabledGet = presenterMScrollingEnabled.get();
                }
                if (presenterMFirstScrolling != null) {
                    presenterMFirstScrollingGet = presenterMFirstScrolling.get();
                }
                if (presenterMRecyclerPosition != null) {
                    presenterMRecyclerPositionGet = presenterMRecyclerPosition.get();
                }
            }
            if ((dirtyFlags & 0x148L) != 0) {
                ObservableBoolean presenterMIsEmptySearchState = null;
                if (presenter != null) {
                    presenterMIsEmptySearchState = presenter.mIsEmptySearchState;
                }
                updateRegistration(6, presenterMIsEmptySearchState);

                if (presenterMIsEmptySearchState != null) {
                    presenterMIsEmptySearchStateGet = presenterMIsEmptySearchState.get();
                }
                // A null presenter counts as not empty, so the list side gets true and the text
                // view gets false.
                presenterMIsEmptySearchStateGetNot = !presenterMIsEmptySearchStateGet;
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Here the details recycler and mboundView1 take the negated empty-search flag, and
            // the text view in slot 4 takes the flag itself.
            this.calendarDetailsRecycler.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsEmptySearchStateGetNot));
            this.mboundView1.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsEmptySearchStateGetNot));
            this.mboundView4.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsEmptySearchStateGet));
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Turned off only on a full invalidate, since the presenter plays no part in it.
            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.disableAnimation(this.calendarDetailsRecycler, true);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // This setItems is the mvplib one, named in full because the imported
            // RecyclerViewBindings here is the app's class.
            de.renvivex.mvplib.bindings.RecyclerViewBindings.setItems(this.calendarDetailsRecycler, presenterMOverviewEntries);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Runs on a new presenter, a full invalidate, or the presenter's id 28 change.
            this.calendarDetailsRecycler.setLayoutManager(presenterLayoutManager);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // Listener and the presenter hand-off to the included bindings share mask 0x108, so
            // they change only with a new presenter or a full invalidate.
            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.setScrollListener(this.calendarDetailsRecycler, (androidx.recyclerview.widget.RecyclerView.OnScrollListener) presenterMScrollListener);
            this.mboundView2.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x11eL) != 0) {
            // This unqualified RecyclerViewBindings is the app's class, imported at the top of the
            // file.
            RecyclerViewBindings.setPosition(this.calendarDetailsRecycler, presenterMRecyclerPositionGet, presenterMScrollingEnabledGet, presenterMFirstScrollingGet);
        }
        // The included bindings run last, after receiving the presenter above.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter.mOverviewEntries
        flag 1 (0x2L): Presenter.mScrollingEnabled
        flag 2 (0x4L): Presenter.mFirstScrolling
        flag 3 (0x8L): Presenter
        flag 4 (0x10L): Presenter.mRecyclerPosition
        flag 5 (0x20L): toolbarBinding
        flag 6 (0x40L): Presenter.mIsEmptySearchState
        flag 7 (0x80L): Presenter.getLayoutManager()
        flag 8 (0x100L): null
    flag mapping end*/
}
