/*
 * Static date helpers that turn calendar dates into numbers, strings and lists: day counts for
 * months and years, today's date in fixed patterns, weekday names, birth date and sex read from
 * fixed positions of an ID number, traveller classes from a birthday, date comparisons and a
 * sliding 15-day window. Each SimpleDateFormat is created inside the method that uses it, in the
 * default time zone, so a parsed yyyy-MM-dd string is local midnight. Every SimpleDateFormat parse
 * failure is caught and turned into a sentinel such as -1, 0, null, an empty string or an empty
 * list, except in strToDateFormat, which throws. The window builders rely on getDays, and
 * getTrainMonth relies on getWeek.
 */
package cn.com.garbera.basecoremodel.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * 得到指定月的天数
     */
    public static int getMonthDays(int year, int month) {
        // month is zero-based like Calendar.MONTH, so adding one gives the calendar month: month 1
        // is February, with 29 days in 2000 and 28 in 1900, and any month outside 0 to 11 falls
        // through to -1.
        switch (month + 1) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                return 31;
            case 4:
            case 6:
            case 9:
            case 11:
                return 30;
            case 2:
                if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
                    return 29;
                else
                    return 28;
        }
        return -1;
    }

    /**
     * month is zero-based as in Calendar.set; the result is DAY_OF_WEEK of the 1st of that month,
     * 1 for Sunday through 7 for Saturday, so a month starting on a Wednesday gives 4.
     */
    public static int getFirstDayWeek(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, 1);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * 获取当前日期
     */
    public static String getCurrentDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date());
    }

    public static String getCurrentTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date());
    }

    /**
     * Parses yyyy-MM-dd to epoch milliseconds at local midnight; a parse failure prints the stack
     * trace and returns -1.
     */
    public static long getCurrentDayLong(String date) {
        long returnTime = -1;
        SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date curDate = simpledateformat.parse(date);
            returnTime = curDate.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnTime;
    }

    /**
     * 获取指定日期是星期几
     */
    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五",
                "周六"};

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDaysName with Sunday at 0.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek < 0) {
            intWeek = 0;
        }
        return weekDaysName[intWeek];
    }

    /**
     * 日期格式化
     */
    public static String formatDate(Date date, String format) {
        // A new formatter per call means no instance is shared between threads; an invalid pattern
        // makes the constructor throw IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    /**
     * 日期格式化 format--> yyyy-MM-dd HH:mm:ss
     */
    public static String formatDate(long date, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(new Date(date));
    }
    public static String formatDate(long date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(date));
    }
    /**
     * Returns the device clock's current time.
     */
    public static Date getBaiduDate() {
        return new Date();
    }

    /**
     * 根据身份证获取出生日期
     */
    public static String getBirth(String sPersonNo) {
        String sAge = "";
        String month = "";
        String day = "";
        // For 18 characters the birth date sits at positions 6 to 13, so 19900512 there gives
        // 1990-05-12.
        if (sPersonNo.length() == 18) {
            sAge = sPersonNo.substring(6, 10);
            month = sPersonNo.substring(10, 12);
            day = sPersonNo.substring(12, 14);
        } else {
            month = "";
            day = "";
        }
        // A 15-character number holds only a two-digit year at positions 6 and 7, prefixed here
        // with 19; any other length leaves all three parts empty and yields --.
        if (sPersonNo.length() == 15) {
            sAge = "19" + sPersonNo.substring(6, 8);
            month = sPersonNo.substring(8, 10);
            day = sPersonNo.substring(10, 12);
        }
        String birth = sAge + "-" + month + "-" + day;
        return birth;
    }

    /**
     * 根据身份证号，判断性别
     */
    public static String getSex(String sPersonNo) {
        String sex = "";
        if (sPersonNo.length() == 18) {
            // With length 18, substring(16, 17) is the single character at index 16: an even digit
            // maps to 女 (female), an odd one to 男 (male), and a non-digit throws
            // NumberFormatException; other lengths return an empty string.
            int isex = Integer.parseInt(sPersonNo.substring(16,
                    sPersonNo.length() - 1));
            if (isex % 2 == 0) {
                sex = "女";
            } else {
                sex = "男";
            }
        }
        return sex;
    }

    /**
     * 根据日期返回星期
     */
    public static String getWeek(String date) {
        // Returns an empty string when the text is not yyyy-MM-dd; otherwise the weekday is found
        // as in getWeekOfDate.
        String returnWeek = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date dt = sdf.parse(date);
            String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五",
                    "周六"};
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(dt);
            int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            if (intWeek < 0) {
                intWeek = 0;
            }
            returnWeek = weekDaysName[intWeek];
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return returnWeek;
    }

    /**
     * 得到指定年的天数
     */
    public static int getYearDays(int year) {
        // Divisible by 4 but not by 100, or divisible by 400: 2000 has 366 days, 1900 has 365.
        if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0)
            return 366;
        else
            return 365;
    }

    /**
     * 获取两个日期之间的天数
     */
    public static int getYearDistanceDays(String startdate, String enddate) {
        // 开始日期
        Date date1 = null;
        // 结束日期
        Date date2 = null;

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // This formatter reads only the leading four-digit year, since parse stops at the end of
        // its pattern and ignores the rest of the text.
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy");

        try {
            date1 = sdf.parse(startdate);
            date2 = sdf.parse(enddate);
            Date year1 = sdf1.parse(startdate);
            Date year2 = sdf1.parse(enddate);
            Calendar ca = Calendar.getInstance();
            ca.setTime(date1);
            int day1 = ca.get(Calendar.DAY_OF_YEAR);
            ca.setTime(date2);
            int day2 = ca.get(Calendar.DAY_OF_YEAR);

            // Date.getYear() is the year minus 1900. Across years the result is the days left in
            // the start year plus the end day-of-year plus each whole year between: 2019-12-30 to
            // 2020-01-02 gives 365 - 364 + 2 = 3.
            int distanceDays;
            // 如果start和end跨年
            if(year1.getYear() < year2.getYear()) {
                distanceDays = getYearDays(year1.getYear() + 1900) - day1 + day2;
                // y starts at the year after the start year (getYear() + 1901) and stops before
                // the end year, so only complete years in between are added.
                for (int y = year1.getYear() + 1901; y < year2.getYear() + 1900; y++) {
                    distanceDays += getYearDays(y);
                }
            } else { // 同一年
                // Any start year not earlier than the end year comes here; the result is day2 -
                // day1, negative when the end day falls earlier in its year.
                distanceDays = day2 - day1;
            }
            return distanceDays;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a parse failure, giving the same 0 as two equal dates.
        return 0;
    }

    /**
     * Expects yyyy-MM-dd: the month is the text between the first and last hyphen and the day the
     * text after the last one, each losing one leading zero, so 2018-08-01 becomes 8月1.
     */
    public static String getMonthAndDay(String date) {
        String month = date.substring(date.indexOf("-") + 1, date.lastIndexOf("-"));
        if (month.length() == 2 && month.substring(0, 1).equals("0")) {
            month = month.substring(month.indexOf("0") + 1);
        }

        String day = date.substring(date.lastIndexOf("-") + 1);
        if (day.length() == 2 && day.substring(0, 1).equals("0")) {
            day = day.substring(day.indexOf("0") + 1);
        }

        return month + "月" + day;
    }

    /**
     * 判断是儿童还是婴儿（必须在出行日当天）
     */
    public static int getPersonTypeByBirth(String birthday, String scheduledDay) {
        // Both dates are split on hyphens and read as numbers, so 2010-6-5 equals 2010-06-05;
        // fewer than three parts or a non-number throws.
        String ybirthday[] = birthday.split("-");
        int msInYear1 = Integer.parseInt(ybirthday[0]); // 那年出生
        int msInMonth1 = Integer.parseInt(ybirthday[1]); // 那月出生
        int msInDay1 = Integer.parseInt(ybirthday[2]); // 那月几号

        String now[] = scheduledDay.split("-");
        int msInYear2 = Integer.parseInt(now[0]);
        int msInMonth2 = Integer.parseInt(now[1]);
        int msInDay2 = Integer.parseInt(now[2]);

        // 大于出行日的儿童不成立
        if (msInYear2 > msInYear1 + 12) {
            // The three tests return 1 once the scheduled day is on or after the twelfth birthday:
            // born 2010-06-15, a 2022-06-15 trip gives 1 and 2022-06-14 gives 2; this method never
            // returns 3.
            return 1; // 成人
        } else if ((msInYear2 == msInYear1 + 12) && (msInMonth2 > msInMonth1)) {
            return 1; // 成人
        } else if ((msInYear2 == msInYear1 + 12) && (msInMonth2 == msInMonth1) && (msInDay2 >= msInDay1)) {
            return 1; // 成人
        } else {
            return 2; // 儿童
        }
    }

    // birthday:生日;
    // formatDate:格式化时间;
    // type:0/1(解析英文格式的时间,失败时取本地时间/解析yyyy-MM-dd格式的时间)
    public static int getPersonType(String birthday, String formatDate, int type) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat format_model_date = new SimpleDateFormat("EEE dd MMM yyyy hh:mm:ss",Locale.ENGLISH);// 多加一个英文格式化时间所需的默认区域
        long baiDuTime = 0;
        long birthTime = 0;
        try {
            // type 0 reads text such as Mon, 05 Aug 2019 10:00:00 GMT once GMT and commas are
            // removed, falling back to the current time if that fails; any other type reads
            // yyyy-MM-dd.
            if (type == 0) {
                try {
                    baiDuTime = format_model_date.parse(formatDate.replace("GMT", "").replace(",", "")).getTime();
                } catch (Exception e) {
                    baiDuTime=System.currentTimeMillis();
                }
            } else {
                baiDuTime = format.parse(formatDate).getTime();
            }
            birthTime = format.parse(birthday).getTime();
            Calendar baiDuCalendar = Calendar.getInstance();
            // The first calendar holds the birth instant and the second the reference instant, so
            // getAgeDetail gets the later date first, as it expects.
            baiDuCalendar.setTimeInMillis(birthTime);
            Calendar birthDayCalendar = Calendar.getInstance();
            birthDayCalendar.setTimeInMillis(baiDuTime);
            // 年月日差
            int[] timeInfo = getAgeDetail(birthDayCalendar, baiDuCalendar);
            // Born 2015-03-01 with reference 2020-02-01, getAgeDetail gives 5, so the result is 2;
            // above 12 gives 1, below 3 gives 3.
            if (timeInfo[0] > 12) {
                return 1; // 成人
            } else if (timeInfo[0] < 3) {
                return 3;//婴儿
            } else {
                return 2; // 儿童
            }
        } catch (ParseException e) {
            // A birthday, or a type-1 reference date, that fails to parse is classed as 1.
            return 1;
        }
    }

    // 计算两个日期之间的年月日
    public static int[] getAgeDetail(Calendar last, Calendar old) {
        // last must be the later date and old the earlier; fields are subtracted, borrowing a
        // month when the day goes negative and a year when the month does. The borrow moves last
        // itself back one month, so the caller's calendar changes.
        int day = last.get(Calendar.DAY_OF_MONTH) - old.get(Calendar.DAY_OF_MONTH);
        int month = last.get(Calendar.MONTH) - old.get(Calendar.MONTH);
        int year = last.get(Calendar.YEAR) - old.get(Calendar.YEAR);
        System.out.println("day：" + day);
        if (day < 0) {
            month -= 1;
            // Stepping back one month gives the length of the month before last: last 2020-03-10,
            // old 2020-01-20 gives day -10 + 29 = 19 and month 1.
            last.add(Calendar.MONTH, -1);//得到上一个月，用来得到上个月的天数。
            day = day + last.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        if (month < 0) {
            // month is between -12 and -1 here: last 2020-01-05, old 2019-12-20 ends with month
            // -12 wrapped to 0, year 1 lowered to 0 and day 16.
            month = (month + 12) % 12;
            year--;
        }
        // The year is returned plus one, so dates exactly five years apart give {6, 0, 0}.
        return new int[]{year + 1, month, day};
    }

    /**
     * 比较两个日期的大小 date1 < date2 , return -1; date1 > date2 , return 1; date1 =
     * date2 , return 0;
     */
    public static int compare_date(String date1, String date2) {

        int compareFlag = 0;
        // A parse failure leaves the flag at 0, the same as equal dates.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date dt1 = df.parse(date1);
            Date dt2 = df.parse(date2);
            if (dt1.getTime() > dt2.getTime()) {
                compareFlag = 1;
            } else if (dt1.getTime() < dt2.getTime()) {
                compareFlag = -1;
            } else {
                compareFlag = 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return compareFlag;
    }

    /**
     * 和系统时间比较
     */
    public static int compare_date(String beginDate) {
        int compareFlag = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // Formatting today and parsing it back gives local midnight, so a beginDate equal to today
        // compares as 0 rather than earlier than the current instant.
        String curDate = df.format(new Date());// 系统当前时间
        try {
            Date begin = df.parse(beginDate);
            Date cur = df.parse(curDate);
            if (begin.getTime() > cur.getTime()) {
                compareFlag = 1;
            } else if (begin.getTime() < cur.getTime()) {
                compareFlag = -1;
            } else {
                compareFlag = 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return compareFlag;
    }

    /**
     * 和系统时间比较 今天/明天显示为今天/明天，其他日期显示为星期
     * @param beginDate 起始时间
     */
    public static String getCompareDateResult(String beginDate) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String result = null;
        try {
            //1.判断是否有精准时间
            String time[] = {"今天", "明天"};
            // i = 0 checks today and i = 1 tomorrow by comparing formatted text, so beginDate must
            // be zero-padded, e.g. 2020-08-05 and not 2020-8-5, to get 今天 or 明天.
            for (int i = 0; i < time.length; i++) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.add(Calendar.DATE, i);
                Date getD = calendar.getTime();
                if (df.format(getD).equals(beginDate)) {
                    result = time[i];
                    break;
                }
            }

            //2.没有精准时间直接取取星期
            if (TextUtils.isEmpty(result)) {
                // Reached when neither day matched; result stays null if beginDate fails to parse.
                Date begin = df.parse(beginDate);

                String[] weekDaysName = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(begin);
                int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                result = weekDaysName[intWeek];
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return result;
    }

    /**
     * 和系统时间比较
     */
    public static int compare_date(String year, String month, String day) {
        String bDate;
        // Single-digit month and day get a leading zero, so 2020, 8, 5 become 2020-08-05;
        // non-numeric month or day throws NumberFormatException here, before the try.
        bDate = ("" + year + "-");
        bDate += Integer.parseInt(month) > 9 ? ("") : ("0");
        bDate += month;
        bDate += "-";
        bDate += Integer.parseInt(day) > 9 ? ("") : ("0");
        bDate += day;
        int compareFlag = 0;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String curDate = df.format(new Date());// 系统当前时间
        try {
            Date begin = df.parse(bDate);
            Date cur = df.parse(curDate);
            if (begin.getTime() > cur.getTime()) {
                compareFlag = 1;
            } else if (begin.getTime() < cur.getTime()) {
                compareFlag = -1;
            } else {
                compareFlag = 0;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return compareFlag;
    }

    public static long getDays(long startdate, long enddate) {
        Date d1 = new Date(startdate);
        Date d2 = new Date(enddate);
        // Positive when startdate is later; the millisecond difference is divided by 86,400,000
        // and truncated toward zero, so 36 hours gives 1 and -36 hours gives -1.
        return (d1.getTime() - d2.getTime()) / (1000 * 60 * 60 * 24);
    }

    public static long getDays(String start, String end) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = sdf.parse(start);
            Date d2 = sdf.parse(end);
            // Both days parse to local midnight, so 2020-05-05 against 2020-05-10 gives -5; an
            // unparsable string returns 0.
            return (d1.getTime() - d2.getTime()) / (1000 * 60 * 60 * 24);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String plusDay(int num) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar ca = Calendar.getInstance();
        // Calendar.add carries into month and year, so from 2020-12-30 a num of 3 gives
        // 2021-01-02, and a negative num moves back.
        ca.add(Calendar.DATE, num);// num为增加的天数，可以改变的
        Date d = ca.getTime();
        String enddate = format.format(d);
        return enddate;
    }

    public static String getAriTime() {
        Calendar c = Calendar.getInstance();
        // The zone is set before the fields are read, so the date is tomorrow in GMT+8 whatever
        // the device zone.
        c.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        c.add(Calendar.DATE, 1);
        // Calendar months are zero-based, hence +1; nothing is zero-padded, so the result looks
        // like 2020-8-5.
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-"
                + c.get(Calendar.DATE);
    }

    public static long getDate(String riqi) {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date d = null;
        try {
            d = formatter.parse(riqi);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // d stays null after a parse failure, which gives -1.
        return d == null ? -1 : d.getTime();
    }

    public static boolean isToday(String year, String month, String day) {
        Date date = new Date(System.currentTimeMillis());
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        int gYear = cal.get(Calendar.YEAR);
        int gMonth = cal.get(Calendar.MONTH) + 1;
        int gDay = cal.get(Calendar.DAY_OF_MONTH);
        // Parts are compared as numbers against today's 1-based month, so 08 and 8 both match
        // August; non-numeric text throws NumberFormatException.
        if (gYear == Integer.parseInt(year) && gMonth == Integer.parseInt(month)
                && gDay == Integer.parseInt(day)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getMonth(String date) {
        String[] dateStrings = date.split("-");
        String month = "";
        // Month and day each lose one leading zero when present, across all four combinations:
        // 2018-08-01 gives 8月1 and 2018-12-10 gives 12月10; fewer than three parts throws.
        if (dateStrings[1].startsWith("0") && dateStrings[2].startsWith("0")) {
            month = dateStrings[1].substring(1) + "月" + dateStrings[2].substring(1);
        } else if (dateStrings[1].startsWith("0") && !dateStrings[2].startsWith("0")) {
            month = dateStrings[1].substring(1) + "月" + dateStrings[2];
        } else if (!dateStrings[1].startsWith("0") && dateStrings[2].startsWith("0")) {
            month = dateStrings[1] + "月" + dateStrings[2].substring(1);
        } else {
            month = dateStrings[1] + "月" + dateStrings[2];
        }
        return month;
    }

    public static String getTrainMonth(String date) {
        String month = "";
        // Reads compact yyyyMMdd text and keeps leading zeros, so 20180801 becomes 08月01日周三; text
        // under eight characters gives an empty string.
        if (!TextUtils.isEmpty(date) && date.length() > 7) {
            String year = date.substring(0, 4);
            String trainMonth = date.substring(4, 6);
            String day = date.substring(6, 8);
            month = trainMonth + "月" + day + "日" + DateUtils.getWeek(year + "-" + trainMonth + "-" + day);
        }
        return month;
    }

    /**
     * 8月1 --> 8月1
     * 2018-08-01 --> 08-01
     */
    public static String getMonthDay(String date) {
        String month = date;
        // A null or empty date is returned as is.
        if (!TextUtils.isEmpty(date) && date.contains("-")) {
            int index = date.indexOf("-");
            month = date.substring(index+1);
        }
        return month;
    }

    /**
     * 获取当前日期
     */
    public static String getCurDateYYYYMMdd() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(System.currentTimeMillis()));
    }


    /**
     * Builds 15 consecutive yyyy-MM-dd days centred on target, then slides the window so it starts
     * no earlier than today and ends no later than today plus 89 days, keeping its length.
     */
    public static ArrayList<String> get15Days(String target) {
        ArrayList<String> listdate = new ArrayList<String>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(target);
            listdate.add(0, target);
            // Inserting each earlier day at the front and appending each later one gives target-7
            // through target+7 in order.
            for (int i = 1; i <= 7; i++) {
                Long date1 = date.getTime() - ((long) i * 24 * 60 * 60 * 1000);
                listdate.add(0, format.format(new Date(date1)));
            }
            for (int i = 1; i <= 7; i++) {
                Long date1 = date.getTime() + ((long) i * 24 * 60 * 60 * 1000);
                listdate.add(format.format(new Date(date1)));
            }
            Date curDate = new Date(System.currentTimeMillis());
            String strCurDate = format.format(curDate);
            //如果返回的起飞日期是昨日的日期
            long discharge = DateUtils.getDays(listdate.get(0), strCurDate);
            // A negative value counts the days the window starts before today: with today
            // 2020-05-10 and target 2020-05-12, the list 05-05..05-19 gives -5, so five days are
            // removed and 05-20..05-24 appended.
            if (discharge < 0) {
                //移除返回的前（返回日期 - 今日的天数）个元素，并在后面增加（返回日期 - 今日的天数）个元素
                int removed = (int) Math.min(-discharge, listdate.size());
                for (int i = 0; i < removed; i++) {
                    listdate.remove(0);
                }
                // When all 15 were removed the base is yesterday, so the appended days run from
                // today to today plus 14.
                Long date2 = listdate.isEmpty()
                        ? format.parse(strCurDate).getTime() - 24 * 60 * 60 * 1000L
                        : format.parse(listdate.get(listdate.size() - 1)).getTime();
                for (int i = 1; i <= removed; i++) {
                    Long date1 = date2 + ((long) i * 24 * 60 * 60 * 1000);
                    listdate.add(format.format(new Date(date1)));
                }
            }

            //还有剩余的情况，移除后面的
            String closeDay = listdate.get(listdate.size() - 1);
            // Formatting then parsing truncates today plus 89 days to local midnight so it
            // compares with the parsed list dates.
            long discharge2 = format.parse(format.format(curDate.getTime() + 89 * 24 * 60 * 60 * 1000L)).getTime();//89日后
            long closeDay2 = format.parse(closeDay).getTime();
            if (closeDay2 > discharge2) {
                // For a target of today plus 89 the list ends 7 days past the limit, so 7 days are
                // dropped from the end and 7 earlier days added at the front.
                int remainDays = (int) ((closeDay2 - discharge2) / (24 * 60 * 60 * 1000));
                for (int i = 0; i < remainDays; i++) {
                    listdate.remove(listdate.size() - 1);
                }
                Long date2 = format.parse(listdate.get(0)).getTime();
                for (int i = 1; i <= remainDays; i++) {
                    Long date1 = date2 - ((long) i * 24 * 60 * 60 * 1000);
                    listdate.add(0, format.format(new Date(date1)));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            // A partly built list is cleared, so callers get either 15 days or none.
            listdate.clear();
        }
        return listdate;
    }

    /**
     * Same window as get15Days, except the far limit is today plus 365 days.
     */
    public static ArrayList<String> get15DaysForGJ(String target) {
        ArrayList<String> listdate = new ArrayList<String>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(target);
            listdate.add(0, target);
            for (int i = 1; i <= 7; i++) {
                Long date1 = date.getTime() - ((long) i * 24 * 60 * 60 * 1000);
                listdate.add(0, format.format(new Date(date1)));
            }
            for (int i = 1; i <= 7; i++) {
                Long date1 = date.getTime() + ((long) i * 24 * 60 * 60 * 1000);
                listdate.add(format.format(new Date(date1)));
            }
            Date curDate = new Date(System.currentTimeMillis());
            String strCurDate = format.format(curDate);
            //如果返回的起飞日期是昨日的日期
            long discharge = DateUtils.getDays(listdate.get(0), strCurDate);
            if (discharge < 0) {
                //移除返回的前（返回日期 - 今日的天数）个元素，并在后面增加（返回日期 - 今日的天数）个元素
                int removed = (int) Math.min(-discharge, listdate.size());
                for (int i = 0; i < removed; i++) {
                    listdate.remove(0);
                }
                Long date2 = listdate.isEmpty()
                        ? format.parse(strCurDate).getTime() - 24 * 60 * 60 * 1000L
                        : format.parse(listdate.get(listdate.size() - 1)).getTime();
                for (int i = 1; i <= removed; i++) {
                    Long date1 = date2 + ((long) i * 24 * 60 * 60 * 1000);
                    listdate.add(format.format(new Date(date1)));
                }
            }

            //还有剩余的情况，移除后面的
            String closeDay = listdate.get(listdate.size() - 1);
            long discharge2 = format.parse(format.format(curDate.getTime() + 365 * 24 * 60 * 60 * 1000L)).getTime();//365日后
            long closeDay2 = format.parse(closeDay).getTime();
            if (closeDay2 > discharge2) {
                int remainDays = (int) ((closeDay2 - discharge2) / (24 * 60 * 60 * 1000));
                for (int i = 0; i < remainDays; i++) {
                    listdate.remove(listdate.size() - 1);
                }
                Long date2 = format.parse(listdate.get(0)).getTime();
                for (int i = 1; i <= remainDays; i++) {
                    Long date1 = date2 - ((long) i * 24 * 60 * 60 * 1000);
                    listdate.add(0, format.format(new Date(date1)));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            listdate.clear();
        }
        return listdate;
    }

    /**
     * strTime time格式字符串
     *
     * @return yyyy-MM-dd格式字符串
     */
    public static String strToDateFormat(String strTime) throws ParseException {
        // Non-lenient parsing rejects impossible dates such as 20181301 with a ParseException
        // passed to the caller; 20180801 becomes 2018-08-01.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        // 对字符串时间的校验
        formatter.setLenient(false);
        Date date1 = formatter.parse(strTime);
        SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
        return formatter1.format(date1);
    }
}
