/*
 * Launches the app against the StubServer and checks push registration, the interest tags sent and
 * the user id the device receives. The second test fills in a contest form, delivers a push with a
 * PIN the server did not issue, and waits for the timeout error. Before each test,
 * AppDriver.startServer resets the static state and sets the ANDROID_ID that the expected user id
 * is derived from.
 */
package de.solrerel.elbphilharmonieorchester.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.pushwoosh.PushDelivery;
import com.pushwoosh.Pushwoosh;

import org.json.JSONObject;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.UUID;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.persistence.SharedPreferencesLogic;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;
import de.solrerel.elbphilharmonieorchester.util.Constants;

/**
 * Push registration with the topic tags and the device authentication by push PIN.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthenticationTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void startRegistersForPushSendsTheTopicTagsAndAuthenticatesTheDevice() {
        // The setting is stored before launch so the app reads it at start; the tag list asserted
        // below belongs to this setting.
        SharedPreferencesLogic.getInstance(mContext).saveAktuellesPushSetting(false);

        AppDriver.launch(AppDriver.launchIntent(null));
        // Authentication ends off the main thread, so the test runs the main looper until a user
        // id is stored, failing after 60 s.
        AppDriver.waitUntil(() -> SharedPreferencesLogic.getInstance(mContext).existsUserId());

        assertTrue(Pushwoosh.getInstance().isRegisteredForPushNotifications());
        assertEquals(Arrays.asList("konzerte", "contest"), Pushwoosh.getInstance().getTags().getList("NDR EO Interessen"));
        // the stand-in server's user id for the device id AppDriver gives the device
        assertEquals("eo-" + UUID.nameUUIDFromBytes("a1b2c3d4e5f60718".getBytes(StandardCharsets.UTF_8)),
                AuthenticationLogic.getInstance(mContext).getUserId());
    }

    @Test
    public void aWrongPinStoresNoUserIdAndWithoutThePinPushTheContestReportsTheFailureAfterTheTimeout() throws Exception {
        // The server is told not to send its own PIN push, so the only PIN the app receives is the
        // one delivered below.
        StubServer.setPinPushes(false);
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = activity.getWindow().getDecorView();
        String contest = "Gewinnen Sie zwei Karten für Beethovens Neunte";
        AppDriver.openHomeTeaser(activity, contest);
        // Opening the teaser loads the contest page; the test waits until its title is shown
        // before touching the form.
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(contest));
        // The fields are taken by child index 2, 3 and 4 of the form, so any change in the form's
        // child order breaks these casts.
        ViewGroup form = (ViewGroup) AppDriver.find(decor, "hot_button_main_content");
        ((EditText) form.getChildAt(2)).setText("Anna");
        ((EditText) form.getChildAt(3)).setText("Muster");
        ((EditText) form.getChildAt(4)).setText("anna@example.org");
        // Submitting the form starts the device authentication whose PIN the contest waits for.
        AppDriver.find(decor, "button_first").performClick();
        // a garbage collection while the PIN is awaited does not lose the contest's waiting listener
        System.gc();

        // a push with a PIN the server did not make for this device
        PushDelivery.deliver(mContext, new JSONObject().put("userdata", new JSONObject().put("route", "pin/000000")));
        // This gives the delivered push time to be handled on the main looper.
        AppDriver.settle(500);
        assertFalse(SharedPreferencesLogic.getInstance(mContext).existsUserId());
        // The wrong PIN neither stores an id nor shows the error early, so the contest is still
        // waiting.
        assertFalse(AppDriver.texts(decor).contains(mContext.getString(R.string.error_no_connection)));

        // the timer starts once the device id is sent, which runs in the background
        AppDriver.waitUntil(() -> {
            // Each round moves the main looper's clock forward by the whole timeout, so the timer
            // fires in the first round after the background send has started it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Constants.TIMEOUT));
            return AppDriver.texts(decor).contains(mContext.getString(R.string.error_no_connection));
        });
        // Even after the timeout, no user id was stored.
        assertFalse(SharedPreferencesLogic.getInstance(mContext).existsUserId());
    }
}
