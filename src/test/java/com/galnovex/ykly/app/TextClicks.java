package com.galnovex.ykly.app;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

// Test helper: finds and taps the control that shows a text, as a user taps what he reads.
public final class TextClicks {

    private TextClicks() {
    }

    /** 点 root 里显示该文字的那个控件（文字本身不接点击时，点接点击的上层，如列表的一行），再让主线程跑完 */
    public static void click(View root, String text) {
        View view = shown(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** root 里显示着该文字的第一个 TextView，没有时为 null */
    public static TextView shown(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shown(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
