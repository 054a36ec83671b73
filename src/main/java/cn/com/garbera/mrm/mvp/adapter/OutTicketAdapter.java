/*
 * Lists the passengers of a train order on the ticket pick-up screen, one RecyclerView row per
 * passenger. Each bind fills the trip, seat and passenger texts and decides whether the order head
 * block shows. It then picks the change-ticket and refund button texts and visibility from
 * change_status, change_flag, refund_flag, ticket_status and a thirty-minute gap check. Taps go to
 * an OnClickItemListener set after construction. The pick-up number and the order status are fixed
 * at construction and shown on every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.MLog;
import cn.com.garbera.mrm.mvp.bean.OrderDetailsBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 类描述：取票界面返回订单适配列表
 */
public class OutTicketAdapter extends RecyclerView.Adapter<OutTicketAdapter.AvatarViewHolder> {

    private final Context mContext;
    /**
     * The pick-up number shared by all rows, shown after the prefix 取票号：.
     */
    private final String mTackTicketNo;
    /**
     * Read by index on every bind and click; held by reference and never replaced after
     * construction.
     */
    private List<OrderDetailsBean.DataBean.TouristsBean> orderDetailsBeans;
    /**
     * Optional; while it is null every tap in a row is ignored.
     */
    private OnClickItemListener mListener;
    /**
     * Shown as the ticket status text on every row, the same for every passenger whatever their
     * own ticket status.
     */
    private String mOrderStatus;

    public OutTicketAdapter(Context mContext, List<OrderDetailsBean.DataBean.TouristsBean> orderDetailsBeans, String mTackTicketNo, String mOrderStatus) {
        this.mContext = mContext;
        this.orderDetailsBeans = orderDetailsBeans;
        this.mTackTicketNo = mTackTicketNo;
        this.mOrderStatus = mOrderStatus;
    }

