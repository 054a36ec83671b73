/*
 * Single no-argument callback fired when something is dismissed.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnDismissListener {
    void onDismiss();
}
