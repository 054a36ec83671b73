package cn.com.garbera.basecoremodel.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The date rules the calendars, hotel nights and train dates rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilTest {

    @Test
    public void chineseDateGivesDaysOfLeapFebruary() {
        assertEquals(29, DateTimeUtil.getDaysFromYearMonth("2024年2月1日"));
    }

    @Test
    public void unpaddedDateComparesAfterPaddedOne() {
        assertEquals(1, DateTimeUtil.compare2date("2024-5-20", "2024-05-19"));
    }

    @Test
    public void nightsCountAcrossLeapDay() {
        assertEquals(2, DateTimeUtil.getGapCount("2024-02-28", "2024-03-01"));
    }

    @Test
    public void impossibleDateComparesAsUnknown() {
        assertEquals(0, DateTimeUtil.compare2date("2024-02-30", "2024-01-01"));
    }

    @Test
    public void sundayIsWeekIndexZero() {
        assertEquals(0, DateTimeUtil.formatDateGetWeekIndex("2024-9-1"));
    }

    @Test
    public void trainTimeBecomesCompactDate() {
        assertEquals("20240520", DateTimeUtil.formatTrainDate("2024-05-20 08:30"));
    }

    @Test
    public void lastDayOfNextMonth() {
        assertEquals("2024-02-29", DateTimeUtil.getAfterMonthLastDate("2024-01-31", 1));
    }
}
