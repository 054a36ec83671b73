/*
 * Shows train search results as one list made of two parts, a top list followed by a bottom list,
 * with a heading on the first bottom row. Each row gets times, stations, duration, an ID-card
 * mark, a first-station mark, a day badge and a ticket summary, and the field named by key is
 * drawn bold in root_logo_color. setDataList replaces both parts and redraws, but setKey only
 * stores the key, so the caller must refresh the rows before a new highlight shows. A row click
 * reports the holder's current position, and getItemData turns it back into a bean.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 火车列表适配器
 */
public class AllTrainListAdapter extends RecyclerView.Adapter<AllTrainListAdapter.ItemTrainViewHolder> {

    /**
     * Neither part is ever null: setDataList swaps a null argument for an empty list, so the size
     * and index sums below can rely on both.
     */
    private List<TrainListResultBean> topList = new ArrayList<>();
    private List<TrainListResultBean> bottomList = new ArrayList<>();
    private Context context;
    private OnItemClickListener listener;
    /**
     * Names the column to highlight; only runTimeSpan, fromTime and toTime have an effect, and any
     * other value, including empty, highlights nothing.
     */
    private String key = "";

    public AllTrainListAdapter(Context context, List<TrainListResultBean> topList, List<TrainListResultBean> bottomList) {
        this.context = context;
        setDataList(topList, bottomList);
    }

