/*
 * Raises two toasts from a worker thread, one from a literal and one from a string resource, while
 * the main looper is stopped, then idles the looper and expects both to be shown.
 */
package cn.com.garbera.basecoremodel.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import cn.com.garbera.basecoremodel.helper.AppManager;

import com.galnovex.ykly.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 提示语：后台线程（如网页的 JS 调用）里发的提示不卡住那个线程，交给主线程显示。
 */
@RunWith(RobolectricTestRunner.class)
public class ToastUtilsTest {

    @Test
    public void aToastFromAnotherThreadIsShownOnTheMainThread() throws InterruptedException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(activity);

        Thread caller = new Thread(() -> {
            ToastUtils.ToastCenter("已复制");
            ToastUtils.ToastBottom(R.string.net_error);
        });
        caller.start();
        // The main looper is not idled until after this join, so a toast call that waited on the
        // main thread would leave the worker alive when the 5000 ms run out.
        caller.join(5000);
        assertFalse("the calling thread hangs", caller.isAlive());

        // Both toasts run only now, and the later one, the net_error resource text, is the latest
        // toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.net_error), ShadowToast.getTextOfLatestToast());
    }
}
