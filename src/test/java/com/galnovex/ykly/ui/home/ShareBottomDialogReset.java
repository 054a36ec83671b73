package com.galnovex.ykly.ui.home;

import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;

import java.lang.reflect.Field;

// Test helper: the share sheet is a static singleton; a new process starts without it, so each test that shares starts so too.
final class ShareBottomDialogReset {

    private ShareBottomDialogReset() {
    }

    static void reset() {
        try {
            Field instance = ShareBottomDialog.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
