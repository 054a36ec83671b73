/*
 * Shows one tab and one VisaInfoFragment page per VisaInfo entry passed in through the starting
 * Intent. initView picks the layout and sets light status-bar mode. initData needs mTabLayout and
 * mViewPager to be bound already: it reads the list, builds parallel title and fragment lists,
 * hands both to a VisaInfoPagerAdapter on the ViewPager, and then links the tabs to the pager.
 * There is no presenter, and the back button finishes the activity.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.VisaInfoPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class VisaInformationActivity extends BaseActivity {

    // bound in VisaInformationActivity_ViewBinding
    TabLayout mTabLayout;
    ViewPager mViewPager;
    /**
     * Filled in the same loop as mFragmentList, so index i in both lists comes from the same
     * VisaInfo entry.
     */
    private List<String> mTitles;
    private List<VisaInfoFragment> mFragmentList;
    private VisaInfoPagerAdapter mFragmentAdapter;
    private ArrayList<ProductContentBean.DataBean.VisaInfo> mVisaInfolist;

    public VisaInformationActivity() {
        mTitles = new ArrayList<>();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_visa_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mVisaInfolist = (ArrayList<ProductContentBean.DataBean.VisaInfo>) getIntent().getSerializableExtra(Constant.VISA_INFORMATION_DATA);
        mFragmentList = new ArrayList<>();
        for (int i = 0; i <mVisaInfolist.size(); i++) {
            mTitles.add(mVisaInfolist.get(i).getId_desc());
            mFragmentList.add(VisaInfoFragment.newInstance(mVisaInfolist.get(i)));
            mTabLayout.addTab(mTabLayout.newTab().setText(mVisaInfolist.get(i).getId_desc()));

        }
        // Posted rather than called directly, so the scroll is queued to run after this method
        // returns.
        mTabLayout.post(() -> mTabLayout.smoothScrollTo(30,0));
        mFragmentAdapter =
                new VisaInfoPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
        mViewPager.setAdapter(mFragmentAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public boolean showNoNetWork(int resultCode) {
        return false;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
