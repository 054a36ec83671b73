package com.garbera.pay;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 支付模块的接口
 */
public interface PayApi {

    /**
     * 下单：服务器返回拉起支付宝/微信支付所需的参数（PlaceOrderBean）
     */
    @Headers("base_url:hostBom")
    @POST("/v1/pay/place-order")
    Observable<String> garberaPay(@Body RequestBody body);
}
