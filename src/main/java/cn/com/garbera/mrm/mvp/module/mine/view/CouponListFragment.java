/*
 * Shows one page of the user's coupons in a pull-to-refresh list and lets each coupon be used or
 * deleted. initData builds the adapter once, connects refresh (load type 0) and load-more (1) to
 * the presenter, and then passes the fragment arguments to the presenter's init. The presenter
 * returns pages through setCouponList. That method replaces or extends the adapter's data, turns
 * load-more on only when a full page arrived, and updates the empty-state view with the
 * presenter's tip.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.adapter.CouponListAdapter;
import cn.com.garbera.mrm.mvp.bean.CouponBean;
import cn.com.garbera.mrm.mvp.bean.CouponListBean;
import cn.com.garbera.mrm.mvp.module.mine.contract.CouponListFragmentContract;
import cn.com.garbera.mrm.mvp.module.mine.presenter.CouponListFragmentPresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment extends BaseFragment<CouponListFragmentPresenter> implements CouponListFragmentContract.View {
    RecyclerView rvContent;
    SmartRefreshLayout srl;
    LinearLayout llNoData;
    TextView tvTips;

    private CouponListAdapter mAdapter;

    public static CouponListFragment newInstance(Bundle args) {
        // The arguments set here are passed to the presenter in initData through getArguments.
        CouponListFragment fragment = new CouponListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_couponlist, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The adapter, click callbacks and layout manager are created only the first time; a later
        // initData call reuses them but sets the refresh listeners again.
        if (mAdapter == null) {
            mAdapter = new CouponListAdapter(getContext());
            mAdapter.setOnClickCouponListener(new CouponListAdapter.OnClickCouponListener() {
                // Tapping the body of a coupon does nothing.
                @Override
                public void onClickItem(int index) {

                }

                @Override
                public void onClickUse(int index) {
                    // Jumps only when the coupon has at least one use range; with a null or empty
                    // range the use button does nothing. The index is read directly from the
                    // adapter's current data.
                    List<String> uses = mAdapter.getDataList().get(index).getUse_range();
                    if (uses != null && uses.size() > 0) {
                        getPresenter().jumpByUseRange(uses,mAdapter.getDataList().get(index).getProduct_id());
                    }
                }

                @Override
                public void onClickDelete(int index) {
                    // Deletion is keyed by the coupon's code, not by its position in the list.
                    getPresenter().deleteCoupon(mAdapter.getDataList().get(index).getCode());
                }
            });
            rvContent.setLayoutManager(new LinearLayoutManager(getPagerContext()));
            rvContent.setNestedScrollingEnabled(false);
            rvContent.setAdapter(mAdapter);
        }

        // Load-more starts off; setCouponList turns it on only after a full page arrives.
        srl.setEnableLoadMore(false);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().getData(0);
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().getData(1);
            }
        });
        ((SimpleItemAnimator) (rvContent.getItemAnimator())).setSupportsChangeAnimations(false);
        // The line above turns off change animations so an updated item is redrawn without a
        // cross-fade. init runs last, after the adapter and listeners exist, so any data the
        // presenter delivers can be shown.
        getPresenter().init(getArguments());
    }

    @Override
    public void setCouponList(CouponListBean baseList, int loadType) {
        // Both indicators are stopped whichever load type this call answers, so neither keeps
        // spinning.
        srl.finishLoadMore();
        srl.finishRefresh();
        List<CouponBean> couponList;
        // A null response is treated as an empty page; for a refresh, that empties the list.
        if (baseList == null) {
            couponList = new ArrayList<>();
        } else {
            couponList = baseList.getList();
        }
        // 1 = load more: append; otherwise replace the list
        if (1 == loadType) {
            mAdapter.add(couponList);
        } else {
            mAdapter.update(couponList);
        }
        // A full page means more may follow. With page_size 10, a page of 10 turns load-more on,
        // while a page of 7 or an empty page turns it off.
        if (!ListUtil.isEmpty(couponList) && couponList.size() >= getPresenter().getRequestBean().getPage_size()) {
            srl.setEnableLoadMore(true);
        } else {
            srl.setEnableLoadMore(false);
        }
        // The empty state is judged on all the data in the adapter, so an empty load-more page
        // that follows earlier pages leaves the list visible.
        showNoData(ListUtil.isEmpty(mAdapter.getDataList()), getPresenter().getNoDataTip());
    }

    @Override
    public void showNoData(boolean isNoData, String tip) {
        if (isNoData) {
            llNoData.setVisibility(View.VISIBLE);
            tvTips.setText(tip);
        } else {
            // INVISIBLE hides the no-data view but keeps the space it takes up in the layout.
            llNoData.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showLoading(int initType) {
    }

    @Override
    public boolean showNoNetWork(int loadType) {
        return false;
    }

    @Override
    public CouponListFragmentPresenter obtainPresenter() {
        return new CouponListFragmentPresenter();
    }
}
