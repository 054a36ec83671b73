/*
 * Pairs the search screen's view with its presenter interface. The view binds a result list,
 * together with the clicked key and a source-type int, and binds the search history list. The
 * presenter declares getSearchResult, which takes a request bean and a source-type int, and
 * getSearchHistory, which takes no arguments.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.HomeSearchRequestBean;
import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;

import java.util.List;

public interface HomeSearchContract {

    interface View extends IView {

        void bindSearchResult(List<HomeSearchResultItemBean> list, String searchClickedKey, int fromType);

        void bindSearchHistory(List<HomeSearchResultItemBean> searchHistoryList);
    }

    interface Present extends IPresenter<HomeSearchContract.View> {
        void getSearchResult(HomeSearchRequestBean requestBean, int searchFromType);

        void getSearchHistory();
    }
}
