/*
 * Shows a searchable, filterable hotel result list whose rows come from an adapter that
 * HotelListNewPresenter supplies through setContentList. The activity offsets the search box below
 * the status bar and pauses Glide image loads while the list scrolls. It shows a back-to-top
 * button once the list is scrolled deep, and turns pull-to-refresh and load-more gestures into
 * presenter requests typed 0 and 1. Clicks on the title, the search field and the selector bar go
 * to the presenter, which drives the popups, the dimming background and selector highlighting back
 * through the view-contract methods. Both the launch intent and any later new intent go to
 * presenter.init.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelListNewContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.HotelListNewPresenter;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;

import java.util.List;

public class HotelListNewActivity extends BaseActivity<HotelListNewPresenter> implements HotelListNewContract.View {

    TextView tvTitleSearch;
    TextView tvTitleStartDate;
    TextView tvTitleEndDate;

    RecyclerView rvContent;
    /**
     * Set only by setContentList; until then onScrolled skips the back-to-top check.
     */
    LinearLayoutManager rvContent_linearLayoutManager;
    SmartRefreshLayout smartRefreshLayout;

    LinearLayout search_box;
    LinearLayout llSelectorWrap;
    //区域选择框
    ImageView ivSelectorArea;
    TextView tvSelectorArea;
    //价格选择框
    ImageView ivSelectorPrice;
    TextView tvSelectorPrice;
    //排序选择框
    ImageView ivSelectorSort;
    TextView tvSelectorSort;
    //更多选择框
    ImageView ivSelectorMore;
    TextView tvSelectorMore;

    /**
     * Hidden until the first visible row reaches index 10; clicking it calls scrollToTop.
     */
    ImageView ivToTop;

    View ivShape;

    /**
     * Overlay shown and hidden by showBg. A tap on it, handled in onViewClicked, asks the
     * presenter to close every popup.
     */
    View viewBg;


    RelativeLayout rlNoSearchData;


    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this,true);
        return R.layout.activity_hotellistnew;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // Adds the status-bar height to the search box's top margin. For example, a top margin
            // of 8 with a status bar of 24 becomes 32, so the box sits below the status bar.
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) search_box.getLayoutParams();
            mlp.setMargins(mlp.leftMargin, mlp.topMargin + QMUIStatusBarHelper.getStatusbarHeight(this)
                    , mlp.rightMargin, mlp.bottomMargin);
            // The setup is wrapped so that a failure here is only logged, and the refresh
            // listeners below are still installed.
            rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    try {
                        //停止滑动时才加载图片
                        if (!isDestroyed()) {
                            // Glide requests for this context resume only when the list is idle
                            // and stay paused while it is dragged or flung. Once the activity is
                            // destroyed, they are paused whatever the scroll state.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                Glide.with(recyclerView.getContext()).resumeRequests();
                            } else {
                                Glide.with(recyclerView.getContext()).pauseRequests();
                            }
                        } else {
                            Glide.with(recyclerView.getContext()).pauseRequests();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    int position = 0;
                    try {
                        if (rvContent_linearLayoutManager != null) {
                            position = rvContent_linearLayoutManager.findFirstVisibleItemPosition();
                            // Example: with the first visible row at index 12 the arrow shows; at
                            // index 9 it hides.
                            if (position >= 10) {
                                ivToTop.setVisibility(View.VISIBLE);
                            } else {
                                ivToTop.setVisibility(View.GONE);
                            }
                        }
                        // Logs every scroll event with its deltas and the first visible position,
                        // which stays 0 when no layout manager is set.
                        Log.d(TAG, "onScrolled() called with:  dx = [" + dx + "], dy = [" + dy + "]  /position " + position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Type 0 means refresh and 1 means load more, the same codes that
                // finishRefreshLoadMore uses to stop the matching indicator.
                getPresenter().getHotelList(0, false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                getPresenter().getHotelList(1, false);
            }
        });

        // Called last, after the listeners exist, so the presenter can set the adapter and start
        // loading against a ready view.
        getPresenter().init(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to an existing instance reinitialises the presenter with that
        // intent instead of the one that launched the activity.
        getPresenter().init(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public HotelListNewPresenter obtainPresenter() {
        return new HotelListNewPresenter();
    }

    @Override
    public void setSearchKeyword(String keyword) {
        // A null keyword shows an empty title instead of the text "null".
        tvTitleSearch.setText(keyword==null?"":keyword);
    }

    @Override
    public void setDates(String startDate, String endDate) {
        // Drops the first five characters, so a value in yyyy-MM-dd form shows as MM-dd. A null,
        // empty or five-character value leaves the previous text in place.
        if (!TextUtils.isEmpty(startDate) && startDate.length() > 5) {
            tvTitleStartDate.setText(startDate.substring(5));
        }
        if (!TextUtils.isEmpty(endDate) && endDate.length() > 5) {
            tvTitleEndDate.setText(endDate.substring(5));
        }
    }



    @Override
    public void setContentList(RecyclerView.Adapter adapter) {
        // A new layout manager is made on each call and stored, so onScrolled reads positions from
        // the one actually attached.
        rvContent_linearLayoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(rvContent_linearLayoutManager);
        rvContent.setAdapter(adapter);
    }

    @Override
    public void finishRefreshLoadMore(int type) {
        // Any type other than 0 or 1 stops neither indicator.
        if (type == 0) { //刷新
            smartRefreshLayout.finishRefresh();
        } else if (type == 1) { //加载更多
            smartRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setEnableLoadMore(boolean enableLoadMore) {
        smartRefreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void setSelectedPosition(List<Integer> selectedPosition) {
        //全部重置为未选中状态
        tvSelectorArea.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
        ivSelectorArea.setImageResource(R.drawable.signdown);

        tvSelectorPrice.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
        ivSelectorPrice.setImageResource(R.drawable.signdown);

        tvSelectorMore.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
        ivSelectorMore.setImageResource(R.drawable.signdown);

        // Codes 1, 2 and 3 highlight area, price and more respectively. Other codes are ignored,
        // and repeats just reapply the same style. Example: [1, 3] highlights area and more and
        // leaves price in the default style.
        if (selectedPosition != null && selectedPosition.size() > 0) {
            for (Integer integer : selectedPosition) {
                switch (integer) {
                    case 1:
                        tvSelectorArea.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                        ivSelectorArea.setImageResource(R.drawable.maincolordownsign);
                        break;
                    case 2:
                        tvSelectorPrice.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                        ivSelectorPrice.setImageResource(R.drawable.maincolordownsign);
                        break;
                    case 3:
                        tvSelectorMore.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                        ivSelectorMore.setImageResource(R.drawable.maincolordownsign);
                        break;
                }
            }
        }

    }


    @Override
    public void showBg(boolean isShow) {
        if(isShow){
            viewBg.setVisibility(View.VISIBLE);
        }else{
            viewBg.setVisibility(View.GONE);
        }
    }
    @Override
    public void showNoDataView(boolean isShow) {
        if(isShow){
            // Swaps the refresh layout and the empty-result view so that exactly one of them is
            // visible.
            smartRefreshLayout.setVisibility(View.GONE);
            rlNoSearchData.setVisibility(View.VISIBLE);
        }else{
            smartRefreshLayout.setVisibility(View.VISIBLE);
            rlNoSearchData.setVisibility(View.GONE);
        }
    }

    @Override
    public void scrollToTop() {
        try{
            // Jumps to the first row without animation; any exception is only logged.
            rvContent.scrollToPosition(0);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public boolean showNoNetWork(int netType) {
        return false;
    }

    @Override
    public void setRecomList(RecyclerView.Adapter adapter) {
    }

    @Override
    public void showNoMoreView(boolean isShow,RecyclerView.Adapter adapter) {
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void onViewClicked(View view) {
        // The five date-related title ids all open the date picker. The four selector popups are
        // given llSelectorWrap as their anchor view.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ivTitleDonwArrow:
            case R.id.tvTitleStartDate:
            case R.id.tvTitleEndDate:
            case R.id.tvTitleLi:
            case R.id.tvTitleQi:
                getPresenter().toDatePickerActivity();
                break;
            case R.id.cl_hotel_search:
                getPresenter().toHotAreaPage();
                break;
            case R.id.llSelectorArea:
                //显示区域的筛选弹框
                getPresenter().showAreaPop(llSelectorWrap);
                break;
            case R.id.llSelectorPrice:
                //显示价格筛选弹框
                getPresenter().showPricePop(llSelectorWrap);
                break;
            case R.id.llSelectorSort:
                //显示排序筛选弹框
                getPresenter().showSortPop(llSelectorWrap);
                break;
            case R.id.llSelectorMore:
                //显示更多筛选弹框
                getPresenter().showMorePop(llSelectorWrap);
                break;
            case R.id.viewBg:
                //关闭所有弹框
                getPresenter().closeAllPop();
                break;
            case R.id.ivToTop:
                //滑动到头部
                scrollToTop();
                break;
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request code, leaving the presenter to decide how
        // to apply it.
        getPresenter().onActivityResutl(requestCode,resultCode,data);
    }

}
