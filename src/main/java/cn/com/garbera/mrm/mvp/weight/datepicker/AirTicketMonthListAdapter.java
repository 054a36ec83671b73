package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Context;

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
        // 没有自己下方文字的日期显示 downText；单选与改签的区别在调用方的点击处理中
        for (List<MonthViewModel> days : map.values()) {
            for (MonthViewModel day : days) {
                if (day.downMsg == null) {
                    day.downMsg = downText;
                }
            }
        }
    }
}
