/*
 * Drives a scrolling concert-calendar list. It fetches one month of entries at a time in the
 * background through DataLogic and turns each result into header and day items in
 * mOverviewEntries. It keeps the months next to the shown one loaded as the user scrolls or picks
 * a date. mShowingDate is the shared anchor: it picks the month to fetch, follows the scroll
 * position and is reported to the fragment callback. The mScrolling flag and the two month-loading
 * flags decide when scroll tracking, highlighting and jump-to-today may act. A search mode reuses
 * the same loading path but skips loading the neighbouring months.
 */
package de.solrerel.elbphilharmonieorchester.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Pair;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.annotations.MVPIncludeToState;
import de.renvivex.mvplib.presenter.MVPEventEmitter;
import de.renvivex.mvplib.presenter.MVPEvents;
import de.renvivex.mvplib.util.ObservableString;
import de.solrerel.elbphilharmonieorchester.logic.AsyncTaskCalendarResult;
import de.solrerel.elbphilharmonieorchester.logic.DataLogic;
import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.logic.model.IManifestEntry;
import de.solrerel.elbphilharmonieorchester.networking.UrlProvider;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarIndexGroup;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarResult;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.TrackEvent;
import de.solrerel.elbphilharmonieorchester.networking.model.tracking.Tracking;
import de.solrerel.elbphilharmonieorchester.presenter.events.CalendarEventEmitter;
import de.solrerel.elbphilharmonieorchester.ui.fragments.CalendarScreenFragment;
import de.solrerel.elbphilharmonieorchester.util.CalendarUtil;
import de.solrerel.elbphilharmonieorchester.util.DeviceHelper;
import de.solrerel.elbphilharmonieorchester.util.NetworkUtil;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CalendarScreenPresenter extends ABaseFragmentPresenter<MVPEvents, AsyncTaskCalendarResult> implements ICalendarOverviewEntry.OnCalendarItemClickListener, CalendarViewDatePresenter.DateSelectListener, CalendarEventEmitter.CalendarEventReciever, TextView.OnEditorActionListener {


  /**
   * Static, so all presenter instances share it. Each fetch uses it as the first argument to
   * doInBackground, as the value plus 200, and then bumps it, so successive requests pass 200,
   * 201, 202 and so on.
   */
  private static int LOADING_ATTEMPTS = 0;


  public interface IOnScrolledEvents extends MVPEvents {

    void onCalendarScrolled();
  }

  /**
   * Kept in date order by smartAddData. Each calendar entry contributes a
   * CalendarOverviewPresenter header followed by its CalendarOverviewSubItemPresenter day items;
   * EmptyOverviewEntry stands in for a month with no results.
   */
  public ObservableList<ICalendarOverviewEntry> mOverviewEntries = new ObservableArrayList<>();

  @MVPIncludeToState
  public ObservableInt mRecyclerPosition = new ObservableInt(0);
  /**
   * Set to true whenever the presenter moves the list itself, and set back to false by the scroll
   * listener once scrolling goes idle.
   */
  public ObservableBoolean mScrollingEnabled = new ObservableBoolean(false);

  public ObservableBoolean mIsSearchVisible = new ObservableBoolean(false);
  public ObservableString mSearchString = new ObservableString();
  /**
   * Records that a search was submitted, so onDismiss knows it must reload unfiltered data.
   */
  private boolean mSearchGotTriggered = false;

  public ObservableBoolean mIsEmptySearchState = new ObservableBoolean(false);
  /**
   * Starts true and is set true again by onClickJumpToToday; scroll clears it on a posted Handler
   * message after the first programmatic scroll.
   */
  public ObservableBoolean mFirstScrolling = new ObservableBoolean(true);

  private int lastVisible = 0;

  public Calendar mShowingDate = Calendar.getInstance();
  /**
   * True while a scroll started by this presenter is running. While it is set, onScrolled neither
   * toggles the calendar control nor switches mShowingDate, until the list reports
   * SCROLL_STATE_IDLE.
   */
  private boolean mScrolling = false;
  private Calendar mHighlightedDate = null;
  /**
   * Set when no upcoming day could be found in the loaded entries, so scrollToNextMonth retries
   * once a neighbouring month has finished loading.
   */
  private boolean mHighlightNextMonth = false;
  /**
   * These two flags are set inside the background part of each neighbour fetch and cleared in its
   * success handler. Jump-to-today and scrollToNextMonth wait until both are false.
   */
  private boolean mLoadingNextMonth = false;
  private boolean mLoadingPreviousMonth = false;
  /**
   * Turned off when the user picks a date that is not today, so loads that finish later do not
   * pull the list back to today.
   */
  private boolean mJumpToToday = true;
  private CalendarScreenFragment.CalendarScreenCallback mCallback;

  public RecyclerView.OnScrollListener mScrollListener;

  public CalendarScreenPresenter(String name, CalendarScreenFragment.CalendarScreenCallback callback) {
    super(name);

    // The emitter is local but is captured by the scroll listener below, which fires
    // onCalendarScrolled through it.
    MVPEventEmitter<IOnScrolledEvents> emitter = MVPEventEmitter.create(IOnScrolledEvents.class);

    mCallback = callback;

    mScrollListener = new RecyclerView.OnScrollListener() {

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          mScrolling = false;
          mScrollingEnabled.set(false);
        }
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Scrolling down hides the calendar control and scrolling up shows it, but only for user
        // scrolls.
        if (dy > 0 && !mScrolling) { //check for scroll down
          mCallback.hideCalendarControl();
        } else if (dy < 0 && !mScrolling) {
          mCallback.showCalendarControl();
        }

        // Assumes a LinearLayoutManager. The call yields -1 when no item is completely visible,
        // which the next check skips.
        lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
        if (lastVisible >= 0 && !mScrolling) {
          Calendar scrollingTargetDate = mOverviewEntries.get(lastVisible).getDate();
          // Newer-month test: the year is not smaller, and either the month or the year is larger.
          // Example: showing December of one year with the target in January of the next gives
          // month 0 > 11 false, but the year is larger, so it counts as newer.
          if (scrollingTargetDate.get(Calendar.YEAR) >= mShowingDate.get(Calendar.YEAR)) {
            if (scrollingTargetDate.get(Calendar.MONTH) > mShowingDate.get(Calendar.MONTH) || scrollingTargetDate.get(Calendar.YEAR) > mShowingDate.get(Calendar.YEAR)) {
              Log.i("CalendarScreenPresenter", "onScrolled: Reached newer month");
              // The day is reset to 1 before the month changes, so a day of 31 cannot roll into
              // the following month when the target month is shorter.
              mShowingDate.set(Calendar.DATE, 1);
              mShowingDate.set(Calendar.MONTH, scrollingTargetDate.get(Calendar.MONTH));
              mShowingDate.set(Calendar.YEAR, scrollingTargetDate.get(Calendar.YEAR));
              emitter.getEvents().onCalendarScrolled();
              mCallback.setNewDate(mShowingDate);
              // The reached month is the last month held in the list, so the next month is fetched
              // to keep data ahead of the scroll.
              if (scrollingTargetDate.get(Calendar.MONTH) == mOverviewEntries.get(mOverviewEntries.size() - 1).getDate().get(Calendar.MONTH) && scrollingTargetDate.get(Calendar.YEAR) == mOverviewEntries.get(mOverviewEntries.size() - 1).getDate().get(Calendar.YEAR)) {
                addNextMonth();
              }
            }
          }
          // Runs after the newer-month block. If that block already moved mShowingDate to the
          // target, year and month are now equal and this block does nothing.
          if (scrollingTargetDate.get(Calendar.YEAR) <= mShowingDate.get(Calendar.YEAR)) {
            if (scrollingTargetDate.get(Calendar.MONTH) < mShowingDate.get(Calendar.MONTH) || scrollingTargetDate.get(Calendar.YEAR) < mShowingDate.get(Calendar.YEAR)) {
              Log.i("CalendarScreenPresenter", "onScrolled: Reached older month");
              mShowingDate.set(Calendar.DATE, 1);
              mShowingDate.set(Calendar.MONTH, scrollingTargetDate.get(Calendar.MONTH));
              mShowingDate.set(Calendar.YEAR, scrollingTargetDate.get(Calendar.YEAR));
              emitter.getEvents().onCalendarScrolled();
              mCallback.setNewDate(mShowingDate);
              // The reached month is the first month held in the list, so the previous month is
              // fetched and inserted in front.
              if (scrollingTargetDate.get(Calendar.MONTH) == mOverviewEntries.get(0).getDate().get(Calendar.MONTH) && scrollingTargetDate.get(Calendar.YEAR) == mOverviewEntries.get(0).getDate().get(Calendar.YEAR)) {
                addPreviousMonth();
              }
            }
          }
        }
      }
    };
  }

  @Override
  public void onSearch() {
    // Toggles the search bar; the search text itself is only used when a page is loaded.
    mIsSearchVisible.set(!mIsSearchVisible.get());
  }

  public void clearText() {
    mSearchString.set("");
  }

  public void onDismiss() {
    mIsSearchVisible.set(false);
    // Only a submitted search changed the list contents, so only then is the unfiltered data
    // restored.
    if (mSearchGotTriggered) {

      mSearchString.set("");

      // onClickJumpToToday reloads only when the shown month differs from the current month. For
      // the current month it just scrolls, so the reload is done here first.
      if (mShowingDate.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) && mShowingDate.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) {
        loadPage();
      }

      mSearchGotTriggered = false;
      onClickJumpToToday();
    }
  }

  /**
   * A null or empty search string means unfiltered loading, both for the URL and for the flag
   * passed to getCalendarData.
   */
  private boolean shouldSearch() {
    return mSearchString.get() != null && !mSearchString.get().isEmpty();
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // Marks the search as submitted even when no load follows, so dismissing the search still
    // resets the list.
    mSearchGotTriggered = true;

    DeviceHelper.hideKeyboard(getContext());


    // Only loads when the action came with a key event.
    if (event != null) {
      loadPage();
    }

    // Returning false leaves the editor action unconsumed, so the TextView's default handling
    // still runs.
    return false;
  }


  @Override
  protected void onPresenterCreated() {
    super.onPresenterCreated();
    // A presenter that still holds entries, for example after a configuration change, keeps them
    // instead of fetching again.
    if (mOverviewEntries.isEmpty()) {
      loadPage();

    }
    prepareConfigData();
  }

  @Override
  public void onPause() {
    super.onPause();
    mCallback.getRecyclerPosition();
  }

  @Override
  public void onSaveInstanceState(Bundle b) {
    super.onSaveInstanceState(b);
    if (b != null) {
      // Only the shown month is persisted here; mRecyclerPosition goes to the state through its
      // MVPIncludeToState annotation.
      b.putLong("savedState.showingDate", mShowingDate.getTimeInMillis());
    }
  }

  @Override
  public void onRestoreInstance(Bundle b) {
    super.onRestoreInstance(b);
    if (b != null) {
      // getLong yields 0 if the key is missing.
      long showingDate = b.getLong("savedState.showingDate");
      if (mShowingDate == null) {
        mShowingDate = Calendar.getInstance();
      }
      mShowingDate.setTimeInMillis(showingDate);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Every later callback use dereferences mCallback, so nothing may call into the presenter
    // after destroy.
    mCallback = null;
  }

  @Override
  public void onTrackingRequired() {
    // mTracking is filled from the last successful page load, so nothing is tracked before the
    // first result arrives.
    if (mTracking != null) {
      onTrackEvent(TrackEvent.CALENDAR_SCREEN, mTracking);
    }
  }

  /**
   * Day of the month for today, for example "7", as text for display.
   */
  public String getDayOfToday() {
    return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
  }

  private void prepareConfigData() {
    // Runs with a fixed first argument of 290, outside the 200-based range used by the page loads.
    // It sets the calendar boundaries before fetching the colours, and updateColors is passed as
    // the callback for when the colours are ready.
    doInBackground(290, () -> {
      CalendarUtil.setCalendarBoundaries(getContext());
      return CalendarUtil.getColors(getContext(), this::updateColors);
    }).execute();

  }

  public void updateColors() {
    mCallback.updateColors();
    // Only day items carry a colour that needs refreshing; headers and empty entries are skipped.
    for (ICalendarOverviewEntry entry : mOverviewEntries) {
      if (entry instanceof CalendarOverviewSubItemPresenter) {
        ((CalendarOverviewSubItemPresenter) entry).updateColor();
      }
    }
  }

  private List<ICalendarEntry> getICalendarEntries() {
    List<ICalendarEntry> entries = new ArrayList<>();
    for (ICalendarOverviewEntry entry : mOverviewEntries) {
      // Only header items hold a distinct entry, so each calendar entry appears once in the result
      // even when it has several day items.
      if (entry instanceof CalendarOverviewPresenter) {
        entries.add(entry.getEntry());
      }
    }
    return entries;
  }

  public void setShowingDate(Calendar showingDate) {
    // Stores a copy so later in-place changes, such as the day-1 resets during scrolling, never
    // alter the caller's Calendar.
    this.mShowingDate = (Calendar) showingDate.clone();
  }

  private String getDateUrl(Calendar date) {
    IManifestEntry manifest = null;
    try {
      // If reading the manifest fails, the exception is printed and the method falls through to
      // the empty-string branch.
      manifest = DataLogic.getInstance().getConcertCalendarManifest(getContext());
    } catch (IOException e) {
      e.printStackTrace();
    }
    if (manifest != null) {
      // A non-empty search string switches to the search URL for the same month.
      return shouldSearch() ?
          UrlProvider.getDateUrlForMonthWithSearchQuery(manifest.getUrl(), date, mSearchString.get()) :
          UrlProvider.getDateUrlForMonth(manifest.getUrl(), date);
    } else {
      return "";
    }
  }

  private void showOnError() {
    Toast.makeText(getContext(), "Kalender konnte nicht geladen werden", Toast.LENGTH_LONG).show();
  }

  private void addDataInt(List<ICalendarEntry> newEntries, int year, int month) {
    // Only year and month are taken from the result. The day is set to 1 and the time stays at now.
    Calendar tempCal = Calendar.getInstance();
    tempCal.set(Calendar.DATE, 1);
    tempCal.set(Calendar.YEAR, year);
    tempCal.set(Calendar.MONTH, month);
    smartAddData(newEntries, tempCal);
  }

  private void smartAddData(List<ICalendarEntry> newEntries, Calendar date) {
    // Cleared first; only the branch that handles an empty result during an active search sets it
    // again.
    mIsEmptySearchState.set(false);

    int month = date.get(Calendar.MONTH);
    // The colour is chosen from the month number (0 to 11), so all items built for one month share
    // it.
    String colorString = CalendarUtil.getColorStringByInt(getContext(), month);
    ArrayList<ICalendarOverviewEntry> temp = new ArrayList<>();
    if (newEntries != null && !newEntries.isEmpty()) {

      for (ICalendarEntry iCalendarEntry : newEntries) {
        temp.add(new CalendarOverviewPresenter(iCalendarEntry, colorString));

        for (Calendar calendar : iCalendarEntry.getDateList()) {

          Log.i("CalendarScreenPresenter",
              "CalendarOverviewPresenter: " +
                  CalendarUtil.CalendarString(calendar));


          // Outside search mode, dates of an entry that fall in another month are dropped.
          // Example: building March, an entry dated 30 March and 2 April yields its header plus
          // only the 30 March day item. In search mode all dates are kept.
          if (month == calendar.get(Calendar.MONTH) || mIsSearchVisible.get()) { /* just to be sure, everything but stuff from this month should get hidden */
            CalendarOverviewSubItemPresenter item = new CalendarOverviewSubItemPresenter(calendar,
                iCalendarEntry.getPlace(),
                iCalendarEntry, colorString);

            // A day item matching the stored coloured date starts out selected.
            if (CalendarUtil.isColoredDate(calendar)) {
              item.select(true);
            }
            temp.add(item);
          }
        }
      }
    } else {
      // An empty search result leaves the list untouched and only raises the empty-search state.
      // An empty month outside search gets a placeholder entry instead.
      if (mIsSearchVisible.get()) {
        mIsEmptySearchState.set(true);
        return;
      } else {
        temp.add(new EmptyOverviewEntry(date));
      }
    }
    // Placement keeps the list in date order. The block goes in front when the first entry is
    // later than the month's date, at the end when the last entry is earlier, and otherwise in
    // between.
    if (mOverviewEntries.isEmpty()) {
      mOverviewEntries.addAll(temp);
    } else if (mOverviewEntries.get(0).getDate().after(date)) {
      mOverviewEntries.addAll(0, temp); /*older shit, so simply add stuff at beginning*/
    } else if (mOverviewEntries.get(mOverviewEntries.size() - 1).getDate().before(date)) {
      mOverviewEntries.addAll(temp); /*newer shit*/
    } else {
      smartInsertData(temp);
    }
  }

  // TODO WRITE SMARTER ALGO
  private void smartInsertData(ArrayList<ICalendarOverviewEntry> temp) {
    // The block is inserted before the first existing entry that is later than the block's first
    // item. If no existing entry is later, the loop ends and nothing is inserted.
    Calendar tempDate = temp.get(0).getDate(); /* check first entry in time stamp */
    for (int i = 0; i < mOverviewEntries.size(); i++) { /* compare all new entries with current data set */
      ICalendarOverviewEntry entry = mOverviewEntries.get(i);
      if (entry.getDate().after(tempDate)) { /* if we find an entry newer than the first entry in the data set we found the correct place to insert all entries */
        mOverviewEntries.addAll(i, temp); /* extremely inefficient, needs to get smarter here, at some time in the future */
        return;
      }
    }
  }

  /**
   * Finds the earliest day item after the start of the given day, plus the header that precedes
   * it. Example: for [header 0, day 3rd at 1, day 10th at 2, header 3, day 5th at 4] and the 4th,
   * the candidates are the 10th and the 5th; the 5th wins, giving (3, 4).
   */
  private Pair<Integer, Integer> getExactEntryPositionFromDate(Calendar date) {
    date = CalendarUtil.getStartOfDay(date);
    int entryPos = -1;
    int dayPos = -1;
    // Index of the most recent header seen during the scan, so each day item can be matched to its
    // header.
    int lastCalendar = -1;
    for (int i = 0; i < mOverviewEntries.size(); i++) {
      ICalendarOverviewEntry value = mOverviewEntries.get(i);
      if (value instanceof CalendarOverviewPresenter) {
        lastCalendar = i;
      } else if (value instanceof CalendarOverviewSubItemPresenter) {
        if (value.getDate().after(date)) {
          if (dayPos == -1 || value.getDate().before(mOverviewEntries.get(dayPos).getDate())) {
            dayPos = i;
            entryPos = lastCalendar;
          }
        }
      }
    }
    // With no later day item, both positions fall back to the last index (0 for an empty list).
    // The next-month highlight is then armed so the search is retried after more data arrives.
    if (entryPos == -1) {
      entryPos = mOverviewEntries.size() - 1 >= 0 ? mOverviewEntries.size() - 1 : 0;
      mHighlightNextMonth = true;
    }
    if (dayPos == -1) {
      dayPos = mOverviewEntries.size() - 1 >= 0 ? mOverviewEntries.size() - 1 : 0;
    }
    return new Pair<>(entryPos, dayPos);
  }

  /**
   * Same scan as getExactEntryPositionFromDate, but the fallback leaves mHighlightNextMonth alone.
   * The jump and scroll paths call it repeatedly without re-arming the retry.
   */
  private Pair<Integer, Integer> getNearestPositionFromDate(Calendar date) {
    date = CalendarUtil.getStartOfDay(date);
    int entryPos = -1;
    int dayPos = -1;
    int lastCalendar = -1;
    for (int i = 0; i < mOverviewEntries.size(); i++) {
      ICalendarOverviewEntry value = mOverviewEntries.get(i);
      if (value instanceof CalendarOverviewPresenter) {
        lastCalendar = i;
      } else if (value instanceof CalendarOverviewSubItemPresenter) {
        if (value.getDate().after(date)) {
          if (dayPos == -1 || value.getDate().before(mOverviewEntries.get(dayPos).getDate())) {
            dayPos = i;
            entryPos = lastCalendar;
          }
        }
      }
    }
    if (entryPos == -1) {
      entryPos = mOverviewEntries.size() - 1 >= 0 ? mOverviewEntries.size() - 1 : 0;
    }
    if (dayPos == -1) {
      dayPos = mOverviewEntries.size() - 1 >= 0 ? mOverviewEntries.size() - 1 : 0;
    }
    return new Pair<>(entryPos, dayPos);
  }

  private Pair<Integer, Integer> getNextEntryPositionFromDate() {
    return getNearestPositionFromDate(Calendar.getInstance());
  }

  @Override
  public void onItemClick(ICalendarEntry entry, String mColorString) {
    // Keeps the tapped entry's date as the shown date, so it is the value saved if the screen is
    // left.
    mShowingDate = (Calendar) entry.getCalendarDate().clone();
    mCallback.calendarNavigate(entry, mColorString);

  }

  @Override
  public void buyTicket(String link) {
    mCallback.goToLink(link);
  }

  @Override
  public void selectDate(Calendar date) {

    Log.i("CalendarScreenPresenter", "selectDate: called");

    // Marks the coming list movement as programmatic, so onScrolled does not override the chosen
    // month while the list moves.
    mScrolling = true;

    Log.i("CalendarScreenPresenter", "selectDate: date is " + CalendarUtil.CalendarString(date));

    mScrollingEnabled.set(true);

    // Scrolls to the header of the first day after the chosen date, not to the day item itself.
    mRecyclerPosition.set(getExactEntryPositionFromDate(date).first);

    Log.i("CalendarScreenPresenter", "selectDate: position " + mRecyclerPosition.get());

    mCallback.showCalendarControl();
    setShowingDate(date);
  }

  private void highlightDateRefresh() {
    for (ICalendarOverviewEntry entry : mOverviewEntries) {
      if (entry instanceof CalendarOverviewSubItemPresenter) {
        ((CalendarOverviewSubItemPresenter) entry).refreshHighlight();
      }
    }
  }

  @Override
  public void setDate(Calendar date) {
    Log.i("CalendarScreenPresenter", "setShowingDate: " + CalendarUtil.CalendarString(date));
    // Picking a day within the already shown month does nothing. A different month or year clears
    // the list and reloads around the new month.
    if (date.get(Calendar.MONTH) != mShowingDate.get(Calendar.MONTH) || date.get(Calendar.YEAR) != mShowingDate.get(Calendar.YEAR)) {
      setShowingDate(date);
      if (!CalendarUtil.sameDay(mShowingDate, Calendar.getInstance())) {
        mJumpToToday = false;
      }
      mOverviewEntries.clear();
      // Set before clearing and reloading, so scroll callbacks caused by the list change do not
      // move mShowingDate.
      mScrolling = true;
      loadPage();
    }
  }

  @Override
  public void receiveCalendarCreated() {
    // Resends the loaded header entries and the shown month to a freshly created calendar view.
    mCallback.setEntryData(getICalendarEntries());
    mCallback.setNewDate(mShowingDate);
    Log.i("CalendarScreenPresenter", "LifecycleTest receiveCalendarCreated: ");
  }

  private boolean networkAvailable() {
    // A connectivity status of 0 is treated as offline and reported through the normal error path
    // with an UnknownHostException.
    if (NetworkUtil.getConnectivityStatus(getContext()) == 0) {
      asyncError(new UnknownHostException());
      return false;
    } else {
      return true;
    }
  }

  private void loadPage() {
    // Nothing is fetched for a month that CalendarUtil.loadable rejects.
    if (CalendarUtil.loadable(mShowingDate)) {
      if (networkAvailable()) {
        doInBackground(LOADING_ATTEMPTS++ + 200, () -> {
          setLoading();
          Log.i("CalendarScreenPresenter", "doInBackground: called");
          // Month and year are read from mShowingDate when the background work runs and travel
          // with the result, so the success handler files the data under the month actually
          // requested.
          int month = mShowingDate.get(Calendar.MONTH);
          int year = mShowingDate.get(Calendar.YEAR);
          CalendarResult result = DataLogic.getInstance().getCalendarData(getContext(), getDateUrl(mShowingDate), !shouldSearch());
          AsyncTaskCalendarResult res = new AsyncTaskCalendarResult(result, year, month);
          return res;
        }).addOnSuccess(result -> {
          // Without a result, a placeholder is appended without clearing the list, and the
          // neighbours are still requested.
          if (result == null || result.getResult() == null) {
            mOverviewEntries.add(new EmptyOverviewEntry(mShowingDate.get(Calendar.MONTH)));

            addNextMonth();
            addPreviousMonth();
          } else {
            // Reverses the order of the groups and then the item order of the new first group. Only
            // group 0 is read afterwards.
            reverseSearchResultBecauseTheBackendIsWeird(result);
            Log.i("CalendarScreenPresenter", "doOnSuccess: ");
            List<CalendarIndexGroup> calendarIndexList = result.getResult().getIndexgroups();
            // Only the first index group is used, after the reversal.
            CalendarIndexGroup calendarIndex = calendarIndexList.get(0);
            List<ICalendarEntry> calendarEntries = calendarIndex.getItems();
            List<ICalendarEntry> currentCal = new ArrayList<>(calendarEntries);
            // The list is cleared only once fresh data has arrived, so it stays filled during the
            // fetch.
            mOverviewEntries.clear();
            addDataInt(currentCal, result.getYear(), result.getMonth());
            mCallback.setEntryData(currentCal);

            // Both neighbours are fetched after the main month is in place, so smartAddData can
            // place them before or after it.
            addPreviousMonth();
            addNextMonth();
            mTracking = result.getResult().getTracking();
            onTrackingRequired();

            // With search open, the view jumps to today after loading. Because addNextMonth and
            // addPreviousMonth return early in search mode, the page shows only the searched
            // month.
            if(mIsSearchVisible.get()) {


              onClickJumpToToday();
            }

          }
        })
            .addOnError(this::asyncError)
            .execute();
      }
    }
  }

  private void reverseSearchResultBecauseTheBackendIsWeird(AsyncTaskCalendarResult result) {
    // Both lists are reversed in place, so calling this twice on the same result restores the
    // original order.
    Collections.reverse(result.getResult().getIndexgroups());
    Collections.reverse(result.getResult().getIndexgroups().get(0).getItems());
  }

  private void handleAsyncJumpToToday() {
    // Runs only after both neighbour loads are finished and only when the shown date is today, for
    // example after jumpToToday reset it to now.
    if (CalendarUtil.sameDay(Calendar.getInstance(), this.mShowingDate) && mJumpToToday && !mLoadingNextMonth && !mLoadingPreviousMonth) {
      jumpToToday();
    }
  }

  private void highlightCorrectDate(boolean previouslySet, boolean dateAlreadySet) {
    // Skipped only when both a highlighted date and a coloured date already exist. Each part is
    // set at most once, based on the nearest upcoming day from now.
    if (!previouslySet || !dateAlreadySet) {
      Pair<Integer, Integer> pair = getNextEntryPositionFromDate();
      // pair.first is never below 0, because the fallback turns -1 into a valid index, or into 0
      // for an empty list.
      if (pair.first >= 0) {
        Calendar cal = mOverviewEntries.get(pair.second).getDate();
        if (!previouslySet) {
          mHighlightedDate = (Calendar) cal.clone();
          mCallback.highlight(mHighlightedDate);
        }
        if (!dateAlreadySet) {
          CalendarUtil.setColoredDate(cal);
          mCallback.setColoredDate(cal);
          highlightDateRefresh();
        }
      }
    }
  }

  private void addNextMonth() {

    // In search mode the neighbour months are not loaded; the flag is cleared and the loading
    // state ends at once.
    if (mIsSearchVisible.get()) {
      mLoadingNextMonth = false;
      setSuccess();
      return;
    }

    // Works on a copy one month ahead, so mShowingDate stays unchanged while the fetch runs.
    Calendar cal = (Calendar) mShowingDate.clone();
    CalendarUtil.addMonths(cal, 1);
    if (CalendarUtil.loadable(cal)) {
      if (networkAvailable()) {
        doInBackground(LOADING_ATTEMPTS++ + 200, () -> {
          Log.i("CalendarScreenPresenter", "doInBackground: called");
          setLoading();

          mLoadingNextMonth = true;

          int month = cal.get(Calendar.MONTH);
          int year = cal.get(Calendar.YEAR);
          CalendarResult result = DataLogic.getInstance().getCalendarData(getContext(), getDateUrl(cal), !shouldSearch());
          AsyncTaskCalendarResult res = new AsyncTaskCalendarResult(result, year, month);
          return res;
        }).addOnSuccess(result -> {
          if (result == null || result.getResult() == null) {
            // An empty next month is appended at the end of the list.
            mOverviewEntries.add(new EmptyOverviewEntry(cal.get(Calendar.MONTH)));
          } else {
            Log.i("CalendarScreenPresenter", "doOnSuccess: ");
            reverseSearchResultBecauseTheBackendIsWeird(result);
            List<CalendarIndexGroup> calendarIndexList = result.getResult().getIndexgroups();
            CalendarIndexGroup calendarIndex = calendarIndexList.get(0);
            List<ICalendarEntry> calendarEntries = calendarIndex.getItems();
            List<ICalendarEntry> currentCal = new ArrayList<>(calendarEntries);
            addDataInt(currentCal, result.getYear(), result.getMonth());
            mCallback.setEntryData(currentCal);
          }

          // Cleared before the follow-up steps, because scrollToNextMonth and
          // handleAsyncJumpToToday only act when both loading flags are false.
          mLoadingNextMonth = false;

          highlightCorrectDate(mHighlightedDate != null, CalendarUtil.isColoredDateSet());
          scrollToNextMonth();
          handleAsyncJumpToToday();
          setSuccess();

        })
            .addOnError(this::asyncError)
            .execute();
      }
    }

  }

  private void scrollToNextMonth() {
    // Acts once per arming. It clears the flag and scrolls to the header nearest to now, but only
    // when no neighbour load is still pending.
    if (mHighlightNextMonth && !mLoadingNextMonth && !mLoadingPreviousMonth) {
      mHighlightNextMonth = false;
      Pair<Integer, Integer> pair = getNearestPositionFromDate(Calendar.getInstance());
      scroll(pair.first);
    }
  }

  private void asyncError(Exception e) {
    // Every failure shows the toast, moves the presenter into its error state and is logged.
    showOnError();
    setError(e);
    Log.e("CalendarScreenPresenter", "asyncError: ", e);
  }

  private void addPreviousMonth() {

    if (mIsSearchVisible.get()) {
      mLoadingPreviousMonth = false;
      setSuccess();
      return;
    }

    // Mirrors addNextMonth one month back. The empty placeholder goes to index 0, and no highlight
    // step runs after loading.
    Calendar cal = (Calendar) mShowingDate.clone();
    CalendarUtil.addMonths(cal, -1);
    if (CalendarUtil.loadable(cal)) {
      if (networkAvailable()) {
        doInBackground(LOADING_ATTEMPTS++ + 200, () -> {
          Log.i("CalendarScreenPresenter", "doInBackground: called");
          setLoading();

          mLoadingPreviousMonth = true;

          int month = cal.get(Calendar.MONTH);
          int year = cal.get(Calendar.YEAR);
          CalendarResult result = DataLogic.getInstance().getCalendarData(getContext(), getDateUrl(cal), !shouldSearch());
          AsyncTaskCalendarResult res = new AsyncTaskCalendarResult(result, year, month);
          return res;
        }).addOnSuccess(result -> {
          if (result == null || result.getResult() == null) {
            mOverviewEntries.add(0, new EmptyOverviewEntry(cal.get(Calendar.MONTH)));
          } else {
            Log.i("CalendarScreenPresenter", "doOnSuccess: ");
            reverseSearchResultBecauseTheBackendIsWeird(result);
            List<CalendarIndexGroup> calendarIndexList = result.getResult().getIndexgroups();
            CalendarIndexGroup calendarIndex = calendarIndexList.get(0);
            List<ICalendarEntry> calendarEntries = calendarIndex.getItems();
            List<ICalendarEntry> currentCal = new ArrayList<>(calendarEntries);
            addDataInt(currentCal, result.getYear(), result.getMonth());
            mCallback.setEntryData(currentCal);
          }

          mLoadingPreviousMonth = false;

          scrollToNextMonth();
          handleAsyncJumpToToday();
          setSuccess();
        })
            .addOnError(this::asyncError)
            .execute();
      }
    }
  }

  public void onClickJumpToToday() {
    // A user-started jump resets mFirstScrolling before scrolling.
    mFirstScrolling.set(true);

    jumpToToday();
  }

  private void jumpToToday() {
    mJumpToToday = true;
    mScrolling = true;
    mCallback.jumpToToday();
    // When the shown month is the current month, the list only scrolls to the nearest upcoming
    // entry. Otherwise the shown date becomes now and the page is reloaded; the jump then happens
    // in handleAsyncJumpToToday once the neighbour loads finish.
    if (mShowingDate.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) && mShowingDate.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)) {
      if (mOverviewEntries.size() > 0) {
        Pair<Integer, Integer> pair = getNearestPositionFromDate(Calendar.getInstance());
        if (pair.first != null) {
          scroll(pair.first);
        }
      }
    } else {
      setShowingDate(Calendar.getInstance());
      loadPage();
    }
  }

  private void scroll(int position) {

    // ObservableInt only notifies when its value changes. Setting position - 1 first makes the
    // following set fire even when the target equals the current position. At position 0 this step
    // is skipped.
    if (position > 0) {
      mRecyclerPosition.set(position - 1);
    }

    mRecyclerPosition.set(position);

    if (mFirstScrolling.get()) {
      new Handler().post(() -> {
        mFirstScrolling.set(false);
      });
    }

    // Needs a valid index, so callers pass positions from the nearest-position helpers on a
    // non-empty list.
    Calendar date = mOverviewEntries.get(position).getDate();
    mScrollingEnabled.set(true);
    // Only the month is compared here, not the year.
    if (date.get(Calendar.MONTH) != mShowingDate.get(Calendar.MONTH)) {
      mShowingDate.set(Calendar.DATE, 1);
      mShowingDate.set(Calendar.MONTH, date.get(Calendar.MONTH));
      mShowingDate.set(Calendar.YEAR, date.get(Calendar.YEAR));
      mCallback.setNewDate(mShowingDate);
      // Landing in the last loaded month triggers a fetch of the next one, the same way user
      // scrolling does.
      if (date.get(Calendar.MONTH) == mOverviewEntries.get(mOverviewEntries.size() - 1).getDate().get(Calendar.MONTH) && date.get(Calendar.YEAR) == mOverviewEntries.get(mOverviewEntries.size() - 1).getDate().get(Calendar.YEAR)) {
        addNextMonth();
      }
    }
  }


  @Override
  public void onRetry(Context context) {
    super.onRetry(context);
    // After the base retry handling, the shown month is fetched again.
    loadPage();
  }

  public Calendar getShowingdate() {
    // Returns the live instance, not a copy, so a caller's changes also alter the shown month.
    return mShowingDate;
  }

  public Calendar getHighlightedDate() {
    return mHighlightedDate;
  }
}
