/*
 * Network access for farm orders: each method forwards a request body to the matching
 * HttpHelper.api endpoint and composes RxSchedulers.applySchedulers(), so every call returns an
 * Observable with the project's shared scheduling. Most methods take a body the caller already
 * built; deleteFarmOrder and orderConfirmGet build their own from an order number. No state is
 * kept between calls.
 */
package cn.com.garbera.mrm.mvp.module.order.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.AddToShoppingCartCommonBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class AgricultrualProductOrderCommonModel implements IModel {

    /**
     * Returns the raw response as a String, leaving parsing to the caller.
     */
    public Observable<String> getOrderList(RequestBody body){
        return HttpHelper.api.getFarmOrderList(body).compose(RxSchedulers.applySchedulers());
    }


    /**
     * Unlike its neighbours, this one yields a typed AddToShoppingCartCommonBean rather than a
     * String.
     */
    public Observable<AddToShoppingCartCommonBean> refundFarm(RequestBody body){
        return HttpHelper.api.refundFarm(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> getFarmRefundOrderList(RequestBody body){
        return HttpHelper.api.getFarmRefundOrderList(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> cancelFarmOrderDetail(RequestBody body){
        return HttpHelper.api.cancelFarmOrder(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> checkOrderPay(RequestBody body){
        return HttpHelper.api.checkOrderPay(body).compose(RxSchedulers.applySchedulers());
    }

    public Observable<String> deleteFarmOrder(String orderNo){
        // The body is {"order_no": orderNo}; Gson stores a null orderNo as JSON null instead of
        // failing.
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("order_no",orderNo);
        return HttpHelper.api.deleteFarmOrder(RequestFormatUtil.getRequestBody(jsonObject)).compose(RxSchedulers.applySchedulers());
    }


    public Observable<String> orderConfirmGet(String orderNo){
        JsonObject jsonObject=new JsonObject();
        jsonObject.addProperty("order_no",orderNo);
        return HttpHelper.api.orderConfirmGet(RequestFormatUtil.getRequestBody(jsonObject)).compose(RxSchedulers.applySchedulers());
    }





    @Override
    public void onDestroy() {

    }
}
