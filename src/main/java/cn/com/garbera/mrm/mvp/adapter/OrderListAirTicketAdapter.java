/*
 * Shows a list of air-ticket orders in a RecyclerView. Each row is inflated from
 * item_airticketlist_order and its views are held by a MyViewHolder that ButterKnife fills.
 * onBindViewHolder writes the order number, one or two flight segments, price, booking time,
 * status and up to two action buttons. Data arrives through the constructor, refresh (replace) or
 * addDataRefresh (append), and the last two make the RecyclerView rebind. Clicks on a row or a
 * button all reach this adapter's onClick, which reads the position and type code stored as view
 * tags during binding and forwards them to the OnClickOrderListener set through
 * setOnAirOrderListener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.AirTicketOrderListBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.CustomDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the single click listener for every bound row and button, telling them apart only by the
 * R.id.tag_code tag, not by which view was clicked.
 */
public class OrderListAirTicketAdapter extends RecyclerView.Adapter<OrderListAirTicketAdapter.MyViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Backing list indexed by adapter position; getItemCount reads its size, so it must be
     * non-null before the RecyclerView first asks for items.
     */
    private List<AirTicketOrderListBean.DataBean.ListBean> list;
    private OnClickOrderListener mListener;
    private onGoToPayLisenter mlisenter;

    /**
     * Stores the pay callback in mlisenter, separately from the order listener that onClick uses.
     */
    public void setOnClicked(onGoToPayLisenter on) {
        this.mlisenter = on;
    }

    /**
     * Without a listener, clicks still reach onClick but are dropped there.
     */
    public void setOnAirOrderListener(OnClickOrderListener mListener) {
        this.mListener = mListener;
    }

    /**
     * The list reference is kept as given, not copied, so the caller and the adapter share one
     * list; addDataRefresh appends into that same object.
     */
    public OrderListAirTicketAdapter(List<AirTicketOrderListBean.DataBean.ListBean> list, Context mcontext) {
        this.list = list;
        this.context = mcontext;
    }

    public CustomDialog customDialog;

    /**
     * Inflating with parent and attachToRoot false lets the row take layout params from the
     * RecyclerView without being added to it; viewType is ignored, so every row uses this one
     * layout.
     */
    @Override
    public OrderListAirTicketAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //item样式
        View view = LayoutInflater.from(context).inflate(R.layout.item_airticketlist_order, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Replaces the data outright; notifyDataSetChanged rebinds every visible row, so the stored
     * position tags match the new list.
     */
    public void refresh(List<AirTicketOrderListBean.DataBean.ListBean> dataList) {
        this.list = dataList;
        notifyDataSetChanged();
    }

    /**
     * Creates an empty list first if none was set, then appends and rebinds every row; appending
     * 10 items to a list of 20 gives the new items positions 20 to 29.
     */
    public void addDataRefresh(List<AirTicketOrderListBean.DataBean.ListBean> dataList) {
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        this.list.addAll(dataList);
        notifyDataSetChanged();
    }

    /**
     * Rows are recycled, so each view whose state varies per order has to be set on every bind;
     * the two buttons are hidden first and shown again only when this order has them.
     */
    @Override
    public void onBindViewHolder(OrderListAirTicketAdapter.MyViewHolder holder, int position) {
        //数据绑定或者设置控件
        AirTicketOrderListBean.DataBean.ListBean bean = list.get(position);
        holder.tvOrderNumber.setText("订单号：" + bean.getOrder_id());

        // Flight views are filled only when flight_info has at least one segment; index 0 feeds
        // the ...Qu views and index 1, when present, the ...Fan views.
        if(bean.getFlight_info()!=null&&bean.getFlight_info().size()>0){//机票
            List<AirTicketOrderListBean.DataBean.ListBean.FlightInfoBean> flightInfo = bean.getFlight_info();//机票信息
            //去程的机票信息
            String startCityCode = flightInfo.get(0).getDept_city();
            String endCityCode = flightInfo.get(0).getArr_city();
            holder.tvCityQu.setText(startCityCode + " 一 " + endCityCode);
            // Time line is the date, two spaces, then departure and arrival times; date D with
            // times 08:00 and 10:30 gives "D  08:00-10:30".
            holder.tvTimeQu.setText(flightInfo.get(0).getDept_date() + "  " + flightInfo.get(0).getDept_time() + "-" + flightInfo.get(0).getArr_time());
            holder.tvAirportQu.setText(flightInfo.get(0).getDpt_airport()+flightInfo.get(0).getDpt_terminal()+"出发");
            // ivChangQu is shown only when the segment has a non-empty flight_change_text;
            // INVISIBLE rather than GONE keeps its space in the row.
            if(TextUtils.isEmpty(flightInfo.get(0).getFlight_change_text())){
                holder.ivChangQu.setVisibility(View.INVISIBLE);
            }else{
                holder.ivChangQu.setVisibility(View.VISIBLE);
            }

            // A second segment turns on the second block and the tvQuTag/tvFanTag labels; with
            // only one segment, the else branch hides them with GONE so the row shrinks.
            if(flightInfo.size()>1){//存在返程机票
                if(TextUtils.isEmpty(flightInfo.get(1).getFlight_change_text())){
                    holder.ivChangFan.setVisibility(View.INVISIBLE);
                }else{
                    holder.ivChangFan.setVisibility(View.VISIBLE);
                }
                holder.tvQuTag.setVisibility(View.VISIBLE);
                holder.rlFanInfo.setVisibility(View.VISIBLE);
                holder.tvFanTag.setVisibility(View.VISIBLE);
                holder.view1.setVisibility(View.VISIBLE);
                holder.tvStartCompanyFan.setVisibility(View.VISIBLE);
                holder.tvAirportFan.setVisibility(View.VISIBLE);
                holder.tvTimeFan.setVisibility(View.VISIBLE);
                holder.tvAirportFan.setText(flightInfo.get(1).getDpt_airport()+flightInfo.get(1).getDpt_terminal()+"出发");
                // Carrier text joins the first and last carrier_info entries: entries A 101 and B
                // 202 give "A 101   B 202", and a single entry appears twice. carrier_info needs
                // at least one entry here.
                holder.tvStartCompanyFan.setText(flightInfo.get(1).getCarrier_info().get(0).getCarrier_name()+" "+flightInfo.get(1).getCarrier_info().get(0).getFlight_num()+"   "+flightInfo.get(1).getCarrier_info().get(flightInfo.get(1).getCarrier_info().size()-1).getCarrier_name()+" "+flightInfo.get(1).getCarrier_info().get(flightInfo.get(1).getCarrier_info().size()-1).getFlight_num());
                // Same pattern for the first segment, except that the name and flight number are
                // joined without a space.
                holder.tvStartCompany.setText(flightInfo.get(0).getCarrier_info().get(0).getCarrier_name()+""+flightInfo.get(0).getCarrier_info().get(0).getFlight_num()+"   "+flightInfo.get(0).getCarrier_info().get(flightInfo.get(0).getCarrier_info().size()-1).getCarrier_name()+" "+flightInfo.get(0).getCarrier_info().get(flightInfo.get(0).getCarrier_info().size()-1).getFlight_num());
                holder.tvTimeFan.setText(flightInfo.get(1).getDept_date() + "  " + flightInfo.get(1).getDept_time() + "-" + flightInfo.get(1).getArr_time());
                holder.tvCityFan.setText(flightInfo.get(1).getDept_city() + " 一 " + flightInfo.get(1).getArr_city());
                // A positive cross_days shows as "+n", so 1 gives "+1"; zero or negative clears
                // the text with null, so a recycled row loses an old value.
                if(flightInfo.get(0).getCross_days()>0){
                    holder.tvCrossDayQu.setText("+"+flightInfo.get(0).getCross_days());
                }else{
                    holder.tvCrossDayQu.setText(null);
                }
                if(flightInfo.get(1).getCross_days()>0){
                    holder.tvCrossDayFan.setText("+"+flightInfo.get(1).getCross_days());
                }else{
                    holder.tvCrossDayFan.setText(null);
                }
            }else{
                // With one segment, only the first carrier is shown in tvStartCompany and the
                // second-block views are collapsed.
                holder.tvAirportFan.setVisibility(View.GONE);
                holder.view1.setVisibility(View.GONE);
                holder.tvQuTag.setVisibility(View.GONE);
                holder.rlFanInfo.setVisibility(View.GONE);
                holder.tvFanTag.setVisibility(View.GONE);
                holder.tvStartCompanyFan.setVisibility(View.GONE);
                holder.tvTimeFan.setVisibility(View.GONE);
                holder.tvStartCompany.setText(flightInfo.get(0).getCarrier_info().get(0).getCarrier_name()+""+flightInfo.get(0).getCarrier_info().get(0).getFlight_num());
                if(flightInfo.get(0).getCross_days()>0){
                    holder.tvCrossDayQu.setText("+"+flightInfo.get(0).getCross_days());
                }else{
                    holder.tvCrossDayQu.setText(null);
                }
            }
        }
        // Price is the amount prefixed with "¥" and not formatted, so an amount of 1280 shows
        // "¥1280".
        holder.tvAirPrice.setText("¥"+bean.getAmount());
        holder.tvButton1.setVisibility(View.GONE);
        holder.tvButton2.setVisibility(View.GONE);
        holder.tvOrderTime.setText("预订日期：" + list.get(position).getBk_complete_time());
        // Buttons map by index: entry 0 fills tvButton1, entry 1 fills tvButton2, and later
        // entries get no view, so an order with three buttons shows only the first two.
        if (bean.getButton()!=null&&bean.getButton().size()>0) {//显示按钮，控制位置
            for (int i = 0; i < bean.getButton().size(); i++) {
                //不显示 默认不显示
               if (i==0){
                    holder.tvButton1.setVisibility(View.VISIBLE);
                    setButtonByCode(bean.getButton().get(i),holder.tvButton1);
                    // The position and the button's type_id are stored as tags, so onClick can
                    // route the tap without looking the order up again.
                    holder.tvButton1.setTag(R.id.tag_position,position);
                    holder.tvButton1.setTag(R.id.tag_code,bean.getButton().get(i).getType_id());
                    holder.tvButton1.setOnClickListener(this);
                }else if(i==1){
                    holder.tvButton2.setVisibility(View.VISIBLE);
                    setButtonByCode(bean.getButton().get(i),holder.tvButton2);
                    holder.tvButton2.setTag(R.id.tag_position,position);
                    holder.tvButton2.setTag(R.id.tag_code,bean.getButton().get(i).getType_id());
                    holder.tvButton2.setOnClickListener(this);
               }
            }
        }

//点击item
        holder.itemView.setTag(R.id.tag_position,position);
        // Code 0 on the whole row marks an item tap; the button type ids handled in onClick use
        // other values, so the two can be told apart.
        holder.itemView.setTag(R.id.tag_code,0);
        holder.itemView.setOnClickListener(this);

        holder.tvOrderStatus.setText(bean.getStatus_name());
    }

    /**
     * 根据按钮类型设置文字和样式
     */
    private void setButtonByCode(AirTicketOrderListBean.DataBean.ListBean.ButtonBean buttonBean, TextView tvButton) {
        // Text is set for every type id, but style only for the ids listed below; any other id
        // keeps the background and text color the view already had.
        tvButton.setText(buttonBean.getText());
        // Ids 10, 30 and 60 get the purple shape drawable with a fixed text color; ids 20, 40 and
        // 50 get the gradient drawable from com.garbera.pay resources with white text.
        switch (buttonBean.getType_id()){
            case 10:
            case 30:
            case 60:
                tvButton.setBackgroundResource(R.drawable.shape_round_purple_px8);
                tvButton.setTextColor(Color.parseColor("#ec50c6"));

                break;
            case 20:
                tvButton.setBackgroundResource(com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
                tvButton.setTextColor(Color.WHITE);
                break;
            case 40:
            case 50:
                tvButton.setBackgroundResource(com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
                tvButton.setTextColor(Color.WHITE);

                break;


        }
    }

    @Override
    public int getItemCount() {
        // Throws if list is null, so neither the constructor nor refresh may be given null.
        return list.size();
    }


    /**
     * Fields have package access because the binding class in this package assigns them directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderTime,tvOrderStatus,tvOrderNumber,tvAirportQu,tvAirportFan;

        TextView tvStartCompany, tvCityQu, tvTimeQu,tvCityFan,tvTimeFan;
        ImageView ivChangQu,ivChangFan;
        TextView tv,tvQuTag,tvFanTag,tvCrossDayQu,tvStartCompanyFan,tvCrossDayFan,tvButton1,tvButton2,tvAirPrice;
View view1;
RelativeLayout rlFanInfo;
        public MyViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the companion binding class by name and runs its constructor,
            // which fills every field above from itemView.
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Reads back the two tags written in onBindViewHolder; both were stored as Integer, so the
     * casts unbox them.
     */
    public void onClick(View view) {
        int position = (int) view.getTag(R.id.tag_position);
        int type = (int)view.getTag(R.id.tag_code);//0点击item 10取消
        // Type 10 goes to onClickCancel; 0 and 20 through 60 all go to onClickItem; any other code
        // does nothing. The position passed on is the one set at the last bind.
        switch (type) {
            case 0://点击item
            case 20:
            case 30:
            case 40:
            case 50:
            case 60:
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
                break;
            case 10:
                if (mListener != null) {
                    mListener.onClickCancel(position);
                }
                break;
        }

    }


    /**
     * Both methods receive the adapter position, which indexes the list this adapter holds.
     */
    public interface OnClickOrderListener {
        void onClickItem(int position);

        void onClickCancel(int position);
    }

    public interface onGoToPayLisenter {
        void goToPay(int sourceType, String orderNo, String payAmount, String payNo, String payState, String payTime, int type);

    }
}
