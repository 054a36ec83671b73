package cn.com.garbera.basecoremodel.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * 日历日期的规则：日期字符串补足两位、解析 yyyy-MM-dd、按年月日比较。
 */
public class MonthViewModelTest {

    @Test
    public void stringDatePadsMonthAndDay() {
        assertEquals("2019-06-05", new MonthViewModel(2019, 6, 5).getStringDate());
    }

    @Test
    public void parsedDateGivesBackTheSameString() {
        MonthViewModel day = new MonthViewModel("2020-02-29");
        assertEquals(2020, day.year);
        assertEquals(2, day.month);
        assertEquals(29, day.day);
        assertEquals("2020-02-29", day.getStringDate());
    }

    @Test
    public void compareOrdersByYearBeforeMonthAndDay() {
        // 年末的最后一天早于下一年的第一天，尽管月和日都更大
        assertTrue(new MonthViewModel(2019, 12, 31).compare(new MonthViewModel(2020, 1, 1)) < 0);
    }

    @Test
    public void compareSameDayIsZero() {
        assertEquals(0, new MonthViewModel("2019-06-05").compare(new MonthViewModel(2019, 6, 5)));
    }

    @Test
    public void noSelectedDayNeverMatches() {
        // 日历格子拿来和“尚未选中的日期”比较时不能算作选中
        assertNotEquals(0, new MonthViewModel(2019, 6, 5).compare(null));
    }
}
