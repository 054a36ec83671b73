/*
 * Loads the coupons that can be used for a given request and hands their list to the view, along
 * with the caller's refresh type. Each new request first disposes of the previous subscription, so
 * only the latest response reaches the view. onDestroy disposes of it as well. Success and failure
 * both call the same view method, with the bean's list, or null when the bean is null.
 */
package cn.com.garbera.mrm.mvp.module.mine.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableBean;
import cn.com.garbera.mrm.mvp.bean.CouponAvailableRequestBean;
import cn.com.garbera.mrm.mvp.module.mine.contract.CouponAvailableContract;
import cn.com.garbera.mrm.mvp.module.mine.model.CouponListModel;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class CouponAvailablePresenter extends BasePresenter<CouponListModel, CouponAvailableContract.View> implements CouponAvailableContract.Present {

    /**
     * Holds the request in flight so that a newer call or onDestroy can cancel it.
     */
    private Disposable mCouponAvailableDisposable;

    @Override
    protected CouponListModel setModel() {
        return new CouponListModel();
    }


    @Override
    public void getCouponAvailableList(CouponAvailableRequestBean requestBean, final int refreshType) {
        // Cancels any earlier request first, so a slow older response cannot replace the result of
        // a newer one.
        RxUtils.dispose(mCouponAvailableDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        mCouponAvailableDisposable = getModel().getCouponAvailableList(requestBody).subscribeWith(new BaseSubscriber<CouponAvailableBean>() {
            @Override
            protected void onSuccess(CouponAvailableBean couponAvailableBean) {
                mView.bindCouponAvailableList(couponAvailableBean == null ? null : couponAvailableBean.getList(), refreshType);
            }

            @Override
            protected void onFail(int code, String msg, CouponAvailableBean couponAvailableBean) {
                // Failure still binds whatever list the bean carries, or null, so the view is
                // called in both outcomes with the same refreshType.
                mView.bindCouponAvailableList(couponAvailableBean == null ? null : couponAvailableBean.getList(), refreshType);
            }
        }.setShowLoading(true, mView));
    }

    @Override
    public boolean httpError(int code, String msg, int type) {

        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mCouponAvailableDisposable);
    }
}
