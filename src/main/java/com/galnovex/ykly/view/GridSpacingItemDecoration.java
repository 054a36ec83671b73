/*
 * Gives the same offsets as GridSpaceItemDecoration under another name, with no behaviour of its
 * own.
 */
package com.galnovex.ykly.view;

/**
 * 网格列表的等间距：列与列、行与行之间留 spacing；includeEdge 时四周也留
 */
public class GridSpacingItemDecoration extends GridSpaceItemDecoration {

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        super(spanCount, spacing, includeEdge);
    }
}
