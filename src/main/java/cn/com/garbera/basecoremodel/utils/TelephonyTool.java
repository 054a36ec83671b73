/*
 * Reports whether the device has a SIM card by mapping TelephonyManager's SIM state to a boolean
 * and logging the result.
 */
package cn.com.garbera.basecoremodel.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class TelephonyTool {

    private static final String TAG = "TelephonyTool";

    public static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();
        boolean result = false;
        // Only the absent and unknown states count as no card, so any other state, for example PIN
        // required or network locked, returns true.
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
            default:
                result = true;
                break;
        }

        Log.d(TAG, result ? "有SIM卡" : "无SIM卡");
        return result;
    }

}
