/*
 * Fragment pager adapter whose items are Calendar values. Each page is a fragment built from a
 * string derived from its Calendar, and each page receives the current event-count map. setEvents
 * stores a new map and pushes it to every page. The highlight, color and today-mark calls fan out
 * to every page the same way, and each page is reached through getItem(position).
 */
package de.solrerel.elbphilharmonieorchester.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import de.renvivex.mvplib.view.MVPFragmentAdapter;
import de.solrerel.elbphilharmonieorchester.logic.model.DateYMD;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarControlTabletViewPagerFragment;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarControlTabletViewPagerFragmentBuilder;
import de.solrerel.elbphilharmonieorchester.util.DateMessageHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class CalendarControlTabletPagerAdapter extends MVPFragmentAdapter<Calendar> {
    /**
     * The map is shared with every page by reference. It stays null until setEvents is called, so
     * pages created before that call receive null.
     */
    Map<DateYMD, Integer> mEventMap;

    public CalendarControlTabletPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    @Override
    public Fragment getItem(Calendar item, int position) {
        // The builder takes a string made from the item's date. injectArguments then applies the
        // builder's arguments to the fragment before the event map is attached.
        CalendarControlTabletViewPagerFragment fragment = new CalendarControlTabletViewPagerFragmentBuilder(DateMessageHelper.createHelperString(item)).build();
        CalendarControlTabletViewPagerFragmentBuilder
                .injectArguments(fragment);
        fragment.setEventMap(mEventMap);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "Title";
    }

    public void setEvents(Map<DateYMD, Integer> map) {
        mEventMap = map;
        refreshEvents();
    }

    /**
     * Pages are reached through the base getItem(i) for every index up to getCount(), so which
     * fragment instances are updated depends on how the base adapter returns items.
     */
    public void refreshEvents() {
        for (CalendarControlTabletViewPagerFragment f : getFragments()) {
            f.setEventMap(mEventMap);
        }
    }

    private List<CalendarControlTabletViewPagerFragment> getFragments() {
        List<CalendarControlTabletViewPagerFragment> result = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            result.add((CalendarControlTabletViewPagerFragment) getItem(i));
        }
        return result;
    }

    /**
     * The position argument is not used; every page receives the date.
     */
    public void highlightDate(int position, Calendar date) {
        for (CalendarControlTabletViewPagerFragment f : getFragments()) {
            f.highlightDate(date);
        }
    }

    /**
     * The cast assumes the fragment at this position is a CalendarControlTabletViewPagerFragment.
     * It then reads the date stored in that fragment.
     */
    public Calendar getDateBy(int currentItem) {
        return ((CalendarControlTabletViewPagerFragment) getItem(currentItem)).getDate();
    }

    public void updateColors() {
        for (CalendarControlTabletViewPagerFragment f : getFragments()) {
            f.updateColor();
        }
    }

    public void setColoredDate(Calendar currentDate) {
        for (CalendarControlTabletViewPagerFragment f : getFragments()) {
            f.setColoredDate(currentDate);
        }
    }
}
