/*
 * Stores data through PersistenceLogic and reads it back, using a new instance for each test.
 * setUp clears the static state so that getInstance builds that instance for the current
 * Application. One test round-trips the manifest, the calendar manifest entry and a calendar month
 * keyed by a number. The other checks the row cap of the table that holds general data.
 */
package de.solrerel.elbphilharmonieorchester.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import de.solrerel.elbphilharmonieorchester.logic.model.Manifest;
import de.solrerel.elbphilharmonieorchester.networking.model.ApiGeneralResult;
import de.solrerel.elbphilharmonieorchester.networking.model.calendar.CalendarResult;
import de.solrerel.elbphilharmonieorchester.networking.model.manifest.ApiManifestResult;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class PersistenceLogicTest {

    private PersistenceLogic mLogic;

    @Before
    public void setUp() {
        // newProcess sets PersistenceLogic#mInstance to null among other fields, so getInstance
        // below builds a new instance instead of returning the previous test's.
        AppDriver.newProcess();
        mLogic = PersistenceLogic.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void manifestAndCalendarMonthAreStoredAndReadBack() {
        ApiManifestResult manifest = new Gson().fromJson("{\"last_modified\":1700000000,"
                + "\"konzertkalender\":{\"id\":\"konzertkalender\",\"url\":\"https://host/kalender-app.json\",\"t\":1700000001}}",
                ApiManifestResult.class);
        mLogic.persistFeedManifest(manifest);
        mLogic.persistManifestEntries(new Manifest(manifest));
        // The calendar month is stored under key 202405, and only that key.
        mLogic.persistCalendarData(new Gson().fromJson("{\"last_modified\":1234,\"indexgroups\":[]}", CalendarResult.class), 202405L);

        // getLastModified returns a boxed Integer, so the expected value is boxed too, for
        // assertEquals(Object, Object).
        assertEquals(Integer.valueOf(1700000000), mLogic.getFeedManifest().getLastModified());
        assertEquals("https://host/kalender-app.json", mLogic.getConcertCalendarManifest().getUrl());
        assertEquals(1700000001, mLogic.getConcertCalendarManifest().getTimestamp());
        assertEquals(Integer.valueOf(1234), mLogic.getCalendarData(202405L).getLastModified());
        // A month that was never stored reads back as null.
        assertNull(mLogic.getCalendarData(202406L));
    }

    @Test
    public void jsonTableKeepsAtMostHundredRowsDroppingTheOldest() {
        for (int i = 0; i < 150; i++) {
            // This writes 150 rows with keys 1000 to 1149, each with its own last_modified.
            mLogic.persistGeneralData(new Gson().fromJson("{\"last_modified\":" + (10000 + i) + "}", ApiGeneralResult.class), 1000 + i);
        }
        // With at most 100 rows kept, the first 50 keys, 1000 to 1049, are gone. These asserts
        // check both ends of the dropped range and of the kept range.
        assertNull(mLogic.getGeneralData(1000));
        assertNull(mLogic.getGeneralData(1049));
        assertNotNull(mLogic.getGeneralData(1050));
        assertNotNull(mLogic.getGeneralData(1149));
    }
}
