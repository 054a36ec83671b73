package cn.com.garbera.mrm.mvp.module.mine.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.CouponListBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Fetches the coupon count explanation and the list of available coupons through HttpHelper.api,
 * composing each with RxSchedulers.applySchedulers. The class keeps no state, so onDestroy is
 * empty.
 */
public class CouponListModel implements IModel {
    public Observable<BaseBean<CouponListBean>> couponNumExplain(){
        return HttpHelper.api.couponNumExplain()
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Unlike couponNumExplain, which returns a typed BaseBean, this returns the raw String body
     * for the caller to parse.
     */
    public Observable<String> getCouponAvailableList(RequestBody requestBody){
        return HttpHelper.api.getCouponAvailableList(requestBody)
                .compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
