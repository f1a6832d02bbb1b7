/*
 * Opens concerts from the calendar screen, using CalendarScreenTest's launch and row helpers, and
 * checks the details page, the ticket buttons on both list row and details, and the programme PDF
 * download. Expected dates are built from YearMonth.now(), so the texts follow the month the test
 * runs in. showMonth taps the month arrows, openConcert scrolls until a title shows, and details()
 * finds the details page by climbing up from its bottom ticket button. Robolectric's queue of
 * started activities is read in order, so each assertion consumes the intent the preceding tap
 * produced.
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
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.YearMonth;
import java.util.Arrays;

import de.solrerel.elbphilharmonieorchester.R;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;
import de.solrerel.elbphilharmonieorchester.util.GenericFileProvider;

/**
 * A concert of the calendar list: its details, its ticket buttons and its programme PDF. The
 * stand-in's concerts: "Gastspiel" in two months, "Chorkonzert" (with a programme) next month,
 * "Mahlers Fünfte" last month (stubs/data/entries.json).
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarDetailsTest {

    private static final String GASTSPIEL = "Gastspiel: Schostakowitschs Siebte";
    private static final String CHOR = "Chorkonzert: Ein deutsches Requiem";

    /**
     * This field is shared by the helpers that read started activities and by the permission
     * grant.
     */
    private final Application mApplication = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void concertRowOpensItsDetails() {
        View root = CalendarScreenTest.openCalendar().get().getWindow().getDecorView();
        // One month ahead of the shown month, so this concert's date follows the current month.
        openConcert(root, 1, "Familienkonzert: Peter und der Wolf");

        // For example, a run in any November gives a December month, and the expected line starts
        // with 08.12. followed by that year.
        YearMonth month = YearMonth.now().plusMonths(1);
        // The details' texts must match in full and in order, so any extra or missing line fails.
        assertEquals(Arrays.asList("Familienkonzert: Peter und der Wolf",
                String.format("08.%02d.%d | 11:00 Uhr\nWeitere Termine", month.getMonthValue(), month.getYear()),
                "Sergej Prokofjews musikalisches Märchen, erzählt für die ganze Familie.", "Ticket kaufen"),
                AppDriver.texts(details(root)));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletDetailsShowDateLocationAndContentBesideTheImage() {
        View root = CalendarScreenTest.openCalendar().get().getWindow().getDecorView();
        openConcert(root, 2, GASTSPIEL);

        YearMonth month = YearMonth.now().plusMonths(2);
        // containsAll checks these five texts in any order and ignores any others the wide layout
        // shows.
        assertTrue(AppDriver.texts(details(root)).containsAll(Arrays.asList(GASTSPIEL,
                String.format("05.%02d.%d | 20:00 Uhr", month.getMonthValue(), month.getYear()), "Großer Saal",
                "Dmitri Schostakowitsch: Sinfonie Nr. 7 „Leningrader“.", "Ticket kaufen")));
    }

    @Test
    public void ticketButtonsOpenTheTicketPageButNotForPastDates() {
        Activity activity = CalendarScreenTest.openCalendar().get();
        View root = activity.getWindow().getDecorView();
        String ticketPage = StubServer.baseUrl() + "orchester_chor/event-gastspiel.html";

        // Two months ahead lies the guest concert, whose row button leads to the ticket page.
        showMonth(root, 2);
        // The row is found by its place and time text, and then its "button" child is clicked.
        AppDriver.click(AppDriver.find(CalendarScreenTest.row(list(root), "Großer Saal | 20:00 Uhr"), "button"));
        assertViewed(ticketPage);
        // Zero months means the details open in the month already shown.
        openConcert(root, 0, GASTSPIEL);
        AppDriver.find(root, "ticket_or_stream_bottom_button").performClick();
        assertViewed(ticketPage);

        // Back leaves the details. The wait makes sure the list is shown again before the arrows
        // are used.
        activity.onBackPressed();
        AppDriver.waitUntil(() -> details(root) == null && list(root) != null && list(root).isShown());
        // Three back from two ahead is last month, whose concert date has passed.
        showMonth(root, -3);
        View pastDate = CalendarScreenTest.row(list(root), "Großer Saal | 19:30 Uhr");
        // This guards that the row belongs to the 18th, so the click below really acts on a past
        // date.
        assertTrue(AppDriver.texts(pastDate).get(0).equals("18"));
        AppDriver.click(AppDriver.find(pastDate, "button"));
        // A past date's row button must start nothing, so the queue is empty.
        assertNull(shadowOf(mApplication).getNextStartedActivity());
        openConcert(root, 0, "Sinfoniekonzert: Mahlers Fünfte");
        View ticket = AppDriver.find(root, "ticket_or_stream_bottom_button");
        // For a past concert, the details' ticket button is drawn in colour H03.
        assertEquals(mApplication.getColor(R.color.H03), ((ColorDrawable) ticket.getBackground()).getColor());
    }

    @Test
    public void pdfButtonAsksForStorageQueuesTheDownloadAndOpensTheFile() {
        Activity activity = CalendarScreenTest.openCalendar().get();
        View root = activity.getWindow().getDecorView();
        // as on a device, the public folders lie in the shared storage (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        openConcert(root, 1, CHOR);

        AppDriver.find(root, "download_program_bottom_button").performClick();
        // The tap must first ask for write storage permission. Robolectric records both the
        // request and a permission-request activity start, which the next assertion consumes.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotNull(request);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE), Arrays.asList(request.requestedPermissions));
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(mApplication).getNextStartedActivity().getAction());
        // The permission is granted in the shadow before the callback runs, so a check made inside
        // the callback sees it granted.
        shadowOf(mApplication).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // The download request is queued asynchronously. The settle after it makes sure no view
        // intent appears early.
        AppDriver.waitUntil(() -> downloads.getRequestCount() == 1);
        AppDriver.settle(300);
        // the file opens once it has been downloaded, not before
        assertNull(shadowOf(mApplication).peekNextStartedActivity());
        // finishDownload completes the queued request. Only after it may the view intent exist,
        // and still only one request has been made.
        ShadowDownloadManager.ShadowRequest download = shadowOf(AppDriver.finishDownload());
        assertEquals(1, downloads.getRequestCount());
        assertEquals(Uri.parse(StubServer.baseUrl() + "programm/event-chor.pdf"), download.getUri());
        // The file is named after the concert title and lies under the Download folder.
        assertTrue(download.getDestination().getPath().endsWith("/Download/" + CHOR + ".pdf"));

        Intent view = shadowOf(mApplication).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file is offered through a content URI served by GenericFileProvider, with read
        // permission granted to the viewer, rather than as a file path.
        assertEquals("/downloads/" + CHOR + ".pdf", view.getData().getPath());
        assertEquals(GenericFileProvider.class.getName(),
                mApplication.getPackageManager().resolveContentProvider(view.getData().getAuthority(), 0).name);
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /** Moves the calendar by the month arrows, each month loaded before the next tap. */
    private static void showMonth(View root, int months) {
        // Math.abs gives the number of taps, and the sign picks the arrow.
        for (int i = 0; i < Math.abs(months); i++) {
            AppDriver.click(AppDriver.findByDescription(root, months > 0 ? "Nächster Monat" : "Vorheriger Monat"));
            // Settling first, then waiting, matters because the loading state may not have
            // appeared yet right after the tap, so loaded could report true too early.
            AppDriver.settle(500);
            AppDriver.waitUntil(() -> CalendarScreenTest.loaded(list(root)));
        }
    }

    /** Opens the details of the concert in the month that many months from the shown one. */
    private static void openConcert(View root, int months, String title) {
        showMonth(root, months);
        // The list is dragged by a third of its height at most ten times. If the title never
        // shows, row() below fails and names it.
        for (int i = 0; i < 10 && !CalendarScreenTest.shownRows(list(root)).contains(title); i++) {
            AppDriver.drag(list(root), 0, -list(root).getHeight() / 3f);
        }
        AppDriver.click(CalendarScreenTest.row(list(root), title));
        // This waits until a details page exists and shows this title, not just any details page.
        AppDriver.waitUntil(() -> details(root) != null && AppDriver.texts(details(root)).contains(title));
    }

    /** The calendar's list of concerts. */
    private static RecyclerView list(View root) {
        return (RecyclerView) AppDriver.find(root, "calendar_details_recycler");
    }

    /** The shown details screen, or null. */
    private static View details(View root) {
        // Climbs from the bottom ticket button to the nearest ancestor that contains a
        // calendar_details_recycler view. It returns null if there is no button, no such ancestor,
        // or if that ancestor is not shown.
        View button = AppDriver.find(root, "ticket_or_stream_bottom_button");
        while (button != null && AppDriver.find(button, "calendar_details_recycler") == null) {
            button = button.getParent() instanceof View ? (View) button.getParent() : null;
        }
        return button == null || !button.isShown() ? null : button;
    }

    private void assertViewed(String url) {
        // Consumes the next started activity and asserts that it views the given URL.
        Intent intent = shadowOf(mApplication).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
