/*
 * Shows the destination feed tab as a two-column staggered grid that is filled page by page
 * through the presenter. The first resume calls refreshPage, and each response reaches
 * setPageList. setPageList replaces the data for page 1, appends it for later pages, and decides
 * whether more pages may load. Scrolling asks the parent HomeNewFragment to run its hide
 * animation. Reaching the exact bottom of the last item requests the next page. Item taps go to
 * goDetail, which opens a detail screen chosen by trip type. mRvList is filled by
 * HomeCityListFragment_ViewBinding and must be set before initData.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.mrm.mvp.bean.DestinationListBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.view.ScenicAreaDetailActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeCityListAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeCityListContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.presenter.HomeCityListPresenter;
import cn.com.garbera.mrm.mvp.weight.FullyStaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.galnovex.ykly.R;

import org.jetbrains.annotations.NotNull;

/**
 * 首页目的地Tab
 */
public class HomeCityListFragment extends BaseFragment<HomeCityListPresenter> implements HomeCityListContract.View, OnLoadMoreListener, HomeCityListAdapter.OnItemClickListener {
    /**
     * Bound from rv_list by the generated binding; initPageView uses it, so binding must precede
     * initData.
     */
    RecyclerView mRvList;
    private View mRootView;
    //信息流适配器
    private HomeCityListAdapter mAdapter;
    //信息流目的地分页
    private int currentPage = 0;
    /**
     * Stays false until a response reports a page_index below total_page, so the scroll listener
     * loads nothing before the first page arrives.
     */
    boolean enableLoadMore = false;

    @NotNull
    @Override
    public HomeCityListPresenter obtainPresenter() {
        return new HomeCityListPresenter();
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_city_list, container, false);
        return mRootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initPageView();
        getPresenter().registerRxBus();
    }

    @Override
    public void onFragmentResume(boolean first) {
        super.onFragmentResume(first);
        // Only the first resume loads data; later resumes keep the list as it is.
        if (first) {
            refreshPage();
        }
    }

    /**
     * 初始化页面
     */
    private void initPageView() {
        FullyStaggeredGridLayoutManager mStaggeredGridLayoutManager =
                new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        //这句话是防止第一个图跳序
        mStaggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRvList.setLayoutManager(mStaggeredGridLayoutManager);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //RecycleView滑动监听
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ((HomeNewFragment) getParentFragment()).startHideAnim();
            }

            //RecycleView加载更多监听
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Sized 2 to match the two spans of the layout manager.
                int[] firstVisibleItems = new int[2];
                mStaggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                // When scrolling stops with item 1 as the first fully visible item in either
                // column, cached span assignments are cleared so the next layout re-balances the
                // columns.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)) {
                    mStaggeredGridLayoutManager.invalidateSpanAssignments();
                }

                // The last attached child is not always the last adapter item, so its adapter
                // position is checked below as well.
                final View lastItem = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastItem == null) {
                    return;
                }
                int lastItemBottom = lastItem.getBottom();
                // Usable bottom of the list. With bottom 1800 and bottom padding 20 this is 1780,
                // and loading needs the last item's bottom to equal 1780 exactly.
                int rvBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastItemPosition = recyclerView.getLayoutManager().getPosition(lastItem);

                if (lastItemBottom == rvBottom && lastItemPosition == recyclerView.getLayoutManager().getItemCount() - 1 && enableLoadMore) {
                    getPresenter().getListData(currentPage + 1);
                }
            }
        });

        mAdapter = new HomeCityListAdapter(getContext());
        mRvList.setAdapter(mAdapter);
        // With no item animator, appended or replaced items show at once.
        mRvList.setItemAnimator(null);
        mAdapter.setListener(this);
    }

    /**
     * 刷新页面
     */
    private void refreshPage() {
        // Reset before requesting page 1, so the response is treated as a fresh list and replaces
        // the data.
        currentPage = 0;
        getPresenter().getListData(currentPage + 1);
    }


    @Override
    public void setPageList(DestinationListBean.DataBean listBean) {
        if (listBean == null) {
            return;
        }
        Log.i(TAG, "setPageList: " + this.toString() + " / " + listBean);
        // The page index comes from the server response, not from the request that was sent.
        currentPage = listBean.getPage_index();
        // page_index 3 of total_page 3 turns loading off; 2 of 3 turns it on.
        if (currentPage >= listBean.getTotal_page()) {
            enableLoadMore = false;
        } else {
            enableLoadMore = true;
        }
        // Page 1 replaces the list; any other page is appended after the current last item.
        if (currentPage == 1) {
            mAdapter.replaceAll(listBean.getList());
        } else {
            mAdapter.addData(mAdapter.getItemCount(), listBean.getList());
        }
    }

    @Override
    public void finishLoadMoreError() {
    }

    @Override
    public void doRefreshPage() {
        refreshPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Requests the next page without checking enableLoadMore.
        getPresenter().getListData(currentPage + 1);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current data list directly.
        DestinationListBean.DataBean.ListBean listBean = mAdapter.getDataList().get(position);
        goDetail(view.getContext(), listBean.getTrip_type_id(), listBean.getProduct_id(), listBean.getOrg_id(), listBean.getLine_no());
    }

    /**
     * 跳转详情页
     */
    public static void goDetail(Context context, int trip_type_id, int product_id, String org_id, String line_no) {
        // Types 2, 5 and 6, and any type without a case, open nothing.
        switch (trip_type_id) {
            //组团游
            case 1:
            case 4:
                // This route passes line_no, not product_id, as the product id, with the trip type
                // as a string article_type.
                ARouter.getInstance().build("/garbera_grouptour/LineProductDetailActivity")
                        .withString(Constant.PRODUCT_ID, line_no)
                        .withString("article_type", String.valueOf(trip_type_id))
                        .navigation();
                break;
            //地接兑换券
            case 2:
                break;

            //小站
            case 5:
            case 6:
                break;

            //门票
            case 97:
                ScenicAreaDetailRequest bean = new ScenicAreaDetailRequest();
                // Coordinates are read from saved preferences as strings and passed through
                // unchanged.
                bean.setLatitude(PreferenceUtil.getPreString("home_latitude"));
                bean.setLongitude(PreferenceUtil.getPreString("home_longitude"));
                bean.setScenic_code(product_id + "");
                ScenicAreaDetailActivity.startActivity(context, bean);
                break;

            //酒店
            case 98:
                // product_id is sent twice, as the string hotel_id and as the int PRODUCT_ID.
                ARouter.getInstance().build("/garbera_hotel/HotelDetailActivity")
                        .withString("hotel_id", String.valueOf(product_id))
                        .withInt(Constant.PRODUCT_ID, product_id)
                        .withString(Constant.PRODUCT_ORG_ID, org_id)
                        .navigation();
                break;

            //单品
            case 99:
                ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                        .withString("pro_id", product_id + "")
                        .navigation();
                break;

            //签证
            case 96:
                //展示签证具体界面
                ARouter.getInstance().build("/garbera_visa/VisaDetailActivity")
                        .withString(Constant.PRODUCT_ID, String.valueOf(product_id))
                        .withString(Constant.PRODUCT_ORG_ID, org_id)
                        .navigation();
                break;
        }
    }

    @Override
    public void goTop() {
        // Jumps straight to the first item, then ends any nested scroll still running so the jump
        // is not carried on.
        mRvList.scrollToPosition(0);
        mRvList.stopNestedScroll();
    }

    @Override
    public boolean showNoNetWork(int errno) {
        return false;
    }
}
