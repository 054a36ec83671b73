/*
 * Draws a divider drawable after each visible child of a RecyclerView and reserves room for it
 * through item offsets. The orientation chosen at construction, checked by setOrientation, selects
 * both the drawing routine and the offset edge, so the drawn divider and the reserved gap always
 * match. The divider comes from R.drawable.divider or from a resource id given by the caller.
 */
package com.galnovex.ykly.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovex.ykly.R;

public class DividerListItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;

    private Drawable mDivider;

    private int mOrientation;

    public DividerListItemDecoration(Context context, int orientation) {

        final TypedArray a = context.obtainStyledAttributes(ATTRS);

        mDivider = context.getResources().getDrawable(R.drawable.divider);

        a.recycle();

        setOrientation(orientation);

    }
    public DividerListItemDecoration(Context context, int orientation,int resId) {

        final TypedArray a = context.obtainStyledAttributes(ATTRS);

        mDivider = context.getResources().getDrawable(resId);

        a.recycle();

        setOrientation(orientation);

    }

    public void setOrientation(int orientation) {

        // Only LinearLayoutManager.HORIZONTAL or VERTICAL are accepted; any other value throws
        // here, including when called from either constructor.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {

            throw new IllegalArgumentException("invalid orientation");

        }

        mOrientation = orientation;

    }

    /**
     * onDraw paints beneath the item views, into the gaps that getItemOffsets reserves.
     */
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {

        if (mOrientation == VERTICAL_LIST) {

            drawVertical(c, parent);

        } else {

            drawHorizontal(c, parent);

        }

    }

    /**
     * Each divider spans the parent's width inside its padding and starts just below the child
     * plus its bottom margin. A child with bottom 200, bottomMargin 8 and a 2px divider gets a
     * divider from y 208 to 210.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView v = new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Mirrors drawVertical: each divider spans the padded height and sits to the right of the
     * child plus its right margin, as wide as the drawable's intrinsic width.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {

        final int top = parent.getPaddingTop();

        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {

            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            final int left = child.getRight() + params.rightMargin;

            final int right = left + mDivider.getIntrinsicWidth();

            mDivider.setBounds(left, top, right, bottom);

            mDivider.draw(c);

        }

    }

    /**
     * 设置getItemOffsets 需要在我们创建RecyclerView时则需要相对应方向
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Every item, the last one included, gets space below it (vertical) or to its right
        // (horizontal) equal to the divider's intrinsic size.
        if (mOrientation == VERTICAL_LIST) {

            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());

        } else {

            outRect.set(0, 0, mDivider.getIntrinsicWidth(), 0);

        }

    }

}
