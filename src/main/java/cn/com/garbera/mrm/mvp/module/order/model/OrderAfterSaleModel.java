/*
 * Fetches after-sale and order-detail outbreak data, each by forwarding a caller-built body to
 * HttpHelper.api with the shared scheduler transformer.
 */
package cn.com.garbera.mrm.mvp.module.order.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class OrderAfterSaleModel implements IModel {
    @Override
    public void onDestroy() {

    }

    /**
     * Both calls return raw String responses for the caller to parse.
     */
    public Observable<String> getOrderAfterSale(RequestBody body){
        return HttpHelper.api.getOrderAfterSale(body).compose(RxSchedulers.applySchedulers());
    }


    public Observable<String> getOrderDetailOutBreak(RequestBody body){
        return HttpHelper.api.getOrderDetailOutBreak(body).compose(RxSchedulers.applySchedulers());
    }
}
