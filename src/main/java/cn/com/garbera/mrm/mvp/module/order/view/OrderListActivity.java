/*
 * Runs the order list screen: a scrollable tab strip of order categories, a refreshable
 * RecyclerView, and separate no-network and no-data panels. Nearly every decision sits in
 * OrderListPresenter. The activity passes lifecycle, tab, refresh, load-more, click and key events
 * to the presenter and offers the view operations it calls back, such as initRecyclerView,
 * showNoData, showNoNet and finishRefreshOrLoadMore. The init flag links initData, onStart and
 * onStop so that a stopped screen refreshes its list when it starts again. Refresh calls use 0 and
 * load-more calls use 1, which matches the type that finishRefreshOrLoadMore checks.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.base.BaseRefreshActivity;
import cn.com.garbera.mrm.mvp.module.order.contract.OrderListContract;
import cn.com.garbera.mrm.mvp.module.order.presenter.OrderListPresenter;
import cn.com.garbera.mrm.mvp.module.train.view.TrainOrderDetailsNewActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.ContactUsPopUtils;

/**
 * 订单列表
 */
public class OrderListActivity extends BaseRefreshActivity<OrderListPresenter> implements OrderListContract.View {
    TextView orderTitleTv;

    ImageView ivTitleArrow;

    RecyclerView orderListRv;
    SmartRefreshLayout mRefreshLayout;
    TextView tvNoData;
    LinearLayout noDataLinear;
    RelativeLayout mRlNoNet;
    RelativeLayout orderlistxml;

