/*
 * Loads pages of destination data for the home city list and reacts to bus events that scroll or
 * reload it. getListData builds a ten-item page request for the city saved in preferences. It
 * cancels any request still in flight and passes each successful page to the view without a
 * loading indicator. registerRxBus subscribes to EvenTypeBean events on the shared bus and keeps
 * the subscription in a CompositeDisposable, which onDestroy clears when it exists.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.presenter;

import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.DestinationListBean;
import cn.com.garbera.mrm.mvp.bean.HomeListRequestBean;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeCityListContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeCityListModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class HomeCityListPresenter extends BasePresenter<HomeCityListModel, HomeCityListContract.View> {

    /**
     * Handle to the latest page request. It is replaced in onSubscribe and disposed before each
     * new request, so only the most recent page's result reaches setPageList.
     */
    private Disposable pageListDisposable;

    @Override
    protected HomeCityListModel setModel() {
        return new HomeCityListModel();
    }

    public void getListData(int page) {
        HomeListRequestBean bean = new HomeListRequestBean();
        bean.setPage(page);
        bean.setPage_size(10);
        String cityName = PreferenceUtil.getPreString("cityname");
        // With no saved city name, or an empty one, the request falls back to a fixed default city
        // name.
        if (!TextUtils.isEmpty(cityName)) {
            bean.setPosition_city(cityName);
        } else {
            bean.setPosition_city("北京");
        }
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        // Disposing the previous request first means a second call, such as a refresh while page 2
        // is loading, keeps the older response from reaching setPageList.
        RxUtils.dispose(pageListDisposable);
        getModel().getDestinationList(requestBody)
                .subscribe(new BaseBeanSubscriber<DestinationListBean.DataBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Captured here because subscribe returns before the request finishes.
                        // This is the handle the next getListData call disposes.
                        pageListDisposable = d;
                    }

                    @Override
                    protected void onSuccess(DestinationListBean.DataBean bean) {
                        mView.setPageList(bean);
                    }

                    @Override
                    protected void onFail(int code, String message, DestinationListBean.DataBean bean) {

                    }
                }.setShowLoading(false, mView).setPresenter(this));
    }

    /**
     * Created in registerRxBus and null until then, which is why onDestroy checks it before
     * clearing.
     */
    private CompositeDisposable mCompositeDisposable;

    public void registerRxBus() {
        // A new container is made on each call and handed to the observer. onDestroy clears
        // whichever container was made last.
        mCompositeDisposable = new CompositeDisposable();
        RxBus2.getInstance()
                .toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(mCompositeDisposable) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean bean) {
                        // The tab-list refresh event scrolls to the top and reloads. The go-top
                        // event only scrolls to the top.
                        if (bean.getType() == RxBusTag.REFRESH_HOME_TAB_LIST) {
                            mView.goTop();
                            mView.doRefreshPage();
                        } else if (bean.getType() == RxBusTag.GO_HOME_TOP) {
                            mView.goTop();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    public boolean httpError(int errorCode, String pcode, int errRequest) {
        return false;
    }
}
