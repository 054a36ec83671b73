/*
 * Sends coupon centre and coupon delete requests, passing each request body to HttpHelper.api and
 * returning the result composed with RxSchedulers.applySchedulers. The class has no fields, so
 * onDestroy has nothing to release.
 */
package cn.com.garbera.mrm.mvp.module.mine.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.SimpleResponseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class CouponListFragmentModel implements IModel {

    public Observable<String> couponCenter(RequestBody requestBody){
        // The response arrives as a plain String, so parsing it is left to the caller, unlike
        // couponDelete, which returns a typed SimpleResponseBean.
        return HttpHelper.api.couponCenter(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    public Observable<SimpleResponseBean> couponDelete(RequestBody requestBody){
        return HttpHelper.api.couponDelete(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
