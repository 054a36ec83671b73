/*
 * Adds 30 dp of empty space below the last item of a RecyclerView and leaves every other item's
 * offsets as the base decoration sets them.
 */
package cn.com.garbera.mrm.mvp.adapter.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.com.garbera.mrm.utils.Utils;

public class HomeBottomSpaceDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        int adapterCount = parent.getAdapter().getItemCount();

        // Compares against the adapter's item count, not the child count, so only the data set's
        // final item gets the gap.
        if (position == adapterCount - 1) {//最底部的加高度
            outRect.bottom = Utils.dip2px(view.getContext(), 30f);
        }
    }
}
