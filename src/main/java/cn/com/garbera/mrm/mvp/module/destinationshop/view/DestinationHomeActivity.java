/*
 * Drives the destination-mall home screen: a banner, a four-column category grid, three product
 * grids and a cart badge, all inside one NestedScrollView. initData first builds each grid's
 * adapter over a list field, then asks the presenter for category and home data. The presenter
 * answers through the show and not callbacks, which refill those same lists in place and notify
 * the adapters, so the adapters must exist before any callback arrives. Scrolling fades the top
 * bar in over the banner's height and swaps its icons, and each resume asks again for the cart
 * count shown in the badge.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.image.GlideImageLoader;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.module.destinationshop.adapter.HomeSortAdapter;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.HomeAllSortBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.HomeSortBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.NewProductBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DestinationHomeContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.DestinationHomePresenter;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.GridSpacingItemDecoration;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:目的地商城首页
 */
public class DestinationHomeActivity extends BaseActivity<DestinationHomePresenter> implements DestinationHomeContract.View {

    /**
     * These view fields are assigned by DestinationHomeActivity_ViewBinding and set back to null
     * by its unbind.
     */
    ImageView mBack;
    ImageView mShoppingCart;
    TextView mTopSearch;
    Banner mBanner;
    RecyclerView mSortRecycler;
    ConstraintLayout mNewProductLinear;
    RecyclerView mNewProductRecycler;
    ConstraintLayout mRecommendationLinear;
    RecyclerView mRecommendationRecycler;
    ConstraintLayout mYouLikeLinear;
    RecyclerView mYouLikeRecycler;
    NestedScrollView mNestedScrollView;
    ImageView mGoTop;
    LinearLayout mTopBar;
    TextView mCartCount;
    View mTitleLine;

