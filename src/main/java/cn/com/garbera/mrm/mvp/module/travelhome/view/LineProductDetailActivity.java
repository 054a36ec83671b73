/*
 * Shows the detail page of a travel line product: a collapsing header with a banner, a line
 * summary and a price-date picker, followed by a RecyclerView of feature, itinerary, fee and
 * booking-notice sections, each tied to one tab in a tab strip. On start the activity reads the
 * product id and article type from the intent, builds the header and list sub views, then asks the
 * presenter for product info and product content. The presenter callbacks fill the sub views,
 * remove empty sections and hide their tabs, and the product-info callback also starts the
 * price-date request. Login and logout events on the bus repeat these requests. Scrolling the app
 * bar fades the title bar and swaps the share icons, while scrolling the list moves the tab
 * highlight unless a tab tap has just pinned it; booking, chat and share read the stored product
 * data and the shared city bean.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.adapter.sub.SubRvAdapter;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.ExpEarningBean;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;
import cn.com.garbera.mrm.mvp.bean.UserShopInfoBean;
import cn.com.garbera.mrm.mvp.listener.OnClickConsultListener;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.ProductDetailContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.ProductDetailPresenter;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.PriceDateSubView;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.ProductBannerSubView;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.ProductBookInfoSubView;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.ProductFeaturesSubView;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.ProductFeeInfoSubView;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.ProductInfoSubView;
import cn.com.garbera.mrm.mvp.module.travelhome.view.sub.ProductTravelLineSubView;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;
import cn.com.garbera.mrm.utils.SpannableStringUtils;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;
import cn.com.garbera.mrm.utils.Utils;

import com.galnovex.ykly.R;

import java.util.ArrayList;

/**
 * Serves as the presenter's view and as listener for the price-date and product-info header sub
 * views, so their clicks and city changes arrive through the listener methods further down.
 */
