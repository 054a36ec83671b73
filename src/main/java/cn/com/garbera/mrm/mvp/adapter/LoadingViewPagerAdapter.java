/*
 * Pages a ViewPager through a list of prebuilt Views; each page's View is added to the container
 * when shown, removed when destroyed, and used as its own key.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LoadingViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public LoadingViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList == null ? 0 : mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returning the View itself lets isViewFromObject match pages by identity.
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));

    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
}
