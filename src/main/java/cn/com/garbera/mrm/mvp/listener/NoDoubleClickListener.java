/*
 * Filters out repeated clicks on a view. onClick compares the current wall-clock time with the
 * last accepted click and forwards to the abstract onNoDoubleClick only when more than
 * MIN_CLICK_DELAY_TIME milliseconds have passed. A rejected click shows the optional message as a
 * centered toast and removes any pending SHOW_ANOTHER_ACTIVITY handler message.
 */
package cn.com.garbera.mrm.mvp.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.com.garbera.basecoremodel.utils.ToastUtils;

import java.util.Calendar;

public abstract class NoDoubleClickListener implements View.OnClickListener {
    /**
     * Interval in milliseconds, 1000 unless a constructor taking a time sets it.
     */
    public int MIN_CLICK_DELAY_TIME = 1000;
    private String message = "";
    /**
     * Zero at start, so the first click always passes because any current time exceeds the
     * interval.
     */
    private long lastClickTime = 0;
    private static final int SHOW_ANOTHER_ACTIVITY = 0;
    Context context;
    public NoDoubleClickListener(Context context) {
        this.context = context;
    }
    public NoDoubleClickListener(Context context, String message) {
        this.context = context;
        this.message = message;
    }
    public NoDoubleClickListener(Context context, int time, String message) {
        this.context = context;
        this.MIN_CLICK_DELAY_TIME = time;
        this.message = message;
    }
    public NoDoubleClickListener(Context context, int time) {
        this.context = context;
        this.MIN_CLICK_DELAY_TIME = time;
    }


    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SHOW_ANOTHER_ACTIVITY:
                    onNoDoubleClick((View) msg.obj);
                    break;
            }
        }

    };

    private void resetTime(View v) {
        mHandler.removeMessages(SHOW_ANOTHER_ACTIVITY);
    }

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Strictly greater, so a gap of exactly the interval is rejected; with 1000, clicks at
        // 5000 and 5800 give 800 and the second is dropped. Only accepted clicks move
        // lastClickTime, so a third click at 6001 passes (1001 > 1000).
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        } else {
            // A null or empty message means rejected clicks stay silent.
            if ((message != null) && (!"".equals(message))) {
                ToastUtils.ToastCenter(message);
            }
            resetTime(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
