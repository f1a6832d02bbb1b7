/*
 * Builds MainActivity against the stub server and checks what startup leaves behind: the push and
 * tracking setup, the splash that stays up while loading, the persisted manifest, system config
 * and bundled pages, and then home. Two tests make loading stop at a non-cancelable dialog, by
 * pointing the app at an unreachable address or by raising the server's minimum version. They
 * check that the splash stays behind the dialog and that the dialog's neutral button carries on.
 * The minimum-version tests put the server back to "0.0.0" in finally, even when an assertion
 * fails.
 */
package de.solrerel.elbphilharmonieorchester.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import com.atinternet.tracker.ATInternet;
import com.pushwoosh.Pushwoosh;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import de.infonline.lib.IOLSession;
import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.networking.UrlProvider;
import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

/**
 * App start: push and tracking set up, the splash while the manifest and system config load,
 * the bundled info pages seeded, then home; the "no connection" dialog while the server is down and
 * its retry; the forced update.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /**
     * Home's first teaser title, used to tell that home has loaded.
     */
    private static final String HOME = "Saisonauftakt mit Mahler";

    private Application mApp;

    @Before
    public void setUp() {
        AppDriver.startServer();
        mApp = RuntimeEnvironment.getApplication();
    }

    @AfterClass
    public static void tearDown() {
        StubServer.stop();
    }

    @Test
    public void startLoadsConfigBehindTheSplashThenShowsHome() {
        // Checked before any activity is built in this test, so this setup does not wait for
        // MainActivity.
        assertTrue(Pushwoosh.getInstance().isRegisteredForPushNotifications());
        assertEquals("YOUR_SITE_ID", ATInternet.getInstance().getDefaultTracker().getConfig().get("site"));
        assertEquals("YOUR_IOL_OFFER_ID", IOLSession.getOfferIdentifier());

        Activity activity = start();
        View decor = activity.getWindow().getDecorView();
        // Read right after setup() without waiting, while loading is still pending.
        assertEquals(View.VISIBLE, AppDriver.find(decor, "splashScreen").getVisibility());
        AppDriver.waitUntil(() -> AppDriver.find(decor, "splashScreen") == null);
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(HOME));

        PersistenceLogic persistence = PersistenceLogic.getInstance(mApp);
        assertNotNull(persistence.getFeedManifest());
        // Manifest key 15 holds the news feed's URL.
        assertTrue(persistence.getManifestByKey(15L).getUrl().endsWith("aktuelles-app.json"));
        assertEquals("EO0A1-2B3C4", persistence.getSystemConfig().getPushWooshAppId());
        // the bundled privacy and imprint pages (last modified 0) until their screens load them
        assertEquals(Integer.valueOf(0), persistence.getGeneralData(19L).getLastModified());
        assertEquals(Integer.valueOf(0), persistence.getGeneralData(20L).getLastModified());
        DrawerLayout drawer = (DrawerLayout) AppDriver.find(decor, "drawer_layout");
        // Once home shows, the side menu can be swiped open.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(AppDriver.find(decor, "side_menu")));
    }

    @Test
    public void serverDownShowsNoConnectionDialogWhoseRetryLoadsOnceItIsBack() {
        // Port 1 on loopback refuses connections, so loading fails. The property is set before
        // start() so that this launch meets the failure.
        System.setProperty(UrlProvider.SERVER_PROPERTY, "https://127.0.0.1:1/");
        Activity activity = start();
        View decor = activity.getWindow().getDecorView();
        AlertDialog dialog = waitForDialog(R.string.error_no_connection);
        // The dialog can't be dismissed, so its button is the only way on.
        assertFalse(isCancelable(dialog));
        assertNotNull(AppDriver.find(decor, "splashScreen"));

        // The server runs again before the retry is tapped; the waits then expect the splash to go
        // and home to load.
        StubServer.start();
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppDriver.waitUntil(() -> AppDriver.find(decor, "splashScreen") == null);
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(HOME));
    }

    @Test
    public void minVersionAboveZeroAsksForTheUpdateInTheStore() {
        // "99.0.0" is above the installed version, so startup must stop at the update dialog.
        StubServer.setMinVersion("99.0.0");
        try {
            Activity activity = start();
            AlertDialog dialog = waitForDialog(R.string.dialog_update_content);
            assertFalse(isCancelable(dialog));
            assertNotNull(AppDriver.find(activity.getWindow().getDecorView(), "splashScreen"));

            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            // peekNextStartedActivity leaves the intent queued; the next line takes it.
            AppDriver.waitUntil(() -> shadowOf(mApp).peekNextStartedActivity() != null);
            Intent store = shadowOf(mApp).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("http://play.google.com/store/apps/details?id=" + mApp.getPackageName(), store.getDataString());
        } finally {
            // Restores the server's minimum so later tests start normally.
            StubServer.setMinVersion("0.0.0");
        }
    }

    @Test
    public void minVersionTheInstalledAppMeetsShowsHome() throws Exception {
        // A minimum equal to the installed versionName counts as met, so startup goes on to home.
        StubServer.setMinVersion(mApp.getPackageManager().getPackageInfo(mApp.getPackageName(), 0).versionName);
        try {
            Activity activity = start();
            AppDriver.waitUntil(() -> AppDriver.texts(activity.getWindow().getDecorView()).contains(HOME));
        } finally {
            StubServer.setMinVersion("0.0.0");
        }
    }

    /** Launches the launcher activity without waiting for the splash to go. */
    private static Activity start() {
        // setup() takes the activity through create, start and resume but does not wait for
        // loading.
        return Robolectric.buildActivity(MainActivity.class, AppDriver.launchIntent(null)).setup().get();
    }

    private AlertDialog waitForDialog(int message) {
        // The cast below throws ClassCastException if the latest dialog is not an androidx
        // AlertDialog.
        AppDriver.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(android.R.id.message);
        // Compares the shown message with the resource text, so a dialog from another cause fails
        // here.
        assertEquals(mApp.getString(message), text.getText().toString());
        return dialog;
    }

    private static boolean isCancelable(Dialog dialog) {
        return shadowOf(dialog).isCancelable();
    }
}
