/*
 * Loads the detail of one scenic area for the view, and closes the screen when a ticket order
 * detail event arrives on the app event bus. getScenicAreaDetailInfo cancels any running detail
 * request, keeps the new request's Disposable and stores each successful result; on its first call
 * it also subscribes to the bus. onDestroy disposes the request and clears the flag, so the next
 * call subscribes again.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaDetailBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.ScenicAreaDetailContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.ScenicAreaDetailModel;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class ScenicAreaDetailPresenter extends BasePresenter<ScenicAreaDetailModel, ScenicAreaDetailContract.View> implements ScenicAreaDetailContract.Present{

    /**
     * Set from onSubscribe, because subscribe with an observer returns nothing; disposed before
     * each new request and in onDestroy.
     */
    private Disposable mScenicAreaDetailDisposable;

    private boolean mBusObserverSubscribed;

    /**
     * Last successful detail; it is passed to setLoadingStyle on the next request, so it is null
     * on the first.
     */
    ScenicAreaDetailBean scenicAreaDetailBean;
    @Override
    protected ScenicAreaDetailModel setModel() {
        return new ScenicAreaDetailModel();
    }

    @Override
    public boolean httpError(int errorCode, String message, int extra) {
        return false;
    }

    @Override
    public void getScenicAreaDetailInfo(ScenicAreaDetailRequest request) {
        RxUtils.dispose(mScenicAreaDetailDisposable);
        RequestBody body = RequestFormatUtil.getRequestBody(request);
        getModel().getScenicAreaDetail(body).subscribe(new BaseBeanSubscriber<ScenicAreaDetailBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mScenicAreaDetailDisposable = d;
            }

            @Override
            protected void onSuccess(ScenicAreaDetailBean scenicAreaDetailBean) {
                ScenicAreaDetailPresenter.this.scenicAreaDetailBean = scenicAreaDetailBean;
                mView.bindScenicAreaDetailInfo(scenicAreaDetailBean);

            }

            @Override
            protected void onFail(int errorCode, String errorMsg, ScenicAreaDetailBean scenicAreaDetailBean) {
                // The view is still bound with whatever bean the failure carries, and then the
                // error message is shown as a toast.
                mView.bindScenicAreaDetailInfo(scenicAreaDetailBean);
                ToastUtils.ToastCenter(errorMsg);
            }
        }.setShowLoading(true, mView).setLoadingStyle(scenicAreaDetailBean));

        // The bus observer is subscribed only on the first call of this method.
        if (mBusObserverSubscribed) {
            return;
        }
        mBusObserverSubscribed = true;
        RxBus2.getInstance().toObservable(EvenTypeBean.class).subscribe(new RxBusObserver<EvenTypeBean>(this) {
            @Override
            public void setOnReceiveMessageNextDo(EvenTypeBean messageEvent) {
                // Only the ticket order detail event closes this screen; events of any other type
                // are ignored.
                if (messageEvent.getType() == RxBusTag.TICKET_ORDER_DETAIL) {
                    mView.finishActivity();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mScenicAreaDetailDisposable);
        mBusObserverSubscribed = false;
    }
}
