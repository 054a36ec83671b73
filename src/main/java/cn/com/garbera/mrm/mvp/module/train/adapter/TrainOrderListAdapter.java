/*
 * Shows train orders in a RecyclerView, one item_train_all_order row per list entry, and forwards
 * taps to an OnClickItemListener. onCreateViewHolder inflates the row, and the holder binds its
 * views through ButterKnife. onBindViewHolder then copies the entry's stations, order number,
 * date, run time, train number and amount into those views and picks click behaviour from the
 * order status string. getItemCount and onBindViewHolder share one list reference, which refresh
 * swaps out wholesale before redrawing every row.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.TrainOrderListBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.DialogShowUtils;

import java.util.List;

public class TrainOrderListAdapter extends RecyclerView.Adapter<TrainOrderListAdapter.AvatarViewHolder> {
    private final Context mContext;
    /**
     * Backing list, used by reference and never copied. Its size is the item count, so it must not
     * be null.
     */
    private List<TrainOrderListBean.DataBean.ListBean> orderDetailsBeans;

    public TrainOrderListAdapter(Context mContext, List<TrainOrderListBean.DataBean.ListBean> orderDetailsBeans) {
        this.mContext = mContext;
        this.orderDetailsBeans = orderDetailsBeans;
    }
    /**
     * Read when a tap happens, not when a row is bound, so a listener set after rows are shown
     * still receives their taps.
     */
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public AvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_train_all_order, parent, false);
        AvatarViewHolder holder = new AvatarViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final AvatarViewHolder holder, final int position) {
        final TrainOrderListBean.DataBean.ListBean list = orderDetailsBeans.get(position);
        holder.allOrderCity.setText(list.getFrom_station_name());
        // Two status names from the server are swapped for other display labels. Any other name,
        // including null, reaches setText unchanged.
        String order_status_name = list.getOrder_status_name();
        if ("交易关闭".equals(order_status_name)){
            order_status_name = "已取消";
        }else if ("待付款".equals(order_status_name)){
            order_status_name="待支付";
        }
        holder.allOrderType.setText(order_status_name);
        holder.payAllOrderCity.setText(list.getTo_station_name());
        // String concatenation here means a null order number is shown as the text "null" after
        // the prefix.
        holder.allOrderNumber.setText("订单号:"+list.getOrder_no());
        holder.itemAllOrderStartDate.setText(list.getStart_time()+"出发");
        holder.allOrderTime.setText(list.getRun_time());
        holder.allOrderPrice.setText("¥"+list.getTotal_amount());
        holder.itemAllOrderTrainNumber.setText(list.getCheci());
        // Status codes are compared as strings. The type passed to onClickItem matches the status,
        // except status "5", which is reported as type 4. Only status "2" shows the pay/cancel
        // bar. Statuses outside 1, 2, 3, 5, 6 and 7 hide the bar and clear the row click
        // listener.
        if ("1".equals(list.getOrder_status())) {
            // The pay/cancel bar is hidden in every branch except status "2" because holders are
            // recycled. Without this, a row that last showed a status-"2" order would keep the bar
            // visible.
            holder.orderAllNoPayment.setVisibility(View.GONE);
            // Each branch replaces the row listener, so a recycled holder does not keep the
            // previous order's handler. The anonymous class captures list, the entry bound at this
            // moment.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickItem(1, list.getOrder_no(),list.getRun_time());
                    }
                }
            });
        } else if ("2".equals(list.getOrder_status())) {
            holder.orderAllNoPayment.setVisibility(View.VISIBLE);
            holder.orderAllGoPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // position is the bind-time adapter position, captured as final. If rows
                        // are inserted or removed without a rebind, it can differ from the row's
                        // current position.
                        mListener.onTicketPay(position, list.getOrder_no());
                    }
                }
            });
            holder.orderAllCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast requires this adapter to be built with an Activity context for the
                    // cancel button to work. Cancellation is reported from the click handler
                    // handed to the dialog, so it follows the user's answer and not the button tap
                    // itself.
                    DialogShowUtils.dialogShow((Activity) mContext, "确认要取消订单吗？", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mListener.onTicketCancle(position, list.getOrder_no());
                            dialog.dismiss();
                        }
                    });
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onClickItem(2,list.getOrder_no(),list.getRun_time());
                    }
                }
            });
        }else if ("3".equals(list.getOrder_status())){
            holder.orderAllNoPayment.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onClickItem(3,list.getOrder_no(),list.getRun_time());
                    }
                }
            });
        }else if ("5".equals(list.getOrder_status())){
            holder.orderAllNoPayment.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onClickItem(4,list.getOrder_no(),list.getRun_time());
                    }
                }
            });
        }else if ("6".equals(list.getOrder_status())){
            holder.orderAllNoPayment.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onClickItem(6,list.getOrder_no(),list.getRun_time());
                    }
                }
            });
        }else if ("7".equals(list.getOrder_status())){
            holder.orderAllNoPayment.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener!=null){
                        mListener.onClickItem(7,list.getOrder_no(),list.getRun_time());
                    }
                }
            });
        }else {
            holder.orderAllNoPayment.setVisibility(View.GONE);
            // Passing null removes any handler left from an earlier binding, so tapping a row with
            // an unknown status does nothing.
            holder.itemView.setOnClickListener(null);
        }
    }
    /**
     * Replaces the list reference without diffing, and notifyDataSetChanged rebinds every visible
     * row. The caller's list is then shared, so later changes to it appear after the next notify.
     */
    public void refresh(List<TrainOrderListBean.DataBean.ListBean> orderDetailsBeans) {
        this.orderDetailsBeans = orderDetailsBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orderDetailsBeans.size();
    }

    /**
     * Fields are package-private so that the companion ViewBinding class in this package can
     * assign them.
     */
    class AvatarViewHolder extends RecyclerView.ViewHolder {
        TextView allOrderType;
        TextView allOrderNumber;
        TextView itemAllOrderStartDate;
        TextView itemAllOrderStartTime;
        TextView itemAllOrderTrainNumber;
        TextView allOrderTime;
        TextView allOrderCity;
        ImageView iv1;
        TextView payAllOrderCity;
        TextView allOrderPrice;
        TextView orderAllGoPay;
        TextView orderAllCancel;
        LinearLayout typeSuccess;
        RelativeLayout orderAllNoPayment;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            // Fills the fields above through TrainOrderListAdapter$AvatarViewHolder_ViewBinding.
            // It throws if any required view is missing from itemView.
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnClickItemListener {
        /**
         * onBindViewHolder passes the entry's run time, not its start time, as startTime.
         */
        void onClickItem(int type, String orderNo, String startTime);

        /**
         * position is the bind-time position captured in onBindViewHolder.
         */
        void onTicketPay(int position, String orderNo);

        void onTicketCancle(int position, String orderNo);
    }
}
