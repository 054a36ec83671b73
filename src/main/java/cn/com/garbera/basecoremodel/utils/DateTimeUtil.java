/*
 * Parses loose date strings into a strict Calendar with a single regex, then formats, compares or
 * shifts them. Every public method that takes a string goes through parse and returns a fixed
 * fallback on failure, so bad input never throws. Each format call creates a fresh
 * SimpleDateFormat, so no formatter instance is shared between threads. Day-level arithmetic
 * clears the time fields with dayStart before dividing by DAY_MILLIS.
 */
package cn.com.garbera.basecoremodel.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 日期时间工具。传入的日期字符串可以是 "yyyy-MM-dd"、"yyyy-M-d"、"yyyy年M月d日"、"yyyy/M/d"、
 * "yyyyMMdd"，后面可带 " HH:mm" 或 " HH:mm:ss"；返回的日期统一为 "yyyy-MM-dd"(另有说明的除外)。
 * 解析不了的输入不抛异常：比较与间隔返回 0，格式化返回原串或空串(见各方法)。
 */
public class DateTimeUtil {
    /**
     * find is used rather than matches, so text after the date or time is ignored, and a 'T' is
     * also accepted before the time. Separators are optional, which lets eight bare digits split
     * into 4, 2 and 2. With seven bare digits the greedy month group takes two digits, so a month
     * over 12 makes parse return null instead of retrying with one digit.
     */
    private static final Pattern DATE_PATTERN = Pattern.compile(
            "^\\s*(\\d{4})[年\\-/.]?(\\d{1,2})[月\\-/.]?(\\d{1,2})日?(?:[\\sT]+(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2}))?)?");
    /**
     * Indexed by DAY_OF_WEEK minus 1, because Calendar numbers Sunday as 1 and Saturday as 7.
     */
    private static final String[] WEEK_NAMES = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    /**
     * A fixed 24-hour day. Across a daylight-saving change a day is an hour shorter or longer, and
     * the rounding in getGapCount absorbs that difference.
     */
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * 解析上面所列格式的日期，失败返回 null。月、日超出范围的(如 2月30日)视为无效。
     */
    static Calendar parse(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        Matcher m = DATE_PATTERN.matcher(date);
        if (!m.find()) {
            return null;
        }
        int year = Integer.parseInt(m.group(1));
        int month = Integer.parseInt(m.group(2));
        int day = Integer.parseInt(m.group(3));
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the milliseconds, which the six-argument set below does not touch.
        // Without it, two parses of the same string would differ by the current millisecond.
        calendar.clear();
        calendar.setLenient(false);
        calendar.set(year, month - 1, day,
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
                m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        try {
            // In non-lenient mode this call throws on out-of-range fields, such as month 13, day
            // 30 of February or hour 25, and that exception is turned into null.
            calendar.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return null;
        }
        // Leniency is restored so that later set and add calls by callers roll over instead of
        // throwing.
        calendar.setLenient(true);
        return calendar;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 把日期当天零点的时间戳，用于按天计算
     */
    private static long dayStart(Calendar calendar) {
        // Works on a clone, so the caller's calendar keeps its time fields.
        Calendar c = (Calendar) calendar.clone();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 当前月份，1~12
     */
    public static int getCurrentMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getCurrentDate() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /**
     * 今天，yyyy-MM-dd
     */
    public static String getTodayDate() {
        return getCurrentDate();
    }

    /**
     * 今天加 days 天(负数为之前)，yyyy-MM-dd。如 getOldDate(-1) 为昨天
     */
    public static String getOldDate(int days) {
        return getAfterDate(new Date(), days);
    }

    /**
     * date 加 days 天(负数为之前)，yyyy-MM-dd
     */
    public static String getAfterDate(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH carries into the month and year, so adding 1 to the last day of
        // December gives the first day of the next year.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * date 所在月往后 months 个月的那个月的最后一天，yyyy-MM-dd；解析失败返回 ""
     */
    public static String getAfterMonthLastDate(String date, int months) {
        Calendar calendar = parse(date);
        if (calendar == null) {
            return "";
        }
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        // The day is set to 1, the months are added (a negative count goes back), and then the day
        // is set to that month's actual maximum. With months of 0 this gives the last day of the
        // input's own month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 字符串转日期，解析失败返回 null
     */
    public static Date StringToDate(String date) {
        Calendar calendar = parse(date);
        return calendar == null ? null : calendar.getTime();
    }

    /**
     * 日期转字符串，yyyy-MM-dd
     */
    public static String DateToString(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    /**
     * 比较两个日期(含时间则比到秒)：date1 晚于 date2 返回 1，早于返回 -1，相同或有一个解析失败返回 0
     */
    public static int compare2date(String date1, String date2) {
        Calendar c1 = parse(date1);
        Calendar c2 = parse(date2);
        if (c1 == null || c2 == null) {
            return 0;
        }
        // Full timestamps are compared, so a date with a time counts as later than the same date
        // without one.
        return Long.compare(c1.getTimeInMillis(), c2.getTimeInMillis());
    }

    /**
     * 两个日期相差的天数(end - start)，如入住 2024-05-01、离店 2024-05-03 为 2 晚；解析失败返回 0
     */
    public static int getGapCount(String startDate, String endDate) {
        Calendar start = parse(startDate);
        Calendar end = parse(endDate);
        if (start == null || end == null) {
            return 0;
        }
        // Both ends are cut to midnight first, so the time of day is ignored. The result is
        // negative when end is earlier than start.
        return (int) Math.round((dayStart(end) - dayStart(start)) / (double) DAY_MILLIS);
    }

    /**
     * 两个时间相差的毫秒数(end - start)；解析失败返回 0
     */
    public static long getGapMillisecond(String startTime, String endTime) {
        Calendar start = parse(startTime);
        Calendar end = parse(endTime);
        if (start == null || end == null) {
            return 0;
        }
        // A date without a time counts as midnight.
        return end.getTimeInMillis() - start.getTimeInMillis();
    }

    /**
     * 日期所在月的天数；解析失败返回 0
     */
    public static int getDaysFromYearMonth(String date) {
        Calendar calendar = parse(date);
        if (calendar == null) {
            return 0;
        }
        // getActualMaximum accounts for leap years, so February gives 28 or 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * 星期几，"周日"~"周六"；解析失败返回 ""
     */
    public static String formatDateGetWeek(String date) {
        Calendar calendar = parse(date);
        if (calendar == null) {
            return "";
        }
        return WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 星期几的索引，周日为 0、周六为 6；解析失败返回 0
     */
    public static int formatDateGetWeekIndex(String date) {
        Calendar calendar = parse(date);
        if (calendar == null) {
            return 0;
        }
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 转为 yyyy-MM-dd，如 "2024年5月1日" -> "2024-05-01"；解析失败原样返回
     */
    public static String formatYearMonthDay(String date) {
        Calendar calendar = parse(date);
        // Any time part is dropped, and single-digit month and day are zero-padded.
        return calendar == null ? date : format(calendar.getTime(), "yyyy-MM-dd");
    }

    /**
     * 车次时间("yyyy-MM-dd HH:mm")取日期，yyyy-MM-dd；解析失败原样返回
     */
    public static String formatYYYYMMdd(String time) {
        return formatYearMonthDay(time);
    }

    /**
     * 车次时间取日期，紧凑格式 yyyyMMdd(时刻表接口用)；解析失败原样返回
     */
    public static String formatTrainDate(String time) {
        Calendar calendar = parse(time);
        return calendar == null ? time : format(calendar.getTime(), "yyyyMMdd");
    }

    /**
     * 毫秒时间戳转日期 yyyy-MM-dd
     */
    public static String getStrTime(long time) {
        return format(new Date(time), "yyyy-MM-dd");
    }

    /**
     * 倒计时(毫秒)显示为 "mm分ss秒"，分钟不再进位为小时，负数按 0
     */
    public static String timeToString(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // Integer division drops partial seconds, so 1999 ms counts as 1 s. Minutes keep growing
        // past 59: 3,725,000 ms is 3725 s, which shows as "62分05秒".
        return String.format(Locale.CHINA, "%02d分%02d秒", seconds / 60, seconds % 60);
    }

    /**
     * 倒计时(毫秒)显示为 "HH:mm:ss"，负数按 0
     */
    public static String timeToString2(long millis) {
        long seconds = Math.max(0, millis / 1000);
        // For example, 3,725,000 ms gives "01:02:05". Hours above 99 print with more digits.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * 倒计时(秒)显示为 "mm分ss秒"，负数按 0
     */
    public static String timeToString3(long seconds) {
        // Seconds are scaled to milliseconds, so the same truncation and clamping apply.
        return timeToString(seconds * 1000);
    }
}
