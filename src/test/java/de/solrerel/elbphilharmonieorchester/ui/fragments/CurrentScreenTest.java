/*
 * Launches the app for each test, opens a drawer section of news or broadcast dates, and compares
 * list rows as "layout name: texts", so both item order and each item's layout are checked.
 * Fragments are found by walking the activity's fragment manager and every child manager, since on
 * tablets details sit inside the list fragment's container. Rows are read by scrolling each
 * position into view and settling, so rows far down are bound too. Selection is read from a row's
 * background colour, and sharing from the recorded chooser intent.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.networking.UrlProvider;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * News and broadcast dates, the article details they open and sharing an
 * entry, on a phone (details as a new step) and a tablet (details beside the list).
 */
@RunWith(RobolectricTestRunner.class)
public class CurrentScreenTest {

    /**
     * These qualifiers give a wide landscape tablet, where details show beside the list.
     */
    private static final String TABLET = "sw800dp-w1280dp-h800dp-land";

    /**
     * The expected news rows, in the "layout name: texts" format that rows() builds, so separators
     * and items are told apart.
     */
    private static final List<String> NEWS = Arrays.asList(
            "category_separator_simple: NEU",
            "current_overview_item: Saisonauftakt mit Mahler",
            "current_overview_item: Tournee durch Skandinavien",
            "current_overview_item: Neue Stimmen im Chor",
            "category_separator_simple: KONZERTE",
            "current_overview_item: Sinfoniekonzert: Beethovens Neunte",
            "current_overview_item: Chorkonzert: Ein deutsches Requiem");

    /**
     * openSection sets this field, and every fragment lookup reads it, so each test must open a
     * section first.
     */
    private FragmentActivity mActivity;

    @Before
    public void setUp() {
        AppDriver.startServer();
        // The cast button's one-time introduction counts as seen: its pulsing highlight restarts
        // itself when it ends, which never lets Robolectric's paused main looper go idle.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("googlecast-introOverlayShown", true).commit();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void newsListOpensAnArticleByElementTypeItsRelatedEntryOpensInTurnAndIsShared() {
        RecyclerView list = openSection("nav_aktuelles", "Aktuelles");
        // rows scrolls through every adapter position, so the whole list is compared, not only
        // what fits on screen.
        assertEquals(NEWS, rows(list));

        tapRow(list, "Saisonauftakt mit Mahler");
        // Details fragments are looked up by a part of their entry's JSON URL, here "saison".
        AppDriver.waitUntil(() -> details("saison") != null);
        assertEquals(Arrays.asList(
                "details_entry_header_ratio_1_1: Saisonauftakt mit Mahler",
                "details_entry_intro: Mit Gustav Mahlers fünfter Sinfonie eröffnet das Orchester die neue Spielzeit.",
                "details_entry_text: Die Chefdirigentin hat ein Programm zusammengestellt, das von der Klassik bis zur Gegenwart reicht.",
                "details_entry_title: Die Höhepunkte",
                "details_entry_text: Beethovens Neunte, ein Brahms-Zyklus und eine Tournee durch Skandinavien.",
                "details_entry_multimedia_element: ",
                "details_entry_multimedia_element: Trailer zur Spielzeit | 2 min",
                "details_entry_multimedia_element: Die Chefdirigentin über die Spielzeit | 5 min",
                "details_entry_multimedia_element: Bilder von den Proben",
                "details_entry_service_box: Karten | Karten gibt es an der Konzertkasse und online.",
                "category_separator_simple: MEHR ZUM THEMA",
                "current_overview_item: Tournee durch Skandinavien",
                "current_overview_item: Sinfoniekonzert: Beethovens Neunte",
                "current_overview_item: Probenbesuch: Mahlers Fünfte"), rows(details("saison")));

        // The related entry inside the details list opens its own details, looked up by "tournee".
        tapRow(details("saison"), "Tournee durch Skandinavien");
        AppDriver.waitUntil(() -> details("tournee") != null);
        assertEquals(Arrays.asList(
                "details_entry_header_ratio_1_1: Tournee durch Skandinavien",
                "details_entry_intro: Zum Monatswechsel reist das Orchester nach Kopenhagen und Oslo.",
                "details_entry_text: Auf dem Programm stehen Sibelius und Brahms.",
                "first_current_entry: Tourneekonzerte Kopenhagen und Oslo"), rows(details("tournee")));

        // On the phone layout, the share button sits in the details fragment's toolbar. The shared
        // text is the base URL plus the story's path.
        assertShares(detailsFragment("tournee"), "story-tournee.html");
    }

