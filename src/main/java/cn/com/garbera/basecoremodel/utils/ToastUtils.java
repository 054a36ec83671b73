/*
 * Shows short toast messages at the center or bottom of the current activity. Each public method
 * feeds the private toast method, which moves the call onto the main thread, picks the text or
 * resource, and uses a system Toast. On the ROM detected by RomUtils.checkIsMeizuRom, it switches
 * to the MyToast floating window when notification permission is found to be off.
 */
package cn.com.garbera.basecoremodel.utils;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import cn.com.garbera.basecoremodel.helper.AppManager;
import cn.com.garbera.basecoremodel.utils.floatviewutils.RomUtils;

public class ToastUtils {
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * The value -1 means no resource id, so the text is used; the int overloads pass "" so that
     * resId is used.
     */
    public static void ToastCenter(final String msg) {
        toast(msg, -1, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    public static void ToastCenter(final int resId) {
        toast("", resId, Gravity.CENTER, Toast.LENGTH_SHORT);
    }

    public static void ToastBottom(final String msg) {
        toast(msg, -1, Gravity.BOTTOM, Toast.LENGTH_SHORT);
    }

    public static void ToastBottom(final int resId) {
        toast("", resId, Gravity.BOTTOM, Toast.LENGTH_SHORT);
    }

    private static void toast(final CharSequence text, final int resId, final int gravity, final int duration) {
        // Toast.makeText needs a Looper, so a call from another thread is handed to the main one.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    toast(text, resId, gravity, duration);
                }
            });
            return;
        }
        // The toast is attached to the current foreground activity, and nothing is shown when
        // there is none.
        Context context = AppManager.getAppManager().currentActivity();
        // The call does nothing when there is neither text nor a usable resource id; -1 and 0 both
        // count as no id.
        if (context == null || ((-1 == resId || resId == 0) && TextUtils.isEmpty(text))) {
            return;
        }
        if(RomUtils.checkIsMeizuRom()){
            if(!isNotificationEnabled(context)){
                if (!TextUtils.isEmpty(text)) {
                    // The floating window is always centered and uses MyToast.LENGTH_SHORT,
                    // whatever gravity and duration were requested.
                    MyToast.makeText(context, text, MyToast.LENGTH_SHORT)
                            .showCenter();
                } else {
                    MyToast.makeText(context, resId, MyToast.LENGTH_SHORT)
                            .showCenter();
                }
                return;
            }
        }

        Toast toast = null;
        // Non-empty text takes priority over resId when both are given.
        if (!TextUtils.isEmpty(text)) {
            toast = Toast.makeText(
                    context,
                    text,
                    duration);
            toast.setText(text);
        } else {
            toast = Toast.makeText(
                    context,
                    "" + context.getResources().getText(resId),
                    duration);
            toast.setText("" + context.getResources().getText(resId));
        }
        toast.setDuration(duration);
        // A gravity of 0 leaves the system's default position; the public methods always pass
        // CENTER or BOTTOM.
        if (gravity != 0) {
            toast.setGravity(gravity, 0, 0);
        }

        toast.show();
    }


    /**
     * 描述：检测是否允许通知.
     */
    private static boolean isNotificationEnabled(Context context) {
        // Returns false below KitKat, so on those versions the floating window is always used on
        // the matching ROM. It reads the hidden AppOpsManager method and field by reflection, and
        // returns true if that lookup fails, which keeps the system Toast.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return false;
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        Class<?> appOpsClass = null;
        try {
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE,
                    String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

            // OP_POST_NOTIFICATION is a static field, so the argument to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;

    }

}
