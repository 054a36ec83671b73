/*
 * Drives the travel order detail screen. init reads the order number from the intent, then loads
 * two things: the order detail and a second record fetched by order type. Each result is pushed to
 * the view. Button taps from the view arrive in handleButtonsClick, which maps a button type to a
 * confirmation dialog, the payment dialog or an external URL. Confirmed actions send cancel,
 * refund or cancel-refund requests keyed by the same order number, and their success paths call
 * getDataByHttp again so the screen reloads. Every request here is registered through addDispose.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.LineButtonBean;
import cn.com.garbera.mrm.mvp.bean.LineOrderDetailNewBean;
import cn.com.garbera.mrm.mvp.bean.OrderDetailOutBreakBean;
import cn.com.garbera.mrm.mvp.bean.TrainRequestBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.order.model.OrderAfterSaleModel;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.TravelOrderDetailContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.TravelOrderDetailModel;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;

import com.google.gson.JsonObject;
import com.galnovex.ykly.R;

import okhttp3.RequestBody;

public class TravelOrderDetailPresenter extends BasePresenter<TravelOrderDetailModel, TravelOrderDetailContract.View> {

    private String mOrderNo;//订单号
    private Dialog cancelOrderDialog;//取消订单
    private Dialog cancelRefundDialog;//取消退款
    private Dialog refundDialog;//申请退款
    private Dialog refundResultDialog;//申请退款结果
    /**
     * Last successfully loaded detail. It stays null until the first getOrderData success and is
     * passed to setLoadingStyle on each later load.
     */
    LineOrderDetailNewBean lineOrderDetailNewBeanBaseBean;


    @Override
    protected TravelOrderDetailModel setModel() {
        return new TravelOrderDetailModel();
    }

    /**
     * Must run before any other call here, since every request reads mOrderNo. A missing extra
     * leaves it null, which skips only the detail request.
     */
    public void init(Intent intent) {
        mOrderNo = intent.getStringExtra("orderno");
        getDataByHttp();
    }

    /**
     * Also the refresh path used after cancel, refund and cancel-refund succeed. The detail
     * request needs an order number, but the second request does not, so it is still sent when
     * mOrderNo is null or empty.
     */
    public void getDataByHttp() {
        if (!TextUtils.isEmpty(mOrderNo)) {
            getOrderData();
        }
        getOrderDetailOutBreak("1");
    }
    //    查询订单详情

    public void getOrderData() {
        TrainRequestBean trainRequestBean = new TrainRequestBean();
        trainRequestBean.setOrder_no(mOrderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(trainRequestBean);
        // The loading style receives the bean cached by the previous load, which is null the first
        // time.
        addDispose(getModel().getLineOrderDetail(requestBody)
                .subscribeWith(new BaseSubscriber<LineOrderDetailNewBean>() {
                    @Override
                    protected void onSuccess(LineOrderDetailNewBean fLineOrderDetailNewBean) {
                        lineOrderDetailNewBeanBaseBean = fLineOrderDetailNewBean;
                        mView.setInfo(fLineOrderDetailNewBean);
                    }

                    @Override
                    protected void onFail(int pStatus, String msg, LineOrderDetailNewBean codeTip) {

                    }
                }.setLoadingStyle(lineOrderDetailNewBeanBaseBean)));
    }

    /**
     * Builds a JSON body holding only order_type and queries it through a newly created
     * OrderAfterSaleModel rather than this presenter's model. The result goes to the view and
     * failures are ignored.
     */
    public void getOrderDetailOutBreak(String orderType) {
        JsonObject paramsOut = new JsonObject();
        paramsOut.addProperty("order_type", orderType);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(paramsOut);
        OrderAfterSaleModel orderAfterSaleModel = new OrderAfterSaleModel();
        addDispose(orderAfterSaleModel.getOrderDetailOutBreak(requestBody)
                .subscribeWith(new BaseSubscriber<OrderDetailOutBreakBean>() {
                    @Override
                    protected void onSuccess(OrderDetailOutBreakBean pData) {
                        mView.updateOrderDetailOutBreak(pData);
                    }

                    @Override
                    protected void onFail(int pStatus, String pTip, OrderDetailOutBreakBean pT) {
                    }
                }));
    }

    /**
     * 各种按钮，跳转以及状态变更
     */
    public void handleButtonsClick(LineButtonBean button) {
        // Type 2 cancels the order, 3 opens payment, 4 applies for a refund, 6 cancels a refund,
        // and 1, 7 and 8 open the button's URL. Any other type, such as 5, does nothing.
        switch (button.getType()) {
            case 2: {//取消订单
                // A new dialog is built on each tap and stored in the field, and the listeners
                // read that field when clicked, so they dismiss the most recently built dialog.
                // The left button only closes it; the right button confirms.
                cancelOrderDialog = DialogHelper.getPriceChooseDialog(mView.getPagerContext(),
                        "是否取消订单？", "取消", "确定", new OnChooseClickListener() {
                            @Override
                            public void onLeftClick() {
                                cancelOrderDialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                // The dialog closes before the request starts; the outcome is
                                // reported later by a toast from cancelOrder.
                                cancelOrderDialog.dismiss();
                                cancelOrder();
                            }
                        });
                cancelOrderDialog.show();
                break;
            }
            case 3: {//去支付
                mView.showPaymentDialog();
                break;
            }
            case 4: {//申请退款
                // Same two-button pattern as cancelling, with the message taken from string
                // resources. Only the right button continues to refundOrder.
                refundDialog = DialogHelper.getChooseDialog2(mView.getPagerContext(), null,
                        mView.getPagerContext().getString(R.string.line_refund_order_message), "返回", "继续退款", new OnChooseClickListener() {
                            @Override
                            public void onLeftClick() {
                                refundDialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                refundDialog.dismiss();
                                refundOrder();
                            }
                        });
                refundDialog.show();
                break;
            }
            case 6: {//取消退款
                // The right button runs cancelRefundOrder; the left only closes the dialog.
                cancelRefundDialog = DialogHelper.getChooseDialog2(mView.getPagerContext(), null,
                        mView.getPagerContext().getString(R.string.line_cancel_refund_message), "返回", "继续取消", new OnChooseClickListener() {
                            @Override
                            public void onLeftClick() {
                                cancelRefundDialog.dismiss();
                            }

                            @Override
                            public void onRightClick() {
                                cancelRefundDialog.dismiss();
                                cancelRefundOrder();
                            }
                        });
                cancelRefundDialog.show();
                break;
            }
            case 1:
            case 7:
            case 8: {
                String str = button.getStr();
                if (str.contains("查看")) {
                    str.replace("查看", "");
                }
                // Only a non-empty URL is acted on: it is parsed into the data of an ACTION_VIEW
                // intent started from the view's context. A null or empty URL makes the tap a
                // no-op.
                String url = button.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    Intent show_vo = new Intent();
                    show_vo.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(url);
                    show_vo.setData(content_url);
                    mView.getPagerContext().startActivity(show_vo);
                }
                break;
            }
        }
    }

    @Override
    public boolean httpError(int pStatus, String pTip, int pGoBackType) {
        return false;
    }

    /**
     * 取消订单
     */
    private void cancelOrder() {
        TrainRequestBean trainRequestBean = new TrainRequestBean();
        trainRequestBean.setOrder_no(mOrderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(trainRequestBean);
        addDispose(getModel().lineCancelOrder(requestBody)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String pBase) {
                        mView.toast("取消成功！");
                        getDataByHttp();
                    }

                    @Override
                    protected void onFail(int pStatus, String pTip, String pBase) {
                        mView.toast(pTip);
                    }

                }.setShowLoading(true, mView)));
    }

    /**
     * 退款
     */
    private void refundOrder() {
        TrainRequestBean bean = new TrainRequestBean();
        bean.setOrder_no(mOrderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        addDispose(getModel().lineRefund(requestBody)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String pBase) {
                        // The dialog is built once per presenter and reused, along with its
                        // listeners. Its message embeds mOrderNo at build time, which still
                        // matches later refunds because the order number is set only in init.
                        if (refundResultDialog == null) {
                            refundResultDialog = DialogHelper.getSingleButtonDialog2(mView.getPagerContext(), mView.getPagerContext().getString(R.string.reminder_tip),
                                    ResUtil.getString(R.string.line_refund_submit_message, mOrderNo), "我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            refundResultDialog.dismiss();
                                        }
                                    });

                            // Both cancel and dismiss trigger a reload, covering closing the
                            // dialog without the button as well as through it.
                            refundResultDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                @Override
                                public void onCancel(DialogInterface dialog) {
                                    getDataByHttp();
                                }
                            });
                            refundResultDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    getDataByHttp();
                                }
                            });
                        }

                        refundResultDialog.show();
                    }

                    @Override
                    protected void onFail(int pStatus, String pTip, String pBase) {
                        // Failure is shown with a centered toast from ToastUtils rather than
                        // through mView.toast.
                        ToastUtils.ToastCenter(pTip);
                    }

                }.setShowLoading(true, mView)));
    }

    /**
     * 取消退款
     */
    private void cancelRefundOrder() {
        TrainRequestBean bean = new TrainRequestBean();
        bean.setOrder_no(mOrderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        addDispose(getModel().lineCancelRefund(requestBody)
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String pBase) {
                        mView.toast("取消退款成功");
                        getDataByHttp();
                    }

                    @Override
                    protected void onFail(int pStatus, String pTip, String pBase) {
                        mView.toast(pTip);
                    }

                }));
    }
}
