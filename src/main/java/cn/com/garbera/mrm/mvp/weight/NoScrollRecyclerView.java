/*
 * A RecyclerView that measures against an effectively unbounded AT_MOST height, so with
 * wrap_content it grows to fit every item instead of scrolling.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * 高度展开到全部内容、自身不滚动的列表，用于嵌在 ScrollView 中
 */
public class NoScrollRecyclerView extends RecyclerView {

    public NoScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // The size is shifted right by two because MeasureSpec keeps its mode in the top two bits,
        // and a larger value would spill into them.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
