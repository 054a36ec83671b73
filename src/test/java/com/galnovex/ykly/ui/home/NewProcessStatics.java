package com.galnovex.ykly.ui.home;

import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;

import java.lang.reflect.Field;

// Test helper: static singletons that a new process starts without (the share sheet, the event bus with the
// subscribers of earlier tests' pages); a test of the home and web pages starts so too.
final class NewProcessStatics {

    private NewProcessStatics() {
    }

    static void reset() {
        clear(ShareBottomDialog.class, "mInstance");
        clear(RxBus2.class, "instance");
    }

    private static void clear(Class<?> owner, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
