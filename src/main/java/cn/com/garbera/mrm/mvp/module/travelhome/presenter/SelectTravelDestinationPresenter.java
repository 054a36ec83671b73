/*
 * Serves the travel destination picker. It reads search history from SpHelper, loads the hot
 * destination types and city info, loads the cities for a season, and runs keyword searches,
 * handing each result to the view. Each kind of network request keeps its own Disposable. A new
 * call disposes the pending request of the same kind before starting, so an older response of that
 * kind does not reach the view afterwards. onDestroy disposes all three.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.SpHelper;
import cn.com.garbera.mrm.mvp.bean.DestinationCitySeasonRequestBean;
import cn.com.garbera.mrm.mvp.bean.TravelDestinationCityBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.SelectTravelDestinationContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.SearchTravelInfoModel;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class SelectTravelDestinationPresenter extends BasePresenter<SearchTravelInfoModel,
        SelectTravelDestinationContract.View> implements SelectTravelDestinationContract.Present {

    /**
     * One handle per request kind, so a new request cancels only its own earlier request and not
     * the others.
     */
    private Disposable mDestinationTypeDisposable;
    private Disposable mDestinationCityDisposable;
    private Disposable mSearchResultDisposable;

    @Override
    protected SearchTravelInfoModel setModel() {
        return new SearchTravelInfoModel();
    }

    @Override
    public void getSearchHistory() {
        // Reads from local storage with no network request and passes the result straight to the
        // view.
        mView.bindSearchHistory(SpHelper.getTravelSearchHistory());
    }

    @Override
    public void getDestinationTypeList() {
        // Disposes the previous request of this kind before its reference is overwritten. Without
        // this, an older response could still be bound after a newer one.
        RxUtils.dispose(mDestinationTypeDisposable);
        mDestinationTypeDisposable = getModel().getTravelDestinationCity()
                .subscribeWith(new BaseSubscriber<TravelDestinationCityBean>() {
                    @Override
                    protected void onSuccess(TravelDestinationCityBean baseBean) {
                        // A null success body shows the base bean's message and clears both parts
                        // of the view with null.
                        if (baseBean != null) {
                            // The same bean feeds both the hot type list and the city info.
                            SelectTravelDestinationPresenter.this.mView.bindDestinationTypeList(baseBean.getHot());
                            SelectTravelDestinationPresenter.this.mView.bindDestinationCityInfo(baseBean);
                        } else {
                            ToastUtils.ToastCenter(getBaseBean().getMsg());
                            SelectTravelDestinationPresenter.this.mView.bindDestinationTypeList(null);
                            SelectTravelDestinationPresenter.this.mView.bindDestinationCityInfo(null);
                        }
                    }

                    @Override
                    protected void onFail(int errorType, String message, TravelDestinationCityBean baseBean) {
                        // On failure the error message is shown and both parts of the view are
                        // cleared, the same as for a null success body.
                        ToastUtils.ToastCenter(message);
                        SelectTravelDestinationPresenter.this.mView.bindDestinationTypeList(null);
                        SelectTravelDestinationPresenter.this.mView.bindDestinationCityInfo(null);
                    }
                }.setShowLoading(true, mView));
    }

    @Override
    public void getDestinationCityList(String season) {
        RxUtils.dispose(mDestinationCityDisposable);
        // The season is wrapped in its own request bean to form the body.
        RequestBody body = RequestFormatUtil.getRequestBody(new DestinationCitySeasonRequestBean(season));
        mDestinationCityDisposable = getModel().getTravelDestinationCitySeason(body)
                .subscribeWith(new BaseSubscriber<TravelDestinationCityBean>() {
                    @Override
                    protected void onSuccess(TravelDestinationCityBean baseBean) {
                        // Success and failure both forward the bean unchanged, possibly null, with
                        // no toast.
                        SelectTravelDestinationPresenter.this.mView.bindDestinationCityInfo(baseBean);
                    }

                    @Override
                    protected void onFail(int errorType, String message, TravelDestinationCityBean baseBean) {
                        SelectTravelDestinationPresenter.this.mView.bindDestinationCityInfo(baseBean);
                    }
                }.setShowLoading(true, mView));
    }

    @Override
    public void getSearchResult(SearchResultRequestBean requestBean, final int refreshType) {
        // No loading indicator is set for searches. refreshType is passed back to the view
        // unchanged.
        RxUtils.dispose(mSearchResultDisposable);
        RequestBody body = RequestFormatUtil.getRequestBody(requestBean);
        mSearchResultDisposable = getModel().getSearchResult(body)
                .subscribeWith(new BaseSubscriber<TravelSearchResultBean.DataBean>() {
                    @Override
                    protected void onSuccess(TravelSearchResultBean.DataBean baseBean) {
                        if (baseBean != null) {
                            // Tags the result with the keyword that was sent, so the view can show
                            // which query the result answers.
                            baseBean.setKeyWord(requestBean.getKeyword());
                        }
                        SelectTravelDestinationPresenter.this.mView.bindSearchResult(baseBean, refreshType);
                    }

                    @Override
                    protected void onFail(int errorType, String message, TravelSearchResultBean.DataBean baseBean) {
                        SelectTravelDestinationPresenter.this.mView.bindSearchResult(baseBean, refreshType);
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Any pending destination-type, city or search request is disposed after the base
        // presenter's own cleanup.
        super.onDestroy();
        RxUtils.dispose(mDestinationTypeDisposable);
        RxUtils.dispose(mDestinationCityDisposable);
        RxUtils.dispose(mSearchResultDisposable);
    }

    /**
     * Returns false for every error type, message and request tag.
     */
    @Override
    public boolean httpError(int errorType, String errorMsg, int requestTag) {
        return false;
    }

}
