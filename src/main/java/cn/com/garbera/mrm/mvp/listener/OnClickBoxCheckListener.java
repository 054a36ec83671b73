/*
 * Implements check-change callbacks with an empty body, so changes do nothing.
 */
package cn.com.garbera.mrm.mvp.listener;

import android.widget.CompoundButton;

public class OnClickBoxCheckListener implements CompoundButton.OnCheckedChangeListener{

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }
}
