/*
 * Reports a tapped popup item identified by a string tag.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnClickPopItemListener {
    void onClickItem(String tag);
}
