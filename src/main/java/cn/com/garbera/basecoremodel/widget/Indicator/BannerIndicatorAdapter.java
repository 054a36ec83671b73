/*
 * Feeds a MagicIndicator CommonNavigator with a fixed page count, one text-less clickable title
 * view per page and a single line indicator. The count is fixed at construction, so a different
 * page count needs a new adapter. Clicking the view at index i moves the given ViewPager to page
 * i.
 */
package cn.com.garbera.basecoremodel.widget.Indicator;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 分页指示器：每页一个无文字的小格，当前页下方显示一条短线，点某一格切换到该页
 */
public class BannerIndicatorAdapter extends CommonNavigatorAdapter {
    private final int mCount;
    private final ViewPager mViewPager;

    public BannerIndicatorAdapter(int count, ViewPager viewPager) {
        mCount = count;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // index is captured per view, so each title view selects its own page.
        titleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A single colour is passed, so the line looks the same on every page.
        indicator.setColors(Color.parseColor("#FF6A3C"));
        return indicator;
    }
}
