/*
 * Receives JPush broadcasts and acts on two of them: an arriving notification and a tapped one.
 * When a notification arrives for a logged-in user, it posts an RxBus refresh event and maps the
 * message id to the notification id. On one ROM family it also raises the app badge. When a
 * notification is tapped, it resumes stopped push, updates the message state, starts MainActivity
 * if needed, drops the id mapping, lowers the badge and hands the link to MessageClickUtils.
 * Logged-out users only land on MainActivity.
 */
package com.galnovex.ykly.jpush;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.bean.MessageLinkBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.AppManager;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.floatviewutils.RomUtils;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.helper.MessageStateHelper;
import cn.com.garbera.mrm.utils.NotificationIDUtil;
import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.galnovex.ykly.ui.home.MainActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = "JPushReceiver测试";
    private NotificationManager nm;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.e(TAG,"jiguang JPushBroadcastReceiver  :" + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        Log.d(TAG, "onReceive - " + intent.getAction());
        // Registration and custom-message broadcasts fall into this empty branch, so nothing is
        // done for them here.
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())
                || JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            // 注册和自定义消息不在此处理
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Log.d(TAG, "接受到推送下来的通知");
            receivingNotification(context, bundle);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Log.d(TAG, "用户点击打开了通知");
            openNotification(context, bundle);
        } else {
            Log.d(TAG, "Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 接受到通知
     *
     * @param context     上下文
     * @param data bundle信息
     */
    private void receivingNotification(Context context, Bundle data){
        if (StateValueUtils.getLoginState()) {
            try {
                Log.i(TAG, "已登录");
                //发送RxBus通知
                RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.UPDATEMESSAGEDATA));

                // The refresh event is already posted before this check, so subscribers refresh
                // even when the notification carries no extras.
                String string = data.getString(JPushInterface.EXTRA_EXTRA);
                if (string == null) {
                    return;
                }
                //保存mes_id通知ID
                JSONObject json = new JSONObject(string);
                // optInt yields 0 for a missing key, so the mapping and badge update run only when
                // both ids are present and nonzero.
                int mes_id = json.optInt("mes_id");
                int mNotificationID = data.getInt("cn.jpush.android.NOTIFICATION_ID");
                if (mes_id != 0 && mNotificationID != 0) {
                    NotificationIDUtil.getInstance(context).putNotificationID(mes_id, mNotificationID);
                    if (RomUtils.checkIsHuaweiRom()){
                        // The stored count is raised but capped at 5: 3 becomes 4, while 5 stays
                        // 5. The badge is applied before the new count is saved.
                        int count = (int)SPUtils.get("sp_notification_count",0);
                        if (count<5){
                            count++;
                        }
                        ShortcutBadger.applyCount(context,count);
                        SPUtils.put("sp_notification_count",count);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 打开通知
     */
    private void openNotification(Context context, Bundle data) {
        //已登录但推送被停止时，通过推送打开应用后恢复推送
        if (StateValueUtils.getLoginState() && JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
        // Logged-out users skip message handling and only get MainActivity, started as a new task
        // because a receiver context has no activity task.
        if (!StateValueUtils.getLoginState()) {//未登录情况下直接进入主页
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            try {
                String string = data.getString(JPushInterface.EXTRA_EXTRA);
                Log.i(TAG, "extras:" + string);

                JSONObject json = new JSONObject(string);
                int mes_type = json.optInt("mes_type");
                int mes_id = json.optInt("mes_id");

                // The state update runs before link parsing, so it stays in effect even when a
                // later step throws.
                MessageStateHelper.upDataMessageState(mes_id, mes_type);

                // getInt and getString throw when the key is missing, unlike optInt. The catch
                // then logs and returns, which skips the launch, the mapping removal, the badge
                // change and the click routing.
                int link_type = json.getInt("link_type");
                String link_content = json.getString("link_content");
                MessageLinkBean messageLinkBean = new Gson().fromJson(link_content, MessageLinkBean.class);

                // MainActivity is started only when AppManager holds no instance of it, so an open
                // app is not given a second one.
                if (AppManager.getActivity(MainActivity.class) == null){//应用关闭 进入主页
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                NotificationIDUtil.getInstance(context).removeValue(mes_id);

                if (RomUtils.checkIsHuaweiRom()){
                    // The count is lowered only when it is above zero: 1 becomes 0 and the badge
                    // is set to 0, while 0 leaves both the badge and the stored value untouched.
                    int count = (int)SPUtils.get("sp_notification_count",0);
                    if (count>0){
                        count--;
                        SPUtils.put("sp_notification_count",count);
                        ShortcutBadger.applyCount(context,count);
                    }
                }
                // Runs last, after MainActivity may have been started, and routes by link_type to
                // the target described by the parsed link bean.
                MessageClickUtils.messageClick(context, link_type, messageLinkBean);

            } catch (Exception e) {
                Log.w(TAG, "Unexpected: extras is not a valid json", e);
                return;
            }
        }
    }
}
