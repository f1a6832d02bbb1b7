/*
 * Shows a calendar whose presenter depends on the device type. Phones get a phone presenter with
 * no callback. Other devices get a tablet presenter plus a callback that drives the month
 * ViewPager in the inflated layout. The two date strings are filled in by
 * CalendarViewFragmentBuilder.injectArguments and passed to whichever presenter is built, so they
 * must be set before createPresenter runs. On tablets, control also flows back: a page listener
 * refreshes the pager adapter's events and pushes the selected page's date into the presenter.
 * Each public forwarding method does nothing while the presenter is still null.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarViewLayoutBinding;
import de.solrerel.elbphilharmonieorchester.listener.CalendarControlTabletCallback;
import de.solrerel.elbphilharmonieorchester.logic.model.DateYMD;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.presenter.ACalendarViewBasePresenter;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarViewPhonePresenter;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarViewTabletPresenter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.CalendarControlTabletPagerAdapter;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class CalendarViewFragment extends ABaseFragment<ACalendarViewBasePresenter> {

    /**
     * Written by the builder's injectArguments from the "dateHelperString" argument, which is why
     * it is package-private. It is read only when createPresenter builds either presenter.
     */
    String dateHelperString;

    /**
     * Filled from the "selectedDate" argument. Like dateHelperString, it only matters at the
     * moment the presenter is constructed.
     */
    String selectedDate;

    /**
     * Assigned in onCreateView. getRecyclerView dereferences it without a check, so it needs the
     * view to have been inflated first.
     */
    CalendarViewLayoutBinding mBinding;

    @Override
    public ACalendarViewBasePresenter createPresenter() {
        // The phone presenter gets no pager callback. The pager listener in onViewCreated is
        // guarded by isTablet instead of this check.
        if (DeviceHelper.isPhone(getContext())) {
            return new CalendarViewPhonePresenter(dateHelperString, selectedDate);
        } else {
            Log.i("CalendarViewFragment", "createPresenter: " + dateHelperString);
            // Every callback method looks the ViewPager up again through getView(). Each one
            // therefore needs the fragment's view to exist when the presenter calls it.
            return new CalendarViewTabletPresenter(dateHelperString, selectedDate, new CalendarControlTabletCallback() {
                @Override
                public void setPagerPosition(int position) {
                    // If the position changes, the page listener added in onViewCreated fires and
                    // feeds that page's date back to the presenter.
                    ViewPager control = getView().findViewById(R.id.tablet_calendar_control_viewpager);
                    control.setCurrentItem(position);
                }

                @Override
                public void setEvents(Map<DateYMD, Integer> events) {
                    // Only this callback catches a NullPointerException, which covers a missing
                    // view or a pager without an adapter. The other callbacks either null-check
                    // only the adapter or check nothing.
                    try {
                        ViewPager control = getView().findViewById(R.id.tablet_calendar_control_viewpager);
                        ((CalendarControlTabletPagerAdapter) control.getAdapter()).setEvents(events);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void highlightDate(Calendar calendar) {
                    ViewPager control = getView().findViewById(R.id.tablet_calendar_control_viewpager);
                    // The date is highlighted on the page currently shown. The adapter receives
                    // the current pager index together with the calendar, not a page derived from
                    // the date.
                    int currentPos = control.getCurrentItem();
                    ((CalendarControlTabletPagerAdapter) control.getAdapter()).highlightDate(currentPos, calendar);
                }

                @Override
                public void updateColors() {
                    ViewPager control = getView().findViewById(R.id.tablet_calendar_control_viewpager);
                    CalendarControlTabletPagerAdapter adapter = (CalendarControlTabletPagerAdapter) control.getAdapter();
                    // If the pager has no adapter, the color refresh is skipped without error.
                    if (adapter != null) {
                        adapter.updateColors();
                    }
                }

                @Override
                public void setColoredDate(Calendar date) {
                    ViewPager control = getView().findViewById(R.id.tablet_calendar_control_viewpager);
                    CalendarControlTabletPagerAdapter adapter = (CalendarControlTabletPagerAdapter) control.getAdapter();
                    if (adapter != null) {
                        adapter.setColoredDate(date);
                    }
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i("CalendarViewFragment", "onCreateView: created");

        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.calendar_view_layout, container, false);
        mBinding.setPresenter(mPresenter);

        // Only tablets set this variable. On phones the layout keeps the variable's default value.
        if (DeviceHelper.isTablet(getContext())) {
            // binding variable id of the child fragment manager
            mBinding.setVariable(19, getChildFragmentManager());
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (DeviceHelper.isTablet(getContext())) {
            // Here getView() returns the same view passed in as view, because onCreateView has
            // already returned it.
            ViewPager control = getView().findViewById(R.id.tablet_calendar_control_viewpager);
            // Swipes drive the presenter. Each selected page first has its event markers
            // refreshed, then the adapter's date for that position becomes the presenter's date.
            control.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);

                    ViewPager pager = getView().findViewById(R.id.tablet_calendar_control_viewpager);
                    ((CalendarControlTabletPagerAdapter) pager.getAdapter()).refreshEvents();

                    Calendar updateCal = ((CalendarControlTabletPagerAdapter) pager.getAdapter()).getDateBy(position);
                    mPresenter.setDate(updateCal);
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("CalendarViewFragment", "onCreate: created");
    }

    /**
     * Entries sent before the presenter exists are dropped, not queued. Callers must send them
     * again once it is created.
     */
    public void setEntries(List<ICalendarEntry> calendarEntries) {
        if (mPresenter != null) {
            mPresenter.refreshEventEntries(calendarEntries);
        }
    }

    public void setDate(Calendar calendar) {
        // A null calendar is ignored, just like a missing presenter.
        if (mPresenter != null && calendar != null) {
            mPresenter.setDate(calendar);
        }
    }

    public void showCalendar() {
        if (mPresenter != null) {
            mPresenter.setShowCalendar(true);
        }
    }

    public void hideCalendar() {
        if (mPresenter != null) {
            mPresenter.setShowCalendar(false);
        }
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.calendarGrid;
    }

    public void jumpToToday() {
        if (mPresenter != null) {
            mPresenter.jumpToToday();
        }
    }

    /**
     * The log line is written only when the presenter exists and the highlight was actually
     * forwarded.
     */
    public void highlight(Calendar actualDate) {
        if (mPresenter != null) {
            mPresenter.highlightActualDate(actualDate);
            Log.i("CalendarViewFragment", "highlight: called for " + CalendarUtil.CalendarString(actualDate));
        }
    }

    public void updateColors() {
        if (mPresenter != null) {
            ((ACalendarViewBasePresenter) mPresenter).updateColors();
        }
    }

    public void setColoredDate(Calendar date) {
        if (mPresenter != null) {
            ((ACalendarViewBasePresenter) mPresenter).setColoredDate(date);
        }
    }
}
