/*
 * Builds a pull-to-refresh footer: a fixed-height text label inside a shimmer container, centred
 * in this view, plus a looping scale pulse on that container. The overridden callbacks onBegin,
 * onPull, onRefreshing, complete and reSet scale and fade the whole view and start or cancel the
 * pulse and the shimmer. The pulse is one AnimatorSet shared by bubble and cancelHeadAnim.
 * pulseOnAttach carries its running state across a detach so it resumes on the next attach.
 */
package com.galnovex.ykly.view.refresh;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galnovex.ykly.R;

public class ZTFootView extends BaseFootView {

    /**
     * Pulse on the shimmer container, built in initAnim, restarted by bubble and cancelled by
     * cancelHeadAnim or onDetachedFromWindow.
     */
    AnimatorSet bubbleAnimatorSet;

    /**
     * Set only when detaching interrupts a running pulse; onAttachedToWindow clears it and
     * restarts the pulse once.
     */
    private boolean pulseOnAttach;

    ShimmerFrameLayout shimmerFrameLayout;

    public ZTFootView(Context context) {
        super(context);
        init();
    }

    public ZTFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZTFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化数据
    public void init() {
        shimmerFrameLayout = new ShimmerFrameLayout(getContext());
        // The label is fixed at 25 dp tall with 3 dp above and 2 dp below, so the container wraps
        // to 30 dp whatever the text size.
        FrameLayout.LayoutParams textlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                               PXUtil.dip2px(getContext(), 25), Gravity.CENTER);
        TextView textView = new TextView(getContext());
        textView.setText("加载更多...");
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        textlp.bottomMargin = PXUtil.dip2px(getContext(), 2);
        textlp.topMargin = PXUtil.dip2px(getContext(), 3);
        shimmerFrameLayout.addView(textView, textlp);

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                           ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(shimmerFrameLayout, lp);
        initAnim();
    }

    public void initAnim() {
        bubbleAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(shimmerFrameLayout, "scaleX", 1.35f, 0.81f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(shimmerFrameLayout, "scaleY", 1.35f, 0.81f);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // With REVERSE, each axis runs once plus 8888 repeats of 666 ms, about 5,920 s, before
        // ending on its own.
        scaleXAnimator.setRepeatCount(8888);
        scaleYAnimator.setRepeatCount(8888);
        bubbleAnimatorSet.setDuration(666);
        bubbleAnimatorSet.setInterpolator(new LinearInterpolator());
        bubbleAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
        // The pulse starts at construction. It runs until onBegin, an onPull at or below 1, or
        // detaching from the window cancels it.
        bubbleAnimatorSet.start();
    }


    public void startAnim() {
        shimmerFrameLayout.startShimmerAnimation();
    }

    public void stopAnim() {
        shimmerFrameLayout.stopShimmerAnimation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnim();
        if (pulseOnAttach) {
            pulseOnAttach = false;
            bubble();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels directly rather than through cancelHeadAnim, so no ease back to scale 1 is
        // started on a detaching view.
        if (bubbleAnimatorSet != null && bubbleAnimatorSet.isRunning()) {
            pulseOnAttach = true;
            bubbleAnimatorSet.cancel();
        }
        super.onDetachedFromWindow();
    }

    public void dithering() {

    }

    @Override
    public void onBegin() {
        cancelHeadAnim();
        ViewCompat.setScaleX(this, 0.001f);
        ViewCompat.setScaleY(this, 0.001f);
    }


    @Override
    public void onPull(float scale) {
        // The limited value drives scale and alpha, but the pulse test uses the raw scale: above 1
        // the pulse runs, at or below 1 it is cancelled.
        float limitValue = PXUtil.limitValue(1f, scale);
        ViewCompat.setScaleX(this, limitValue);
        ViewCompat.setScaleY(this, limitValue);
        ViewCompat.setAlpha(this, limitValue);

        if (scale > 1f) {
            bubble();
        } else {
            cancelHeadAnim();
        }
    }

    /**
     * Acts only while the pulse runs; cancelling leaves the container mid-cycle, e.g. at 1.1, so
     * an 88 ms animation returns both axes to 1.
     */
    public void cancelHeadAnim() {
        if (bubbleAnimatorSet != null && bubbleAnimatorSet.isRunning()) {
            bubbleAnimatorSet.cancel();

            float xs = shimmerFrameLayout.getScaleX();
            if (shimmerFrameLayout.getScaleY() != 1f || xs != 1f) {
                ViewPropertyAnimatorCompat viewPropertyAnimatorCompat = ViewCompat.animate(shimmerFrameLayout);
                viewPropertyAnimatorCompat.scaleX(1f);
                viewPropertyAnimatorCompat.scaleY(1f);
                viewPropertyAnimatorCompat.setDuration(88);
                viewPropertyAnimatorCompat.start();
            }
        }
    }

    public void bubble() {
        // The guard stops repeated onPull calls above 1 from restarting a running set from 1.35.
        if (bubbleAnimatorSet != null && !bubbleAnimatorSet.isRunning()) {
            bubbleAnimatorSet.start();
        }
    }

    @Override
    public void complete() {
        cancelHeadAnim();
        stopAnim();
        ViewCompat.setScaleX(this, 0f);
        ViewCompat.setScaleY(this, 0f);
    }

    @Override
    public void reSet() {
        cancelHeadAnim();
        stopAnim();
        ViewCompat.setScaleX(this, 0f);
        ViewCompat.setScaleY(this, 0f);
    }

    @Override
    public void onRefreshing(ViewGroup parent) {
        cancelHeadAnim();
        startAnim();
    }
}
