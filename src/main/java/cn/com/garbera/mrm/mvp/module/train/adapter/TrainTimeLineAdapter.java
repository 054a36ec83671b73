/*
 * Shows a train's stops as a timetable, one row per station bean with serial number, station name,
 * departure and arrival time, and stay length in minutes. The names of the journey's start and end
 * stations are given to the constructor. Rows whose station name equals either of them are drawn
 * in a highlight color, and all other rows use the default text color. Views are bound through
 * ButterKnife in TimeLineViewHolder.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.TrainTimeLineBean;

import com.galnovex.ykly.R;

import java.util.List;

public class TrainTimeLineAdapter extends RecyclerView.Adapter<TrainTimeLineAdapter.TimeLineViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. getItemCount reads its size, so it must not be null.
     */
    private List<TrainTimeLineBean.DataBean.StationsBean> mData;
    private final LayoutInflater mLayoutInflater;
    private final String mFromStationName;
    private final String mToStationName;

    public TrainTimeLineAdapter(Context context, List<TrainTimeLineBean.DataBean.StationsBean> data, String fromStationName, String toStationName) {
        mContext = context;
        mData = data;
        mLayoutInflater = LayoutInflater.from(context);
        // 起始站和终点站颜色需要区分
        this.mFromStationName = fromStationName;
        this.mToStationName = toStationName;
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_train_timetable, parent, false);
        return new TimeLineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        TrainTimeLineBean.DataBean.StationsBean stationsBean = mData.get(position);
        holder.tvNum.setText(stationsBean.getSerialNumber());
        holder.tvName.setText(stationsBean.getFromStation());
        holder.tvStartTime.setText(stationsBean.getDepartureTime());
        holder.tvEndTime.setText(stationsBean.getArrivalTime());
        // The stay value is shown with 分钟 appended, so a stay of 5 reads 5分钟.
        holder.tvDTime.setText(stationsBean.getStayTimeSpan() + "分钟");

        // 起始站和终点站颜色需要区分
        if (stationsBean.getFromStation().equals(mFromStationName) || stationsBean.getFromStation().equals(mToStationName)) {
            holder.tvNum.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_c6169d));
            holder.tvName.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_c6169d));
            holder.tvStartTime.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_c6169d));
            holder.tvEndTime.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_c6169d));
            holder.tvDTime.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_c6169d));
        } else {
            // Every view is reset in this branch too, because a recycled holder may still carry
            // the highlight color from a start or end row.
            holder.tvNum.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            holder.tvName.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            holder.tvStartTime.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            holder.tvEndTime.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            holder.tvDTime.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class TimeLineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(com.garbera.pay.R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_d_time)
        TextView tvDTime;

        /**
         * ButterKnife.bind fills the annotated fields from itemView, so they stay null until this
         * constructor has run.
         */
        public TimeLineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
