// Stand-in for SmartDialog (com.cc.library, not served): only the members this app calls.
package com.cc.library;

import android.view.View;

public interface BindViewListener {
    /** Gets the dialog's inflated layout to find its views and set them up. */
    void bind(View view, BaseSmartDialog dialog);
}
