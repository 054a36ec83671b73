/*
 * Runs a hotel order detail page. init reads the order id and must run first, because it creates
 * moneyList and then starts three independent requests: the order detail, getOrderDetailOutBreak
 * with order type "3", and the pay countdown. The loaded detailBean is the state shared by
 * onViewClicked and onBack. Both branch on its order status code, "1" versus "4" or "5", to pay,
 * cancel, delete, rebook or confirm leaving. Cancel and delete each ask for confirmation in a
 * dialog before sending their request.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.GetHotelPayTimeInfo;
import cn.com.garbera.mrm.mvp.bean.HotelOrderCancelBean;
import cn.com.garbera.mrm.mvp.bean.HotelOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.HotelOrderDetailInfo;
import cn.com.garbera.mrm.mvp.bean.HotelPayTimeBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelOrderDetailContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelOrderDetailModel;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelMoneyDetailActivity;
import cn.com.garbera.mrm.mvp.module.order.model.OrderAfterSaleModel;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.utils.DataPackgingHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.galnovex.ykly.R;
import com.galnovex.ykly.ui.home.mine.CustomMarkerActivity;
import com.galnovex.ykly.utils.DialogShowUtils;
import com.galnovex.ykly.view.CustomDialog;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class HotelOrderDetailPresenter extends BasePresenter<HotelOrderDetailModel, HotelOrderDetailContract.View> {

    /**
     * Holds the last order from getPagerData; it is null until the first success, and most click
     * branches do nothing while it is null.
     */
    private HotelOrderDetailBean.DataBean detailBean;
    private float costDetailweight;
    private String orderId;
    /**
     * Price rows refilled on each successful detail load and passed whole to the price-detail
     * page.
     */
    private ArrayList<HotelOrderDetailBean.DataBean.OrderPriceListBean> moneyList;
    /**
     * onViewClicked always sets the two pay flags as a pair, so exactly one is true; payment uses
     * channel "1" until rl_wechat_pay is clicked.
     */
    private boolean aliPay = true;
    private boolean weichatPay = false;
    private int hotelId;
    private int orderStatusInt;
    private Dialog dialogs;
    Dialog goBackDialog;//确认放弃支付对话框

    @Override
    protected HotelOrderDetailModel setModel() {
        return new HotelOrderDetailModel();
    }

    @Override
    public boolean httpError(int errorCode, String errorMsg, int type) {
        return false;
    }

    public void init(Intent intent) {
        // The "orderid" extra keys the detail, pay-time and cancel requests, and it is the
        // order_id sent by deleteOrder.
        orderId = intent.getStringExtra("orderid");
        // getPagerData's success handler clears this list, so it has to exist before the first
        // request is sent.
        moneyList = new ArrayList<>();
        getPagerData();
        getOrderDetailOutBreak("3");
        getPayTime(orderId);

        // Bus events: HOTEL_REFUND_SUCCESS shows the refunding label, HOTEL_PAY_SUCCESS reloads the
        // whole order, and HOTEL_CANCLE_SUCCESS shows the cancelled label. cancelOrder and
        // deleteOrder post HOTEL_CANCLE_SUCCESS themselves, so this page also receives it.
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this)
        {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean)
            {
                switch (evenTypeBean.getType()){
                    case RxBusTag.HOTEL_REFUND_SUCCESS:{
                        mView.setOrderStateTv(getContext().getString(R.string.refunding));
                        break;
                    }
                    case RxBusTag.HOTEL_PAY_SUCCESS: {
                        getPagerData();

                        break;
                    }

                    case RxBusTag.HOTEL_CANCLE_SUCCESS:{
                        mView.setOrderStateTv(getContext().getString(R.string.has_cancel));
                        break;
                    }
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 获取全部数据
     */
    public void getPagerData() {

        HotelOrderDetailInfo hotelOrderDetailInfo = new HotelOrderDetailInfo();
        HotelOrderDetailInfo.DataBean dataBean = new HotelOrderDetailInfo.DataBean();
        dataBean.setOrder_id(orderId);
        hotelOrderDetailInfo.setData(dataBean);
        RequestBody body = DataPackgingHelper.setRequestBody(hotelOrderDetailInfo);
        // Both outcomes call stopLoadStatus, so the view's load state ends on success and on
        // failure alike.
        addDispose(getModel().getHotelOrderDetail(body)
                .subscribeWith(new BaseSubscriber<HotelOrderDetailBean.DataBean>() {
                    @Override
                    protected void onSuccess(HotelOrderDetailBean.DataBean dataBean) {
                        // detailBean is replaced only on success; after a failure, any previously
                        // loaded order stays in use for clicks.
                        detailBean = dataBean;
                        // The list is cleared before refilling so that a reload triggered by event
                        // HOTEL_PAY_SUCCESS does not append duplicate price rows.
                        moneyList.clear();
                        moneyList.addAll(detailBean.getOrder_price_list());
                        mView.setViewNewData(detailBean);
                        mView.stopLoadStatus();
                    }

                    @Override
                    protected void onFail(int errCode, String errorMsg, HotelOrderDetailBean.DataBean dataBean) {
                        ToastUtils.ToastCenter(errorMsg);
                        mView.stopLoadStatus();
                    }
                }.setShowLoading(true, mView)));
    }

    /**
     * Uses its own OrderAfterSaleModel instance rather than this presenter's model, with a JSON
     * body from RequestFormatUtil. Failures are ignored, so the view hears only about a successful
     * result.
     */
    public void getOrderDetailOutBreak (String type_id){

        JsonObject jObj = new JsonObject();
        jObj.addProperty("order_type", type_id);

        RequestBody body = RequestFormatUtil.getRequestBody(jObj);
        addDispose(new OrderAfterSaleModel().getOrderDetailOutBreak(body).subscribeWith(new BaseSubscriber<OrderDetailOutBreakBean>() {
            @Override
            protected void onSuccess(OrderDetailOutBreakBean orderDetailOutBreakBean) {

                mView.updateOrderDetailOutBreak(orderDetailOutBreakBean);
            }

            @Override
            protected void onFail(int errCode, String errorMsg, OrderDetailOutBreakBean orderDetailOutBreakBean) {

            }
        }));
    }

    /**
     * Dispatches clicks by view id; the pay, cancel and rebook branches return early while
     * detailBean is null.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //各个View的点击事件
            case R.id.rl_ali_pay:{
                aliPay = true;
                weichatPay = false;
                mView.setPayView(0);
                break;
            }
            case R.id.rl_wechat_pay:{
                aliPay = false;
                weichatPay = true;
                mView.setPayView(1);
                break;
            }

            //立即支付
            case R.id.tv_gotopay: {
                if (detailBean == null) break;
                // Status "1" pays the order amount on channel "1" or "4", chosen by the pay flags.
                // Status "4" or "5" opens the hotel page by hotel_id for rebooking. Any other
                // status does nothing.
                if (detailBean.getOrder_info().getOrder_status_code().equals("1")) {
                    if (aliPay) {
                        mView.pay(orderId, detailBean.getOrder_info().getAmount(), "1",detailBean);
                    } else if (weichatPay) {
                        mView.pay(orderId, detailBean.getOrder_info().getAmount(), "4",detailBean);
                    }
                }
                else if (detailBean.getOrder_info().getOrder_status_code().equals("5")||detailBean.getOrder_info().getOrder_status_code().equals("4")){
                    ARouter.getInstance()
                            .build("/garbera_hotel/HotelDetailActivity")
                            .withString("hotel_id", detailBean.getHotel_info().getHotel_id())
                            .navigation();
                }
                break;
            }

            //查看价格明细
            case R.id.tv_moneyDetail: {
                // moneyList is sent even before the detail loads, in which case it is empty. The
                // amount extras are added only when order info exists.
                Intent intent = new Intent(mView.getPagerContext(), HotelMoneyDetailActivity.class);
                intent.putExtra("money_detail", moneyList);
                if (detailBean!=null&&detailBean.getOrder_info()!=null){
                    intent.putExtra("totalAmount",detailBean.getOrder_info().getAmount());
                    intent.putExtra("coupon_price",detailBean.getOrder_info().getCoupon_amount());
                }
                mView.getPagerContext().startActivity(intent);
                break;
            }

            //取消订单
            case com.garbera.pay.R.id.tv_cancel:{
                if (detailBean == null) break;
                // Status "4" or "5" deletes and "1" cancels. cancelOrder's success sets the local
                // status to "5", so a later tap here on the same page deletes the order instead.
                if (detailBean.getOrder_info().getOrder_status_code().equals("5")||detailBean.getOrder_info().getOrder_status_code().equals("4")){
                    deleteOrder();
                }else if (detailBean.getOrder_info().getOrder_status_code().equals("1")){
                    cancelOrder();
                }
                break;
            }

            //再次预订
            case R.id.tv_re_gotopay: {
                if (detailBean == null) break;
                ARouter.getInstance()
                        .build("/garbera_hotel/HotelDetailActivity")
                        .withString("hotel_id", detailBean.getHotel_info().getHotel_id())
                        .navigation();
                break;
            }

            //去酒店再次预订
            case R.id.rl_hotel_detail: {
                // Orders whose status is "1" do not open the hotel page from this row; the map
                // rows below use the same rule.
                if (detailBean!=null&&detailBean.getOrder_info()!=null&&!"1".equals(detailBean.getOrder_info().getOrder_status_code() )){
                    ARouter.getInstance()
                            .build("/garbera_hotel/HotelDetailActivity")
                            .withString("hotel_id", detailBean.getHotel_info().getHotel_id())
                            .navigation();
                }
                break;
            }

            case com.garbera.pay.R.id.iv_title_back: {
                onBack();
            }
            break;

            case R.id.iv_map:
            case R.id.rl_map:
            {
                if (detailBean!=null&&detailBean.getOrder_info()!=null&&!"1".equals(detailBean.getOrder_info().getOrder_status_code() )){
                    Intent intent1 = new Intent();
                    intent1.putExtra("name",detailBean.getHotel_info().getHotel_name());
                    intent1.putExtra("address",detailBean.getHotel_info().getHotel_address());
                    // Longitude comes first, then latitude, joined by a comma: longitude 1.5 and
                    // latitude 2.5 give "1.5,2.5".
                    intent1.putExtra("LonLat",detailBean.getHotel_info().getLongitude()+","+detailBean.getHotel_info().getLatitude());
                    intent1.putExtra("from","hotel");
                    intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mView.toActivity(CustomMarkerActivity.class, intent1);
                }
                break;
            }

            case R.id.rl_hotel_phone:
                if (detailBean != null) callPhone(detailBean.getHotel_info().getTelephone());
                break;
        }
    }

    private Dialog callPhoneDialog;

    private void callPhone(final String number) {
        // The dialog is built on the first call only and then reused, so its text and dial target
        // come from the number passed on that call.
        if (callPhoneDialog == null) {
            callPhoneDialog = DialogHelper.getChooseDialog1(mView.getPagerContext(),
                    "联系方式", number, "取消", "拨打", new OnChooseClickListener() {
                        @Override
                        public void onLeftClick() {
                            if (callPhoneDialog != null && callPhoneDialog.isShowing())
                                callPhoneDialog.dismiss();
                        }

                        @Override
                        public void onRightClick() {
                            if (callPhoneDialog != null && callPhoneDialog.isShowing())
                                callPhoneDialog.dismiss();
                            // The view's page context is cast to Activity here, so it must be one.
                            CommonUtils.callTel(number, (Activity) mView.getPagerContext());
                        }
                    });
        }
        callPhoneDialog.show();
    }

    public void onBack() {

        if (detailBean != null) {
            // An unpaid order (status "1") asks before leaving; any other status, or no loaded
            // order, finishes at once.
            if (detailBean.getOrder_info().getOrder_status_code().equals("1")) {
                // Any dialog still showing is dismissed before the reference is replaced, so
                // repeated back presses do not stack dialogs.
                if (goBackDialog != null && goBackDialog.isShowing())
                    goBackDialog.dismiss();
                goBackDialog = DialogHelper.getPriceChooseDialog(getContext(), "您确定要放弃支付吗", "去意已决", "继续支付", new OnChooseClickListener() {
                    @Override
                    public void onLeftClick() {
                        goBackDialog.dismiss();
                        mView.finishActivity();
                    }

                    @Override
                    public void onRightClick() {
                        goBackDialog.dismiss();
                    }
                });
                goBackDialog.show();
            } else
                mView.finishActivity();
        } else {
            mView.finishActivity();
        }
    }

    public void getPayTime(String orderId) {
        GetHotelPayTimeInfo hotelPayTimeInfo = new GetHotelPayTimeInfo();
        GetHotelPayTimeInfo.DataBean dataBean = new GetHotelPayTimeInfo.DataBean();
        dataBean.setOrder_id(orderId);
        hotelPayTimeInfo.setData(dataBean);
        RequestBody body = DataPackgingHelper.setRequestBody(hotelPayTimeInfo);
        addDispose(getModel().getHotelPayTime(body)
                .subscribeWith(new BaseSubscriber<HotelPayTimeBean.DataBean>() {
                    @Override
                    protected void onSuccess(HotelPayTimeBean.DataBean dataBean) {
                        // The server's countdown in seconds goes to the view unchanged; on failure
                        // setPayTime is not called.
                        long paytiem = dataBean.getCount_down_seconds();
                        mView.setPayTime(paytiem);
                    }

                    @Override
                    protected void onFail(int errCode, String errorMsg, HotelPayTimeBean.DataBean dataBean) {
                    }
                }.setShowLoading(false, mView)));
    }

    private CustomDialog customDialog;

    public void cancelOrder() {
        HotelOrderDetailInfo hotelOrderDetailInfo = new HotelOrderDetailInfo();
        HotelOrderDetailInfo.DataBean dataBean = new HotelOrderDetailInfo.DataBean();
        dataBean.setOrder_id(orderId);
        hotelOrderDetailInfo.setData(dataBean);
        // The body is built up front, but the cancel request is sent only from the dialog's click
        // listener, which then dismisses the dialog.
        RequestBody body = DataPackgingHelper.setRequestBody(hotelOrderDetailInfo);
        // getContext() is cast to Activity here, as in deleteOrder, so it must return one.
        customDialog = DialogShowUtils.dialogShow((Activity) getContext(), "确定取消订单么？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                addDispose(getModel().cancelOrder(body)
                        .subscribeWith(new BaseSubscriber<HotelOrderCancelBean.DataBean>() {
                            @Override
                            protected void onSuccess(HotelOrderCancelBean.DataBean dataBean) {
                                // Setting the local status to "5" changes later clicks without a
                                // reload: tv_cancel now deletes and tv_gotopay now rebooks.
                                detailBean.getOrder_info().setOrder_status_code("5");
                                mView.setCancleView();
                                RxBus2.getInstance().post(new EvenTypeBean<String>(RxBusTag.HOTEL_CANCLE_SUCCESS));
                            }

                            @Override
                            protected void onFail(int errCode, String errorMsg, HotelOrderCancelBean.DataBean dataBean) {
                                ToastUtils.ToastCenter(errorMsg);
                            }
                        }.setShowLoading(true, mView)));
                dialogInterface.dismiss();
            }
        });

    }

    public void deleteOrder() {
        JsonObject jObj = new JsonObject();
        jObj.addProperty("order_id", orderId);

        RequestBody body = RequestFormatUtil.getRequestBody(jObj);
        dialogs = DialogHelper.getOrderDeleteDialog((Activity) getContext(), new OnChooseClickListener() {


            @Override
            public void onRightClick() {
                // This button only closes the dialog and sends no request.
                dialogs.dismiss();
            }

            @Override
            public void onLeftClick() {
                // The delete request is sent only from the 删除 button. On success the page
                // closes and event HOTEL_CANCLE_SUCCESS is posted for other listeners.
                addDispose(getModel().deleteOrder(body)
                        .subscribeWith(new BaseSubscriber<HotelOrderCancelBean.DataBean>() {
                            @Override
                            protected void onSuccess(HotelOrderCancelBean.DataBean dataBean) {
                                // On success the dialog closes and the page finishes. On failure
                                // only a toast is shown and the dialog stays open.
                                dialogs.dismiss();
                                mView.finishActivity();
                                RxBus2.getInstance().post(new EvenTypeBean<String>(RxBusTag.HOTEL_CANCLE_SUCCESS));
                            }

                            @Override
                            protected void onFail(int errCode, String errorMsg, HotelOrderCancelBean.DataBean dataBean) {
                                ToastUtils.ToastCenter(errorMsg);
                            }
                        }.setShowLoading(true, mView)));
            }
        });
        // A new dialog is built on every call and shown at once.
        dialogs.show();
    }
}
