package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.mrm.mvp.bean.GetSearchConditionRequestBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchConditionBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;

import java.util.List;

/**
 * @description:搜索列表
 */
public interface LinSearchResultListContract {

    interface View extends IView {
        /**
         * Lets the presenter read the results the view currently holds.
         */
        List getSearchResult();

        /**
         * The refresh type is handed back with the data so the view can tell a first load or
         * refresh from a load-more.
         */
        void bindSearchResult(TravelSearchResultBean.DataBean result, int refreshType);

        void screenShowLineNum(int size);

        void bindSearchCondition(TravelSearchConditionBean result);
    }

    /**
     * Loads result pages and filter conditions; both answers come back through the View.
     */
    interface Present extends IPresenter<LinSearchResultListContract.View> {
        /**
         * 获取搜索列表数据
         *
         * @param requestBean
         * @param refreshType
         */
        void getSearchResult(SearchResultRequestBean requestBean, int refreshType);

        /**
         * 获取筛选条件
         *
         * @param requestBean
         */
        void getSearchCondition(GetSearchConditionRequestBean requestBean);
    }
}
