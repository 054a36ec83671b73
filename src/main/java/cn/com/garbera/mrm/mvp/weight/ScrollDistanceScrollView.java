/*
 * A ScrollView that reports its new vertical scroll offset to one registered callback on every
 * scroll change.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 滚动时回调当前纵向滚动距离的 ScrollView
 */
public class ScrollDistanceScrollView extends ScrollView {

    public interface ScrollDistanceChange {
        void onScrollDistance(int distance);
    }

    private ScrollDistanceChange mScrollDistanceChange;

    public ScrollDistanceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollDistanceChange(ScrollDistanceChange change) {
        mScrollDistanceChange = change;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollDistanceChange != null) {
            // t is the absolute top offset in pixels after the change, not the difference from the
            // previous call.
            mScrollDistanceChange.onScrollDistance(t);
        }
    }
}