    public void setOnClickItemListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AvatarViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_train_out_ticket, parent, false));

    }

    /**
     * Every callback receives the adapter position captured when the row was bound.
     */
    public interface OnClickItemListener {

        /**
         * 执行申请退款
         *
         * @param passengerId
         * @param position
         */
        void OutTicket(String passengerId, int position);

        /**
         * 改签回调
         *
         * @param position
         */
        void onModify(int position);

        /**
         * 条目点击回调
         *
         * @param position 点击的哪一项
         */
        void onClickItem(int position);
    }

    @Override
    public void onBindViewHolder(AvatarViewHolder holder, final int position) {
        final OrderDetailsBean.DataBean.TouristsBean touristsBean = orderDetailsBeans.get(position);
        holder.tvTackTicketNo.setText("取票号：" + mTackTicketNo);
        holder.tvStartCity.setText(touristsBean.getFrom_station_name());
        holder.tvToCity.setText(touristsBean.getTo_station_name());
        holder.tvTrainNo.setText(touristsBean.getCheci());
        // Times are cut by character position, so they must follow a pattern like yyyy-MM-dd
        // HH:mm:ss. Characters 11 to 15 give HH:mm and characters 0 to 9 give the date, and a
        // string shorter than 16 characters throws.
        holder.tvStartTime.setText(touristsBean.getStart_time().substring(11, 16));
        holder.tvArriveTime.setText(touristsBean.getArrive_time().substring(11, 16));
        holder.tvDuration.setText(touristsBean.getRun_time());
        holder.tvStartDate.setText(touristsBean.getStart_time().substring(0, 10));
        holder.tvEndDate.setText(touristsBean.getArrive_time().substring(0, 10));
        holder.tvPrice.setText("¥" + touristsBean.getTempPrice());
        holder.tvPeopleType.setText(touristsBean.getPiaotypename());
        holder.itemTrainNumber.setText(touristsBean.getCheci());
        holder.itemOutTicketName.setText(touristsBean.getPassengersename());
        holder.itemTrainSeatType.setText(touristsBean.getCxin() + " " + touristsBean.getZwname());
        holder.itemOutTicketPrice.setText("¥" + touristsBean.getPrice());
        holder.itemTrainId.setText(touristsBean.getPassporttypeseidname() + "  " + touristsBean.getPassportseno());
        holder.tvTicketStatus.setText(mOrderStatus);
        // A head shows on the first row and on any row next to or on a changed ticket. For
        // example, change_flag values 0, 0, 1, 0 give heads on rows 0, 2 and 3 but not row 1.
        // Checking position 0 first keeps position - 1 from reaching -1.
        if (position == 0 || (touristsBean.getChange_flag() == 1 || orderDetailsBeans.get(position - 1).getChange_flag() == 1)) {
            holder.llOrderHead.setVisibility(View.VISIBLE);
        } else {
            holder.llOrderHead.setVisibility(View.GONE);
        }

        // change_status is tested before change_flag, so change_status 1, 2 or 4 decides the label
        // whatever change_flag holds.
        if (touristsBean.getChange_status() == 2) {
            holder.orderAllModify.setVisibility(View.VISIBLE);
            holder.orderAllModify.setText("确认改签");
        } else if (touristsBean.getChange_status() == 1 || touristsBean.getChange_status() == 4) {
            holder.orderAllModify.setVisibility(View.VISIBLE);
            holder.orderAllModify.setText("改签中");
        } else if (touristsBean.getChange_flag() == 0) {
            // 距发车不足半小时时，既不显示改签也不显示申请退款
            if (isTimeEnable(touristsBean.getCurrent_time(), touristsBean.getStart_time())) {
                holder.orderAllModify.setVisibility(View.VISIBLE);
                holder.orderAllModify.setText("改签");
            } else {
                holder.orderAllModify.setVisibility(View.GONE);
                holder.orderAllApplyRefund.setVisibility(View.GONE);
            }
        } else if (touristsBean.getChange_flag() == 1) {
            holder.orderAllModify.setVisibility(View.VISIBLE);
            holder.orderAllModify.setText("已改签");
        }

        // 申请退款之进度显示处理
        if (touristsBean.getRefund_flag() == 1) {
            holder.orderAllApplyRefund.setText(touristsBean.getTicket_status_name());
            holder.orderAllModify.setVisibility(View.GONE);
        } else if (7 == touristsBean.getTicket_status()) {
            holder.orderAllApplyRefund.setText(touristsBean.getTicket_status_name());
            holder.orderAllModify.setVisibility(View.GONE);
        } else {
            holder.orderAllApplyRefund.setText("申请退款");
        }
        // 改签处理中或待确认时不显示申请退款
        if(touristsBean.getChange_status() == 1 || touristsBean.getChange_status() == 4 || touristsBean.getChange_status() == 2){
            holder.orderAllApplyRefund.setVisibility(View.GONE);
        }else {
            boolean timeEnable = isTimeEnable(touristsBean.getCurrent_time(), touristsBean.getStart_time());
            if (timeEnable) {
                holder.orderAllApplyRefund.setVisibility(View.VISIBLE);
            }else {
                holder.orderAllApplyRefund.setVisibility(View.GONE);
            }
        }
        holder.orderAllApplyRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Matches the text rule above: while the label shows a ticket status the tap does
                // nothing.
                if (touristsBean.getRefund_flag() == 1 || touristsBean.getTicket_status() == 7) {
                    return;
                }
                if (mListener != null)
                    mListener.OutTicket(orderDetailsBeans.get(position).getPassengerid(), position);
            }
        });
        holder.orderAllModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 改签中或已改签时不响应
                if (touristsBean.getChange_status() == 1 || touristsBean.getChange_status() == 4 || touristsBean.getChange_flag() == 1) {
                    return;
                }
                if (mListener != null) {
                    mListener.onModify(position);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    /**
     * 距发车时间是否超过30分钟
     *
     * @param cur
     * @param start
     */
    private boolean isTimeEnable(String cur, String start) {

        // The gap must be strictly more than 30 × 60 × 1000 = 1,800,000 ms, so a gap of exactly
        // thirty minutes, or a negative one, gives false. The gap comes from DateTimeUtil for the
        // two strings in the order given, and every call is logged.
        long gapMillisecond = DateTimeUtil.getGapMillisecond(cur, start);
        MLog.e("curTime:" + cur + ",startTime:" + start + ",gap:" + gapMillisecond);
        if (gapMillisecond > 30 * 60 * 1000) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must be non-null.
        return orderDetailsBeans.size();
    }

    class AvatarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_out_ticket_name)
        TextView itemOutTicketName;
        @BindView(R.id.item_out_ticket_price)
        TextView itemOutTicketPrice;
        @BindView(R.id.item_train_number)
        TextView itemTrainNumber;
        @BindView(R.id.item_train_seat_type)
        TextView itemTrainSeatType;
        @BindView(R.id.order_all_apply_refund)
        TextView orderAllApplyRefund;
        @BindView(R.id.order_all_modify)
        TextView orderAllModify;
        @BindView(R.id.item_train_id)
        TextView itemTrainId;
        @BindView(R.id.item_train_people_type)
        TextView tvPeopleType;
        @BindView(R.id.order_pick_picket)
        TextView tvTackTicketNo;

        @BindView(R.id.out_ticket_start_city)
        TextView tvStartCity;
        @BindView(R.id.out_ticket_train_number)
        TextView tvTrainNo;
        @BindView(R.id.out_ticket_over_city)
        TextView tvToCity;
        @BindView(R.id.out_ticket_start_time)
        TextView tvStartTime;
        @BindView(R.id.out_ticket_over_time)
        TextView tvArriveTime;
        @BindView(R.id.order_start_date)
        TextView tvStartDate;
        @BindView(R.id.order_time_consuming)
        TextView tvDuration;
        @BindView(R.id.out_ticket_over_date)
        TextView tvEndDate;
        @BindView(R.id.out_ticket_pay_success)
        TextView tvTicketStatus;
        @BindView(R.id.out_ticket_price)
        TextView tvPrice;
        @BindView(R.id.order_ll_head)
        LinearLayout llOrderHead;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching binding class, which assigns them
            // directly, so they must not be private.
            ButterKnife.bind(this, itemView);
        }
    }

}
