/*
 * Drives the tablet calendar, a month pager whose pages come from viewPagerDates, the list
 * produced by CalendarUtil.getDateListMinToMax. Highlighting, colours, event maps and pager moves
 * are all delegated to the CalendarControlTabletCallback given at construction. refreshCalendar
 * updates the header and arrows, publishes mShowingDate through CalendarEventEmitter, then moves
 * the pager to the page for the showing month. Two flags limit those pager moves to one per month
 * change from the arrows or jumpToToday, plus one more after each scroll reported through
 * onCalendarScrolled.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import androidx.databinding.ObservableArrayList;

import de.solrerel.elbphilharmonieorchester.listener.CalendarControlTabletCallback;
import de.solrerel.elbphilharmonieorchester.logic.model.DateYMD;
import de.solrerel.elbphilharmonieorchester.presenter.events.CalendarEventEmitter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.ACalendarViewAdapter;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;

import java.util.Calendar;
import java.util.Map;

public class CalendarViewTabletPresenter extends ACalendarViewBasePresenter implements CalendarViewDatePresenter.DateSelectListener, CalendarScreenPresenter.IOnScrolledEvents{

    /**
     * clickNext, clickPrevious and jumpToToday clear this flag. The first pager move made for the
     * new month sets it again.
     */
    private boolean positionGotSetWithMonth = false;
    /**
     * onCalendarScrolled clears this flag. Once the month flag is set, it allows at most one
     * further pager move per scroll notification.
     */
    private boolean positionGotSetWithScroll = false;

    CalendarControlTabletCallback mCallback;

    public CalendarViewTabletPresenter(String deviceType, String isLandscape, CalendarControlTabletCallback callback) {
        super(deviceType, isLandscape);
        mCallback = callback;

        setViewPagerDateItems();
    }

    @Override
    void refreshCalendar() {
        setMonth();
        arrowEnabledCheck();
        CalendarEventEmitter.getInstance().setNewShowingDate(mShowingDate);
        refreshPagerPosition();
    }

    @Override
    public void jumpToToday() {
        positionGotSetWithMonth = false;
        // Today's year, month and day are copied into the existing mShowingDate instead of
        // replacing it, so its time-of-day fields stay as they were.
        mShowingDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        mShowingDate.set(Calendar.MONTH,Calendar.getInstance().get(Calendar.MONTH));
        mShowingDate.set(Calendar.DAY_OF_MONTH,Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        setMonth();
        refreshCalendar();
    }

    @Override
    public void highlightActualDate(Calendar date) {
        mCallback.highlightDate(date);
    }

    private void setViewPagerDateItems(){
        viewPagerDates = new ObservableArrayList<>();

        viewPagerDates.addAll(CalendarUtil.getDateListMinToMax());
    }

    @Override
    public void setEventMap(Map<DateYMD,Integer> map){
        mCallback.setEvents(map);
    }




    @Override
    public void clickNext() {
        positionGotSetWithMonth = false;
        nextMonth();


    }

    @Override
    public void clickPrevious() {
        positionGotSetWithMonth = false;
        previousMonth();
    }

    @Override
    protected void onPresenterCreated() {
        super.onPresenterCreated();

    }


    //specific update to tablet calendar with the correct highlighted dates
    @Override
    public void updateColors(){
        mCallback.updateColors();
    }

    @Override
    public void setColoredDate(Calendar date) {
        mCallback.setColoredDate(date);
    }

    public void refreshPagerPosition(){
        // position counts list entries until the first one with the same month and year as
        // mShowingDate. For example, a match at the third entry gives position 2.
        int position = 0;
        for(Calendar aDate : viewPagerDates){
            if(aDate.get(Calendar.MONTH) == mShowingDate.get(Calendar.MONTH) && aDate.get(Calendar.YEAR) == mShowingDate.get(Calendar.YEAR)){
                //set the position

                if(!positionGotSetWithMonth){
                // After a month change, the first match moves the pager and sets the month flag.
                // Later matches fall through to the scroll flag.
                mCallback.setPagerPosition(position);
                positionGotSetWithMonth = true;}
                else {
                    if(!positionGotSetWithScroll)
                    {
                        mCallback.setPagerPosition(position);
                        positionGotSetWithScroll = true;
                    }

                }

                return;
            }


            position++;
        }

        //month not found in list -> reinitialize the list
        setViewPagerDateItems();


    }

    @Override
    public void selectDate(Calendar date) {
        select(date);
    }

    @Override
    public void onCalendarScrolled() {
        positionGotSetWithScroll = false;
    }

    @Override
    protected ACalendarViewAdapter getAdapter() {

        return null;
    }

    @Override
    public void onTrackingRequired() {

    }
}
