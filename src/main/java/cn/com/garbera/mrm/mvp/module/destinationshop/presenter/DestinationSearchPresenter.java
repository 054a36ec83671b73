/*
 * Drives the product search screen: it runs paged remote searches, loads hot keywords and the cart
 * count, and keeps a local search history through LitePal. The search and hotSearch subscriptions
 * are handed to addDispose so the base presenter can release them. The cart count instead uses
 * subscribe with a BaseBeanSubscriber tied through setPresenter. Remote results go to paired view
 * callbacks: a show method for a non-empty list and a not method for empty or failed results.
 * saveHistorySearch works only on the local database: it moves a repeated term to the newest
 * position and trims the table.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.CartCountBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationSearchHistoryDB;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationSearchResultBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.SearchHotBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DestinationSearchContract;
import cn.com.garbera.mrm.mvp.module.destinationshop.model.DestinationSearchModel;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.RequestBody;

import org.litepal.LitePal;

public class DestinationSearchPresenter extends BasePresenter<DestinationSearchModel, DestinationSearchContract.View> {

    @Override
    protected DestinationSearchModel setModel() {
        return new DestinationSearchModel();
    }

    /**
     * Arguments map to request fields as search to name, soft to order, sort to orderBy and
     * categoryID to category_id; page_size is fixed at 10, so page 3 asks for the third block of
     * 10 products.
     */
    public void search(String search, String soft, String sort, String categoryID, int page) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", search);
        jsonObject.addProperty("order", soft);
        jsonObject.addProperty("orderBy", sort);
        jsonObject.addProperty("category_id", categoryID);
        jsonObject.addProperty("page_size", 10);
        jsonObject.addProperty("page_index", page);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);

        // addDispose registers the returned subscriber with the base presenter so it can be
        // disposed with the presenter.
        addDispose(getModel().search(requestBody)
                .subscribeWith(new BaseSubscriber<DestinationSearchResultBean>() {

                    @Override
                    protected void onSuccess(DestinationSearchResultBean searchResultBean) {
                        if (null != searchResultBean) {
                            DestinationSearchResultBean.ListBean listBean = searchResultBean.getList();
                            if (null != listBean) {
                                List<DestinationSearchResultBean.ListBean.ProductListBean> productList = listBean.getProduct_list();
                                List<DestinationSearchResultBean.ListBean.RecommendListBean> recommendList = listBean.getRecommend_list();

                                // The product list and the recommendation list are judged
                                // separately, so a search can show recommendations with an empty
                                // product result.
                                if (null != productList && productList.size() > 0) {
                                    mView.searchResult(productList);
                                } else {
                                    mView.notSearchResult();
                                }

                                if (null != recommendList && recommendList.size() > 0) {
                                    mView.recommendResult(recommendList);
                                } else {
                                    mView.notRecommendResult();
                                }
                            }
                        } else {
                            // A null response empties both lists.
                            mView.notSearchResult();
                            mView.notRecommendResult();
                        }
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, DestinationSearchResultBean data) {
                        ToastUtils.ToastCenter(errorMsg);
                        // A failure shows the server message and also empties both lists.
                        mView.notSearchResult();
                        mView.notRecommendResult();
                    }
                }.setShowLoading(true, mView)));
    }


    /**
     * 保存搜索历史
     */
    public void saveHistorySearch(String search) {
        // The new row is built up front and saved in both branches; only the handling of an
        // existing row differs.
        DestinationSearchHistoryDB db = new DestinationSearchHistoryDB();
        db.setName(search);
        // Duplicates are found by exact name match through a LitePal where query.
        List<DestinationSearchHistoryDB> dbList = LitePal.where("name=?", search).find(DestinationSearchHistoryDB.class);
        if (dbList.size() == 0) {
            db.save();
        } else {
            // An existing entry for the same term is deleted and a fresh row saved, so a repeated
            // search becomes the most recently added row instead of keeping its old place.
            dbList.get(0).delete();
            db.save();
        }

        // The table is re-read after the save so the count includes the row just added.
        List<DestinationSearchHistoryDB> totalDbList = LitePal.findAll(DestinationSearchHistoryDB.class);
        // At most one row is removed per call: with 21 rows, the first row returned by findAll is
        // deleted, leaving 20.
        if (totalDbList.size() > 20) {
            totalDbList.get(0).delete();
        }
    }


    /**
     * 热门搜索
     */
    public void hotSearch() {
        // The hot-keyword request carries no fields; the empty payload is wrapped like the other
        // requests.
        String json = "";
        RequestBody requestBody = RequestFormatUtil.getRequestBody(json);

        addDispose(getModel().hotSearch(requestBody)
                .subscribeWith(new BaseSubscriber<List<SearchHotBean>>() {
                    @Override
                    protected void onSuccess(List<SearchHotBean> searchHotBeans) {
                        // A null or empty list switches the hot-keyword area to its empty state.
                        if (null != searchHotBeans && searchHotBeans.size() > 0) {
                            mView.showHotSearch(searchHotBeans);
                        } else {
                            mView.notHotSearch();
                        }
                    }

                    @Override
                    protected void onFail(int code, String errorMsg, List<SearchHotBean> data) {
                        // Failure shows the server message and also shows the empty hot-keyword
                        // state.
                        ToastUtils.ToastCenter(errorMsg);
                        mView.notHotSearch();
                    }
                }).setShowLoading(false, mView));
    }


    /**
     * 获取购物车订单数量
     */
    public void getDestinationCartCount() {

        // Cart count needs no request body; failures are ignored, so the count on screen stays
        // unchanged.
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
