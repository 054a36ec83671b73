/*
 * Serves the home search screen. Search history is read from local storage, and results come from
 * a request built from the caller's bean. Each getSearchResult call cancels the previous one.
 * Success and failure both report to bindSearchResult with the searched name and the caller's
 * refreshType, so the view handles every outcome through one method.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.HomeSearchRequestBean;
import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.SpHelper;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeSearchContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeSearchModel;

import io.reactivex.disposables.Disposable;

import java.util.List;

import okhttp3.RequestBody;

public class HomeSearchPresenter extends BasePresenter<HomeSearchModel, HomeSearchContract.View> implements HomeSearchContract.Present {
    @Override
    protected HomeSearchModel setModel() {
        return new HomeSearchModel();
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }

    @Override
    public void getSearchHistory() {
        // A synchronous read from local storage; no request is made.
        mView.bindSearchHistory(SpHelper.getHomeSearchHistory());
    }

    private Disposable mSearchResultDisposable;
    @Override
    public void getSearchResult(HomeSearchRequestBean requestBean, int refreshType) {
        RxUtils.dispose(mSearchResultDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        getModel().getSearchResult(requestBody).subscribe(new BaseBeanSubscriber<List<HomeSearchResultItemBean>>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Captured here so the next search can cancel this one before it answers.
                mSearchResultDisposable=d;
            }

            @Override
            protected void onSuccess(List<HomeSearchResultItemBean> results) {
                mView.bindSearchResult(results,requestBean.getName(),refreshType);
            }

            @Override
            protected void onFail(int code, String msg, List<HomeSearchResultItemBean> resultsBean) {
                mView.bindSearchResult(resultsBean,requestBean.getName(),refreshType);
            }
        });
    }
}
