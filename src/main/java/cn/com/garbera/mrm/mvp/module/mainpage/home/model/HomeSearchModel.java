/*
 * Runs a home search request through HttpHelper.api and returns the result list, wrapped in
 * BaseBean, as an Observable. The model keeps no state, so onDestroy is empty.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.model;

import cn.com.garbera.basecoremodel.base.IModel;
import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.helper.HttpHelper;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class HomeSearchModel implements IModel {

    @Override
    public void onDestroy() {

    }


    public Observable<BaseBean<List<HomeSearchResultItemBean>>> getSearchResult(RequestBody requestBody) {
        // The request body is forwarded unchanged, and the shared RxSchedulers transformer sets
        // threading just as the other models do.
        return HttpHelper.api.getHomeSearch(requestBody).compose(RxSchedulers.applySchedulers());
    }

}
