package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Context;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.bean.MonthViewModel;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 机票日历的按月列表(与火车票日历同样的月视图)
 */
public class AirTicketMonthListAdapter extends TrainMonthListAdapter {

    public AirTicketMonthListAdapter(Context context, LinkedHashMap<String, List<MonthViewModel>> map, boolean singleSelect,
                                     String downText, boolean isChange) {
        super(context, map);
        this.singleSelect = singleSelect;
        // 没有自己下方文字的日期显示价格或 downText；单选与改签的区别在调用方的点击处理中，点中的日期先记进
        // AirTicketMonthViewFragment 的已选日期，调用方从那里读
        for (List<MonthViewModel> days : map.values()) {
            for (MonthViewModel day : days) {
                if (day.downMsg == null) {
                    // 月视图只画日期下方的文字：有低价的日期在那里显示价格
                    day.downMsg = TextUtils.isEmpty(day.price) ? downText : "¥" + day.price;
                }
            }
        }
    }

    private final boolean singleSelect;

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
            listener.onClickMonthDay(day);
        });
    }
}
