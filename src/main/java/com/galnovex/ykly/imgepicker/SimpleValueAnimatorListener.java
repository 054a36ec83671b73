/*
 * Callbacks for animation start, each update with a float, and finish.
 */
package com.galnovex.ykly.imgepicker;

/**
 * Animation lifecycle listener
 */

public interface SimpleValueAnimatorListener {

    void onAnimationStarted();

    void onAnimationUpdated(float dt);

    void onAnimationFinished();

}
