package com.galnovex.ykly.ui.home;

import android.view.View;
import android.view.WindowManagerGlobal;

// Test helper: removes the windows that a test leaves open, so that no layout pass of theirs runs into the start of the next test.
final class OpenWindows {

    private OpenWindows() {
    }

    static void close() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
    }
}
