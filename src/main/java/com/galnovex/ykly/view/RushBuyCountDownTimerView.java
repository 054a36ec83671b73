/*
 * Shows an hour:minute:second countdown as its text and steps it once a second on the main looper.
 * The three fields hold the remaining time. Each tick folds them into total seconds, subtracts one
 * and splits the result back. setTime only displays a value; ticking begins with start and ends
 * with stop or at zero.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * 时:分:秒 倒计时，每秒减一，到 0 时停止并回调 OnTimeOver
 */
public class RushBuyCountDownTimerView extends AppCompatTextView {

    private int mHour;
    private int mMin;
    private int mSec;
    private boolean mRunning;
    private OnTimeOver mOnTimeOver;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            // Example: 00:01:05 gives 64, shown as 00:01:04. Out-of-range fields from setTime,
            // such as 90 minutes, are normalised here on the first tick.
            int total = mHour * 3600 + mMin * 60 + mSec - 1;
            // Starting at zero, or at 00:00:01, reaches this branch on the next tick, which shows
            // 00:00:00 and calls timeOver once.
            if (total <= 0) {
                setTotal(0);
                stop();
                if (mOnTimeOver != null) {
                    mOnTimeOver.timeOver();
                }
                return;
            }
            setTotal(total);
            mHandler.postDelayed(this, 1000);
        }
    };

    public RushBuyCountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int hour, int min, int sec) {
        mHour = hour;
        mMin = min;
        mSec = sec;
        showTime();
    }

    private void setTotal(int total) {
        mHour = total / 3600;
        mMin = total % 3600 / 60;
        mSec = total % 60;
        showTime();
    }

    private void showTime() {
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d", mHour, mMin, mSec));
    }

    public void start() {
        // The guard keeps a second start from posting a second chain of ticks.
        if (!mRunning) {
            mRunning = true;
            mHandler.postDelayed(mTick, 1000);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public void setOnTimeOver(OnTimeOver onTimeOver) {
        mOnTimeOver = onTimeOver;
    }

    public interface OnTimeOver {
        void timeOver();
    }
}
