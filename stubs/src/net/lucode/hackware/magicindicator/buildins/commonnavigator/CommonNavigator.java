// Stand-in for MagicIndicator 1.x (net.lucode.hackware.magicindicator, not served): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A row of the adapter's page titles with its indicator laid over them, marking the selected page.
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout titles;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private int selected;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
    }

    /** true spreads the titles over the whole width; false gives each title its own width. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        titles.removeAllViews();
        indicator = adapter.getIndicator(getContext());
        addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            titles.addView(title, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // In this navigator the titles sit in a plain FrameLayout, so a row wider than the
        // navigator is cut off. MagicIndicator's own CommonNavigator puts the titles in a
        // horizontal scroll view when adjust mode is off.
        addView(titles, new LayoutParams(adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT));
    }

    /**
     * The indicator jumps only when a page is selected; MagicIndicator also moves it with the
     * pager's scroll offset.
     */
    public void onPageSelected(int position) {
        selected = position;
        markSelected();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        markSelected();
    }

    private void markSelected() {
        if (indicator != null && selected < titles.getChildCount()) {
            View title = titles.getChildAt(selected);
            indicator.onSelectedTitle(titles.getLeft() + title.getLeft(), titles.getLeft() + title.getRight());
        }
    }
}
