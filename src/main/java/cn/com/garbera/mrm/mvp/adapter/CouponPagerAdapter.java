/*
 * Builds a three-tab pager of coupon lists: each tab is a CouponListFragment created up front with
 * its own status value, and each tab title is a fixed label that can carry a count in parentheses.
 * Counts arrive either at construction or later through updateTitles, and both rebuild the titles
 * from the unchanging raw labels.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.com.garbera.mrm.mvp.module.mine.view.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponPagerAdapter extends FragmentPagerAdapter {
    /**
     * These base labels never change, and their length fixes the tab count at three.
     */
    private final String[] rawTitleArr = {"可使用", "已使用", "已过期"};
    private final String[] finalTitleArr = {"可使用", "已使用", "已过期"};
    private final List<CouponListFragment> fragments = new ArrayList<>();


    public CouponPagerAdapter(FragmentManager fm, List<String> nums) {
        super(fm);
        // A null or short list leaves the plain labels, and only the first three entries are used;
        // for example, ["3","0","5"] gives the first title its raw label plus "(3)".
        if (nums != null && nums.size() >= rawTitleArr.length) {
            for (int i = 0; i < rawTitleArr.length; i++) {
                finalTitleArr[i] = rawTitleArr[i] + "(" + nums.get(i) + ")";
            }
        }

        Bundle bundle = new Bundle();
        bundle.putInt("status", 1);
        CouponListFragment fragment1 = CouponListFragment.newInstance(bundle);
        fragments.add(fragment1);

        Bundle bundle2 = new Bundle();
        bundle2.putInt("status", 2);
        CouponListFragment fragment2 = CouponListFragment.newInstance(bundle2);
        fragments.add(fragment2);

        Bundle bundle3 = new Bundle();
        bundle3.putInt("status", 4);
        CouponListFragment fragment3 = CouponListFragment.newInstance(bundle3);
        fragments.add(fragment3);
    }

    /**
     * Rebuilds from the raw labels rather than the current titles, so repeated calls replace the
     * count instead of stacking suffixes. An invalid list is ignored, as in the constructor.
     */
    public void updateTitles(List<String> nums) {
        if (nums != null && nums.size() >= rawTitleArr.length) {
            for (int i = 0; i < rawTitleArr.length; i++) {
                finalTitleArr[i] = rawTitleArr[i] + "(" + nums.get(i) + ")";
            }
        }
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return finalTitleArr[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return rawTitleArr.length;
    }
}
