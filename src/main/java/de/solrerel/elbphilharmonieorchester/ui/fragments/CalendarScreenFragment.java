/*
 * Shows the calendar screen: a toolbar, a list of calendar entries, and an embedded calendar view
 * fragment placed into either a phone or a tablet container. The presenter is built with a
 * callback that forwards its requests to that embedded fragment, opens details fragments and opens
 * links, so calendar state flows from the presenter through the callback into the calendar view.
 * The instance is retained across configuration changes, so each new view re-creates the calendar
 * view fragment from the presenter's current shown and highlighted dates. Selected entries open as
 * details fragments; on tablets these are keyed by the nav id plus the entry's JSON URL.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarToolbarBinding;
import de.solrerel.elbphilharmonieorchester.databinding.FragmentCalendarScreenBinding;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IGeneralEntry;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarScreenPresenter;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;
import de.solrerel.elbphilharmonieorchester.util.DateMessageHelper;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.UrlUtil;
import de.solrerel.elbphilharmonieorchester.util.WebHelper;

import java.util.Calendar;
import java.util.List;

public class CalendarScreenFragment extends AScreenFragment<CalendarScreenPresenter> {

    /**
     * Set only by insertCalendarViewFragment during onCreateView. The callback methods that use it
     * assume this has already run.
     */
    private CalendarViewFragment mCalendarFragment;

    FragmentCalendarScreenBinding mBinding;

    @Override
    public CalendarScreenPresenter createPresenter() {
        // The callback methods run when the presenter asks for them, and they depend on the
        // fragment's current view and on the current calendar fragment.
        return new CalendarScreenPresenter(getNavId(), new CalendarScreenCallback() {
            @Override
            public void updateColors() {
                mCalendarFragment.updateColors();
            }

            @Override
            public void calendarNavigate(ICalendarEntry entry, String buttonColor) {
                changePhoneDetailsFragment(CalendarDetailsFragmentBuilder.newCalendarDetailsFragment(buttonColor, entry, getNavId()));
            }

            @Override
            public void setEntryData(List<ICalendarEntry> entries) {
                mCalendarFragment.setEntries(entries);
            }

            @Override
            public void setNewDate(Calendar date) {
                mCalendarFragment.setDate(date);
            }

            @Override
            public void jumpToToday() {
                mCalendarFragment.jumpToToday();
            }

            @Override
            public void goToLink(String url) {
                WebHelper.openLink(getContext(), UrlUtil.cleanUrl(url));
            }

            @Override
            public void showCalendarControl() {
                mCalendarFragment.showCalendar();
            }

            @Override
            public void hideCalendarControl() {
                mCalendarFragment.hideCalendar();
            }

            @Override
            public int getRecyclerPosition() {
                // Assumes the view exists and that the list uses a LinearLayoutManager. Returns
                // the adapter position of the first visible row.
                RecyclerView recyclerView = getView().findViewById(R.id.calendar_details_recycler);

                return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
            }

            @Override
            public void highlight(Calendar calendar) {
                mCalendarFragment.highlight(calendar);
            }

            @Override
            public void setColoredDate(Calendar date) {
                mCalendarFragment.setColoredDate(date);
            }
        });
    }

    public interface CalendarScreenCallback {
        void updateColors();
        void calendarNavigate(ICalendarEntry entry, String buttonColor);
        void setEntryData(List<ICalendarEntry> entries);
        void setNewDate(Calendar date);
        void jumpToToday();
        void goToLink(String url);
        void showCalendarControl();
        void hideCalendarControl();
        void highlight(Calendar date);
        int getRecyclerPosition();
        void setColoredDate(Calendar date);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the presenter and its dates through rotation, while the
        // view and the calendar view fragment are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_screen, container, false);
        mBinding.setPresenter(mPresenter);

        setToolbar(mBinding.toolbarBinding);
        // This runs on every view creation, so a retained instance gets a new calendar view
        // fragment built from the presenter's current dates.
        insertCalendarViewFragment();
        if (getActivity() != null) {
            if (DeviceHelper.isPhone(getActivity())) {
                mPresenter.setHideToolBarShadow(true);
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
        // On every resume the calendar boundaries are refreshed and the colors are fetched. The
        // presenter updates its colors when the fetch callback fires.
        CalendarUtil.setCalendarBoundaries(getContext());
        CalendarUtil.getColors(getContext(), () -> mPresenter.updateColors());
    }

    public void insertCalendarViewFragment() {
        // The transaction uses the activity's fragment manager, not a child manager. Replace
        // removes whatever fragment already sits in the chosen container, so inserting again does
        // not stack calendars.
        if(DeviceHelper.isPhone(getContext())) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            mCalendarFragment = getCalendarViewFragment();
            transaction.replace(R.id.calendar_view_phone_container, mCalendarFragment);
            transaction.commit();
        } else {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            mCalendarFragment = getCalendarViewFragment();
            transaction.replace(R.id.calendar_view_tablet_container, mCalendarFragment);
            transaction.commit();
        }
    }

    CalendarViewFragment getCalendarViewFragment() {

        String showingDateHelper = DateMessageHelper.createHelperString(mPresenter.getShowingdate());
        // The shown date is always encoded, while a missing highlighted date becomes an empty
        // helper string.
        String highlightedDateHelper = mPresenter.getHighlightedDate() != null ?
                DateMessageHelper.createHelperString(mPresenter.getHighlightedDate()) :
                "";

        return CalendarViewFragmentBuilder.newCalendarViewFragment(showingDateHelper, getNavId(), highlightedDateHelper);
    }

    protected void setToolbar(CalendarToolbarBinding binding) {
        // A hidden toolbar gets neither the presenter binding nor the title.
        if (shouldHideToolbar()) {
            binding.toolbar.setVisibility(View.GONE);
        } else {
            binding.setPresenter(mPresenter);
            binding.toolbarTitle.setText(getString(R.string.nav_menu_calendar));
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void changePhoneDetailsFragment(IGeneralEntry entry) {
        // Phone details open with a null button color, so the details presenter receives no color.
        // The cast fails for any entry that is not an ICalendarEntry.
        changePhoneDetailsFragment(CalendarDetailsFragmentBuilder
                .newCalendarDetailsFragment(null, (ICalendarEntry) entry, getNavId()));
    }

    @Override
    public void changeTabletDetailsFragment(IGeneralEntry entry) {
        // On tablets the nav id joined with the entry's JSON URL is used in two places: as the
        // details fragment's nav id and as the third argument to changeTabletDetailsFragment. For
        // example, nav id calendar and URL /e.json give calendar/e.json.
        changeTabletDetailsFragment(CalendarDetailsFragmentBuilder
                .newCalendarDetailsFragment(null, (ICalendarEntry) entry, getNavId() + entry.getJsonUrl()),
                R.id.calendar_details_container, getNavId() + entry.getJsonUrl());
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mBinding.calendarDetailsRecycler;
    }
}
