/*
 * Stores, for each message category, the highest message id seen so far, in SPUtils under one key
 * per category.
 */
package cn.com.garbera.mrm.helper;

import cn.com.garbera.basenetmodel.utils.SPUtils;

public class MessageStateHelper {

    public static void upDataMessageState(int messageId, int messageType){
        // Type 0 is new-activity, 1 is discount and 2 is system, and other types are ignored. Ids
        // only move up: with 5 stored, 7 replaces it but 3 leaves it unchanged.
        switch (messageType) {
            case 0:
                if (messageId > (int) SPUtils.get("MESSAGE_TYPE_NEW_ACTIVITY", 0)) SPUtils.put("MESSAGE_TYPE_NEW_ACTIVITY", messageId);
                break;
            case 1:
                if (messageId > (int) SPUtils.get("MESSAGE_TYPE_DISCOUNT", 0)) SPUtils.put("MESSAGE_TYPE_DISCOUNT", messageId);
                break;
            case 2:
                if (messageId > (int) SPUtils.get("MESSAGE_TYPE_SYSTEM", 0)) SPUtils.put("MESSAGE_TYPE_SYSTEM", messageId);
                break;
        }
    }
}
