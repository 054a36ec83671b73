/*
 * Drives a destination-shop product detail page: it loads the product and its SKUs, six
 * recommendations, share earnings and the cart count, and pushes each result into the view
 * contract. The loaded product bean is shared state. Every sheet, cart, buy-now and reminder
 * action reads the SKU at selectPop from it, so handleProductDetailsPre must succeed with a
 * non-empty SKU list before handleGoodSkuBottomPre runs. The bottom sheet lets the user pick a SKU
 * and a quantity, then add to cart, buy now through the booking page, or register an arrival
 * reminder by phone. Each request keeps its Disposable, so a repeat call cancels the previous one
 * and onDestroy cancels them all.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.DesMallProductDetailsGoodsAdapter;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsRecommendBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductPlaceOrderItemBean;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.DestinationShopToast;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.CartCountBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DesMallProductDetailsContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.DesMallProductDetailsModel;
import cn.com.garbera.mrm.mvp.module.destinationshop.view.DesMallProductBookActivity;
import cn.com.garbera.mrm.utils.Utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cc.library.BaseSmartDialog;
import com.cc.library.SmartDialog;
import com.google.gson.JsonObject;
import com.luck.picture.lib.tools.ScreenUtils;
import com.garbera.pay.R;
import com.galnovex.ykly.view.FlowTagLayout;
import com.galnovex.ykly.view.MoneyView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * The model comes from setModel and the view is reached through mView, both supplied by
 * BasePresenter.
 */
public class DesMallProductDetailsPresenter extends BasePresenter<DesMallProductDetailsModel, DesMallProductDetailsContract.View> {

    /*商品详情*/
    private Disposable ProductDetailDisposable;
    /**
     * Last product returned by the detail request, stored even when it has no SKUs; the sheet,
     * cart, buy-now and reminder code all index its SKU list with selectPop.
     */
    private DesMallProductDetailsBean mDesMallProductDetailsBean;
    /*底部展示推荐*/
    private Disposable disposable2;
    /**
     * Rebuilt on every successful recommendation load and handed to the view each time.
     */
    private DesMallProductDetailsGoodsAdapter desMallProductDetailsAdapter;
    /*添加购物车*/
    private Disposable disposable3;
    /*获取购物车数量*/
    private int allCartNum;
    /**
     * Subscription of the cart count request, which runs after a successful add to cart.
     */
    private Disposable disposable4;

    /*弹框*/
    private List<String> skuList;
    /**
     * Indices of SKUs whose stock is zero or below; refilled each time the sheet is built.
     */
    private List<Integer> unEnableList;
    /**
     * Index of the chosen SKU in the product's SKU list. It outlives the sheet, so reopening the
     * sheet starts on the last choice, and handleSelect may move it to an in-stock SKU.
     */
    private int selectPop = 0;
    /**
     * Quantity shown in the sheet. The minus button keeps it at 1 or more, and a tag tap clamps it
     * down to the new SKU's cap; closing the sheet does not reset it.
     */
    private int purch_num = 1;
    /**
     * Sheet last shown, captured in bindViewListener; addCart and buyNow cancel it, so they depend
     * on a sheet having been displayed.
     */
    private BaseSmartDialog baseSmartDialog;

    //弹出框高度
    private int dialogHeight;
    //分享赚钱
    private Disposable shopGoodsIncomDisposable;
    //到货提醒按钮
    private Button mArrival_motice;

    @Override
    protected DesMallProductDetailsModel setModel() {
        return new DesMallProductDetailsModel();
    }

    public DesMallProductDetailsPresenter() {
        // Created once here so the sheet can clear it without a null check, while skuList is
        // created the first time the sheet is built.
        unEnableList = new ArrayList<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels each of the six stored subscriptions so no success or failure callback reaches
        // the destroyed view.
        RxUtils.dispose(ProductDetailDisposable);
        RxUtils.dispose(disposable2);
        RxUtils.dispose(disposable3);
        RxUtils.dispose(disposable4);
        RxUtils.dispose(disposable5);
        RxUtils.dispose(shopGoodsIncomDisposable);
    }

