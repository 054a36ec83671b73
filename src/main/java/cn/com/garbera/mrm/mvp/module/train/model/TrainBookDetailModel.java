/*
 * Supplies three booking calls (create an order, the occupyMonitor call and the usable coupon
 * list), each forwarding the caller's RequestBody to HttpHelper.api with
 * RxSchedulers.applySchedulers() applied; no state is kept between them.
 */
package cn.com.garbera.mrm.mvp.module.train.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.CreateOrderBean;
import cn.com.garbera.mrm.mvp.bean.TrainOccupyMonitor;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class TrainBookDetailModel implements IModel {
    /**
     * The payload is the nested CreateOrderBean.DataBean inside BaseBean, not CreateOrderBean
     * itself.
     */
    public Observable<BaseBean<CreateOrderBean.DataBean>> getCreateOrder(RequestBody requestBody){
        return HttpHelper.api.createOrder(requestBody).compose(RxSchedulers.applySchedulers());
    }

    public Observable<BaseBean<TrainOccupyMonitor>> trainOccupymonitor(RequestBody requestBody){
        return HttpHelper.api.occupyMonitor(requestBody).compose(RxSchedulers.applySchedulers());
    }

    //获取优惠券可用列表
    public Observable<String> getCouponAvailableList(RequestBody requestBody){
        // The coupon list comes back as an unparsed String.
        return HttpHelper.api.getCouponAvailableList(requestBody).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void onDestroy() {

    }
}