    TabLayout mTabSelect;
    View mBgview;
    /**
     * True from initData until the next onStop; while it is true, onStart skips its refresh.
     */
    private boolean init = false;
    TextView mRefreshTv;
    LinearLayout mNodataLayout;
    ImageView back;


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored intent is replaced first, so the getIntent call below and any later reads see
        // the new extras.
        setIntent(intent);
        // TYPE 101 only refreshes the current list with 0. Any other value, or no TYPE at all
        // (default 0), sets up the presenter again from the intent.
        if (intent.getIntExtra("TYPE", 0) == 101) {
            getPresenter().refreshDataOrLoadMore(0);
        } else {
            getPresenter().init(getIntent());
            enableLoadMore = true;
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {

        BarTextColorUtils.StatusBarLightMode(OrderListActivity.this, true);
        return R.layout.activity_order_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load comes from presenter.init. Setting init here stops an onStart that
        // follows from sending a second request.
        getPresenter().init(getIntent());
        init = true;
        enableLoadMore = true;
    }

    @Override
    public OrderListPresenter obtainPresenter() {
        return new OrderListPresenter();
    }


    /**
     * 数据请求错误误
     */
    @Override
    public void showNoNet() {
        // Refresh is disabled and the list hidden while the error panel shows; hideNoNet undoes
        // these same four view changes.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setVisibility(View.GONE);
        mRlNoNet.setVisibility(View.VISIBLE);
        mNodataLayout.setVisibility(View.VISIBLE);
        ToastUtils.ToastCenter(R.string.net_error);

    }

    @Override
    public void hideNoNet() {
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setVisibility(View.VISIBLE);
        mRlNoNet.setVisibility(View.GONE);
        mNodataLayout.setVisibility(View.GONE);
    }


    @Override
    public void initRecyclerView(RecyclerView.Adapter adapter) {
        // A null adapter hides the list with INVISIBLE, so it keeps its space in the layout.
        if (adapter != null) {
            orderListRv.setVisibility(View.VISIBLE);
            orderListRv.setLayoutManager(new LinearLayoutManager(OrderListActivity.this));
            orderListRv.setAdapter(adapter);
        } else {
            orderListRv.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 退款弹框
     */
    @Override
    public void showRefundDialog() {
        // The root layout orderlistxml is the parent for the contact popup.
        ContactUsPopUtils.contactService(this, orderlistxml, R.layout.pop_contact_service);
    }

    /**
     * 刷新
     */
    @Override
    public void setOnRefreshListener() {
        getPresenter().refreshDataOrLoadMore(0);

    }

    /**
     * 加载更多
     */
    @Override
    public void setOnLoadMoreListener() {
        getPresenter().refreshDataOrLoadMore(1);
    }

    @Override
    public SmartRefreshLayout setRefreshLayout() {
        return mRefreshLayout;
    }


    @Override
    protected void onStart() {
        super.onStart();
        if (!init) {
            // Runs only when init is false, which after initData means the activity was stopped
            // and is starting again.
            getPresenter().refreshDataOrLoadMore(0);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
        init = false;

    }

    /**
     * 提示没有订单
     */
    @Override
    public void showNoData(int visibity, String type) {

        mRefreshLayout.setEnableRefresh(true);
        // Load-more is switched off and the whole refresh layout hidden; the tab listener and
        // setLoadMoreEnabel can switch load-more back on.
        mRefreshLayout.setEnableLoadMore(false);
        noDataLinear.setVisibility(visibity);
        mRefreshLayout.setVisibility(View.GONE);
        // TextUtils.isEmpty is true for both null and "", and both give the generic message; a
        // type X gives 您还没有X订单哦.
        if (!TextUtils.isEmpty(type)) {
            tvNoData.setText("您还没有" + type + "订单哦");
        } else {
            tvNoData.setText("您还没有相关订单哦");
        }

    }

    @Override
    public void setLoadMoreEnabel(boolean enabel) {
        mRefreshLayout.setEnableLoadMore(enabel);
    }

    /**
     * 设置选中状态
     * @param currentItem
     */
    @Override
    public void setTableSelectIndex(int currentItem) {
        // getTabAt returns null for an index outside the tabs added by initTabSelectView, so
        // currentItem must be in that range.
        mTabSelect.getTabAt(currentItem).select();
    }

    @Override
    public void orderDetails(String uuid) {
        TrainOrderDetailsNewActivity.startActivity(this,uuid);
    }


    /**
     * 关闭上/下拉 动作
     */
    @Override
    public void finishRefreshOrLoadMore(int type) {
        if (type == 0) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void initTabSelectView(String[] titleArray) {
        // Tabs are appended, so calling this twice repeats the titles.
        for (int i = 0; i < titleArray.length; i++) {
           mTabSelect.addTab(mTabSelect.newTab().setText(titleArray[i]));
        }
        //设置tab可滚动
        mTabSelect.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabSelect.setTabTextColors(getResources().getColor(com.garbera.pay.R.color.text_color_111111),getResources().getColor(com.garbera.pay.R.color.root_air_ticket_logo_color));
        mTabSelect.setSelectedTabIndicatorColor(getResources().getColor(com.garbera.pay.R.color.root_air_ticket_logo_color));

        // The listener is attached after the tabs are added. TabLayout selects the first added tab
        // on its own, and that selection does not reach the presenter.
        mTabSelect.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Resets every error and empty state, including the no-more-data flag, so the
                // chosen tab starts as a fresh list before the presenter loads it by position.
                mRefreshLayout.setEnableRefresh(true);
                mRefreshLayout.setEnableLoadMore(true);
                mRlNoNet.setVisibility(View.GONE);
                mNodataLayout.setVisibility(View.GONE);
                noDataLinear.setVisibility(View.GONE);
                mRefreshLayout.setNoMoreData(false);
                int position = tab.getPosition();
                getPresenter().setOnItemClickListener(position);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                getPresenter().closePager();
                MobclickAgent.onEvent(this, "orderlist_back");

                break;
            case R.id.refresh_tv:
                // Retry from the error panel clears the same panels as a tab change, then reloads
                // through getLineOrderListNew with -1 rather than through refreshDataOrLoadMore.
                mRefreshLayout.setEnableRefresh(true);
                mRlNoNet.setVisibility(View.GONE);
                mNodataLayout.setVisibility(View.GONE);
                noDataLinear.setVisibility(View.GONE);
                getPresenter().getLineOrderListNew(-1);
                break;
        }
    }

    /**
     * 返回事件
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The presenter's return value decides whether the key, including back, is consumed; the
        // activity adds no handling of its own.
        return getPresenter().onKeyDown(keyCode, event);
    }

    @Override
    public boolean showNoNetWork(int from) {
        return true;
    }
}
