/*
 * Test helper that reads and taps what the user sees. Both `find` and `collect` walk the view tree
 * depth-first in child order and skip any view whose `isShown()` is false, so a hidden view hides
 * its whole subtree. `of` gathers every non-empty TextView text. `click` waits until the text
 * appears and climbs to the nearest clickable ancestor. It then clicks and drains the main looper,
 * so any work posted by the click has run before the test continues.
 */
package com.galnovex.ykly.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// Test helper: the texts a user can see on a screen, in view order, and a tap on one of them.
public final class VisibleTexts {

    private VisibleTexts() {
    }

    /** 界面上可见的全部文字 */
    public static List<String> of(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** 等界面上出现该文字，点它所在的可点控件，再让主线程跑完 */
    public static void click(View root, String text) {
        MainLooperWait.waitFor(() -> find(root, text) != null, 10000, text + " not shown");
        View view = find(root, text);
        // The tapped TextView often has no listener of its own, for example a title inside a list
        // row. This loop climbs to the first ancestor that has one. If none has a listener, it
        // stops at the root view, whose parent is not a View, and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // Matches only the whole text exactly, and returns the first match in depth-first order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out, so blank labels do not appear as "" entries in the list.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
