/*
 * Shows destination-shop search results as a two-column product grid under three sort tabs, with a
 * second two-column grid of recommendations, a not-found message, a no-more footer and a
 * jump-to-top button, all inside a pull-to-refresh container. The host feeds data in through
 * searchResult, notSearchResult, recommendResult and notRecommendResult, and each of these first
 * ends any running refresh or load-more. Tab changes go out through the SearchResultTabSelect
 * callback. Pull and load-more gestures go out through the listeners from setRefrestListener and
 * setLoadMoreListener. priceState and isRestTab carry the price tab's sort direction and whether
 * restTab should move the selection back to the first tab.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationSearchResultBean;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DestinationSearchResultView extends FrameLayout {

    @BindView(R.id.tablayout)
    TabLayout mTabLayout;

    @BindView(R.id.search_result_scrollview)
    NestedScrollView mNestedScrollView;

    @BindView(R.id.search_result_recycler)
    RecyclerView mSearchResultRecycler;

    @BindView(R.id.search_result_recommend_text)
    TextView mRecommendText;

    @BindView(R.id.search_result_recommend_recycler)
    RecyclerView mRecommendRecycler;

    @BindView(R.id.not_search_layout)
    LinearLayout mNotResultLayout;

    @BindView(R.id.not_search)
    TextView mNotResultText;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.go_top)
    ImageView mGoTop;

    @BindView(R.id.not_more_layout)
    LinearLayout mNotMoreLayout;

    private Context mContext;

    /**
     * Backing list of the result grid. searchResult edits it in place, and the item click reads
     * from it by position.
     */
    private List<DestinationSearchResultBean.ListBean.ProductListBean> mSearchList;

    BaseQuickAdapter mSearchAdapter;

    /**
     * Backing list of the recommendation grid, replaced whole by recommendResult.
     */
    private List<DestinationSearchResultBean.ListBean.RecommendListBean> mRecommendList;

    BaseQuickAdapter mRecommendAdapter;

    private OnRefreshListener mOnRefreshListener;

    private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * Price tab sort direction: 0 when unsorted, 1 after price(1) with the high icon, 2 after
     * price(2) with the low icon.
     */
    private  int priceState;

    /**
     * Becomes true once a tab has sent a sort request, which lets restTab act. tabSelect also
     * reads a true value as a sign to skip its own price(1), because onTabSelected is about to
     * send it.
     */
    private boolean isRestTab;

    public DestinationSearchResultView(@NonNull Context context) {
        super(context);
        mContext = context;
        init();
    }

    public DestinationSearchResultView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init(){
        // View.inflate with this as root attaches the layout to this FrameLayout, so binding
        // against the returned view fills the @BindView fields.
        View view = View.inflate(mContext, R.layout.destination_search_result, this);
        ButterKnife.bind(this, view);

        mSearchList = new ArrayList<>();
        mRecommendList = new ArrayList<>();

        // The tabs are added before the listener is attached, so the automatic selection of the
        // first tab on the first addTab sends no sort request.
        mTabLayout.addTab(mTabLayout.newTab().setText("综合"));
        mTabLayout.addTab(mTabLayout.newTab().setText("销量"));
        // The third tab uses a custom layout holding the price text and arrow icon that tabSelect
        // and onTabUnselected restyle.
        mTabLayout.addTab(mTabLayout.newTab().setCustomView(R.layout.search_result_tab));

        mTabLayout.setOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()){
                    case 0:
                        mSearchResultTabSelect.synthesize();
                        isRestTab = true;
                        break;
                    case 1:
                        mSearchResultTabSelect.sales();
                        isRestTab = true;
                        break;
                    // isRestTab is set first, so tabSelect only clears the flag and does not call
                    // price(1) itself. Trace: priceState is 0 after the reset in onTabUnselected,
                    // tabSelect moves it to 1 and sets isRestTab false, then the single price(1)
                    // below goes out and isRestTab is true again.
                    case 2:
                        isRestTab = true;
                        tabSelect(tab);
                        mSearchResultTabSelect.price(1);
                        isRestTab = true;
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the price tab resets its direction to 0 and restores the neutral colour
                // and icon, so coming back to it starts again with price(1).
                if(tab.getPosition() == 2){
                    priceState = 0;
                    View customView = tab.getCustomView();
                    TextView text = customView.findViewById(R.id.price_tab_item_text);
                    ImageView icon = customView.findViewById(R.id.price_tab_item_icon);
                    text.setTextColor(getResources().getColor(com.garbera.pay.R.color.text_color_333333));
                    icon.setImageResource(R.drawable.price_normal);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                tabSelect(tab);
            }
        });

        mSearchResultRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        mSearchAdapter = new BaseQuickAdapter<DestinationSearchResultBean.ListBean.ProductListBean, BaseViewHolder>(R.layout.destination_search_item, mSearchList){

            @Override
            protected void convert(BaseViewHolder helper, DestinationSearchResultBean.ListBean.ProductListBean item) {
                // The name is the tag prefix built by CommonTouristUtil, with the product name
                // appended in the dark text colour.
                SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(mContext,item.getProduct_tag());
                builder.append(item.getName()).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                helper.setText(R.id.youlike_name, builder.create());
                GlideUtils.loadDirectionRound(true, true, false, false, helper.getView(R.id.youlike_image), item.getDefault_image_url(),
                        com.garbera.pay.R.drawable.root_logo_placeholder_square, (int) getResources().getDimension(com.garbera.pay.R.dimen.px10));
                helper.setText(R.id.youlike_discounted_price, "¥" + CommonUtils.getPriceValue(item.getMin_out_price()));
                TextView price = helper.getView(R.id.youlike_price);
                // The strike-through flag is OR-ed into the existing paint flags, so setting it
                // again on every bind leaves them unchanged.
                price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The crossed-out tagging price shows only when DoubleUtil.showSecondPrice accepts
                // the pair. Otherwise it turns INVISIBLE rather than GONE, so the cell keeps the
                // same height as cells that show it.
                if (DoubleUtil.showSecondPrice(item.getMin_out_price(), item.getMin_tagging_price())) {
                    price.setVisibility(View.VISIBLE);
                    price.setText("¥" + CommonUtils.getPriceValue(item.getMin_tagging_price()));
                } else {
                    price.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The clicked position indexes mSearchList, the same list searchResult fills, and that
        // item's id goes to the product detail route as pro_id.
        mSearchAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                    .withString("pro_id", mSearchList.get(position).getId())
                    .navigation();
        }));
        mSearchResultRecycler.setNestedScrollingEnabled(false);
        mSearchResultRecycler.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10), false));
        mSearchResultRecycler.setAdapter(mSearchAdapter);

        mRecommendRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Recommendation cells use the same item layout and binding steps as result cells, read
        // from RecommendListBean instead.
        mRecommendAdapter = new BaseQuickAdapter<DestinationSearchResultBean.ListBean.RecommendListBean, BaseViewHolder>(R.layout.destination_search_item, mRecommendList){

            @Override
            protected void convert(BaseViewHolder helper, DestinationSearchResultBean.ListBean.RecommendListBean item) {
                SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(mContext,item.getProduct_tag());
                builder.append(item.getName()).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                helper.setText(R.id.youlike_name, builder.create());
                GlideUtils.loadDirectionRound(true, true, false, false, helper.getView(R.id.youlike_image), item.getDefault_image_url(),
                        com.garbera.pay.R.drawable.root_logo_placeholder_square, (int) getResources().getDimension(com.garbera.pay.R.dimen.px10));
                helper.setText(R.id.youlike_discounted_price, "¥" + CommonUtils.getPriceValue(item.getMin_out_price()));
                TextView price = helper.getView(R.id.youlike_price);
                price.getPaint().setFlags(price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (DoubleUtil.showSecondPrice(item.getMin_out_price(), item.getMin_tagging_price())) {
                    price.setVisibility(View.VISIBLE);
                    price.setText("¥" + CommonUtils.getPriceValue(item.getMin_tagging_price()));
                } else {
                    price.setVisibility(View.INVISIBLE);
                }
            }
        };
        // The position here indexes mRecommendList, which recommendResult refills.
        mRecommendAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                    .withString("pro_id", mRecommendList.get(position).getId())
                    .navigation();
        }));
        mRecommendRecycler.setNestedScrollingEnabled(false);
        mRecommendRecycler.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10), false));
        mRecommendRecycler.setAdapter(mRecommendAdapter);

        // The go-top button shows once scrollY passes twice DensityUtils.getDensityHeight(). If
        // that returns 1920, the button appears past 3840 px and hides again at or below it.
        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if(scrollY > DensityUtils.getDensityHeight() * 2){
                mGoTop.setVisibility(VISIBLE);
            }else {
                mGoTop.setVisibility(GONE);
            }
        });

        mGoTop.setOnClickListener(v -> {
            // FOCUS_UP makes fullScroll jump the scroll view to its top.
            mNestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
        });

        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is turned back on before delegating, because notSearchResult turns it off
            // when a page comes back empty.
            mSmartRefreshLayout.setEnableLoadMore(true);
            mOnRefreshListener.onRefresh(refreshLayout);
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> mOnLoadMoreListener.onLoadMore(refreshLayout));
    }

    /**
     * Advances the price tab through its directions and highlights it; other positions are
     * ignored. From 0 it goes to 1 and calls price(1), unless isRestTab is true, in which case it
     * only clears the flag. State 1 goes to 2 with price(2), and state 2 goes back to 1 with
     * price(1), each time setting isRestTab.
     */
    private void tabSelect(TabLayout.Tab tab){
        if(tab.getPosition() == 2){
            View customView = tab.getCustomView();
            TextView text = customView.findViewById(R.id.price_tab_item_text);
            ImageView icon = customView.findViewById(R.id.price_tab_item_icon);
            text.setTextColor(getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
            if(priceState == 0){
                priceState = 1;
                icon.setImageResource(R.drawable.price_hight);
                if(isRestTab){
                    isRestTab = false;
                }else {
                    mSearchResultTabSelect.price(1);
                    isRestTab = true;
                }
            }else if(priceState == 1){
                priceState = 2;
                icon.setImageResource(R.drawable.price_low);
                mSearchResultTabSelect.price(2);
                isRestTab = true;
            }else if(priceState == 2){
                priceState = 1;
                icon.setImageResource(R.drawable.price_hight);
                mSearchResultTabSelect.price(1);
                isRestTab = true;
            }
        }
    }

    /**
     * Shows the result grid and tabs and hides the not-found and no-more views. Page 1 or lower
     * replaces the list and re-enables load-more. A higher page appends, so page 2 with 10 items
     * after 20 leaves 30 cells.
     */
    public void searchResult(List<DestinationSearchResultBean.ListBean.ProductListBean> list, int nowPage){
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mSearchResultRecycler.setVisibility(VISIBLE);
        mNotMoreLayout.setVisibility(GONE);
        mTabLayout.setVisibility(VISIBLE);
        mNotResultLayout.setVisibility(GONE);
        if(nowPage > 1){
            mSearchList.addAll(list);
        }else {
            mSmartRefreshLayout.setEnableLoadMore(true);
            mSearchList.clear();
            mSearchList.addAll(list);
        }
        mSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Turns load-more off and shows the no-more footer for a page with no results. Only on page 1
     * or lower are the tabs and grid hidden and the not-found text shown with key appended. An
     * empty page 3 keeps the items already loaded.
     */
    public void notSearchResult(String key, int nowPage){
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.setEnableLoadMore(false);
        mNotMoreLayout.setVisibility(VISIBLE);
        if(nowPage <= 1){
            mTabLayout.setVisibility(GONE);
            mSearchResultRecycler.setVisibility(GONE);
            mNotResultLayout.setVisibility(VISIBLE);
            mNotResultText.setText("抱歉，未搜索到与" + key);
        }
    }

    /**
     * Shows the recommendation grid and its heading and replaces the whole list; there is no
     * paging here.
     */
    public void recommendResult(List<DestinationSearchResultBean.ListBean.RecommendListBean> list){
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mRecommendRecycler.setVisibility(VISIBLE);
        mRecommendText.setVisibility(VISIBLE);
        mRecommendList.clear();
        mRecommendList.addAll(list);
        mRecommendAdapter.notifyDataSetChanged();
    }

    /**
     * Hides the recommendation heading and grid but leaves mRecommendList as it was.
     */
    public void notRecommendResult(){
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
        mRecommendText.setVisibility(GONE);
        mRecommendRecycler.setVisibility(GONE);
    }

    /**
     * Hides every content section, including the tabs and both grids, without clearing their
     * lists. A later searchResult or recommendResult makes its part visible again.
     */
    public void viewClose(){
        mNotMoreLayout.setVisibility(GONE);
        mTabLayout.setVisibility(GONE);
        mNotResultLayout.setVisibility(GONE);
        mSearchResultRecycler.setVisibility(GONE);
        mRecommendText.setVisibility(GONE);
        mRecommendRecycler.setVisibility(GONE);
    }

    /**
     * Receives the sort requests and must be set before any tab is tapped.
     */
    SearchResultTabSelect mSearchResultTabSelect;

    /**
     * synthesize and sales come from the first two tabs. price gets 1 or 2 from the price tab's
     * direction as tracked in priceState.
     */
    public interface SearchResultTabSelect{

        void synthesize();

        void sales();

        void price(int sort);
    }

    public void setSearchResyltTabSelect(DestinationSearchResultView.SearchResultTabSelect searchResultTabSelect) {
        mSearchResultTabSelect = searchResultTabSelect;
    }

    public void setRefrestListener(OnRefreshListener listener){
        mOnRefreshListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener){
        mOnLoadMoreListener = listener;
    }

    /**
     * Selects the first tab only after some tab has sent a sort request. From the price or sales
     * tab this calls synthesize, and from the price tab it also resets its state through
     * onTabUnselected. If the first tab is already selected, only onTabReselected runs, which does
     * nothing for it.
     */
    public void restTab(){
        if(isRestTab){
            mTabLayout.getTabAt(0).select();
        }
    }
}
