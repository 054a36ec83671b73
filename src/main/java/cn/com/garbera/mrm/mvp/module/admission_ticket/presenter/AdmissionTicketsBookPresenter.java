/*
 * Drives the ticket booking screen: it loads reserve info for a goods id, loads the booking and
 * refund rule text, and submits the order, passing each result to the view. Every request first
 * disposes the previous Disposable of its kind, so a repeat call replaces the one still in flight.
 * A failed order shows a dialog, and its button broadcasts a refresh and reloads the reserve info
 * for the same goods id. The last successful reserve bean is kept and handed to setLoadingStyle on
 * later reloads.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import android.text.TextUtils;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketBookRequest;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderReserveBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketRuleBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaOrderCreateResultBean;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaTicketListBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsBookContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketsBookModel;

import com.google.gson.JsonObject;
import com.galnovex.ykly.view.YmatouDialog;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class AdmissionTicketsBookPresenter extends BasePresenter<AdmissionTicketsBookModel, AdmissionTicketsBookContract.View>
        implements AdmissionTicketsBookContract.Present {
    /**
     * Holds the order-submission subscription from addTicketBook, whatever its name suggests.
     */
    private Disposable mAdmissionTicketListDisposable;
    /**
     * Holds the reserve-info subscription from getTicketBookInfo.
     */
    private Disposable mAdmissionTicketsBookDisposable;
    /**
     * Holds the rule-text subscription. It is assigned from subscribeWith's return value rather
     * than in onSubscribe.
     */
    private Disposable mAdmissionTicketRuleDisposable;

    @Override
    protected AdmissionTicketsBookModel setModel() {
        return new AdmissionTicketsBookModel();
    }

    /**
     * Last reserve info received. It is null until the first success and is read by every later
     * getTicketBookInfo call.
     */
    AdmissionTicketOrderReserveBean admissionTicketOrderReserveBean;

    @Override
    public void addTicketBook(AdmissionTicketBookRequest requestBean) {
        // Disposing the previous order subscription first means only the latest submission's
        // callbacks reach the view.
        RxUtils.dispose(mAdmissionTicketListDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        getModel().addTicketBook(requestBody)
                .subscribe(new BaseBeanSubscriber<ScenicAreaOrderCreateResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps d so that the next addTicketBook call or onDestroy can dispose it.
                        mAdmissionTicketListDisposable = d;
                    }

                    @Override
                    protected void onSuccess(ScenicAreaOrderCreateResultBean scenicAreaOrderCreateResultBean) {
                        mView.addTicketBookResult(scenicAreaOrderCreateResultBean);
                        ToastUtils.ToastCenter("预订成功");
                        // SCENIC_AREA_DETAIL_REFRESH is posted here and also after the failure
                        // dialog's button is clicked, so listeners hear of both outcomes.
                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.SCENIC_AREA_DETAIL_REFRESH));
                    }

                    @Override
                    protected void onFail(int code, String msg, ScenicAreaOrderCreateResultBean data) {
                        // When the server message is null or empty, the dialog title falls back to
                        // a generic booking error text.
                        new YmatouDialog(getContext())
                                .setTitle(TextUtils.isEmpty(msg) ? "预订发生错误，请稍后再试！" : msg)
                                .setDialogStyle(1)
                                .setOnClickListener(new YmatouDialog.OnClickButtonListener() {
                                    @Override
                                    public void onClick(View view, YmatouDialog.ClickType clickType) {
                                        // Runs for any click type, so dismissing the dialog
                                        // through its button always triggers the refresh and the
                                        // reload.
                                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.SCENIC_AREA_DETAIL_REFRESH));
                                        // Reloads reserve info for the goods id that failed, which
                                        // rebinds the view on success.
                                        getTicketBookInfo(requestBean.getGoods_id());
                                    }
                                })
                                .show();
                    }
                }.setShowLoading(true, mView));
    }

    @Override
    public void getTicketBookInfo(String goodsId) {
        RxUtils.dispose(mAdmissionTicketsBookDisposable);
        // The body is just {"goods_id": goodsId}; a null goodsId still produces the key.
        JsonObject object = new JsonObject();
        object.addProperty("goods_id", goodsId);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(object);
        getModel().getTicketBookInfo(requestBody)
                .subscribe(new BaseBeanSubscriber<AdmissionTicketOrderReserveBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept so a repeat call or onDestroy can cancel this load.
                        mAdmissionTicketsBookDisposable = d;
                    }

                    @Override
                    protected void onSuccess(AdmissionTicketOrderReserveBean bean) {
                        // Stored before binding so the next reload's setLoadingStyle sees this
                        // bean.
                        admissionTicketOrderReserveBean = bean;
                        mView.bindTicketBookInfo(bean);
                    }

                    @Override
                    protected void onFail(int code, String msg, AdmissionTicketOrderReserveBean data) {
                        // Shows the server message directly as a toast.
                        ToastUtils.ToastCenter(msg);
                    }
                }.setShowLoading(true, mView).setLoadingStyle(admissionTicketOrderReserveBean));
    }

    public void getWithdrawalRuleInfo(ScenicAreaTicketListBean bean, String scenicAreaUseDate) {
        RxUtils.dispose(mAdmissionTicketRuleDisposable);
        JsonObject object = new JsonObject();
        object.addProperty("goods_id", bean.getGoods_id());
        // travel_time is sent only for a non-empty date; with an empty or null date the body holds
        // only goods_id.
        if (!TextUtils.isEmpty(scenicAreaUseDate)) {
            object.addProperty("travel_time", scenicAreaUseDate);
        }

        RequestBody requestBody = RequestFormatUtil.getRequestBody(object);

        // subscribeWith returns the subscriber itself, and that subscriber serves as the
        // Disposable stored here.
        mAdmissionTicketRuleDisposable = getModel().getWithdrawalRuleInfo(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseSubscriber<AdmissionTicketRuleBean>() {
                    @Override
                    protected void onSuccess(AdmissionTicketRuleBean bean) {
                        // A null bean leaves the view untouched. Otherwise each text stays null
                        // when its parent object is missing or its text is empty, and the view
                        // receives those nulls.
                        if (bean != null) {
                            // 取出说明里面的文案
                            String orderRuleString = null;
                            if (bean.getPredefinedInstructions() != null) {
                                if (!TextUtils.isEmpty(bean.getPredefinedInstructions().getCopywriting())) {
                                    orderRuleString = bean.getPredefinedInstructions().getCopywriting();
                                }
                            }

                            // 取出退款规则里面的文案
                            String refundRule = null;
                            if (bean.getWithdrawalRule() != null) {
                                if (!TextUtils.isEmpty(bean.getWithdrawalRule().getRuleLable())) {
                                    refundRule = bean.getWithdrawalRule().getRuleLable();
                                }
                            }

                            // 将预订须知和退款规则的文案传入view中
                            mView.updateOrderAndRefundLabel(orderRuleString, refundRule);
                        }
                    }

                    // A failure leaves the labels as they are.
                    @Override
                    protected void onFail(int code, String msg, AdmissionTicketRuleBean data) {

                    }
                }.setShowToast(false)
                        .setPresenter(this));
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the two request subscriptions are disposed.
        super.onDestroy();
        RxUtils.dispose(mAdmissionTicketListDisposable);
        RxUtils.dispose(mAdmissionTicketsBookDisposable);
    }

    @Override
    public boolean httpError(int netErrorCode, String errorMsg, int requestCode) {
        // Returns false for every error code and request code.
        return false;
    }
}
