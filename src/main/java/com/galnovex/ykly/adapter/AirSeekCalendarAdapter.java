/*
 * Shows one cell per entry of a date-and-price list, with the weekday, the day of the month and a
 * price. The cell whose date equals the stored selected date is highlighted. refresh changes only
 * the selected date, refreshList only the list and refreshListAndDate both; each one redraws every
 * cell, so the highlight follows the last date passed in.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;

import com.galnovex.bean.AirSeekCalenderPriceBean;
import com.galnovex.ykly.R;

import java.util.List;

public class AirSeekCalendarAdapter extends RecyclerView.Adapter<AirSeekCalendarAdapter.SeekCalendar> {
    private Context mContext;
    private List<AirSeekCalenderPriceBean.DataBean> mList;
    /**
     * The selected date is compared with equals against each entry's depart_date, so both must use
     * the same text format; a null mDate throws at that comparison.
     */
    private String mDate;

    public AirSeekCalendarAdapter(Context context, List<AirSeekCalenderPriceBean.DataBean> list, String s) {
        super();
        mContext = context;
        mList = list;
        this.mDate = s;
    }

    @NonNull
    @Override
    public SeekCalendar onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(mContext, R.layout.item_air_seek_calendar, null);
        return new SeekCalendar(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeekCalendar calendar, int i) {
        // getItemCount returns 0 for a null list, so this get only runs on a non-null list.
        AirSeekCalenderPriceBean.DataBean dataBean = mList.get(i);
        String depart_date = dataBean.getDepart_date();
        String week = CommonUtils.date2week(depart_date);
        // Takes positions 8 and 9, which are the two day digits of a yyyy-MM-dd string. A
        // depart_date shorter than 10 characters throws StringIndexOutOfBoundsException.
        String day = depart_date.substring(8, 10);
        calendar.mTvItemSeekDay.setText(day);
        calendar.mTvItemSeekWeek.setText(week);
        // Both branches set the background and all three text colors, so a recycled cell never
        // keeps the highlight from another date.
        if (mDate.equals(depart_date)) {
            calendar.mLlItemAirSeek.setBackgroundColor(mContext.getResources().getColor(R.color.root_logo_color));
            calendar.mTvItemSeekDay.setTextColor(Color.WHITE);
            calendar.mTvItemSeekPrice.setTextColor(Color.WHITE);
            calendar.mTvItemSeekWeek.setTextColor(Color.WHITE);
        } else {
            calendar.mLlItemAirSeek.setBackgroundColor(Color.WHITE);
            calendar.mTvItemSeekDay.setTextColor(mContext.getResources().getColor(R.color.text_color_6b6b6b));
            calendar.mTvItemSeekPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_6b6b6b));
            calendar.mTvItemSeekWeek.setTextColor(mContext.getResources().getColor(R.color.text_color_6b6b6b));
        }
        // A price of 0 leaves the price text empty instead of showing ¥0; any other value is shown
        // after the ¥ sign as string concatenation prints it.
        if (dataBean.getPrice() != 0) {
            calendar.mTvItemSeekPrice.setText("¥" + dataBean.getPrice());
        } else {
            calendar.mTvItemSeekPrice.setText("");
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null || mList.size() <= 0) {
            return 0;
        }
        return mList.size();
    }

    public void refresh(String selectDate) {
        this.mDate = selectDate;
        notifyDataSetChanged();
    }

    public void refreshList(List<AirSeekCalenderPriceBean.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Sets list and date before a single redraw, so the cells are never drawn with a new list and
     * an old selected date.
     */
    public void refreshListAndDate(List<AirSeekCalenderPriceBean.DataBean> list, String s) {
        this.mList = list;
        this.mDate = s;
        notifyDataSetChanged();
    }

    class SeekCalendar extends RecyclerView.ViewHolder {
        TextView mTvItemSeekWeek;
        TextView mTvItemSeekDay;
        TextView mTvItemSeekPrice;
        LinearLayout mLlItemAirSeek;

        public SeekCalendar(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
