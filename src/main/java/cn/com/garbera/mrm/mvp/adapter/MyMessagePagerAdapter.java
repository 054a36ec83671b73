/*
 * Supplies three tabs, each backed by a CouponListFragment created up front with a "status"
 * argument of 1, 2 or 4. Tab titles start from finalTitleArr. When a list of at least three counts
 * is given, each title becomes its base name plus the count in parentheses; for example, counts
 * ["3","5","0"] turn tab 0 into "最新活动(3)".
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.com.garbera.mrm.mvp.module.mine.view.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyMessagePagerAdapter extends FragmentPagerAdapter {


    private final String[] rawTitleArr = {"最新活动", "订单消息", "公告消息"};
    /**
     * 片段
     */
    private final List<CouponListFragment> fragments = new ArrayList<>();

    public MyMessagePagerAdapter(FragmentManager fm, List<String> list) {
        super(fm);

        // A null list, or one shorter than three entries, leaves the default titles in place.
        if (list != null && list.size() >= rawTitleArr.length) {
            for (int i = 0; i < rawTitleArr.length; i++) {
                // finalTitleArr is declared further down, but field initializers run before the
                // constructor body, so the array already exists here.
                finalTitleArr[i] = rawTitleArr[i] + "(" + list.get(i) + ")";
            }
        }
        //最新活动 可使用
        Bundle b1 = new Bundle();
        b1.putInt("status", 1);
        fragments.add(CouponListFragment.newInstance(b1));

        //订单消息  已使用
        Bundle b2 = new Bundle();
        b2.putInt("status", 2);
        fragments.add(CouponListFragment.newInstance(b2));

        //公告消息  已过期
        Bundle b3 = new Bundle();
        b3.putInt("status", 4);
        fragments.add(CouponListFragment.newInstance(b3));
    }

    /**
     * 更新标题
     */
    public void updateTitles(List<String> list) {
        // Only rewrites the title array and does not notify the pager, so new titles appear when
        // the tab strip next calls getPageTitle.
        if (list != null && list.size() >= rawTitleArr.length) {
            for (int i = 0; i < rawTitleArr.length; i++) {
                finalTitleArr[i] = rawTitleArr[i] + "(" + list.get(i) + ")";
            }
        }
    }

    /**
     * 最终标题
     */
    private final String[] finalTitleArr = {"可使用", "已使用", "已过期"};


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Valid positions are 0 to 2, matching the length of finalTitleArr.
        return finalTitleArr[position];
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment built in the constructor. FragmentPagerAdapter asks for it only
        // when the FragmentManager does not already hold a fragment for that position.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The tab count comes from rawTitleArr, whose three entries match the three fragments
        // added in the constructor.
        return rawTitleArr.length;
    }
}
