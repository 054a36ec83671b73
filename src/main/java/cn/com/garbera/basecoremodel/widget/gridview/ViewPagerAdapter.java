/*
 * Serves a caller-supplied list of ready-made views as ViewPager pages. The list is copied, so
 * later changes to the caller's list have no effect until setViewList runs again. Each view is its
 * own page key object, and getItemPosition returning POSITION_NONE makes every
 * notifyDataSetChanged drop and re-create all pages.
 */
package cn.com.garbera.basecoremodel.widget.gridview;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 以一组 View 作为页面的 ViewPager 适配器
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> mViewList = new ArrayList<>();

    /**
     * 替换全部页面并刷新
     */
    public void setViewList(List<View> viewList) {
        mViewList.clear();
        if (viewList != null) {
            mViewList.addAll(viewList);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViewList.get(position);
        // A view can still be attached from an earlier instantiation, and addView throws for a
        // child that already has a parent, so it is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * 页面列表换过后让 ViewPager 重建所有页面
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }
}
