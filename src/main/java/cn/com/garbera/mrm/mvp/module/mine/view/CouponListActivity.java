/*
 * Shows the coupons as swipeable tabs: a ViewPager filled by CouponPagerAdapter, with a
 * SlidingTabLayout as the tab strip. initData sets up the presenter and then builds the pager with
 * no titles. The presenter can later pass tab titles back through setViewPager, which updates the
 * existing adapter in place.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.widget.tablayout.SlidingTabLayout;
import cn.com.garbera.mrm.mvp.adapter.CouponPagerAdapter;
import cn.com.garbera.mrm.mvp.module.mine.contract.CouponListContract;
import cn.com.garbera.mrm.mvp.module.mine.presenter.CouponListPresenter;

import com.galnovex.ykly.R;

import java.util.List;

public class CouponListActivity extends BaseActivity<CouponListPresenter> implements CouponListContract.View {
    TextView tvTitle;
    ImageView ivBack;
    TextView tvDesc;
    SlidingTabLayout stl;
    ViewPager viewPager;

    private CouponPagerAdapter pagerAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_couponlist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any setViewPager call made during init is followed by setViewPager(null), which builds a
        // new adapter without titles.
        getPresenter().init();
        setViewPager(null);
    }

    @Override
    public void setViewPager(List<String> types) {
        // If titles arrive and an adapter already exists, only the titles change and the tab strip
        // redraws. A null list, or titles that arrive before any adapter exists, builds a new
        // adapter and binds the pager and tabs to it again.
        if (types != null && pagerAdapter != null) {
            pagerAdapter.updateTitles(types);
            stl.notifyDataSetChanged();
        } else {
            pagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(),types);
            viewPager.setAdapter(pagerAdapter);
            stl.setViewPager(viewPager);
        }

    }

    @Override
    public boolean showNoNetWork(int loadType) {
        return false;
    }

    @Override
    public CouponListPresenter obtainPresenter() {
        return new CouponListPresenter();
    }

    public void onViewClicked(View v) {
        // Both the back icon and tv_desc are bound to this method, but only the back icon does
        // anything.
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    public static void into(Context context) {
        // Starts the screen with no extras and expects no result.
        context.startActivity(new Intent(context, CouponListActivity.class));
    }

}
