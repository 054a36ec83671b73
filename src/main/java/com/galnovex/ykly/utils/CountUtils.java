/*
 * Runs the countdown on a verification-code button. countShow restarts a timer that ticks once a
 * second, disables the TextView and shows the seconds left. When the timer finishes, the button is
 * enabled again with a retry label. destory cancels the timer so no further ticks reach the view.
 */
package com.galnovex.ykly.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮的倒计时：倒计时中按钮不可点并显示剩余秒数，结束后恢复为“重新获取”
 */
public class CountUtils {

    private TextView mTextView;
    private CountDownTimer mTimer;

    /**
     * @param minutes 倒计时分钟数
     */
    public CountUtils(TextView textView, Context context, int minutes) {
        mTextView = textView;
        // The 1000L literal keeps the product in long arithmetic. For example, minutes = 1 gives
        // 60000 ms in total.
        mTimer = new CountDownTimer(minutes * 60 * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mTextView.setEnabled(false);
                // Integer division truncates, so a tick at 59400 ms left shows "59s".
                mTextView.setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                mTextView.setEnabled(true);
                mTextView.setText("重新获取");
            }
        };
    }

    public void countShow() {
        // Cancelling first clears any pending tick, so a repeat call restarts from the full
        // duration.
        mTimer.cancel();
        mTimer.start();
    }

    public void destory() {
        mTimer.cancel();
    }
}
