/*
 * Drives the destination-mall refund detail screen with the same model class as the farm order
 * detail page. initParams reads order_detail_id and order_no from the Intent; getData then
 * requests the refund detail with both and the out-break notice with order_type "10". The latest
 * refund detail is kept in info for initKeFu, and a separate Disposable lets a reload cancel the
 * previous detail request. Bus events for cancel, refund, receipt, pay and delete success all
 * trigger a reload.
 */
package cn.com.garbera.mrm.mvp.module.order.presenter;

import android.content.Intent;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.DestinationRefundDetailInfoBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.module.order.contract.DestinationRefundDetailContract;
import cn.com.garbera.mrm.mvp.module.order.model.AgriculturalProductOrderDetailModel;
import cn.com.garbera.mrm.mvp.module.order.model.OrderAfterSaleModel;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.google.gson.JsonObject;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

/**
 * 目的地商城退款详情
 */
public class DestinationRefundDetailPresenter extends BasePresenter<AgriculturalProductOrderDetailModel, DestinationRefundDetailContract.View> {

    /**
     * Read from the Intent and sent, together with order_no, in the refund detail request; a
     * missing extra leaves it null.
     */
    private String order_detail_id;
    private String order_no;

    /**
     * Only the in-flight refund detail request; disposed before each new one and in onDestroy.
     */
    Disposable mDisposable;
    /**
     * Null until the first successful load; initKeFu falls back to a general chat while it is
     * null.
     */
    private DestinationRefundDetailInfoBean info;
    /**
     * True until the first getOrderDetail call, so only that call asks for the loading indicator.
     */
    boolean firstLoad = true;

    @Override
    protected AgriculturalProductOrderDetailModel setModel() {
        return new AgriculturalProductOrderDetailModel();
    }

    /**
     * 初始化参数
     *
     * @param intent
     */
    public void initParams(Intent intent) {
        this.order_detail_id = intent.getStringExtra("order_detail_id");
        this.order_no = intent.getStringExtra("order_no");
    }

    /**
     * 注册RxBus
     */
    public void registerRxBus() {
        // Unlike the order detail page, FARM_DELETE_ORDER_SUCCESS reloads this page instead of
        // closing it.
        RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(this) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean evenTypeBean) {
                        // Types not listed are ignored.
                        switch (evenTypeBean.getType()) {
                            case RxBusTag.FARM_CANLRE_ORDER_SUCCESS:
                            case RxBusTag.FARM_REFUND_ORDER_SUCCESS:
                            case RxBusTag.FARM_SHOUHUO_SUCCESS:
                            case RxBusTag.FARM_PAY_SUCCESS:
                            case RxBusTag.FARM_DELETE_ORDER_SUCCESS:
                                getData();
                                break;
                        }
                    }
                });
    }


    /**
     * 获取数据
     */
    public void getData() {
        getOrderDetail();
        // "10" is this page's order_type; the farm order detail page sends "7".
        getOrderDetailOutBreak("10");
    }

    /**
     * 我的退款详情
     */
    public void getOrderDetail() {
        // Disposes any earlier detail request so that only the latest response updates the view.
        RxUtils.dispose(mDisposable);
        JsonObject params = new JsonObject();
        params.addProperty("order_detail_id", order_detail_id);
        params.addProperty("order_no", order_no);
        mDisposable =
                getModel()
                        .getDestinationRefundInfo(RequestFormatUtil.getRequestBody(params))
                        .subscribeWith(new BaseSubscriber<DestinationRefundDetailInfoBean>() {
                            @Override
                            protected void onSuccess(DestinationRefundDetailInfoBean data) {
                                // Stored before the view is updated, so initKeFu uses the data on
                                // screen.
                                info = data;
                                mView.setData(info);
                            }

                            @Override
                            protected void onFail(int code, String msg, DestinationRefundDetailInfoBean data) {
                                // Any failure closes the screen, even on a reload.
                                ToastUtils.ToastCenter(msg);
                                mView.finishActivity();
                            }
                        }.setShowLoading(firstLoad, mView).setLoadingStyle(info));
        // Cleared right after subscribing, so a failed first load still counts as the first.
        firstLoad = false;
    }

    /**
     * 获取订单详情异动
     */
    public void getOrderDetailOutBreak(String type) {
        JsonObject params = new JsonObject();
        params.addProperty("order_type", type);
        RequestBody body = RequestFormatUtil.getRequestBody(params);

        // Uses a new OrderAfterSaleModel rather than this presenter's model.
        addDispose(new OrderAfterSaleModel().getOrderDetailOutBreak(body)
                .subscribeWith(new BaseSubscriber<OrderDetailOutBreakBean>() {
                    @Override
                    protected void onSuccess(OrderDetailOutBreakBean data) {
                        mView.updateOrderDetailOutBreak(data);
                    }

                    // Failures are ignored, and the view keeps its previous out-break state.
                    @Override
                    protected void onFail(int code, String msg, OrderDetailOutBreakBean data) {

                    }
                }));
    }

    /**
     * 咨询我们
     */
    public void initKeFu() {
        if (null != info) {
            // Here getProduct_list returns a single item, not a list as on the order detail page.
            String cover_url = info.getProduct_list().getCover_url();
            // The name is prefixed with "(退款)" so that the chat labels the item as a refund.
            String product_name = "(退款)" + info.getProduct_list().getProduct_name();
            String product_amount = info.getReal_amount();
            // The refund number, not the order number, fills the order-number slot of the chat.
            String order_no = info.getRefund_no();
            String create_time = info.getCreate_time();
            // Concatenating with "" turns a null title into the text "null" rather than passing
            // null; getOperation_info itself must be non-null.
            String status_name = "" + info.getOperation_info().getOperation_title();
            // Refunds send no pay time.
            String pay_time = null;
            String user_tode = info.getRemark();

            UniversalMethodUtil.startChatByOrder(getContext(),
                    cover_url,
                    product_name,
                    null,
                    product_amount,
                    order_no,
                    create_time,
                    status_name,
                    pay_time,
                    user_tode);
        } else {
            // Fallback chat used before any refund detail has loaded.
            String title = "目的地商城退款单详情";
            UniversalMethodUtil.startChatByNormal(getContext(), null, title);
        }
    }//InitKeFu

    @Override
    public boolean httpError(int errorType, String msg, int httpCode) {
        // Returns false for every error type and HTTP code.
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also disposes the detail request, because it is not registered with addDispose.
        RxUtils.dispose(mDisposable);
    }

}
