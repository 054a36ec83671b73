/*
 * Retrofit service whose base_url header value hostBom tells BaseUrlInterceptor which host
 * receives the banners POST; the response comes back as an Observable<String>.
 */
package cn.com.garbera.basecoremodel.http;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 根据头部 base_url的值进行动态更换
 * 默认更换BaseUrlInterceptor的host 可新建话修改自定义拦截器
 *
 * eg:http://baseUrl/**
 * .addHeader("base_url","hostMeiLi")//方式
 */
public interface API_Common {

    @Headers("base_url:hostBom")
    @POST("/v1/new-home/banners")
    Observable<String> getAllBanner(@Body RequestBody requestBody);
}
