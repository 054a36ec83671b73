package cn.com.garbera.basecoremodel.utils;

/**
 * 日期格式转换
 */
public class DateUtil {

    /**
     * 紧凑日期 yyyyMMdd 转为 yyyy-MM-dd，如 "20240501" -> "2024-05-01"；解析失败原样返回
     */
    public static String formatDate(String date) {
        return DateTimeUtil.formatYearMonthDay(date);
    }
}
