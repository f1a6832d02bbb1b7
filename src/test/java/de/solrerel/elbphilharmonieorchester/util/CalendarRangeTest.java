/*
 * Checks two date helpers under Robolectric. The first test stores a system config that allows no
 * past days and 40 future days. It then expects CalendarUtil to accept exactly the days from
 * today's month through today plus 40 days, and to start its date list on the first day of the
 * current month. The second test checks the text DateUtil makes for an HTTP date header.
 */
package de.solrerel.elbphilharmonieorchester.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

import de.solrerel.elbphilharmonieorchester.networking.model.manifest.SystemConfig;
import de.solrerel.elbphilharmonieorchester.persistence.PersistenceLogic;
import de.solrerel.elbphilharmonieorchester.testing.AppDriver;

@RunWith(RobolectricTestRunner.class)
public class CalendarRangeTest {

    @Test
    public void loadableMonthsFollowTheStoredSystemConfig() {
        AppDriver.newProcess();
        Context context = RuntimeEnvironment.getApplication();
        // The day counts are given as JSON strings, and each assert below is measured against
        // them: 0 days of history and 40 days ahead.
        PersistenceLogic.getInstance(context).persistSystemConfig(new Gson().fromJson(
                "{\"calendarDaysInHistory\":\"0\",\"calendarDaysInFuture\":\"40\",\"last_modified\":1}", SystemConfig.class));

        // The boundaries are set only after the config is stored, because the test expects them to
        // follow that stored config.
        CalendarUtil.setCalendarBoundaries(context);

        Calendar today = Calendar.getInstance();
        Calendar lastDay = Calendar.getInstance();
        lastDay.add(Calendar.DAY_OF_MONTH, 40);
        Calendar monthBefore = Calendar.getInstance();
        monthBefore.add(Calendar.MONTH, -1);
        Calendar monthAfter = (Calendar) lastDay.clone();
        monthAfter.add(Calendar.MONTH, 1);
        assertTrue(CalendarUtil.loadable(today));
        assertTrue(CalendarUtil.loadable(lastDay));
        assertFalse(CalendarUtil.loadable(monthBefore));
        assertFalse(CalendarUtil.loadable(monthAfter));
        // Even with 0 days of history, the list starts at day 1 of today's month. For example, on
        // the 20th the first entry is still the 1st of that month.
        Calendar first = CalendarUtil.getDateListMinToMax().get(0);
        assertEquals(1, first.get(Calendar.DAY_OF_MONTH));
        assertEquals(today.get(Calendar.MONTH), first.get(Calendar.MONTH));
    }

    @Test
    public void headerDateIsRfc1123InGmt() {
        // The argument is in epoch seconds. The expected text uses the RFC 1123 layout: weekday,
        // two-digit day, English month abbreviation, 24-hour time and GMT.
        assertEquals("Sat, 09 Mar 2024 16:00:00 GMT", DateUtil.formatDateForHeader(1710000000));
    }
}
