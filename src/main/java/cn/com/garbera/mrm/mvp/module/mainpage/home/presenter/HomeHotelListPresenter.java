/*
 * Loads the paged hotel list for a home tab, and scrolls or reloads that list when bus events ask
 * for it. getListData builds a request from the page number, a fixed page size of 10 and the saved
 * city. It cancels any hotel-list request still running, then passes a successful result to the
 * view. registerRxBus sets up the event subscription in a composite container, which onDestroy
 * clears when the presenter goes away.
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
import cn.com.garbera.mrm.mvp.bean.HomeListRequestBean;
import cn.com.garbera.mrm.mvp.bean.HotelListNewBean;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeHotelListContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeHotelListModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class HomeHotelListPresenter extends BasePresenter<HomeHotelListModel,HomeHotelListContract.View> {
    /**
     * Holds the bus subscription made in registerRxBus. It stays null until that call, which is
     * why onDestroy checks it before clearing.
     */
    private CompositeDisposable mCompositeDisposable;
    @Override
    protected HomeHotelListModel setModel() {
        return new HomeHotelListModel();
    }

    private Disposable pageListDisposable;
    /**
     * Each call replaces the previous one. For example, asking for page 3 and then page 4 in quick
     * succession cancels the page 3 request, so only page 4 reaches setPageList.
     */
    public void getListData(int pageIndex){
        HomeListRequestBean requestBean=new HomeListRequestBean();
        requestBean.setPage(pageIndex);
        requestBean.setPage_size(10);
        String city = PreferenceUtil.getPreString("cityname");
        // A missing or empty saved "cityname" falls back to the fixed default city, so the request
        // always carries a non-empty position city.
        requestBean.setPosition_city(TextUtils.isEmpty(city)?"北京":city);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);

        // The old request must be disposed before subscribing. The new disposable is captured in
        // onSubscribe below so the next call can cancel it in turn.
        RxUtils.dispose(pageListDisposable);
        // setShowLoading(false, mView) keeps the loading indicator hidden for every page load,
        // including the first.
        getModel().geHotelList(requestBody).subscribe(new BaseBeanSubscriber<HotelListNewBean.DataBean>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Storing the disposable here, as soon as the subscription starts, lets the next
                // getListData call or a repeat call cancel this request.
                pageListDisposable=d;
            }

            @Override
            protected void onSuccess(HotelListNewBean.DataBean dataBean) {
                mView.setPageList(dataBean);
            }

            @Override
            protected void onFail(int code, String msg, HotelListNewBean.DataBean resultsBean) {

            }
        }.setShowLoading(false,mView).setPresenter(this));
    }

    public void registerRxBus() {
        // A fresh container is made on each call, and the RxBusObserver is given it so onDestroy
        // can clear the subscription.
        mCompositeDisposable = new CompositeDisposable();
        RxBus2.getInstance()
                .toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(mCompositeDisposable) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean eventTypeBean) {
                        // The tab-list refresh event scrolls to the top and reloads; go-top
                        // only scrolls.
                        if(eventTypeBean.getType()==RxBusTag.REFRESH_HOME_TAB_LIST){
                            mView.goTop();
                            mView.doRefreshPage();
                        }
                        else if(eventTypeBean.getType()==RxBusTag.GO_HOME_TOP){
                            mView.goTop();
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        // The base teardown runs first, then the bus subscription is cleared if registerRxBus was
        // ever called.
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }

    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }
}
