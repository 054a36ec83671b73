/*
 * Loads the data behind a product detail screen and hands each response to the view: the product
 * header, its content, its price dates and a check for departure groups. getProductInfo is the
 * first call. It stores the returned data and its class_id_1 on this presenter, and then starts
 * the experience-earning request. The other requests read that stored state. Each one passes
 * productTopDataBean to setLoadingStyle, and checkGroupDate2Jump forwards class_id_1 when it opens
 * the date-selection screen. Because of this, the other requests depend on getProductInfo having
 * returned data first.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import android.util.ArrayMap;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;
import cn.com.garbera.mrm.mvp.bean.RequestProductInfo;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.ProductDetailContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.ProductDetailModel;
import cn.com.garbera.mrm.mvp.module.travelhome.view.LineProductSelectDateActivity;

import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;

import okhttp3.RequestBody;

/**
 * 产品详情
 */
public class ProductDetailPresenter extends BasePresenter<ProductDetailModel, ProductDetailContract.View> {

    /**
     * The product data from the most recent getProductInfo response that had data. It stays null
     * until such a response arrives.
     */
    ProductTopBean.DataBean productTopDataBean;

    @Override
    protected ProductDetailModel setModel() {
        return new ProductDetailModel();
    }

    /**
     * Stays 0 until a getProductInfo response carries data. checkGroupDate2Jump forwards it
     * unchanged to LineProductSelectDateActivity.
     */
    private int class_id_1;

    /**
     * The product id is sent in the request's line_no field, along with the top introduce id and
     * the trip type.
     */
    public void getProductInfo(String product_id, String tripType) {
        RequestProductInfo requestBean = new RequestProductInfo();
        requestBean.setLine_no(product_id);
        requestBean.setIntroduce_id(StateValueUtils.getTopIntroduceId());
        requestBean.setTrip_type(tripType);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        // The setLoadingStyle argument is read when the subscriber is built, before the response
        // arrives. The first call therefore passes null, and later calls pass the data cached from
        // the previous response.
        getModel().getProductInfo(requestBody)
                .subscribe(new ProgressSubscriber<ProductTopBean>(this, mView, new SubscriberOnNextListener<ProductTopBean>() {
                    @Override
                    public void onNext(ProductTopBean bean) {
                        // The earning request and the caching only happen when the response has
                        // data. The view is handed the bean in every case, even when the bean is
                        // null.
                        if (bean != null && bean.getData() != null) {
                            getLineExpEarning(bean.getData().getProduct_id());
                            productTopDataBean = bean.getData();
                            class_id_1 = bean.getData().getClass_id_1();
                        }
                        mView.setProductTopInfo(bean);
                    }
                })
                .setLoadingStyle(productTopDataBean));
    }


    // 经验分享的经验金额
    public void getLineExpEarning(String product_id) {
        // A logged-out user gets no request at all, so updateShareEarning is not called.
        if (!StateValueUtils.getLoginState()) return;
        ArrayMap<String, String> body = new ArrayMap<>();
        body.put("product_id", product_id);
        body.put("introduce_id", StateValueUtils.getTopIntroduceId());
        RequestBody requestBody = RequestFormatUtil.getRequestBody(body);
        getModel().getLineExpEarning(requestBody)
                .subscribe(new BaseBeanSubscriber<ShareExpEarningBean>() {
                    @Override
                    protected void onSuccess(ShareExpEarningBean shareExpBean) {
                        // Both success and failure call the same view method, so the view is
                        // updated either way. On failure it gets whatever bean the subscriber
                        // supplies.
                        ProductDetailPresenter.this.mView.updateShareEarning(shareExpBean);
                    }

                    @Override
                    protected void onFail(int errorType, String message, ShareExpEarningBean baseBean) {
                        ProductDetailPresenter.this.mView.updateShareEarning(baseBean);
                    }
                });
    }


    /**
     * The request carries only the product id, in line_no. The loading style again comes from the
     * cached header data.
     */
    public void getProductContent(String product_id) {
        RequestProductInfo requestBean = new RequestProductInfo();
        requestBean.setLine_no(product_id);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        getModel().getProductContent(requestBody)
                .subscribe(new ProgressSubscriber<ProductContentBean>(this, mView, new SubscriberOnNextListener<ProductContentBean>() {
                    @Override
                    public void onNext(ProductContentBean bean) {
                        mView.setProductContentInfo(bean);
                    }
                }).setLoadingStyle(productTopDataBean));
    }


    // 获取产品的价格日期
    public void getPriceDate(String product_id, String city_name) {
        // Sends the product id in line_no, together with the city name, to fetch the product's
        // price calendar.
        RequestProductInfo requestBean = new RequestProductInfo();
        requestBean.setLine_no(product_id);
        requestBean.setCity_name(city_name);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        getModel().getProductPriceDate(requestBody)
                .subscribe(new ProgressSubscriber<ProductPriceDateBean>(this, mView, new SubscriberOnNextListener<ProductPriceDateBean>() {
                    @Override
                    public void onNext(ProductPriceDateBean bean) {
                        mView.setProductPriceDate(bean);
                    }
                }).setLoadingStyle(productTopDataBean));
    }

    /**
     * Fetches the group info first and opens the date-selection screen only if that info has a
     * non-empty calendar. The date picked earlier (dateListBean) and the trip type are passed
     * through unchanged.
     */
    public void checkGroupDate2Jump(String productId, String productName, String rule, String cityId, ProductPriceDateBean.DataBean.DateListBean dateListBean, String tripType) {
        RequestProductInfo requestBean = new RequestProductInfo();
        requestBean.setLine_no(productId);
        requestBean.setCity_id(cityId);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        getModel().getGroupInfo(requestBody)
                .subscribe(new ProgressSubscriber<ProductGroupTopBean>(this, mView, new SubscriberOnNextListener<ProductGroupTopBean>() {
                    @Override
                    public void onNext(ProductGroupTopBean productGroupTopBean) {
                        // The response itself is assumed non-null. Only its data and calendar are
                        // checked, and an empty calendar counts the same as a missing one.
                        if (productGroupTopBean.getData() != null && productGroupTopBean.getData().getCalendar() != null
                                && productGroupTopBean.getData().getCalendar().size() > 0) {
                            // class_id_1 comes from the last getProductInfo response. It is 0 if
                            // that method has not yet succeeded.
                            LineProductSelectDateActivity.startActivity(mView.getPagerContext(), productId, productName, rule, cityId, dateListBean, class_id_1, tripType);
                        } else {
                            mView.toast("暂无团期");
                        }
                    }
                }).setLoadingStyle(productTopDataBean));

    }


    /**
     * Returns false for every error type, message and request tag.
     */
    @Override
    public boolean httpError(int errorType, String errorMsg, int requestTag) {
        return false;
    }
}
