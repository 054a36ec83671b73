/*
 * Shows hotel orders as RecyclerView rows and routes taps out of them. The adapter holds the order
 * list and inflates one row per item. On each bind it fills the holder's text views from the
 * order, resets the action views and attaches two click handlers. A row tap opens the order detail
 * screen with the order id, and the cancel button passes the id to the listener set through
 * setOnClickHotelListener. refresh swaps the whole list while addDataRefresh appends to it, and
 * both redraw every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.HotelOrderListBean;
import cn.com.garbera.mrm.mvp.listener.OnClickHotelOrderListener;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单列表适配器
 */
public class OrderListHotelAdapter extends RecyclerView.Adapter<OrderListHotelAdapter.MyViewHolder> {
    public CustomDialog customDialog;
    /**
     * Kept by reference, not copied, so addDataRefresh appends into whatever list the caller
     * passed in. It must be non-null whenever getItemCount runs.
     */
    private List<HotelOrderListBean.DataBean.OrderListBean> list;
    private Context context;
    /**
     * Optional; while it is unset the cancel button does nothing.
     */
    private OnClickHotelOrderListener mListener;

    public OrderListHotelAdapter(List<HotelOrderListBean.DataBean.OrderListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnClickHotelListener(OnClickHotelOrderListener listener) {
        this.mListener = listener;
    }

    public void refresh(List<HotelOrderListBean.DataBean.OrderListBean> orderBeans) {
        this.list = orderBeans;
        notifyDataSetChanged();
    }

    public void addDataRefresh(List<HotelOrderListBean.DataBean.OrderListBean> orderBeans) {
        // Starts an empty list when none exists, so paging can begin from a null list. A null
        // orderBeans still throws in addAll.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(orderBeans);
        notifyDataSetChanged();
    }

    @Override
    public OrderListHotelAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_allorderlist_hotel, parent, false);
        return new OrderListHotelAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListHotelAdapter.MyViewHolder holder, int position) {
        final HotelOrderListBean.DataBean.OrderListBean dataBean = list.get(position);
        holder.mOrderNumberTv.setText(dataBean.getOrder_id());
        // Rows are reused, so every visibility is reset on each bind. Otherwise a cancel button
        // shown for one order would stay on a recycled row for another.
        holder.mTvAirPrice.setVisibility(View.VISIBLE);
        holder.mTvDate.setVisibility(View.VISIBLE);
        holder.mHotelName.setText(dataBean.getHotel_name());
        holder.mTvAirPrice.setText("¥" + dataBean.getTotal_price());
        holder.mTvDate.setText(dataBean.getCheck_in_date() + "至" + dataBean.getCheck_out_date());
        // Room count, the unit 间, then the room name: a count of 2 and a room name R shows as 2间R.
        holder.mTourCategrayTv.setText(dataBean.getRoom_num() + "间" + dataBean.getRoom_name());
        holder.mCancelOrderTv.setVisibility(View.GONE);
        holder.mPayTv.setVisibility(View.GONE);
        holder.mRefundTv.setVisibility(View.GONE);
        holder.mOrderStatusTv.setText(dataBean.getOrder_status());
        // Only status code "1" shows the cancel button; the refund and pay views stay hidden on
        // every row.
        if (dataBean.getOrder_status_code().equals("1")) {
            holder.mCancelOrderTv.setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HotelOrderDetailActivity.class);
                // Passes the order id under the extra key "orderid".
                intent.putExtra("orderid", dataBean.getOrder_id());
                context.startActivity(intent);
            }
        });
        holder.mCancelOrderTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.hotelCancel(dataBean.getOrder_id());
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.orderStatusTv)
        TextView mOrderStatusTv;
        @BindView(R.id.orderNumberTv)
        TextView mOrderNumberTv;
        @BindView(R.id.tvHotelName)
        TextView mHotelName;
        @BindView(R.id.tv_price)
        TextView mTvAirPrice;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tvInfo)
        TextView mTourCategrayTv;
        @BindView(R.id.cancelOrderTv)
        TextView mCancelOrderTv;
        @BindView(R.id.refundTv)
        TextView mRefundTv;
        @BindView(R.id.payTv)
        TextView mPayTv;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
