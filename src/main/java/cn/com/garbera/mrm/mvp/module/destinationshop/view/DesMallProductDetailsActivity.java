/*
 * Shows one destination-shop product's detail page: an image banner, tagged title, price, spec and
 * postage, remark, share earnings, an HTML detail section and a two-column grid of recommended
 * products. initData reads the "pro_id" extra and asks the presenter for details, share earnings
 * and recommendations, and the presenter answers through the View callbacks below. Scrolling fades
 * between two title bars and highlights one of three tabs, using section heights measured after
 * layout. Login or logout events and an activity result with request code 1 both fetch details and
 * earnings again, and the detail WebView is borrowed from WebViewPool and returned before each
 * reload and in onDestroy.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.image.GlideImageLoader;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsBean;
import cn.com.garbera.mrm.mvp.bean.ExpEarningBean;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DesMallProductDetailsContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.presenter.DesMallProductDetailsPresenter;
import cn.com.garbera.mrm.mvp.weight.ScrollDistanceScrollView;
import cn.com.garbera.mrm.mvp.weight.ShareBottomDialog;
import cn.com.garbera.mrm.mvp.weight.WebViewPool;
import cn.com.garbera.mrm.utils.ActivityHelper;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.HtmlHelper;
import cn.com.garbera.mrm.utils.SpannableStringUtils;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.galnovex.ykly.R;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.QBadgeView;

/**
 * Butter Knife fills the annotated view fields, so none of them can be used before the base class
 * has bound the layout returned by initView(Bundle).
 */
public class DesMallProductDetailsActivity extends BaseActivity<DesMallProductDetailsPresenter> implements DesMallProductDetailsContract.View {


    @BindView(R.id.fl_desshop_pro_detail_content)
    FrameLayout flDesshopProDetailContent;


    /**
     * Passed with mPagerTexts to the presenter's setViewStatuePre each time the highlighted tab
     * changes.
     */
    View[] mPagerViews;
    /**
     * Index order matters: 0 is goods, 1 is detail and 2 is recommend, matching the tab index
     * passed to setViewStatuePre and the tags set in initView().
     */
    @BindViews({R.id.tv_good, R.id.tv_detail, R.id.tv_recommend})
    TextView[] mPagerTexts;

    @BindView(R.id.ban_desshop_pro_detail_good)
    Banner banDesshopProDetailGood;
    @BindView(R.id.tv_desshop_pro_detail_num)
    TextView tvDesshopProDetailNum;
    @BindView(R.id.tv_desshop_pro_detail_info)
    TextView tvDesshopProDetailInfo;
    @BindView(R.id.tv_desshop_pro_detail_now_money)
    TextView tvDesshopProDetailNowMoney;
    @BindView(R.id.tv_desshop_pro_detail_guar)
    TextView tvDesshopProDetailGuar;
    @BindView(R.id.tv_desshop_pro_detail_explain)
    TextView tvDesshopProDetailExplain;


    @BindView(R.id.v_background)
    View vBackground;
    @BindView(R.id.ll_desshop_pro_detail_spce)
    ConstraintLayout clDesshopProDetailSpce;
    @BindView(R.id.iv_desshop_pro_detail_go_spec)
    ImageView ivDesshopProDetailGoSpec;
    @BindView(R.id.tv_desshop_pro_detail_postage)
    TextView tvDesshopProDetailPostage;
    @BindView(R.id.tv_desshop_pro_detail_spec)
    TextView tvDesshopProDetailSpec;
    @BindView(R.id.ll_desshop_detail_remark)
    LinearLayout llDesshopDetailRemark;
    @BindView(R.id.tv_desshop_pro_detail_statue_tip)
    TextView tvDesshopProDetailStatueTip;
    @BindView(R.id.ll_desshop_detail_cart)
    LinearLayout ll_desshop_detail_cart;
    @BindView(R.id.btn_desshop_detail_add_cart)
    TextView btnDesshopDetailAddCart;
    @BindView(R.id.btn_desshop_detail_imme_purch)
    Button btnDesshopDetailImmePurch;

