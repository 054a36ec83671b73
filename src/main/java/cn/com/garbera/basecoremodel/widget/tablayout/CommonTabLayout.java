/*
 * Renders a horizontal row of equal-width tabs from CustomTabEntity data and paints the indicator
 * itself in onDraw. setTabData rebuilds one TextView per entity. A click goes through onTabClick,
 * which restyles and then notifies the listener, while setCurrentTab only restyles. mCurrentTab is
 * the single piece of selection state, read by both the styling loop and the drawing code.
 */
package cn.com.garbera.basecoremodel.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import cn.com.garbera.basecoremodel.widget.tablayout.listener.CustomTabEntity;
import cn.com.garbera.basecoremodel.widget.tablayout.listener.OnTabSelectListener;

/**
 * 等分的一排标签：当前标签文字加粗变深色、下方画一条短线；点击时回调 OnTabSelectListener。
 * 标签有图标(非 0)时显示在文字上方。setCurrentTab 只切换显示，不回调。
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * Package-visible so SlidingTabLayout reuses the same colours.
     */
    static final int COLOR_SELECTED = 0xFF333333;
    static final int COLOR_UNSELECTED = 0xFF999999;
    static final int COLOR_INDICATOR = 0xFFFF6A3C;

    private final ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default, so without this the indicator would never be
        // painted.
        setWillNotDraw(false);
        mIndicatorPaint.setColor(COLOR_INDICATOR);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        mTabEntities.clear();
        if (tabEntities != null) {
            mTabEntities.addAll(tabEntities);
        }
        removeAllViews();
        for (int i = 0; i < mTabEntities.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTabEntities.get(i).getTabTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setOnClickListener(v -> onTabClick(position));
            // Width 0 with weight 1 splits the row evenly; four tabs on a 1080 px row get 270 px
            // each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Keeps the stored index in range when the new list is shorter: with 3 tabs and
        // mCurrentTab 4, it resets to 0. An empty list also lands on 0, which has no child, so no
        // line is drawn.
        if (mCurrentTab >= mTabEntities.size()) {
            mCurrentTab = 0;
        }
        updateTabStyles();
    }

    private void onTabClick(int position) {
        // A click on the selected tab only reports a reselect and leaves the styling unchanged.
        if (position == mCurrentTab) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /**
     * No range check: an index outside the tabs highlights nothing, and onDraw then finds no child
     * and draws no line.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            tab.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            CustomTabEntity entity = mTabEntities.get(i);
            // An icon id of 0 clears the top drawable, so a tab without icons shows text only.
            int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            tab.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float width = 20 * density;
        // Centres a 20 dp wide, 3 dp tall line on the bottom edge under the tab. At density 3, a
        // 300 px tab at left 0 gives a 60 px line from 120 to 180.
        float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
        canvas.drawRect(left, getHeight() - 3 * density, left + width, getHeight(), mIndicatorPaint);
    }
}
