/*
 * Shows the details of one destination-shop order, identified by the "orderno" intent extra, and
 * lets the user act on it. The presenter reads the intent in initData and loads the order on every
 * onResume and on each pull-to-refresh. It returns the result through setData, which stores it in
 * orderInfoBean and fills the status header, product list, logistics row, consignee, amounts,
 * payment info and up to two bottom buttons. Each bottom button carries an OrderBtnListBean as its
 * tag, and a click dispatches on that bean's code either to the presenter (cancel, pay check,
 * confirm receipt, delete) or to local navigation (logistics, buy again). Payment runs through a
 * dialog and GarberaPay, and a successful payment reloads the order.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductLogisticsRecordBean;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductOrderDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.DestinationOrderProductBean;
import cn.com.garbera.mrm.mvp.bean.OrderBtnListBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.AfterSaleSelectActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.ApplyMoneyActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.ClassificationActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.LogisticsInfoDetailtActivity;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.LogisticsInfoListActivity;
import cn.com.garbera.mrm.mvp.module.order.contract.AgriculturalProductOrderDetailContract;
import cn.com.garbera.mrm.mvp.module.order.presenter.AgriculturalProductOrderDetailPresenter;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.PaymentHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.garbera.pay.GarberaPay;
import com.garbera.pay.bean.PayResultBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.StringUtil;
import com.galnovex.ykly.view.RushBuyCountDownTimerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 目的地商品订单详情
 */
