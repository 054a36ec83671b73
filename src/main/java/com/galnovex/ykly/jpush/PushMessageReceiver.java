/*
 * Handles JPush receiver callbacks, most of which only log. Tapping a notification does one of
 * three things: it follows a banner link parsed from the extras, launches the app through
 * WelcomeActivity when no activity is current, or brings the current activity's task to the front.
 * Each connection-state callback refreshes the alias, tags and server record through JPushUtil.
 * Notification action buttons are only identified in log lines.
 */
package com.galnovex.ykly.jpush;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;
import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.google.gson.Gson;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.ui.home.WelcomeActivity;

public class PushMessageReceiver extends JPushMessageReceiver {
    private static final String TAG = "PushMessageReceiver";
    /**
     * One Gson instance serves both parsing the extras and logging the parsed bean.
     */
    Gson mGson = new Gson();

    /**
     * 透传消息
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.i(TAG, "[onMessage] " + customMessage);
        processCustomMessage(context, customMessage);
    }

    /**
     * 状态栏通知被打开：extras带linkType时按banner跳转，否则启动或切回应用
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.i(TAG, "[onNotifyMessageOpened] " + message);
        AllBannerBean bannerBean = null;
        try {
            // Parsing is tried only for non-empty extras where "linkType" appears after the first
            // character. For JSON extras that start with a brace, that covers any position of the
            // key.
            if (message != null && !TextUtils.isEmpty(message.notificationExtras) && message.notificationExtras.indexOf("linkType") > 0) {
                bannerBean = mGson.fromJson(message.notificationExtras, AllBannerBean.class);
            }
        } catch (Exception e) {
            // A parse failure is only logged; bannerBean stays null, so the tap falls through to
            // the launch or bring-to-front branches.
            Log.i(TAG, "[onNotifyMessageOpened] exception：" + e.getMessage());
        }
        if (bannerBean != null) {
            Log.i(TAG, "[onNotifyMessageOpened] 开始跳转 allBannerBean：" + mGson.toJson(bannerBean));
            // Marks the item read by its id as a string. The second argument is true only when
            // msgType is exactly "2", and a null msgType gives false.
            UniversalMethodUtil.readMail("" + bannerBean.getId(), "2".equals(bannerBean.getMsgType()));
            MessageClickUtils.bannerClickJump(context, bannerBean);
        } else if (MyApp.getCurrentActivity()==null){  //应用未运行时从启动页进入
            // With no current activity, the app is started from WelcomeActivity as a MAIN launcher
            // intent in a new task, and that task is reset if the system requires it.
            Intent launchIntent = new Intent(context, WelcomeActivity.class);
            launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            launchIntent.setAction(Intent.ACTION_MAIN);
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntent);
        }else{
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Otherwise the current activity's task is moved forward with MOVE_TASK_WITH_HOME, so
            // no new activity is created.
            activityManager.moveTaskToFront(MyApp.getCurrentActivity().getTaskId(), ActivityManager.MOVE_TASK_WITH_HOME);
        }
        Log.i(TAG, "[onNotifyMessageOpened] ：" + message.notificationTitle);
    }

    /**
     * 自定义通知栏样式：点击通知栏上已添加的按钮时的回调
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.i(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle bundle = intent.getExtras();
        String nManagerType = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // A missing action extra ends the callback after a debug log.
        if (null == nManagerType) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        // The three known button values and any other value are only logged; no action follows.
        if (nManagerType.equals("my_extra1")) {
            Log.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nManagerType.equals("my_extra2")) {
            Log.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nManagerType.equals("my_extra3")) {
            Log.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.i(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    /**
     * 通知到达
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.i(TAG, "[onNotifyMessageArrived] " + message);
    }

    /**
     * 通知被清除
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.i(TAG, "[onNotifyMessageDismiss] " + message);
    }

    /**
     * 注册成功回调
     */
    @Override
    public void onRegister(Context context, String s) {
        Log.i(TAG, "[onRegister] " + s);
    }

    /**
     * 长连接状态回调：连接后更新别名和tag
     */
    @Override
    public void onConnected(Context context, boolean b) {
        Log.i(TAG, "[onConnected] " + b);
        Log.i(TAG, "onConnected run:--------->registrationId： " + JPushInterface.getRegistrationID(context));
        // The boolean argument is not checked, so every connection callback, connected or not,
        // repeats the alias, tag and server-record update.
        JPushUtil.updateAliasByUserId(context);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.i(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.i(TAG, "onAliasOperatorResult： " + jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    /**
     * 手机号码设置回调
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 检查通知状态:判断用户是否手动关闭了通知开关
     * isOn：通知是否开启 source：来源
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // The superclass handles the check first, and the isOn and source values are logged
        // afterwards.
        super.onNotificationSettingsCheck(context, isOn, source);
        Log.i(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    private void processCustomMessage(Context context, CustomMessage message) {

    }
}
