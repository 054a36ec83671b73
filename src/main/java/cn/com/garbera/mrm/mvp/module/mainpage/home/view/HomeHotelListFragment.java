/*
 * Shows hotels in a two-column staggered grid, loading them page by page through the presenter.
 * The first resume requests page 1, and the presenter answers through setPageList. A page index of
 * 1 replaces the adapter data and any other index appends to it. A scroll listener requests the
 * next page when the last item sits flush with the list's bottom and more pages remain. Tapping an
 * item opens the hotel detail screen by route, and goTop scrolls back to the first item.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.mrm.mvp.bean.HotelListNewBean;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeHotelListAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeHotelListContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.presenter.HomeHotelListPresenter;
import cn.com.garbera.mrm.mvp.weight.FullyStaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.R;

import java.util.ArrayList;

public class HomeHotelListFragment extends BaseFragment<HomeHotelListPresenter> implements HomeHotelListContract.View, HomeHotelListAdapter.OnItemClickListener {

     /**
      * Bound from R.id.rv_list by HomeHotelListFragment_ViewBinding.
      */
     RecyclerView mRvList;

     private HomeHotelListAdapter mAdapter;

     /**
      * Holds the page index last reported by the presenter; it is 0 before any page arrives and
      * after refreshPage.
      */
     private int currentPage = 0;

     /**
      * True only while the last received page index is below the total page count.
      */
     boolean enableLoadMore = false;

     private View mRootView;

    @Override
    public HomeHotelListPresenter obtainPresenter() {
        return new HomeHotelListPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_city_list, container, false);
        return mRootView;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initPageView();
        getPresenter().registerRxBus();
    }

    @Override
    public void onFragmentResume(boolean firstResume) {
        super.onFragmentResume(firstResume);
        // Only the first resume loads data, so returning to the fragment keeps the list and its
        // scroll position.
        if (firstResume) {
            refreshPage();
        }
    }

    private void initPageView() {
        FullyStaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2, FullyStaggeredGridLayoutManager.VERTICAL);
        // With GAP_HANDLING_NONE, items are not moved between columns to fill gaps, so span
        // assignments are reset by hand below.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRvList.setLayoutManager(layoutManager);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Every scroll in any direction asks the parent to start its hide animation, so the
            // parent fragment must be a HomeNewFragment for the cast to succeed.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                ((HomeNewFragment)getParentFragment()).startHideAnim();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Two slots, one per column, matching the span count of 2.
                int[] firstVisibleItems = new int[2];
                layoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItems);
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && (firstVisibleItems[0] == 1 || firstVisibleItems[1] == 1)) {
                    // 回到首行时重新计算列分配，避免出现空白错位
                    layoutManager.invalidateSpanAssignments();
                }
                // Takes the last child the layout manager has laid out, which may not be the last
                // adapter item.
                View lastChild = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if(lastChild == null) return; // not initialize yet
                int lastChildBottom = lastChild.getBottom();
                int recyclerBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastChild);

                // The next page loads only when all three conditions hold. For example, after
                // page_index 2 of total_page 5, reaching the end requests page 3.
                if (lastChildBottom == recyclerBottom && lastPosition == recyclerView.getLayoutManager().getItemCount() - 1 && enableLoadMore) {
                    getPresenter().getListData(currentPage + 1);
                }
            }
        });
        // The adapter starts empty, and items arrive only through setPageList.
        mAdapter = new HomeHotelListAdapter(getContext(), new ArrayList<HotelListNewBean.DataBean.ListBean>());
        mRvList.setAdapter(mAdapter);
        mAdapter.setListener(this);
    }

    @Override
    public void setPageList(HotelListNewBean.DataBean pageList) {
        // A null page leaves currentPage, enableLoadMore and the list unchanged.
        if (pageList == null)
            return;
        currentPage = pageList.getPage_index();
        // With page_index 3 and total_page 3, loading stops; with 2 of 3, it stays on. A
        // total_page of 0 also turns loading off.
        if (currentPage >= pageList.getTotal_page()) {
            enableLoadMore = false;
        } else {
            enableLoadMore = true;
        }
        // Page 1 replaces everything, so a refresh drops old items; later pages are appended after
        // the current last item.
        if(currentPage == 1) {
            mAdapter.setData(pageList.getList());
        } else {
            mAdapter.addData(mAdapter.getItemCount(), pageList.getList());
        }

    }

    @Override
    public void doRefreshPage() {
        refreshPage();
    }

    /**
     * Resetting to 0 makes the request ask for page 1; enableLoadMore keeps its old value until
     * the response arrives.
     */
    private void refreshPage() {
        currentPage = 0;
        getPresenter().getListData(currentPage + 1);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the adapter's current data. The hotel id is sent twice, as a string
        // under "hotel_id" and as an int under Constant.PRODUCT_ID.
        int productId = mAdapter.getData().get(position).getHotel_id();
        ARouter.getInstance()
                .build("/garbera_hotel/HotelDetailActivity")
                .withString("hotel_id", String.valueOf(productId))
                .withInt(Constant.PRODUCT_ID, productId)
                .navigation();
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        return false;
    }

    @Override
    public void goTop() {
        // The jump goes straight to item 0 without animation, and any nested scroll still in
        // progress is then stopped.
        mRvList.scrollToPosition(0);
        mRvList.stopNestedScroll();
    }
}
