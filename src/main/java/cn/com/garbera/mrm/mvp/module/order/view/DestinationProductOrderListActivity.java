/*
 * Hosts the order list screen: a title, a sliding tab strip and a ViewPager whose pages come from
 * a page adapter. A numeric string in the intent can choose the opening tab, and the presenter can
 * later switch tabs through setTab. A static listener lets a caller that starts this screen after
 * payment be told once, on the next resume.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.widget.tablayout.SlidingTabLayout;
import cn.com.garbera.mrm.mvp.adapter.AgriculturalProductsOrderListPageAdapter;
import cn.com.garbera.mrm.mvp.base.OnPaySuccessActResumeListener;
import cn.com.garbera.mrm.mvp.module.order.contract.AgriculturalProductOrderListContract;
import cn.com.garbera.mrm.mvp.module.order.presenter.AgriculturalProductOrderListPresenter;

import com.galnovex.ykly.R;

public class DestinationProductOrderListActivity extends BaseActivity<AgriculturalProductOrderListPresenter> implements AgriculturalProductOrderListContract.View {

    TextView tv_title;
    SlidingTabLayout mTabOrdertype;
    ViewPager mVpOrderlist;

    AgriculturalProductsOrderListPageAdapter adapter;

    private int tabIndex = 0;


    /**
     * Static, so every instance shares it and it outlives the caller. Whichever instance resumes
     * first consumes it.
     */
    public static  OnPaySuccessActResumeListener mOnPaySuccessActResumeListener;

    @Override
    public boolean showNoNetWork(int requestCode) {
        return false;
    }

    /**
     * 返回页面时通知一次支付成功监听，然后清除
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(mOnPaySuccessActResumeListener!=null){
            mOnPaySuccessActResumeListener.onResume();
            mOnPaySuccessActResumeListener=null;
        }
    }


    /**
     * Stores the listener before starting the activity so it is in place when the new screen
     * resumes. The screen opens on the default tab.
     */
    public static void paySuccessActResumestartActivity(Context context,final OnPaySuccessActResumeListener onPaySuccessActResumeListener) {
            mOnPaySuccessActResumeListener = onPaySuccessActResumeListener;
            startActivity(context, null);
    }


    public static void startActivity(Context context) {
        startActivity(context, null);
    }

    public static void startActivity(Context context, String currentTab) {
        Intent intent = new Intent(context, DestinationProductOrderListActivity.class);
        // currentTab holds a tab index as a string. Null leaves the default of 0.
        intent.putExtra("currentTab", currentTab);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_agricultural_orderlist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String currentTab = getIntent().getStringExtra("currentTab");
        if (!TextUtils.isEmpty(currentTab)) {
            // A non-numeric string throws NumberFormatException here. For example, "2" opens the
            // third tab.
            tabIndex = Integer.parseInt(currentTab);
        }
        tv_title.setText("订单列表");
        // Keeps one page on each side of the current one alive.
        mVpOrderlist.setOffscreenPageLimit(1);
        adapter = new AgriculturalProductsOrderListPageAdapter(getSupportFragmentManager());
        mVpOrderlist.setAdapter(adapter);
        mTabOrdertype.setViewPager(mVpOrderlist);

        //注册RxBus
        getPresenter().registerRxBus();
        // Posting defers the switch to the pager's message queue, so it runs after the adapter and
        // tab strip set up above.
        mVpOrderlist.post(() -> updateTabIndex(tabIndex));
    }

    @Override
    public AgriculturalProductOrderListPresenter obtainPresenter() {
        return new AgriculturalProductOrderListPresenter();
    }


    private void updateTabIndex(int position) {
        tabIndex = position;
        // Pager and tab strip are both set so they show the same position.
        mVpOrderlist.setCurrentItem(tabIndex);
        mTabOrdertype.setCurrentTab(tabIndex);
    }


    public void onClickView(View v) {
        // The back arrow id comes from com.garbera.pay.R, the same class the binding uses for it.
        if (v.getId() == com.garbera.pay.R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    public void setTab(int position) {

        updateTabIndex(position);
    }

}
