package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * Search from the app's start: a query sent with the keyboard's search action,
 * the next page once the list is scrolled to its end, and a hit's details. The stand-in server
 * finds "Konzertmitschnitt" in 32 entries, 25 a page. SearchTabletTest runs these as a tablet.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    private static final String NO_HITS = "Keine Suchergebnisse gefunden.";
    private static final String BRAHMS = "Konzertmitschnitt: Brahms' Zweite";

    private Activity mActivity;

    @Before
    public void setUp() {
        AppDriver.startServer();
        // Each test gets a new activity on the home screen.
        mActivity = AppDriver.launch(AppDriver.launchIntent(null)).get();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** Home search icon, a query without hits, one with hits, clear, dismiss; the toolbar's search button. */
    @Test
    public void search() {
        EditText field = openSearch(shown("search_icon"));
        search(field, "Zauberflöte", NO_HITS);

        search(field, "Konzertmitschnitt", BRAHMS);
        // The no-hits message from the previous query must be gone once hits arrive.
        assertFalse(texts().contains(NO_HITS));
        assertTrue(texts().containsAll(List.of("Sonntagsmatinee", BRAHMS, "Beethoven: Sinfonie Nr. 1")));

        // The clear button is found by its content description, because no id name is used for it.
        find(v -> "Eingabe löschen".contentEquals(String.valueOf(v.getContentDescription()))).performClick();
        AppDriver.settle(100);
        assertEquals("", field.getText().toString());

        withText("Abbrechen").performClick();
        AppDriver.waitUntil(() -> shown("search_edit_text_view") == null && shown("search_icon") != null);

        AppDriver.openDrawerItem(mActivity.getWindow().getDecorView(), "nav_aktuelles");
        // once the list is in, a tablet opens its first entry beside it
        AppDriver.waitUntil(() -> texts().contains("NEU"));
        // This lets the tablet's first entry open before the toolbar's search button is tapped.
        AppDriver.settle(500);
        openSearch(shown("toolbar_search_button"));
    }

    /** Scrolling to the end shows the footer and appends the second page; then no more loads. */
    @Test
    public void moreResults() {
        search(openSearch(shown("search_icon")), "Konzertmitschnitt", BRAHMS);
        RecyclerView list = (RecyclerView) shown("recycler");
        // 25 is one page; with 32 hits, 7 are left for page two.
        assertEquals(25, list.getAdapter().getItemCount());

        list.scrollBy(0, 100000);
        // While page two loads, a footer is added as item 25, which makes 26 items.
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals(R.layout.item_pagination_footer, list.getAdapter().getItemViewType(25));
        // The footer is replaced by the 7 hits: 25 + 7 = 32, so index 31 is a hit.
        AppDriver.waitUntil(() -> list.getAdapter().getItemCount() == 32);
        assertEquals(R.layout.search_entry, list.getAdapter().getItemViewType(31));

        list.scrollBy(0, 100000);
        AppDriver.settle(500);
        // Page two gives no next page, so scrolling to the end again loads nothing.
        assertEquals(32, list.getAdapter().getItemCount());
        assertTrue(texts().contains("Dvořák: Sinfonie Nr. 9 „Aus der Neuen Welt“"));
    }

    /** A hit's tap opens its details with the entry's content. */
    @Test
    public void details() {
        search(openSearch(shown("search_icon")), "Konzertmitschnitt", BRAHMS);
        View row = withText(BRAHMS);
        // The click listener sits on the RecyclerView's direct child, not on the title's TextView.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        AppDriver.waitUntil(() -> texts().contains("Der Mitschnitt aus dem Großen Saal."));
    }

    private EditText openSearch(View button) {
        button.performClick();
        AppDriver.waitUntil(() -> shown("search_edit_text_view") != null);
        // the screen's first frame binds the field to the presenter
        AppDriver.settle(100);
        return (EditText) shown("search_edit_text_view");
    }

    /** Types the query, sends the keyboard's search action and waits until the text shows. */
    private void search(EditText field, String query, String shows) {
        field.setText(query);
        // This sends the query the way the keyboard's search key would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.waitUntil(() -> texts().contains(shows));
    }

    private List<String> texts() {
        return AppDriver.texts(mActivity.getWindow().getDecorView());
    }

    /** The first shown view with the given id name, or null. */
    private View shown(String idName) {
        // getIdentifier gives 0 for an unknown name. Views without an id have NO_ID (-1), so an
        // unknown name finds nothing and gives null.
        int id = mActivity.getResources().getIdentifier(idName, "id", mActivity.getPackageName());
        List<View> found = new ArrayList<>();
        // The tree is walked depth-first, parents before children, so "first" means first in that
        // order.
        collect(mActivity.getWindow().getDecorView(), v -> v.getId() == id, found);
        return found.isEmpty() ? null : found.get(0);
    }

    private View withText(String text) {
        return find(v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    private View find(Predicate<View> test) {
        List<View> found = new ArrayList<>();
        collect(mActivity.getWindow().getDecorView(), test, found);
        // Unlike shown(), find fails the test instead of returning null.
        assertFalse("view shown", found.isEmpty());
        return found.get(0);
    }

    private static void collect(View view, Predicate<View> test, List<View> found) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (test.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, found);
            }
        }
    }
}
