package de.solrerel.elbphilharmonieorchester.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.gms.cast.CastMediaControlIntent;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.util.ArrayList;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;
import de.solrerel.elbphilharmonieorchester.util.MusicForegroundService;

/**
 * The player: an audio element and a live button start it with the stream URL it then plays
 * through the playback service from the stand-in server; no cast session, so playback stays local.
 */
@RunWith(RobolectricTestRunner.class)
public class MultimediaActivityTest {

    private Application mApp;
    /**
     * Robolectric records service starts and binds but runs no service, so the test builds the one
     * service and plays the host.
     */
    private ServiceController<MusicForegroundService> mService;

    @Before
    public void setUp() {
        // frames follow the clock, so the cast button's introductory overlay (an endless
        // animation) does not keep the main looper busy for ever
        ShadowChoreographer.setPaused(true);
        AppDriver.startServer();
        mApp = RuntimeEnvironment.getApplication();
        // the host's part: the service the app binds to and starts
        mService = Robolectric.buildService(MusicForegroundService.class).create();
        // Binding to this component yields this service's own binder, so the app and the test
        // share one instance.
        shadowOf(mApp).setComponentNameAndServiceForBindService(new ComponentName(mApp, MusicForegroundService.class),
                mService.get().onBind(new Intent(mApp, MusicForegroundService.class)));
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void audioElementPlaysLocallyWithNotification() {
        Activity main = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = main.getWindow().getDecorView();
        // Goes through the drawer item to the list that holds the audio element.
        AppDriver.find(decor, "nav_konzertErleben").performClick();
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains("Im Gespräch mit der Chefdirigentin"));
        RecyclerView list = (RecyclerView) AppDriver.find(decor, "recycler");
        // Only rows on screen are children; the first child of the matching row opens the element.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.texts(list.getChildAt(i)).contains("Im Gespräch mit der Chefdirigentin")) {
                ((ViewGroup) list.getChildAt(i)).getChildAt(0).performClick();
            }
        }
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains("Ein Gespräch über die neue Spielzeit."));
        AppDriver.find(decor, "image_wrapper").performClick();

        ActivityController<Activity> player = startPlayer();
        View screen = player.get().getWindow().getDecorView();
        // Audio comes from the media base URL, the live stream from the server's base URL.
        assertEquals(StubServer.mediaBaseUrl() + "media/2026/1120/interview-20261120.mp3", playingUri());
        // cast: the button is set up for the receiver app, no session, so the local player plays
        MediaRouteButton cast = (MediaRouteButton) AppDriver.find(screen, "chrome_cast_button");
        // The route selector carries the cast category for the receiver app id.
        assertTrue(cast.getRouteSelector().hasControlCategory(CastMediaControlIntent.categoryForCast("CC1AD845")));
        assertTrue(AppDriver.find(screen, "player_view").isShown());
        assertFalse(AppDriver.find(screen, "chrome_cast_control_view").isShown());

        AppDriver.find(screen, "exo_pause").performClick();
        // The screen's controls act on the service's player, not on a player of their own.
        assertFalse(player().getPlayWhenReady());
        AppDriver.find(screen, "exo_play").performClick();
        assertTrue(player().getPlayWhenReady());

        // leaving the player while it plays: the playback notification, whose actions work
        player.pause();
        // Pausing the screen makes the app start the service with an action, and that intent is
        // handed over here.
        deliverStartedServices();
        // Notification 50 is also the service's foreground notification.
        Notification notification = shadowOf((NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(50);
        assertEquals("de.solrerel.elbphilharmonieorchester.NOTIFICATIONS", notification.getChannelId());
        assertEquals("Im Gespräch mit der Chefdirigentin", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(50, shadowOf(mService.get()).getLastForegroundNotificationId());
        // While it plays, the first action stops playback and releases the player.
        tap(notification.actions[0]);
        assertNull(mService.get().getPlayer());
        // The notification is read anew because it was replaced; its first action now starts
        // playback again.
        tap(shadowOf((NotificationManager) mApp.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(50).actions[0]);
        assertTrue(player() != null && player().getPlayWhenReady());

        // back in the player, Back stops playback and the service
        player.resume();
        deliverStartedServices();
        player.get().onBackPressed();
        deliverStartedServices();
        assertNull(mService.get().getPlayer());
        assertTrue(shadowOf(mService.get()).isStoppedBySelf());
    }

    @Test
    @Config(qualifiers = "sw600dp-land")
    public void liveButtonPlaysTheStreamOfTheLiveJson() {
        Activity main = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = main.getWindow().getDecorView();
        ArrayList<View> live = new ArrayList<>();
        // findViewsWithText matches parts of a description ignoring case, so only shown views
        // whose description is exactly "Live" are kept.
        AppDriver.waitUntil(() -> {
            decor.findViewsWithText(live, "Live", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            live.removeIf(view -> !view.isShown() || !"Live".contentEquals(view.getContentDescription()));
            return !live.isEmpty();
        });
        live.get(0).performClick();

        startPlayer();
        assertEquals(StubServer.baseUrl() + "live/live-konzert/index.m3u8", playingUri());
    }

    /** Starts the player with the intent the app started, as Android would, until it plays. */
    private ActivityController<Activity> startPlayer() {
        // getNextStartedActivity consumes the intent, so each started activity is taken only once.
        Intent intent = shadowOf(mApp).getNextStartedActivity();
        assertEquals(MultimediaActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<Activity> player = AppDriver.launch(intent);
        deliverStartedServices();
        // Returns only once the service's player is actually playing.
        AppDriver.waitUntil(() -> player() != null && player().isPlaying());
        return player;
    }

    private SimpleExoPlayer player() {
        return mService.get().getPlayer();
    }

    private String playingUri() {
        // Throws if the service holds no player.
        return player().getCurrentMediaItem().playbackProperties.uri.toString();
    }

    /** The host's part: hands the intents the app started the service with to the service. */
    private void deliverStartedServices() {
        Intent intent;
        // Drains every intent started so far, not just the latest.
        while ((intent = shadowOf(mApp).getNextStartedService()) != null) {
            // the binding is recorded here too; the app starts the service only with an action
            if (intent.getAction() != null) {
                mService.withIntent(intent).startCommand(0, 0);
            }
        }
        AppDriver.settle(100);
    }

    /** Taps a notification action: its pending intent goes to the service. */
    private void tap(Notification.Action action) {
        // The action's pending intent goes straight to the service as the system would deliver it.
        Intent intent = shadowOf(action.actionIntent).getSavedIntent();
        mService.withIntent(intent).startCommand(0, 0);
        AppDriver.settle(100);
    }
}
