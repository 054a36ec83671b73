/*
 * Drives the home page: it picks the city to show, loads the home index, tab state, tickets and a
 * notice advert, and reloads on login or logout events. Preferences hold the shared city state.
 * "cityname" is the chosen city that tab-state and advert requests send, while "city_result_name"
 * and the home latitude and longitude keys record the located result. getLocCity shows the saved
 * city and starts a location lookup, and the lookup either confirms that city or asks the view to
 * offer a change, which saveLocCity2SP stores. Each loader cancels its own previous request, so
 * only the latest response reaches the view.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.presenter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.EvenTypeBean;
import cn.com.garbera.basecoremodel.constant.RxBusTag;
import cn.com.garbera.basecoremodel.helper.RxBus2;
import cn.com.garbera.basecoremodel.helper.RxBusObserver;
import cn.com.garbera.basecoremodel.helper.RxSchedulers;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.helper.HttpHelper;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;
import cn.com.garbera.mrm.mvp.bean.HomeRequestBean;
import cn.com.garbera.mrm.mvp.bean.HomeTabStateBean;
import cn.com.garbera.mrm.mvp.bean.HomeTicketBean;
import cn.com.garbera.mrm.mvp.bean.NoticeAdvertRequestBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeNewContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeNewModel;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.utils.JsonUtil;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.baidu.location.BDLocation;
import com.galnovex.bean.NoticeAdvertBean;
import com.galnovex.ykly.utils.MapLocationClient;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.RequestBody;

public class HomeNewPresenter extends BasePresenter<HomeNewModel,HomeNewContract.View> {

    /**
     * Lets getTabState cancel a tab-state request that is still running before it sends a new one.
     */
    private Disposable mTabStateDisposable;
    /**
     * Last home index bound from cache or network. While it is null, getHomeIndex shows the
     * loading indicator and getHomeIndexCacheAndHttp tries the cache first.
     */
    HomeIndexBean homeIndexResult;

    @Override
    protected HomeNewModel setModel() {
        return new HomeNewModel();
    }

    /**
     * Shows the saved city at once. When none is saved, it first writes the default city to both
     * "cityname" and "city_result_name". It then starts a location lookup that may later confirm
     * or challenge that city.
     */
    public void getLocCity() {
        spCity = PreferenceUtil.getPreString("cityname");
        if (!TextUtils.isEmpty(spCity)) {
            mView.setLocCity(spCity);
        } else {
            spCity = "北京";
            PreferenceUtil.setPreString("cityname", spCity);
            PreferenceUtil.setPreString("city_result_name", spCity);
            mView.setLocCity(spCity);
        }
        getLocationCity();
    }
    /**
     * In-memory copy of the saved "cityname", which the location callback compares with the
     * located city.
     */
    private String spCity;

    private void getLocationCity() {
        // The listener removes itself at the end of both callbacks, so one lookup is handled at
        // most once by this presenter.
        MapLocationClient.getInstance().setOnLocationListener(getContext(), new MapLocationClient.onLocationListener() {
            @Override
            public void onLocationSuccess(BDLocation location) {
                String locationCity = location.getCity();
                // Drops a trailing 市 so the located name can equal a saved city written without
                // that suffix.
                if(!TextUtils.isEmpty(locationCity)&&locationCity.endsWith("市")){
                    locationCity = locationCity.substring(0, location.getCity().length() - 1);
                }
                // With no city from the fix, the stored coordinates are cleared and the default
                // city is used for the comparison below.
                if(TextUtils.isEmpty(locationCity)){
                    PreferenceUtil.setPreString("home_latitude","");
                    PreferenceUtil.setPreString("home_longitude","");
                    locationCity="北京";
                }
                // A located city that differs from a non-empty saved city goes to the view as a
                // change prompt with the fix's coordinates, and those coordinates are not stored
                // yet. Otherwise the saved city stays and the fix's coordinates are stored. If the
                // fix had no city and the saved city is the default, this branch overwrites the
                // coordinates just cleared above.
                if (!(locationCity.equals(spCity)||TextUtils.isEmpty(spCity))) {
                    if (mView != null) {
                        mView.showLocCityChangeDialog(locationCity, location.getLatitude() + "", location.getLongitude() + "");
                    }
                } else {
                    if (mView != null) {
                        mView.setLocCity(spCity);
                    }
                    PreferenceUtil.setPreString("home_latitude",location.getLatitude()+"");
                    PreferenceUtil.setPreString("home_longitude",location.getLongitude()+"");
                }
                // Written whichever branch ran, so "city_result_name" holds the located city even
                // when the view has not adopted it.
                PreferenceUtil.setPreString("city_result_name", locationCity);
                MapLocationClient.getInstance().removeLocationListenner(this);
            }

            @Override
            public void onLocationFail(String reason, int code) {

                // On failure the saved city is kept. Only when none is saved is the default
                // written to both city keys. Stored coordinates are always cleared.
                if (TextUtils.isEmpty(spCity)) {
                    spCity = "北京";
                    PreferenceUtil.setPreString("cityname", spCity);
                    PreferenceUtil.setPreString("city_result_name", spCity);
                }
                PreferenceUtil.setPreString("home_latitude","");
                PreferenceUtil.setPreString("home_longitude","");

                if (mView != null) {
                    mView.setLocCity(spCity);
                }
                MapLocationClient.getInstance().removeLocationListenner(this);
            }
        });
    }

    /**
     * Applies a located city the user has accepted. The city becomes both the in-memory copy and
     * "cityname", and its coordinates are stored. "city_result_name" was already written by the
     * location callback.
     */
    public void saveLocCity2SP(String city,String latitude,String longitude){
        spCity=city;
        PreferenceUtil.setPreString("cityname", spCity);
        PreferenceUtil.setPreString("home_latitude",latitude);
        PreferenceUtil.setPreString("home_longitude",longitude);
    }


    /**
     * Asks which home tabs to show for the saved city, falling back to the default city when none
     * is saved. A null body and any failure both reach the view as setTabState(null).
     */
    public void getTabState(){
        RxUtils.dispose(mTabStateDisposable);
        HomeRequestBean homeRequestBean=new HomeRequestBean();
        String city = PreferenceUtil.getPreString("cityname");
        homeRequestBean.setPosition_city(TextUtils.isEmpty(city)?"北京":city);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(homeRequestBean);
        getModel().getTabState(requestBody).subscribe(new BaseBeanSubscriber<HomeTabStateBean.DataBean>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mTabStateDisposable = d;
            }

            @Override
            protected void onSuccess(HomeTabStateBean.DataBean tabState) {
                mView.setTabState(tabState==null?null:tabState.getShow_list());
            }

            @Override
            protected void onFail(int code, String msg, HomeTabStateBean.DataBean resultsBean) {
                mView.setTabState(null);
            }
        }.setShowLoading(false,mView).setPresenter(this));

    }

    private Disposable homeIndexDisposable;
    public static final int ERROR_CODE_TICKET = 666;
    /**
     * Fetches the home index with a fixed nav_id of "1". A non-null result is kept in
     * homeIndexResult and cached as JSON under "cache_home_index". A null result still replaces
     * homeIndexResult and is passed to the view. On failure the view's refresh is finished and the
     * server message is toasted.
     */
    public void getHomeIndex(){
        RxUtils.dispose(homeIndexDisposable);
        ArrayMap<String,String> param=new ArrayMap<>();
        param.put("nav_id","1");
        RequestBody requestBody = RequestFormatUtil.getRequestBody(param);
        // The loading flag is computed when this call is made: the indicator shows only while no
        // index is held, so reloads over content already bound run without it.
        getModel().getHomeIndex(requestBody).subscribe(new BaseBeanSubscriber<HomeIndexBean>(){
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                homeIndexDisposable=d;
            }

            @Override
            protected void onSuccess(HomeIndexBean homeIndexBean) {
                homeIndexResult = homeIndexBean;
                if(homeIndexBean!=null){
                    getModel().setCacheData("cache_home_index",JsonUtil.toJson(homeIndexBean));
                }
                mView.bindHomeIndexView(homeIndexBean);
            }

            @Override
            protected void onFail(int code, String msg, HomeIndexBean homeIndexBean) {
                mView.finishRefresh();
                ToastUtils.ToastCenter(msg);
            }
        }.setShowLoading(homeIndexResult==null,mView).setPresenter(this));
    }

    private Disposable mTicketDisposable;
    /**
     * Logged-out users get setTicketList(null) and no request is sent. Logged-in users trigger a
     * fetch that cancels any ticket request still running.
     */
    public void getTicket(){

        if (!StateValueUtils.getLoginState()) {
            mView.setTicketList(null);
            return;
        }
        RxUtils.dispose(mTicketDisposable);
        getModel().getTicket().subscribe(new BaseBeanSubscriber<HomeTicketBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                mTicketDisposable = d;
            }

            @Override
            protected void onSuccess(HomeTicketBean ticketBean) {
                Log.i(TAG, "onSuccess:  getModel().getTicket()");
                mView.setTicketList(ticketBean);
            }

            @Override
            protected void onFail(int code, String msg, HomeTicketBean ticketBean) {
            }
        }.setShowLoading(false,mView).setPresenter(this));

    }

    /**
     * On the first load, cached data is bound before fresh data is requested, and a cache read
     * error goes straight to the network. Once an index is held, only the network is asked.
     */
    public void getHomeIndexCacheAndHttp() {
        if(homeIndexResult==null){
            // Registered with addDispose, unlike the other loaders, which keep their own
            // disposable fields.
            addDispose(getModel().getAllCache()
                    .subscribe(o -> {
                        handlerCache(o);
                    }, throwable -> {
                        getHomeIndex();
                    }));
        }else{
            getHomeIndex();
        }
    }

    /**
     * Only a HomeIndexBean emission binds the cached index and then calls getHomeIndex. Any other
     * emitted object leads to neither a view update nor a network call.
     */
    private void handlerCache(Object o) {
        if(o instanceof HomeIndexBean) {
            HomeIndexBean homeIndexBean = (HomeIndexBean) o;
            if(homeIndexBean!=null){
                homeIndexResult=homeIndexBean;
                mView.bindHomeIndexView(homeIndexBean);
            }
            getHomeIndex();
        }
    }

    private CompositeDisposable mCompositeDisposable;
    public void registerRxBus(){
        // Bus subscriptions go into this container, which onDestroy clears.
        mCompositeDisposable = new CompositeDisposable();
        RxBus2.getInstance()
                .toObservable(EvenTypeBean.class)
                .subscribe(new RxBusObserver<EvenTypeBean>(mCompositeDisposable) {
                    @Override
                    public void setOnReceiveMessageNextDo(EvenTypeBean eventTypeBean) {
                        // Login and logout events both reload the page.
                        if(eventTypeBean.getType()==RxBusTag.LOGIN_SUCCESS){
                            mView.doRefreshPage();
                        }else if(eventTypeBean.getType()==RxBusTag.LOGINOUT){
                            mView.doRefreshPage();
                        }
                    }
                });
    }


    Disposable noticeAdvertDisposable;
    /**
     * Requests the home notice advert for the saved city, sending the last seen update time, or 0
     * when none is stored. When the response has an active advert, its update time is saved for
     * the next request and the red bag is reset to hidden. The link type then decides the rest: -1
     * shows nothing, 15 is the coupon case, and any other value shows the advert dialog.
     */
    public void getNoticeAdvert(){
        RxUtils.dispose(noticeAdvertDisposable);
        NoticeAdvertRequestBean requestBean=new NoticeAdvertRequestBean(PreferenceUtil.getLong("last_time_home_notice_advert", 0L));
        requestBean.setPosition_city(PreferenceUtil.getPreString("cityname"));
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestBean);
        // Calls the API directly with schedulers applied and keeps the disposable that
        // subscribeWith returns, which onDestroy disposes.
        noticeAdvertDisposable=HttpHelper.api.getNoticeAdvert(requestBody).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseSubscriber<NoticeAdvertBean>() {
            @Override
            protected void onSuccess(NoticeAdvertBean dataBeans) {
                mNoticeAdvertBean=dataBeans;
                if(mNoticeAdvertBean!=null&&mNoticeAdvertBean.getActive()!=null){
                    int linkType = mNoticeAdvertBean.getActive().getLinkType();
                    PreferenceUtil.setPreLong("last_time_home_notice_advert",mNoticeAdvertBean.getActive().getUpdateTime());

                    // The red bag is reset before the switch, so it ends up shown only in the
                    // link-type-15, logged-out branch.
                    mView.showRedbag(false);
                    SPUtils.put("isShowRedBag", false);
                    switch (linkType){
                        case -1:
                            break;
                        case 15:
                            // coupon advert: logged-in users get the coupon dialog, others see the red bag
                            if (StateValueUtils.getLoginState()) {
                                mView.showRedbag(false);
                                SPUtils.put("isShowRedBag", false);
                                UniversalMethodUtil.getAvailableCouponDialog();
                            } else {
                                mView.showRedbag(true);
                                SPUtils.put("isShowRedBag", true);
                                showActiveDialog();
                            }
                            break;
                        default:
                            showActiveDialog();
                            break;
                    }
                }
            }

            @Override
            protected void onFail(int code, String msg, NoticeAdvertBean o) {
                // A failed request drops the held advert, so a later showActiveDialog call does
                // nothing.
                mNoticeAdvertBean=null;
            }
        });

    }
    /**
     * Latest advert response, read by showActiveDialog. It becomes null after a failed request.
     */
    NoticeAdvertBean mNoticeAdvertBean;

    /**
     * Does nothing without an active advert. For a link-type-15 advert the red bag is hidden while
     * the dialog is open and shown again after either button. The right button also follows the
     * advert's link through bannerClickJump.
     */
    public void showActiveDialog(){
        if(mNoticeAdvertBean!=null&&mNoticeAdvertBean.getActive()!=null){
            if (15 == mNoticeAdvertBean.getActive().getLinkType()) {
                mView.showRedbag(false);
                SPUtils.put("isShowRedBag", false);
            }
            // The view's pager context is cast to Activity, so it must be an Activity when this
            // runs.
            DialogHelper.getCouponDialog((Activity) mView.getPagerContext(), mNoticeAdvertBean.getActive().getImg(), new OnChooseClickListener() {
                @Override
                public void onLeftClick() {
                    if (15 == mNoticeAdvertBean.getActive().getLinkType()) {
                        mView.showRedbag(true);
                        SPUtils.put("isShowRedBag", true);
                    }
                }

                @Override
                public void onRightClick() {
                    if (15 == mNoticeAdvertBean.getActive().getLinkType()) {
                        mView.showRedbag(true);
                        SPUtils.put("isShowRedBag", true);
                    }
                    MessageClickUtils.bannerClickJump(getContext(), mNoticeAdvertBean.getActive());
                }
            }).show();
        }
    }


    @Override
    public void onDestroy() {
        // After the base teardown, bus subscriptions are cleared and any advert request still in
        // flight is disposed.
        super.onDestroy();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
        RxUtils.dispose(noticeAdvertDisposable);
    }

    @Override
    public boolean httpError(int code, String msg, int type) {
        return false;
    }
}
