/*
 * Drives the app under Robolectric against the stub server and checks what reaches both tracking
 * libraries: the ATInternet default tracker's list of sent screens and IOLSession's logged events.
 * Each test records the sizes of both lists before it acts and compares only what was added after
 * that point, because the lists may already hold entries from earlier in the process. The first
 * test turns tracking off through the privacy page's switch, and the second has the server deny
 * tracking from the start. setUp starts the server before each test, and stopServer stops it once
 * after the class.
 */
package de.solrerel.elbphilharmonieorchester.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;

import com.atinternet.tracker.ATInternet;
import com.atinternet.tracker.Screen;

import de.infonline.lib.IOLEventType;
import de.infonline.lib.IOLSession;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * Usage tracking: every screen's view reaches both tracking SDKs with its tracking
 * data while tracking is on; after the privacy page's switch turned it off, none does.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void screenViewsAreTrackedWithTheirDataUntilThePrivacySwitchTurnsTrackingOff() {
        // These are the baselines. Sent screens are read later as the sublist from this index on,
        // and logged events the same way from their own index.
        int screens = sentScreens().size();
        int events = IOLSession.getLoggedEvents().size();
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = activity.getWindow().getDecorView();
        // Waiting for the first new screen makes sure home's view has been sent before the drawer
        // is used. Without it, the order in the later assertion could differ.
        AppDriver.waitUntil(() -> sentScreens().size() > screens);
        openPage(decor, "nav_hilfe", "Live hören und sehen");
        // Going back returns to home, which is tracked again as the third entry.
        activity.onBackPressed();
        openPage(decor, "nav_datenschutz", "Gewinnspiele");

        // This slices out only this test's screens. Index 3 is the privacy page, whose custom
        // variables 3, 4 and 8 are checked next.
        List<Screen> sent = sentScreens().subList(screens, sentScreens().size());
        // home is tracked with its shown teaser
        assertEquals(Arrays.asList("Saisonauftakt mit Mahler_Preview", "Hilfe", "Saisonauftakt mit Mahler_Preview", "Datenschutz"), names(sent));
        Screen privacy = sent.get(3);
        assertEquals("datenschutz", privacy.CustomVars().getValue(3));
        assertEquals("Datenschutz", privacy.CustomVars().getValue(4));
        assertEquals("eo", privacy.CustomVars().getValue(8));
        // categories keeps only ViewAppeared events, so these four categories line up one to one
        // with the four screen views above.
        assertEquals(Arrays.asList("ViewContHome_Android", "ViewFrameHelp_Android", "ViewContHome_Android", "ViewFramePrivacy_Android"),
                categories(IOLSession.getLoggedEvents().subList(events, IOLSession.getLoggedEvents().size())));

        // The switch sits on the privacy page opened last. Clicking it must store the off state in
        // shared preferences.
        AppDriver.find(decor, "settings_switch_tracking").performClick();
        assertFalse(SharedPreferencesLogic.getInstance(RuntimeEnvironment.getApplication()).getTrackingEnabled());
        // These are new baselines: from here on, neither list may grow.
        int screensOff = sentScreens().size();
        int eventsOff = IOLSession.getLoggedEvents().size();
        activity.onBackPressed();
        openPage(decor, "nav_hilfe", "Live hören und sehen");
        // settle gives pending tracking calls time to run. Without it, the unchanged counts could
        // pass only because nothing had run yet.
        AppDriver.settle(500);
        assertEquals(screensOff, sentScreens().size());
        assertEquals(eventsOff, IOLSession.getLoggedEvents().size());
    }

    @Test
    public void theServersSwitchOffSendsNoPageViewAndNoEvent() {
        // The server's switch is set before launch. The finally block turns it back on so later
        // tests in the same process are tracked again.
        StubServer.setAllowTracking(false);
        try {
            int screens = sentScreens().size();
            int events = IOLSession.getLoggedEvents().size();
            Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
            View decor = activity.getWindow().getDecorView();
            // This waits for the home teaser's text instead of a sent screen, because no screen is
            // expected in this test.
            AppDriver.waitUntil(() -> AppDriver.texts(decor).contains("Saisonauftakt mit Mahler"));
            openPage(decor, "nav_hilfe", "Live hören und sehen");
            AppDriver.settle(500);
            assertEquals(screens, sentScreens().size());
            assertEquals(events, IOLSession.getLoggedEvents().size());
        } finally {
            StubServer.setAllowTracking(true);
        }
    }

    private static List<Screen> sentScreens() {
        // The list is read afresh on each call, so sizes taken before and after an action can be
        // compared.
        return ATInternet.getInstance().getDefaultTracker().getSentScreens();
    }

    private static List<String> names(List<Screen> screens) {
        return screens.stream().map(Screen::getName).collect(Collectors.toList());
    }

    private static List<String> categories(List<IOLSession.LoggedEvent> events) {
        // Event types other than ViewAppeared are dropped, so only screen appearances are
        // compared.
        return events.stream().filter(event -> event.getType() == IOLEventType.ViewAppeared)
                .map(IOLSession.LoggedEvent::getCategory).collect(Collectors.toList());
    }

    /** Opens the drawer item's page from the home screen and waits for the text. */
    private static void openPage(View decor, String item, String text) {
        // Waiting on a text of the opened page, not a fixed delay, keeps slow loading from failing
        // the test.
        AppDriver.openDrawerItem(decor, item);
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(text));
    }
}
