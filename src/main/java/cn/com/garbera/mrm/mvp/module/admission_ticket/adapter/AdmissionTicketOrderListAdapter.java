/*
 * RecyclerView adapter for the ticket order list. Each row shows the order's status, amount,
 * dates, ticket and scenic names, quantity, and up to three action buttons from the order's button
 * list. The adapter itself is the click listener for rows and buttons. At bind time it stores a
 * position and a code as view tags, and onClick turns the code into an OnClickTicketOrderListener
 * callback. refresh swaps in a new list, while addDataRefresh appends to the current one.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderListBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AdmissionTicketOrderListAdapter extends RecyclerView.Adapter<AdmissionTicketOrderListAdapter.TicketsViewHolder> implements View.OnClickListener {
    private static final String TAG = "AdmissionTicketOrderLis";
    private List<AdmissionTicketOrderListBean.ListBean> list;
    private Context context;

    private OnClickTicketOrderListener mListener;
    public void setOnTicketOrderListener(OnClickTicketOrderListener listener){
        mListener=listener;
    }
    /**
     * Keeps the caller's list itself, not a copy, so addDataRefresh later appends into that same
     * list object.
     */
    public AdmissionTicketOrderListAdapter(List<AdmissionTicketOrderListBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    // 刷新
    public void refresh(List<AdmissionTicketOrderListBean.ListBean> datas) {
        // Swaps the reference, so later appends go into the datas list passed here.
        list = datas;
        notifyDataSetChanged();
    }

    // 加载更多
    public void addDataRefresh(List<AdmissionTicketOrderListBean.ListBean> datas) {
        // A null list is replaced by a new ArrayList before appending. datas itself must not be
        // null, because addAll is called on it directly.
        if (list == null) {
            list = new ArrayList<>();
        }
        list.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public TicketsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_tickets, parent, false);
        return new TicketsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TicketsViewHolder holder, int posiition) {
        AdmissionTicketOrderListBean.ListBean rBean = list.get(posiition);
        // All three buttons are hidden first because holders are reused. Without this, an order
        // with fewer buttons would still show buttons left from the order bound before it.
        for (TextView tv_order_button : holder.tv_order_buttons) {
            tv_order_button.setVisibility(View.GONE);
        }
        // The refund status name, when present, replaces the order status. Refund status 1 gets
        // the highlight colour. With no refund name, order statuses 1, 2 and 3 are highlighted and
        // all others are grey.
        if (!TextUtils.isEmpty(rBean.getRefund_status_name())) {
            holder.tv_order_status.setText(rBean.getRefund_status_name());
            if (1 == rBean.getRefund_status()) {
                holder.tv_order_status.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
            } else {
                holder.tv_order_status.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
            }
        } else {
            holder.tv_order_status.setText(rBean.getStatus_name());
            if (1 == rBean.getStatus() || 2 == rBean.getStatus() || 3 == rBean.getStatus()) {
                holder.tv_order_status.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
            } else {
                holder.tv_order_status.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
            }
        }
        holder.tv_money.setText("¥" + rBean.getRealy_total_amount() + "元");
        holder.tv_create_time.setText("预订日期：" + rBean.getCreate_time());
        holder.tv_go_time.setText("游玩日期：" + rBean.getTravel_time());
        holder.tv_name.setText("【门票】" + rBean.getTicket_name());
        holder.tv_scenic_name.setText("" + rBean.getScenic_name());
        holder.tv_num.setText("数量：" + rBean.getTicket_num()+" 张");

        if (rBean.getButton_list() != null && rBean.getButton_list().size() > 0) {
            // At most three buttons are shown, because the loop stops at the size of the array.
            // For example, a button list of four entries shows only the first three. Each button
            // is tagged with the row position and its type_id for onClick.
            for (int i = 0; i < rBean.getButton_list().size() && i < holder.tv_order_buttons.length; i++) {
                holder.tv_order_buttons[i].setVisibility(View.VISIBLE);
                setButtonByCode(rBean.getButton_list().get(i), holder.tv_order_buttons[i]);
                holder.tv_order_buttons[i].setTag(R.id.tag_position, posiition);
                holder.tv_order_buttons[i].setTag(R.id.tag_code, rBean.getButton_list().get(i).getType_id());
                holder.tv_order_buttons[i].setOnClickListener(this);
            }
        }

        holder.itemView.setTag(R.id.tag_position, posiition);
        // The row is tagged with code 0, which onClick treats as a plain tap on the item.
        holder.itemView.setTag(R.id.tag_code, 0);
        holder.itemView.setOnClickListener(this);
    }

    /**
     * Types 20 and 21 get the purple gradient with white text. Every other type uses is_light: 1
     * gives the highlighted stroke and colour, and anything else gives the grey stroke.
     */
    private void setButtonByCode(AdmissionTicketOrderListBean.ListBean.ButtonBean buttonBean, TextView textView) {
        textView.setText(buttonBean.getText());
        switch (buttonBean.getType_id()) {
            case 20:
            case 21:
                textView.setBackgroundResource(com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
                textView.setTextColor(Color.WHITE);
                break;

            default:
                if(1==buttonBean.getIs_light()){
                    textView.setBackgroundResource(R.drawable.bg_rect_stroken_e42cbd_8);
                    textView.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
                }else{
                    textView.setBackgroundResource(R.drawable.shape_rect_circle_gray_stroke);
                    textView.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
                }
                break;
        }
    }

    /**
     * The text fields and the button array are filled by the generated binding that
     * ButterKnife.bind runs in the constructor.
     */
    public class TicketsViewHolder extends RecyclerView.ViewHolder {
        View myItemView;
        TextView tv_create_time;
        TextView tv_name;
        TextView tv_order_status;
        TextView tv_num;
        TextView tv_money;
        TextView tv_scenic_name;
        TextView tv_go_time;
        TextView[] tv_order_buttons;

        public TicketsViewHolder(View myItemView) {
            super(myItemView);
            this.myItemView = myItemView;
            ButterKnife.bind(this, myItemView);
        }
    }

    @Override
    public void onClick(View v) {
        // Both tags are unboxed straight to int. This only works for views that onBindViewHolder
        // has tagged and given this listener.
        int position=(int) v.getTag(R.id.tag_position);
        int code=(int) v.getTag(R.id.tag_code);
        // Code 10 cancels, 20 and 21 open the order, 30 refunds, 40 rebooks, 50 deletes and 60
        // opens the voucher. Code 0, set on the row itself, falls through to onClickItem. Each
        // callback is skipped when no listener is set.
        if(code!=0){
            if(code==10){//取消
                if(mListener!=null){
                    mListener.onClickCancel(position);
                }
                return;
            }else if(code==20||code==21){//去查看
                if(mListener!=null){
                    mListener.onClickItem(position);
                }
                return;
            }else if(code==30){//退款
                if(mListener!=null){
                    mListener.onClickRefund(position);
                }
                return;
            }else if(code==40){//重新预订
                if(mListener!=null){
                    mListener.reBookbtn(position);
                }
                return;
            }else if(code==50){//删除订单
                if(mListener!=null){
                    mListener.onClickDelect(position);
                }
                return;
            }else if(code==60){
                if(mListener!=null){
                    mListener.onClickVoucher(position);
                }
                return;
            }
            // Any other non-zero code does nothing.
            return;
        }
        if(mListener!=null){
            mListener.onClickItem(position);
        }
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Each callback gets the adapter position stored in the view's tag when the row was last
     * bound.
     */
    public interface OnClickTicketOrderListener {
        void onClickItem(int position);
        void onClickCancel(int position);
        void onClickRefund(int position);
        void onClickVoucher(int position);
        void reBookbtn(int position);
        void onClickDelect(int position);
    }
}
