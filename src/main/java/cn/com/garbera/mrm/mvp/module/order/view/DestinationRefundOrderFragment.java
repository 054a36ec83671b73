/*
 * Shows one paged list of refund orders for the order type in its arguments, with pull-to-refresh
 * and load-more run by a SmartRefreshLayout. The presenter does the fetching. Refresh and the
 * first load call initData with 0, and load-more calls it with 1. The presenter answers through
 * setAdapter, setEmptyView, finishLoad and finishnodata. Loading waits until the view has been
 * initialised and the fragment's visible hint is true, so a fragment created while hidden loads
 * only once it is shown.
 */
package cn.com.garbera.mrm.mvp.module.order.view;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.base.BaseRefreshFragment;
import cn.com.garbera.mrm.mvp.module.order.contract.AgricultrualProductOrderCommonContract;
import cn.com.garbera.mrm.mvp.module.order.presenter.AgricultrualRefundOrderPresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

/**
 * 订单列表
 */
public class DestinationRefundOrderFragment extends BaseRefreshFragment<AgricultrualRefundOrderPresenter> implements AgricultrualProductOrderCommonContract.View {
    /**
     * These view fields are filled by DestinationRefundOrderFragment_ViewBinding in onCreateView
     * and set back to null by unbind in onDestroyView, so they are null outside that span.
     */
    RecyclerView mRvProductList;

    View view_title_line;

    SmartRefreshLayout mRefreshLayout;

    NestedScrollView scrollview;

    LinearLayout llEmptyCart;

    TextView tv_empty_text;

    Unbinder unbinder;
    /**
     * Set once initData has run and cleared in onDestroyView. While it is false, isCanLoadData
     * returns at once, so a visibility change that arrives before the views exist cannot start a
     * load.
     */
    protected boolean isInit = false;
    /**
     * Records that a load has been started. It is only set and reset here and does not stop a
     * later visible hint from loading again.
     */
    protected boolean isLoad = false;
    /**
     * Read from the arguments under Constant.ORDER_TYPE and passed unchanged with every presenter
     * request.
     */
    private int orderType;

    /**
     * @return fragment的跟布局
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_farm_orderlist, container, false);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        tv_empty_text.setText(ResUtil.getString(R.string.label_no_data_order));
        setEnableLoadMore(true);
        // Bundle.getInt returns 0 when the key is absent, so a fragment built by getInstance
        // without ORDER_TYPE requests type 0.
        orderType = getArguments().getInt(Constant.ORDER_TYPE);
        isInit = true;
        // Covers a visible hint that was already true before the view existed, since the call from
        // setUserVisibleHint returned early then.
        isCanLoadData();
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {

                // The divider under the title appears only once the content has scrolled away from
                // the top, where scrollY is 0.
                if (scrollY<=0){
                    //top
                    view_title_line.setVisibility(View.GONE);
                }else {
                    view_title_line.setVisibility(View.VISIBLE);
                }

            }
        });
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Checks again on every hint change, so each switch to visible after init sends the same
        // request as a pull-to-refresh.
        isCanLoadData();
    }

    private void isCanLoadData() {
        if (!isInit) {// 如果没有初始化
            return;
        }
        if (getUserVisibleHint()) {
            onLoadData();
            isLoad = true;
        } else {
            if (isLoad) {
            }
        }
    }


    /**
     * Hides the empty view and shows the refresh layout before requesting, so a list that was
     * empty last time gets its container back.
     */
    public void onLoadData() {
        // 去加载数据，比如可以发起网络请求
        llEmptyCart.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        getPresenter().initData(0,orderType);
    }

    /**
     * Stores orderType under the key that initData reads.
     */
    public static DestinationRefundOrderFragment newInstance(int orderType) {
        DestinationRefundOrderFragment viewPagerFragment = new DestinationRefundOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.ORDER_TYPE,orderType);
        viewPagerFragment.setArguments(bundle);
        return viewPagerFragment;
    }

    /**
     * 传值
     */
    public static DestinationRefundOrderFragment getInstance(Bundle args) {
        // The bundle is used as given; initData calls getInt on it, so args should not be null.
        DestinationRefundOrderFragment fragment = new DestinationRefundOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取 presenter
     */
    @Override
    public AgricultrualRefundOrderPresenter obtainPresenter() {
        return new AgricultrualRefundOrderPresenter();
    }



    /**
     * 刷新
     */
    @Override
    public void setOnRefreshListener() {
        getPresenter().initData(0,orderType);
    }

    /**
     * 加载更多
     */
    @Override
    public void setOnLoadMoreListener() {
        // Type 1 asks for the next page. finishLoad with a non-zero type is what stops this
        // spinner.
        getPresenter().initData(1,orderType);
    }


    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public SmartRefreshLayout setRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the root the base class returns, and the Unbinder is kept so that
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags means a recreated view will not load until its own initData sets
        // isInit again.
        unbinder.unbind();
        isInit = false;
        isLoad = false;
    }

    @Override
    public boolean showNoNetWork(int from) {
        return false;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Each call installs a new LinearLayoutManager, replacing any earlier one.
        mRvProductList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvProductList.setAdapter(adapter);
    }

    @Override
    public void setEmptyView() {
        // The empty view replaces the whole refresh layout. onLoadData makes the refresh layout
        // visible again.
        llEmptyCart.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    /**
     * 关闭上/下拉 动作
     */
    @Override
    public void finishLoad(int type) {
        // 0 matches the type used for refresh; any other value is treated as load-more.
        if (type == 0) {
            mRefreshLayout.finishRefresh();
        } else {
            mRefreshLayout.finishLoadMore();
        }
    }

    /**
     * 下拉加载无更多数据
     */
    @Override
    public void finishnodata() {
        // Marks the list as exhausted so the footer stops triggering load-more.
        mRefreshLayout.setNoMoreData(true);
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }
}
