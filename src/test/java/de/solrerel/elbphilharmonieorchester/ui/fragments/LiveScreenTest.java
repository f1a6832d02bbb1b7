/*
 * Robolectric tests that open the live section from the navigation drawer and check its list rows:
 * the order, the "Jetzt" or countdown label and the station text above each title. They also check
 * the details of a live and an upcoming entry with their stream and PDF buttons and, on a tablet
 * layout, the top stream button and the side image. AppDriver.texts gives the screen's texts in
 * view order, so a row's labels are found by their offset from its title. The PDF flow grants
 * storage permission and waits for the DownloadManager request. It then completes the request with
 * AppDriver.finishDownload and only after that expects the viewer Intent.
 */
package de.solrerel.elbphilharmonieorchester.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;
import de.solrerel.elbphilharmonieorchester.ui.activities.GalleryActivity;
import de.solrerel.elbphilharmonieorchester.ui.activities.MultimediaActivity;

/**
 * Live in the app and a live entry's details: the list with countdown, "now"
 * and station, the details with their stream button (live only), programme PDF and side image.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveScreenTest {

    /**
     * The titles of the two live entries in the server's data set.
     */
    private static final String LIVE = "Live: Sinfoniekonzert";
    private static final String UPCOMING = "Live im Radio: Chorkonzert";

    /**
     * Used to read the started activities and to grant permissions through its shadow.
     */
    private final Application mApplication = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDriver.startServer();
        // frames follow the clock, so the cast button's endless introductory overlay doesn't hold the looper
        ShadowChoreographer.setPaused(true);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void liveListShowsNowAndCountdownTheLiveEntryStreamsAndGetsItsPdfTheUpcomingOneDoesNotStream() {
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = activity.getWindow().getDecorView();
        openLive(decor);
        List<String> texts = AppDriver.texts(decor);
        // live entry first with "now" and its station, then the upcoming one with its countdown
        assertEquals("Jetzt", texts.get(texts.indexOf(LIVE) - 2));
        assertEquals("Live auf Radio Klassik", texts.get(texts.indexOf(LIVE) - 1));
        assertTrue(texts.indexOf(LIVE) < texts.indexOf(UPCOMING));
        // The countdown may read either "1 Tag 1 Std." or "1 Tag 2 Std.".
        assertTrue(texts.get(texts.indexOf(UPCOMING) - 2).matches("1 Tag [12] Std\\."));
        assertEquals("bis zum Livestream", texts.get(texts.indexOf(UPCOMING) - 1));

        // Row 0 is the live entry, since it is listed first.
        tapRow(decor, 0);
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains("PDF herunterladen"));
        assertTrue(AppDriver.texts(decor).contains(LIVE));
        AppDriver.find(decor, "bottom_stream_click").performClick();
        Intent player = shadowOf(mApplication).getNextStartedActivity();
        assertEquals(MultimediaActivity.class.getName(), player.getComponent().getClassName());
        // The player receives the stream URL in the "station_name_extra" extra.
        assertEquals(StubServer.baseUrl() + "live/live-konzert/index.m3u8", player.getStringExtra("station_name_extra"));

        // as on a device, the public folders lie in the shared storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Without this permission the download would not be started.
        shadowOf(mApplication).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppDriver.find(decor, "bottom_pdf_click").performClick();
        ShadowDownloadManager downloads = shadowOf((DownloadManager) mApplication.getSystemService(Context.DOWNLOAD_SERVICE));
        // Exactly one request is expected; the settle that follows gives the app time to react
        // before the check that nothing opened early.
        AppDriver.waitUntil(() -> downloads.getRequestCount() == 1);
        AppDriver.settle(300);
        // the file opens once it has been downloaded, not before
        assertNull(shadowOf(mApplication).peekNextStartedActivity());
        DownloadManager.Request download = AppDriver.finishDownload();
        Intent pdf = shadowOf(mApplication).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // The PDF opens through the app's own FileProvider authority under the entry's title plus
        // ".pdf".
        assertEquals("de.solrerel.elbphilharmonieorchester.provider", pdf.getData().getAuthority());
        assertEquals(LIVE + ".pdf", pdf.getData().getLastPathSegment());
        // Still one request after completing, so opening the file did not start a second download.
        assertEquals(1, downloads.getRequestCount());
        assertEquals(StubServer.baseUrl() + "programm/live-konzert.pdf", shadowOf(download).getUri().toString());

        activity.onBackPressed();
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(UPCOMING));
        tapRow(decor, 1);
        // The upcoming entry's details show the countdown text and the stream button variant
        // without a PDF.
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains("bis zum Livestream")
                && AppDriver.find(decor, "bottom_stream_click_no_pdf").isShown());
        AppDriver.find(decor, "bottom_stream_click_no_pdf").performClick();
        AppDriver.settle(300);
        // Tapping stream on an entry that is not live yet starts no activity.
        assertNull(shadowOf(mApplication).getNextStartedActivity());
    }

    @Test
    @Config(instrumentedPackages = "de.solrerel.elbphilharmonieorchester.util")
    public void liveButtonHidesOnceTheBroadcastHasEnded() {
        // DateUtil, instrumented here, reads Robolectric's clock, set to the real time
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        ActivityController<Activity> controller = AppDriver.launch(AppDriver.launchIntent(null));
        View decor = controller.get().getWindow().getDecorView();
        openLive(decor);
        // The "Live" badge is found by content description in the list's parent.
        View live = AppDriver.findByDescription((View) AppDriver.find(decor, "recycler").getParent(), "Live");
        AppDriver.waitUntil(live::isShown);

        // the broadcast ends while its entry stays in the list; coming back to the screen updates it
        ShadowSystemClock.advanceBy(Duration.ofHours(3));
        // Pausing and resuming makes the screen check the broadcast times again, three hours later
        // on the clock.
        controller.pause().resume();
        AppDriver.waitUntil(() -> !live.isShown());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletDetailsShowSideImageAndContentStreamAndImageOpenPlayerAndGallery() {
        Activity activity = AppDriver.launch(AppDriver.launchIntent(null)).get();
        View decor = activity.getWindow().getDecorView();
        openLive(decor);
        tapRow(decor, 0);
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains("Das Orchester spielt Beethoven und Brahms, live in Bild und Ton."));
        assertTrue(AppDriver.texts(decor).contains(LIVE));

        // The tablet details carry the stream button at the top instead of the bottom.
        AppDriver.find(decor, "top_stream_click").performClick();
        Intent player = shadowOf(mApplication).getNextStartedActivity();
        assertEquals(MultimediaActivity.class.getName(), player.getComponent().getClassName());
        assertEquals(StubServer.baseUrl() + "live/live-konzert/index.m3u8", player.getStringExtra("station_name_extra"));

        ((ViewGroup) AppDriver.find(decor, "image_layout")).getChildAt(0).performClick();
        Intent gallery = shadowOf(mApplication).getNextStartedActivity();
        assertNotNull(gallery);
        assertEquals(GalleryActivity.class.getName(), gallery.getComponent().getClassName());
    }

    private static void openLive(View decor) {
        AppDriver.openDrawerItem(decor, "nav_liveInDerApp");
        // The upcoming entry's title appears only once the live list has loaded.
        AppDriver.waitUntil(() -> AppDriver.texts(decor).contains(UPCOMING));
    }

    /** Taps the row's card content in the shown live list. */
    private static void tapRow(View decor, int position) {
        // getChildAt counts the attached row views, so position means the row on screen; it
        // matches the adapter position only while the list is scrolled to the top.
        RecyclerView list = (RecyclerView) AppDriver.find(decor, "recycler");
        ((ViewGroup) list.getChildAt(position)).getChildAt(0).performClick();
    }
}
