/*
 * Before a dropdown show on API 24 or later, a MATCH_PARENT height is replaced by the pixels left
 * below the anchor; it also holds a sort adapter that callers store and read back.
 */
package com.galnovex.ykly.view;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.com.garbera.mrm.mvp.adapter.SingleSelectSortAdapter;

/**
 * 下拉弹窗：在 Android 7.0 及以上 showAsDropDown 时把高度限制在锚点之下，
 * 并可带一个排序列表 adapter
 */
public class MyPopupWindow extends PopupWindow {

    private SingleSelectSortAdapter mAdapter;

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        showAsDropDown(anchor, 0, 0);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // Example: a 1920 px tall screen and an anchor whose visible bottom is at 300 give
            // 1620. The height then stays fixed, so later shows skip this branch.
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    public SingleSelectSortAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(SingleSelectSortAdapter adapter) {
        mAdapter = adapter;
    }
}
