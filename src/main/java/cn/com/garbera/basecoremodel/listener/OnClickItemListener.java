/*
 * Callback that reports the position of a tapped list item.
 */
package cn.com.garbera.basecoremodel.listener;

/**
 * 列表项点击回调(只带位置)
 */
public interface OnClickItemListener {
    void onClickItem(int position);
}
