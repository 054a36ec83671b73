/*
 * Shows one tab of an order list: a refreshable RecyclerView with an empty-state panel, filtered
 * by an order type read from the fragment arguments. Views are bound in onCreateView and released
 * in onDestroyView. initData reads the type and registers the presenter for events. Each refresh,
 * load-more and resume calls the presenter's initData with a load type of 0 or 1 plus the order
 * type. The presenter answers through setAdapter, setEmptyView, finishLoad and finishnodata.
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
import cn.com.garbera.mrm.mvp.module.order.presenter.AgricultrualProductOrderCommonPresenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.galnovex.ykly.R;

public class DestinationProductOrderFragment extends BaseRefreshFragment<AgricultrualProductOrderCommonPresenter> implements AgricultrualProductOrderCommonContract.View {

    RecyclerView mRvProductList;

    SmartRefreshLayout mRefreshLayout;
    Unbinder unbinder;
    LinearLayout llEmptyCart;
    TextView tv_empty_text;

    protected boolean isInit = false;
    protected boolean isLoad = false;
    /**
     * Order type taken from the arguments and passed with every presenter request.
     */
    private int orderType;
    NestedScrollView scrollview;
    View view_title_line;

    @Override
    public boolean showNoNetWork(int requestCode) {
        return false;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_farm_orderlist, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tv_empty_text.setText(ResUtil.getString(R.string.label_no_data_order));
        setEnableLoadMore(true);
        // Expects arguments to be set, as newInstance and getInstance do. A bundle lacking
        // Constant.ORDER_TYPE gives 0.
        orderType = getArguments().getInt(Constant.ORDER_TYPE);
        isInit = true;
        getPresenter().registerRxbus();

        // 滚动后显示标题分隔线
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // A scrollY of 0 means the content is at its top, so the divider is hidden only
                // there and any downward offset shows it.
                if (scrollY <= 0) {
                    view_title_line.setVisibility(View.GONE);
                } else {
                    view_title_line.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void isCanLoadData() {
        if (!isInit) {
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
     * Hides the empty panel and shows the list before requesting the first page, undoing an
     * earlier setEmptyView so a new result can appear.
     */
    public void onLoadData() {
        llEmptyCart.setVisibility(View.GONE);
        mRefreshLayout.setVisibility(View.VISIBLE);
        // Load type 0 is the refresh path, and finishLoad treats it that way.
        getPresenter().initData(0, orderType);
    }


    public static DestinationProductOrderFragment newInstance(int orderType) {
        DestinationProductOrderFragment fragment = new DestinationProductOrderFragment();
        Bundle args = new Bundle();
        args.putInt(Constant.ORDER_TYPE, orderType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses the given bundle as-is, so the caller must put Constant.ORDER_TYPE into it for initData
     * to read the right type.
     */
    public static DestinationProductOrderFragment getInstance(Bundle bundle) {
        DestinationProductOrderFragment commSearchFragment = new DestinationProductOrderFragment();
        commSearchFragment.setArguments(bundle);
        return commSearchFragment;
    }


    @Override
    public AgricultrualProductOrderCommonPresenter obtainPresenter() {
        return new AgricultrualProductOrderCommonPresenter();
    }


    @Override
    public void setOnRefreshListener() {
        getPresenter().initData(0, orderType);
    }

    @Override

    public void setOnLoadMoreListener() {
        // Load type 1 asks for the next page. finishLoad then ends the load-more animation rather
        // than the refresh.
        getPresenter().initData(1, orderType);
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class builds the content view. The Unbinder is kept so
        // onDestroyView can release the same views.
        unbinder = ButterKnife.bind(this, contentView);

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws if called twice, so it must pair with one bind per created view. The flags
        // are reset so a rebuilt view starts uninitialised.
        unbinder.unbind();
        isInit = false;
        isLoad = false;
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        // A new layout manager is set on each call, so calling this again replaces the layout
        // manager and the adapter together.
        mRvProductList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvProductList.setAdapter(adapter);
    }

    @Override
    public void setEmptyView() {
        llEmptyCart.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void finishLoad(int loadType) {
        if (loadType == 0) { // 刷新完成
            mRefreshLayout.finishRefresh();
        } else { // 加载更多完成
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        // Reloads from the first page every time the fragment resumes.
        onLoadData();
    }

    @Override
    public void finishnodata() {
        // Marks the list as exhausted so further load-more gestures stop requesting pages.
        mRefreshLayout.setNoMoreData(true);
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }


}
