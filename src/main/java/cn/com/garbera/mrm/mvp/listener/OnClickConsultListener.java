/*
 * Single callback fired when the customer-service entry is tapped.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnClickConsultListener {
    void onClickKeFu();
}
