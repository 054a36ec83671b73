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
         * The page number is handed back with the data so the view can place the result on the
         * right page.
         */
        void bindSearchResult(TravelSearchResultBean.DataBean result, int pageNum);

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
         * @param pageNum
         */
        void getSearchResult(SearchResultRequestBean requestBean, int pageNum);

        /**
         * 获取筛选条件
         *
         * @param requestBean
         */
        void getSearchCondition(GetSearchConditionRequestBean requestBean);
    }
}
