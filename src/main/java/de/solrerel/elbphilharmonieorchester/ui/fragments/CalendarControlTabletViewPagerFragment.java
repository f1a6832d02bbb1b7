/*
 * Hosts one page of the tablet calendar control. The fragment receives a date helper string as its
 * argument, builds its presenter from it, and binds that presenter into an inflated data-binding
 * layout. The public methods let the owning pager push event counts per day, highlight and color
 * dates, refresh colors and read the shown date. Each of them forwards to the presenter only once
 * the presenter exists. Arguments must be injected before the presenter is created, and onCreate
 * ensures that order.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;

import de.renvivex.mvplib.view.MVPFragment;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.databinding.CalendarViewPagerFragmentLayoutBinding;
import de.solrerel.elbphilharmonieorchester.listener.CalendarControlPagerFragmentCallback;
import de.solrerel.elbphilharmonieorchester.logic.model.DateYMD;
import de.solrerel.elbphilharmonieorchester.presenter.CalendarControlTabletViewPagerPresenter;

import java.util.Calendar;
import java.util.Map;

@FragmentWithArgs
public class CalendarControlTabletViewPagerFragment extends MVPFragment<CalendarControlTabletViewPagerPresenter> {

    @Arg
    String showingDateHelperString;

    @Override
    public CalendarControlTabletViewPagerPresenter createPresenter() {
        // The presenter receives the helper string as both of its first two arguments. To learn
        // whether this page is the one the user currently sees, it asks the callback, which
        // answers with the fragment's user-visible hint.
        return new CalendarControlTabletViewPagerPresenter(showingDateHelperString, showingDateHelperString, new CalendarControlPagerFragmentCallback() {
            @Override
            public boolean isVisible() {
                return getUserVisibleHint();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Argument injection runs before super.onCreate, which creates the presenter from
        // showingDateHelperString.
        FragmentArgs.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CalendarViewPagerFragmentLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.calendar_view_pager_fragment_layout, null, false);

        binding.setPresenter(mPresenter);
        return binding.getRoot();
    }

    /**
     * A call made before the presenter exists is dropped, not queued, so the pager must repeat it
     * once the page has been created.
     */
    public void setEventMap(Map<DateYMD, Integer> data) {
        if (mPresenter != null) {
            mPresenter.setEventMap(data);
        }
    }

    public void highlightDate(Calendar calendar) {
        if (mPresenter != null) {
            mPresenter.highlightActualDate(calendar);
        }
    }

    /**
     * Without a presenter this falls back to the current date and time rather than to the date in
     * the argument.
     */
    public Calendar getDate() {
        if (mPresenter != null) {
            return mPresenter.getmShowingDate();
        }

        return Calendar.getInstance();
    }

    public void updateColor()
    {
        if (mPresenter != null) {
            mPresenter.updateColors();
        }
    }

    public void setColoredDate(Calendar date) {
        if (mPresenter != null) {
            mPresenter.setColoredDate(date);
        }
    }
}
