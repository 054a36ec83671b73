/*
 * Spaces items in a two-column staggered grid: each item gets full spacing on its outer edge, half
 * spacing toward the other column, and spacing below. RecyclerView calls getItemOffsets for each
 * child; full-span items and views without staggered layout params get no offsets.
 */
package cn.com.garbera.mrm.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

/**
 * 瀑布流两列之间及上下的间距：左列右边、右列左边各留一半，每项下边留 spacing
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public StaggeredDividerItemDecoration(Context context, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        if (lp.isFullSpan()) {
            return;
        }
        // An even span index is the left column. With spacing 20, the left column gets left 20 and
        // right 10, and the right column gets left 10 and right 20, so the gap between columns is
        // 10+10=20.
        if (lp.getSpanIndex() % 2 == 0) {
            outRect.left = spacing;
            outRect.right = spacing / 2;
        } else {
            outRect.left = spacing / 2;
            outRect.right = spacing;
        }
        outRect.bottom = spacing;
    }
}
