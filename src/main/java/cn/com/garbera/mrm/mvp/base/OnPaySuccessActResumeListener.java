/*
 * Declares a single no-argument callback that returns nothing and carries no payment data.
 */
package cn.com.garbera.mrm.mvp.base;

/**
 * 支付成功后回到页面时的回调
 */

public interface OnPaySuccessActResumeListener {
    void onResume();
}
