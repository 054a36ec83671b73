/*
 * Defines the view callbacks for the search screen. It has product results, recommended results
 * and hot search terms, and each has its own "none" callback for the empty case. It also has a
 * cart count callback.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.DestinationSearchResultBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.SearchHotBean;

import java.util.List;

/**
 * 契约类:封装 View 和 Presenter 之间的协议
 *
 */

public interface DestinationSearchContract {

    interface View extends IView {

        /**
         * Both result callbacks take lists nested inside DestinationSearchResultBean.ListBean, so
         * one search response can feed both the product list and the recommendations.
         */
        void searchResult(List<DestinationSearchResultBean.ListBean.ProductListBean> productList);

        void recommendResult(List<DestinationSearchResultBean.ListBean.RecommendListBean> recommendResult);

        void showHotSearch(List<SearchHotBean> hotSearchList);

        void notSearchResult(); //无搜索结果

        void notRecommendResult(); //无推荐结果

        void notHotSearch(); //无热搜

        void showCartCount(int num);
    }
}
