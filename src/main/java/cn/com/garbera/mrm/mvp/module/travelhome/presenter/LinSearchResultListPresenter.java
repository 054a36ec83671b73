/*
 * Backs a tour-line search list: it loads the filter conditions, pages through search results, and
 * fetches a line count for the current filter. Each of the three requests has its own stored
 * subscription. Starting one disposes the previous request of the same kind, and onDestroy
 * disposes all three. Paging state lives in the caller's SearchResultRequestBean, which
 * getSearchResult updates in place.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.GetSearchConditionRequestBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchConditionBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.LinSearchResultListContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.SearchTravelInfoModel;

import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class LinSearchResultListPresenter  extends BasePresenter<SearchTravelInfoModel, LinSearchResultListContract.View> implements LinSearchResultListContract.Present {

    private Disposable mSearchConditionDisposable;
    private Disposable mSearchResultDisposable;
    private Disposable travelCountDisposable;

    @Override
    protected SearchTravelInfoModel setModel() {
        return new SearchTravelInfoModel();
    }

    @Override
    public void getSearchCondition(GetSearchConditionRequestBean bean) {
        // full-page loading when there are no results yet, otherwise a cover over the list
        mView.showLoading(ListUtil.isEmpty(mView.getSearchResult()) ? 1 : 0);
        // Cancels an earlier conditions request so only the newest response is bound.
        RxUtils.dispose(mSearchConditionDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        // The loading view is already shown above, so the subscriber is told not to show its own.
        mSearchConditionDisposable = getModel().getSearchCondition(requestBody).subscribeWith(new BaseSubscriber<TravelSearchConditionBean>() {
            @Override
            protected void onSuccess(TravelSearchConditionBean bean) {
                if(bean != null){
                    mView.bindSearchCondition(bean);
                }else{
                    // A null body closes the loading view this method opened and toasts the
                    // message from the base bean.
                    mView.hideLoading();
                    ToastUtils.ToastCenter(getBaseBean().getMsg());
                }
            }

            @Override
            protected void onFail(int flag, String msg, TravelSearchConditionBean baseBean) {
                // On failure the view still gets the failed body, which may be null, and the
                // loading view is closed.
                mView.bindSearchCondition(baseBean);
                mView.hideLoading();
            }
        }.setShowLoading(false, mView).setLoadingStyle(mView.getSearchResult()));
    }

    @Override
    public void getSearchResult(SearchResultRequestBean requestBean,int refreshType) {

        // -1 and 0 restart from the first page, 1 loads the next page
        if (refreshType == -1){
            requestBean.setPage_index(1);
        }else if (refreshType == 0){
            requestBean.setPage_index(1);
        }else if (refreshType == 1){
            // For example, page_index 3 with refreshType 1 requests page 4. Any refreshType other
            // than -1, 0 or 1 leaves the page unchanged.
            requestBean.setPage_index(requestBean.getPage_index() + 1);
        }


        // Cancels the earlier results request so a slow response cannot be bound after a newer
        // one.
        RxUtils.dispose(mSearchResultDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);

        mSearchResultDisposable = getModel().getSearchResult(requestBody).subscribeWith(new BaseSubscriber<TravelSearchResultBean.DataBean>() {

            @Override
            protected void onSuccess(TravelSearchResultBean.DataBean bean) {
                if(bean != null){
                    // Copies the query's keyword onto the result so the view can tell which search
                    // it belongs to.
                    bean.setKeyWord(requestBean.getKeyword());
                }
                mView.bindSearchResult(bean,refreshType);
            }

            @Override
            protected void onFail(int flag, String msg, TravelSearchResultBean.DataBean baseBean) {
                // A failed next-page load steps page_index back, so in the example above the next
                // attempt asks for page 4 again.
                if (refreshType == 1){
                    requestBean.setPage_index(requestBean.getPage_index() - 1);
                }
                mView.bindSearchResult(baseBean,refreshType);
            }
        }.setShowLoading(refreshType == 1?false:true, mView).setLoadingStyle(mView.getSearchResult()));
    }

    @Override
    public boolean httpError(int code, String message, int subCode) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(mSearchConditionDisposable);
        RxUtils.dispose(mSearchResultDisposable);
        RxUtils.dispose(travelCountDisposable);
    }

    public void getTravelDestinationCitySearchCountPre(SearchResultRequestBean requestBean) {
        RxUtils.dispose(travelCountDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);

        travelCountDisposable = getModel().getTravelDestinationCitySearchCount(requestBody).subscribeWith(new BaseSubscriber<String>() {
            @Override
            protected void onSuccess(String baseBean) {
                // The count arrives as a string; a null or empty one is reported as 0, and a
                // failed request also reports 0.
                mView.screenShowLineNum(Integer.valueOf(TextUtils.isEmpty(baseBean)?"0":baseBean));
            }

            @Override
            protected void onFail(int flag, String msg, String baseBean) {
                mView.screenShowLineNum(0);
            }
        }.setShowLoading(false, mView).setLoadingStyle(mView.getSearchResult()));

    }

}
