/*
 * Draws the ticket change progress as a vertical timeline, one node per bean. Each node shows a
 * dot, a title, a description, and a date and time, with connecting lines above and below. Those
 * lines are hidden at the two ends of the list. A node whose is_on flag is 1 gets the checked dot
 * and a dark title; any other value gets the unchecked dot and a grey title.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AirProgressBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 改签-改签进度
 */
public class AirChangeProgressAdapter extends RecyclerView.Adapter<AirChangeProgressAdapter.ChangeProgressViewHolder> {

    private final Context mContext;
    private List<AirProgressBean> mList;

    public AirChangeProgressAdapter(Context context, List<AirProgressBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public ChangeProgressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airchangeprogress, parent, false);
        return new ChangeProgressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChangeProgressViewHolder holder, int position) {
        AirProgressBean bean = mList.get(position);
        // The first node drops the line above it and the last drops the line below, so a list of
        // one item hides both.
        holder.vLineUp.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        holder.vLineDown.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);
        // progress 进度点
        if (bean.getIs_on() == 1) {
            holder.ivPoint.setImageResource(R.mipmap.air_progress_checked);
            holder.tvTitle.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.ivPoint.setImageResource(R.mipmap.air_progress_uncheck);
            holder.tvTitle.setTextColor(Color.parseColor("#999999"));
        }
        // progress 标题
        holder.tvTitle.setText(bean.getName());
        // progress 描述
        holder.tvDesc.setText(bean.getDesc());
        // progress 时间
        if (!TextUtils.isEmpty(bean.getTime())) {
            // A time containing a space is split into a date part and a time part. Without a
            // space, the whole value goes to the date view and the time view is cleared.
            if (bean.getTime().contains(" ")) {
                // Limit -1 keeps trailing empty parts, so a value ending in a space still yields
                // two elements and split[1] is an empty string. With more than one space, only the
                // first two parts are shown.
                String[] split = bean.getTime().split(" ", -1);
                holder.tvDate.setText(split[0]);
                holder.tvTime.setText(split[1]);
            } else {
                holder.tvDate.setText(bean.getTime());
                holder.tvTime.setText("");
            }
        } else {
            // Both views are cleared for an empty or null time so a recycled holder does not keep
            // the previous node's text.
            holder.tvTime.setText("");
            holder.tvDate.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ChangeProgressViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPoint; // 进度点
        View vLineUp;  // 上方竖线
        View vLineDown;  // 下方竖线
        TextView tvTitle;  // 某个节点的标题
        TextView tvDesc;  // 某个节点的描述
        TextView tvDate;  // 某个节点的日期
        TextView tvTime;  // 某个节点的时分

        public ChangeProgressViewHolder(View itemView) {
            super(itemView);
            ivPoint = itemView.findViewById(com.garbera.pay.R.id.iv_point);
            vLineUp = itemView.findViewById(R.id.view_line_up);
            vLineDown = itemView.findViewById(R.id.view_line_down);
            tvTitle = itemView.findViewById(R.id.tv_progress_title);
            tvDesc = itemView.findViewById(R.id.tv_progress_desc);
            tvDate = itemView.findViewById(R.id.tv_progress_date);
            tvTime = itemView.findViewById(R.id.tv_progress_time);
        }
    }
}
