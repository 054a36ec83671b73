// Stand-in for SmartDialog (com.cc.library, not served): only the members this app calls.
package com.cc.library;

import android.app.Dialog;

/**
 * The shown dialog as its listeners see it.
 */
public class BaseSmartDialog {

    protected Dialog dialog;

    public Dialog getDialog() {
        return dialog;
    }

    public void cancel() {
        dialog.cancel();
    }
}
