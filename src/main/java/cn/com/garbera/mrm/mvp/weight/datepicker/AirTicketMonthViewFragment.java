/*
 * Shows a vertically scrolling calendar of months built from a list of priced days. It then either
 * returns the chosen date or dates to the calling activity or, in rebooking mode, opens a
 * rebooking application screen. The two factory methods pack every input into the arguments
 * bundle. onCreateView unpacks them, resets the shared static selection fields, groups the days by
 * year and month into an ordered map for AirTicketMonthListAdapter, and registers this fragment as
 * the adapter's day-click listener. A private scroll listener keeps a floating month header in
 * step with the list.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.bean.AirOrderFlightBean;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeApplyAbroadActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeApplyInlandActivity;

import com.galnovex.ykly.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class AirTicketMonthViewFragment extends Fragment implements AirTicketMonthListAdapter.OnClickMonthViewDayListener {
    private RecyclerView mRecycleView;//日历列表。
    private AirTicketMonthListAdapter adapter;
    /**
     * Keys are built as year + "-" + month with no padding, so year 2024 month 3 gives "2024-3".
     * Insertion order follows dayPriceList, so months appear in the order their first day appears
     * in that list.
     */
    private LinkedHashMap<String, List<MonthViewModel>> mMap; // key=yyyy-mm;
    /**
     * Defaults to -1 when the argument is absent. Any other value switches the adapter and
     * onClickMonthDay into rebooking mode, where 0 opens the inland screen and any other value
     * opens the abroad one.
     */
    private int changeType;//-1不是改签，0国内改签，1国际改签。
    private int changeIntentType;//改签意图类型，1改签日历
    private List<AirOrderFlightBean> selectedFlightList;
    private String orderNo, childNo;
    /**
     * These are static, so they outlive any single instance; onCreateView clears them each time it
     * runs. onClickMonthDay reads the selection from firstSelectedDay and secondSelectedDay rather
     * than from the clicked day it receives.
     */
    public static MonthViewModel firstSelectedDay, secondSelectedDay, firstEnableDay, endEnableDay;//firstEnableDay,当天之前的日期不可点击。
    private boolean singleSelect;
    private TextView tv_head;

    /**
     * General picker factory. When firstDay and endDay are both non-null they become the
     * preselected range. The list is cast to Serializable, so passing a List class that is not
     * Serializable throws ClassCastException here.
     */
    public static AirTicketMonthViewFragment newInstance(MonthViewModel firstDay,
                                                         MonthViewModel endDay, MonthViewModel endEnableDay, List<MonthViewModel> dayPriceList,
                                                         boolean singleSelect, int ChangeType,
                                                         String airOrderNo, String airOrderChildNo,
                                                         String downText, int changeIntentType) {
        AirTicketMonthViewFragment fragment = new AirTicketMonthViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("firstDay", firstDay);
        args.putSerializable("endDay", endDay);
        args.putSerializable("endEnableDay", endEnableDay);
        args.putSerializable("dayPriceList", (Serializable) dayPriceList);
        args.putBoolean("singleSelect", singleSelect);
        args.putInt("airChangeType", ChangeType);
        args.putString("airOrderNo", airOrderNo);
        args.putString("airOrderChildNo", airOrderChildNo);
        args.putString("downText", downText);
        args.putInt("changeIntentType", changeIntentType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * International rebooking variant: it forces single selection and airChangeType 1, and adds
     * the flight list that is forwarded to the abroad rebooking screen. endDay is never set, so
     * onCreateView takes its else branch and preselects nothing.
     */
    public static AirTicketMonthViewFragment newInstanceForAbroadChange(MonthViewModel firstDay, List<MonthViewModel> dayPriceList,
                                                                        String airOrderNo, String airOrderChildNo,
                                                                        List<AirOrderFlightBean> airFlightList,
                                                                        String downText, int changeIntentType, MonthViewModel endEnableDay) {
        AirTicketMonthViewFragment fragment = new AirTicketMonthViewFragment();
        Bundle args = new Bundle();
        args.putSerializable("firstDay", firstDay);
        args.putSerializable("dayPriceList", (Serializable) dayPriceList);
        args.putSerializable("endEnableDay", endEnableDay);
        args.putBoolean("singleSelect", true);
        args.putInt("airChangeType", 1);
        args.putString("airOrderNo", airOrderNo);
        args.putString("airOrderChildNo", airOrderChildNo);
        args.putSerializable("airFlightList", (Serializable) airFlightList);
        args.putString("downText", downText);
        args.putInt("changeIntentType", changeIntentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_airticketmonthview, container, false);
        mRecycleView = (RecyclerView) view.findViewById(R.id.monthview_recycleview);
        tv_head = view.findViewById(R.id.monthview_tv_head);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        // Values left over from a previous picker would otherwise carry into this one, so they are
        // cleared before being repopulated from the arguments.
        firstEnableDay = null;
        firstSelectedDay = null;
        secondSelectedDay = null;
        changeType = getArguments().getInt("airChangeType", -1);
        orderNo = getArguments().getString("airOrderNo");
        childNo = getArguments().getString("airOrderChildNo");
        MonthViewModel firstDay = (MonthViewModel) getArguments().getSerializable("firstDay");
        MonthViewModel endDay = (MonthViewModel) getArguments().getSerializable("endDay");
        List<MonthViewModel> dayPriceList = (List<MonthViewModel>) getArguments().getSerializable("dayPriceList");
        singleSelect = getArguments().getBoolean("singleSelect");
        selectedFlightList = (List<AirOrderFlightBean>) getArguments().getSerializable("airFlightList");
        endEnableDay = (MonthViewModel) getArguments().getSerializable("endEnableDay");

        // A range is preselected only when both ends are given. Both branches set firstEnableDay
        // to today, the earliest clickable date.
        if (firstDay != null && endDay != null) {
            firstSelectedDay = firstDay;
            secondSelectedDay = endDay;
            firstEnableDay = new MonthViewModel(DateTimeUtil.getCurrentYear(), DateTimeUtil.getCurrentMonth(), DateTimeUtil.getCurrentDay());
        } else {
            int currentYear = DateTimeUtil.getCurrentYear();
            int currentMonth = DateTimeUtil.getCurrentMonth();
            int currentDay = DateTimeUtil.getCurrentDay();
            firstEnableDay = new MonthViewModel(currentYear, currentMonth, currentDay);
        }
        mMap = new LinkedHashMap<>();

        // Groups days by month. For example, days 2024-3-30, 2024-3-31 and 2024-4-1 yield key
        // "2024-3" holding two entries and key "2024-4" holding one. The put in the else branch
        // stores the same list back under its key.
        for (MonthViewModel m : dayPriceList) {
            String key = m.year + "-" + m.month;
            if (!mMap.containsKey(key)) {
                List<MonthViewModel> list = new ArrayList<>();
                list.add(m);
                mMap.put(key, list);
            } else {
                List<MonthViewModel> list = mMap.get(key);
                list.add(m);
                mMap.put(key, list);
            }
        }
        String downText = getArguments().getString("downText");
        changeIntentType = getArguments().getInt("changeIntentType", -1);
        // The last argument tells the adapter whether rebooking mode is on.
        adapter = new AirTicketMonthListAdapter(getContext(), mMap, singleSelect, downText, changeType != -1);
        adapter.setOnClickMonthViewDayListener(this);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecycleView.setAdapter(adapter);
        mRecycleView.addOnScrollListener(new RvScrollListener());
        return view;
    }

    @Override
    public void onClickMonthDay(MonthViewModel m) {
        // Rebooking goes ahead only when changeIntentType is 1 and a first day is selected. The
        // date string is passed with the order and child order numbers, and this screen closes.
        if (changeType != -1 && changeIntentType == 1) {//改签。
            if (firstSelectedDay != null) {
                if (changeType == 0) {
                    AirChangeApplyInlandActivity.into(getActivity(), firstSelectedDay.getStringDate(), orderNo, childNo);
                    getActivity().finish();
                } else {
                    AirChangeApplyAbroadActivity.into(getActivity(), firstSelectedDay.getStringDate(), orderNo, childNo, selectedFlightList);
                    getActivity().finish();
                }
            }

        } else {
            // In single mode any click returns, because onCreateView always sets firstEnableDay.
            // The value returned is firstSelectedDay, not the clicked day m.
            if (singleSelect) {
                if (firstEnableDay != null) {
                    Intent intent = new Intent();
                    intent.putExtra("firstDay", firstSelectedDay);
                    // RESULT_CODE carries the choice under "firstDay". The statics are cleared
                    // before finishing so the next screen starts empty.
                    getActivity().setResult(DatePickerConstant.RESULT_CODE, intent);
                    firstSelectedDay = null;
                    secondSelectedDay = null;
                    getActivity().finish();
                }
            } else {
                // Range mode returns only once both ends are set; while either end is null, clicks
                // do nothing here.
                if (firstSelectedDay != null && secondSelectedDay != null) {
                    Intent intent = new Intent();
                    intent.putExtra("firstDay", firstSelectedDay);
                    intent.putExtra("endDay", secondSelectedDay);
                    getActivity().setResult(DatePickerConstant.RESULT_CODE, intent);
                    firstSelectedDay = null;
                    secondSelectedDay = null;
                    getActivity().finish();
                }
            }

        }

    }

    /**
     * Pins a month header over the list. The header text comes from the content description of the
     * first visible child, and the next section pushes the header upward as it arrives.
     */
    private class RvScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            View tag = recyclerView.getChildAt(0);
            if (tag != null && tag.getContentDescription() != null) {
                tv_head.setText(String.valueOf(tag.getContentDescription()));
            }
            // Probes the child just below the header's bottom edge, at the header's horizontal
            // centre. For example, with a header height of 40 and a probed child top of 25, move
            // is -15 and the header shifts up 15px. When the top is 0 or less, the header returns
            // to 0.
            View underView = recyclerView.findChildViewUnder(tv_head.getMeasuredWidth() / 2, tv_head.getMeasuredHeight() + 1);
            if (underView != null) {
                int move = underView.getTop() - tv_head.getMeasuredHeight();
                if (underView.getTop() > 0) {
                    tv_head.setTranslationY(move);
                } else {
                    tv_head.setTranslationY(0);
                }
            }
        }
    }


}
