/*
 * Keeps one process-wide instance that maps message ids to system notification ids in a private
 * SharedPreferences file, keyed by the message id as a string. putNotificationID records a
 * mapping. removeValue and removeAllValues cancel through NotificationManager and then drop the
 * records, so a mapping must be stored before its notification can be cancelled.
 */
package cn.com.garbera.mrm.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * 推送消息 id 与系统通知 id 的对应表(存在 SharedPreferences)：
 * 消息被打开或清除时据此取消对应的系统通知
 */
public class NotificationIDUtil {

    /**
     * Created lazily under the class lock, and built from the application context rather than the
     * first caller's context.
     */
    private static NotificationIDUtil sInstance;
    private SharedPreferences mSp;
    private NotificationManager mManager;

    private NotificationIDUtil(Context context) {
        mSp = context.getSharedPreferences("notification_ids", Context.MODE_PRIVATE);
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static synchronized NotificationIDUtil getInstance(Context context) {
        if (sInstance == null) {
            // Holding the application context keeps the first caller's Activity from being
            // retained for the life of the process.
            sInstance = new NotificationIDUtil(context.getApplicationContext());
        }
        return sInstance;
    }

    public void putNotificationID(int mesId, int notificationId) {
        mSp.edit().putInt(String.valueOf(mesId), notificationId).apply();
    }

    /**
     * 取消该消息的系统通知并删掉记录
     */
    public void removeValue(int mesId) {
        String key = String.valueOf(mesId);
        // Unknown message ids are ignored, so a second call for the same id does nothing.
        if (mSp.contains(key)) {
            mManager.cancel(mSp.getInt(key, 0));
            mSp.edit().remove(key).apply();
        }
    }

    /**
     * 取消全部记录着的系统通知并清空记录
     */
    public void removeAllValues() {
        for (Map.Entry<String, ?> entry : mSp.getAll().entrySet()) {
            // Only Integer values are cancelled; any other entry is skipped here but still removed
            // by the clear below.
            if (entry.getValue() instanceof Integer) {
                mManager.cancel((Integer) entry.getValue());
            }
        }
        mSp.edit().clear().apply();
    }
}
