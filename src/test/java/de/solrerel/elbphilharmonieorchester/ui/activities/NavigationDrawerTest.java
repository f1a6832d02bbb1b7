/*
 * Drives the navigation drawer on home by clicking views found by their resource names. For each
 * ITEMS row it opens the drawer from the menu icon and taps the item. It then waits for the item's
 * text in content_view and goes back until home's text shows. A second test takes the active
 * network away so a screen shows the retry text. It restores the network and taps that text's
 * parent, then expects the content to load. waitForDrawer steps the drawer's slide by hand, and
 * findText looks for an exact text among visible views.
 */
package de.solrerel.elbphilharmonieorchester.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowConnectivityManager;

import de.solrerel.elbphilharmonieorchester.R;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * The navigation drawer: the home menu icon opens it and marks what is live, every item reaches
 * its screen with its content from the stand-in server, back closes the drawer, returns home and
 * finally leaves the app. A screen whose load failed loads again on a tap on its error area.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerTest {

    /** drawer item id, a text its screen shows once loaded */
    private static final String[][] ITEMS = {
            {"nav_aktuelles", "Neue Stimmen im Chor"},
            {"nav_konzertkalender", "Sinfoniekonzert: Beethovens Neunte"},
            {"nav_konzertErleben", "Konzertmitschnitt: Brahms' Zweite"},
            {"nav_liveInDerApp", "Live im Radio: Chorkonzert"},
            {"nav_sendetermine", "Sonntagsmatinee"},
            {"nav_einstellungen", "Mitteilungen zu Aktuelles"},
            {"nav_hilfe", "Live hören und sehen"},
            {"nav_kontakt", "Besucherservice"},
            {"nav_datenschutz", "Gewinnspiele"},
            {"nav_impressum", "Verantwortlich für den Inhalt"},
    };
    /**
     * Text that only home shows here, used to tell that Back returned home.
     */
    private static final String HOME = "Saisonauftakt mit Mahler";

    @Before
    public void setUp() {
        AppDriver.startServer();
        // frames only as the clock goes on: the cast button's introduction pulses without end
        ShadowChoreographer.setPaused(true);
    }

    @AfterClass
    public static void tearDown() {
        StubServer.stop();
    }

    @Test
    public void everyItemReachesItsScreenAndBackReturnsHome() {
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = activity.getWindow().getDecorView();
        DrawerLayout drawer = (DrawerLayout) AppDriver.find(decor, "drawer_layout");
        View content = AppDriver.find(decor, "content_view");
        // The second child of the live item's row; it only becomes visible after the drawer loads
        // the live state.
        View liveMarker = ((ViewGroup) AppDriver.find(decor, "nav_liveInDerApp")).getChildAt(1);
        for (String[] item : ITEMS) {
            AppDriver.find(decor, "menu_icon").performClick();
            // The drawer must be fully open before an item is tapped.
            waitForDrawer(drawer, true);
            AppDriver.find(decor, item[0]).performClick();
            // Tapping an item closes the drawer; the next pass must start from a closed drawer.
            waitForDrawer(drawer, false);
            AppDriver.waitUntil(() -> AppDriver.texts(content).contains(item[1]));
            activity.onBackPressed();
            AppDriver.waitUntil(() -> AppDriver.texts(content).contains(HOME));
        }
        // opening the drawer loaded the live markers
        assertEquals(View.VISIBLE, liveMarker.getVisibility());

        // With the drawer open, the first Back only closes it and keeps the activity. The second
        // Back, on home, finishes the activity.
        AppDriver.find(decor, "menu_icon").performClick();
        waitForDrawer(drawer, true);
        activity.onBackPressed();
        waitForDrawer(drawer, false);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void screenThatFailedToLoadLoadsAgainOnTap() {
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = activity.getWindow().getDecorView();
        DrawerLayout drawer = (DrawerLayout) AppDriver.find(decor, "drawer_layout");
        View content = AppDriver.find(decor, "content_view");
        View liveMarker = ((ViewGroup) AppDriver.find(decor, "nav_liveInDerApp")).getChildAt(1);
        AppDriver.find(decor, "menu_icon").performClick();
        waitForDrawer(drawer, true);
        // Waits for the live markers first, so that load is done before the network goes away.
        AppDriver.waitUntil(() -> liveMarker.getVisibility() == View.VISIBLE);

        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        // Kept so the same network can be restored later.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // With no active network, opening the news screen fails and shows the retry text.
        connectivity.setActiveNetworkInfo(null);
        AppDriver.find(decor, "nav_aktuelles").performClick();
        String retry = activity.getString(R.string.error_retry);
        AppDriver.waitUntil(() -> AppDriver.texts(content).contains(retry));

        // The network comes back before the tap; the tap then goes to the parent of the retry
        // text, not to the text view itself.
        connectivity.setActiveNetworkInfo(network);
        ((View) findText(content, retry).getParent()).performClick();
        AppDriver.waitUntil(() -> AppDriver.texts(content).contains("Neue Stimmen im Chor"));
        // After the reload, the error area no longer shows.
        assertFalse(AppDriver.texts(content).contains(retry));
    }

    /** The shown TextView below root with the given text, or null. */
    private static TextView findText(View root, String text) {
        // Any view that is not VISIBLE hides its whole subtree, so a match under an invisible or
        // gone parent is never returned.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // An exact, whole-text match: "Retry" does not match "Retry now".
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // Depth first in child order; the first match wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the drawer's slide (a device runs it while drawing) until it is open or closed. */
    private static void waitForDrawer(DrawerLayout drawer, boolean open) {
        AppDriver.waitUntil(() -> {
            // Each computeScroll call moves the slide one step on. Open requires isDrawerOpen and
            // isDrawerVisible both true. Closed requires both false, which means the drawer has
            // left the screen entirely, not just stopped being open.
            drawer.computeScroll();
            return drawer.isDrawerOpen(Gravity.START) == open && drawer.isDrawerVisible(Gravity.START) == open;
        });
    }
}
