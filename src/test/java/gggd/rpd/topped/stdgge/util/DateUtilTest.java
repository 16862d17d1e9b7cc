/*
 * Checks DateUtil's conversions between compact yyyyMMddHHmmss text, epoch times and display
 * patterns. The JVM default zone is set to UTC for each test and restored after it. Methods that
 * read the text as China time move it eight hours back for display, while parseCompactOrNow and
 * formatMillis use the device zone as it is. Unreadable or zero input gives the current time,
 * empty text or 0, depending on the method.
 */
package gggd.rpd.topped.stdgge.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Server and match times travel as compact text in China time; the lists show them in the
 * device zone. The device here is put in UTC, eight hours behind Shanghai.
 */
@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {
    /**
     * Holds the default zone from before the test. restoreZone puts it back, because setDefault
     * changes the zone for the whole JVM.
     */
    private TimeZone saved;

    @Before
    public void deviceInUtc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void chinaTimeIsShownInTheDeviceZone() {
        // 08:30 on 1 March in GMT+8 is 00:30 UTC.
        assertEquals("00:30", DateUtil.reformatCompactToLocal("20240301083000", "HH:mm"));
        // 07:00 China time falls on the previous UTC day: 23:00 on 29 February, since 2024 is a
        // leap year.
        assertEquals("02-29 23:00", DateUtil.formatLocal("20240301070000", "MM-dd HH:mm"));
        assertEquals("03-01 00:30", DateUtil.formatTime("20240301083000", "MM-dd HH:mm"));
        // 2024-03-01 00:30 UTC
        assertEquals(1709253000000L, DateUtil.chinaTime2Date("20240301083000").getTime());
        // Epoch 0 is 08:00 on 1 January 1970 in Shanghai.
        assertEquals("19700101080000", DateUtil.formatInShanghai(0L, DateUtil.FORMAT_COMPACT));
        assertEquals("00:00", DateUtil.chinaTime2other(0L, "HH:mm"));
        // Server time sync reads compact text in GMT+8.
        assertEquals(1709253000000L,
                DateUtil.parseDateInZone("20240301083000", DateUtil.DEFAULT_ZONE).getTime());
    }

    @Test
    public void compactTextWithoutZoneStaysInTheDeviceZone() {
        // Read in UTC, 08:30 becomes 1709281800000, 28800000 ms (eight hours) after the China-time
        // result.
        assertEquals(1709281800000L, DateUtil.parseCompactOrNow("20240301083000").getTime());
        assertEquals("20240301083000", DateUtil.formatMillis(1709281800000L, DateUtil.DEFAULT_PATTERN));
        // the cutoff comparison of the football analysis page
        assertTrue(DateUtil.stringToDate("20200821000001").getTime()
                > DateUtil.stringToDate("20200821000000").getTime());
    }

    @Test
    public void timeTextInSecondsOrCompactForm() {
        // 1700000000 is taken as seconds: 22:13:20 UTC on 14 November 2023.
        assertEquals("20231114221320", DateUtil.formatTimestampString("1700000000", "yyyyMMddHHmmss"));
        // A zero timestamp gives empty text, not the epoch.
        assertEquals("", DateUtil.formatTimestampString("0", "HH:mm"));
        assertEquals("11-14 22:13", DateUtil.formatDateString("1700000000", "MM-dd HH:mm"));
        assertEquals("03-01", DateUtil.formatWithPattern("20240301083000", "MM-dd"));
        // text that is no time stays as it is
        assertEquals("VS", DateUtil.formatDate("VS", "HH:mm"));
        assertEquals("", DateUtil.formatMatchTime(null, "HH:mm"));
    }

    @Test
    public void unreadableCompactTextFallsBackToNowOrEmpty() {
        long before = System.currentTimeMillis();
        Date parsed = DateUtil.parseCompactOrNow("2024-03-01");
        assertTrue(parsed.getTime() >= before && parsed.getTime() <= System.currentTimeMillis());
        // Twelve digits, with no seconds, is not compact text, so the result is empty.
        assertEquals("", DateUtil.reformatCompactToLocal("202403010830", "HH:mm"));
        assertFalse(DateUtil.isCompactDateTime("2024030108300"));
        assertTrue(DateUtil.isCompactDateTime("20240301083000"));
        // Empty text parses to 0.
        assertEquals(0L, DateUtil.parseToMillis("", DateUtil.DEFAULT_PATTERN));
    }

    @Test
    public void durationsCountFromNow() {
        long now = System.currentTimeMillis();
        // 10 hours back is within 11 hours; 12 hours back is not.
        assertTrue(DateUtil.isWithinHours(now - 10 * DateUtil.hourMillis, 11));
        assertFalse(DateUtil.isWithinHours(now - 12 * DateUtil.hourMillis, 11));
        assertTrue(DateUtil.isWithinDuration(now - 1000, 24 * 3600 * 1000, false));
    }

    /** The update tip's 稍后 (DailyCounterKt.isExpired): a time a year back on the same day of the year is another day. */
    @Test
    public void theSameDayAYearAgoIsAnOlderDay() {
        java.util.Calendar yearAgo = java.util.Calendar.getInstance();
        int dayOfYear = yearAgo.get(java.util.Calendar.DAY_OF_YEAR);
        yearAgo.add(java.util.Calendar.YEAR, -1);
        // Setting DAY_OF_YEAR back after the year shift keeps today's day number a year earlier,
        // so the check must compare years, not only day numbers.
        yearAgo.set(java.util.Calendar.DAY_OF_YEAR, dayOfYear);
        assertTrue(DateUtil.isOlderDay(yearAgo.getTimeInMillis()));
    }
}
