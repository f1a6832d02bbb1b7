package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import de.solrerel.elbphilharmonieorchester.networking.UrlProvider;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * The concert calendar (NAV_CALENDAR) from the drawer: the month list around the shown month, the
 * phone's day strip and the tablet's month pager, loading while scrolling, "today" and the search.
 * The stand-in server's concerts lie in the months around its start (stubs/data/entries.json).
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarScreenTest {

    /** calendarColors of the stand-in system config, one per month. */
    private static final String[] MONTH_COLORS = {"#4a7fa8", "#5b8c5a", "#c08a2e", "#a8503f", "#7a5aa0", "#3f8f8a",
            "#b5643c", "#4f6fb0", "#8a4f7a", "#6b8e23", "#a0524a", "#2f6f9f"};

    /** Rows once next month is shown: this month's 7, next month's 7 and the month after's 2. */
    private static final int BOTH_NEIGHBOURS_ROWS = 16;

    /**
     * JUnit creates a new instance for each test, so this is the month at each test's start.
     */
    private final YearMonth mThisMonth = YearMonth.now();

    @Before
    public void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void phoneListFollowsArrowsTappedDayScrollingAndToday() {
        Activity activity = openCalendar().get();
        View root = activity.getWindow().getDecorView();
        RecyclerView list = (RecyclerView) AppDriver.find(root, "calendar_details_recycler");
        // The month label is the control's second child.
        TextView month = (TextView) ((ViewGroup) AppDriver.find(root, "month_control")).getChildAt(1);
        assertEquals(label(mThisMonth), month.getText().toString());
        assertTrue(shownRows(list).contains(nextConcertTitle()));

        // next month: its concerts from the top, a date without ticket link in grey
        AppDriver.click(AppDriver.findByDescription(root, "Nächster Monat"));
        // The list loads asynchronously: the test waits for both the loading state to end and the
        // new top row.
        AppDriver.waitUntil(() -> loaded(list) && firstRow(list).equals("Tourneekonzerte Kopenhagen und Oslo"));
        assertEquals(label(mThisMonth.plusMonths(1)), month.getText().toString());
        // #bdbdbd is the grey of a date without a ticket link.
        assertEquals(Color.parseColor("#bdbdbd"), ticketLabel(row(list, "Kopenhagen, Oslo | 19:30 Uhr")).getCurrentTextColor());
        // The strip is used only once both neighbouring months are in the list.
        AppDriver.waitUntil(() -> loaded(list) && list.getAdapter().getItemCount() == BOTH_NEIGHBOURS_ROWS);

        // a tapped day of the strip brings its concert to the top of the list
        RecyclerView strip = (RecyclerView) AppDriver.find(root, "calendar_grid");
        // At most ten drags of half the strip's width, until a cell showing 8 is fully in view.
        for (int i = 0; i < 10 && shownDay(strip, "8") == null; i++) {
            // A negative x drags the content left, towards later days.
            AppDriver.drag(strip, -strip.getWidth() / 2f, 0);
        }
        AppDriver.click(shownDay(strip, "8"));
        AppDriver.waitUntil(() -> loaded(list) && firstRow(list).equals("Familienkonzert: Peter und der Wolf"));

        // scrolling on loads the months after the loaded ones, an empty one with its note
        String emptyMonth = "Es finden keine Konzerte im " + monthName(mThisMonth.plusMonths(3)) + " statt.";
        // At most thirty drags. Each one waits for the months it triggers to load.
        for (int i = 0; i < 30 && !shownRows(list).contains(emptyMonth); i++) {
            AppDriver.drag(list, 0, -list.getHeight() / 3f);
            AppDriver.waitUntil(() -> loaded(list));
        }
        assertTrue(shownRows(list).contains(emptyMonth));
        // The month after next's colour is MONTH_COLORS[month - 1]. For example, with November as
        // this month, January gives index 0, "#4a7fa8".
        assertEquals(Color.parseColor(MONTH_COLORS[mThisMonth.plusMonths(2).getMonthValue() - 1]),
                ticketLabel(row(list, "Großer Saal | 20:00 Uhr")).getCurrentTextColor());
        // The label has followed the scrolling away from next month.
        assertFalse(month.getText().toString().equals(label(mThisMonth.plusMonths(1))));

        AppDriver.click(AppDriver.findByDescription(root, "Heute"));
        AppDriver.waitUntil(() -> loaded(list) && month.getText().toString().equals(label(mThisMonth))
                && shownRows(list).contains(nextConcertTitle()));
    }

    @Test
    public void searchShowsMatchesOfEveryMonthAndDismissingShowsAllAgain() {
        ActivityController<Activity> controller = openCalendar();
        controller.windowFocusChanged(true);
        View root = controller.get().getWindow().getDecorView();
        RecyclerView list = (RecyclerView) AppDriver.find(root, "calendar_details_recycler");

        AppDriver.find(root, "toolbar_search_button").performClick();
        EditText query = (EditText) AppDriver.find(root, "search_edit_text_view");
        // a concert of next month is found from this month
        query.setText("Requiem");
        // The editor action starts the search as the keyboard's search key would.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Two rows are shown: the match and its date row.
        AppDriver.waitUntil(() -> loaded(list) && firstRow(list).equals("Chorkonzert: Ein deutsches Requiem") && shownRows(list).size() == 2);

        query.setText("Haydn");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(() -> loaded(list) && firstRow(list).equals("Kammerkonzert im Kleinen Saal") && shownRows(list).size() == 2);
        // The second row is the Haydn concert's date, with its hall and time.
        assertTrue(shownRows(list).get(1).contains("Kleiner Saal | 20:00 Uhr"));

        query.setText("Wagner Tristan");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // With no match the list is hidden and the no-results text shown instead.
        AppDriver.waitUntil(() -> loaded(list) && list.getVisibility() != View.VISIBLE);
        TextView noResults = AppDriver.findByText(root, "Keine Veranstaltungen gefunden.");
        assertTrue(noResults != null && noResults.isShown());

        AppDriver.click(AppDriver.findByDescription(root, "Eingabe löschen"));
        // Clearing only empties the query. "Abbrechen" leaves the search.
        assertEquals("", query.getText().toString());
        AppDriver.click(AppDriver.findByText(root, "Abbrechen"));
        // the list jumps to today once the month and both its neighbours have loaded
        AppDriver.waitUntil(() -> loaded(list) && list.getVisibility() == View.VISIBLE && shownRows(list).contains(nextConcertTitle()));
        // The no-results text goes once the search is left.
        assertEquals(View.GONE, noResults.getVisibility());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletMonthPagerMovesWithTheArrowsAndItsDaysScrollTheList() {
        View root = openCalendar().get().getWindow().getDecorView();
        RecyclerView list = (RecyclerView) AppDriver.find(root, "calendar_details_recycler");
        ViewPager pager = (ViewPager) AppDriver.find(root, "tablet_calendar_control_viewpager");
        TextView month = (TextView) AppDriver.find(root, "calendar_date_display");
        assertEquals(label(mThisMonth), month.getText().toString());
        // The pager's start page is not fixed at zero, so "Heute" is checked against this index.
        int page = pager.getCurrentItem();
        assertTrue(shownRows(list).contains(nextConcertTitle()));

        AppDriver.find(root, "calendar_next_button").performClick();
        AppDriver.waitUntil(() -> loaded(list) && firstRow(list).equals("Tourneekonzerte Kopenhagen und Oslo"));
        assertEquals(page + 1, pager.getCurrentItem());
        assertEquals(label(mThisMonth.plusMonths(1)), month.getText().toString());
        // a user's tap comes once both neighbouring months are in the list
        AppDriver.waitUntil(() -> loaded(list) && list.getAdapter().getItemCount() == BOTH_NEIGHBOURS_ROWS);
        // the previous month's rows stand in date order
        List<String> rows = allRows(list);
        assertEquals("Sinfoniekonzert: Beethovens Neunte", rows.get(0));
        assertEquals("Kammerkonzert im Kleinen Saal", rows.get(3));
        assertEquals("Tourneekonzerte Kopenhagen und Oslo", rows.get(5));

        // A day of the pager's current page scrolls the list to that day's concert.
        AppDriver.click(AppDriver.findByText(shownPage(pager), "15"));
        AppDriver.waitUntil(() -> loaded(list) && firstRow(list).equals("Chorkonzert: Ein deutsches Requiem"));

        AppDriver.click(AppDriver.findByDescription(root, "Heute"));
        AppDriver.waitUntil(() -> loaded(list) && pager.getCurrentItem() == page
                && month.getText().toString().equals(label(mThisMonth)) && shownRows(list).contains(nextConcertTitle()));
    }

    @Test
    public void monthUrlSpansTheMonthsFirstToLastDay() {
        Calendar february = Calendar.getInstance();
        // Calendar.set keeps the time fields. Only year, month and day matter to the URL.
        february.set(2024, Calendar.FEBRUARY, 17);
        // 2024 is a leap year, so February 17 spans 2024-02-01 to 2024-02-29.
        assertEquals("https://host/kalender-app_startDate-2024-02-01_endDate-2024-02-29.json",
                UrlProvider.getDateUrlForMonth("https://host/kalender-app.json", february));
    }

    /** Launches the app and opens the calendar from the drawer, its months loaded. */
    static ActivityController<Activity> openCalendar() {
        ActivityController<Activity> controller = AppDriver.launch(AppDriver.launchIntent(null));
        View root = controller.get().getWindow().getDecorView();
        AppDriver.openDrawerItem(root, "nav_konzertkalender");
        // The list may not exist yet, or may have no adapter yet, so each is checked before it is
        // used.
        AppDriver.waitUntil(() -> {
            RecyclerView list = (RecyclerView) AppDriver.find(root, "calendar_details_recycler");
            return list != null && loaded(list) && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // The extra second lets work after the first load run before a test acts on the list.
        AppDriver.settle(1000);
        return controller;
    }

    /**
     * The title of the concert the list jumps to for today: the first with a date from today on
     * (the stand-in's concerts of this month are on the 12th/13th, 20th and 27th, then the 2nd).
     */
    static String nextConcertTitle() {
        // For example, on the 13th the 13th still counts. On the 14th it is the 20th's concert,
        // and from the 21st on it is the 2nd of next month.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        return day <= 13 ? "Sinfoniekonzert: Beethovens Neunte" : day <= 20 ? "Kammerkonzert im Kleinen Saal"
                : "Tourneekonzerte Kopenhagen und Oslo";
    }

    private static String monthName(YearMonth month) {
        return month.getMonth().getDisplayName(TextStyle.FULL, Locale.GERMAN);
    }

    private static String label(YearMonth month) {
        // Two spaces between name and year, as the label shows them, e.g. "März  2024".
        return monthName(month) + "  " + month.getYear();
    }

    /** Whether the screen's loading state is gone (it covers the list while months load). */
    static boolean loaded(RecyclerView list) {
        // A missing loading state counts as not loaded, so waits keep polling.
        View spinner = AppDriver.find((View) list.getParent().getParent(), "loading_error_state");
        return spinner != null && spinner.getVisibility() != View.VISIBLE;
    }

    /** The texts of every row of the list's adapter, bound off screen, in list order. */
    private static List<String> allRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Fresh holders are used, so the list's shown children are left untouched.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(String.join(" ", AppDriver.texts(holder.itemView)));
        }
        return rows;
    }

    /** The texts of each list row within the list's bounds, top to bottom. */
    static List<String> shownRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A row counts if any part of it lies between the top padding and the bottom edge.
            if (row.getBottom() > list.getPaddingTop() && row.getTop() < list.getHeight()) {
                rows.add(String.join(" ", AppDriver.texts(row)));
            }
        }
        return rows;
    }

    static String firstRow(RecyclerView list) {
        List<String> rows = shownRows(list);
        // "" when nothing is shown, so equals() checks fail instead of throwing.
        return rows.isEmpty() ? "" : rows.get(0);
    }

    /**
     * The first laid-out row whose joined texts contain the text.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (String.join(" ", AppDriver.texts(list.getChildAt(i))).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    private static TextView ticketLabel(View row) {
        return AppDriver.findByText(row, "Ticket kaufen");
    }

    /** The day cell of the strip fully in view that shows the day, or null. */
    private static View shownDay(RecyclerView strip, String day) {
        for (int i = 0; i < strip.getChildCount(); i++) {
            View cell = strip.getChildAt(i);
            // Only fully visible cells, so the click lands on a cell in view.
            if (cell.getLeft() >= 0 && cell.getRight() <= strip.getWidth() && AppDriver.texts(cell).contains(day)) {
                return AppDriver.findByText(cell, day);
            }
        }
        return null;
    }

    /** The month grid of the pager's current page. */
    private static View shownPage(ViewPager pager) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
