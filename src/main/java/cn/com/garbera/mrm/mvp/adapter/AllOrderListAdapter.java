/*
 * Shows one RecyclerView list that mixes several kinds of travel order, each with its own row
 * layout and holder. getItemViewType maps the order_type of each list entry to a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks the filling code by
 * holder class, always reading the entry's order_info. Clicks leave the adapter in three ways:
 * line, train and hotel rows use anonymous listeners; air ticket rows store position and button
 * code as view tags and go through this class's onClick; admission ticket rows use the same tags
 * and go through ticketsClick. Each callback listener is optional and is read at click time, so it
 * may be set before or after the list is shown.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.AllOrderListBean;
import cn.com.garbera.mrm.mvp.bean.ButtonBean;
import cn.com.garbera.mrm.mvp.bean.LineButtonBean;
import cn.com.garbera.mrm.mvp.listener.OnClickHotelOrderListener;
import cn.com.garbera.mrm.mvp.listener.OnClickLineOrderListener;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketOrderListAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.CustomDialog;

import java.util.List;

/**
 * Implements View.OnClickListener so that this one instance can handle clicks on the air ticket
 * buttons and rows. It tells those views apart only by the tags set during binding.
 */
public class AllOrderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private static final String TAG = "AllOrderListAdapter";
    /**
     * View type constants returned by getItemViewType and tested in onCreateViewHolder. They are
     * internal ids, not the server's order_type values they are mapped from; for example,
     * order_type 2 gives TYPE_AIRTICKET, which is 0.
     */
    private static final int TYPE_AIRTICKET = 0;//机票
    private static final int TYPE_TRAIN = 1;//火车票
    private static final int TYPE_HOTEL = 2;//酒店
    private static final int TYPE_TICKET = 3;//门票
    private static final int TYPE_VISA = 4;//签证
    private static final int TYPE_LINE = 5;//旅游
    private static final int TYPE_TICKETS = 6;//门票
    /**
     * Presenter passed to the constructor and kept as a public field for callers.
     */
    public BasePresenter orderListPresenter;
    public CustomDialog customDialog;
    private final Context mContext;
    /**
     * Held by reference, not copied. Changes made to the caller's list reach the screen only after
     * a notify call, such as the one in refresh.
     */
    private List<AllOrderListBean.DataBean.OrderListBean> mList;
    private final LayoutInflater mInflater;
    /**
     * Optional click listeners, one per order kind. Each is null until its setter runs, and every
     * click path checks for null and then does nothing.
     */
    private OnClickTrainItemListener mTrainListener;
    /**
     * Used only by the hotel cancel button; a hotel row click opens the detail screen without it.
     */
    private OnClickHotelOrderListener mHotellistener;
    private OnClickAirTicketListener mAirTicketListener;
    private OnClickLineOrderListener mLineListener;
    /**
     * Listener type taken from AdmissionTicketOrderListAdapter. ticketsClick routes TYPE_TICKETS
     * row and button clicks to it.
     */
    private AdmissionTicketOrderListAdapter.OnClickTicketOrderListener mTicketsListener;

    public void setOnTicketOrderListener(AdmissionTicketOrderListAdapter.OnClickTicketOrderListener listener) {
        mTicketsListener = listener;
    }

    public void setOnClickTrainItemListener(OnClickTrainItemListener listener) {
        mTrainListener = listener;
    }

    public void setOnClickHotelListener(OnClickHotelOrderListener listener) {
        mHotellistener = listener;
    }

    public void setOnClickAirTicketListener(OnClickAirTicketListener listener) {
        mAirTicketListener = listener;
    }

    public void setonClickLineListener(OnClickLineOrderListener listener) {
        this.mLineListener = listener;
    }

    /**
     * Takes the list by reference and creates the LayoutInflater once from the given context. The
     * same context is used later for colors, dimensions and starting the hotel detail activity.
     */
    public AllOrderListAdapter(Context context, List<AllOrderListBean.DataBean.OrderListBean> list, BasePresenter orderListPresenter) {
        mContext = context;
        mList = list;
        mInflater = LayoutInflater.from(mContext);
        this.orderListPresenter = orderListPresenter;
    }

    /**
     * Replaces the backing list and redraws every row. The new list must be non-null, because
     * getItemCount reads its size.
     */
    public void refresh(List<AllOrderListBean.DataBean.OrderListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_AIRTICKET ?
                new AllAirTicketViewHolder(mInflater.inflate(R.layout.item_airticketlist_order, parent, false)) :
                viewType == TYPE_TRAIN ? new AllTrainViewHolder(mInflater.inflate(R.layout.item_adapter_allorderlist_train, parent, false)) :
                        viewType == TYPE_HOTEL ? new AllHotelViewHolder(mInflater.inflate(R.layout.item_adapter_allorderlist_hotel, parent, false)) :
                                viewType == TYPE_TICKET ? new AllTicketViewHolder(mInflater.inflate(R.layout.item_adapter_allorderlist_ticket, parent, false)) :
                                        viewType == TYPE_VISA ? new AllVisaViewHolder(mInflater.inflate(R.layout.item_adapter_allorderlist_visa, parent, false)) :
                                                viewType == TYPE_TICKETS ? new TicketsViewHolder(mInflater.inflate(R.layout.item_adapter_tickets, parent, false)) :
                                                        new AllLineViewHolder(mInflater.inflate(R.layout.item_adapter_line_order_list_new, parent, false));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AllOrderListBean.DataBean.OrderListBean.OrderInfoBean bean = mList.get(position).getOrder_info();
        if (holder instanceof AllLineViewHolder) {
            AllLineViewHolder lineViewHolder = ((AllLineViewHolder) holder);
            lineViewHolder.tvOrderNo.setText("订单号：" + bean.getOrder_no());
            String createTime = bean.getCreate_time();
            // Keeps only the text before the first space. A create time of the form "D T" is shown
            // as "D", and a value without a space is shown whole.
            if (createTime.contains(" ")) {
                String[] arr = createTime.split(" ");
                createTime = arr[0];
            }
            lineViewHolder.tvOrderDate.setText("预订日期：" + createTime);
            lineViewHolder.tvTourFlag.setText(bean.getLine_type());
            lineViewHolder.tvOrderStatus.setText(bean.getStatus_text());
            String line_order_status = bean.getLine_order_status();
            // Status codes "-1" and "7" get the grey color, and any other code gets the brand
            // color. equals is called on the value, so line_order_status must be non-null.
            if (line_order_status.equals("-1") || line_order_status.equals("7")) {
                lineViewHolder.tvOrderStatus.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
            } else {
                lineViewHolder.tvOrderStatus.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
            }
            // When there is no product, both texts are set to empty, so a recycled row does not
            // keep the previous order's title and city.
            if (bean.getLineOrderProduct() != null) {
                lineViewHolder.tvTitle.setText(bean.getLineOrderProduct().getLine_title());
                lineViewHolder.tvStartCity.setText(bean.getLineOrderProduct().getStarting_city() + "出发 | ");
            } else {
                lineViewHolder.tvTitle.setText("");
                lineViewHolder.tvStartCity.setText("");
            }
            String startTime = bean.getDeparture_date();
            String endTime = bean.getEnd_date();
            // Every '-' becomes '.'; for example, "a-b-c" becomes "a.b.c". Null or empty values
            // are passed on unchanged.
            if (!TextUtils.isEmpty(startTime) && startTime.contains("-")) {
                startTime = startTime.replace("-", ".");
            }
            if (!TextUtils.isEmpty(endTime) && endTime.contains("-")) {
                endTime = endTime.replace("-", ".");
            }
            lineViewHolder.tvTripTime.setText("出游日期：" + startTime + "~" + endTime);
            // Buttons are rebuilt on every bind. removeAllViews drops the ones added for whichever
            // order the recycled holder showed before, so buttons do not pile up; an empty or null
            // list hides the container instead.
            if (bean.getBtn() != null && bean.getBtn().size() > 0) {
                lineViewHolder.llButtonContainer.setVisibility(View.VISIBLE);
                lineViewHolder.llButtonContainer.removeAllViews();
                for (LineButtonBean buttonBean : bean.getBtn()) {
                    // Inflated without a parent, so the layout's own params are not applied. The
                    // WRAP_CONTENT params with a px30 right margin set next supply them.
                    TextView button = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_order_list_button, null, false);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = mContext.getResources().getDimensionPixelSize(com.garbera.pay.R.dimen.px30);
                    button.setLayoutParams(layoutParams);
                    button.setText(buttonBean.getStr());
                    lineViewHolder.llButtonContainer.addView(button);
                    // Only type 9 (delete) and type 10 (cancel) get a click handler. A button of
                    // any other type shows its text but does nothing when tapped.
                    if (buttonBean.getType() == 9) {//删除订单
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mLineListener != null) {
                                    // getAdapterPosition is read at click time, so the position is
                                    // current even if rows moved after binding. The air and train
                                    // paths instead pass the position captured at bind time.
                                    mLineListener.onLineDelete(holder.getAdapterPosition(), bean.getOrder_no());
                                }
                            }
                        });
                    } else if (buttonBean.getType() == 10) {//取消订单
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (mLineListener != null) {
                                    mLineListener.onLineCancel(holder.getAdapterPosition(), bean.getOrder_no());
                                }
                            }
                        });
                    }
                }
            } else {
                lineViewHolder.llButtonContainer.setVisibility(View.GONE);
            }
            // A whole-row click opens the line order through onLineItem, using the same live
            // position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLineListener != null) {
                        mLineListener.onLineItem(holder.getAdapterPosition(), bean.getOrder_no());
                    }
                }
            });
        } else if (holder instanceof AllAirTicketViewHolder) {
            AllAirTicketViewHolder airTicketViewHolder = ((AllAirTicketViewHolder) holder);
            //订单号
            airTicketViewHolder.tvOrderNumber.setText("订单号：" + bean.getAir_order_id());
            //机票价格
            airTicketViewHolder.tvAirPrice.setText("¥" + DoubleUtil.formatNumberStr(bean.getTotal_price()));
            // Index 0 of flight_list is the outbound leg (the Qu views), and index 1, when
            // present, is the return leg (the Fan views). With a null or empty list, none of the
            // route, carrier or time views are written in this bind.
            if (bean.getFlight_list() != null && bean.getFlight_list().size() > 0) {
                //机场
                airTicketViewHolder.tvAirportQu.setText(bean.getFlight_list().get(0).getDpt_airport() + bean.getFlight_list().get(0).getDpt_terminal() + "出发");
                //城市
                airTicketViewHolder.tvCityQu.setText(bean.getFlight_list().get(0).getDept_city() + " 一 " + bean.getFlight_list().get(0).getArr_city());
                // Departure date and time, followed by arrival time. For example, date D, 08:00
                // and 10:30 give "D  08:00-10:30".
                airTicketViewHolder.tvTimeQu.setText(bean.getFlight_list().get(0).getDept_date() + "  " + bean.getFlight_list().get(0).getDept_time() + "-" + bean.getFlight_list().get(0).getArr_time());

                // INVISIBLE rather than GONE keeps the icon's space, so the route text stays in
                // the same place in rows with and without a change notice.
                if (!TextUtils.isEmpty(bean.getFlight_list().get(0).getFlight_change_text())) {
                    airTicketViewHolder.ivChangQu.setVisibility(View.VISIBLE);
                } else {
                    airTicketViewHolder.ivChangQu.setVisibility(View.INVISIBLE);
                }

                // With two or more legs, every return-leg view is made visible again, since an
                // earlier one-leg bind of this holder may have hidden them.
                if (bean.getFlight_list().size() > 1) {
                    if (!TextUtils.isEmpty(bean.getFlight_list().get(1).getFlight_change_text())) {
                        airTicketViewHolder.ivChangFan.setVisibility(View.VISIBLE);
                    } else {
                        airTicketViewHolder.ivChangFan.setVisibility(View.INVISIBLE);
                    }
                    airTicketViewHolder.tvQuTag.setVisibility(View.VISIBLE);
                    airTicketViewHolder.rlFanInfo.setVisibility(View.VISIBLE);
                    airTicketViewHolder.tvFanTag.setVisibility(View.VISIBLE);
                    airTicketViewHolder.view1.setVisibility(View.VISIBLE);
                    airTicketViewHolder.tvStartCompanyFan.setVisibility(View.VISIBLE);
                    airTicketViewHolder.tvTimeFan.setVisibility(View.VISIBLE);

                    //机场
                    airTicketViewHolder.tvAirportFan.setVisibility(View.VISIBLE);
                    // Departure airport and terminal of the return leg, followed by 出发.
                    airTicketViewHolder.tvAirportFan.setText(bean.getFlight_list().get(1).getDpt_airport() + bean.getFlight_list().get(1).getDpt_terminal() + "出发");
                    //公司
                    airTicketViewHolder.tvStartCompanyFan.setText(bean.getFlight_list().get(1).getCarrier_info().get(0).getCarrier_name()
                             + " "
                            + bean.getFlight_list().get(1).getCarrier_info().get(0).getFlight_num()
                             + "   "
                            + bean.getFlight_list().get(1).getCarrier_info().get(bean.getFlight_list().get(1).getCarrier_info().size() - 1).getCarrier_name()
                             + " "
                            + bean.getFlight_list().get(1).getCarrier_info().get(bean.getFlight_list().get(1).getCarrier_info().size() - 1).getFlight_num());

                    // The outbound carrier line is written here only in the two-leg case; the
                    // one-leg branch below writes its shorter form. Unlike the return line, the
                    // first carrier's name and flight number are joined without a space.
                    airTicketViewHolder.tvStartCompany.setText(bean.getFlight_list().get(0).getCarrier_info().get(0).getCarrier_name() + bean.getFlight_list().get(0).getCarrier_info().get(0).getFlight_num()
                             + "   "
                            + bean.getFlight_list().get(0).getCarrier_info().get(bean.getFlight_list().get(0).getCarrier_info().size() - 1).getCarrier_name()
                             + " "
                            + bean.getFlight_list().get(0).getCarrier_info().get(bean.getFlight_list().get(0).getCarrier_info().size() - 1).getFlight_num());


                    airTicketViewHolder.tvTimeFan.setText(bean.getFlight_list().get(1).getDept_date() + "  " + bean.getFlight_list().get(1).getDept_time() +
                             "-" + bean.getFlight_list().get(1).getArr_time());
                    airTicketViewHolder.tvCityFan.setText(bean.getFlight_list().get(1).getDept_city() + " 一 " + bean.getFlight_list().get(1).getArr_city());
                    // Cross-day badges: "0" clears the text, and any other value is prefixed with
                    // '+', so "1" is shown as "+1".
                    if (!"0".equals(bean.getFlight_list().get(0).getCross_days())) {
                        airTicketViewHolder.tvCrossDayQu.setText(
                                "+" + bean.getFlight_list().get(0).getCross_days());
                    } else {
                        airTicketViewHolder.tvCrossDayQu.setText(null);
                    }
                    if (!"0".equals(bean.getFlight_list().get(1).getCross_days())) {
                        airTicketViewHolder.tvCrossDayFan.setText(
                                "+" + bean.getFlight_list().get(1).getCross_days());
                    } else {
                        airTicketViewHolder.tvCrossDayFan.setText(null);
                    }
                } else {
                    // One leg: the return-leg views are hidden, and the outbound carrier shows
                    // only the first carrier_info entry.
                    airTicketViewHolder.view1.setVisibility(View.GONE);
                    airTicketViewHolder.tvAirportFan.setVisibility(View.GONE);
                    airTicketViewHolder.tvQuTag.setVisibility(View.GONE);
                    airTicketViewHolder.rlFanInfo.setVisibility(View.GONE);
                    airTicketViewHolder.tvFanTag.setVisibility(View.GONE);
                    airTicketViewHolder.tvStartCompanyFan.setVisibility(View.GONE);
                    airTicketViewHolder.tvTimeFan.setVisibility(View.GONE);
                    airTicketViewHolder.tvStartCompany.setText(bean.getFlight_list().get(0).getCarrier_info().get(0).getCarrier_name() + bean.getFlight_list().get(0).getCarrier_info().get(0).getFlight_num());
                    if (!"0".equals(bean.getFlight_list().get(0).getCross_days())) {
                        airTicketViewHolder.tvCrossDayQu.setText(
                                "+" + bean.getFlight_list().get(0).getCross_days());
                    } else {
                        airTicketViewHolder.tvCrossDayQu.setText(null);
                    }
                }
            }
            //订单状态
            airTicketViewHolder.tvOrderStatus.setText(bean.getStatus_name());
            // Both buttons start hidden and are shown again only for entries that exist, so a
            // recycled row cannot keep a button from another order.
            airTicketViewHolder.tvButton1.setVisibility(View.GONE);
            airTicketViewHolder.tvButton2.setVisibility(View.GONE);

            //预订日期
            airTicketViewHolder.tvOrderTime.setText("预订日期：" + bean.getBk_complete_time());
            if (bean.getAir_button() != null && bean.getAir_button().size() > 0) {
                // Only the first two entries of air_button get a button; entries beyond index 1
                // are ignored. Each button carries the row position and the entry's type_id as
                // tags, which onClick reads back.
                for (int i = 0; i < bean.getAir_button().size(); i++) {
                    if (i == 0) {
                        airTicketViewHolder.tvButton1.setVisibility(View.VISIBLE);
                        setButtonByCode(bean.getAir_button().get(i), airTicketViewHolder.tvButton1);
                        airTicketViewHolder.tvButton1.setTag(R.id.tag_position, position);
                        airTicketViewHolder.tvButton1.setTag(R.id.tag_code, bean.getAir_button().get(i).getType_id());
                        airTicketViewHolder.tvButton1.setOnClickListener(this);
                    } else if (i == 1) {
                        airTicketViewHolder.tvButton2.setVisibility(View.VISIBLE);
                        setButtonByCode(bean.getAir_button().get(i), airTicketViewHolder.tvButton2);
                        airTicketViewHolder.tvButton2.setTag(R.id.tag_position, position);
                        airTicketViewHolder.tvButton2.setTag(R.id.tag_code, bean.getAir_button().get(i).getType_id());
                        airTicketViewHolder.tvButton2.setOnClickListener(this);
                    }
                }
            }
            // A tap on the row gets code 0, which onClick routes to onClickItem. The position tag
            // is the position at bind time.
            holder.itemView.setTag(R.id.tag_position, position);
            holder.itemView.setTag(R.id.tag_code, 0);
            holder.itemView.setOnClickListener(this);


        } else if (holder instanceof AllHotelViewHolder) {
            //Hotel
            AllHotelViewHolder viewHolder = ((AllHotelViewHolder) holder);
            // The three buttons are hidden on every bind. Only the cancel button is shown again,
            // and only when order_status is 1.
            viewHolder.btnCancelOrder.setVisibility(View.GONE);
            viewHolder.btnPay.setVisibility(View.GONE);
            viewHolder.btnRefund.setVisibility(View.GONE);
            viewHolder.orderNumberTv.setText(bean.getOrder_id());
            viewHolder.tvHotelName.setText(bean.getHotel_name());
            viewHolder.tvPrice.setText("¥" + DoubleUtil.formatNumberStr(bean.getTotal_price()));
            viewHolder.tvDate.setText(bean.getCheck_in_date() + "至" + bean.getCheck_out_date());
            // Room count, then 间, then the room name; for example, 2 and name N give "2间N".
            viewHolder.tvInfo.setText(bean.getRoom_num() + "间" + bean.getRoom_name());
            viewHolder.orderStatusTv.setText(bean.getOrder_status_name());
            if (bean.getOrder_status() == 1) {
                viewHolder.btnCancelOrder.setVisibility(View.VISIBLE);
            }
            // A row click starts HotelOrderDetailActivity directly, with the order id under the
            // extra key "orderid", without going through mHotellistener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HotelOrderDetailActivity.class);
                    intent.putExtra("orderid", bean.getOrder_id());
                    mContext.startActivity(intent);
                }
            });
            // The cancel listener is attached even while the button is hidden. It can only fire
            // once order_status 1 has made the button visible.
            viewHolder.btnCancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mHotellistener != null) {
                        mHotellistener.hotelCancel(bean.getOrder_id());
                    }
                }
            });
        } else if (holder instanceof AllTrainViewHolder) {
            // Train status colors: order_status 3 or 5 gets the brand color, and any other value
            // gets the dark grey.
            if (bean.getOrder_status() == 3 || bean.getOrder_status() == 5) {
                ((AllTrainViewHolder) holder).tvState.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
            } else {
                ((AllTrainViewHolder) holder).tvState.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            }
            ((AllTrainViewHolder) holder).tvState.setText(bean.getOrder_status_name());
            ((AllTrainViewHolder) holder).tvCreatTime.setText("预订日期：" + bean.getCreate_date());
            ((AllTrainViewHolder) holder).tvOrderNo.setText("订单号：" + bean.getOrder_no());
            ((AllTrainViewHolder) holder).tvStations.setText(bean.getFrom_station_name() + "-" + bean.getTo_station_name() + "  (" + bean.getCheci() + ")");
            ((AllTrainViewHolder) holder).tvDate.setText(bean.getStart_time() + " 至 " + bean.getTrain_arrive_time());
            ((AllTrainViewHolder) holder).tvPrice.setText("¥" + bean.getTotal_amount());
            ((AllTrainViewHolder) holder).tvPrice.setTextColor(Color.parseColor("#333333"));

            ((AllTrainViewHolder) holder).tvModifyState.setVisibility(bean.getHave_change() == 2 ? View.VISIBLE : View.GONE);//改签
            ((AllTrainViewHolder) holder).tvRefundState.setVisibility(bean.getHave_refund() == 2 ? View.VISIBLE : View.GONE);//退款
            ((AllTrainViewHolder) holder).tvButton1.setVisibility(View.GONE);
            ((AllTrainViewHolder) holder).tvButton2.setVisibility(View.GONE);
            // Only the first two button entries are shown, as in the air ticket branch. buttonBean
            // is a new local on each iteration, so each listener captures its own entry.
            if (bean.getButton() != null && bean.getButton().size() > 0) {
                for (int i = 0; i < bean.getButton().size(); i++) {
                    ButtonBean buttonBean = bean.getButton().get(i);
                    if (i == 0) {
                        ((AllTrainViewHolder) holder).tvButton1.setVisibility(View.VISIBLE);
                        ((AllTrainViewHolder) holder).tvButton1.setText(buttonBean.getValue());
                        // Style of the first button by code: 1, 3, 6, 7 and 8 get the outlined
                        // brand style, and 2, 4 and 5 get the filled style with white text. Any
                        // other code, such as 0, leaves the background and text color as they
                        // were.
                        switch (buttonBean.getCode()) {
                            case 1://取消订单
                            case 3:
                            case 6://删除订单
                            case 7:
                            case 8://重新购买
                                ((AllTrainViewHolder) holder).tvButton1.setBackgroundResource(R.drawable.bg_rect_stroken_e42cbd_8);
                                ((AllTrainViewHolder) holder).tvButton1.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
                                break;
                            case 2:
                            case 4:
                            case 5:
                                ((AllTrainViewHolder) holder).tvButton1.setBackgroundResource(R.drawable.bg_rect_f76ab4_8);
                                ((AllTrainViewHolder) holder).tvButton1.setTextColor(Color.WHITE);
                                break;
                        }
                        ((AllTrainViewHolder) holder).tvButton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Click routing by code: 0, 2, 3, 4, 5 and 7 open the order, 1
                                // cancels, 6 deletes, and 8 rebooks. The position passed is the
                                // one captured at bind time.
                                switch (buttonBean.getCode()) {
                                    case 0:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 7:
                                        if (mTrainListener != null) {
                                            mTrainListener.onClickTrainItem(position, bean.getOrder_no());
                                        }
                                        break;
                                    case 1://取消订单
                                        if (mTrainListener != null) {
                                            mTrainListener.onTrainCancle(position, bean.getOrder_no());
                                        }
                                        break;
                                    case 6://删除订单
                                        if (mTrainListener != null) {
                                            mTrainListener.onTrainDelete(position, bean.getOrder_no());
                                        }
                                        break;
                                    case 8://重新购买
                                        if (mTrainListener != null) {
                                            mTrainListener.onTrainReBook(position);
                                        }
                                        break;
                                }
                            }
                        });
                    } else if (i == 1) {
                        ((AllTrainViewHolder) holder).tvButton2.setVisibility(View.VISIBLE);
                        ((AllTrainViewHolder) holder).tvButton2.setText(buttonBean.getValue());
                        // For codes 1, 3, 6 and 7, the second button uses a grey outline instead
                        // of the brand outline. Codes 2, 4 and 5 look the same as on the first
                        // button.
                        switch (buttonBean.getCode()) {
                            case 1://取消订单
                            case 3:
                            case 6://删除订单
                            case 7:
                                ((AllTrainViewHolder) holder).tvButton2.setBackgroundResource(R.drawable.stroke_gray_rect_8);
                                ((AllTrainViewHolder) holder).tvButton2.setTextColor(Color.parseColor("#999999"));
                                break;
                            case 2:
                            case 4:
                            case 5:
                                ((AllTrainViewHolder) holder).tvButton2.setBackgroundResource(R.drawable.bg_rect_f76ab4_8);
                                ((AllTrainViewHolder) holder).tvButton2.setTextColor(Color.WHITE);
                                break;
                        }
                        ((AllTrainViewHolder) holder).tvButton2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same routing as the first button for codes 0 to 7.
                                switch (buttonBean.getCode()) {
                                    case 0:
                                    case 2:
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 7:
                                        if (mTrainListener != null) {
                                            mTrainListener.onClickTrainItem(position, bean.getOrder_no());
                                        }
                                        break;
                                    case 1://取消订单
                                        if (mTrainListener != null) {
                                            mTrainListener.onTrainCancle(position, bean.getOrder_no());
                                        }
                                        break;
                                    case 6://删除订单
                                        if (mTrainListener != null) {
                                            mTrainListener.onTrainDelete(position, bean.getOrder_no());
                                        }
                                        break;
                                }
                            }
                        });
                    }
                }
            }
            ((AllTrainViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                // A row click always opens the order through onClickTrainItem, whatever the button
                // codes are.
                @Override
                public void onClick(View v) {
                    if (mTrainListener != null) {
                        mTrainListener.onClickTrainItem(position, bean.getOrder_no());
                    }
                }
            });
        } else if (holder instanceof TicketsViewHolder) {
            //门票
            TicketsViewHolder admissionTicketViewHolder = ((TicketsViewHolder) holder);
            // All three buttons are hidden before the loop below shows one again for each
            // available entry.
            for (TextView button : admissionTicketViewHolder.tvButtons) {
                button.setVisibility(View.GONE);
            }

            admissionTicketViewHolder.tv_order_status.setText(bean.getStatus_name());
            // A non-empty refund status name takes priority over the order status name. In that
            // case refund_status 1 gives the brand color and anything else grey. Without a refund
            // status name, order status 1, 2 or 3 gives the brand color and any other status grey.
            if (!TextUtils.isEmpty(bean.getRefund_status_name())) {
                admissionTicketViewHolder.tv_order_status.setText(bean.getRefund_status_name());
                if (1 == bean.getRefund_status()) {
                    admissionTicketViewHolder.tv_order_status.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                } else {
                    admissionTicketViewHolder.tv_order_status.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
                }
            } else {
                admissionTicketViewHolder.tv_order_status.setText(bean.getStatus_name());
                if (1 == bean.getStatus() ||
                        2 == bean.getStatus() ||
                        3 == bean.getStatus()) {
                    admissionTicketViewHolder.tv_order_status.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                } else {
                    admissionTicketViewHolder.tv_order_status.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
                }
            }
            // Shows the amount between ¥ and 元; for example, 88 gives "¥88元".
            admissionTicketViewHolder.tv_money.setText("¥" + bean.getRealy_total_amount() + "元");
            admissionTicketViewHolder.tv_create_time.setText("预订日期：" + bean.getCreate_time());
            admissionTicketViewHolder.tv_go_time.setText("游玩日期：" + bean.getTravel_time());
            admissionTicketViewHolder.tv_name.setText("【门票】" + bean.getTitle());
            admissionTicketViewHolder.tv_num.setText("数量：" + bean.getTicket_num() + " 张");
            admissionTicketViewHolder.tv_scenic_name.setText(bean.getScenic_name());

            List<AllOrderListBean.DataBean.OrderListBean.TicketsButtonBean> buttonList = bean.getButton_list();
            if (!ListUtil.isEmpty(buttonList)) {
                // Stops at whichever is smaller, the list size or the three button views. With
                // five entries only the first three appear, and with one entry only tvButtons[0].
                for (int i = 0; i < bean.getButton_list().size() && i < admissionTicketViewHolder.tvButtons.length; i++) {
                    admissionTicketViewHolder.tvButtons[i].setVisibility(View.VISIBLE);
                    setTicketsButtonByCode(buttonList.get(i), admissionTicketViewHolder.tvButtons[i]);
                    admissionTicketViewHolder.tvButtons[i].setTag(R.id.tag_position, position);
                    admissionTicketViewHolder.tvButtons[i].setTag(R.id.tag_code, buttonList.get(i).getType_id());
                    // Every ticket button and the row use ticketsClick, which reads back the two
                    // tags set here.
                    admissionTicketViewHolder.tvButtons[i].setOnClickListener(v -> ticketsClick(v));
                }
            }
            // Row code 0 makes ticketsClick call onClickItem.
            admissionTicketViewHolder.itemView.setTag(R.id.tag_position, position);
            admissionTicketViewHolder.itemView.setTag(R.id.tag_code, 0);
            admissionTicketViewHolder.itemView.setOnClickListener(v -> ticketsClick(v));
        }
    }

    /**
     * Shared click handler for TYPE_TICKETS rows and buttons. Both tags must have been set as
     * Integer during binding; a view without them fails on the int cast.
     */
    private void ticketsClick(View v) {
        int position = (int) v.getTag(R.id.tag_position);
        int code = (int) v.getTag(R.id.tag_code);
        // Codes 0 (the row), 20 and 21 open the order; 10 cancels, 30 refunds, 40 rebooks, 50
        // deletes, and 60 opens the electronic voucher. Any other code is ignored.
        if (code == 0 || code == 20 || code == 21) {
            if (mTicketsListener != null) {
                mTicketsListener.onClickItem(position);
            }
        } else if (code == 10) {
            if (mTicketsListener != null) {
                mTicketsListener.onClickCancel(position);
            }
        } else if (code == 30) {
            if (mTicketsListener != null) {
                mTicketsListener.onClickRefund(position);
            }
        } else if (code == 40) {
            if (mTicketsListener != null) {
                mTicketsListener.reBookbtn(position);
            }
        } else if (code == 50) {
            if (mTicketsListener != null) {
                mTicketsListener.onClickDelect(position);
            }
        } else if (code == 60) {//电子凭证
            if (mTicketsListener != null) {
                mTicketsListener.onClickVoucher(position);
            }
        }
    }

    /**
     * Styles a ticket button. Types 20 and 21 get the purple gradient with white text. Every other
     * type depends on is_light: 1 gives the brand outline and any other value the grey outline.
     * Unlike setButtonByCode, every type receives a background here.
     */
    private void setTicketsButtonByCode(AllOrderListBean.DataBean.OrderListBean.TicketsButtonBean button, TextView button1) {
        button1.setText(button.getText());
        switch (button.getType_id()) {
            case 20:
                button1.setBackgroundResource(com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
                button1.setTextColor(Color.WHITE);
                break;
            case 21:
                button1.setBackgroundResource(com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
                button1.setTextColor(Color.WHITE);
                break;
            default:
                if (1 == button.getIs_light()) {
                    button1.setBackgroundResource(R.drawable.bg_rect_stroken_e42cbd_8);
                    button1.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_logo_color));
                } else {
                    button1.setBackgroundResource(R.drawable.shape_rect_circle_gray_stroke);
                    button1.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
                }
                break;

        }
    }

    /**
     * Styles an air ticket button from its type_id: 10, 30 and 60 get the round purple outline
     * with pink text, and 20, 40 and 50 get the purple gradient with white text. Other types get
     * only their text.
     */
    private void setButtonByCode(AllOrderListBean.DataBean.OrderListBean.OrderInfoBean.AirButtonBean type, TextView button) {
        button.setText(type.getText());
        switch (type.getType_id()) {//10.取消订单
            case 10:
            case 30:
            case 60:
                button.setBackgroundResource(R.drawable.shape_round_purple_px8);
                button.setTextColor(Color.parseColor("#ec50c6"));
                break;
            case 40:
            case 50:
                button.setBackgroundResource(com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
                button.setTextColor(Color.WHITE);
                break;
            case 20:
                button.setBackgroundResource(com.garbera.pay.R.drawable.bg_rect_gradient_purple_radius_8);
                button.setTextColor(Color.WHITE);
                break;
        }
    }


    @Override
    public int getItemCount() {
        // Reads the current list, which must not be null.
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        AllOrderListBean.DataBean.OrderListBean orderListBean = mList.get(position);
        if (orderListBean.getOrder_type() == 1) {
            return TYPE_LINE;
        } else if (orderListBean.getOrder_type() == 2) {
            return TYPE_AIRTICKET;
        } else if (orderListBean.getOrder_type() == 3) {
            return TYPE_HOTEL;
        } else if (orderListBean.getOrder_type() == 4) {
            return TYPE_VISA;
        } else if (orderListBean.getOrder_type() == 5) {
            return TYPE_TRAIN;
        } else if (orderListBean.getOrder_type() == 6) {
            return TYPE_TICKETS;
        } else {
            return TYPE_TICKET;
        }
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag(R.id.tag_position);
        int code = (int) v.getTag(R.id.tag_code);
        if (code == 0 || code == 20 || code == 30 || code == 40 || code == 50 || code == 60) {
            if (mAirTicketListener != null) {
                mAirTicketListener.onClickItem(position);
            }
        } else if (code == 10) {
            if (mAirTicketListener != null) {
                mAirTicketListener.onClickCancel(position);
            }
        }
    }

    /**
     * Train row holder. Unlike the other holders, it looks up its views with findViewById instead
     * of ButterKnife, so a missing id leaves the field null instead of failing at construction.
     */
    class AllTrainViewHolder extends RecyclerView.ViewHolder {
        TextView tvState;
        TextView tvOrderNo;
        TextView tvStations;
        TextView tvDate;
        TextView tvPrice;
        TextView tvRefundState;
        TextView tvModifyState;
        TextView tvButton1;
        TextView tvButton2;
        TextView tvCreatTime;

        public AllTrainViewHolder(View itemView) {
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

    /**
     * Callbacks for train rows; position is the adapter position at bind time.
     */
    public interface OnClickTrainItemListener {
        void onClickTrainItem(int position, String orderNo);

        void onTrainCancle(int position, String orderNo);

        void onTrainReBook(int position);

        void onTrainDelete(int position, String orderNo);
    }

    /**
     * Callbacks for air ticket rows, reached only through onClick.
     */
    public interface OnClickAirTicketListener {

        void onClickItem(int position);

        void onClickCancel(int position);
    }

    class AllAirTicketViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        TextView tvQuTag;
        TextView tvCityQu;

        ImageView ivChangQu;

        TextView tvAirPrice;
        TextView tvStartCompany;
        TextView tvOrderTime;
        View view1;
        TextView tvFanTag;
        TextView tvCityFan;
        ImageView ivChangFan;
        RelativeLayout rlFanInfo;
        TextView tvStartCompanyFan;
        TextView tvTimeFan;
        TextView tvButton1;
        TextView tvButton2;

        TextView tvOrderStatus;
        TextView tvOrderNumber;
        TextView tvTimeQu;
        TextView tvAirportQu;

        TextView tvAirportFan;
        TextView tvCrossDayQu;
        TextView tvCrossDayFan;

        public AllAirTicketViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind creates the matching ViewBinding class, which fills every field
            // above before the holder is returned to onCreateViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }

    class AllLineViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNo, tvOrderDate, tvTourFlag, tvOrderStatus, tvTitle, tvStartCity, tvTripTime;
        LinearLayout llButtonContainer;

        public AllLineViewHolder(View view) {
            super(view);
            // Binding fills all eight fields, or throws if the line row layout lacks one of their
            // ids.
            ButterKnife.bind(this, view);
        }
    }

    class AllHotelViewHolder extends RecyclerView.ViewHolder {
        TextView orderStatusTv, orderNumberTv, tvHotelName, tvPrice, tvDate, tvInfo;
        TextView btnCancelOrder, btnRefund, btnPay;

        public AllHotelViewHolder(View itemView) {
            super(itemView);
            // The three button fields are bound to the ids cancelOrderTv, refundTv and payTv by
            // the binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    class AllTicketViewHolder extends RecyclerView.ViewHolder {
        TextView orderStatusTv, orderNumberTv, tourNameTv, tvAirPrice, tourCategrayTv, startTimeTv;
        TextView cancelOrderTv, refundTv, payTv;

        public AllTicketViewHolder(View itemView) {
            super(itemView);
            // Fields are filled by its ViewBinding class when ButterKnife.bind runs here.
            ButterKnife.bind(this, itemView);
        }
    }

    class AllVisaViewHolder extends RecyclerView.ViewHolder {
        TextView orderStatusTv, orderNumberTv, tourNameTv, tvAirPrice, tourCategrayTv, startTimeTv;
        TextView cancelOrderTv, refundTv, payTv;

        public AllVisaViewHolder(View itemView) {
            super(itemView);
            // Fields are filled by the visa ViewBinding class when ButterKnife.bind runs here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Public, unlike the other holders. tvButtons holds three buttons in id order, which bounds
     * the button loop in the tickets branch.
     */
    public class TicketsViewHolder extends RecyclerView.ViewHolder {
        View myItemView;
        TextView tv_create_time, tv_name, tv_order_status, tv_scenic_name, tv_num, tv_money, tv_go_time;
        TextView[] tvButtons;

        public TicketsViewHolder(View itemView) {
            super(itemView);
            // Keeps a second reference to the row view alongside itemView.
            myItemView = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
