/*
 * Keeps a static list of activities in the order they were added, so callers can finish the oldest
 * one when too many stack up. Callers add and remove entries themselves.
 */
package cn.com.garbera.mrm.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开着的商品详情页，层层打开时可关掉最早的一个，避免页面无限叠加
 */
public class ActivityHelper {

    public static List<Activity> activityList = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * 关闭并移除最早加入的页面
     */
    public static void removeOldActivity() {
        if (!activityList.isEmpty()) {
            // Index 0 is the earliest one still registered, since new activities are appended.
            Activity old = activityList.remove(0);
            old.finish();
        }
    }
}
