/*
 * Reports either a tapped item position or a view identifier.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnClickViewItemListener {
    void onClickItem(int position);

    void onClickView(int view);
}
