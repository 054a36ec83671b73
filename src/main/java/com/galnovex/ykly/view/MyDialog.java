/*
 * A Dialog with the given style whose content is set once, at construction, to the caller's view.
 */
package com.galnovex.ykly.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * 以给定 View 为内容的对话框
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, View layout, int style) {
        super(context, style);
        setContentView(layout);
    }
}
