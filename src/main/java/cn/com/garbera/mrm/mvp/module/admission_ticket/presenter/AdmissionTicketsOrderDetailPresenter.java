/*
 * Loads one admission ticket order, shows it with its travellers, and can cancel or delete that
 * order. initData resets the traveller list and fetches the detail. cancelOrder fetches the same
 * detail again after a successful cancel, so the screen shows the order's new state, while
 * deleteOrder closes the screen on success. Each of the three requests keeps its own Disposable,
 * which is disposed before that request starts again and when the presenter is destroyed.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.CommonOrderRequestBean;
import cn.com.garbera.mrm.mvp.bean.GetOrderDetailCommonInfo;
import cn.com.garbera.mrm.mvp.bean.TourEditInputBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketOrderDetailTourAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketsOrderDetailContact;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketsOrderDetailModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class AdmissionTicketsOrderDetailPresenter extends BasePresenter<AdmissionTicketsOrderDetailModel, AdmissionTicketsOrderDetailContact.View> {

    @Override
    protected AdmissionTicketsOrderDetailModel setModel() {
        return new AdmissionTicketsOrderDetailModel();
    }

    @Override
    public boolean httpError(int code, String message, int requestCode) {
        return false;
    }

    /**
     * The adapter is given this list once. Later refreshes clear and refill it in place and then
     * notify the adapter.
     */
    private List<TourEditInputBean> peopleList=new ArrayList<>();
    private AdmissionTicketOrderDetailTourAdapter adapter;
    /**
     * Holds the last detail received, overwritten on every successful fetch, even with null.
     */
    AdmissionTicketOrderDetailBean admissionTicketOrderDetailBean;
    public void initData(String orderId){
        peopleList = new ArrayList<>();
        getOrderDetailInfo(orderId);

    }
    /**
     * The request body carries only order_id.
     */
    private void getOrderDetailInfo(String orderId) {
        GetOrderDetailCommonInfo getOrderDetailCommonInfo = new GetOrderDetailCommonInfo();
        getOrderDetailCommonInfo.setOrder_id(orderId);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(getOrderDetailCommonInfo);
        RxUtils.dispose(orderDetailInfoDisposable);
        getModel().getAdmissionTicketDetail(requestBody).subscribe(new BaseBeanSubscriber<AdmissionTicketOrderDetailBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
                orderDetailInfoDisposable = disposable;
            }

            @Override
            protected void onSuccess(AdmissionTicketOrderDetailBean data) {
                admissionTicketOrderDetailBean = data;
                mView.bindView(data);
                // The list is cleared before refilling, so a fetch after cancelling replaces the
                // travellers instead of appending to them: two travellers fetched twice stay two.
                peopleList.clear();
                if (admissionTicketOrderDetailBean!=null&&!ListUtil.isEmpty(admissionTicketOrderDetailBean.getTour())){
                    peopleList.addAll(admissionTicketOrderDetailBean.getTour());
                    // The adapter is created lazily on the first non-empty traveller list and
                    // handed to the view once. Later loads only notify it.
                    if (adapter==null){
                        adapter = new AdmissionTicketOrderDetailTourAdapter();
                        adapter.setNewData(peopleList);
                        mView.initRecyclerview(adapter);
                    }else{
                        adapter.notifyDataSetChanged();
                    }
                }else if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            protected void onFail(int code, String msg, AdmissionTicketOrderDetailBean bean) {
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(true, mView).setLoadingStyle(admissionTicketOrderDetailBean));
    }
    private Disposable orderDetailInfoDisposable;
    private Disposable cancelOrderDisposable;
    private Disposable delOrderDisposable;
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(orderDetailInfoDisposable);
        RxUtils.dispose(cancelOrderDisposable);
        RxUtils.dispose(delOrderDisposable);
    }

    public void cancelOrder(String orderNo){
        CommonOrderRequestBean commonOrderRequestBean = new CommonOrderRequestBean();
        commonOrderRequestBean.setOrder_id(orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(commonOrderRequestBean);
        RxUtils.dispose(cancelOrderDisposable);
        // subscribeWith returns the subscriber itself, which serves as this request's disposable.
        cancelOrderDisposable = getModel().getAdmissionTicketCancel(requestBody).subscribeWith(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object object) {
                ToastUtils.ToastCenter("取消成功");
                // The detail is reloaded rather than local state being edited, so the order status
                // shown comes from the server.
                getOrderDetailInfo(orderNo);
            }

            @Override
            protected void onFail(int code, String msg, Object object) {
                ToastUtils.ToastCenter(msg);
            }
        });
    }

    public void deleteOrder(String orderId){
        CommonOrderRequestBean commonOrderRequestBean = new CommonOrderRequestBean();
        commonOrderRequestBean.setOrder_id(orderId);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(commonOrderRequestBean);
        RxUtils.dispose(delOrderDisposable);
        delOrderDisposable = getModel().getAdmissionTicketDelete(requestBody).subscribeWith(new BaseSubscriber<Object>() {
            @Override
            protected void onSuccess(Object object) {
                ToastUtils.ToastCenter("删除成功");
                // After a delete, the screen is closed because the order no longer has a detail to
                // show.
                mView.finishActivity();
            }

            @Override
            protected void onFail(int code, String msg, Object object) {
                ToastUtils.ToastCenter(msg);
            }
        });
    }
}