    @Test
    public void broadcastDatesListTheOrchesterSectionAndOpenTheirDetails() {
        // A title is given, so openSection also checks the toolbar title.
        RecyclerView list = openSection("nav_sendetermine", "Sendetermine");
        // a first group of one entry is shown as a single featured row on phones
        assertEquals(Arrays.asList(
                "first_current_entry: Live: Sinfoniekonzert",
                "category_separator_simple: IM RADIO",
                "current_overview_item: Sonntagsmatinee",
                "current_overview_item: Nachtkonzert"), rows(list));

        // Here, too, the tapped row's details are awaited by a part of their URL.
        tapRow(list, "Sonntagsmatinee");
        AppDriver.waitUntil(() -> details("matinee") != null);
        assertEquals(Arrays.asList(
                "details_entry_header_ratio_1_1: Sonntagsmatinee",
                "current_overview_space_item: ",
                "details_entry_text: Das Orchester spielt Werke von Mozart und Haydn."), rows(details("matinee")));
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletShowsTheFirstEntryBesideTheListAndATappedOneWithItsHtmlBox() {
        // A null title skips the toolbar check, which only phone runs make.
        RecyclerView list = openSection("nav_aktuelles", null);
        // On the tablet layout, the first entry's details open without a tap.
        AppDriver.waitUntil(() -> details("saison") != null);
        assertEquals(NEWS, rows(list));
        // The first entry is the only row drawn with the highlight colour.
        assertEquals(Arrays.asList("Saisonauftakt mit Mahler"), selectedRows(list));
        View container = AppDriver.find(listFragment().getView(), "current_details_container");
        // isDescendant proves the details sit inside the list fragment's container rather than on
        // a separate screen.
        assertTrue(isDescendant(details("saison"), container));

        tapRow(list, "Neue Stimmen im Chor");
        AppDriver.waitUntil(() -> details("chor") != null);
        assertTrue(isDescendant(details("chor"), container));
        assertEquals(Arrays.asList("Neue Stimmen im Chor"), selectedRows(list));
        List<String> rows = rows(details("chor"));
        assertEquals("details_entry_header_ratio_16_9: Neue Stimmen im Chor", rows.get(0));
        // The last row is the HTML service box, and its texts are empty.
        assertEquals("details_entry_service_box_iframe: ", rows.get(rows.size() - 1));
        // lastRow returns the last row's first child, cast here to WebView.
        WebView html = (WebView) lastRow(details("chor"));
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call. Its data must
        // contain an iframe pointing at the base URL plus the embed page.
        assertTrue(shadowOf(html).getLastLoadDataWithBaseURL().data.contains("<iframe src=\"" + UrlProvider.getBaseUrl() + "chor-vorsingen-embed.html\""));

        // the list's toolbar shares the entry shown beside it
        assertShares(listFragment(), "story-chor.html");
    }

    @Test
    @Config(qualifiers = TABLET)
    public void tabletRelatedEntryOpensItsGroupAsAListWithTheEntrySelectedBesideIt() {
        openSection("nav_aktuelles", null);
        AppDriver.waitUntil(() -> details("saison") != null);

        // On a tablet, tapping a related entry replaces the list with that entry's group.
        tapRow(details("saison"), "Tournee durch Skandinavien");
        AppDriver.waitUntil(() -> details("tournee") != null);
        // visibleList reads the last visible list fragment, which is now the group's list.
        RecyclerView group = visibleList();
        assertEquals(Arrays.asList(
                "current_overview_space_item: ",
                "current_overview_item: Tournee durch Skandinavien",
                "current_overview_item: Sinfoniekonzert: Beethovens Neunte",
                "current_overview_item: Probenbesuch: Mahlers Fünfte"), rows(group));
        assertEquals(Arrays.asList("Tournee durch Skandinavien"), selectedRows(group));
        // The container is searched in the list fragment that is visible now, the group's list.
        assertTrue(isDescendant(details("tournee"), AppDriver.find(listFragment().getView(), "current_details_container")));
    }

    /** Starts the app, picks the drawer item and returns the loaded list. */
    private RecyclerView openSection(String navItem, String phoneTitle) {
        // The launch sets mActivity before any helper that reads fragments.
        mActivity = (FragmentActivity) AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = mActivity.getWindow().getDecorView();
        AppDriver.find(decor, "menu_icon").performClick();
        // Settling lets the drawer open before the item is clicked.
        AppDriver.settle(300);
        AppDriver.find(decor, navItem).performClick();
        // This waits for a visible list with at least one item; the settle after it lets layout
        // and binding finish.
        AppDriver.waitUntil(() -> visibleList() != null && visibleList().getAdapter().getItemCount() > 0);
        AppDriver.settle(300);
        if (phoneTitle != null) {
            // The title is searched inside the list fragment's toolbar binding, not the whole
            // screen.
            TextView title = (TextView) AppDriver.find(AppDriver.find(listFragment().getView(), "toolbar_binding"), "toolbar_title");
            assertEquals(phoneTitle, title.getText().toString());
        }
        return visibleList();
    }

    /** Taps the share button in the fragment's toolbar and checks the chooser's text. */
    private void assertShares(Fragment fragment, String path) {
        // Searching only the given fragment's toolbar tells the list's toolbar apart from the
        // details' toolbar.
        View toolbar = AppDriver.find(fragment.getView(), "toolbar_binding");
        View share = AppDriver.find(toolbar, "toolbar_share_button");
        assertEquals(View.VISIBLE, share.getVisibility());
        share.performClick();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Sharing goes through a chooser, which carries the ACTION_SEND intent in EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(UrlProvider.getBaseUrl() + path, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** The shown CurrentScreenFragment that was added last, or null. */
    private CurrentScreenFragment listFragment() {
        // The loop keeps overwriting, so the last visible match in pre-order (parents before their
        // children) is returned.
        CurrentScreenFragment found = null;
        for (Fragment fragment : fragments()) {
            if (fragment instanceof CurrentScreenFragment && fragment.isVisible()) {
                found = (CurrentScreenFragment) fragment;
            }
        }
        return found;
    }

    private RecyclerView visibleList() {
        // Returns null while no list fragment is visible, which openSection's wait relies on.
        return listFragment() != null ? listFragment().getRecyclerView() : null;
    }

    /** The resumed details fragment whose entry's URL contains the name, or null. */
    private CurrentDetailsFragment detailsFragment(String name) {
        for (Fragment fragment : fragments()) {
            // Only resumed fragments count, and the name is matched as a substring of the entry's
            // JSON URL.
            if (fragment instanceof CurrentDetailsFragment && fragment.isResumed()
                    && ((CurrentDetailsFragment) fragment).mEntry.getJsonUrl().contains(name)) {
                return (CurrentDetailsFragment) fragment;
            }
        }
        return null;
    }

    /** The list of that details fragment once loaded, or null. */
    private RecyclerView details(String name) {
        CurrentDetailsFragment fragment = detailsFragment(name);
        RecyclerView recycler = fragment != null ? fragment.getRecyclerView() : null;
        // Returns null until the adapter has items, so a wait on details(...) != null also waits
        // for the data.
        return recycler != null && recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0 ? recycler : null;
    }

    private List<Fragment> fragments() {
        List<Fragment> all = new ArrayList<>();
        // The walk starts at the activity's fragment manager; collect then adds each child
        // manager's fragments recursively.
        collect(mActivity.getSupportFragmentManager().getFragments(), all);
        return all;
    }

    private static void collect(List<Fragment> fragments, List<Fragment> into) {
        for (Fragment fragment : fragments) {
            into.add(fragment);
            // Recursing after adding the fragment itself gives the parent-before-child order that
            // listFragment relies on.
            collect(fragment.getChildFragmentManager().getFragments(), into);
        }
    }

    private static boolean isDescendant(View view, View ancestor) {
        // Walks up the parent chain until a parent is not a View, which ends the walk at the top
        // of the view tree.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls through the list: each row as "layout: its texts". */
    private static List<String> rows(RecyclerView recycler) {
        List<String> rows = new ArrayList<>();
        // Each row is scrolled to before it is read, so it is bound even when it starts off
        // screen.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View row = rowAt(recycler, i);
            // The view type doubles as a layout resource id, whose entry name becomes the prefix.
            // For example, position 2 of the news list gives "current_overview_item: Saisonauftakt
            // mit Mahler".
            rows.add(row.getResources().getResourceEntryName(recycler.getAdapter().getItemViewType(i)) + ": "
                    + String.join(" | ", AppDriver.texts(row)));
        }
        return rows;
    }

    /** The texts of the rows shown as selected (the highlight colour behind them). */
    private static List<String> selectedRows(RecyclerView recycler) {
        // A row counts as selected when its first child's background is a ColorDrawable in
        // colorPrimary.
        int highlight = ContextCompat.getColor(recycler.getContext(), R.color.colorPrimary);
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View row = rowAt(recycler, i);
            // Rows that are not ViewGroups, or whose first child has another kind of drawable,
            // count as unselected.
            View background = row instanceof ViewGroup ? ((ViewGroup) row).getChildAt(0) : null;
            if (background != null && background.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) background.getBackground()).getColor() == highlight) {
                selected.add(String.join(" | ", AppDriver.texts(row)));
            }
        }
        return selected;
    }

