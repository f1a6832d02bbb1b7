/*
 * Opens the audio and video section from the drawer with the stub server running, then checks its
 * list, the details an item opens and the channel link. The checks run once on the default phone
 * layout and once with the sw600dp-land qualifier, where the details sit in a container beside the
 * list. openAudioAndVideo launches the app and navigates there before each test, leaving the decor
 * view in mDecor for the tests. assertChannelOpened reads the next activity start that Robolectric
 * recorded.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.List;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * Audio and video (drawer "Audio & Video"): the section's audio and video items, their details
 * (phone: as the next step, tablet: beside the list) and the video channel link.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioVideoTest {

    /**
     * These are texts from the server's data. VIDEO also serves setup as the sign that the list
     * has loaded.
     */
    private static final String VIDEO = "Probenbesuch: Mahlers Fünfte";
    private static final String VIDEO_TEXT = "Wie eine Sinfonie entsteht: ein Blick in die Generalprobe.";
    private static final String AUDIO = "Im Gespräch mit der Chefdirigentin";
    private static final String AUDIO_TEXT = "Ein Gespräch über die neue Spielzeit.";

    private View mDecor;

    @Before
    public void openAudioAndVideo() {
        // frames follow the clock, so the cast button's introductory overlay (an endless
        // animation) does not keep the main looper busy for ever
        ShadowChoreographer.setPaused(true);
        AppDriver.startServer();
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        mDecor = activity.getWindow().getDecorView();
        AppDriver.find(mDecor, "nav_konzertErleben").performClick();
        // The first video's title on screen means the section's data has arrived.
        AppDriver.waitUntil(() -> AppDriver.texts(mDecor).contains(VIDEO));
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void listsTheItemsOpensDetailsAndTheChannel() {
        RecyclerView list = (RecyclerView) AppDriver.find(mDecor, "recycler");
        // The adapter count and the first six texts are checked separately; the texts pair each
        // title with its duration.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(List.of(VIDEO, "12 min", "Konzertmitschnitt: Brahms' Zweite", "45 min", AUDIO, "18 min"),
                AppDriver.texts(list).subList(0, 6));

        AppDriver.find(mDecor, "visit_youtube_button").performClick();
        // The button starts a view intent, which Robolectric records rather than launches.
        assertChannelOpened();

        row(list, AUDIO).performClick();
        // On the phone layout, the audio item's description shows once its details are open.
        AppDriver.waitUntil(() -> AppDriver.texts(mDecor).contains(AUDIO_TEXT));
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void tabletShowsTheDetailsBesideTheList() {
        ViewGroup details = (ViewGroup) AppDriver.find(mDecor, "experience_details_container");
        // On the tablet layout, the first item's details appear in the container without any tap.
        AppDriver.waitUntil(() -> AppDriver.texts(details).contains(VIDEO_TEXT));

        RecyclerView list = (RecyclerView) AppDriver.find(mDecor, "recycler");
        row(list, AUDIO).performClick();
        AppDriver.waitUntil(() -> AppDriver.texts(details).contains(AUDIO_TEXT));
        // The list stays shown and keeps its other rows while the details beside it change.
        assertTrue(list.isShown());
        assertTrue(AppDriver.texts(list).contains(VIDEO));

        // The button is searched inside the details container, so it is the detail pane's channel
        // button that gets checked.
        AppDriver.find(details, "visit_youtube_button").performClick();
        assertChannelOpened();
    }

    private static void assertChannelOpened() {
        // getNextStartedActivity removes the intent it returns, so each call checks a fresh start.
        // It returns null when nothing was started, which makes the next line throw.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The channel link is the server's base URL plus a fixed path.
        assertEquals(StubServer.baseUrl() + "orchester_chor/audio_und_video.html", intent.getDataString());
    }

    /** The tappable part of the list row that shows the title. */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains(title)) {
                // The click goes to the row's first child, taken as the tappable part. Only rows
                // laid out as children are searched, so the title must be on screen.
                return ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            }
        }
        // Failing with the title names the missing row, instead of a NullPointerException at the
        // click.
        throw new AssertionError("no row " + title);
    }
}
