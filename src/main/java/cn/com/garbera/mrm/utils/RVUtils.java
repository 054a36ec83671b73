/*
 * Estimates how far a LinearLayoutManager list has scrolled, using its first visible child.
 */
package cn.com.garbera.mrm.utils;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 工具
 */
public class RVUtils {

    /**
     * 线性列表已向上滚过的距离(px)：第一个可见项的位置 × 项高 - 该项顶部偏移
     */
    public static int getScollYDistance(RecyclerView recyclerView) {
        // The cast fails for other layout managers. The estimate assumes every item is as tall as
        // the first visible one: position 3, height 200 and top -50 give 600+50=650.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(position);
        // Returns 0 when no child is laid out, as in an empty list.
        if (firstVisibleChildView == null) {
            return 0;
        }
        int itemHeight = firstVisibleChildView.getHeight();
        return position * itemHeight - firstVisibleChildView.getTop();
    }
}
