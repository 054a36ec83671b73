// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview, not served): only the members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Gets the caller's own layout (given to setLayoutRes) once it is inflated, to find its views and
 * set their clicks (usually returnData() and dismiss()).
 */
public interface CustomListener {
    void customLayout(View v);
}
