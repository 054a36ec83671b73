package com.galnovex.ykly.imgepicker;

/**
 * Simple value-by-value "animator" utility class
 * Gets time difference between every "tick" and calls listener at every tick
 */
public interface SimpleValueAnimator {

    boolean isAnimationStarted();

    void startAnimation(long maxExecutionTime);

    void cancelAnimation();

    /**
     * Listeners added here receive the start, per-tick and finish callbacks.
     */
    void addAnimatorListener(SimpleValueAnimatorListener animatorListener);

}
