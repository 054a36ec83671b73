/*
 * Prepares the month map before display: each month list is expanded to every day of its month,
 * and days without bottom text get a price or the fallback text. The overridden click listener
 * records range or single selection in static fields of AirTicketMonthViewFragment before the
 * caller's listener runs, so the caller can read the selection there.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Context;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.bean.DayState;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 机票日历的按月列表(与火车票日历同样的月视图)
 */
public class AirTicketMonthListAdapter extends TrainMonthListAdapter {

    private final boolean singleSelect;

    public AirTicketMonthListAdapter(Context context, LinkedHashMap<String, List<MonthViewModel>> map, boolean singleSelect,
                                     String downText, boolean isChange) {
        super(context, map);
        this.singleSelect = singleSelect;
        // 月视图只画列表里有的日期：只给了月初（改签日历、无价格时）的月份补齐整月，今天以前与可选的
        // 最后一天以后不可点。它也只画日期下方的文字：没有自己下方文字的日期显示低价或 downText。
        // 单选与改签的区别在调用方的点击处理中，点中的日期先记进 AirTicketMonthViewFragment 的已选日期，调用方从那里读
        for (Map.Entry<String, List<MonthViewModel>> entry : map.entrySet()) {
            List<MonthViewModel> days = wholeMonth(entry.getValue());
            for (MonthViewModel day : days) {
                if (day.downMsg == null) {
                    // A priced day shows, for example, ¥680 for price "680". TextUtils.isEmpty
                    // treats both a null and an empty price as unpriced.
                    day.downMsg = TextUtils.isEmpty(day.price) ? downText : "¥" + day.price;
                }
            }
            // Replacing values in place keeps the keys, so the key list the parent already
            // captured still matches.
            entry.setValue(days);
        }
    }

    private static List<MonthViewModel> wholeMonth(List<MonthViewModel> given) {
        // Each month list must hold at least one day, because its first entry supplies the year
        // and month.
        MonthViewModel first = given.get(0);
        List<MonthViewModel> days = new ArrayList<>();
        int length = DateTimeUtil.getDaysFromYearMonth(first.year + "年" + first.month + "月1日");
        for (int day = 1; day <= length; day++) {
            MonthViewModel model = null;
            for (MonthViewModel m : given) {
                // There is no break, so when two entries share a day number the later one wins.
                if (m.day == day) {
                    model = m;
                }
            }
            if (model == null) {
                model = new MonthViewModel(first.year, first.month, day);
                MonthViewModel firstEnable = AirTicketMonthViewFragment.firstEnableDay;
                MonthViewModel endEnable = AirTicketMonthViewFragment.endEnableDay;
                // && binds tighter than ||, so a filled-in day is disabled if it lies before a set
                // first enabled day or after a set last enabled day.
                if (firstEnable != null && model.compare(firstEnable) < 0 || endEnable != null && model.compare(endEnable) > 0) {
                    model.state = DayState.STATE_DISABLE;
                }
            }
            days.add(model);
        }
        return days;
    }

    /** 单选：点中的即所选；区间：先定起点，再点更晚的一天为终点，否则重新定起点 */
    @Override
    public void setOnClickMonthViewDayListener(final OnClickMonthViewDayListener listener) {
        super.setOnClickMonthViewDayListener(day -> {
            if (singleSelect || AirTicketMonthViewFragment.firstSelectedDay == null
                    || AirTicketMonthViewFragment.secondSelectedDay != null
                    || day.compare(AirTicketMonthViewFragment.firstSelectedDay) <= 0) {
                AirTicketMonthViewFragment.firstSelectedDay = day;
                AirTicketMonthViewFragment.secondSelectedDay = null;
            } else {
                AirTicketMonthViewFragment.secondSelectedDay = day;
            }
            // Runs after the static fields are updated, so the caller sees the new selection. It
            // is called without a null check.
            listener.onClickMonthDay(day);
        });
    }
}
