/*
 * Polls a condition while draining the main looper, for tests whose work on other threads posts
 * results back to the main thread. waitFor does the polling, and nextStarted uses it to poll the
 * application's queue of started activities.
 */
package com.galnovex.ykly.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

// Test helper: runs the main looper until io results, delivered on the main thread, have arrived.
public final class MainLooperWait {

    private MainLooperWait() {
    }

    /** 反复让主线程队列跑完，直到条件成立；超时则以 message 失败 */
    public static void waitFor(BooleanSupplier condition, long millis, String message) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            // The deadline is checked only while the condition is false, so a condition that holds
            // on entry returns at once.
            assertTrue(message, System.currentTimeMillis() < end);
            // Runs every message queued on the main looper so far, including results posted from
            // other threads.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives background threads time to post their next results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** 下一个启动的页面（ARouter 的跳转经后台线程再回主线程） */
    public static Intent nextStarted(long millis, String message) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is kept in the array to
        // be returned.
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null,
                millis, message);
        return next[0];
    }

    public static Intent nextStarted() {
        // Uses a five-second limit.
        return nextStarted(5000, "nothing started");
    }
}
