/*
 * Callbacks that CommonTabLayout fires only for user clicks, separating a new selection from a
 * repeated one.
 */
package cn.com.garbera.basecoremodel.widget.tablayout.listener;

public interface OnTabSelectListener {
    /**
     * 点中了另一个标签
     */
    void onTabSelect(int position);

    /**
     * 再次点中当前标签
     */
    void onTabReselect(int position);
}
