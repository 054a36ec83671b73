/*
 * Fetches the logistics list for one order number, using TrainRequestBean as the request payload.
 * It binds the response to the view or shows the error through the view's toast. It keeps one
 * disposable and disposes it before each new request, so only the newest response reaches the
 * view.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.TrainRequestBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.LogisticsInfoListBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.LogisticsInfoListContact;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.LogisticsInfoListModel;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class LogisticsInfoListPresenter extends BasePresenter<LogisticsInfoListModel,LogisticsInfoListContact.View>{
    /**
     * Subscription of the latest request; replaced on each initData call.
     */
    private Disposable disposable;

    @Override
    protected LogisticsInfoListModel setModel() {
        return new LogisticsInfoListModel();
    }

    public void initData(String orderNo){
        TrainRequestBean bean=new TrainRequestBean();
        // Only order_no is set on the request bean.
        bean.setOrder_no(orderNo);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        // Cancels any earlier request first, so two quick calls cannot bind out of order.
        RxUtils.dispose(disposable);
        disposable = getModel().getLogisticsInfo(requestBody)
                .subscribeWith(new BaseSubscriber<LogisticsInfoListBean>() {

                    @Override
                    protected void onSuccess(LogisticsInfoListBean logisticsListBeans) {
                        mView.bindData(logisticsListBeans);
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, LogisticsInfoListBean data) {
                        // On failure only a toast is shown; data already bound stays on screen.
                        mView.toast(errorMsg);
                    }
                }.setShowLoading(true,mView));
    }

    @Override
    public boolean httpError(int code, String errorMsg, int type) {
        return false;
    }
}
