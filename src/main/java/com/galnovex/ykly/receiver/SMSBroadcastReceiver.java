/*
 * Receives SMS broadcasts, decodes each PDU in the extras into a message body, and hands each body
 * to one shared static listener. Messages that arrive while no listener is set are dropped.
 */
package com.galnovex.ykly.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;

public class SMSBroadcastReceiver extends BroadcastReceiver {
    public static MessageListener mMessageListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Object[] object = (Object[]) intent.getExtras().get("pdus");
        for (Object pdu : object) {
            String smsBody = SmsMessage.createFromPdu((byte[]) pdu).getMessageBody();
            if (mMessageListener != null) {
                mMessageListener.OnReceived(smsBody);
            }
        }
    }


    public interface MessageListener {

        void OnReceived(String message);

    }

    /**
     * This writes the static field, so the listener set last on any instance is the one every
     * receiver calls.
     */
    public void setOnReceivedMessageListener(MessageListener messageListener) {
        SMSBroadcastReceiver.mMessageListener = messageListener;
    }
}
