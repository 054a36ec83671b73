/*
 * Builds a filter bar: a row of equal-width tab labels separated by divider lines, and below it a
 * container stacking the caller's content, a dimming mask and one popup panel per tab. Because
 * dividers share the tab row, a tab's child index is twice its tab number, and clicks, text
 * changes and highlights all use that child index. Tapping a tab with a panel shows it with the
 * mask; tapping the same tab again or the mask hides them. Every tab tap is reported to the
 * listener.
 */
package cn.com.garbera.mrm.mvp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 筛选下拉菜单：上方一排标签(标签之间有竖线，所以第 i 个标签的位置为 2i)，下方为内容区。
 * 点有下拉面板的标签时展开/收起该面板并盖一层遮罩；没有面板(null)的标签只回调点击。
 * 被“存住”(storeDataTab)的标签以高亮色显示，表示该项筛选在生效
 */
public class DropDownMenu extends LinearLayout {

    /**
     * Receives the tapped tab's child index in the tab row (0, 2, 4…), not its tab number.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_STORED = 0xFFE42CBD;

    private LinearLayout mTabMenuView;
    private FrameLayout mContainerView;
    private FrameLayout mPopupMenuViews;
    private View mMaskView;
    /**
     * Child index of the last tapped tab, -1 before any tap; setTabText, storeDataTabs and
     * clearDataTabs act on it.
     */
    private int mCurrentTabPosition = -1;
    /**
     * Child indexes of highlighted tabs; being a set, storing the same tab twice has no further
     * effect.
     */
    private final Set<Integer> mStoredTabs = new HashSet<>();
    private OnClickItemListener mOnClickItemListener;

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mOnClickItemListener = listener;
    }

    /**
     * Must be called before any tab can be tapped, since the click path uses views created here;
     * calling it again rebuilds everything and clears highlights. popupViews needs an entry for
     * every tab, because a tap looks up panel index position / 2.
     */
    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        initDrioDownMenu();
        float density = getResources().getDisplayMetrics().density;
        mTabMenuView = new LinearLayout(getContext());
        mTabMenuView.setOrientation(HORIZONTAL);
        // The tab row is 44dp high, converted to pixels with the display density.
        addView(mTabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setTextColor(COLOR_NORMAL);
            tab.setText(tabTexts.get(i));
            tab.setOnClickListener(this::onTabClick);
            mTabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            // No divider after the last tab, so n tabs make 2n − 1 children.
            if (i < tabTexts.size() - 1) {
                View line = new View(getContext());
                line.setBackgroundColor(0xFFEEEEEE);
                LayoutParams lp = new LayoutParams(1, LayoutParams.MATCH_PARENT);
                lp.topMargin = lp.bottomMargin = (int) (12 * density);
                mTabMenuView.addView(line, lp);
            }
        }
        mContainerView = new FrameLayout(getContext());
        addView(mContainerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A view that already has a parent cannot be added elsewhere, so it is detached first;
        // popups below get the same treatment.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        mContainerView.addView(contentView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMaskView = new View(getContext());
        mMaskView.setBackgroundColor(0x88888888);
        mMaskView.setOnClickListener(v -> closeMenu());
        mMaskView.setVisibility(GONE);
        // Added after the content so it lies above it in the FrameLayout and takes taps meant for
        // the content while visible.
        mContainerView.addView(mMaskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPopupMenuViews = new FrameLayout(getContext());
        mPopupMenuViews.setVisibility(GONE);
        // Added last so the panels stack above the mask.
        mContainerView.addView(mPopupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int i = 0; i < popupViews.size(); i++) {
            View popup = popupViews.get(i);
            // A null entry becomes an empty placeholder so child i of mPopupMenuViews still
            // matches tab i.
            if (popup == null) {
                popup = new View(getContext());
            }
            if (popup.getParent() != null) {
                ((ViewGroup) popup.getParent()).removeView(popup);
            }
            // The tag marks whether a real panel exists: null for placeholders, otherwise the
            // tab's child index, e.g. 4 for the third tab; onTabClick only checks it for null.
            popup.setTag(popupViews.get(i) == null ? null : i * 2);
            popup.setVisibility(GONE);
            mPopupMenuViews.addView(popup, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // The highlight set was just emptied by the reset, so every tab starts in the normal
        // color.
        refreshTabColors();
    }

    /**
     * 清掉标签、面板与内容，回到未设置状态(之后可重新 setDropDownMenu)
     */
    public void initDrioDownMenu() {
        // Empties the inner container as well as this layout, so the old content and panels no
        // longer have a parent.
        if (mContainerView != null) {
            mContainerView.removeAllViews();
        }
        removeAllViews();
        mCurrentTabPosition = -1;
        mStoredTabs.clear();
    }

    private void onTabClick(View tab) {
        // indexOfChild counts dividers, so the second tab gives 2 and maps to panel 2 / 2 = 1.
        int position = mTabMenuView.indexOfChild(tab);
        View popup = mPopupMenuViews.getChildAt(position / 2);
        // A tab without a panel closes any open panel but is still recorded as the current tab.
        if (popup.getTag() == null) {
            closeMenu();
            mCurrentTabPosition = position;
        } else if (mCurrentTabPosition == position && mPopupMenuViews.getVisibility() == VISIBLE) {
            // A second tap on the tab whose panel is open closes it; mCurrentTabPosition stays the
            // same.
            closeMenu();
        } else {
            // Shows only the chosen panel and hides the rest, so switching tabs never leaves two
            // panels open.
            for (int i = 0; i < mPopupMenuViews.getChildCount(); i++) {
                mPopupMenuViews.getChildAt(i).setVisibility(i == position / 2 ? VISIBLE : GONE);
            }
            mPopupMenuViews.setVisibility(VISIBLE);
            mMaskView.setVisibility(VISIBLE);
            mCurrentTabPosition = position;
        }
        // The listener hears every tab tap, whether it opened a panel, closed one or had no panel.
        if (mOnClickItemListener != null) {
            mOnClickItemListener.onClickItem(position);
        }
    }

    public void closeMenu() {
        // Null before setDropDownMenu; the mask is created in the same call, so this one check
        // covers both.
        if (mPopupMenuViews != null) {
            mPopupMenuViews.setVisibility(GONE);
            mMaskView.setVisibility(GONE);
        }
    }

    /**
     * Renames the most recently tapped tab; does nothing before any tap.
     */
    public void setTabText(String text) {
        if (mCurrentTabPosition >= 0) {
            ((TextView) mTabMenuView.getChildAt(mCurrentTabPosition)).setText(text);
        }
    }

    /**
     * 当前标签标为生效
     */
    public void storeDataTabs() {
        storeDataTab(mCurrentTabPosition);
    }

    /**
     * Negative positions are ignored, so storeDataTabs before any tap does nothing.
     */
    public void storeDataTab(int position) {
        if (position >= 0) {
            mStoredTabs.add(position);
            refreshTabColors();
        }
    }

    /**
     * 当前标签取消生效标记
     */
    public void clearDataTabs() {
        clearDataTabs(mCurrentTabPosition);
    }

    /**
     * Removing an index that is not in the set, including -1, only repaints the tabs.
     */
    public void clearDataTabs(int position) {
        mStoredTabs.remove(position);
        refreshTabColors();
    }

    private void refreshTabColors() {
        if (mTabMenuView == null) {
            return;
        }
        // Steps by two to skip the divider lines and visit only the tab labels.
        for (int i = 0; i < mTabMenuView.getChildCount(); i += 2) {
            ((TextView) mTabMenuView.getChildAt(i)).setTextColor(mStoredTabs.contains(i) ? COLOR_STORED : COLOR_NORMAL);
        }
    }
}
