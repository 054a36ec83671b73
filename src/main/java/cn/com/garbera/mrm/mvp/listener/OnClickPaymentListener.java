/*
 * Callbacks for picking Alipay, WeChat Pay, or cancelling payment.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnClickPaymentListener {
    void onClickAliPay();

    void onClickWXPay();

    void onCancle();
}