public class LineProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements
        ProductDetailContract.View, PriceDateSubView.Listener, ProductInfoSubView.Listener {

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rl_title)
    View rlTitle;
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.rl_xcts)
    View rlXCTS;
    @BindView(R.id.tv_xcts)
    TextView tvXCTS;
    @BindView(R.id.line_xcts)
    View lineXCTS;
    @BindView(R.id.rl_nrxc)
    View rlNRXC;
    @BindView(R.id.tv_nrxc)
    TextView tvNRXC;
    @BindView(R.id.line_nrxc)
    View lineNRXC;
    @BindView(R.id.rl_fysm)
    View rlFYSM;
    @BindView(R.id.tv_fysm)
    TextView tvFYSM;
    @BindView(R.id.line_fysm)
    View lineFYSM;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.btn_book)
    Button btn_book;
    @BindView(R.id.rl_ydxz)
    View rlYDXZ;
    @BindView(R.id.tv_ydxz)
    TextView tvYDXZ;
    @BindView(R.id.line_ydxz)
    View lineYDXZ;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.ll_share_earnings)
    View ll_share_earnings;
    @BindView(R.id.tv_share_earnings)
    TextView tv_share_earnings;
    /**
     * Content container that is made visible only when setProductTopInfo receives product data.
     */
    @BindView(R.id.rl_content)
    View rl_content;
    /**
     * 商品数据
     */
    private ProductTopBean mProductInfo;
    /**
     * 商品Id
     */
    private String mProductId;
    /**
     * 推广文章类型
     */
    private String mArticleType;
    /**
     * 子View适配器
     */
    private SubRvAdapter mSubAdapter;
    /**
     * banner
     */
    private ProductBannerSubView mBannerSubView;
    /**
     * 线路简介
     */
    private ProductInfoSubView mProductInfoSubView;
    /**
     * 日期
     */
    private PriceDateSubView mPriceDateSubView;
    /**
     * 产品特色
     */
    private ProductFeaturesSubView mFeaturesSubView;
    /**
     * 行程线路
     */
    private ProductTravelLineSubView mTravelLineSubView;
    /**
     * 费用说明
     */
    private ProductFeeInfoSubView mFeeInfoSubView;
    /**
     * 预定须知
     */
    private ProductBookInfoSubView mBookInfoSubView;
    /**
     * 游玩天数
     */
    private String mRavelDays;
    /**
     * 当前城市
     */
    private ProductTopBean.DataBean.CityListBean mCityBean;
    /**
     * 是否收藏
     */
    private boolean isCollection;
    /**
     * 当前选中的item
     */
    private int mCurrentItem = Integer.MAX_VALUE;
    @BindView(R.id.iv_go_top)
    ImageView ivGoTop;
    @BindView(R.id.iv_share_cover)
    ImageView ivCoverShare;


    @Override
    public ProductDetailPresenter obtainPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    public boolean showNoNetWork(int state) {
        return false;
    }

    /**
     * Turns on light status-bar mode before returning the layout id; the app bar listener later
     * turns it off while the header is fully expanded and back on once it has collapsed past the
     * threshold.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_product_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: init supplies the id, article type and city bean, initPageView creates
        // the sub views and adapter that initPageData hands the city to, and the first tab is
        // highlighted before any data arrives.
        init();
        initPageView();
        initPageData();
        onTabChange(tvXCTS, lineXCTS);
        registerRxBus();
    }

    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;

    /**
     * Reads the product id and article type from the intent and toasts and finishes when either is
     * empty, then seeds the shared city bean from the saved city name, defaulting to 北京, with city
     * id "-1" until a price-date response supplies the real name and id.
     */
    private void init() {
        mProductId = getIntent().getStringExtra(Constant.PRODUCT_ID);
        mArticleType = getIntent().getStringExtra("article_type");
        if (TextUtils.isEmpty(mProductId) || TextUtils.isEmpty(mArticleType)) {
            toast("没有找到商品信息");
            finish();
        }
        String cityName =  (String)SPUtils.get("cityname","北京");
        mCityBean = new ProductTopBean.DataBean.CityListBean();
        mCityBean.setCity_id("-1");
        mCityBean.setCity_name(cityName);
    }

    private void initPageView() {
        initAppBarLayout();
        // Header views are appended to llHeader in banner, product info, price date order, which
        // is also their on-screen order.
        initBannerSubView();
        initProductInfoSubView();
        initPriceDateSubView();
        // Must run before the four section initialisers below, because each of them adds its sub
        // view to mSubAdapter; their call order sets the adapter positions as features, itinerary,
        // fee, booking notice.
        initRecyclerView();
        initFeaturesSubView();
        initTravelLineSubView();
        initPriceInfoSubView();
        initProductBookInfoSubView();
    }

    /**
     * Shop info handed to the chat dialog; getShopInfo sets it on success and clears it on
     * failure, and goChat passes null shop info while it is null.
     */
    private UserShopInfoBean userShopInfoBean;
    /**
     * Logout and login events reload all page data; every other event type is ignored.
     */
    public void registerRxBus(){
        RxBus2.getInstance().toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(getPresenter()) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean eventBusBean) {
                        int code = eventBusBean.getType();
                        if(code == RxBusTag.LOGINOUT || code == RxBusTag.LOGIN_SUCCESS){
                            initPageData();
                        }
                    }
                });
    }

    /**
     * Each section initialiser creates one list section and appends it to the adapter, so the
     * calling order in initPageView decides the section order.
     */
    private void initProductBookInfoSubView() {
        mBookInfoSubView = new ProductBookInfoSubView(this);
        mSubAdapter.addSubView(mBookInfoSubView);
    }

    private void initPriceInfoSubView() {
        mFeeInfoSubView = new ProductFeeInfoSubView(this);
        mSubAdapter.addSubView(mFeeInfoSubView);
    }

    private void initTravelLineSubView() {
        mTravelLineSubView = new ProductTravelLineSubView(this);
        mSubAdapter.addSubView(mTravelLineSubView);
    }

    private void initFeaturesSubView() {
        mFeaturesSubView = new ProductFeaturesSubView(this);
        mSubAdapter.addSubView(mFeaturesSubView);
    }

    /**
     * Pushes the shared city bean to both header sub views, then fires the product-info,
     * product-content and shop-info requests; the price-date request is left to setProductTopInfo.
     */
    private void initPageData() {
        mProductInfoSubView.setCurCityBean(mCityBean);
        mBannerSubView.setCurCityBean(mCityBean);
        getPresenter().getProductInfo(mProductId, mArticleType);
        getPresenter().getProductContent(mProductId);
        getShopInfo();
    }

    private void getShopInfo() {
        String topIntroduceId = StateValueUtils.getTopIntroduceId();
        // No request is made when the top introducer id is "0", and in that case userShopInfoBean
        // keeps whatever value it already held.
        if (!"0".equals(topIntroduceId)) {
            ArrayMap<String, Object> paramsMap = new ArrayMap<>();
            paramsMap.put("user_id", topIntroduceId);
            HttpHelper.api.getUserShopInfo(RequestFormatUtil.getRequestBody(paramsMap))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new BaseBeanSubscriber<UserShopInfoBean>() {
                        @Override
                        protected void onSuccess(UserShopInfoBean bean) {
                            userShopInfoBean = bean;
                        }

                        @Override
                        protected void onFail(int errorCode, String httpErrorMsg, UserShopInfoBean bean) {
                            userShopInfoBean = null;
                        }
                    });
        }
    }

    private void initRecyclerView() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mSubAdapter = new SubRvAdapter(this, new ArrayList<>()) {
            @Override
            public boolean canBind() {
                return false;
            }
        };
        rvContent.setAdapter(mSubAdapter);
        // Keeps the tab highlight in step with the section at the top of the list while the user
        // scrolls.
        rvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = rvContent.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int fristItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // Sync is suppressed while mCurrentItem is at or below the last completely
                    // visible position: after a tap on the fee tab mCurrentItem is 2, so as long
                    // as position 2 or later is fully visible the highlight stays put. The initial
                    // Integer.MAX_VALUE, also restored by go-top, never meets this check, so sync
                    // runs.
                    if (mCurrentItem <= lastItem) {
                        return;
                    }

                    // The first visible item picks the tab; an item that matches none of the four
                    // sections leaves the highlight unchanged.
                    SubView<?> subView = mSubAdapter.getSubView(fristItem);
                    if (subView == mFeaturesSubView) {
                        onTabChange(tvXCTS, lineXCTS);
                    } else if (subView == mTravelLineSubView) {
                        onTabChange(tvNRXC, lineNRXC);
                    } else if (subView == mFeeInfoSubView) {
                        onTabChange(tvFYSM, lineFYSM);
                    } else if (subView == mBookInfoSubView) {
                        onTabChange(tvYDXZ, lineYDXZ);
                    }
                }
            }
        });
    }

    private void initAppBarLayout() {
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            // 205 dp converted to pixels once, when the listener is created; it is the collapse
            // distance at which the title bar becomes fully opaque.
            private int titleScrollHeight = Utils.dip2px(LineProductDetailActivity.this, 205);

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 with the header fully expanded and grows negative as it
                // collapses, so its absolute value is the collapsed distance.
                int offset = Math.abs(verticalOffset);
                // Fully expanded band (0 or 1 px): transparent title bar, hidden title text and
                // divider, the expanded back icon, the cover share icon and dark status-bar mode
                // off.
                if (offset <= 1) {
                    ivGoTop.setVisibility(View.GONE);
                    tvTitle.setVisibility(View.INVISIBLE);
                    titleLine.setVisibility(View.GONE);
                    updateShareButtonStatus(false);
                    ivBack.setImageResource(R.mipmap.root_back_bg);
                    rlTitle.setBackgroundColor(Color.argb(0, 255, 255, 255));
                    BarTextColorUtils.StatusBarLightMode(LineProductDetailActivity.this, false);

                } else if (offset < titleScrollHeight) {
                    ivGoTop.setVisibility(View.GONE);
                    float alpha = (offset * 1.0f / titleScrollHeight) * 255;
                    rlTitle.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
                    titleLine.setVisibility(View.GONE);


                } else {
                    ivGoTop.setVisibility(View.VISIBLE);
                    tvTitle.setVisibility(View.VISIBLE);
                    titleLine.setVisibility(View.VISIBLE);
                    ivBack.setImageResource(R.drawable.detail_back_w);
                    updateShareButtonStatus(true);
                    rlTitle.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    BarTextColorUtils.StatusBarLightMode(LineProductDetailActivity.this, true);
                }
            }
        });
    }

    private void initPriceDateSubView() {
        mPriceDateSubView = new PriceDateSubView(this);
        View header = mPriceDateSubView.createView(llHeader);
        // Its listener is this activity, so date clicks and the all-group entry both lead to
        // goSelectGroupPeriod.
        mPriceDateSubView.setListener(this);
        llHeader.addView(header);
    }

    private void initProductInfoSubView() {
        mProductInfoSubView = new ProductInfoSubView(this);
        View header = mProductInfoSubView.createView(llHeader);
        mProductInfoSubView.setListener(this);
        llHeader.addView(header);
    }

    private void initBannerSubView() {
        mBannerSubView = new ProductBannerSubView(this);
        View header = mBannerSubView.createView(llHeader);
        llHeader.addView(header);
    }

    /**
     * 设置页面数据
     */
    @Override
    public void setProductTopInfo(ProductTopBean bean) {
        rl_content.setVisibility(View.VISIBLE);
        // The price-date request starts only once product info has arrived, using the current city
        // name.
        getPresenter().getPriceDate(mProductId,mCityBean.getCity_name());
        mProductInfo = bean;
        // Article type from the intent is stored on the data before the banner and info sub views
        // receive the bean.
        bean.getData().setArticleType(mArticleType);
        mBannerSubView.setData(bean);
        mBannerSubView.bind();
        mProductInfoSubView.setData(bean);
        mProductInfoSubView.bind();
        // The itinerary tab label is built from the stroke_template string resource filled with
        // the trip day count.
        tvNRXC.setText(String.format(ResUtil.getString(R.string.stroke_template), bean.getData().getTrip_day()));
        //判断商品是否下架了
        if (productIsDown()) {
            // A product that productIsDown reports as down gets an unclickable greyed booking
            // button; otherwise booking is enabled.
            btn_book.setText("已下架");
            btn_book.setBackgroundResource(R.drawable.bg_btn_not_click);
            btn_book.setClickable(false);
        } else {
            btn_book.setText("立即预订");
            btn_book.setBackgroundResource(R.drawable.bg_rect_gradient_hotel_purple_0);
            btn_book.setClickable(true);
        }
        // Starts in the expanded-header state, so the cover share icon shows when share data
        // exists.
        updateShareButtonStatus(false);
    }

    /**
     * Both share icons stay hidden when there is no product or both the share url and the
     * mini-program url are empty; otherwise isTop picks the title-bar icon (true) or the cover
     * icon (false).
     */
    private void updateShareButtonStatus(boolean isTop) {
        if (mProductInfo == null || (TextUtils.isEmpty(mProductInfo.getData().getShare()) && TextUtils.isEmpty(mProductInfo.getData().getShare_mini_url()))) {
            ivShare.setVisibility(View.GONE);
            ivCoverShare.setVisibility(View.GONE);
        } else {
            if (isTop) {
                ivShare.setVisibility(View.VISIBLE);
                ivCoverShare.setVisibility(View.GONE);
            }else{
                ivShare.setVisibility(View.GONE);
                ivCoverShare.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 展示分享赚相关信息
     */
    @Override
    public void updateShareEarning(ShareExpEarningBean shareExpEarningBean) {
        // Panel shows only when the response is present and its show-price flag equals 1.
        if (shareExpEarningBean == null || 1 != shareExpEarningBean.getIs_show_price()) {
            ll_share_earnings.setVisibility(View.GONE);
        } else {
            ll_share_earnings.setVisibility(View.VISIBLE);
            ExpEarningBean expEarningBean = shareExpEarningBean.getExp_earning();
            // Also hidden when earning data is missing or both minimum and maximum are 0.0.
            if (expEarningBean == null || (0.0 == expEarningBean.getMin_earning() && 0.0 == expEarningBean.getMax_earning())) {
                ll_share_earnings.setVisibility(View.GONE);
            } else {
                // Builds e.g. min 5.0 and max 12.0 into "¥5.0-¥12.0" with each ¥ at 0.8 size;
                // doubles print with their decimal, and a max of 0.0 leaves just "¥5.0".
                SpannableStringUtils.Builder sBuilder = SpannableStringUtils.getBuilder("¥", this)
                        .setProportion(0.8f)
                        .append(expEarningBean.getMin_earning() + "");
                if (0.0 != expEarningBean.getMax_earning()) {
                    sBuilder.append("-")
                            .append("¥").setProportion(0.8f)
                            .append(expEarningBean.getMax_earning() + "");
                }
                tv_share_earnings.setText(sBuilder.create());
            }
        }

    }

    /**
     * True when the audit status is 4; mProductInfo must already be set, as it is dereferenced
     * without a check.
     */
    private boolean productIsDown() {
        return mProductInfo.getData().getAudit_status() == 4;
    }

    /**
     * 设置产品内容信息
     */
    @Override
    public void setProductContentInfo(ProductContentBean bean) {
        //设置产品特色模块
        if (bean.getData().getFeatures() == null || bean.getData().getFeatures().size() <= 0) {
            mSubAdapter.removeSubView(mFeaturesSubView);
            rlXCTS.setVisibility(View.GONE);
        } else {
            mFeaturesSubView.setData(bean.getData().getFeatures());
            mFeaturesSubView.bind();
        }
        //设置行程线路
        if (bean.getData().getTrip() == null || bean.getData().getTrip().size() <= 0) {
            mSubAdapter.removeSubView(mTravelLineSubView);
            rlNRXC.setVisibility(View.GONE);
        } else {
            mTravelLineSubView.setData(bean);
            mTravelLineSubView.bind();
        }
        // Travel days text for the group-period jump: line_day "5" and line_night "4" give "5天4晚";
        // an empty part is skipped, and with no base data the text is empty.
        StringBuilder sBuilder = new StringBuilder();
        if (bean.getData().getBase() != null) {
            if (!TextUtils.isEmpty(bean.getData().getBase().getLine_day())) {
                sBuilder.append(bean.getData().getBase().getLine_day()).append("天");
            }
            if (!TextUtils.isEmpty(bean.getData().getBase().getLine_night())) {
                sBuilder.append(bean.getData().getBase().getLine_night()).append("晚");
            }
        }
        mRavelDays = sBuilder.toString();
        //设置费用说明
        if(bean.getData().getNew_fee()==null){
            mSubAdapter.removeSubView(mFeeInfoSubView);
            rlFYSM.setVisibility(View.GONE);
        }else{
            if ((bean.getData().getNew_fee().getNot_contain() == null || bean.getData().getNew_fee().getNot_contain().size() <= 0) &&
                    (bean.getData().getNew_fee().getContain() == null || bean.getData().getNew_fee().getContain().size() <= 0)) {
                mSubAdapter.removeSubView(mFeeInfoSubView);
                rlFYSM.setVisibility(View.GONE);
            } else {
                mFeeInfoSubView.setData(bean.getData().getNew_fee());
                mFeeInfoSubView.bind();
            }
        }
        //设置预定须知
        if (!isHaveBookInfo(bean)) {
            mSubAdapter.removeSubView(mBookInfoSubView);
            rlYDXZ.setVisibility(View.GONE);
        } else {
            mBookInfoSubView.setData(bean.getData());
            mBookInfoSubView.bind();
        }
    }

    /**
     * 设置产品日期
     */
    @Override
    public void setProductPriceDate(ProductPriceDateBean bean) {
        // The response's city name and id overwrite the shared city bean, which is then handed to
        // both header sub views again.
        mCityBean.setCity_name(bean.getData().getCity_name());
        mCityBean.setCity_id(bean.getData().getCity_id());
        mProductInfoSubView.setCurCityBean(mCityBean);
        mBannerSubView.setCurCityBean(mCityBean);
        // The down flag is passed before setData and bind so the date sub view binds with it.
        mPriceDateSubView.setProductIsDown(productIsDown());
        mPriceDateSubView.setData(bean);
        mPriceDateSubView.bind();
    }

    /**
     * Highlights the tapped tab, scrolls its section to the top and records the tab index 0 to 3
     * for the scroll guard in initRecyclerView; go-top restores Integer.MAX_VALUE so scroll-driven
     * sync resumes.
     */
    public void onTabChangeClick(View view) {
        switch (view.getId()) {
            case R.id.rl_xcts:
                onTabChange(tvXCTS, lineXCTS);
                scrollToTab(mFeaturesSubView);
                mCurrentItem = 0;
                break;
            case R.id.rl_nrxc:
                onTabChange(tvNRXC, lineNRXC);
                scrollToTab(mTravelLineSubView);
                mCurrentItem = 1;
                break;
            case R.id.rl_fysm:
                onTabChange(tvFYSM, lineFYSM);
                scrollToTab(mFeeInfoSubView);
                mCurrentItem = 2;
                break;
            case R.id.rl_ydxz:
                onTabChange(tvYDXZ, lineYDXZ);
                scrollToTab(mBookInfoSubView);
                mCurrentItem = 3;
                break;
            case R.id.iv_go_top:
                goTop();
                mCurrentItem = Integer.MAX_VALUE;
                break;
            default:
                break;
        }

    }

    /**
     * Does nothing for a section no longer in the adapter. Otherwise it halts nested scrolling on
     * both views, jumps the section to the top with zero offset and collapses the app bar.
     */
    private void scrollToTab(SubView<?> subView) {
        int position = mSubAdapter.getSubViewPosition(subView);
        if (position == -1) {
            return;
        }
        // View.stopNestedScroll exists only from API 21, hence the version check; the RecyclerView
        // call needs none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            appBarLayout.stopNestedScroll();
        }
        rvContent.stopNestedScroll();
        RecyclerView.LayoutManager layoutManager = rvContent.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
        appBarLayout.setExpanded(false);
    }

    /**
     * Only acts with an AppBarLayout.Behavior whose offset is non-zero, i.e. a header that is not
     * fully expanded; it then stops nested scrolling, expands the header and returns the list to
     * position 0.
     */
    private void goTop() {
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    appBarLayout.stopNestedScroll();
                }
                rvContent.stopNestedScroll();
                appBarLayout.setExpanded(true);
                rvContent.scrollToPosition(0);
            }
        }
    }

    /**
     * Dispatches clicks by view id: back, either share icon, the booking button and the chat
     * entry; other ids are ignored.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_share:
            case  R.id.iv_share_cover:
                toShare();
                break;
            case R.id.btn_book:
                goSelectGroupPeriod();
                break;
            case R.id.ll_chat:
                goChat();
                break;
            default:
                break;
        }
    }

    /**
     * Both sub view callbacks lead to the same booking flow as the book button.
     */
    @Override
    public void onAllGroupClick() {
        goSelectGroupPeriod();
    }

    @Override
    public void onPriceDateItemClick() {
        goSelectGroupPeriod();
    }

    /**
     * Hands the presenter the date selected in the price-date sub view, the current city name and
     * id and the travel-days text; the presenter checks the group date and decides where to go.
     */
    private void goSelectGroupPeriod() {
        ProductPriceDateBean.DataBean.DateListBean selectedPriceCityBean = mPriceDateSubView.getSelectedPriceCityBean();
        getPresenter().checkGroupDate2Jump(mProductId, mArticleType, mCityBean.getCity_name(), mCityBean.getCity_id(), selectedPriceCityBean, mRavelDays);
    }

    private void goChat() {
        // The chat dialog calls back here when the user picks customer service.
        OnClickConsultListener listener = new OnClickConsultListener() {
            @Override
            public void onClickKeFu() {
                if (mProductInfo != null && mProductInfo.getData() != null) {
                    ProductTopBean.DataBean dataBean = mProductInfo.getData();
                    String image ;
                    // Product chat uses the first image prefixed with the base url, or a default
                    // image when the product has none.
                    if (ListUtil.isEmpty(dataBean.getImg())) {
                        image = "https://cdn.example/uploads/default_product.png";
                    } else {
                        image = dataBean.getBase_url() + dataBean.getImg().get(0);
                    }
                    String title = dataBean.getLine_title();
                    String describe = dataBean.getQuote();
                    String url = dataBean.getShare();
                    String operation_code = dataBean.getLine_no();
                    UniversalMethodUtil.startChatByProduct(LineProductDetailActivity.this,image,title,url,describe,operation_code);
                } else {
                    UniversalMethodUtil.startChatByNormal(LineProductDetailActivity.this, null,"线路产品详情页");
                }
            }
        };

        // Shop info is passed as null when getShopInfo has not stored any.
        DialogHelper.getChatDialog(this,listener, userShopInfoBean == null ? null : userShopInfoBean.getShopInfo()).show();
    }

    /**
     * Reached only from the share icons, which updateShareButtonStatus shows only once
     * mProductInfo is set. With no images an empty image url is passed.
     */
    private void toShare() {
        String title = mProductInfo.getData().getLine_title();
        String jumpUrl = mProductInfo.getData().getShare();
        String mini_url = mProductInfo.getData().getShare_mini_url();
        // The line title doubles as the share description.
        String description = mProductInfo.getData().getLine_title();
        String imgUrl = ListUtil.isEmpty(mProductInfo.getData().getImg()) ? ""
                : mProductInfo.getData().getBase_url() + mProductInfo.getData().getImg().get(0);
        ShareBottomDialog dialog = ShareBottomDialog.getInstance(title, jumpUrl, description, imgUrl, mini_url, "YOUR_MINI_PROGRAM_ID");
        dialog.show(getSupportFragmentManager(), "productDetailShare");
    }


    /**
     * resetTab clears all four tabs first, so exactly the given text and underline end up
     * selected.
     */
    private void onTabChange(TextView tv, View line) {
        resetTab();
        tv.setSelected(true);
        line.setSelected(true);
    }

    private void resetTab() {
        tvXCTS.setSelected(false);
        tvFYSM.setSelected(false);
        tvNRXC.setSelected(false);
        tvYDXZ.setSelected(false);

        // Typefaces are reset to the default on each change; nothing in this class sets another
        // face.
        tvXCTS.setTypeface(Typeface.DEFAULT);
        tvFYSM.setTypeface(Typeface.DEFAULT);
        tvNRXC.setTypeface(Typeface.DEFAULT);
        tvYDXZ.setTypeface(Typeface.DEFAULT);

        lineXCTS.setSelected(false);
        lineFYSM.setSelected(false);
        lineNRXC.setSelected(false);
        lineYDXZ.setSelected(false);
    }

    /**
     * Stores the flag and swaps the label and icon between the collected and normal states.
     */
    @Override
    public void setCollection(boolean is_collection) {
        isCollection = is_collection;
        if (is_collection) {
            tvCollect.setText("已收藏");
            ivCollect.setImageResource(R.drawable.icon_product_collection_selected);
        } else {
            tvCollect.setText("收藏");
            ivCollect.setImageResource(R.drawable.icon_product_collection_normal);
        }
    }

    /**
     * Only requests price dates for the new city; the shared city bean changes when the response
     * reaches setProductPriceDate.
     */
    @Override
    public void onCityChangeListener(ProductTopBean.DataBean.CityListBean cityBean) {
        getPresenter().getPriceDate(mProductId,cityBean.getCity_name());
    }

    /**
     * 是否有预定须知
     */
    private boolean isHaveBookInfo(ProductContentBean bean) {
        //提醒、预定、安全必有一个，就显示该模块
        if (bean.getData().getReservation() != null) {
            if (!TextUtils.isEmpty(bean.getData().getReservation().getReminder()) ||
                    !TextUtils.isEmpty(bean.getData().getReservation().getReservation()) ||
                    !TextUtils.isEmpty(bean.getData().getReservation().getSafety())) {
                return true;
            }
        }
        // Apart from the reservation texts, any non-empty shopping, own-shopping or visa list also
        // keeps the section; with none of these the section is removed.
        if (bean.getData().getShopping() != null && bean.getData().getShopping().size() > 0) {
            return true;
        }
        if (bean.getData().getOwn_shopping() != null && bean.getData().getOwn_shopping().size() > 0) {
            return true;
        }
        if (bean.getData().getVisa() != null && bean.getData().getVisa().size() > 0) {
            return true;
        }
        return false;
    }

}
