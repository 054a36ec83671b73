/*
 * Hosts three message list pages in a ViewPager with matching tabs, one MessageListFragment per
 * type code. It opens on the page whose code equals the "type" extra. The activity has no
 * presenter of its own; each page fragment is created from its type code alone.
 */
package cn.com.garbera.mrm.mvp.module.message;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;

import com.galnovex.ykly.R;

/**
 * 消息中心：活动、优惠、系统三类消息各一页（路由 /garbera/my/MessageActivity，extra "type" 选中对应类型）
 */
public class MessageActivity extends BaseActivity {

    /**
     * 消息类型，与 MessageListFragment 的 "TYPE" 一致
     */
    private static final String[] TYPES = {"1", "2", "3"};
    /**
     * Titles pair with TYPES by index, so both arrays must keep the same length and order;
     * getPageTitle indexes this array with the same position as getItem.
     */
    private static final String[] TITLES = {"活动消息", "优惠消息", "系统消息"};

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("消息中心");
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());

        ViewPager viewPager = findViewById(R.id.vp_message);
        TabLayout tabLayout = findViewById(R.id.tab_message);
        // FragmentPagerAdapter calls getItem only when no fragment for that position already
        // exists in the fragment manager, so pages are built lazily.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return MessageListFragment.newInstance(TYPES[position]);
            }

            @Override
            public int getCount() {
                return TYPES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // page count and titles.
        tabLayout.setupWithViewPager(viewPager);

        // A missing or unknown type matches no entry and leaves the first page selected; e.g. "2"
        // matches index 1 and selects the second page.
        String type = getIntent().getStringExtra("type");
        for (int i = 0; i < TYPES.length; i++) {
            if (TYPES[i].equals(type)) {
                viewPager.setCurrentItem(i);
            }
        }
    }

    @Override
    public IPresenter obtainPresenter() {
        // No presenter: this activity requests nothing itself.
        return null;
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }
}
