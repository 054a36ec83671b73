/*
 * Serves home tab fragments to a ViewPager from a list of HomeTabBean, each of which already holds
 * its fragment, and finds a tab's index by its type. getItemPosition returns POSITION_NONE, so the
 * pager drops and recreates every page on notifyDataSetChanged and changes to the shared tab list
 * show up.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.com.garbera.mrm.mvp.bean.HomeTabBean;
import cn.com.garbera.mrm.mvp.bean.HomeTabStateBean;

import java.util.List;

public class HomeTabListPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager mFm;
    private List<HomeTabBean> mTabArr;

    public HomeTabListPagerAdapter(FragmentManager fm, List<HomeTabBean> data) {
        super(fm);
        this.mFm = fm;
        mTabArr = data;
    }

    @Override
    public Fragment getItem(int position) {
        return mTabArr.get(position).getFragment();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return mTabArr.size();
    }

    public List<HomeTabBean> getData() {
        return mTabArr;
    }


    /**
     * Returns the index of the first tab whose type equals the bean's type, or -1 when none
     * matches.
     */
    public int checkHasType(HomeTabStateBean.DataBean.ShowTab bean) {
        for (int i = 0; i < mTabArr.size(); i++) {

            if (mTabArr.get(i).getTabBean().getType() == bean.getType()) {
                return i;
            }
        }
        return -1;
    }
}
