/*
 * Keeps the phone calendar screen's views in step with a CalendarScreenPresenter. setPresenter
 * stores the presenter, registers for its changes and schedules a rebind. onFieldChange turns each
 * observed change into one bit in mDirtyFlags. executeBindings then takes and clears those bits,
 * re-reads only the presenter values whose masks match, and pushes them into the recycler, the
 * containers and the two included bindings. The included toolbar and loading-error bindings get
 * the same presenter and are invalidated, checked and executed together with this one, and every
 * read or write of mDirtyFlags is done under synchronized(this).
 */
package de.solrerel.elbphilharmonieorchester.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.presenter.ICalendarOverviewEntry;

public class FragmentCalendarScreenBindingImpl extends FragmentCalendarScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View slot 0 holds the calendar_toolbar include, whose binding goes into slot 5, and slot
        // 1 holds the loading_error_state include, bound into slot 6; the 8 is the total slot
        // count and matches the 8 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"calendar_toolbar"},
            new int[] {5},
            new int[] {R.layout.calendar_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"loading_error_state"},
            new int[] {6},
            new int[] {R.layout.loading_error_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // calendar_details_container is looked up by its id and stored in slot 7.
        sViewsWithIds.put(R.id.calendar_details_container, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Collects the layout's views into an 8-element array and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public FragmentCalendarScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCalendarScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can watch, matching cases 0 to 6 of
        // onFieldChange; this layout has no tablet container, so null is passed for it.
        super(bindingComponent, root, 7
            , (android.widget.RelativeLayout) bindings[7]
            , (de.solrerel.elbphilharmonieorchester.ui.views.StatefulRecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) null
            , (de.solrerel.elbphilharmonieorchester.databinding.CalendarToolbarBinding) bindings[5]
            );
        // Tags are reset to null once the views have been collected into the array.
        this.calendarDetailsRecycler.setTag(null);
        this.calendarViewPhoneContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (de.solrerel.elbphilharmonieorchester.databinding.LoadingErrorStateBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Both included bindings, the loading-error one just above and the toolbar, are registered
        // as contained bindings of this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // Starting with a full invalidate makes the first pass bind every expression, including
        // the padding that is set only then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x100 replaces any pending bits instead of adding to them; that is
                // enough because every mask tested in executeBindings includes 0x100, so the next
                // pass re-reads and re-applies every value.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, since they bind the same presenter and are
        // executed at the end of each pass.
        toolbarBinding.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or either included binding still has
        // something to bind.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the presenter variable is accepted; any other id returns false, telling the caller
        // this layout has no such variable.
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
        // Slot 3 watches the presenter itself, so its property changes arrive at onFieldChange
        // case 3; a new presenter replaces the earlier registration.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is part of every mask that reads from the presenter, so a new presenter
            // refreshes all presenter-derived values but not the padding tied to 0x100 alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; each handler turns a
        // matching change into one dirty bit and returns true, which asks for a rebind, while an
        // unknown slot returns false.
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
        // Only fieldId 0, a change to the whole observed object, is taken; any other id returns
        // false and sets no bit.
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
        // A general change (0) sets the presenter bit 0x8 so everything read from it is refreshed,
        // while id 28 sets only 0x80, the bit the flag mapping ties to getLayoutManager(), so just
        // the layout manager is fetched and set again.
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
        // Taking and clearing the bits under the lock means a change arriving during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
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

        // 0x1df covers every bit except 0x20, the toolbar bit, so a pass caused only by that bit
        // skips all presenter reads and reaches just the two executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x1dfL) != 0) {
            if ((dirtyFlags & 0x108L) != 0 && presenter != null) {
                presenterMScrollListener = presenter.mScrollListener;
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (presenter != null) {
                    presenterMOverviewEntries = presenter.mOverviewEntries;
                }
                // The list is registered again on each read so the binding follows a newly
                // assigned list; with a null presenter the registration is made with null.
                updateRegistration(0, presenterMOverviewEntries);
            }
            if ((dirtyFlags & 0x188L) != 0 && presenter != null) {
                presenterLayoutManager = presenter.getLayoutManager();
            }
            // Position, scrolling-enabled and first-scrolling are read together because
            // setPosition needs all three; for example, if only the position changes (dirtyFlags
            // 0x10), both booleans are still re-read before the call further down.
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

                // A missing presenter or observable leaves the defaults false, false and 0.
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
                // With a null presenter the empty-search value stays false, so the negation is
                // true: the list side gets true and the text view gets false.
                presenterMIsEmptySearchStateGetNot = !presenterMIsEmptySearchStateGet;
            }
        }
        // Runs only on a full invalidate, since the padding comes from resources and not from the
        // presenter.
        if ((dirtyFlags & 0x100L) != 0) {
            // top padding of @dimen/XL + @dimen/XL
            ViewBindingAdapter.setPaddingTop(this.calendarDetailsRecycler,
                    calendarDetailsRecycler.getResources().getDimension(R.dimen.XL)
                    + calendarDetailsRecycler.getResources().getDimension(R.dimen.XL));
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // The recycler and phone container take the negated empty-search flag and the text
            // view takes the flag itself, so the two sides always get opposite values.
            this.calendarDetailsRecycler.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsEmptySearchStateGetNot));
            this.calendarViewPhoneContainer.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsEmptySearchStateGetNot));
            this.mboundView3.setVisibility(BindingConversions.convertBooleanToVisibility(presenterMIsEmptySearchStateGet));
        }
        if ((dirtyFlags & 0x109L) != 0) {
            // setItems comes from the mvplib RecyclerViewBindings, while setScrollListener and
            // setPosition below use the app's own class of the same name.
            RecyclerViewBindings.setItems(this.calendarDetailsRecycler, presenterMOverviewEntries);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // Runs when the presenter is replaced, on a full invalidate, or when the presenter
            // announces id 28; it is null when there is no presenter.
            this.calendarDetailsRecycler.setLayoutManager(presenterLayoutManager);
        }
        // The scroll listener and the presenter handed to the included bindings share mask 0x108,
        // so they change only when the presenter is replaced or everything is invalidated.
        if ((dirtyFlags & 0x108L) != 0) {
            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.setScrollListener(this.calendarDetailsRecycler, presenterMScrollListener);
            this.mboundView11.setPresenter(presenter);
            this.toolbarBinding.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x11eL) != 0) {
            de.solrerel.elbphilharmonieorchester.bindings.RecyclerViewBindings.setPosition(this.calendarDetailsRecycler, presenterMRecyclerPositionGet, presenterMScrollingEnabledGet, presenterMFirstScrollingGet);
        }
        // The included bindings run after this binding's setters, so they bind with the presenter
        // just passed to them.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(mboundView11);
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