    private static View lastRow(RecyclerView recycler) {
        View row = rowAt(recycler, recycler.getAdapter().getItemCount() - 1);
        // Returns the row's first child, which the tablet test treats as the WebView.
        return ((ViewGroup) row).getChildAt(0);
    }

    private static View rowAt(RecyclerView recycler, int position) {
        // Settling after scrollToPosition lets the RecyclerView lay out the row. If it is still
        // not laid out, findViewHolderForAdapterPosition gives null and the next call throws.
        recycler.scrollToPosition(position);
        AppDriver.settle(30);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls to the row that shows the text and taps it where it listens for taps. */
    private static void tapRow(RecyclerView recycler, String text) {
        // Rows are tried in adapter order, and the first row holding the exact text with a
        // clickable ancestor is tapped.
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            View target = withText(rowAt(recycler, i), text);
            // Climbs from the matching TextView to the nearest ancestor with a click listener, the
            // view that actually handles the tap.
            while (target != null && !target.hasOnClickListeners()) {
                target = target.getParent() instanceof View ? (View) target.getParent() : null;
            }
            // A match without any clickable ancestor moves the search on to the next row.
            if (target != null) {
                target.performClick();
                // Settling lets the fragment transaction run before the caller looks up fragments.
                AppDriver.settle(300);
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    private static View withText(View view, String text) {
        // The whole text must be equal. The search is depth first and returns the first match.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