    /**
     * Kept in the same order as the banner images, so a banner click position indexes the matching
     * entry here.
     */
    List<AllBannerBean> mBannerList = new ArrayList<>();
    /**
     * Shared with HomeSortAdapter; showHomeSort clears and refills this same list rather than
     * assigning a new one, so the adapter keeps seeing the current data.
     */
    List<MultiItemEntity> mHomeSortBeans;
    BaseQuickAdapter mHomeSortAdapter;
    BaseQuickAdapter mNewProductAdapter;
    BaseQuickAdapter mRecommendAdapter;
    BaseQuickAdapter mYouLikeAdapter;
    /**
     * Starts at 1, and showYouLike adds one for each page it receives.
     */
    int mYouLikePage = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_destination_home;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts at alpha 0 so the banner shows through the top bar until the user scrolls.
        mTopBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
        mBack.setImageResource(R.drawable.destination_top_back);
        mShoppingCart.setImageResource(R.drawable.destionation_top_shop);
        // The fading scroll listener is installed only after the banner's first layout pass, so
        // the banner has a measured height by the time scrolling is handled.
        mBanner.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the observer first means later layout passes do not install the scroll
                // listener again.
                mBanner.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                mNestedScrollView.setOnScrollChangeListener(
                        (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                            // The height is read again on every scroll event, so a banner resize
                            // changes the fade range.
                            int height = mBanner.getHeight();
                            // Alpha grows linearly over the banner: with height 600, scrollY 300
                            // gives 300*255/600 = 127. When height is 0 this branch cannot match,
                            // so the division never sees zero.
                            if (scrollY > 0 && scrollY <= height) {
                                mTopBar.setBackgroundColor(Color.argb(scrollY * 255 / height, 255, 255, 255));
                            } else if (scrollY <= 0) {
                                mTopBar.setBackgroundColor(Color.argb(0, 255, 255, 255));
                            } else {
                                // Once scrolled past the banner, the bar stays fully opaque white.
                                mTopBar.setBackgroundColor(Color.argb(255, 255, 255, 255));
                            }

                            // The divider shows once the banner is fully scrolled out, for example
                            // scrollY 600 with height 600.
                            if (scrollY >= height) {
                                mTitleLine.setVisibility(View.VISIBLE);
                            } else {
                                mTitleLine.setVisibility(View.GONE);
                            }

                            // The back-to-top button appears only after scrolling more than twice
                            // the value of DensityUtils.getDensityHeight().
                            if (scrollY > DensityUtils.getDensityHeight() * 2) {
                                mGoTop.setVisibility(View.VISIBLE);
                            } else {
                                mGoTop.setVisibility(View.GONE);
                            }

                            // The back and cart icons switch to the dark set after two thirds of
                            // the banner. With height 600, that means scrollY above 400. Beyond
                            // the banner height the dark set stays in place.
                            if (scrollY>0){
                                if (scrollY>height*2/3){
                                    mBack.setImageResource(R.drawable.base_top_back);
                                    mShoppingCart.setImageResource(R.drawable.destionation_shop);
                                }else {
                                    mBack.setImageResource(R.drawable.destination_top_back);
                                    mShoppingCart.setImageResource(R.drawable.destionation_top_shop);
                                }
                            }else if (scrollY<=0){
                                mBack.setImageResource(R.drawable.destination_top_back);
                                mShoppingCart.setImageResource(R.drawable.destionation_top_shop);
                            }

                        });
            }
        });

        // NestedScrollView holds a single scroll listener, so this one is in effect only until the
        // banner's first layout pass, when the fading listener above replaces it.
        mNestedScrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    v.getChildAt(0).getMeasuredHeight();
                    v.getMeasuredHeight();
                });

        // A click maps to the entry at the same index in mBannerList, which showBanner fills in
        // the same order as the images.
        mBanner.setOnBannerListener(position -> {
            MessageClickUtils.bannerClickJump(this, mBannerList.get(position));
        });
        // The adapters are created before the presenter requests below, because the show callbacks
        // call notifyDataSetChanged on them.
        initHomeSort();
        initNewProduct();
        initRecommend();
        initYouLike();
        MessageClickUtils.setBannerList(11, this, mBanner);

        getPresenter().getHomeSort();
        getPresenter().getHomeData();
    }

    /**
     * Wired by DestinationHomeActivity_ViewBinding as the click handler for the back, cart, search
     * and go-top views.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.shopping_cart:
                // The cart screen opens only when checkLoginState returns true.
                if (StateValueUtils.checkLoginState(this)) {
                    toActivity(DesMallProductCartActivity.class, new Intent());
                }
                break;
            case R.id.top_search:
                ARouter.getInstance().build("/garbera_shop/destination/DestinationSearchActivity").navigation();
                break;
            case R.id.go_top:
                // Scrolling to the top also brings scrollY back under the threshold, so the scroll
                // listener hides this button again.
                mNestedScrollView.fullScroll(NestedScrollView.FOCUS_UP);
                break;
        }
    }

    @Override
    public DestinationHomePresenter obtainPresenter() {
        return new DestinationHomePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume rather than once, so the badge updates after returning from
        // other screens such as the cart; the result arrives in showCartCount.
        getPresenter().getDestinationCartCount();
    }

    /**
     * Nested scrolling is turned off so the outer NestedScrollView moves the whole page as one,
     * instead of each grid handling the gesture itself.
     */
    private void initRecyclerGridLayout(RecyclerView recyclerView, int spanCount) {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
    }

    private void initHomeSort() {
        initRecyclerGridLayout(mSortRecycler, 4);
        mHomeSortBeans = new ArrayList<>();
        mHomeSortAdapter = new HomeSortAdapter(mHomeSortBeans);
        // The position indexes mHomeSortBeans directly. A category opens the classification screen
        // with its id, and the trailing HomeAllSortBean opens it with an empty id.
        mHomeSortAdapter.setOnItemClickListener((adapter, view, position) -> {
            com.chad.library.adapter.base.entity.MultiItemEntity multiItemEntity = mHomeSortBeans.get(position);
            if (multiItemEntity instanceof HomeSortBean) {
                ClassificationActivity.startActivity(this, ((HomeSortBean) multiItemEntity).getId());
            } else if (multiItemEntity instanceof HomeAllSortBean) {
                ClassificationActivity.startActivity(this, "");
            }
        });
        mSortRecycler.setAdapter(mHomeSortAdapter);
    }

    /**
     * Backing lists for the three product grids. Each adapter and its click listener read the same
     * list object, so these lists are only cleared and refilled, never reassigned.
     */
    private List<NewProductBean> mRecommendationBeanList = new ArrayList<>();
    private List<NewProductBean> mNewProductBeanList = new ArrayList<>();
    private List<NewProductBean> mYouLikeBeanList = new ArrayList<>();

    private void initNewProduct() {
        initRecyclerGridLayout(mNewProductRecycler, 3);
        mNewProductAdapter = new BaseQuickAdapter<NewProductBean, BaseViewHolder>(R.layout.home_newproduct_item, mNewProductBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, NewProductBean item) {
                // The title is the tag prefix from CommonTouristUtil followed by the product name
                // in the 333333 text colour.
                SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(DestinationHomeActivity.this, item.getProduct_tag());
                builder.append(item.getName()).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                helper.setText(R.id.newproduct_name, builder.create());
                helper.setText(R.id.newproduct_discounted_price, "¥" + CommonUtils.getPriceValue(item.getMin_out_price()));
                GlideUtils.loadRoundImg(helper.getView(R.id.newproduct_iv), item.getDefault_image_url(),
                        (int) getResources().getDimension(com.garbera.pay.R.dimen.px10));
                // The strike-through flag is OR-ed in on every bind, which changes nothing for a
                // recycled view that already has it.
                TextView textView = helper.getView(R.id.newroduct_price);
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The second price shows only when DoubleUtil.showSecondPrice accepts the price
                // pair. INVISIBLE rather than GONE keeps the cell's layout space, so cells without
                // it keep the same height.
                if (DoubleUtil.showSecondPrice(item.getMin_out_price(), item.getMin_tagging_price())) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("¥" + CommonUtils.getPriceValue(item.getMin_tagging_price()));
                } else {
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        };
        // Opens product details with the id of the item at the clicked position in
        // mNewProductBeanList.
        mNewProductAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                    .withString("pro_id", mNewProductBeanList.get(position).getId()).navigation();
        });
        mNewProductRecycler.setAdapter(mNewProductAdapter);
    }

    private void initRecommend() {
        initRecyclerGridLayout(mRecommendationRecycler, 3);
        // Bound exactly like the new-product grid, but backed by mRecommendationBeanList.
        mRecommendAdapter = new BaseQuickAdapter<NewProductBean, BaseViewHolder>(R.layout.home_newproduct_item, mRecommendationBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, NewProductBean item) {
                SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(DestinationHomeActivity.this, item.getProduct_tag());
                builder.append(item.getName()).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                helper.setText(R.id.newproduct_name, builder.create());
                helper.setText(R.id.newproduct_discounted_price, "¥" + CommonUtils.getPriceValue(item.getMin_out_price()));
                GlideUtils.loadRoundImg(helper.getView(R.id.newproduct_iv), item.getDefault_image_url(),
                        (int) getResources().getDimension(com.garbera.pay.R.dimen.px10));
                TextView textView = helper.getView(R.id.newroduct_price);
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (DoubleUtil.showSecondPrice(item.getMin_out_price(), item.getMin_tagging_price())) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("¥" + CommonUtils.getPriceValue(item.getMin_tagging_price()));
                } else {
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        };
        mRecommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                    .withString("pro_id", mRecommendationBeanList.get(position).getId()).navigation();
        });
        mRecommendationRecycler.setAdapter(mRecommendAdapter);
    }

    private void initYouLike() {
        // Two columns with the youlike item layout; each item is otherwise bound like those in the
        // other grids.
        initRecyclerGridLayout(mYouLikeRecycler, 2);
        mYouLikeAdapter = new BaseQuickAdapter<NewProductBean, BaseViewHolder>(R.layout.home_youlike_item, mYouLikeBeanList) {
            @Override
            protected void convert(BaseViewHolder helper, NewProductBean item) {
                SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(DestinationHomeActivity.this, item.getProduct_tag());
                builder.append(item.getName()).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                helper.setText(R.id.youlike_name, builder.create());
                GlideUtils.loadDirectionRound(true, true, false, false,
                        helper.getView(R.id.youlike_image),
                        item.getDefault_image_url(),
                        com.garbera.pay.R.drawable.root_logo_placeholder_square,
                        (int) getResources().getDimension(com.garbera.pay.R.dimen.px10));
                helper.setText(R.id.youlike_discounted_price, "¥" + CommonUtils.getPriceValue(item.getMin_out_price()));
                TextView textView = helper.getView(R.id.youlike_price);
                textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (DoubleUtil.showSecondPrice(item.getMin_out_price(), item.getMin_tagging_price())) {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText("¥" + CommonUtils.getPriceValue(item.getMin_tagging_price()));
                } else {
                    textView.setVisibility(View.INVISIBLE);
                }
            }
        };
        mYouLikeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                    .withString("pro_id", mYouLikeBeanList.get(position).getId()).navigation();
        });
        // Adds a GridSpacingItemDecoration for 2 spans with 10dp spacing. This runs once, inside
        // the single initYouLike call from initData.
        mYouLikeRecycler.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtil.dp2px(10), false));
        mYouLikeRecycler.setAdapter(mYouLikeAdapter);
    }

    @Override
    public void showBanner(List<AllBannerBean> bannerList) {
        // The beans are copied so that click positions match image positions, and the image list
        // is rebuilt in the same order. An empty list starts the banner with no images.
        mBannerList.clear();
        mBannerList.addAll(bannerList);
        List<String> bannerImgList = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            bannerImgList.add(bannerList.get(i).getImg());
        }
        mBanner.setImages(bannerImgList)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    @Override
    public void showHomeSort(List<HomeSortBean> homeSortBeans) {
        mHomeSortBeans.clear();
        mHomeSortBeans.addAll(homeSortBeans);
        // A HomeAllSortBean is appended after the categories so the last cell opens all of them; 7
        // categories give 8 cells, which is two rows of four.
        HomeAllSortBean sortBean = new HomeAllSortBean();
        mHomeSortBeans.add(sortBean);
        mHomeSortAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNewProduct(List<NewProductBean> productBeans) {
        // The section is made visible again here, because notNewProduct may have hidden it
        // earlier.
        mNewProductLinear.setVisibility(View.VISIBLE);
        mNewProductBeanList.clear();
        mNewProductBeanList.addAll(productBeans);
        mNewProductAdapter.notifyDataSetChanged();
    }

    @Override
    public void notNewProduct() {
        mNewProductLinear.setVisibility(View.GONE);
    }

    @Override
    public void showRecommendation(List<NewProductBean> productBeans) {
        mRecommendationLinear.setVisibility(View.VISIBLE);
        mRecommendationBeanList.clear();
        mRecommendationBeanList.addAll(productBeans);
        mRecommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void notRecommendation() {
        mRecommendationLinear.setVisibility(View.GONE);
    }

    @Override
    public void showYouLike(List<NewProductBean> productBeans) {
        // Pages are appended, not replaced: two calls with 6 items each leave 12 items in the list
        // and mYouLikePage at 3.
        mYouLikePage++;
        mYouLikeLinear.setVisibility(View.VISIBLE);
        mYouLikeBeanList.addAll(productBeans);
        mYouLikeAdapter.notifyDataSetChanged();
    }

    @Override
    public void notYouList() {
        mYouLikeLinear.setVisibility(View.GONE);
    }

    @Override
    public boolean showNoNetWork(int httpState) {
        // Returns false for every status code.
        return false;
    }

    @Override
    public void showCartCount(int count) {
        // A count of 0 or less hides the badge, 1 to 99 shows the number, and anything above 99
        // shows "99+" (150 gives "99+").
        if (count > 0) {
            mCartCount.setVisibility(View.VISIBLE);
            if (count > 99) {
                mCartCount.setText("99+");
            } else {
                mCartCount.setText(String.valueOf(count));
            }
        } else {
            mCartCount.setVisibility(View.GONE);
        }
    }
}
