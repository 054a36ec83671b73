/*
 * Tracks whether the app is in the foreground by counting started activities through lifecycle
 * callbacks registered on the application. A change from zero to one started activity reports
 * onFront, and a change from one to zero reports onBack and records the time in lastTime. A change
 * to zero also shuts the process down through closeApp when SophixStubApplication.reLaunch is set.
 * Resume and pause events keep MyApp's current activity pointing at the activity in front, or null
 * between them.
 */
package cn.com.garbera.mrm.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import cn.com.garbera.basecoremodel.helper.AppManager;
import cn.com.garbera.basecoremodel.helper.Cockroach;

import com.taobao.sophix.SophixManager;
import com.umeng.analytics.MobclickAgent;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.SophixStubApplication;

import java.util.Date;

/**
 * Android 如何判断App处于前台还是后台？
 */

public class AppFrontBackHelper {
    private final static String TAG = "AppFrontBackHelper";

    private OnAppStatusListener mOnAppStatusListener;
    /**
     * Epoch milliseconds of the most recent switch to background; stays -1 until the first one.
     */
    long lastTime =-1;


    public interface OnAppStatusListener {
        void onFront(Activity activity);      //应用置前台

        void onBack(Activity activity);       //应用置后台
    }

    /**
     * The listener is stored before the callbacks are registered, so the first onActivityStarted
     * can already see it.
     */
    public void register(MyApp application, OnAppStatusListener onAppStatusListener) {
        mOnAppStatusListener = onAppStatusListener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * Only detaches the callbacks; the listener and the started-activity count stay as they were.
     */
    public void unRegister(MyApp app) {
        app.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        // Number of activities started and not yet stopped. When activity A opens B, B starts
        // (count 2) before A stops (count 1), so moving between screens never reaches 0 and
        // reports no background switch.
        private int activityStartCount = 0; //打开Activity的数量

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityStartCount++;
            // Whole seconds since the last background switch; before any switch lastTime is -1, so
            // this is about the full epoch time in seconds.
            long time = (new Date().getTime() - lastTime)/1000;
            if (activityStartCount == 1) {
                //说明切到前台
                if (mOnAppStatusListener != null) mOnAppStatusListener.onFront(activity);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            //依据 onResume 和 onPause 顺序来判断
            MyApp.setCurrentActivity(activity);
            Log.d(TAG, "onActivityResumed: " + activity.getClass().getName());
        }

        @Override
        public void onActivityPaused(Activity activity) {
            Log.d(TAG, "onActivityPaused: " + activity.getClass().getName());
            // B's resume follows A's pause when moving between screens, so clearing here does not
            // wipe out the new activity set in onActivityResumed.
            MyApp.setCurrentActivity(null);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            activityStartCount--;
            if (activityStartCount == 0) {
                //说明切到后台
                lastTime = new Date().getTime();

                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onBack(activity);
                }


                // Runs after the listener's onBack, so the listener is told about the background
                // switch before the process is torn down.
                if (SophixStubApplication.reLaunch) {
                    closeApp();
                }


            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };


    /**
     * 关闭整个app
     */
    public static void closeApp() {

        // Activities are finished and the analytics session is closed before the process is
        // killed, so those steps still run.
        Cockroach.uninstall();
        /**
         * 开始退出程序kill自己
         */
        Log.i(TAG, "AppFrontBackHelper closeApp");
        AppManager.getAppManager().finishAllActivity();
        MobclickAgent.onKillProcess(MyApp.getContext());
        SophixManager.getInstance().killProcessSafely();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

}
