/*
 * Makes section header and footer rows of a SectionedRecyclerViewAdapter span the whole width of a
 * GridLayoutManager while item rows take one cell.
 */
package cn.com.garbera.mrm.mvp.adapter.base;

import android.support.v7.widget.GridLayoutManager;

/**
 * 分组网格：组头和组尾占满一行，普通项占一格
 */
public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected SectionedRecyclerViewAdapter<?, ?, ?> adapter;
    protected GridLayoutManager layoutManager;

    public SectionedSpanSizeLookup(SectionedRecyclerViewAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: with spanCount 3, headers and footers return 3 and items return 1.
        if (adapter.isSectionHeaderPosition(position) || adapter.isSectionFooterPosition(position)) {
            return layoutManager.getSpanCount();
        }
        return 1;
    }
}
