/*
 * Sends a WeChat pay request built from the order fields the server returned. It creates one
 * shared IWXAPI on first use, checks that WeChat is installed and supports the API, then registers
 * the app ID and sends the PayReq. Failed checks only show a toast; no pay state is posted here.
 */
package com.garbera.pay.paytype;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.garbera.pay.bean.PlaceOrderBean;

public class WXPay extends Pay{
    private static final String TAG = "WXPay";
    //IWXAPI 是第三方app和微信通信的openapi接口
    private static IWXAPI msgApi;
    /**
     * The API object is static, so it is created once with the first activity that pays and reused
     * afterwards.
     */
    private static void registerApp(Context context) {
        msgApi = WXAPIFactory.createWXAPI(context, null);
    }

    @Override
    public void pay(Activity activity, PlaceOrderBean bean) {
        Log.d(TAG, "pay() called with: activity = [" + activity + "], payInfoBean = [" + bean + "]");
        // 将该app注册到微信
        if (msgApi == null) {
            registerApp(activity);
        }
        // Returns after the toast, so nothing is sent and no RxBus state is posted.
        if (!msgApi.isWXAppInstalled() || !msgApi.isWXAppSupportAPI()) {
            Toast.makeText(activity, "请先安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        PayReq req = new PayReq();
        if (bean != null) {
            // 应用ID
            req.appId = bean.getAppid();
            // 商户号
            req.partnerId = bean.getPartnerid();
            // 预支付交易会话ID
            req.prepayId = bean.getPrepayid();
            // 扩展字段
            req.packageValue = bean.getPackageX();
            // 随机字符串
            req.nonceStr = bean.getNoncestr();
            // 时间戳
            req.timeStamp = bean.getTimestamp();
            // 签名
            req.sign = bean.getSign();

            // The app ID is registered from each order before sending, so the ID returned by the
            // server is the one used.
            msgApi.registerApp(bean.getAppid());
            msgApi.sendReq(req);
        } else {
            // A null order bean also ends with a toast only.
            Toast.makeText(activity, "微信支付参数为空！", Toast.LENGTH_LONG).show();
        }
    }
}
