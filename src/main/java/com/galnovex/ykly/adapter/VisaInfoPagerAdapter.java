/*
 * Feeds a view pager from two parallel lists. The fragments supply the pages and their count, and
 * the titles supply the tab label at the same index.
 */
package com.galnovex.ykly.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.com.garbera.mrm.mvp.module.travelhome.view.VisaInfoFragment;

import java.util.List;

/**
 * 签证信息：每页一个 VisaInfoFragment，标题与页面按下标一一对应
 */
public class VisaInfoPagerAdapter extends FragmentPagerAdapter {
    /**
     * The lists are held as given, so a caller that changes them must call notifyDataSetChanged
     * afterwards.
     */
    private final List<VisaInfoFragment> mFragmentList;
    private final List<String> mTitles;

    public VisaInfoPagerAdapter(FragmentManager fm, List<VisaInfoFragment> fragmentList, List<String> titles) {
        super(fm);
        mFragmentList = fragmentList;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must be at least as long as the fragment list, or this throws
        // IndexOutOfBoundsException for the extra pages.
        return mTitles.get(position);
    }
}
