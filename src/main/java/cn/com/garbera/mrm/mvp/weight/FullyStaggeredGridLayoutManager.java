/*
 * A staggered grid layout manager with auto-measure turned on, so a wrap_content RecyclerView that
 * uses it can size itself from its laid-out children.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.support.v7.widget.StaggeredGridLayoutManager;

/**
 * 嵌在滚动容器中的瀑布流：高度按全部内容测量
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
        setAutoMeasureEnabled(true);
    }
}
