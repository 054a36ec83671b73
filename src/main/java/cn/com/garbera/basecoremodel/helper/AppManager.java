/*
 * Tracks live activities in one static stack shared by all callers: entries are pushed and removed
 * one by one, the top is the newest, and finishAllActivity finishes every entry and empties the
 * stack.
 */
package cn.com.garbera.basecoremodel.helper;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Activity 栈管理：BaseActivity 创建时入栈、销毁时出栈
 */
public class AppManager {
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 栈顶(最后加入)的 Activity，栈为空时返回 null
     */
    public Activity currentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.lastElement();
    }

    /**
     * 栈中第一个属于该类的 Activity，没有则返回 null
     */
    public static Activity getActivity(Class<?> cls) {
        // Iterates from the oldest entry and matches the exact class only, so subclasses do not
        // match.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束栈中所有 Activity
     */
    public void finishAllActivity() {
        // Loops over a copy so the stack can change during finish() without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
}
