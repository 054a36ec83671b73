/*
 * Uses the train calendar's month list unchanged, passing the month-keyed map straight to it.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Context;

import cn.com.garbera.basecoremodel.bean.MonthViewModel;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 门票可订日期的按月日历列表(与火车票日历同样的月视图)
 */
public class AdmissionMonthListAdapter extends TrainMonthListAdapter {

    public AdmissionMonthListAdapter(Context context, LinkedHashMap<String, List<MonthViewModel>> map) {
        super(context, map);
    }
}
