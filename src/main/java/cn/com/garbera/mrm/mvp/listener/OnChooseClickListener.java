/*
 * Callback pair for a choice with a left and right option.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnChooseClickListener {
    void onLeftClick();

    void onRightClick();
}