    /**
     * 商品详情
     * @param proId
     */
    public void handleProductDetailsPre(String proId) {

        // Cancels a detail request still in flight, so only the newest response sets
        // mDesMallProductDetailsBean.
        RxUtils.dispose(ProductDetailDisposable);
        ArrayMap<String,String> paramsMap = new ArrayMap<>();
        paramsMap.put("product_id",proId);
        // introduce_id is read from app state at call time, the same value getShopGoodsIncom
        // sends.
        paramsMap.put("introduce_id",StateValueUtils.getTopIntroduceId());
        RequestBody body = RequestFormatUtil.getRequestBody(paramsMap);

        // The loading style receives the bean held when the request starts, which is null on the
        // page's first load.
        getModel().getDesShopProductDetails(body)
                .subscribe(new BaseBeanSubscriber<DesMallProductDetailsBean>(){
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Kept so the next call and onDestroy can cancel this request.
                        ProductDetailDisposable = d;
                    }

                    @Override
                    protected void onSuccess(DesMallProductDetailsBean desMallProductDetailsBean) {
                        // Stored before the SKU check, so a product without SKUs still replaces
                        // the held bean.
                        mDesMallProductDetailsBean = desMallProductDetailsBean;
                        // Only a product with at least one SKU reaches the view; otherwise a
                        // centred toast says the item has no specs and cannot be bought, and the
                        // page is left as it was.
                        if (null!=mDesMallProductDetailsBean.getProductSku() && mDesMallProductDetailsBean.getProductSku().size()>0){
                            mView.handleProductDetailsGoodAndWeb(desMallProductDetailsBean);
                        }else {
                            ToastUtils.ToastCenter("此商品暂无规格，不可购买");
                        }

                    }

                    @Override
                    protected void onFail(int code, String msg, DesMallProductDetailsBean bean) {
                        // The server message is shown as a centred toast and the held bean keeps
                        // its previous value.
                        ToastUtils.ToastCenter(msg);

                    }
                }.setShowLoading(true,mView).setLoadingStyle(mDesMallProductDetailsBean));
    }

    //分享赚钱数据
    public void getShopGoodsIncom(String proId){
        // Share earnings are fetched only for a logged-in user; a logged-out user gets no request
        // and no view update.
        if (!StateValueUtils.getLoginState()){
            return;
        }

        RxUtils.dispose(shopGoodsIncomDisposable);

        ArrayMap<String,String> paramsMap = new ArrayMap<>();
        paramsMap.put("product_id",proId);
        paramsMap.put("introduce_id",StateValueUtils.getTopIntroduceId());
        RequestBody body = RequestFormatUtil.getRequestBody(paramsMap);

        getModel().getShopGoodsIncom(body)
                .subscribe(new BaseBeanSubscriber<ShareExpEarningBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        shopGoodsIncomDisposable = d;
                    }

                    @Override
                    protected void onSuccess(ShareExpEarningBean bean) {
                        // Success and failure both forward to updateShareEarning; on failure the
                        // view gets whatever bean the failure callback carries and must cope with
                        // it.
                        mView.updateShareEarning(bean);
                    }

                    @Override
                    protected void onFail(int code, String msg, ShareExpEarningBean bean) {
                        mView.updateShareEarning(bean);
                    }

                }.setPresenter(this));
    }

    /**
     * 推荐商品
     * @param proId
     */
    public void handleProductDetailsRecommendPre(String proId) {
        // Cancels an earlier recommendation request so a late reply cannot overwrite a newer one.
        RxUtils.dispose(disposable2);
        ArrayMap<String,String> paramsMap = new ArrayMap<>();
        paramsMap.put("product_id",proId);
        // Asks for at most six recommendations, sent as the string "6".
        paramsMap.put("limit","6");
        RequestBody body = RequestFormatUtil.getRequestBody(paramsMap);
        getModel().getDesShopProductDetailsRecommend(body)
                .subscribe(new BaseBeanSubscriber<List<DesMallProductDetailsRecommendBean>>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable2 = d;
                    }

                    @Override
                    protected void onSuccess(List<DesMallProductDetailsRecommendBean> desMallProductDetailsRecommendBeans) {
                        // A fresh adapter wraps this response's list and is passed to the view
                        // before its click listener is attached.
                        desMallProductDetailsAdapter = new DesMallProductDetailsGoodsAdapter(getContext(), desMallProductDetailsRecommendBeans);
                        mView.handleProductDetails(desMallProductDetailsAdapter);
                        // The listener captures this response's list, so pos indexes the same
                        // items the adapter shows.
                        desMallProductDetailsAdapter.setOnClickItemListener(new OnClickItemListener() {
                            @Override
                            public void onClickItem(int pos) {
                                // Opens the detail page again through the router with the tapped
                                // item's id as pro_id, so each recommendation leads to its own
                                // detail page.
                                ARouter.getInstance().build("/garbera_shop/destination/DesMallProductDetailsActivity")
                                        .withString("pro_id",desMallProductDetailsRecommendBeans.get(pos).getId()).navigation();
                            }
                        });
                    }

                    // Failures are ignored; the view keeps whatever recommendations it already
                    // showed.
                    @Override
                    protected void onFail(int code, String msg, List<DesMallProductDetailsRecommendBean> bean) {
                    }
                }.setShowLoading(true,mView).setLoadingStyle(mDesMallProductDetailsBean).setPresenter(this));
    }


    /**
     * 改变按钮选中状态
     * @param btnTag
     * @param views
     * @param background
     */
    public void setViewStatuePre(int btnTag,TextView[] views,View[] background){
        // Needs at least three views. background is indexed with the same i, so it must be at
        // least as long as views, and every view's tag must be an Integer because it is unboxed
        // for the comparison.
        if (null==views || views.length<3){
            return;
        }
        for (int i = 0; i < views.length; i++) {
            // With tags 1, 2 and 3 and btnTag 2, the second view gets the logo colour for text and
            // background, while the first and third get 333 text and a transparent background.
            if (btnTag==(int)views[i].getTag()){
                views[i].setTextColor(getContext().getResources().getColor(R.color.root_logo_color));
                BitmapHelper.setAndRecycleBackground(background[i], R.color.root_logo_color);
            }else {
                views[i].setTextColor(getContext().getResources().getColor(R.color.text_color_333333));
                BitmapHelper.setAndRecycleBackground(background[i], R.color.transparent);
            }
        }
    }

    /*设置显示规格的弹框高度*/
    private void measuredHeight(){
        // Feeds dialogHeight to the sheet builder, estimating from SKU name lengths how many rows
        // of tags the sheet must hold.
        int windowsWidth = Utils.getWindowWidth(getContext());
        // Computed only while dialogHeight is 0, so the first product measured sets the height for
        // every later sheet from this presenter.
        if (dialogHeight == 0) {
            int count = mDesMallProductDetailsBean.getProductSku().size();
            int totalWidth = 0;
            for (int i = 0; i < count; i++) {//按规格名称长度估算每个标签的宽度
                // Example on a 1080 px window where dp2px(28) is 84 and dp2px(30) is 90: a
                // four-character name gives 4*84+180 = 516 px. A name wider than the window is cut
                // to 80% of it, here 864 px.
                int cellWidth = mDesMallProductDetailsBean.getProductSku().get(i).getSize_name().length() * DensityUtils.dp2px(28) +
                        (DensityUtils.dp2px(30) * 2);
                if(cellWidth >windowsWidth){
                    cellWidth = (int) (windowsWidth * 0.8);
                }
                totalWidth += cellWidth;
            }
            // On that 1080 px window, five 516 px tags total 2580, under 3240, so the sheet takes
            // half the window height; seven tags total 3612 and take 80%.
            if (totalWidth < (windowsWidth * 3)) {//规格较少时弹框高度取屏幕高度的一半
                dialogHeight = (int) (Utils.getWindowHeight(getContext()) * 0.5);
            } else {
                dialogHeight= (int) (Utils.getWindowHeight(getContext()) * 0.8);
            }
        }
    }

    /**
     * 显示商品底部弹出框
     * @param type 1点击已选 2加入购物车 其他为马上购买
     */
    public void handleGoodSkuBottomPre(int type){
        // The height must be known before dialogHeight(...) reads it later in this builder chain.
        measuredHeight();
        new SmartDialog().init(getContext())
                .layoutRes(com.galnovex.ykly.R.layout.layout_desshop_pro_detail_sku)
                .onOutsideClick((isOutside, dialog) -> {
                    // Tapping outside cancels the sheet and sends the chosen SKU's freight, size
                    // name, and formatted sale and tag prices back to the page.
                    dialog.cancel();
                    mView.handleShowPostageAndSpecAndPrice(mDesMallProductDetailsBean.getProductSku().get(selectPop).getFreight()+"",
                            mDesMallProductDetailsBean.getProductSku().get(selectPop).getSize_name(),
                            DoubleUtil.formatNumberStr(String.valueOf(mDesMallProductDetailsBean.getProductSku().get(selectPop).getOut_price())),
                            DoubleUtil.formatNumberStr(mDesMallProductDetailsBean.getProductSku().get(selectPop).getTagging_price()));
                })
                .bindViewListener((view ,dialog) ->{
                    // Kept so addCart, buyNow and smartDialogCancel can close this sheet later.
                    baseSmartDialog = dialog;
                    TextView info = (TextView) view.findViewById(com.galnovex.ykly.R.id.tv_desshop_pro_detail_bottom_info);
                    info.setText(mDesMallProductDetailsBean.getName());

                    TextView select = (TextView) view.findViewById(com.galnovex.ykly.R.id.tv_desshop_pro_detail_bottom_select);
                    MoneyView mv_money = (MoneyView) view.findViewById(com.galnovex.ykly.R.id.mv_desshop_pro_detail_bottom_money);
                    TextView num = (TextView) view.findViewById(com.galnovex.ykly.R.id.tv_desshop_pro_detail_num);
                    TextView tv_desshop_pro_detail_bottom_num_tip = (TextView) view.findViewById(com.galnovex.ykly.R.id.tv_desshop_pro_detail_bottom_num_tip);
                    ImageButton ibSub = (ImageButton) view.findViewById(com.galnovex.ykly.R.id.ibtn_desshop_pro_detail_bottom_sub);
                    ImageButton ibAdd = (ImageButton) view.findViewById(com.galnovex.ykly.R.id.ibtn_desshop_pro_detail_bottom_add);
                    Button toAddCart = (Button) view.findViewById(com.galnovex.ykly.R.id.btn_desshop_pro_detail_bottom_to_add);
                    mArrival_motice = view.findViewById(com.galnovex.ykly.R.id.arrival_notice);
                    LinearLayout ll_lay3 = view.findViewById(com.galnovex.ykly.R.id.ll_lay3);
                    ImageView sold_out_image = view.findViewById(com.galnovex.ykly.R.id.sold_out_image);
                    Button toPurch = (Button) view.findViewById(com.galnovex.ykly.R.id.btn_desshop_pro_detail_bottom_to_purch);
                    Button toAddCart1 = (Button) view.findViewById(com.galnovex.ykly.R.id.btn_desshop_pro_detail_bottom_to_add1);
                    TextView tv_no_num = view.findViewById(com.galnovex.ykly.R.id.tv_no_num);
                    LinearLayout ll_have_num = view.findViewById(com.galnovex.ykly.R.id.ll_have_num);

                    // Shows the quantity carried over from the previous sheet, not a fresh 1.
                    num.setText(purch_num+"");
                    // Called for its side effect: if the chosen SKU has no stock, selectPop moves
                    // to another SKU before the image, price and labels below read it.
                    handleSelect();
                    GlideUtils.loadRoundImg(view.findViewById(com.galnovex.ykly.R.id.iv_desshop_pro_detail_bottom_img)
                            ,mDesMallProductDetailsBean.getProductSku().get(selectPop).getUrl()
                            , DensityUtils.dip2px(10));
                    mv_money.setMoneyText(DoubleUtil.formatNumberStr(String.valueOf(mDesMallProductDetailsBean.getProductSku().get(selectPop).getOut_price())));
                    select.setText("已选："+mDesMallProductDetailsBean.getProductSku().get(selectPop).getSize_name());

                    // Stock at or below zero hides the quantity row and shows the no-stock text
                    // and the sold-out image. With stock, the remaining count shows only at 200 or
                    // fewer, so 150 gives 仅剩150 and 201 gives an empty tip.
                    if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() <= 0) {
                        ll_have_num.setVisibility(View.GONE);
                        tv_no_num.setVisibility(View.VISIBLE);
                        sold_out_image.setVisibility(View.VISIBLE);

                    } else {
                        ll_have_num.setVisibility(View.VISIBLE);
                        tv_no_num.setVisibility(View.GONE);
                        sold_out_image.setVisibility(View.GONE);
                        if(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums()  > 200){
                            tv_desshop_pro_detail_bottom_num_tip.setText("");
                        }else{
                            tv_desshop_pro_detail_bottom_num_tip.setText("仅剩" + mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums());
                        }
                    }

                    // These listeners are set before the type branch. A later setOnClickListener
                    // on toAddCart replaces the one set here, so the order decides which action
                    // that button runs.
                    toAddCart1.setOnClickListener(v -> {
                        addCart();
                    });
                    // The freight goes to the page as text, so a null freight shows as "null".
                    toPurch.setOnClickListener(v -> buyNow(num,
                            mDesMallProductDetailsBean.getProductSku().get(selectPop).getFreight()+""));

                    toAddCart.setOnClickListener(v -> {
                       addCart();
                    });

                    // Type 1 with stock shows the two-button row (add to cart and buy now) and
                    // hides the single button; with no stock, every type shows the arrival button
                    // instead.
                    if (type == 1) {
                        if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() > 0) {
                            toAddCart.setVisibility(View.GONE);
                            mArrival_motice.setVisibility(View.GONE);
                            ll_lay3.setVisibility(View.VISIBLE);
                        } else {
                            toAddCart.setVisibility(View.GONE);
                            ll_lay3.setVisibility(View.GONE);
                            mArrival_motice.setVisibility(View.VISIBLE);
                            // is_remind equal to "1" means a reminder is already registered for
                            // this SKU, so the button turns grey, reads restocking and is
                            // disabled. Because equals is called on the value, is_remind must not
                            // be null here.
                            if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_remind().equals("1")) {
                                mArrival_motice.setText("补货中，请耐心等待");
                                mArrival_motice.setBackgroundColor(ResUtil.getColor(R.color.bg_color_cccccc));
                                mArrival_motice.setEnabled(false);

                            } else {
                                mArrival_motice.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px));
                                mArrival_motice.setText("到货通知");
                                mArrival_motice.setEnabled(true);
                            }
                        }
                    } else if (type == 2) {
                        // Type 2 with stock shows only the single button, labelled 确定 and bound to
                        // addCart.
                        if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() > 0) {
                            toAddCart.setVisibility(View.VISIBLE);
                            toAddCart.setText("确定");
                            ll_lay3.setVisibility(View.GONE);
                            mArrival_motice.setVisibility(View.GONE);
                            toAddCart.setOnClickListener(v->{
                                addCart();
                            });
                        } else {
                            toAddCart.setVisibility(View.GONE);
                            ll_lay3.setVisibility(View.GONE);
                            mArrival_motice.setVisibility(View.VISIBLE);
                            if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_remind().equals("1")) {
                                mArrival_motice.setText("补货中，请耐心等待");
                                mArrival_motice.setBackgroundColor(ResUtil.getColor(R.color.bg_color_cccccc));
                                mArrival_motice.setEnabled(false);
                            } else {
                                mArrival_motice.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px));
                                mArrival_motice.setText("到货通知");
                                mArrival_motice.setEnabled(true);
                            }
                        }
                    } else {
                       // Any other type with stock shows the single 确定 button bound to buyNow,
                       // passing the SKU's freight unconverted.
                       if(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() > 0){
                            toAddCart.setVisibility(View.VISIBLE);
                            toAddCart.setText("确定");
                            ll_lay3.setVisibility(View.GONE);
                            toAddCart.setOnClickListener(v -> buyNow(num, mDesMallProductDetailsBean.getProductSku().get(selectPop).getFreight()));

                        }else {
                            toAddCart.setVisibility(View.GONE);
                            ll_lay3.setVisibility(View.GONE);
                            mArrival_motice.setVisibility(View.VISIBLE);
                            if(mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_remind().equals("1")){
                                mArrival_motice.setText("补货中，请耐心等待");
                                mArrival_motice.setBackgroundColor(ResUtil.getColor(R.color.bg_color_cccccc));
                                mArrival_motice.setEnabled(false);

                            }else{
                                mArrival_motice.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px));
                                mArrival_motice.setText("到货通知");
                                mArrival_motice.setEnabled(true);
                            }
                        }
                    }

                    FlowTagLayout mSkuView = (FlowTagLayout) view.findViewById(com.galnovex.ykly.R.id.ftl_desshop_pro_detail_bottom_sku);
                    // The tag list is created for the first sheet and cleared for later ones, so
                    // tags do not pile up across openings.
                    if(skuList == null){
                        skuList = new ArrayList<>();
                    }else{
                        skuList.clear();
                    }
                    unEnableList.clear();
                    int skuSize = mDesMallProductDetailsBean.getProductSku().size();
                    // Labels are added in SKU order, so a tag's position equals its SKU index,
                    // which selectPop and onTagClick's position rely on.
                    for (int i = 0; i < skuSize; i++) {
                        skuList.add(mDesMallProductDetailsBean.getProductSku().get(i).getSize_name());
                        if (mDesMallProductDetailsBean.getProductSku().get(i).getReal_nums() <= 0) {
                            unEnableList.add(i);
                        }
                    }
                    mSkuView.addTags(skuList);//加载规格
                    // Highlights the tag at selectPop with the stroke background and logo colour;
                    // both branches pass the same arguments.
                    if(type == 3) {
                        mSkuView.setViewBackGround(selectPop, com.galnovex.ykly.R.drawable.bg_stroke4_e42cbd, com.galnovex.ykly.R.drawable.bg_corner4_f5f5f7, R.color.root_logo_color, R.color.text_color_333333, null);
                    }else{
                        mSkuView.setViewBackGround(selectPop, com.galnovex.ykly.R.drawable.bg_stroke4_e42cbd, com.galnovex.ykly.R.drawable.bg_corner4_f5f5f7, R.color.root_logo_color, R.color.text_color_333333, null);
                    }
                    // The minus button is enabled only while the quantity is above 1.
                    if (purch_num > 1) {
                        ibSub.setEnabled(true);
                        BitmapHelper.setAndRecycleBackground(ibSub, com.galnovex.ykly.R.mipmap.enable_sub_cart);
                    } else {
                        ibSub.setEnabled(false);
                        BitmapHelper.setAndRecycleBackground(ibSub, com.galnovex.ykly.R.mipmap.unenable_sub_cart);
                    }

                    //添加按钮显示
                    if ("1".equals(mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_limit_buy())) {
                        if (purch_num < mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums()) {//可以继续添加
                            BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.enable_add_cart);
                        } else {//达到库存数量
                            BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.unenable_add_cart);
                        }
                    } else {
                        if (purch_num < Math.min(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums(),mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums())) {//可以继续添加
                            BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.enable_add_cart);
                        } else {//达到限购数量
                            BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.unenable_add_cart);
                        }
                    }

                    // The tag listener receives this presenter, the sheet's views and the type, so
                    // a tap can refresh these same views through onTagClick.
                    mSkuView.setTagClickListener(new DesMallProductDetailsTagClickListener(this, mv_money, view, select, ll_have_num,
                            tv_no_num, sold_out_image, tv_desshop_pro_detail_bottom_num_tip, type, toAddCart, ll_lay3, mSkuView, num, ibAdd));

                        ibSub.setOnClickListener(v -> {
                            // Lowers the count by one but never below 1. Any step down re-enables
                            // the plus icon, since the count is now under the cap, and reaching 1
                            // disables minus.
                            if (purch_num > 1) {
                                purch_num--;
                                num.setText(purch_num + "");
                                BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.enable_add_cart);
                            }
                            if (purch_num <= 1) {
                                ibSub.setEnabled(false);
                                BitmapHelper.setAndRecycleBackground(ibSub, com.galnovex.ykly.R.mipmap.unenable_sub_cart);
                            } else {
                                ibSub.setEnabled(true);
                                BitmapHelper.setAndRecycleBackground(ibSub, com.galnovex.ykly.R.mipmap.enable_sub_cart);
                            }
                        });

                        ibAdd.setOnClickListener(v -> {
                            // Plus checks the same cap as the icon before incrementing; at the cap
                            // it toasts the remaining stock or the purchase limit and leaves the
                            // count unchanged.
                            if ("1".equals(mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_limit_buy())) {
                                if (purch_num >= (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums())) {
                                    ToastUtils.ToastCenter("仅剩"+ mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums()+"件");
                                    return;
                                }
                                ibSub.setEnabled(true);
                                purch_num++;
                                num.setText(purch_num + "");
                                BitmapHelper.setAndRecycleBackground(ibSub, com.galnovex.ykly.R.mipmap.enable_sub_cart);
                                // With stock 3, a tap from 2 to 3 greys the icon, and the next tap
                                // only shows 仅剩3件.
                                if (purch_num >= mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums()) {
                                    BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.unenable_add_cart);
                                }
                            }else{
                                if (purch_num >= Math.min(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums(),mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums())){
                                    DestinationShopToast.makeText(getContext(), "商品限购" + mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums() + "件",
                                            Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                ibSub.setEnabled(true);
                                purch_num++;
                                num.setText(purch_num + "");
                                BitmapHelper.setAndRecycleBackground(ibSub, com.galnovex.ykly.R.mipmap.enable_sub_cart);
                                if (purch_num >= Math.min(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums(),mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums())) {//到最大库存或限购
                                    BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.unenable_add_cart);
                                }
                            }
                        });

                        //返回键.返回分配的样式
                        baseSmartDialog.getDialog().setOnKeyListener((dialogInterface, keyCode, event) -> {
                            // Back sends the chosen SKU to the page with the sale price as raw
                            // text. Returning false leaves the key unconsumed, so the dialog still
                            // handles back and closes.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                mView.handleShowPostageAndSpecAndPrice(mDesMallProductDetailsBean.getProductSku().get(selectPop).getFreight()+"",
                                        mDesMallProductDetailsBean.getProductSku().get(selectPop).getSize_name(),
                                        mDesMallProductDetailsBean.getProductSku().get(selectPop).getOut_price()+"",
                                        mDesMallProductDetailsBean.getProductSku().get(selectPop).getTagging_price());
                            }
                            return false;
                        });

                        mArrival_motice.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A logged-out user goes to the login page with request code 1,
                                // which casts mView to Activity, so the view must be an Activity;
                                // a logged-in user gets the phone dialog.
                                if (!StateValueUtils.getLoginState()) {
                                    ARouter.getInstance().build("/common/FastLoginActivity").navigation((Activity) mView, 1);
                                } else {
                                    showTipDialog();
                                }

                            }
                        });
                        }).dialogWidth(Utils.getWindowWidth(getContext()))//屏幕宽度,单位px
                        .dialogHeight(dialogHeight)//高度,单位px
                        .animEnable(true)//开启进入动画
                        .cancelableOutside(true)//点击外部 关闭对话框
                        .gravity(Gravity.BOTTOM)//设置对话框显示的位置
                        .padding(0)//设置对话框的边距
                        .animDuration(400)//动画时间ms
                        .display();//显示对话框
    };

    /**
     * The sheet's buy-now button: with a login, opens the booking page (path 1, a one-item list)
     * for the chosen SKU and the quantity in num, closes the sheet, then pushes the SKU and the
     * given freight text back to the page. num must only ever hold digits.
     */
    private void buyNow(TextView num, String freight) {
        // Without a login, nothing is built or opened.
        if (!StateValueUtils.checkLoginState(getContext())) {
            return;
        }
        // The order item uses the first product image (so at least one image is needed), the name,
        // a label such as "Red" + "x" + "2", the sale price, the default freight, the typed
        // quantity and the SKU id.
        DesMallProductPlaceOrderItemBean desMallProductPlaceOrderItemBean = new DesMallProductPlaceOrderItemBean(
                mDesMallProductDetailsBean.getProductImages().get(0).getUrl(),
                mDesMallProductDetailsBean.getName(),
                mDesMallProductDetailsBean.getProductSku().get(selectPop).getSize_name() + "x" +
                        num.getText().toString(),
                mDesMallProductDetailsBean.getProductSku().get(selectPop).getOut_price(),
                mDesMallProductDetailsBean.getProductSku().get(selectPop).getDefault_freight(),
                Integer.valueOf(num.getText().toString()),
                mDesMallProductDetailsBean.getProductSku().get(selectPop).getId(),"");
        ArrayList<DesMallProductPlaceOrderItemBean> list = new ArrayList<>();
        list.add(desMallProductPlaceOrderItemBean);
        Intent intent = new Intent(getContext(), DesMallProductBookActivity.class);
        // The booking page is opened with path 1 and the one-item list as extras.
        intent.putExtra("path", 1);
        intent.putParcelableArrayListExtra("list", list);
        getContext().startActivity(intent);
        // The sheet closes only after the booking page starts; baseSmartDialog must already be set
        // by a shown sheet.
        baseSmartDialog.cancel();
        mView.handleShowPostageAndSpecAndPrice(freight,
                mDesMallProductDetailsBean.getProductSku().get(selectPop).getSize_name(),
                mDesMallProductDetailsBean.getProductSku().get(selectPop).getOut_price()+"",
                mDesMallProductDetailsBean.getProductSku().get(selectPop).getTagging_price());
    }

    /**
     * Runs for a tap on a SKU tag of the sheet opened by handleGoodSkuBottomPre; the views are those
     * of that sheet.
     */
    void onTagClick(MoneyView mv_money, View view, TextView select, LinearLayout ll_have_num, TextView tv_no_num,
                    ImageView sold_out_image, TextView tv_desshop_pro_detail_bottom_num_tip, int type, Button toAddCart,
                    LinearLayout ll_lay3, FlowTagLayout mSkuView, TextView num, ImageButton ibAdd, int position, String tag) {
                        // A tap on the tag already chosen does nothing, so the quantity is not
                        // clamped again.
                        if (selectPop == position) {
                            return;
                        }
                        // selectPop changes first, since every line below reads the SKU at the new
                        // index.
                        selectPop = position;
                        // The price is out_price turned straight into text here.
                        mv_money.setMoneyText(mDesMallProductDetailsBean.getProductSku().get(selectPop).getOut_price()+"");

                        GlideUtils.loadRoundImg(view.findViewById(com.galnovex.ykly.R.id.iv_desshop_pro_detail_bottom_img)
                                ,mDesMallProductDetailsBean.getProductSku().get(selectPop).getUrl()
                                ,DensityUtils.dip2px(10));
                        select.setText("已选："+mDesMallProductDetailsBean.getProductSku().get(selectPop).getSize_name());

                        // Same stock display rules as when the sheet opened, now for the tapped
                        // SKU.
                        if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() <= 0) {
                            ll_have_num.setVisibility(View.GONE);
                            tv_no_num.setVisibility(View.VISIBLE);
                            sold_out_image.setVisibility(View.VISIBLE);
                        } else {
                            ll_have_num.setVisibility(View.VISIBLE);
                            tv_no_num.setVisibility(View.GONE);
                            sold_out_image.setVisibility(View.GONE);
                            if(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() >200 ){
                                tv_desshop_pro_detail_bottom_num_tip.setText("");
                            }else{
                                tv_desshop_pro_detail_bottom_num_tip.setText("仅剩" + mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums());
                            }
                        }

                        // Buttons are chosen again for the new SKU by the same type rules as at
                        // opening; for types other than 1 with stock, toAddCart gets a fresh
                        // listener.
                        if (type == 1) {
                            if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() > 0) {
                                toAddCart.setVisibility(View.GONE);
                                mArrival_motice.setVisibility(View.GONE);
                                ll_lay3.setVisibility(View.VISIBLE);
                            } else {
                                toAddCart.setVisibility(View.GONE);
                                ll_lay3.setVisibility(View.GONE);
                                mArrival_motice.setVisibility(View.VISIBLE);
                                if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_remind().equals("1")) {
                                    mArrival_motice.setText("补货中，请耐心等待");
                                    mArrival_motice.setBackgroundColor(ResUtil.getColor(R.color.bg_color_cccccc));
                                    mArrival_motice.setEnabled(false);
                                } else {
                                    mArrival_motice.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px));
                                    mArrival_motice.setText("到货通知");
                                    mArrival_motice.setEnabled(true);
                                }
                            }
                        } else if (type == 2) {
                            if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() > 0) {
                                toAddCart.setVisibility(View.VISIBLE);
                                toAddCart.setText("确定");
                                ll_lay3.setVisibility(View.GONE);
                                mArrival_motice.setVisibility(View.GONE);
                                toAddCart.setOnClickListener(v -> {
                                    addCart();
                                });
                            } else {
                                toAddCart.setVisibility(View.GONE);
                                ll_lay3.setVisibility(View.GONE);
                                mArrival_motice.setVisibility(View.VISIBLE);
                                if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_remind().equals("1")) {
                                    mArrival_motice.setText("补货中，请耐心等待");
                                    mArrival_motice.setBackgroundColor(ResUtil.getColor(R.color.bg_color_cccccc));
                                    mArrival_motice.setEnabled(false);
                                } else {
                                    mArrival_motice.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px));
                                    mArrival_motice.setText("到货通知");
                                    mArrival_motice.setEnabled(true);
                                }
                            }

                        } else {
                            if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() > 0) {
                                toAddCart.setVisibility(View.VISIBLE);
                                toAddCart.setText("确定");
                                ll_lay3.setVisibility(View.GONE);
                                mArrival_motice.setVisibility(View.GONE);
                                toAddCart.setOnClickListener(v -> buyNow(num, mDesMallProductDetailsBean.getProductSku().get(selectPop).getFreight()));

                            } else {
                                toAddCart.setVisibility(View.GONE);
                                ll_lay3.setVisibility(View.GONE);
                                mArrival_motice.setVisibility(View.VISIBLE);
                                if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_remind().equals("1")) {
                                    mArrival_motice.setText("补货中，请耐心等待");
                                    mArrival_motice.setBackgroundColor(ResUtil.getColor(R.color.bg_color_cccccc));
                                    mArrival_motice.setEnabled(false);
                                } else {
                                    mArrival_motice.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px));
                                    mArrival_motice.setText("到货通知");
                                    mArrival_motice.setEnabled(true);
                                }
                            }
                        }

                        if(type == 3){
                            // Moves the highlight to the tapped position.
                            mSkuView.setViewBackGround(position,com.galnovex.ykly.R.drawable.bg_stroke4_e42cbd,com.galnovex.ykly.R.drawable.bg_corner4_f5f5f7,R.color.root_logo_color,R.color.text_color_333333,null);
                        }else{
                            mSkuView.setViewBackGround(position,com.galnovex.ykly.R.drawable.bg_stroke4_e42cbd,com.galnovex.ykly.R.drawable.bg_corner4_f5f5f7,R.color.root_logo_color,R.color.text_color_333333,null);
                        }
                        // The quantity is clamped for the new SKU. A count of 5 on a SKU with
                        // stock 3 and is_limit_buy "1" becomes 3 and greys the plus icon; with any
                        // other is_limit_buy, stock 10 and limit 2, it becomes 2.
                        if (type == 1) {
                            //添加按钮显示
                            if ("1".equals(mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_limit_buy())) {
                                // A SKU without stock is skipped, leaving purch_num as it was.
                                if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() >0){
                                    if (purch_num < mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums()) {//可以继续添加
                                        BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.enable_add_cart);
                                    } else {//达到库存数量  不能再加购物车
                                        purch_num = mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums();
                                        num.setText(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums()+"");
                                        BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.unenable_add_cart);
                                    }
                                }
                            } else {
                                if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() >0){
                                    // For type 1 under the combined cap, the two-button row and
                                    // the quantity row show again and the single button hides.
                                    ll_lay3.setVisibility(View.VISIBLE);
                                    ll_have_num.setVisibility(View.VISIBLE);
                                    tv_no_num.setVisibility(View.GONE);
                                    toAddCart.setVisibility(View.GONE);
                                    if (purch_num < Math.min(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums(), mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums())) {//可以继续添加
                                        BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.enable_add_cart);
                                    } else {//达到限购数量  不能再加购物车
                                        purch_num = Math.min(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums(), mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums());
                                        num.setText((Math.min(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums(), mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums()))+"");
                                        BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.unenable_add_cart);
                                    }
                                }

                            }
                        }else{
                            // Other types apply the same clamp without changing which buttons are
                            // visible.
                            if ("1".equals(mDesMallProductDetailsBean.getProductSku().get(selectPop).getIs_limit_buy())) {
                                if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() >0){
                                    if (purch_num< mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums()) {
                                        BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.enable_add_cart);
                                    } else {//达到库存数量
                                        purch_num = mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums();
                                        num.setText(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums()+"");
                                        BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.unenable_add_cart);
                                    }
                                }
                            }else{
                                if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() >0){
                                    if (purch_num < Math.min(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums(), mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums())) {
                                        BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.enable_add_cart);
                                    } else {//达到限购数量 不能再加购物车
                                        purch_num = Math.min(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums(), mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums());
                                        num.setText((Math.min(mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums(), mDesMallProductDetailsBean.getProductSku().get(selectPop).getLimit_buy_nums()))+"");
                                        BitmapHelper.setAndRecycleBackground(ibAdd, com.galnovex.ykly.R.mipmap.unenable_add_cart);
                                    }
                                }
                            }
                        }
    }

    public int handleSelect() {
        // Keeps selectPop when its SKU has stock; otherwise it takes the first index whose stock
        // is not zero. With stocks [0, 0, 5] and selectPop 0, it returns 2, and with no stock
        // anywhere selectPop stays as it was.
        if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() > 0) {//选中库存不为0.默认先选中这个样式
            return selectPop;
        }
        for (int i = 0; i < mDesMallProductDetailsBean.getProductSku().size(); i++) {//找到不等于0的样式去选中
            if (mDesMallProductDetailsBean.getProductSku().get(i).getReal_nums() != 0) {
                selectPop = i;
                break;
            }
        }
        return selectPop;
    }

    /**
     * 加购物车
     */
    private void addCart() {
        // Without a login, no request is sent.
        if (!StateValueUtils.checkLoginState(getContext())){
            return;
        }
        ArrayMap<String,Object> requestMap = new ArrayMap<>();
        requestMap.put("sku_id",mDesMallProductDetailsBean.getProductSku().get(selectPop).getId());
        //无库存时数量传1
        if (mDesMallProductDetailsBean.getProductSku().get(selectPop).getReal_nums() <= 0) {
            // The map holds the string "1" for a SKU without stock and the int purch_num
            // otherwise.
            requestMap.put("num","1");
        }else{
            requestMap.put("num",purch_num);
        }

        RequestBody body = RequestFormatUtil.getRequestBody(requestMap);
        // Cancels an earlier add request before starting this one.
        RxUtils.dispose(disposable3);
        getModel().desshopProDetailAddCart(body)
                .subscribe(new BaseBeanSubscriber<String>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable3 = d;
                    }

                    @Override
                    protected void onSuccess(String s) {
                        // On success, a bus event asks cart screens to refresh, then the sheet
                        // closes, a toast confirms, the cart badge is fetched again and the page
                        // gets the chosen SKU's details.
                        RxBus2.getInstance().post(new EvenTypeBean<>(RxBusTag.DES_SHOP_FRESH_CART));
                        baseSmartDialog.cancel();
                        ToastUtils.ToastCenter("添加成功");
                        getDestinationCartCountPre();
                        mView.handleShowPostageAndSpecAndPrice(mDesMallProductDetailsBean.getProductSku().get(selectPop).getFreight(),
                                mDesMallProductDetailsBean.getProductSku().get(selectPop).getSize_name(),
                                mDesMallProductDetailsBean.getProductSku().get(selectPop).getOut_price()+"",
                                mDesMallProductDetailsBean.getProductSku().get(selectPop).getTagging_price());
                    }

                    @Override
                    protected void onFail(int code, String msg, String s) {
                        // On failure, the sheet stays open and only the server message is shown.
                        ToastUtils.ToastCenter(msg);
                    }
                }.setShowLoading(true,mView).setLoadingStyle(mDesMallProductDetailsBean));
    }

    /**
     * 获取查看目的地购物车数量
     */
    public void getDestinationCartCountPre(){
        // Cancels an earlier count request so badges come only from the newest reply.
        RxUtils.dispose(disposable4);
        getModel().getDestinationCartCount()
                .subscribe(new BaseBeanSubscriber<CartCountBean>(){

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposable4 = d;
                    }

                    @Override
                    protected void onSuccess(CartCountBean cartCountBean) {
                        // The goods count is stored and passed to the view as the badge number;
                        // failures leave the badge unchanged.
                        allCartNum = cartCountBean.getGoodsCount();
                        mView.hadleBadgeNumPre(allCartNum);
                    }

                    @Override
                    protected void onFail(int code, String msg, CartCountBean bean) {
                    }
                }.setShowLoading(true,mView).setLoadingStyle(mDesMallProductDetailsBean));
    }

    /**
     * Subscription of the arrival reminder request, cancelled by the next confirm and by
     * onDestroy.
     */
    private Disposable disposable5;
    public void showTipDialog() {
        // Builds a centred phone-number dialog for registering an arrival reminder on the SKU at
        // selectPop.
        Dialog dialog = new Dialog(getContext(), com.galnovex.ykly.R.style.chooseDialog);
        View view = LayoutInflater.from(getContext()).inflate(com.galnovex.ykly.R.layout.arrival_reminder_dialog, null);
        EditText editText = view.findViewById(com.galnovex.ykly.R.id.dialog_edit);
        TextView tv_cancel = view.findViewById(com.galnovex.ykly.R.id.choose_dialog_tv_cancel);
        TextView tv_confirm = view.findViewById(com.galnovex.ykly.R.id.choose_dialog_tv_confirm);
        String userPhone = StateValueUtils.getMobile();
        // Masks the middle four digits of any 11-digit run, so 12345678901 shows as 123****8901;
        // text with no such run shows unmasked. getMobile must return non-null text here.
        editText.setText(userPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A touch on masked text clears it so the user types a full number; unmasked text
                // is kept. Returning false lets the field still handle the touch.
                if (editText.getText().toString().contains("*")){
                    editText.setText("");
                }
                return false;
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mobile = editText.getText().toString();
                // Text still holding '*' means the mask was never touched, so the stored full
                // number is sent instead.
                if(mobile.contains("*")){
                    mobile = userPhone;
                }
                // Empty input asks for a number, and input failing CommonUtils.phonenum shows a
                // format error; in both cases no request is sent.
                if(mobile.length()>0){
                    if(!CommonUtils.phonenum(mobile)){
                        ToastUtils.ToastCenter("手机号格式错误");
                        return;
                    }

                    RxUtils.dispose(disposable5);
                    JsonObject jsonObject = new JsonObject();
                    // The body carries the SKU id at selectPop, the product id and the phone
                    // number.
                    jsonObject.addProperty("sku_id",mDesMallProductDetailsBean.getProductSku().get(selectPop).getId());
                    jsonObject.addProperty("product_id",mDesMallProductDetailsBean.getId());
                    jsonObject.addProperty("mobile",mobile);
                    RequestBody body = RequestFormatUtil.getRequestBody(jsonObject);

                    getModel().shoppingArrivalReminder(body)
                            .subscribe(new BaseBeanSubscriber<String>(){

                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    disposable5 = d;
                                }

                                @Override
                                protected void onSuccess(String s) {
                                    // Marks the SKU locally as reminded, so reopening the sheet or
                                    // tapping its tag shows the disabled restocking state without
                                    // a reload; the current button is updated at once.
                                    mDesMallProductDetailsBean.getProductSku().get(selectPop).setIs_remind("1");
                                    mArrival_motice.setText("补货中，请耐心等待");
                                    mArrival_motice.setBackgroundColor(ResUtil.getColor(R.color.bg_color_cccccc));
                                    mArrival_motice.setEnabled(false);
                                    DestinationShopToast.makeText(getContext(),com.galnovex.ykly.R.layout.shoping_save_success,Toast.LENGTH_SHORT).show();
                                    dialog.cancel();
                                }

                                @Override
                                protected void onFail(int code, String msg, String s) {
                                        // On failure, the dialog stays open with the server
                                        // message shown.
                                        ToastUtils.ToastCenter(msg);
                                }
                            }.setPresenter(DesMallProductDetailsPresenter.this));
                }else{
                    ToastUtils.ToastCenter("请填写手机号");
                }
            }
        });

        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity( Gravity.CENTER );
        //宽度为屏幕宽度的0.71
        WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
        // Example: a 1080 px screen gives a dialog 766 px wide.
        params.width = (int) (ScreenUtils.getScreenWidth(getContext())*0.71);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        dialog.show();
    }

    //已经登录了，直接弹出
    public void arrivalMoticeLogin() {
        // Opens the same phone dialog with no login check.
        showTipDialog();
    }

    public void smartDialogCancel(){
        // Does nothing if no sheet has been shown yet.
        if (null!=baseSmartDialog){
            baseSmartDialog.cancel();
        }
    }

    @Override
    public boolean httpError(int code, String msg, int status) {
        // Returns false for every code, message and status.
        return false;
    }
}
