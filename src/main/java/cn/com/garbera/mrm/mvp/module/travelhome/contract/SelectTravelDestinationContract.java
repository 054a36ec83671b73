package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.mrm.mvp.bean.TravelDestinationCityBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;

import java.util.List;

/**
 * @description:度假目的地搜索
 */
public interface SelectTravelDestinationContract {

    /**
     * View side of holiday destination search. Type list, city info, history and results are each
     * bound separately.
     */
    interface View extends IView {
        void bindDestinationTypeList(List<String> destinationTypeList);

        void bindDestinationCityInfo(TravelDestinationCityBean travelDestinationCityBean);

        void bindSearchHistory(List<String> recentSearchList);

        /**
         * The refresh type comes back with the result so the view can tell a refresh from a
         * load-more.
         */
        void bindSearchResult(TravelSearchResultBean.DataBean result, int refreshType);
    }

    /**
     * Every getter here answers through the matching bind method on the View.
     */
    interface Present extends IPresenter<SelectTravelDestinationContract.View> {
        /**
         * 获取目的地类型
         */
        void getDestinationTypeList();

        /**
         * 获取城市列表
         *
         * @param searchText
         */
        void getDestinationCityList(String searchText);

        /**
         * 获取最近搜索列表
         */
        void getSearchHistory();

        /**
         * 获取搜索列表数据
         *
         * @param requestBean
         * @param refreshType
         */
        void getSearchResult(SearchResultRequestBean requestBean, int refreshType);
    }
}
