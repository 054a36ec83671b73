/*
 * A screen that lists consecutive days in one column and lets the user pick a check-in day and
 * then a later check-out day. Initial picks arrive as serializable arguments and only drive the
 * highlighting. onClickDay updates the two fields and rebinds the list. Once a valid check-out is
 * chosen, it sends both days back through the activity result and closes the activity, while the
 * back button closes without a result.
 */
package cn.com.garbera.mrm.mvp.weight.datepicker;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 酒店入住、离店日期选择：第一次点选入住日期，第二次点选晚于入住日期的离店日期后，
 * 以结果码 111 返回 firstDay、endDay 并关闭页面。
 */
public class HotelDatePickerFragment extends Fragment {

    /** 可选的天数（从今天起） */
    private static final int DAY_COUNT = 90;

    private MonthViewModel firstSelectedDay; // 入住日期
    private MonthViewModel endSelectedDay;   // 离店日期，为空表示正在选离店日期
    /**
     * Rows of the list in display order, filled once in onCreateView and read by the adapter by
     * position.
     */
    private final List<MonthViewModel> mDays = new ArrayList<>();
    private TextView tvTip;
    private DayAdapter mAdapter;

    public static HotelDatePickerFragment newInstance(MonthViewModel firstDay, MonthViewModel endDay) {
        HotelDatePickerFragment fragment = new HotelDatePickerFragment();
        Bundle args = new Bundle();
        args.putSerializable("firstDay", firstDay);
        args.putSerializable("endDay", endDay);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hoteldatepicker, container, false);
        view.findViewById(com.garbera.pay.R.id.iv_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes without calling setResult, so the caller receives its default canceled
                // result.
                getActivity().finish();
            }
        });
        tvTip = view.findViewById(R.id.hotel_date_tv_tip);
        // Either day may be absent from the arguments and then stays null; the rows show no
        // highlight for it.
        if (getArguments() != null) {
            firstSelectedDay = (MonthViewModel) getArguments().getSerializable("firstDay");
            endSelectedDay = (MonthViewModel) getArguments().getSerializable("endDay");
        }
        // 今天起的 DAY_COUNT 天
        for (int i = 0; i < DAY_COUNT; i++) {
            // Row i holds the date that DateTimeUtil.getOldDate(i) returns, for i from 0 up to
            // DAY_COUNT - 1.
            mDays.add(new MonthViewModel(DateTimeUtil.getOldDate(i)));
        }
        // The prompt starts at check-in even when the arguments already supply days.
        tvTip.setText(R.string.hotel_select_check_in_date);
        RecyclerView rvDays = view.findViewById(R.id.hotel_date_rv);
        rvDays.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new DayAdapter();
        rvDays.setAdapter(mAdapter);
        return view;
    }

    /**
     * 点选一天：已有完整区间或点的不晚于入住日期时，作为新的入住日期；否则作为离店日期并返回
     */
    private void onClickDay(MonthViewModel day) {
        // Example: with check-in on the 10th and no check-out, tapping the 8th or the 10th makes
        // that the new check-in, while tapping the 13th completes the range. Any tap after a full
        // range starts over.
        if (firstSelectedDay == null || endSelectedDay != null || day.compare(firstSelectedDay) <= 0) {
            firstSelectedDay = day;
            endSelectedDay = null;
            tvTip.setText(R.string.hotel_select_check_out_date);
            // Rebinds every row so the previous check-in and range highlighting clear.
            mAdapter.notifyDataSetChanged();
            return;
        }
        endSelectedDay = day;
        Intent intent = new Intent();
        intent.putExtra("firstDay", firstSelectedDay);
        intent.putExtra("endDay", endSelectedDay);
        // Both days go back under the same keys the arguments use.
        getActivity().setResult(DatePickerConstant.RESULT_CODE, intent);
        getActivity().finish();
    }

    private class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {

        @Override
        public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DayHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hotel_date_day, parent, false));
        }

        @Override
        public void onBindViewHolder(DayHolder holder, int position) {
            final MonthViewModel day = mDays.get(position);
            String date = day.getStringDate();
            String text = day.month + "月" + day.day + "日 " + DateTimeUtil.formatDateGetWeek(date);
            boolean isFirst = day.compare(firstSelectedDay) == 0;
            boolean isEnd = endSelectedDay != null && day.compare(endSelectedDay) == 0;
            // Only days strictly between the two ends count as in range: for the 10th to the 13th,
            // the 11th and 12th get the light tint.
            boolean inRange = firstSelectedDay != null && endSelectedDay != null
                    && day.compare(firstSelectedDay) > 0 && day.compare(endSelectedDay) < 0;
            // The check-in label is tested first; a check-out can never equal the check-in, since
            // it must be later.
            if (isFirst) {
                text += "  " + getString(R.string.hotel_check_in);
            } else if (isEnd) {
                text += "  " + getString(R.string.hotel_check_out);
            }
            holder.tvDay.setText(text);
            if (isFirst || isEnd) {
                holder.tvDay.setBackgroundColor(Color.parseColor("#EC50C6"));
                holder.tvDay.setTextColor(Color.WHITE);
            } else if (inRange) {
                holder.tvDay.setBackgroundColor(Color.parseColor("#FFF2FC"));
                holder.tvDay.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.tvDay.setBackgroundColor(Color.WHITE);
                holder.tvDay.setTextColor(Color.parseColor("#333333"));
            }
            // The listener is reattached on every bind so a recycled row clicks the day it now
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickDay(day);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDays.size();
        }

        class DayHolder extends RecyclerView.ViewHolder {
            TextView tvDay;

            DayHolder(View itemView) {
                super(itemView);
                tvDay = itemView.findViewById(R.id.hotel_date_tv_day);
            }
        }
    }
}
