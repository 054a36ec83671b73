/*
 * Callback for a tapped list item that receives both the clicked view and its position.
 */
package cn.com.garbera.basecoremodel.listener;

import android.view.View;

/**
 * 列表项点击回调(带被点的 View 与位置)
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
