/*
 * Loads the destination-shop home screen: the category list, the product sections of the home
 * data, and the cart item count. Each method builds a request through the model and subscribes a
 * BaseBeanSubscriber. That subscriber routes success to the view's show methods and failure to a
 * centred toast, and it is tied to this presenter with setPresenter. getHomeData stores each
 * response in mDestinationHomeBean, and the next getHomeData call hands that stored value to
 * setLoadingStyle. The three requests are otherwise independent and may be called in any order.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.CartCountBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationHomeBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.HomeSortBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.NewProductBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DestinationHomeContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.DestinationHomeModel;

import java.util.List;

import okhttp3.RequestBody;

public class DestinationHomePresenter extends BasePresenter<DestinationHomeModel, DestinationHomeContract.View> {

    /**
     * Last home response received; null before the first success, and overwritten by every later
     * success even when the response itself is null.
     */
    private DestinationHomeBean mDestinationHomeBean;

    @Override
    protected DestinationHomeModel setModel() {
        return new DestinationHomeModel();
    }

    /**
     * 分类
     */
    public void getHomeSort() {
        // The category request sends no fields; an empty payload is still wrapped into a
        // RequestBody because the model method requires one.
        String json = "";
        RequestBody requestBody = RequestFormatUtil.getRequestBody(json);
        getModel().getHomeSort(requestBody)
                .subscribe(new BaseBeanSubscriber<List<HomeSortBean>>() {

                    @Override
                    protected void onSuccess(List<HomeSortBean> homeSortBeans) {
                        // A null or empty category list leaves the view untouched; unlike the home
                        // sections, there is no empty-state callback here.
                        if (null != homeSortBeans && homeSortBeans.size() > 0) {
                            mView.showHomeSort(homeSortBeans);
                        }
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, List<HomeSortBean> data) {
                        // Failure only shows the server message; previously shown categories stay
                        // on screen.
                        ToastUtils.ToastCenter(errorMsg);
                    }
                }.setShowLoading(false, mView).setPresenter(this));
    }

    /**
     * 获取首页数据
     */
    public void getHomeData() {

        String json = "";
        RequestBody requestBody = RequestFormatUtil.getRequestBody(json);
        // setLoadingStyle receives mDestinationHomeBean as it is when this chain is built, that
        // is, the previous response, or null on the first load.
        getModel().getDestinationHomeData(requestBody)
                .subscribe(new BaseBeanSubscriber<DestinationHomeBean>() {

                    @Override
                    protected void onSuccess(DestinationHomeBean destinationHomeBean) {
                        // Stored before the null check, so a null response also resets the value
                        // used by the next call's setLoadingStyle.
                        mDestinationHomeBean = destinationHomeBean;
                        if (null != destinationHomeBean) {
                            // Each of the three sections is decided on its own: a non-empty list
                            // is shown, while a null or empty one switches only that section to
                            // its empty state.
                            List<NewProductBean> newProducts = destinationHomeBean.getNewX();
                            if (null != newProducts && newProducts.size() > 0) {
                                mView.showNewProduct(newProducts);
                            } else {
                                mView.notNewProduct();
                            }

                            List<NewProductBean> recommendations = destinationHomeBean.getRecommend();
                            if (null != recommendations && recommendations.size() > 0) {
                                mView.showRecommendation(recommendations);
                            } else {
                                mView.notRecommendation();
                            }

                            List<NewProductBean> youLike = destinationHomeBean.getGuessYouLike();
                            if (null != youLike && youLike.size() > 0) {
                                mView.showYouLike(youLike);
                            } else {
                                mView.notYouList();
                            }
                        }
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, DestinationHomeBean data) {
                        // On failure all three sections are put into their empty state, whatever
                        // they showed before.
                        ToastUtils.ToastCenter(errorMsg);
                        mView.notYouList();
                        mView.notNewProduct();
                        mView.notRecommendation();
                    }
                }.setShowLoading(true, mView).setLoadingStyle(mDestinationHomeBean).setPresenter(this));
    }


    /**
     * 获取购物车订单数量
     */
    public void getDestinationCartCount() {

        // The cart-count request takes no body, and its failure is silently ignored, so the last
        // shown count remains.
        getModel().getDestinationCartCount()
                .subscribe(new BaseBeanSubscriber<CartCountBean>() {

                    @Override
                    protected void onSuccess(CartCountBean cartCountBean) {
                        if (null != cartCountBean) {
                            mView.showCartCount(cartCountBean.getGoodsCount());
                        }
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, CartCountBean data) {

                    }
                }.setShowLoading(false, mView).setPresenter(this));
    }

    /**
     * Reports false for every code, message and type.
     */
    @Override
    public boolean httpError(int code, String errorMsg, int type) {
        return false;
    }
}
