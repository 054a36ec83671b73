/*
 * Generic click callback carrying a single string tag value.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnClickStringListener {
    void onClickString(String tag);
}