    @BindView(R.id.sddv_scroll)
    ScrollDistanceScrollView sddvScroll;
    /**
     * Measured height of llLay1, refreshed on every global layout pass, and used as the scroll
     * offset where the detail section begins.
     */
    private int startDistance;
    /**
     * Measured height of llLay2, added to startDistance to get the offset where the recommend
     * section begins.
     */
    private int endDistance;



    @BindView(R.id.rv_desshop_pro_detail_recommend)
    RecyclerView rvDesshopProDetailRecommend;
    @BindView(com.garbera.pay.R.id.tv_name)
    TextView tvName;


    @BindView(R.id.fl_banner)
    View fl_banner;
    @BindView(R.id.rl_lay)
    RelativeLayout rlLay;
    @BindView(R.id.ll_lay1)
    LinearLayout llLay1;
    @BindView(R.id.rl_lay1)
    RelativeLayout rlLay1;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_back1)
    ImageView ivBack1;
    @BindView(R.id.iv_share1)
    ImageView ivShare1;
    @BindView(R.id.ll_lay2)
    LinearLayout llLay2;

    @BindView(R.id.ll_share_earnings)
    View ll_share_earnings;
    @BindView(R.id.tv_share_earnings)
    TextView tv_share_earnings;

    /**
     * Banner image URLs for the current product; its size is the denominator of the page counter.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Reused for every "n/total" counter text so each page change does not build a new builder.
     */
    private StringBuilder sb = new StringBuilder();

    /**
     * Set by a tab click so that the scroll callback it triggers does not recompute the tab the
     * click already chose; that callback resets it.
     */
    private boolean isOnclick = false;

    private String pro_id;
    private DesMallProductDetailsBean mDesMallProductDetailsBean;
    /**
     * Current SKU price text, first formatted from the bean and later replaced by
     * handleShowPostageAndSpecAndPrice; sent along when a product chat is opened.
     */
    String outPrice;

    /**
     * Null until the first details arrive; then it holds the pooled WebView currently attached to
     * flDesshopProDetailContent.
     */
    WebView wvDesshopProDetailContent;

    /**
     * Created lazily on the first cart count so the badge is bound to the cart layout only once.
     */
    private QBadgeView mQBadgeView;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Status-bar text is switched to light mode before the base class inflates the returned
        // layout.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_product_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // When ActivityHelper already tracks more than one activity, one old entry is removed
        // before this activity is registered; onDestroy removes this entry again.
        if (ActivityHelper.activityList.size() > 1) {
            ActivityHelper.removeOldActivity();
        }
        ActivityHelper.addActivity(this);

        Intent intent = getIntent();
        // pro_id may be null if the extra is absent; it is passed on unchanged to every presenter
        // request.
        pro_id = intent.getStringExtra("pro_id");

        // Runs before the requests so the banner height and tab tags are in place when data
        // arrives.
        initView();
        getPresenter().handleProductDetailsPre(pro_id);
        getPresenter().getShopGoodsIncom(pro_id);
        getPresenter().handleProductDetailsRecommendPre(pro_id);
        viewOnClick();
        registerRxBus();
    }

    @Override
    public DesMallProductDetailsPresenter obtainPresenter() {
        return new DesMallProductDetailsPresenter();
    }

    /**
     * Only LOGINOUT and LOGIN_SUCCESS events act here, and they refetch details and share earnings
     * but not recommendations.
     */
    public void registerRxBus() {
        RxBus2.getInstance()
                .toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(getPresenter()) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean bean) {
                        int type = bean.getType();
                        if (type == RxBusTag.LOGINOUT || type == RxBusTag.LOGIN_SUCCESS) {
                            DesMallProductDetailsActivity.this.getPresenter().handleProductDetailsPre(pro_id);
                            DesMallProductDetailsActivity.this.getPresenter().getShopGoodsIncom(pro_id);
                        }
                    }
                });
    }


    /**
     * Binds a freshly fetched product to every header, price, status and detail view; it runs
     * again on each refetch, so every branch sets visibility both ways where it can change.
     */
    @Override
    public void handleProductDetailsGoodAndWeb(DesMallProductDetailsBean dbean) {
        mDesMallProductDetailsBean = dbean;
        mList.clear();
        // The URL list is rebuilt from scratch, so a refetch replaces the banner images rather
        // than appending; with 3 images the counter starts as "1/3".
        int size = dbean.getProductImages().size();
        for (int i = 0; i < size; i++) {
            mList.add(dbean.getProductImages().get(i).getUrl());
        }

        banDesshopProDetailGood.setImages(mList)
                .setImageLoader(new GlideImageLoader())
                .start();

        tvDesshopProDetailNum.setText(1 + "/" + size);

        // The product tag prefix comes first and the name is appended after it in dark grey, so
        // both share one TextView.
        SpannableStringUtils.Builder builder = CommonTouristUtil.getProductTagTitle(this, dbean.getProduct_tag());
        builder.append(dbean.getName()).setForegroundColor(ResUtil.getColor(R.color.text_color_333333));
        tvDesshopProDetailInfo.setText(builder.create());

        // Index of the selected SKU, used to pick the freight, size name, prices and stock shown
        // below.
        int s = getPresenter().handleSelect();

        tvDesshopProDetailPostage.setText(dbean.getProductSku().get(getPresenter().handleSelect()).getFreight() + "");
        tvDesshopProDetailSpec.setText("已选：" + dbean.getProductSku().get(s).getSize_name());

        // The formatted price is split on the dot so the integer part is drawn at twice the size;
        // for "128.5", "128" is enlarged and ".5" stays normal, while "99" has no fraction to
        // append.
        outPrice = DoubleUtil.formatNumberStr(dbean.getProductSku().get(s).getOut_price() + "");

        SpannableStringUtils.Builder builder1 = SpannableStringUtils.getBuilder("¥", this)
                .setForegroundColor(getResources().getColor(R.color.root_money_color));
        String[] split = outPrice.split("\\.");

        builder1.append(split[0]).setForegroundColor(getResources().getColor(R.color.root_money_color)).setProportion(2f);
        if (split.length > 1) {
            builder1.append("." + split[1]).setForegroundColor(getResources().getColor(R.color.root_money_color));
        }
        // When showSecondPrice accepts the pair, two white spaces and the struck-through tagging
        // price in grey follow the current price.
        if (DoubleUtil.showSecondPrice(outPrice, dbean.getProductSku().get(s).getTagging_price())) {
            builder1.append("  ").setForegroundColor(getResources().getColor(com.cc.library.R.color.white))
                    .append("¥" + DoubleUtil.formatNumberStr(dbean.getProductSku().get(s).getTagging_price()))
                    .setForegroundColor(getResources().getColor(R.color.text_color_999999))
                    .setStrikethrough();
        }
        tvDesshopProDetailNowMoney.setText(builder1.create());

        tvDesshopProDetailGuar.setText(dbean.getService_guarantees());
        // A null or empty remark hides the whole remark row instead of showing an empty label.
        if (dbean.getRemark() == null || "".equals(dbean.getRemark())) {
            llDesshopDetailRemark.setVisibility(View.GONE);
        } else {
            llDesshopDetailRemark.setVisibility(View.VISIBLE);
            tvDesshopProDetailExplain.setText(dbean.getRemark());
        }

        // Both title bars carry a share icon, and both are shown only when the share URL is
        // non-empty.
        if (mDesMallProductDetailsBean.getShare().getShare_url() != null && !"".equals(mDesMallProductDetailsBean.getShare().getShare_url())) {
            ivShare.setVisibility(View.VISIBLE);
            ivShare1.setVisibility(View.VISIBLE);
        } else {
            ivShare.setVisibility(View.GONE);
            ivShare1.setVisibility(View.GONE);
        }
        // Status "2" disables add-to-cart, buy and the spec row and greys them; otherwise a
        // selected SKU with real_nums 0 disables only the buy button.
        if ("2".equals(dbean.getStatus())) {
            tvDesshopProDetailStatueTip.setVisibility(View.VISIBLE);
            tvDesshopProDetailStatueTip.setText("商品已下架啦~");
            btnDesshopDetailAddCart.setEnabled(false);
            btnDesshopDetailImmePurch.setEnabled(false);
            clDesshopProDetailSpce.setEnabled(false);
            ivDesshopProDetailGoSpec.setVisibility(View.GONE);
            tvDesshopProDetailSpec.setTextColor(getResources().getColor(R.color.text_color_999999));
            btnDesshopDetailAddCart.setTextColor(getResources().getColor(R.color.text_color_999999));
            BitmapHelper.setAndRecycleBackground(btnDesshopDetailImmePurch, R.color.bg_color_999999);
        } else {
            if (dbean.getProductSku().get(s).getReal_nums() == 0) {
                tvDesshopProDetailStatueTip.setVisibility(View.VISIBLE);
                tvDesshopProDetailStatueTip.setText("商品已售罄啦~");
                btnDesshopDetailImmePurch.setEnabled(false);
                BitmapHelper.setAndRecycleBackground(btnDesshopDetailImmePurch, R.color.bg_color_999999);
            }
        }

        // A new listener is added on each bind, and it keeps updating startDistance on every later
        // layout pass.
        llLay1.getViewTreeObserver().addOnGlobalLayoutListener(() -> startDistance = llLay1.getMeasuredHeight());

        // The WebView is taken from a shared pool with the application context. It is handed back
        // to the pool before a reload and in onDestroy.
        if (wvDesshopProDetailContent != null) {
            WebViewPool.getInstance().removeWebView((ViewGroup) wvDesshopProDetailContent.getParent(), wvDesshopProDetailContent);
        }
        wvDesshopProDetailContent = WebViewPool.getInstance().getWebView(getApplicationContext());
        flDesshopProDetailContent.addView(wvDesshopProDetailContent);

        wvDesshopProDetailContent.loadDataWithBaseURL("file:///android_asset/", HtmlHelper.getNewContent(dbean.getDetail()), "text/html",
                "utf-8", null);

        // Records the recommend-section boundary once llLay2 has been laid out.
        llLay2.getViewTreeObserver().addOnGlobalLayoutListener(() -> endDistance = llLay2.getMeasuredHeight());

        // The spec row stops taking clicks when the product has status "2" or fewer than two SKUs.
        if (mDesMallProductDetailsBean.getStatus().equals("2") || mDesMallProductDetailsBean.getProductSku().size() < 2) {
            clDesshopProDetailSpce.setClickable(false);
            tvDesshopProDetailSpec.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * The earnings row appears only when is_show_price is 1 and exp_earning has a non-zero minimum
     * or maximum; min 5 and max 12 give "¥5-¥12", min 5 and max 0 give just "¥5", each ¥ drawn at
     * 0.8 size.
     */
    @Override
    public void updateShareEarning(ShareExpEarningBean expEarningBean) {
        if (expEarningBean != null && 1 == expEarningBean.getIs_show_price()) {
            ll_share_earnings.setVisibility(View.VISIBLE);

            //填充预计赚
            ExpEarningBean self = expEarningBean.getExp_earning();
            if ((null != self) && ((0 != self.getMin_earning()) || (0 != self.getMax_earning()))) {
                //金额
                SpannableStringUtils.Builder selfBuilder = SpannableStringUtils.getBuilder("¥", this)
                        .setProportion(0.8f)
                        .append(self.getMin_earning() + "");
                if (0 != self.getMax_earning()) {
                    selfBuilder.append("-").append("¥")
                            .setProportion(0.8f)
                            .append(self.getMax_earning() + "");
                }
                tv_share_earnings.setText(selfBuilder.create());
            } else {
                ll_share_earnings.setVisibility(View.GONE);
            }
        } else {
            ll_share_earnings.setVisibility(View.GONE);
        }
    }

    /**
     * Lays the presenter-built recommendation adapter out as a two-column grid.
     */
    @Override
    public void handleProductDetails(RecyclerView.Adapter adapter) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvDesshopProDetailRecommend.setLayoutManager(gridLayoutManager);
        rvDesshopProDetailRecommend.setAdapter(adapter);
    }

    /**
     * Called after a SKU choice, so outPrice is also updated and later chats carry the new price.
     */
    @Override
    public void handleShowPostageAndSpecAndPrice(String postage, String spec, String price, String oldPrice) {
        tvDesshopProDetailPostage.setText(postage);
        tvDesshopProDetailSpec.setText("已选：" + spec);
        outPrice = price;
        // A price with a dot is drawn as an enlarged integer part plus its fraction; "59.9" gives
        // a large "59" and a normal ".9".
        if (price.contains(".")) {
            String[] split = price.split("\\.");
            if (DoubleUtil.showSecondPrice(price, oldPrice)) {
                // Unlike the first binding, oldPrice is appended exactly as given, without
                // formatNumberStr.
                tvDesshopProDetailNowMoney.setText(SpannableStringUtils.getBuilder("¥", this)
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .append(split[0])
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .setProportion(2f)
                        .append("." + split[1])
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .append("  ")
                        .setForegroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                        .append("¥" + oldPrice)
                        .setForegroundColor(ResUtil.getColor(R.color.text_color_999999))
                        .setStrikethrough()
                        .create());


            } else {
                tvDesshopProDetailNowMoney.setText(SpannableStringUtils.getBuilder("¥", this)
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .append(split[0])
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .setProportion(2f)
                        .append("." + split[1])
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .create());
            }
        } else {
            // Without a dot the whole price string is enlarged, with the struck-through old price
            // only when showSecondPrice accepts the pair.
            if (DoubleUtil.showSecondPrice(price, oldPrice)) {
                tvDesshopProDetailNowMoney.setText(SpannableStringUtils.getBuilder("¥", this)
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .append(price)
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .setProportion(2f)
                        .append("  ")
                        .setForegroundColor(ResUtil.getColor(com.cc.library.R.color.white))
                        .append("¥" + oldPrice)
                        .setForegroundColor(ResUtil.getColor(R.color.text_color_999999))
                        .setStrikethrough()
                        .create());

            } else {
                tvDesshopProDetailNowMoney.setText(SpannableStringUtils.getBuilder("¥", this)
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .append(price)
                        .setForegroundColor(ResUtil.getColor(R.color.root_money_color))
                        .setProportion(2f)
                        .create());
            }
        }
    }

    /**
     * The first call builds the badge on the cart layout at the top end corner; later calls only
     * change the number.
     */
    @Override
    public void hadleBadgeNumPre(int num) {
        if (mQBadgeView == null) {
            mQBadgeView = new QBadgeView(this);
            mQBadgeView.bindTarget(ll_desshop_detail_cart)
                    .setBadgeTextSize(ResUtil.getDimension(R.dimen.px20), false)
                    .setBadgeTextColor(ResUtil.getColor(com.cc.library.R.color.white))
                    .setBadgeBackground(ResUtil.getDrawable(R.drawable.destination_shop_bg))
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setExactMode(false);
        }

        mQBadgeView.setBadgeNumber(num);
    }

    /**
     * Butter Knife routes every listed id here; both back icons and both share icons exist because
     * there are two title bars.
     */
    @OnClick({R.id.tv_good, R.id.tv_detail, R.id.tv_recommend,
            R.id.ibtn_desshop_detail_cart, R.id.ibtn_desshop_detail_kefu, R.id.cl_desshop_pro_detail_spce,
            R.id.btn_desshop_detail_add_cart, R.id.btn_desshop_detail_imme_purch, R.id.iv_back, R.id.iv_share,
            R.id.iv_back1, R.id.iv_share1})
    public void viewListen(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back1:
                finishActivity();
                break;
            case R.id.iv_share:
            case R.id.iv_share1:
                // The bean is read without a null check; in this class the share icons are made
                // visible only after the bean has been stored.
                String shareTitle = mDesMallProductDetailsBean.getShare().getShare_title();
                String shareUrl = mDesMallProductDetailsBean.getShare().getShare_url();
                String shareMiniUrl = mDesMallProductDetailsBean.getShare().getShare_mini_url();
                ShareBottomDialog.getInstance(shareTitle, shareUrl,
                        mDesMallProductDetailsBean.getShare().getShare_content(),
                        mDesMallProductDetailsBean.getShare().getShare_img(),
                        shareMiniUrl, "YOUR_MINI_PROGRAM_ID").show(getSupportFragmentManager(), "DesMallProductDetailsActivity");
                break;
            // Each tab click marks isOnclick, jumps the scroll view, then highlights the tab;
            // detail and recommend land 200 pixels above their measured boundaries.
            case R.id.tv_good:
                isOnclick = true;
                sddvScroll.scrollTo(0, 0);
                getPresenter().setViewStatuePre(0, mPagerTexts, mPagerViews);
                break;
            case R.id.tv_detail:
                isOnclick = true;
                sddvScroll.scrollTo(0, startDistance - 200);
                getPresenter().setViewStatuePre(1, mPagerTexts, mPagerViews);
                break;
            case R.id.tv_recommend:
                isOnclick = true;
                // With startDistance 1500 and endDistance 2000, the recommend tab scrolls to 3300
                // and the detail tab to 1300.
                sddvScroll.scrollTo(0, endDistance + startDistance - 200);
                getPresenter().setViewStatuePre(2, mPagerTexts, mPagerViews);
                break;
            case R.id.ibtn_desshop_detail_cart:
                DesMallProductCartActivity.startActivity(this);
                break;
            // Once details are loaded the chat opens with the product's first image, name, share
            // URL, current price and id; before that a plain chat is opened.
            case R.id.ibtn_desshop_detail_kefu:
                if (mDesMallProductDetailsBean != null) {
                    String title = mDesMallProductDetailsBean.getName();
                    String shareUrl1 = mDesMallProductDetailsBean.getShare().getShare_url();

                    String mProductImg = null;
                    // Guards the first-image lookup so a product without images sends a null
                    // image.
                    if (!ListUtil.isEmpty(mDesMallProductDetailsBean.getProductImages())) {
                        mProductImg = mDesMallProductDetailsBean.getProductImages().get(0).getUrl();
                    }
                    UniversalMethodUtil.startChatByProduct(this, mProductImg, title, shareUrl1, outPrice, mDesMallProductDetailsBean.getId() + "");
                } else {
                    UniversalMethodUtil.startChatByNormal(this, null, "目的地商城商品详情");
                }
                break;
            // Spec, add-to-cart and buy all open the same presenter flow with modes 1, 2 and 3,
            // and each waits for the bean to be loaded.
            case R.id.cl_desshop_pro_detail_spce:
                if (mDesMallProductDetailsBean != null) {
                    getPresenter().handleGoodSkuBottomPre(1);
                }
                break;
            case R.id.btn_desshop_detail_add_cart:
                // When checkLoginState returns false the click is dropped, so no sheet opens.
                if (!StateValueUtils.checkLoginState(this)) {
                    return;
                }
                if (mDesMallProductDetailsBean != null) {
                    getPresenter().handleGoodSkuBottomPre(2);
                }
                break;
            case R.id.btn_desshop_detail_imme_purch:
                if (!StateValueUtils.checkLoginState(this)) {
                    return;
                }
                if (mDesMallProductDetailsBean != null) {
                    getPresenter().handleGoodSkuBottomPre(3);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns false for every tag.
     */
    @Override
    public boolean showNoNetWork(int tag) {
        return false;
    }


    private void initView() {
        // The banner height is 400/375 of the screen width from DensityUtils, in integer
        // arithmetic; a width of 1080 gives 432000 / 375 = 1152.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) fl_banner.getLayoutParams();
        layoutParams.height = 400 * DensityUtils.getDensityWidth() / 375;
        fl_banner.setLayoutParams(layoutParams);

        // Tags 0 to 2 mirror the tab indexes used when highlighting.
        mPagerTexts[0].setTag(0);
        mPagerTexts[1].setTag(1);
        mPagerTexts[2].setTag(2);
    }

    public void viewOnClick() {

        // Each scroll distance change drives the header fades and, unless a tab click caused it,
        // the highlighted tab.
        sddvScroll.setScrollDistanceChange(distance -> {
            // The background reaches full opacity at 255 pixels; at distance 90 it is about 0.35.
            vBackground.setAlpha(distance / 255f);
            // The top bar fades out over 225 pixels while the second bar fades in; at distance 90
            // they are 0.6 and 0.4, and the first value is kept from going below zero.
            rlLay.setAlpha(1 - distance / 225f > 0 ? 1 - distance / 225f : 0);
            rlLay1.setAlpha(distance / 225f);

            // Consumes the single callback caused by a tab click so the tab it chose is kept.
            if (isOnclick) {
                isOnclick = false;
            } else {
                // Reaching the bottom of the content always highlights recommend, even when the
                // recommend section is too short to reach its boundary.
                if (sddvScroll.getChildAt(0).getHeight() <= sddvScroll.getScrollY() + sddvScroll.getHeight()) {
                    getPresenter().setViewStatuePre(2, mPagerTexts, mPagerViews);
                } else {
                    // With startDistance 1500 and endDistance 2000: 1000 gives tab 0, 2000 falls
                    // between 1300 and 3300 and gives tab 1, and 3400 gives tab 2.
                    if (distance < startDistance) {
                        getPresenter().setViewStatuePre(0, mPagerTexts, mPagerViews);
                    } else {
                        if (distance > startDistance - 200 && distance < startDistance + endDistance - 200) {
                            getPresenter().setViewStatuePre(1, mPagerTexts, mPagerViews);
                        } else {
                            getPresenter().setViewStatuePre(2, mPagerTexts, mPagerViews);
                        }
                    }
                }
            }

        });
        banDesshopProDetailGood.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is zero-based, so the third of five images reads "3/5".
                if (sb != null) {
                    sb.delete(0, sb.length());
                    sb.append(position + 1)
                            .append("/")
                            .append(mList.size());
                    tvDesshopProDetailNum.setText(sb.toString() + "");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart count is refreshed on every resume so the badge reflects changes made
        // elsewhere, and banner autoplay resumes here and stops in onPause.
        getPresenter().getDestinationCartCountPre();
        banDesshopProDetailGood.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        banDesshopProDetailGood.stopAutoPlay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 refetches details and earnings and then asks the presenter to close
        // its dialog.
        if (requestCode == 1) {
            getPresenter().handleProductDetailsPre(pro_id);
            getPresenter().getShopGoodsIncom(pro_id);
            getPresenter().smartDialogCancel();
        }
    }

    @Override
    protected void onDestroy() {
        // The pooled WebView is detached and handed back, and this activity is removed from
        // ActivityHelper's list.
        super.onDestroy();
        if (wvDesshopProDetailContent != null) {
            WebViewPool.getInstance().removeWebView((ViewGroup) wvDesshopProDetailContent.getParent(), wvDesshopProDetailContent);
        }

        ActivityHelper.removeActivity(this);
    }


}
