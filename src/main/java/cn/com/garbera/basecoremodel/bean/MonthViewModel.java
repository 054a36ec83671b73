/*
 * Describes one calendar day in a month view: the date parts, a DayState, optional text above and
 * below the number, a price, and the cell's center and size. Days are ordered by compare and
 * written out by getStringDate.
 */
package cn.com.garbera.basecoremodel.bean;

import java.io.Serializable;

/**
 * 日历里的一天：年月日、状态、上下方文字和价格，以及在月视图里的格子位置（中心点和宽高）
 */
public class MonthViewModel implements Serializable {

    public float centerX;
    public float centerY;
    public float width;
    public float height;
    public int year;
    public int month;
    public int day;
    public int week;
    /**
     * Only the full constructor sets state; the other two keep this default.
     */
    public DayState state = DayState.STATE_ENABLE;
    //日期上方文字（如“休”）
    public String topMsg;
    //日期下方文字（如农历）
    public String downMsg;
    //当天价格
    public String price;

    public MonthViewModel(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /**
     * @param date yyyy-MM-dd
     */
    public MonthViewModel(String date) {
        // Splits on '-' and parses each part, so "05" becomes 5; fewer than three parts throws
        // ArrayIndexOutOfBoundsException and non-digits throw NumberFormatException.
        String[] parts = date.split("-");
        this.year = Integer.parseInt(parts[0]);
        this.month = Integer.parseInt(parts[1]);
        this.day = Integer.parseInt(parts[2]);
    }

    public MonthViewModel(float centerX, float centerY, float width, float height,
                          int year, int month, int day, int week, DayState state) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.width = width;
        this.height = height;
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = week;
        this.state = state;
    }

    /**
     * 按年、月、日比较：早于 other 为负，同一天为 0，晚于为正。
     * other 为空（还没有选中的日期）时不算同一天，返回 1。
     */
    public int compare(MonthViewModel other) {
        // Results are only -1, 0 or 1; year decides first, then month, then day, so month 2 day 28
        // sorts before month 3 day 1 of the same year.
        if (other == null) {
            return 1;
        }
        if (year != other.year) {
            return year < other.year ? -1 : 1;
        }
        if (month != other.month) {
            return month < other.month ? -1 : 1;
        }
        if (day != other.day) {
            return day < other.day ? -1 : 1;
        }
        return 0;
    }

    /**
     * @return yyyy-MM-dd，月和日补足两位
     */
    public String getStringDate() {
        // Pads below 10 with a leading zero: month 3 and day 7 give "-03-07" after the year, which
        // is not padded.
        return year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (day < 10 ? "0" + day : "" + day);
    }
}
