package de.solrerel.elbphilharmonieorchester.ui.activities;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

import java.util.Arrays;

/**
 * Deep links ndr-eo://..., at a cold start and while the app runs: routed by their keyword,
 * an indexed link (with "|") to the entry's details, a plain one to the keyword's screen; handled
 * once; an unknown keyword leaves the app on home.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * The text home shows once loaded; waiting for it tells that back has returned home.
     */
    private static final String HOME = "Saisonauftakt mit Mahler";

    @Before
    public void setUp() {
        // The server starts before every test but stops only once, after the whole class.
        AppDriver.startServer();
        // frames only as the clock goes on: the cast button's introduction pulses without end
        ShadowChoreographer.setPaused(true);
    }

    @AfterClass
    public static void tearDown() {
        StubServer.stop();
    }

    @Test
    public void coldStartOpensTheLinkedArticleOnce() {
        // Cold start: the link comes in the launch intent itself, so there is no running app to
        // route it.
        ActivityController<Activity> controller = AppDriver.launch(AppDriver.launchIntent("ndr-eo://aktuelles/orchester_chor|story-tournee-app.json"));
        Activity activity = controller.get();
        View content = AppDriver.find(activity.getWindow().getDecorView(), "content_view");
        AppDriver.waitUntil(() -> AppDriver.texts(content).contains("Zum Monatswechsel reist das Orchester nach Kopenhagen und Oslo."));
        // Back from the details must return home before the same intent is delivered again.
        activity.onBackPressed();
        AppDriver.waitUntil(() -> AppDriver.texts(content).contains(HOME));

        // the same intent again (as when it is delivered anew) is not handled twice
        controller.newIntent(activity.getIntent());
        // Nothing should change here, so a fixed settle replaces a wait that would never end, and
        // then home must still show.
        AppDriver.settle(1000);
        assertTrue(AppDriver.texts(content).contains(HOME));
    }

    @Test
    public void indexedLinksOpenTheEntrysDetails() {
        // Each row holds the link, then the texts its screen must show.
        String[][] links = {
                {"ndr-eo://konzerte/orchester_chor|event-kammer-app.json", "Joseph Haydn: Quartett op. 76 Nr. 4; Franz Schubert: Der Tod und das Mädchen."},
                {"ndr-eo://audio_und_video/orchester_chor|video-brahms-app.json", "Der Mitschnitt aus dem Großen Saal."},
                {"ndr-eo://live/orchester_chor|live-radio-app.json", "Live im Radio: Chorkonzert"},
        };
        // After the loop the app is back home and still running, so the contest link arrives as a
        // new intent.
        ActivityController<Activity> controller = followWhileRunning(links);
        // a contest link opens the contest screen with the linked contest
        controller.newIntent(AppDriver.launchIntent("ndr-eo://gewinnspiele/orchester_chor|contest-karten-app.json"));
        View content = AppDriver.find(controller.get().getWindow().getDecorView(), "content_view");
        // The contest view may not exist yet, hence the null check before reading its texts.
        AppDriver.waitUntil(() -> AppDriver.find(content, "hot_button_main_content") != null
                && AppDriver.texts(AppDriver.find(content, "hot_button_main_content")).contains("Gewinnen Sie zwei Karten für Beethovens Neunte"));
    }

    @Test
    public void aContestLinkWithAPathOpensTheLinkedContest() {
        // The entry follows the keyword after a "/" here, not after "|".
        Activity activity = AppDriver.launch(AppDriver.launchIntent("ndr-eo://gewinnspiele/orchester_chor/contest-karten-app.json")).get();
        View content = AppDriver.find(activity.getWindow().getDecorView(), "content_view");
        AppDriver.waitUntil(() -> AppDriver.find(content, "hot_button_main_content") != null
                && AppDriver.texts(AppDriver.find(content, "hot_button_main_content")).contains("Gewinnen Sie zwei Karten für Beethovens Neunte"));
    }

    /** On a tablet the news and audio/video details open beside their list. */
    @Test
    @Config(qualifiers = "sw600dp-land")
    public void indexedLinksOnATabletOpenTheListWithTheEntrySelected() {
        // Rows expect two texts at once, since the list and the details show side by side.
        String[][] links = {
                {"ndr-eo://aktuelles/orchester_chor|story-tournee-app.json", "NEU", "Zum Monatswechsel reist das Orchester nach Kopenhagen und Oslo."},
                {"ndr-eo://audio_und_video/orchester_chor|video-brahms-app.json", "Probenbesuch: Mahlers Fünfte", "Der Mitschnitt aus dem Großen Saal."},
        };
        followWhileRunning(links);
    }

    @Test
    public void plainLinksOpenTheKeywordsScreen() {
        String[][] links = {
                {"ndr-eo://konzertkalender", "Sinfoniekonzert: Beethovens Neunte"},
                {"ndr-eo://aktuelles", "Neue Stimmen im Chor"},
                {"ndr-eo://audio_und_video", "Konzertmitschnitt: Brahms' Zweite"},
                {"ndr-eo://live", "Live im Radio: Chorkonzert"},
        };
        ActivityController<Activity> controller = followWhileRunning(links);
        // An unknown keyword changes nothing, so a fixed settle is followed by a check for home.
        controller.newIntent(AppDriver.launchIntent("ndr-eo://unbekannt"));
        AppDriver.settle(1000);
        View content = AppDriver.find(controller.get().getWindow().getDecorView(), "content_view");
        assertTrue(AppDriver.texts(content).contains(HOME));
    }

    /**
     * Launches the app, then hands it each link (with the texts its screen shows) while it runs;
     * back returns home after each.
     */
    private static ActivityController<Activity> followWhileRunning(String[][] links) {
        // Null data makes this a plain launch that ends on home.
        ActivityController<Activity> controller = AppDriver.launch(AppDriver.launchIntent(null));
        Activity activity = controller.get();
        View content = AppDriver.find(activity.getWindow().getDecorView(), "content_view");
        for (String[] link : links) {
            controller.newIntent(AppDriver.launchIntent(link[0]));
            try {
                // Every text after the link must show; a row holding only a link checks nothing,
                // since containsAll of an empty list is true.
                AppDriver.waitUntil(() -> AppDriver.texts(content).containsAll(Arrays.asList(link).subList(1, link.length)));
            } catch (AssertionError e) {
                // Rethrown with the link and the texts shown, so the failing row is named.
                throw new AssertionError(link[0] + " shows " + AppDriver.texts(content));
            }
            activity.onBackPressed();
            AppDriver.waitUntil(() -> AppDriver.texts(content).contains(HOME));
        }
        return controller;
    }
}
