/*
 * Builds a pull-to-refresh header: a text label inside a shimmer container, centred in this view,
 * with a looping scale pulse on that container. The overridden callbacks onBegin, onPull,
 * onRefreshing and complete scale and fade the whole view and start or cancel the pulse and the
 * shimmer. The pulse is one AnimatorSet shared by bubble and cancelHeadAnim. Nothing records a
 * pulse cancelled at detach, so after re-attach it stays off until an onPull above 1 calls bubble.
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

public class ZTHeadView extends BaseHeadView {

    /**
     * Pulse on the shimmer container, built in initAnim; bubble restarts it and cancelHeadAnim
     * cancels it.
     */
    AnimatorSet bubbleAnimatorSet;

    ShimmerFrameLayout shimmerFrameLayout;

    public ZTHeadView(Context context) {
        super(context);
        init();
    }

    public ZTHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ZTHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    //初始化数据
    public void init() {
        shimmerFrameLayout = new ShimmerFrameLayout(getContext());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                           ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(shimmerFrameLayout, lp);

        // The label is a fixed 25 dp tall with no margins, so the container wraps to 25 dp.
        FrameLayout.LayoutParams textlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                               PXUtil.dip2px(getContext(), 25), Gravity.CENTER);
        TextView textView = new TextView(getContext());
        textView.setText("SayInfo");
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        shimmerFrameLayout.addView(textView, textlp);

        initAnim();
    }

    public void initAnim() {
        bubbleAnimatorSet = new AnimatorSet();
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(shimmerFrameLayout, "scaleX", 1.35f, 0.81f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(shimmerFrameLayout, "scaleY", 1.35f, 0.81f);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
        // With REVERSE, each axis runs once plus 8888 repeats of 666 ms, about 5,920 s in all,
        // scaling between 1.35 and 0.81.
        scaleXAnimator.setRepeatCount(8888);
        scaleYAnimator.setRepeatCount(8888);
        bubbleAnimatorSet.setDuration(666);
        bubbleAnimatorSet.setInterpolator(new LinearInterpolator());
        bubbleAnimatorSet.play(scaleXAnimator).with(scaleYAnimator);
        // Running from construction until onBegin, an onPull at or below 1, or detach cancels it.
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
        // The shimmer starts on every attach; the pulse is not restarted here.
        startAnim();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any running pulse and eases the container back to scale 1 before the view leaves
        // the window.
        cancelHeadAnim();
        super.onDetachedFromWindow();
    }

    public void dithering() {

    }

    @Override
    public void onBegin() {
        // Shrinks the whole view to 0.001 so it is practically invisible until onPull grows it.
        cancelHeadAnim();
        ViewCompat.setScaleX(this, 0.001f);
        ViewCompat.setScaleY(this, 0.001f);
    }


    @Override
    public void onPull(float scale) {
        // The limited value drives scale and alpha, while the pulse test uses the raw scale: e.g.
        // 1.2 runs the pulse, 0.8 cancels it.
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
     * Acts only while the pulse runs; cancel leaves the container at its mid-cycle scale, so an 88
     * ms animation brings both axes back to 1.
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
    public void onRefreshing(ViewGroup parent) {
        cancelHeadAnim();
        startAnim();
    }
}
