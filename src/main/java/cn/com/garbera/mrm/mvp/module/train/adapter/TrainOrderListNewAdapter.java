/*
 * Lists train orders from TrainOrderListNewBean in item_adapter_allorderlist_train rows. Each row
 * shows a coloured status, booking date, route with train number, travel times, amount, change and
 * refund markers, and up to two action buttons described by the server. The adapter is the single
 * click listener for every row and button. Binding stores the row position and an action code as
 * view tags, and onClick reads them back and dispatches to OnClickTrainOrderListener.
 * setButtonByCode styles each button from the same code that onClick later acts on.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TrainOrderListNewBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * Implementing View.OnClickListener lets one adapter instance serve every clickable view, so no
 * listener object is created per bind.
 */
public class TrainOrderListNewAdapter extends RecyclerView.Adapter<TrainOrderListNewAdapter.OrderListViewHolder> implements View.OnClickListener {
    private final Context mContext;
    private List<TrainOrderListNewBean.ListBean> mList;

    private OnClickTrainOrderListener mListener;
    public void setOnTrainOrderListener(OnClickTrainOrderListener listener){
        this.mListener=listener;
    }
    public TrainOrderListNewAdapter(Context mContext, List<TrainOrderListNewBean.ListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void refresh(List<TrainOrderListNewBean.ListBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_allorderlist_train, parent, false);
        return new OrderListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        TrainOrderListNewBean.ListBean bean = mList.get(position);
        int order_status = bean.getOrder_status();
        // Statuses 3 and 5 get root_logo_color and every other status gets text_color_333333. Both
        // branches set a colour so a recycled row never keeps the previous order's colour.
        if (order_status == 3||order_status==5){
            holder.tvState.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
        }else {
            holder.tvState.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        }

        holder.tvState.setText(bean.getOrder_status_name());
        holder.tvCreatTime.setText("预订日期：" + bean.getCreate_date());
        holder.tvStations.setText(bean.getFrom_station_name() + "-" + bean.getTo_station_name() + "  (" + bean.getCheci() + ")");
        holder.tvDate.setText(bean.getStart_time() + " 至 " + bean.getArrive_time());
        holder.tvPrice.setText("¥" + bean.getTotal_amount());
        holder.tvPrice.setTextColor(Color.parseColor("#333333"));
        // A marker is shown only when its flag equals 2. For example, have_change of 0 or 1 hides
        // tvModifyState.
        holder.tvModifyState.setVisibility(bean.getHave_change() == 2 ? View.VISIBLE : View.GONE);
        holder.tvRefundState.setVisibility(bean.getHave_refund() == 2 ? View.VISIBLE : View.GONE);
        // Both buttons are hidden first so a recycled holder does not keep buttons the new entry
        // lacks. An entry with one button ends with only tvButton1 visible.
        holder.tvButton1.setVisibility(View.GONE);
        holder.tvButton2.setVisibility(View.GONE);
        if (bean.getButton() != null && bean.getButton().size() > 0) {
            // Only indexes 0 and 1 have a view, so a third or later button in the list is ignored.
            for (int i = 0; i < bean.getButton().size(); i++) {
                if (i == 0) {
                    holder.tvButton1.setVisibility(View.VISIBLE);
                    setButtonByCode(bean.getButton().get(i), holder.tvButton1);
                    // Keying the tags by resource id lets one view hold both the position and the
                    // code. onClick unboxes both values to int, so both must be Integers.
                    holder.tvButton1.setTag(R.id.tag_position, position);
                    holder.tvButton1.setTag(R.id.tag_code, bean.getButton().get(i).getCode());
                    holder.tvButton1.setOnClickListener(this);
                } else if (i == 1) {
                    holder.tvButton2.setVisibility(View.VISIBLE);
                    setButtonByCode(bean.getButton().get(i), holder.tvButton2);
                    holder.tvButton2.setTag(R.id.tag_position, position);
                    holder.tvButton2.setTag(R.id.tag_code, bean.getButton().get(i).getCode());
                    holder.tvButton2.setOnClickListener(this);
                }
            }
        }

        holder.itemView.setTag(R.id.tag_position, position);
        // Code 0 marks a tap on the row itself, which onClick routes to onClickItem.
        holder.itemView.setTag(R.id.tag_code, 0);
        holder.itemView.setOnClickListener(this);

    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return mList.size();
    }

    class OrderListViewHolder extends RecyclerView.ViewHolder {

        TextView tvState, tvOrderNo, tvStations, tvDate, tvPrice, tvModifyState, tvRefundState, tvButton1, tvButton2, tvCreatTime;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            tvState = itemView.findViewById(R.id.tv_state);
            tvOrderNo = itemView.findViewById(R.id.tv_order_no);
            tvStations = itemView.findViewById(R.id.tv_stations);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvModifyState = itemView.findViewById(R.id.tv_modify_state);
            tvRefundState = itemView.findViewById(R.id.tv_refund_state);
            tvButton1 = itemView.findViewById(R.id.tv_button1);
            tvButton2 = itemView.findViewById(R.id.tv_button2);
            tvCreatTime = itemView.findViewById(R.id.tv_create_time);
        }
    }

    public interface OnClickTrainOrderListener {

        void onClickDelect(int position);

        void onClickCancel(int position);

        void reBookbtn(int position);

        void onClickItem(int position);
    }


    /**
     * The text always comes from getValue. Codes 1, 3, 6, 7 and 8 get the outlined background with
     * logo-coloured text, and codes 2, 4 and 5 get the filled background with white text. Any
     * other code leaves whatever background and colour the view already had.
     */
    private void setButtonByCode(TrainOrderListNewBean.ListBean.ButtonBean buttonBean, TextView view) {
        view.setText(buttonBean.getValue());
        switch (buttonBean.getCode()) {
            case 1://取消订单
                view.setBackgroundResource(R.drawable.bg_rect_stroken_e42cbd_8);
                view.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
                break;
            case 2:
            case 4:
            case 5:
                view.setBackgroundResource(R.drawable.bg_rect_f76ab4_8);
                view.setTextColor(Color.WHITE);
                break;
            case 6://删除订单
            case 7:
            case 3:
            case 8://再次预定
                view.setBackgroundResource(R.drawable.bg_rect_stroken_e42cbd_8);
                view.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Both tags come from onBindViewHolder, so position is the row's position at bind time.
        int position = (int) v.getTag(R.id.tag_position);
        int code = (int) v.getTag(R.id.tag_code);
        // Codes 0, 2, 3, 4, 5 and 7 open the item, 1 cancels, 6 deletes, and 8 rebooks. Unlisted
        // codes do nothing. For example, a button with code 7 is styled as outlined but opens the
        // order details.
        switch (code) {
            case 1://取消订单
                if (mListener != null)
                    mListener.onClickCancel(position);
                break;
            case 2:
            case 3:
            case 0://去订单详情
            case 4:
            case 5:
            case 7:
                if (mListener != null)
                    mListener.onClickItem(position);
                break;
            case 6://删除订单
                if (mListener != null) {
                    mListener.onClickDelect(position);
                }
                break;
            case 8:
                if (mListener != null) {
                    mListener.reBookbtn(position);
                }
                break;
        }
    }
}
