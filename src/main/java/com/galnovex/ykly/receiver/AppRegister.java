/*
 * Broadcast receiver that, on any broadcast it receives, creates a WXAPI instance for the context
 * and registers the app ID held in Constant.
 */
package com.galnovex.ykly.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.com.garbera.basecoremodel.constant.Constant;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        WXAPIFactory.createWXAPI(context, null).registerApp(Constant.WEIXIN_APP_ID);
    }
}
