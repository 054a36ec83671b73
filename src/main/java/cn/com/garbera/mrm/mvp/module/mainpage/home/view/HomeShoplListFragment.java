/*
 * Shows shop products in a two-column staggered grid and loads them page by page through the
 * presenter. refreshPage asks for page 1 when the fragment resumes with a true flag or when the
 * presenter calls doRefreshPage. setPageList stores the returned page index, replaces the list for
 * page 1 or appends for later pages, and sets enableLoadMore. The scroll listener asks for the
 * next page once the last item's bottom meets the list's bottom. Every scroll also calls the
 * parent fragment's startHideAnim, so this fragment must be a child of HomeNewFragment, or the
 * cast fails.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import cn.com.garbera.basecoremodel.base.BaseFragment;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.HomeNewShopListBean;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeShopListContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.presenter.HomeShopistPresenter;
import cn.com.garbera.mrm.mvp.weight.FullyStaggeredGridLayoutManager;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HomeShoplListFragment extends BaseFragment<HomeShopistPresenter> implements HomeShopListContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private BaseQuickAdapter mNewAdapter;
    private View mRootView;
    /**
     * Page index taken from the last server response; it is 0 until the first page arrives, so
     * currentPage + 1 requests page 1.
     */
    private int currentPage = 0;
    /**
     * True only while the last response's page index is below its total page count.
     */
    boolean enableLoadMore = false;
    /**
     * Backs mNewAdapter directly, so every change here must be followed by a matching notify call.
     */
    private List<HomeNewShopListBean.ListBean> dataList = new ArrayList<>();

    @Override
    public HomeShopistPresenter obtainPresenter() {
        return new HomeShopistPresenter();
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
    public void onFragmentResume(boolean b) {
        super.onFragmentResume(b);
        if (b) {
            refreshPage();
        }
    }

    private void initPageView() {
        FullyStaggeredGridLayoutManager manager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // With gap handling off, the layout manager does not rebalance columns itself, so
        // onScrollStateChanged triggers that by hand.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRvList.setLayoutManager(manager);
        mRvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Each scroll tick calls startHideAnim on the parent HomeNewFragment.
                super.onScrolled(recyclerView, dx, dy);
                ((HomeNewFragment) getParentFragment()).startHideAnim();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Two slots, one per span, to receive each column's first completely visible
                // position.
                int[] firstVisibleItemPositions = new int[2];
                manager.findFirstCompletelyVisibleItemPositions(firstVisibleItemPositions);

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops with position 1 as the first fully visible item in
                    // either column, near the top of the list, the span assignments are recomputed
                    // so the two columns line up again.
                    if (firstVisibleItemPositions[0] == 1 || firstVisibleItemPositions[1] == 1) {
                        manager.invalidateSpanAssignments();
                    }
                }

                // The last attached child is taken as the bottom-most item; with no children the
                // method returns before checking for more pages.
                View lastView = recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1);
                if (lastView == null) {
                    return;
                }
                int lastPosition = recyclerView.getLayoutManager().getPosition(lastView);
                int bottom = lastView.getBottom();
                int recyclerViewBottom = recyclerView.getBottom() - recyclerView.getPaddingBottom();
                int lastItemPosition = recyclerView.getLayoutManager().getItemCount() - 1;
                // Both the pixel match and the adapter position must hold. For example, with 20
                // items a next-page request fires only when position 19 is shown and its bottom
                // equals the list's bottom minus its bottom padding.
                if (bottom == recyclerViewBottom && lastPosition == lastItemPosition) {
                    if (enableLoadMore) {
                        getPresenter().getListData(currentPage + 1);
                    }
                }
            }
        });
        mNewAdapter = new BaseQuickAdapter<HomeNewShopListBean.ListBean, BaseViewHolder>(R.layout.layout_item_home_shop, dataList) {
            @Override
            protected void convert(BaseViewHolder helper, HomeNewShopListBean.ListBean item) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.rl_content).getLayoutParams();
                // Positions 0 and 1 form the first row of the two columns and get the px20 top
                // margin; all other cards get px0.
                if (helper.getAdapterPosition() != 0 && helper.getAdapterPosition() != 1) {
                    layoutParams.topMargin = (int) ResUtil.getDimension(com.garbera.pay.R.dimen.px0);
                } else {
                    layoutParams.topMargin = (int) ResUtil.getDimension(com.garbera.pay.R.dimen.px20);
                }
                helper.getView(R.id.rl_content).setLayoutParams(layoutParams);

                GlideUtils.loadDirectionRound(true, true, false, false, (ImageView) helper.getView(R.id.iv_img), item.getDefault_image_url(), com.garbera.pay.R.drawable.root_logo_placeholder_square, (int) ResUtil.getDimension(com.garbera.pay.R.dimen.px10));
                //标题拼接
                SpannableStringUtils.Builder stringUtils = CommonTouristUtil.getProductTagTitle(mContext, item.getProduct_tag());
                // The name follows any tag text from CommonTouristUtil, colored in the dark text
                // color.
                stringUtils.append(item.getName()).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                helper.setText(com.garbera.pay.R.id.tv_title, stringUtils.create());

                // The yen sign is drawn at 0.75 size and the price at full size, both bold in the
                // logo color.
                SpannableStringUtils.Builder priceUtils = SpannableStringUtils.getBuilder("\u00A5", mContext)
                        .setProportion(0.75f)
                        .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color))
                        .setBold()
                        .append(CommonUtils.getPriceValue(item.getMin_out_price()))
                        .setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color))
                        .setProportion(1)
                        .setBold();

                // When DoubleUtil.showSecondPrice returns true, the tagging price is appended
                // after two spaces in grey, struck through and at 0.75 size.
                if (DoubleUtil.showSecondPrice(item.getMin_out_price(), item.getMin_tagging_price())) {
                    priceUtils.append("  ")
                            .append("\u00A5" + CommonUtils.getPriceValue(item.getMin_tagging_price()))
                            .setForegroundColor(getResources().getColor(com.garbera.pay.R.color.text_color_999999))
                            .setStrikethrough()
                            .setProportion(0.75f);
                }
                helper.setText(R.id.tv_price, priceUtils.create());
            }

            @Override
            public void setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
                super.setOnItemClickListener(listener);
            }
        };
        // The product id comes from dataList at the clicked position and is passed as pro_id to
        // the destination route.
        mNewAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/garbera_shop/destination/DesMallProductDetailsActivity")
                .withString("pro_id", dataList.get(position).getId())
                .navigation());
        mRvList.setAdapter(mNewAdapter);
    }

    private void refreshPage() {
        currentPage = 0;
        // Asks for page 1. The list is replaced only when setPageList receives page index 1, so
        // old items stay on screen until then.
        getPresenter().getListData(currentPage + 1);
    }

    @Override
    public void setPageList(HomeNewShopListBean data) {
        // A null response changes nothing, so currentPage and enableLoadMore keep their previous
        // values.
        if(data==null){
            return;
        }
        currentPage = data.getPage_index();
        // For example, page index 2 with 3 total pages keeps loading on, and the next request asks
        // for page 3; page index 3 with 3 total pages turns it off.
        if (currentPage >= data.getTotal_page()) {
            enableLoadMore = false;
        } else {
            enableLoadMore = true;
        }
        // Page 1 always replaces the list and refreshes everything, even when the new list is
        // empty. A later page is appended only when it has items, and only the new range is
        // announced, starting at the old size.
        if (currentPage == 1) {
            dataList.clear();
            if (!ListUtil.isEmpty(data.getList())) {
                dataList.addAll(data.getList());
            }
            mNewAdapter.notifyDataSetChanged();
        } else if (!ListUtil.isEmpty(data.getList())) {
            int start = dataList.size();
            dataList.addAll(start, data.getList());
            mNewAdapter.notifyItemRangeInserted(start, data.getList().size());
        }
    }

    @Override
    public void doRefreshPage() {
        refreshPage();
    }

    @Override
    public void goTop() {
        // Jumps to the first item at once, then stops any nested scroll still running.
        mRvList.scrollToPosition(0);
        mRvList.stopNestedScroll();
    }

    @Override
    public boolean showNoNetWork(int expCode) {
        return false;
    }
}
