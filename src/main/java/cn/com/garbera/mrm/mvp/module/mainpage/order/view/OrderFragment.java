/*
 * Shows the user's orders as a scrollable row of tabs above a pull-to-refresh list, with separate
 * layouts for no data, no network and not logged in. OrderFragmentPresenter drives it: pull,
 * load-more, resume and retry all call refreshDataOrLoadMore with 0 for refresh or 1 for load
 * more, and the presenter calls back through the contract methods to set tabs, the adapter and
 * which layout is visible. The view fields are filled by OrderFragment_ViewBinding and set to null
 * again by its unbind.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.order.view;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.mrm.mvp.module.mainpage.order.contract.OrderFragmentContract;
import cn.com.garbera.mrm.mvp.module.mainpage.order.presenter.OrderFragmentPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;

public class OrderFragment extends BaseFragment<OrderFragmentPresenter> implements OrderFragmentContract.View {

    TabLayout tabLayout;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView recyclerView;
    LinearLayout mNodataLayout;
    TextView tvNoData;
    RelativeLayout mRlNoNet;
    LinearLayout llNologin;
    TextView tvLogin;
    TextView refreshTv;
    RelativeLayout layout_category_topbar;
    @Override
    public boolean showNoNetWork(int errorCode) {
        return false;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any exception stops the remaining steps, so a failure in init also skips the status bar
        // adjustment below.
        try {
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(final RefreshLayout refreshlayout) {
                    // Code 0 means refresh; the presenter passes it back to
                    // finishRefreshOrLoadMore to stop the matching animation.
                    getPresenter().refreshDataOrLoadMore(0);
                }
            });

            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshlayout) {
                    // Code 1 means load the next page.
                    getPresenter().refreshDataOrLoadMore(1);
                }
            });

            getPresenter().init();
            // The top bar grows by the status bar height in both height and top padding, so its
            // content sits below the status bar: a 48px bar with a 24px status bar becomes 72px
            // tall with 24px more top padding.
            int statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(getContext());
            ViewGroup.LayoutParams layoutParams = layout_category_topbar.getLayoutParams();
            layoutParams.height += statusBarHeight;
            layout_category_topbar.setLayoutParams(layoutParams);
            layout_category_topbar.setPadding(layout_category_topbar.getPaddingLeft(),
                layout_category_topbar.getPaddingTop() + statusBarHeight,
                layout_category_topbar.getPaddingRight(),
                layout_category_topbar.getPaddingBottom());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFragmentResume(boolean isFirstVisible) {
        super.onFragmentResume(isFirstVisible);
        // Runs on each resume, including the first, so the list is reloaded whenever the fragment
        // comes back into view.
        getPresenter().refreshDataOrLoadMore(0);
    }

    @Override
    public OrderFragmentPresenter obtainPresenter() {
        return new OrderFragmentPresenter();
    }

    @Override
    public void setTabView(String[] tabTitles) {
        // A null array adds no tabs and registers no listener.
        if (tabTitles != null) {
            for (int i = 0; i < tabTitles.length; i++) {
                // Tabs are added in array order, so the position reported on selection is the
                // index into tabTitles.
                tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
            }

            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            tabLayout.setTabTextColors(getResources().getColor(com.garbera.pay.R.color.text_color_111111), getResources().getColor(com.garbera.pay.R.color.root_logo_color));
            tabLayout.setSelectedTabIndicatorColor(getResources().getColor(com.garbera.pay.R.color.root_logo_color));
            // Registered after the tabs are added, so the automatic selection of the first added
            // tab does not reach onClickTab.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Clears the previous tab's state before the presenter loads: hides the list,
                    // hides both empty layouts and resets no-more-data so load more works again on
                    // the new tab.
                    recyclerView.setVisibility(View.INVISIBLE);
                    mRefreshLayout.setEnableRefresh(true);
                    mRefreshLayout.setEnableLoadMore(true);
                    mRlNoNet.setVisibility(View.GONE);
                    mNodataLayout.setVisibility(View.GONE);
                    mRefreshLayout.setNoMoreData(false);

                    int position = tab.getPosition();
                    getPresenter().onClickTab(position);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    @Override
    public void initRecyclerView(RecyclerView.Adapter adapter) {
        // A null adapter only hides the list and leaves any earlier adapter in place.
        if (adapter != null) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setTableSelectIndex(int index) {
        // The index must lie within the tabs added by setTabView.
        tabLayout.getTabAt(index).select();
    }

    @Override
    public void showNoNet(boolean show) {
        if (show) {
            // Pull-to-refresh is turned off while offline, leaving refresh_tv as the way to retry
            // through onViewClicked.
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setVisibility(View.GONE);
            mRlNoNet.setVisibility(View.VISIBLE);
            mNodataLayout.setVisibility(View.GONE);
            ToastUtils.ToastCenter(R.string.net_error);
        }
        else {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setVisibility(View.VISIBLE);
            mRlNoNet.setVisibility(View.GONE);
            mNodataLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoData(int visible, String tabName) {
        // visible is a View visibility constant applied as given, while the list is hidden and
        // load more disabled in every case.
        mRefreshLayout.setEnableLoadMore(false);
        mNodataLayout.setVisibility(visible);
        mRefreshLayout.setVisibility(View.GONE);
        // For a tabName such as 火车 the text reads 您还没有火车订单哦; null or empty falls back to the
        // generic message.
        if(!TextUtils.isEmpty(tabName)){
            tvNoData.setText("您还没有"+tabName + "订单哦");
        }else{
            tvNoData.setText("您还没有相关订单哦");
        }
    }

    @Override
    public void showNologin(boolean show) {
        llNologin.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void finishRefreshOrLoadMore(int refreshOrLoadMore) {
        // Any value other than 0 is treated as load more.
        if(refreshOrLoadMore == 0){
            mRefreshLayout.finishRefresh();
        }else{
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setEnableLoadMore(boolean enableLoadMore) {
        mRefreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void toLogin() {
        // Opens the login screen through ARouter by its route path.
        ARouter.getInstance().build("/common/FastLoginActivity").navigation();
    }

    public void onViewClicked(View view) {
        // Both clicks arrive from the listeners set in OrderFragment_ViewBinding.
        switch (view.getId()) {
            case R.id.tv_login:
                //登录
                toLogin();
                break;
            case R.id.refresh_tv:
                // Retry after a network failure uses the refresh code 0, reloading from the first
                // page.
                getPresenter().refreshDataOrLoadMore(0);
                break;
            default:
                break;
        }
    }
}
