/*
 * Mirrors a ViewPager as a horizontally scrolling row of tabs held in one inner LinearLayout. A
 * tab click calls setCurrentTab, which moves the pager when it is on another page. The pager's
 * page-selected callback then updates mCurrentTab and restyles again, so both stay in step. Each
 * style update also posts a scroll that centres the chosen tab and repaints the indicator.
 */
package cn.com.garbera.basecoremodel.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 跟随 ViewPager 的可横向滚动标签条：标题取自 PagerAdapter.getPageTitle，
 * 点击标签切换页面，翻页时选中对应标签并滚到可见处，当前标签下方画一条短线。
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private int mCurrentTab;

    /**
     * Kept as a field so this same listener instance can be removed when another ViewPager is
     * attached.
     */
    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mCurrentTab = position;
            updateTabStyles();
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Stretches the inner container to at least this view's width when the tabs need less
        // room.
        setFillViewport(true);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(CommonTabLayout.COLOR_INDICATOR);
    }

    /**
     * 关联 ViewPager(须已设置适配器)并按它的页面建立标签
     */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            // Detaches from the previous pager so its page changes stop driving these tabs.
            mViewPager.removeOnPageChangeListener(mPageListener);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(mPageListener);
        // Starts from the pager's current page. Without an adapter on the pager, the row is built
        // with no tabs.
        mCurrentTab = mViewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * 按适配器当前的页面数与标题重建标签
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // 15 dp of side padding; the int cast truncates, so density 1.5 gives 22 px rather than
        // 22.5.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            // Clicks go through setCurrentTab, whose pager change comes back through mPageListener
            // with the same index.
            tab.setOnClickListener(v -> setCurrentTab(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    /**
     * 选中标签并把 ViewPager 切到对应页
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        // Moves the pager only when it shows another page; the pager's own onPageSelected then
        // repeats the restyle.
        if (mViewPager != null && mViewPager.getCurrentItem() != currentTab) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? CommonTabLayout.COLOR_SELECTED : CommonTabLayout.COLOR_UNSELECTED);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        }
        final View current = mTabsContainer.getChildAt(mCurrentTab);
        if (current != null) {
            // Posted so that it runs after layout has placed the tab. Scrolling to left minus half
            // the free width centres the tab: a 200 px tab at left 900 in a 1080 px view scrolls
            // to 900 - 440 = 460.
            post(() -> smoothScrollTo(current.getLeft() - (getWidth() - current.getWidth()) / 2, 0));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float width = 20 * density;
        // The tab's left is measured inside the inner container, which starts at 0, and this
        // canvas is in scrolled content coordinates, so the line moves with the tab as the row
        // scrolls.
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        canvas.drawRect(left, getHeight() - 3 * density, left + width, getHeight(), mIndicatorPaint);
    }
}