    /**
     * The given lists are kept, not copied, so after changing them the caller has to call this
     * again or notify the adapter.
     */
    public void setDataList(List<TrainListResultBean> topList, List<TrainListResultBean> bottomList) {
        this.topList = topList == null ? new ArrayList<TrainListResultBean>() : topList;
        this.bottomList = bottomList == null ? new ArrayList<TrainListResultBean>() : bottomList;
        this.notifyDataSetChanged();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Maps a flat position across both parts: with 3 top rows, position 4 reads bottomList index
     * 1, and a position at or past the total throws from the bottom list.
     */
    public TrainListResultBean getItemData(int position) {
        if (position >= topList.size()) {
            return bottomList.get(position - topList.size());
        }
        return topList.get(position);
    }

    @Override
    public ItemTrainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_train_list, null);
        return new ItemTrainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemTrainViewHolder holder, int position) {
        // The other-trains heading shows only on the first bottom row: with 3 top rows that is
        // position 3, and with an empty top list it is position 0.
        if (position == topList.size()) {
            holder.tvOtherTrain.setVisibility(View.VISIBLE);
        } else {
            holder.tvOtherTrain.setVisibility(View.GONE);
        }
        // The divider is hidden under the last top row and under the last row overall; with 3 top
        // and 2 bottom rows, positions 2 and 4 lose it. With no top rows the first test compares
        // against -1 and never matches.
        if (position == topList.size() - 1 || position == (topList.size() + bottomList.size() - 1)) {
            holder.view_split.setVisibility(View.GONE);
        } else {
            holder.view_split.setVisibility(View.VISIBLE);
        }
        TrainListResultBean trainListResultBean = getItemData(position);
        // A value of 0 hides the ID-card mark; any other value shows it.
        if (trainListResultBean.getPullInByIdCard() == 0) {
            holder.ivIdcard.setVisibility(View.GONE);
        } else {
            holder.ivIdcard.setVisibility(View.VISIBLE);
        }
        // The first-station mark shows only when the pass type is 0.
        if (trainListResultBean.getFromPassType() == 0) {
            holder.tv_first_station.setVisibility(View.VISIBLE);
        } else {
            holder.tv_first_station.setVisibility(View.GONE);
        }
        holder.tvDuration.setText(trainListResultBean.getRun_time());
        // Each of the three highlight checks resets colour and weight in its else branch, because
        // a recycled row may still carry bold text from an earlier key.
        if (!TextUtils.isEmpty(key) && key.equals("runTimeSpan")) {
            holder.tvDuration.setTextColor(context.getResources().getColor(R.color.root_logo_color));
            holder.tvDuration.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvDuration.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvDuration.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        // Days the arrival falls after the departure show as a badge such as +1; 0 or less hides
        // the badge.
        if (trainListResultBean.getSpan_days() > 0) {
            holder.tv_span_day.setText("+" + trainListResultBean.getSpan_days());
            holder.tv_span_day.setVisibility(View.VISIBLE);
        } else {
            holder.tv_span_day.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(key) && key.equals("fromTime")) {
            holder.tvStartTime.setTextColor(context.getResources().getColor(R.color.root_logo_color));
            holder.tvStartTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvStartTime.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvStartTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        if (!TextUtils.isEmpty(key) && key.equals("toTime")) {
            holder.tvEndTime.setTextColor(context.getResources().getColor(R.color.root_logo_color));
            holder.tvEndTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.tvEndTime.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvEndTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        holder.tvEndStation.setText(trainListResultBean.getToStation());
        holder.tvCheci.setText(trainListResultBean.getTrainNo());
        holder.tvStartTime.setText(trainListResultBean.getFromTime());
        holder.tvEndTime.setText(trainListResultBean.getToTime());
        holder.tvDuration.setText(trainListResultBean.getRun_time());
        holder.tvStartStation.setText(trainListResultBean.getFromStation());

        TrainListResultBean.ShowTicketBean showTicketBean = trainListResultBean.getShow_ticket();
        // Without a ticket summary the row shows no price and only the no-ticket mark.
        if (showTicketBean != null) {
            // The price is concatenated into a string and then formatted by DoubleUtil before
            // display.
            String price = DoubleUtil.formatNumberStr("" + showTicketBean.getPrice());
            holder.tv_price.setText(price);
            int realNumber = 0;
            // A count that is null or not a whole number stays 0, so it falls into the no-ticket
            // case.
            try {
                realNumber = Integer.parseInt(showTicketBean.getReal_num());
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (realNumber <= 0) {
                //无票
                showNoTicket(holder);
            } else {
                holder.tv_no_ticket.setVisibility(View.GONE);
                holder.tv_ticket_seat_name.setVisibility(View.VISIBLE);
                holder.tv_ticket_seat_name.setText(showTicketBean.getName());
                //有票 如果票数大于20张显示票数充足
                if (realNumber > 20) {
                    holder.tv_real_number.setVisibility(View.GONE);
                    holder.tv_ticket_enough.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_real_number.setVisibility(View.VISIBLE);
                    holder.tv_ticket_enough.setVisibility(View.GONE);
                    holder.tv_real_number.setText(context.getResources().getString(R.string.train_ticket_real_num, "" + showTicketBean.getReal_num()));
                }
                // The price colours are set here too so that a recycled row greyed by showNoTicket
                // gets its normal colours back.
                holder.tv_prefix_price.setTextColor(context.getResources().getColor(R.color.text_color_000000));
                holder.tv_price.setTextColor(context.getResources().getColor(R.color.text_color_000000));
            }
        } else {
            holder.tv_price.setText("");
            showNoTicket(holder);
        }
        // getAdapterPosition is read at click time, so the reported position follows later inserts
        // and removals; it can be RecyclerView.NO_POSITION while the layout is changing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    /** Only the no-ticket mark shows, and the price turns grey. */
    private void showNoTicket(ItemTrainViewHolder holder) {
        holder.tv_no_ticket.setVisibility(View.VISIBLE);
        holder.tv_ticket_seat_name.setVisibility(View.GONE);
        holder.tv_real_number.setVisibility(View.GONE);
        holder.tv_ticket_enough.setVisibility(View.GONE);
        holder.tv_prefix_price.setTextColor(context.getResources().getColor(R.color.text_color_999999));
        holder.tv_price.setTextColor(context.getResources().getColor(R.color.text_color_999999));
    }


    @Override
    public int getItemCount() {
        // The total is the top part plus the bottom part, so two empty lists give 0.
        return topList.size() + bottomList.size();
    }

    public class ItemTrainViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_start_station)
        TextView tvStartStation;
        @BindView(R.id.ll_start_time)
        LinearLayout llStartTime;
        @BindView(R.id.tv_duration)
        TextView tvDuration;
        @BindView(R.id.tv_checi)
        TextView tvCheci;
        @BindView(R.id.ll_duration_time)
        LinearLayout llDurationTime;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_end_station)
        TextView tvEndStation;
        @BindView(R.id.tv_prefix_price)
        TextView tv_prefix_price;
        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.iv_idcard)
        ImageView ivIdcard;
        @BindView(R.id.tv_other_train)
        TextView tvOtherTrain;
        @BindView(R.id.tv_first_station)
        TextView tv_first_station;
        @BindView(R.id.tv_span_day)
        TextView tv_span_day;
        @BindView(R.id.tv_no_ticket)
        View tv_no_ticket;
        @BindView(R.id.tv_ticket_seat_name)
        TextView tv_ticket_seat_name;
        @BindView(R.id.tv_real_number)
        TextView tv_real_number;
        @BindView(R.id.view_split)
        View view_split;
        @BindView(R.id.tv_ticket_enough)
        TextView tv_ticket_enough;

        public ItemTrainViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields through the matching _ViewBinding class
            // in this package.
            ButterKnife.bind(this, itemView);
        }
    }
}