public class DestinationProductOrderDetailActivity extends BaseActivity<AgriculturalProductOrderDetailPresenter>
        implements AgriculturalProductOrderDetailContract.View {

    public static final String TAG = "AgriculturalProductOrderDetailActivity";

    @BindView(R.id.view_title_line)
    View view_title_line;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    //订单基础信息状态
    @BindView(R.id.ll_order_paytime)
    View ll_order_paytime;
    @BindView(R.id.tv_counttimer)
    RushBuyCountDownTimerView tvCounttimer;

    @BindView(R.id.ll_order_status)
    View ll_order_status;
    @BindView(R.id.tv_ordertype)
    TextView tvOrdertype;//订单状态
    @BindView(R.id.tv_more_status_info)
    TextView tv_more_status_info;//状态补充说明

    @BindView(R.id.tv_consult)
    ImageView tvConsult;//联系客服

    @BindView(R.id.ll_product_list_info)
    View ll_product_list_info;//商品列表
    @BindView(R.id.rv_product_list)
    RecyclerView rv_product_list;
    /**
     * Adapter for the product rows; it is created in initView, so it must exist before setData
     * calls setNewData on it.
     */
    BaseQuickAdapter productAdapter;

    //物流信息
    @BindView(R.id.rl_logistics_record)
    View rl_logistics_record;
    @BindView(R.id.tv_logistics_message)
    TextView tv_logistics_message;
    @BindView(R.id.tv_logistics_date)
    TextView tv_logistics_date;

    //收货人信息
    @BindView(R.id.tv_link_man_name)
    TextView tv_link_man_name;
    @BindView(R.id.tv_link_man_address)
    TextView tv_link_man_address;

    //订单详情
    @BindView(R.id.tv_product_amount)
    TextView tv_product_amount;
    @BindView(R.id.tv_freight_price)
    TextView tv_freight_price;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.rl_coupon_price)
    View rl_coupon_price;
    @BindView(R.id.tv_coupon_price)
    TextView tv_coupon_price;

    @BindView(R.id.rl_remark_content)
    View rl_remark_content;
    @BindView(R.id.tv_order_remark)
    TextView tv_order_remark;//备注内容

    @BindView(R.id.rl_pay_type)
    View rl_pay_type;//支付信息是否显示
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;


    @BindView(R.id.tv_order_number)
    TextView tv_order_number;//订单编号
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;//创建时间

    @BindView(R.id.tv_order_break_out)
    TextView tv_order_break_out;//订单查询通知
    Dialog outBreakDialog;

    @BindView(R.id.layout_smart_refresh)
    SmartRefreshLayout layout_smart_refresh;

    //底部按钮
    @BindViews({R.id.tv_bottom_button1, R.id.tv_bottom_button2})
    TextView[] tv_bottom_buttons;
    /**
     * Latest order returned by the presenter; it stays null until the first setData, so click
     * handlers that read it either check for null or can only run after data has arrived.
     */
    AgriculturalProductOrderDetailInfoBean orderInfoBean;
    /**
     * Static, so it is shared by all instances of this activity: the three-argument startActivity
     * writes it, and the next onResume of any instance runs it once and clears it.
     */
    public static OnPaySuccessActResumeListener mOnPaySuccessActResumeListener;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the order on every resume, including the first, so changes made in screens
        // opened from here (refund, after-sale, payment) show up when the user comes back.
        getPresenter().getData();
        if (mOnPaySuccessActResumeListener != null) {
            mOnPaySuccessActResumeListener.onResume();
            // Clearing the field after the call makes the callback fire only once, not again on
            // later resumes.
            mOnPaySuccessActResumeListener = null;
        }
    }

    public static void startActivity(Context context, String orderNo, OnPaySuccessActResumeListener mmOnPaySuccessActResumeListener) {
        Intent intent = new Intent(context, DestinationProductOrderDetailActivity.class);
        intent.putExtra("orderno", orderNo);
        // The listener is stored before the activity starts, so it is already set when the new
        // instance's first onResume reads it.
        mOnPaySuccessActResumeListener = mmOnPaySuccessActResumeListener;
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String orderNo) {
        Intent intent = new Intent(context, DestinationProductOrderDetailActivity.class);
        intent.putExtra("orderno", orderNo);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to light mode, then returns the layout id for the base class to
        // inflate.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_agriculturalproduct_orderdetail;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Views and the adapter are set up before the presenter starts, so any data it delivers
        // finds them ready.
        initView();
        // The presenter takes its parameters, such as the order number, from the launching intent.
        getPresenter().initParams(getIntent());
        getPresenter().registerRxBus();
    }

    private void initView() {
        tv_title.setText("订单详情");

        productAdapter = new BaseQuickAdapter<DestinationOrderProductBean, BaseViewHolder>(R.layout.layout_item_order_detail_item_detail) {

            @Override
            protected void convert(BaseViewHolder holder, DestinationOrderProductBean productBean) {
                // Tapping a row opens the product detail page through ARouter, passing the row's
                // product id as "pro_id".
                holder.itemView.setOnClickListener(v -> {
                    ARouter.getInstance()
                            .build("/garbera_shop/destination/DesMallProductDetailsActivity")
                            .withString("pro_id", productBean.getProduct_id())
                            .navigation();
                });

                //最后一项不显示底部分割线
                if (holder.getAdapterPosition() == getItemCount() - 1) {
                    holder.setVisible(R.id.view_split_bottom, false);
                } else {
                    holder.setVisible(R.id.view_split_bottom, true);
                }

                GlideUtils.loadRoundImg((ImageView) holder.getView(R.id.iv_pic), productBean.getCover_url(), 10);

                // In this holder, setGone(id, false) hides the view and setGone(id, true) shows
                // it, so the refund label appears only when a refund status name is present.
                if (TextUtils.isEmpty(productBean.getRefund_status_name())) {
                    holder.setGone(R.id.tv_refund_state_name, false);
                } else {
                    holder.setGone(R.id.tv_refund_state_name, true);
                    holder.setText(R.id.tv_refund_state_name, productBean.getRefund_status_name());
                    holder.getView(R.id.tv_refund_state_name).setOnClickListener(v -> {
                        // Refund status "0" opens a new request: an unshipped item ("0") goes to
                        // ApplyMoneyActivity with its status, and every other item status goes to
                        // AfterSaleSelectActivity. Statuses "1" and "2" open the existing refund
                        // detail, and any other refund status does nothing.
                        if ("0".equals(productBean.getRefund_status())) {
                            if ("0".equals(productBean.getStatus())) {//未发货
                                // orderInfoBean is read when the label is tapped, not when the row
                                // is bound, so it always refers to the most recently loaded order.
                                ApplyMoneyActivity.startActivity(DestinationProductOrderDetailActivity.this,
                                        productBean, productBean.getStatus(), orderInfoBean.getOrder_no());
                            } else if ("1".equals(productBean.getStatus())) {//已发货
                                AfterSaleSelectActivity.startActivity(DestinationProductOrderDetailActivity.this,
                                        productBean, orderInfoBean.getOrder_no());
                            } else {
                                AfterSaleSelectActivity.startActivity(DestinationProductOrderDetailActivity.this,
                                        productBean, orderInfoBean.getOrder_no());
                            }
                        } else if ("1".equals(productBean.getRefund_status()) || "2".equals(productBean.getRefund_status())) {//审核中;退款中
                            DestinationRefundOrderDetailActivity.startActivity(DestinationProductOrderDetailActivity.this, productBean.getOrder_detail_id(), orderInfoBean.getOrder_no());
                        }
                    });
                }

                // Prices pass through CommonUtils.getPriceValue before "¥" is prefixed; the "" +
                // concatenations make a null field show as the text "null" instead of failing.
                holder.setText(R.id.tv_price, "¥" + CommonUtils.getPriceValue(productBean.getOut_price()));
                holder.setText(R.id.tv_product_name, "" + productBean.getProduct_name());
                holder.setText(R.id.tv_size_name, "" + productBean.getSize_name());
                holder.setText(R.id.tv_size_count, "x" + productBean.getNum());
            }
        };

        rv_product_list.setLayoutManager(new LinearLayoutManager(this));
        rv_product_list.setAdapter(productAdapter);

        // The divider under the title shows only once the content has scrolled down; at scrollY 0
        // it is hidden.
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //滑动偏移量小于等于0的时候，隐藏标题分割线
                if (scrollY <= 0) {
                    view_title_line.setVisibility(View.GONE);
                } else {
                    view_title_line.setVisibility(View.VISIBLE);
                }
            }
        });

        // Pull-to-refresh is on and load-more is off, since the screen shows one order; setData
        // ends the refresh animation when the new data arrives.
        layout_smart_refresh.setEnableRefresh(true);
        layout_smart_refresh.setEnableLoadMore(false);
        layout_smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull reloads the whole order through the same presenter call onResume uses.
                getPresenter().getData();
            }
        });
    }

    @Override
    public AgriculturalProductOrderDetailPresenter obtainPresenter() {
        return new AgriculturalProductOrderDetailPresenter();
    }

    @OnClick({
            R.id.iv_title_back,
            R.id.tv_bottom_button1,
            R.id.tv_bottom_button2,
            R.id.tv_consult,
            R.id.iv_copy
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case com.garbera.pay.R.id.iv_title_back://返回
                finishActivity();
                break;
            case R.id.tv_consult://联系客服
                // Opens customer service with argument 0; onRequestPermissionsResult calls it
                // again with 1 once the needed permission is granted.
                getPresenter().initKeFu(0);
                break;
            case R.id.tv_bottom_button1://订单操作按钮
            case R.id.tv_bottom_button2:
                //通过点击后控件的tag来获取当前点击的是哪个按钮,然后根据code进行不同的操作
                bottomButtonClick(view);
                break;
            case R.id.iv_copy://复制订单编号
                // Before the first data load there is no order number to copy, so the click is
                // ignored.
                if (orderInfoBean == null) {
                    return;
                }
                // The success toast shows only when CommonUtils.saveCopyData reports true.
                if (CommonUtils.saveCopyData(this, orderInfoBean.getOrder_no())) {
                    ToastUtils.ToastCenter(R.string.copy_success);
                }
                break;
        }
    }

    /**
     * 订单操作按钮
     * @param view
     */
    private void bottomButtonClick(View view) {
        // setData puts an OrderBtnListBean on each filled button as its tag; a button that has
        // never been filled has no tag and is ignored here.
        OrderBtnListBean btn = (OrderBtnListBean) view.getTag();
        if (btn == null) {
            return;
        }
        // The code comes from the server's button list; codes 1 to 6 each map to one action, and
        // any other code does nothing.
        switch (btn.getCode()){
            case 1:
                //取消订单
                getPresenter().cancelOrder();
                break;
            case 2:
                //去支付
                getPresenter().checkOrderPay();
                break;
            case 3:
                //查看物流
                toLogistics();
                break;
            case 4:
                //确认收货
                getPresenter().orderConfirmGet();
                break;
            case 5:
                //删除订单
                getPresenter().deleteFarmOrder();
                break;
            case 6:
                //再次购买
                toBuyAgain();
                break;
        }
    }

    /**
     * 更新头部状态背景
     */
    private void updateHeaderStatus() {
        // Does nothing until an order has loaded.
        if (orderInfoBean == null) {
            return;
        }
        // Every header part is hidden and the countdown stopped first, so a reload that changes
        // the status never leaves the previous state's views or timer running. A status outside
        // the handled list therefore ends with the whole header hidden.
        ll_order_paytime.setVisibility(View.GONE);
        ll_order_status.setVisibility(View.GONE);
        tv_more_status_info.setVisibility(View.GONE);
        if (null != tvCounttimer) {
            tvCounttimer.stop();
        }

        String status = orderInfoBean.getStatus();
        // Only status "1" shows the pay countdown; statuses "3", "4", "5", "6" and "10" show a
        // status line with an icon.
        if ("1".equals(status)) {//待付款
            ll_order_paytime.setVisibility(View.VISIBLE);
            setPayTime(orderInfoBean.getPay_end_time());
        } else if ("3".equals(status)) {//待发货
            ll_order_status.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.img_order_status_wait);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOrdertype.setCompoundDrawables(drawable, null, null, null);
            tvOrdertype.setText(orderInfoBean.getStatus_name());
            tv_more_status_info.setVisibility(View.VISIBLE);
            // Only status "3" adds the extra explanatory line under the status text.
            tv_more_status_info.setText("买家已付款，等待商家发货");
        } else if ("4".equals(status)) {
            ll_order_status.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.img_order_status_wait);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOrdertype.setCompoundDrawables(drawable, null, null, null);
            tvOrdertype.setText(orderInfoBean.getStatus_name());
        } else if ("5".equals(status)) {//"5","已完成"
            ll_order_status.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.img_order_status_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOrdertype.setCompoundDrawables(drawable, null, null, null);
            tvOrdertype.setText(orderInfoBean.getStatus_name());
        } else if ("6".equals(status)) {//"6",取消
            ll_order_status.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.img_order_status_cancel);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOrdertype.setCompoundDrawables(drawable, null, null, null);
            tvOrdertype.setText(orderInfoBean.getStatus_name());
        } else if ("10".equals(status)) {
            ll_order_status.setVisibility(View.VISIBLE);
            Drawable drawable = getResources().getDrawable(R.drawable.img_order_status_wait);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvOrdertype.setCompoundDrawables(drawable, null, null, null);
            tvOrdertype.setText(orderInfoBean.getStatus_name());
        }
    }

    /**
     * 待付款倒计时
     * @param leftTime 剩余秒数
     */
    public void setPayTime(long leftTime) {
        // A zero value leaves the countdown stopped (updateHeaderStatus has already stopped it),
        // so no time-over event is posted. The seconds are turned into milliseconds, so 90 becomes
        // 90000 before StringUtil.getStrTime splits it.
        if (0 != leftTime) {
            String [] strTime = StringUtil.getStrTime(leftTime*1000L);
            tvCounttimer.start();
            //倒计时控件按时分秒初始化
            tvCounttimer.setTime(Integer.parseInt(strTime[1]),Integer.parseInt(strTime[2]),Integer.parseInt(strTime[3]));
            // When the countdown ends, event FARM_CANLRE_ORDER_SUCCESS is posted on RxBus2. The
            // presenter subscribes to the bus in initData.
            tvCounttimer.setOnTimeOver(() -> {
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.FARM_CANLRE_ORDER_SUCCESS));
            });
        }
    }

    /**
     * 再次购买
     */
    private void toBuyAgain() {
        // Collects each product id once, keeping first-seen order, so repeated rows of the same
        // product count as one.
        List<String> list = new ArrayList<>();
        if (orderInfoBean != null && !ListUtil.isEmpty(orderInfoBean.getProduct_list())) {
            for (int i = 0; i < orderInfoBean.getProduct_list().size(); i++) {
                if (!list.contains(orderInfoBean.getProduct_list().get(i).getProduct_id())) {
                    list.add(orderInfoBean.getProduct_list().get(i).getProduct_id());
                }
            }
        }
        // Exactly one distinct product opens its detail page; an order with products A, A gives
        // one id and goes there, while A, B gives two ids, and an empty list gives none, both
        // falling back to ClassificationActivity with an empty argument.
        if (list.size() == 1) {
            ARouter.getInstance()
                    .build("/garbera_shop/destination/DesMallProductDetailsActivity")
                    .withString("pro_id", list.get(0))
                    .navigation();
        } else {
            ClassificationActivity.startActivity(this,"");
        }
    }

    @Override
    public void setData(AgriculturalProductOrderDetailInfoBean orderInfoBean) {
        // The bean is stored and the refresh is finished before the null check, so a failed load
        // still stops the refresh spinner but leaves the previously shown views as they were.
        this.orderInfoBean = orderInfoBean;
        layout_smart_refresh.finishRefresh();
        layout_smart_refresh.finishLoadMore();
        if (this.orderInfoBean == null) {
            return;
        }
        scrollview.setVisibility(View.VISIBLE);

        updateHeaderStatus();

        if (ListUtil.isEmpty(this.orderInfoBean.getProduct_list())) {
            ll_product_list_info.setVisibility(View.GONE);
        } else {
            ll_product_list_info.setVisibility(View.VISIBLE);
        }
        // setNewData runs even when the list is empty, which clears rows left from an earlier
        // load.
        productAdapter.setNewData(this.orderInfoBean.getProduct_list());

        //物流信息
        if (ListUtil.isEmpty(this.orderInfoBean.getLogistic_list())) {
            rl_logistics_record.setVisibility(View.GONE);
        } else {
            // The logistics row opens the logistics screen whatever the number of shipments;
            // toLogistics picks the single-detail or list screen.
            rl_logistics_record.setOnClickListener(v -> {
                toLogistics();
            });
            //只有一个物流信息,直接获取展示
            if (1 == this.orderInfoBean.getLogistic_list().size()) {
                // With one shipment the row's visibility and text are decided later, when the
                // presenter calls back into setLogisticsData.
                getPresenter().getLogisticsRecord(this.orderInfoBean.getLogistic_list().get(0));
            } else {
                rl_logistics_record.setVisibility(View.VISIBLE);
                // With several shipments no record is fetched; the row shows the shipment count
                // and the order's creation time instead.
                tv_logistics_message.setText(ResUtil.getString(R.string.label_order_logistic_record_count,
                        "" + this.orderInfoBean.getLogistic_list().size()));
                tv_logistics_date.setText("" + this.orderInfoBean.getCreate_time());
            }
        }

        //收货人
        tv_link_man_name.setText(this.orderInfoBean.getPost_contact_name() + " " + this.orderInfoBean.getPost_contact_mobile());
        tv_link_man_address.setText("" + this.orderInfoBean.getPost_address());

        //商品总价
        tv_product_amount.setText("¥" + CommonUtils.getPriceValue(this.orderInfoBean.getProduct_amount()));
        tv_freight_price.setText("+¥" + CommonUtils.getPriceValue(this.orderInfoBean.getFreight_amount()));//运费
        tv_total_amount.setText("¥" + CommonUtils.getPriceValue(this.orderInfoBean.getTotal_amount()));
        // The coupon row is hidden when the formatted coupon amount is empty or exactly "0"; any
        // other value is shown with a leading "-¥".
        if (TextUtils.isEmpty(CommonUtils.getPriceValue(this.orderInfoBean.getCoupon_amount())) || "0".equals(CommonUtils.getPriceValue(this.orderInfoBean.getCoupon_amount()))) {
            rl_coupon_price.setVisibility(View.GONE);
        } else {
            rl_coupon_price.setVisibility(View.VISIBLE);
            tv_coupon_price.setText("-¥" + CommonUtils.getPriceValue(this.orderInfoBean.getCoupon_amount()));
        }

        //订单备注
        if (TextUtils.isEmpty(this.orderInfoBean.getRemark())) {
            rl_remark_content.setVisibility(View.GONE);
        } else {
            rl_remark_content.setVisibility(View.VISIBLE);
            tv_order_remark.setText("" + this.orderInfoBean.getRemark());
        }

        //订单编号
        tv_order_number.setText("" + this.orderInfoBean.getOrder_no());
        //订单时间
        tv_order_time.setText("" + this.orderInfoBean.getCreate_time());

        //待付款,或者没有支付时间,就不显示下面的支付信息
        if ("1".equals(this.orderInfoBean.getStatus())
                || TextUtils.isEmpty(this.orderInfoBean.getPay_time()) || "0000-00-00 00:00:00".equals(this.orderInfoBean.getPay_time())) {
            rl_pay_type.setVisibility(View.GONE);
        } else {
            rl_pay_type.setVisibility(View.VISIBLE);

            String pay_type = "";
            // Pay channel "1" shows as 支付宝, "2" as 微信, and any other value, including null, as 其他.
            if ("1".equals(this.orderInfoBean.getPay_channel())) {//1:支付宝
                pay_type = "支付宝";
            } else if ("2".equals(this.orderInfoBean.getPay_channel())) {//2:微信
                pay_type = "微信";
            } else {
                pay_type = "其他";
            }
            tv_pay_type.setText("" + pay_type);
            tv_pay_time.setText("" + this.orderInfoBean.getPay_time());
        }

        // Both buttons start INVISIBLE, not GONE, so they keep their place in the layout, and an
        // invisible button takes no clicks even if it still carries an old tag.
        tv_bottom_buttons[0].setVisibility(View.INVISIBLE);
        tv_bottom_buttons[1].setVisibility(View.INVISIBLE);
        if (!ListUtil.isEmpty(this.orderInfoBean.getBtn_list())) {
            //从后往前依次填充到右侧按钮,最多显示两个
            for (int i = this.orderInfoBean.getBtn_list().size()-1 , j = 1; i >= 0 ; i--) {
                tv_bottom_buttons[j].setTag(this.orderInfoBean.getBtn_list().get(i));
                tv_bottom_buttons[j].setText(this.orderInfoBean.getBtn_list().get(i).getName());
                tv_bottom_buttons[j].setVisibility(View.VISIBLE);
                // Once both buttons are filled, j falls to -1 and the loop stops before it indexes
                // outside the array.
                if (--j < 0) {
                    break;
                }
            }
        }

    }

    @Override
    public void updateOrderDetailOutBreak(OrderDetailOutBreakBean orderDetailOutBreakBean) {
        //是否有订单外链查询提醒
        if (orderDetailOutBreakBean != null && !TextUtils.isEmpty(orderDetailOutBreakBean.getNotice_text())
                && "1".equals(orderDetailOutBreakBean.getIs_up())) {//1:有
            String notice_text = orderDetailOutBreakBean.getNotice_text();
            tv_order_break_out.setText(notice_text);
            tv_order_break_out.setVisibility(View.VISIBLE);
            tv_order_break_out.setOnClickListener(v -> {
                // Any dialog still showing from an earlier tap is dismissed before a new one is
                // created, so at most one is on screen.
                if (outBreakDialog != null && outBreakDialog.isShowing()) {
                    outBreakDialog.dismiss();
                }
                outBreakDialog = DialogHelper.getNormalCenterNoTitleDialog(this,notice_text);
                outBreakDialog.show();
            });
        } else {
            tv_order_break_out.setVisibility(View.GONE);
        }
    }


    /**
     * 跳转物流记录
     */
    private void toLogistics() {
        //物流信息
        if ("1".equals(orderInfoBean.getLogistic_flag())) {//单个物流
            if (!ListUtil.isEmpty(orderInfoBean.getLogistic_list())) {
                LogisticsInfoDetailtActivity.into(this ,
                        orderInfoBean.getLogistic_list().get(0).getShipper_code(),
                        orderInfoBean.getLogistic_list().get(0).getCourier_number(),
                        orderInfoBean.getLogistic_list().get(0).getCompany_name());
            }
        } else {//多物流
            LogisticsInfoListActivity.into(this ,
                    orderInfoBean.getOrder_no());
        }
    }

    /**
     * 展示物流记录
     * @param bean
     */
    @Override
    public void setLogisticsData(AgriculturalProductLogisticsRecordBean bean) {
        // A null record hides the logistics row, which in the single-shipment case has stayed in
        // whatever state it had before the fetch.
        if (bean == null) {
            rl_logistics_record.setVisibility(View.GONE);
        } else {
            rl_logistics_record.setVisibility(View.VISIBLE);
            // With no tracking entries the row still shows, with a placeholder message and the
            // date hidden; otherwise it shows the first entry's station and time.
            if (ListUtil.isEmpty(bean.getList())) {
                tv_logistics_message.setText("暂无物流信息");
                tv_logistics_date.setText("");
                tv_logistics_date.setVisibility(View.GONE);
            } else {
                tv_logistics_message.setText("" + bean.getList().get(0).getAcceptStation());
                tv_logistics_date.setText("" + bean.getList().get(0).getAcceptTime());
                tv_logistics_date.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showPaymentDialog(String amount) {
        // No dialog is shown before an order has loaded. The amount is shown through
        // DoubleUtil.formatNumberStr, and cancelling the dialog does nothing.
        if (orderInfoBean == null) {
            return;
        }
        PaymentHelper.getPaymentHelper().createPayDialog(this, "立即支付 ¥" + DoubleUtil.formatNumberStr("" + amount),
                new PaymentHelper.OnGoPayClick() {
                    @Override
                    public void onGoPayClickMet(int how) {
                        // The dialog choice maps to the pay type sent to GarberaPay: how 1 (微信)
                        // sends "4" and how 2 (支付宝) sends "1". Any other value starts no payment.
                        if (how == 1) {//微信
                            pay(amount, "4");
                        } else if (how == 2) {//支付宝
                            pay(amount, "1");
                        }
                    }
                    @Override
                    public void cancelClickMet() {}
                });
    }

    private void pay(String amount, String type) {
        // Pays for the presenter's orderNo, not orderInfoBean's, with the given amount and pay
        // type string; the result callback reads an integer state.
        GarberaPay.getInstance().pay(this, getPresenter().orderNo, amount, type, (PayResultBean resultBean) -> {
            //状态 0成功 1取消 2失败
            if (resultBean.getPayState() == 0) {//成功
                hideLoading();
                getPresenter().getData();
            } else if (resultBean.getPayState() == 1) {//取消
                ToastUtils.ToastCenter(R.string.pay_cancel);
            } else if (resultBean.getPayState() == 2) {//失败
                ToastUtils.ToastCenter(R.string.pay_fail);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0x1111 is handled here; other codes just go to the superclass.
        if (requestCode == 0x1111) {
            // An empty result array, which happens when the request is interrupted, counts as
            // denied, as does a denial of the first permission.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //成功
                getPresenter().initKeFu(1);
            } else {
                ToastUtils.ToastCenter("必要权限被拒绝，请允许权限后进行操作");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The countdown is stopped before the activity is destroyed, so its callback cannot post
        // event FARM_CANLRE_ORDER_SUCCESS afterwards.
        if (null != tvCounttimer) {
            tvCounttimer.stop();
        }
        // Dismissing a dialog that is still showing before the activity is destroyed stops its
        // window from outliving the activity.
        if (outBreakDialog != null && outBreakDialog.isShowing()) {
            outBreakDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean showNoNetWork(int type) {
        // This screen always returns false to the base class for every network-state type.
        return false;
    }

}
