/*
 * Calls the DataLogic singleton directly against the StubServer, which AppDriver.startServer
 * starts before each test with fresh static state. The first test loads the manifest and then
 * reads the system config and a section. The second builds next month's calendar URL from the
 * calendar manifest and checks that each entry returned falls in that month.
 */
package de.solrerel.elbphilharmonieorchester.logic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import de.solrerel.elbphilharmonieorchester.logic.model.ICalendarEntry;
import de.solrerel.elbphilharmonieorchester.networking.UrlProvider;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarResult;
import de.solrerel.elbphilharmonieorchester.stubs.server.StubServer;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class DataLogicTest {

    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppDriver.startServer();
    }

    @AfterClass
    public static void tearDown() {
        StubServer.stop();
    }

    @Test
    public void loadsManifestSystemConfigAndSectionThroughTheAppsClient() throws Exception {
        // The manifest is loaded before the reads below, and both depend on this call having run.
        DataLogic.getInstance().updateManifest(mContext);

        assertEquals("0.0.0", DataLogic.getInstance().getSystemConfig(mContext, false).getMinVersion());
        // 12 is the home section's key
        assertFalse(DataLogic.getInstance().getDataByKey(mContext, false, 12L).getGroups().isEmpty());
    }

    @Test
    public void aMonthsCalendarHoldsOnlyThatMonthsEvents() throws Exception {
        Calendar month = Calendar.getInstance();
        // This is next month from the current clock. In December it rolls into the next year,
        // which is why the check below compares YEAR as well as MONTH.
        month.add(Calendar.MONTH, 1);
        String url = UrlProvider.getDateUrlForMonth(DataLogic.getInstance().getConcertCalendarManifest(mContext).getUrl(), month);

        CalendarResult result = DataLogic.getInstance().getCalendarData(mContext, url, false);

        List<ICalendarEntry> items = result.getIndexgroups().get(0).getItems();
        // This keeps the loop below from passing on an empty list.
        assertFalse(items.isEmpty());
        for (ICalendarEntry entry : items) {
            boolean inMonth = false;
            for (Calendar date : entry.getDateList()) {
                // An entry with several dates passes if any one of them falls in the month, and |=
                // keeps the flag set once it is true.
                inMonth |= date.get(Calendar.YEAR) == month.get(Calendar.YEAR) && date.get(Calendar.MONTH) == month.get(Calendar.MONTH);
            }
            // The entry's place is the failure message, so it names the entry that is out of its
            // month.
            assertTrue(entry.getPlace(), inMonth);
        }
    }
}
