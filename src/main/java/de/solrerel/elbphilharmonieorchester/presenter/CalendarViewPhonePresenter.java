/*
 * Drives the phone calendar: a horizontal RecyclerView strip of days fed by a
 * CalendarViewPhoneAdapter. mShowingDate holds the month that the header and arrows reflect. When
 * a user scroll brings a day from another month to the first fully visible position, the adapter
 * shifts one month, mShowingDate follows, and the new date is published through
 * CalendarEventEmitter before the header and arrows update. Programmatic moves set mScrolling, so
 * the listener ignores them until scrolling goes idle or the user drags. The arrow clicks and
 * jumpToToday rebuild the strip for a new date through resetForDate.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.solrerel.elbphilharmonieorchester.enums.ScrollDirection;
import de.solrerel.elbphilharmonieorchester.presenter.events.CalendarEventEmitter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.ACalendarViewAdapter;
import de.solrerel.elbphilharmonieorchester.ui.adapter.CalendarViewPhoneAdapter;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;

import java.util.Calendar;

public class CalendarViewPhonePresenter extends ACalendarViewBasePresenter implements CalendarViewDatePresenter.DateSelectListener {

    /**
     * This flag is true while a scroll started by this presenter is running. Only
     * onScrollStateChanged clears it, on drag or idle.
     */
    private boolean mScrolling = false;
    /**
     * firstLoad is cleared on the first onResume, so the initial scroll to mShowingDate runs only
     * once.
     */
    @MVPIncludeToState
    private boolean firstLoad = true;

    public CalendarViewPhonePresenter(String deviceType, String isLandscape) {
        super(deviceType, isLandscape);

        mScrollListener = new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                //skip month recalculation while a programmatic scroll (e.g. a wiggle) is running
                if(!mScrolling) {
                    Log.i("CalendarViewPhonePresen", "onScrolled: passed mScrolling flag");
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // set month of first completely visible position
                    int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    // Only the month field is compared. For example, a first visible day of 1
                    // March while February is showing triggers a month change.
                    if(mAdapter.getItem(firstVisibleItemPosition).getDate().get(Calendar.MONTH) != mShowingDate.get(Calendar.MONTH)){
                        // The direction comes from comparing the full instants. A later day shifts
                        // the adapter forward one month, an earlier day shifts it back, and an
                        // equal instant shifts nothing.
                        Calendar had = mAdapter.getItem(firstVisibleItemPosition).getDate();
                        //scroll down one month
                        if(had.after(mShowingDate)){
                            ((CalendarViewPhoneAdapter) mAdapter).nextMonth(mShowingDate);
                        }
                        else if (had.before(mShowingDate)) {
                            ((CalendarViewPhoneAdapter) mAdapter).previousMonth(mShowingDate);
                        }
                        // Month and year are copied one field at a time instead of replacing the
                        // object. That keeps mShowingDate the same Calendar instance, with its
                        // other fields untouched.
                        mShowingDate.set(Calendar.MONTH, had.get(Calendar.MONTH));
                        mShowingDate.set(Calendar.YEAR, had.get(Calendar.YEAR));
                        Log.i("CalendarViewPhonePresen", "onScrolled: " + CalendarUtil.CalendarString(mShowingDate));
                        //publish the new showing date
                        CalendarEventEmitter.getInstance().setNewShowingDate(mShowingDate);
                        setMonth();
                        arrowEnabledCheck();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // SETTLING is not in this check, so mScrolling survives a settling scroll. It
                // drops only once motion stops or the user starts dragging.
                if(newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_IDLE){
                    mScrolling = false;
                    Log.i("CalendarViewPhonePresen", "onScrollStateChanged: scrolling false");
                }
            }
        };
    }

    @Override
    void refreshCalendar() {
        // refreshes the recyclerview
        super.refreshCalendar();

        // moves the active item to its position and back
        scrollToDate(mShowingDate);
        // The wiggle runs after scrollToDate, so the nudge applies to the position that was just
        // set for the showing date.
        scrollWiggle();

        // shows calendar now that everything is ready
        setShowCalendar(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scroll to mShowingDate happens only on the first resume. Later resumes leave the
        // strip where it was.
        if(firstLoad){
            firstLoad = false;
            scrollToDate(mShowingDate);
        }
    }

    @Override
    public void clickNext() {
        // The next month is tested on a copy, so mShowingDate changes only when
        // CalendarUtil.loadableMaximal accepts the copy.
        Calendar tryToshow = (Calendar) mShowingDate.clone();
        tryToshow.add(Calendar.MONTH, 1);
        if(CalendarUtil.loadableMaximal(tryToshow)) {
            Log.i("CalendarViewPhonePresen", "clickNext: " + CalendarUtil.CalendarString(mShowingDate));
            // Moving to day 1 before adding a month makes the result the first of the next month.
            // For example, 31 January becomes 1 February rather than being clamped to the last day
            // of February.
            mShowingDate.set(Calendar.DAY_OF_MONTH, 1);
            mShowingDate.add(Calendar.MONTH, 1);
            Log.i("CalendarViewPhonePresen", "clickNext: " + CalendarUtil.CalendarString(mShowingDate));
            resetForDate(mShowingDate);
        }
    }

    @Override
    public void clickPrevious() {
        Calendar tryToshow = (Calendar) mShowingDate.clone();
        tryToshow.add(Calendar.MONTH, -1);
        if(CalendarUtil.loadableMinimal(tryToshow)) {
            mShowingDate.set(Calendar.DAY_OF_MONTH, 1);
            mShowingDate.add(Calendar.MONTH, -1);
            resetForDate(mShowingDate);
        }
    }

    private void scrollWiggle(){
        //set flag to true to prevent recalculation of month
        mScrolling = true;
        // ObservableInt notifies only on a real change. Stepping the position down and back up
        // therefore produces two notifications, even when the target equals the current position.
        // mScrolling was set just before, so the listener ignores the scroll this causes.
        mScrollPosition.set(mScrollPosition.get()-1);
        mScrollPosition.set(mScrollPosition.get()+1);
    }

    private void scrollToDate(Calendar date){
        scrollToDirected(((CalendarViewPhoneAdapter) mAdapter).getPositionOf(date), ScrollDirection.DEFAULT);
    }

    void scrollToDirected(int position, ScrollDirection direction){
        mScrolling = true;
        // Setting NOSCROLL first guarantees that the direction value changes around every position
        // update, even when the same direction is requested twice in a row.
        mScrollDirection.set(ScrollDirection.NOSCROLL.ordinal());
        mScrollPosition.set(position);
        mScrollDirection.set(direction.ordinal());

        Log.i("CalendarViewPhonePresen", "scrollTo: position" + position);
    }

    @Override
    protected ACalendarViewAdapter getAdapter() {
        // When no adapter exists yet, this returns a fresh one without storing it in mAdapter.
        // mAdapter itself is assigned in onStart.
        if(mAdapter == null){
            return new CalendarViewPhoneAdapter(mShowingDate, getContext());
        }
        return mAdapter;
    }

    @Override
    public void onStart() {
        if(mAdapter == null){
            mAdapter = new CalendarViewPhoneAdapter(mShowingDate, getContext());
        }
        Log.i("CalendarViewPhonePresen", "onStart: " + mScrollPosition.get());
    }

    private void resetForDate(Calendar date){
        // mShowingDate becomes the passed object itself. When called from jumpToToday, that object
        // is the new Calendar returned by getInstance.
        mShowingDate = date;
        // reset adapter for showing date
        mAdapter.setDates(mShowingDate);
        //reset calendar visually
        refreshCalendar();
        //scroll to the showing date
        scrollToDate(mShowingDate);
        scrollWiggle();
        //show the calendar again
        setShowCalendar(true);
    }

    @Override
    protected void setMonth() {
        Log.i("CalendarViewPhonePresen", "setMonth: called for " + CalendarUtil.CalendarString(mShowingDate));
        super.setMonth();
    }

    @Override
    public void setShowCalendar(boolean show) {
        super.setShowCalendar(show);
    }

    //needs implementation for the DateSelectListener
    @Override
    public void selectDate(Calendar date) {
        select(date);
    }

    @Override
    public void jumpToToday() {
        resetForDate(Calendar.getInstance());
    }

    @Override
    public RecyclerView.LayoutManager initializeLayoutManager(Context context) {
        return new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
    }

    @Override
    public void onTrackingRequired() {

    }
}
