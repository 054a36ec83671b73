/*
 * Makes its whole content pulse by animating alpha from 1 to 0.4 and back, 600 ms each way, until
 * stopped.
 */
package com.galnovex.ykly.view.refresh;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.FrameLayout;

/**
 * 内容明暗闪烁的容器
 */
public class ShimmerFrameLayout extends FrameLayout {

    private ObjectAnimator mAnimator;

    public ShimmerFrameLayout(Context context) {
        super(context);
    }

    public void startShimmerAnimation() {
        // The animator is built once and reused; isStarted keeps a repeated call from restarting
        // it mid-cycle.
        if (mAnimator == null) {
            mAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
            mAnimator.setDuration(600);
            mAnimator.setRepeatMode(ValueAnimator.REVERSE);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    public void stopShimmerAnimation() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // cancel leaves alpha at its current value, so it is reset to fully opaque.
        setAlpha(1f);
    }
}
