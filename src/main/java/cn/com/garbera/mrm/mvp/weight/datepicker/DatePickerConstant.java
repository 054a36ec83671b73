/*
 * Holds the string keys for date picker options (single selection, first day, end day, last
 * enabled day), for ticket-change and order data, day prices and flight lists, plus result code
 * 111 for a successful calendar return.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

public class DatePickerConstant {

    //单选
    public static final String SINGLE_SELECT = "singleSelect";

    //开始时间
    public static final String FIRST_DAY = "firstDay";
    //截止时间
    public static final String END_DAY = "endDay";
    //截止可点击时间
    public static final String END_ENABLE_DAY = "endEnableDay";

    //改签类别
    public static final String AIR_CHANGE_TYPE = "airChangeType";

    public static final String DAY_PRICE_LIST = "dayPriceList";

    public static final String AIR_ORDER_NO = "airOrderNo";
    public static final String AIR_ORDER_CHILD_NO = "airOrderChildNo";

    //改签className
    public static final String AIR_CHANGE_INTENT_TYPE = "airChangeIntentType";

    public static  final String AIR_FLIGHT_LIST = "airFlightList";

    //日历成功返回
    public static final int RESULT_CODE = 111;
}
