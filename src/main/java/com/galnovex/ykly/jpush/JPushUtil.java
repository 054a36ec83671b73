/*
 * Keeps the JPush alias and tags in step with the login state and reports the device's
 * registration id and tag list to the server. updateAliasByUserId sets or deletes the user-id
 * alias, replaces the tags with getDefaultTags, then calls addJPushRecord, which rebuilds the same
 * tags into a comma-separated string for the request.
 */
package com.galnovex.ykly.jpush;

import android.content.Context;

import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.HttpMode;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.jpush.android.api.JPushInterface;

import com.galnovex.ykly.BuildConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class JPushUtil {

    /**
     * Sequence number passed to every JPush call. Each update consumes three, so the first run
     * uses 0, 1 and 2 and the next starts at 3.
     */
    private static int queue = 0;

    /**
     * 更新别名：以用户id为别名更新
     *
     * @param context
     */
    public static void updateAliasByUserId(Context context) {
        // Both branches clear and then set the same default tags; only the alias handling differs.
        if (StateValueUtils.getLoginState()) {
            JPushInterface.setAlias(context, queue++, StateValueUtils.getUserId());
            JPushInterface.cleanTags(context, queue++);
            JPushInterface.setTags(context, queue++, getDefaultTags());
        } else {
            JPushInterface.deleteAlias(context, queue++);
            JPushInterface.cleanTags(context, queue++);
            JPushInterface.setTags(context, queue++, getDefaultTags());
        }
        addJPushRecord(context);
    }

    /**
     * 设置极光推送tag：测试：预生产：正式、已登录，未登录
     */
    public static Set<String> getDefaultTags() {
        Set<String> tags = new HashSet<String>();
        // Any flag other than the test or prepare constants is tagged as production.
        if (HttpMode.getContextUrlFlag() == BuildConfig.CONTEXT_TEST) {
            tags.add("测试环境");
        } else if (HttpMode.getContextUrlFlag() == BuildConfig.CONTEXT_PREPARE) {
            tags.add("预生产环境");
        } else {
            tags.add("正式环境");
        }
        if (StateValueUtils.getLoginState()) {
            tags.add("已登录");
        } else {
            tags.add("未登录");
        }
        return tags;
    }

    /**
     * 保存极光推送registration_id及tag
     */
    public static void addJPushRecord(final Context context) {
        Map<String, String> params = new HashMap<String, String>();
        Set<String> tags = getDefaultTags();
        // Joins the tags with commas and no trailing comma, so two tags give "a,b". The order
        // follows HashSet iteration, not insertion.
        StringBuffer pushTag = new StringBuffer();
        for (String tag : tags) {
            if (pushTag.length() != 0) {
                pushTag.append("," + tag);
            } else {
                pushTag.append(tag);
            }
        }
        params.put("registration_id", JPushInterface.getRegistrationID(context));
        params.put("tags", pushTag.toString());
        // Both callbacks are empty, so the outcome of the report is neither logged nor acted on.
        HttpHelper.api.addJPushRecordRegistrationId(RequestFormatUtil.getRequestBody(params))
                .compose(RxSchedulers.<String>applySchedulers())
                .subscribeWith(new BaseSubscriber<String>() {
                    @Override
                    protected void onFail(int code, String errorCode, String message) {
                    }

                    @Override
                    protected void onSuccess(String result) {
                    }
                });
    }
}
