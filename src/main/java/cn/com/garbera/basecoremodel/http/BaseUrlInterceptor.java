/*
 * Rewrites outgoing OkHttp requests that carry a base_url header. The header is removed, and the
 * URL's scheme, host and port are replaced with those of the address chosen by the header's first
 * value, while the path and query stay. hostBom reads PreferenceUtil.getServerHost(), and
 * hostMeiLi and newServerUrl read HttpMode. Any other value keeps the old address but still drops
 * the header.
 */
package cn.com.garbera.basecoremodel.http;

import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 根据头部 base_url的值进行动态更换
 * 默认更换BaseUrlInterceptor的host 可新建话修改自定义拦截器
 *
 * eg:http://baseUrl/**
 * .addHeader("base_url","hostMeiLi")//方式
 */
public class BaseUrlInterceptor implements Interceptor {
    private static final String TAG = "BaseUrlInterceptor";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder builder = originRequest.newBuilder();
        List<String> headerValues = originRequest.headers("base_url");
        if (!ListUtil.isEmpty(headerValues)){
            HttpUrl oldUrl = originRequest.url();
            HttpUrl newBaseUrl ;
            builder.removeHeader("base_url");
            //获取头信息的配置
            String path = headerValues.get(0);
            if ("hostBom".equals(path)){
                newBaseUrl = HttpUrl.parse(PreferenceUtil.getServerHost());
            }else if ("hostMeiLi".equals(path)){
                newBaseUrl = HttpUrl.parse(HttpMode.hostURL_MEILI());
            }else if ("newServerUrl".equals(path)){
                newBaseUrl = HttpUrl.parse(HttpMode.hostUrl_NewServerUrl());
            }else {
                // 未知的配置保持原有的host
                newBaseUrl = oldUrl;
            }
            // 重建新的HttpUrl，修改需要修改的url部分
            HttpUrl newFullUrl = oldUrl
                    .newBuilder()
                    .scheme(newBaseUrl.scheme())
                    .host(newBaseUrl.host())
                    .port(newBaseUrl.port())
                    .build();
            return chain.proceed(builder.url(newFullUrl).build());
        }else {
            // Requests without the header pass through unchanged.
            return chain.proceed(originRequest);
        }

    }
}
