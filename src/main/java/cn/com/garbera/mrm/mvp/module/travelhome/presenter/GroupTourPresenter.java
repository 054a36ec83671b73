/*
 * Drives a group-tour home screen that switches between two tour kinds, tracked in navId as 3 or
 * 2. initData builds the two type tabs and the travel-days caches, starts the banner,
 * hot-destination and guess-you-like loads, then either asks the view to confirm a changed city or
 * shows the stored one. Each response goes to a set...Data method that creates its adapter once,
 * hands it to the view, and only refreshes it on later calls. Travel-days results are cached per
 * tab, so switching a days tab reuses them without a request, while switching the tour type
 * reloads every section.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.widget.tablayout.listener.CustomTabEntity;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.GroupDestinationRecommendAdapter;
import cn.com.garbera.mrm.mvp.bean.GetTourGuessYouLikeInfo;
import cn.com.garbera.mrm.mvp.bean.GetTravelDaysBean;
import cn.com.garbera.mrm.mvp.bean.GetTravelDaysInfo;
import cn.com.garbera.mrm.mvp.bean.GroupTourDestionationBean;
import cn.com.garbera.mrm.mvp.bean.TabEntity;
import cn.com.garbera.mrm.mvp.bean.TourHomeGuessLikeBean;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeGuessLikeAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeTraveldaysAdapter;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.GroupTourContract;
import cn.com.garbera.mrm.mvp.module.travelhome.model.GroupTourModel;
import cn.com.garbera.mrm.mvp.module.travelhome.view.GroupTourActivity;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;
import cn.com.garbera.mrm.utils.DataPackgingHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.galnovex.ykly.R;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class GroupTourPresenter extends BasePresenter<GroupTourModel, GroupTourContract.View> {

    private Disposable hotAreaDisposable;
    private Disposable travelDaysDisposable;
    /**
     * Tour type selector: 3 is the default kind, and every other incoming value collapses to 2. It
     * picks the request parameters in getTravelDaysData and getHotAreaData and the banner passed
     * to the view.
     */
    public int                          navId  = 3;
    private String                      city;
    private HomeTraveldaysAdapter tripDaysAdapter;
    private List<GetTravelDaysBean.DataBean.TabBean.ListBean> tripDaysList;
    private List<String> listTab;
    /**
     * One list of day-trip items per travel-days tab, index-aligned with listTab. Both lists are
     * created in initData, so it must run before any travel-days response or days-tab change.
     */
    private List<List<GetTravelDaysBean.DataBean.TabBean.ListBean>> tabDatas;
    private List<Integer> listTabPosition;
    private GroupDestinationRecommendAdapter hotAreaAdapter;
    private List<GroupTourDestionationBean.ListBean> hotAreaList;
    private HomeGuessLikeAdapter guessLikeAdapter;
    private List<TourHomeGuessLikeBean.DataBean.ListBean> guessLikeList;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hot-area and travel-days requests are the only subscriptions this presenter keeps a
        // handle to, so they are the only ones disposed here.
        RxUtils.dispose(hotAreaDisposable);
        RxUtils.dispose(travelDaysDisposable);
    }

    @Override
    protected GroupTourModel setModel() {
        return new GroupTourModel();
    }

    @Override
    public boolean httpError(int code, String message, int baseBeanCode) {
        return true;
    }

    public void initData(Intent intent) {
        int anInt = intent.getIntExtra("navId",3);
        // A missing extra gives the default 3, which is kept, while any other value, such as 1 or
        // 5, becomes 2.
        navId = anInt != 3?2:anInt;
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabEntity("境内跟团游", R.mipmap.ic_launcher, R.mipmap.back_black_bg));
        list.add(new TabEntity("境外跟团游", R.mipmap.ic_launcher, R.mipmap.back_black_bg));
        mView.setTabLayout(list);
        listTab = new ArrayList<>();
        tabDatas = new ArrayList<>();
        listTabPosition = new ArrayList<>();
        city = PreferenceUtil.getPreString("city_result_name");
        String pref_cityName = PreferenceUtil.getPreString("cityResult");
        // Data loading starts before the city check, so it runs whether or not the change dialog
        // is shown.
        getNetData();
        String cityname = PreferenceUtil.getPreString("cityname");
        // The stored "cityname" is checked first. If it is set and differs from city, the dialog
        // is shown and the "cityResult" check is skipped. The stored city is shown directly only
        // when neither name differs. city must be non-null here.
        if (!TextUtils.isEmpty(cityname) && !city.equals(cityname)) {
            Log.i(TAG, "initData:1 "+city);
            mView.showLocCityChangeDialog(city);
            return;
        }
        if (!TextUtils.isEmpty(pref_cityName) && !city.equals(pref_cityName)) {
            Log.i(TAG, "initData:3 "+city);
            mView.showLocCityChangeDialog(city);
            return;
        }
        Log.i(TAG, "initData:2 "+city);
        mView.setLocCity(city);
    }

    public void showDaysView(List<String> listTab) {
        // Builds one tab entity per label, with 0 for both icon resources, and gives the view's
        // travel-days tab layout the list as it grows.
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        for (int i=0; i<listTab.size(); i++){
            list.add(new TabEntity(listTab.get(i), 0, 0));
            mView.setTravelDaysTabLayout(list);
        }
    }

    public void getNetData(){
        // With no network nothing is requested, and the view keeps whatever it already shows.
        if (ConnectedUtils.isNetworkAvailable(getContext())) {
            mView.setBannerData(navId);
            getHotAreaData();
            getGuessLikeData();
        }
    }

    private int getShowLoadingStyle() {
        // This is evaluated when a request is built. It gives style 1 while neither the hot-area
        // nor the guess-like list has rows yet (null or empty), as on first load, and 0 once
        // either has data.
        if (ListUtil.isEmpty(hotAreaList) && ListUtil.isEmpty(guessLikeList)) {
            return 1;
        }
        return 0;
    }

    public void getTravelDaysData(int positon, String city_name) {
        GetTravelDaysInfo travelDaysInfo = new GetTravelDaysInfo();
        GetTravelDaysInfo.DataBean dataBean = new GetTravelDaysInfo.DataBean();
        dataBean.setCity_name(city_name);
        // navId 3 asks for class "1" and navId 2 for class "2".
        if (navId == 3){
            dataBean.setClass_id_1("1");
        } else {
            dataBean.setClass_id_1("2");
        }
        travelDaysInfo.setData(dataBean);

        RequestBody requestBody = DataPackgingHelper.setRequestBody(travelDaysInfo);

        // Drops any pending travel-days request so a late response for the previous type or city
        // cannot overwrite this one.
        RxUtils.dispose(travelDaysDisposable);
        travelDaysDisposable = getModel().getTriPDaysData(requestBody).subscribeWith(new BaseSubscriber<GetTravelDaysBean.DataBean>() {
            @Override
            protected void onSuccess(GetTravelDaysBean.DataBean baseBean) {
                if (baseBean != null && baseBean.getTab() != null && baseBean.getTab().size()>0) {
                    // Tab names and item lists are rebuilt together, so index i in listTab always
                    // matches index i in tabDatas.
                    if (listTab.size()>0) {
                        listTab.clear();
                    }
                    if (tabDatas.size()>0) {
                        tabDatas.clear();
                    }
                    for (int i=0; i<baseBean.getTab().size(); i++){
                        listTab.add(baseBean.getTab().get(i).getName());
                        tabDatas.add(baseBean.getTab().get(i).getList());
                    }
                    showDaysView(listTab);
                    mView.setTravelDays(listTab.size(),baseBean.getTitle(),baseBean.getSubtitle());
                    // positon must be below the number of tabs returned; the callers in this class
                    // pass 0.
                    setTravelDaysData(tabDatas.get(positon));
                } else {
                    // A missing or empty tab list reports zero tabs but still passes on any title
                    // and subtitle the response carried.
                    mView.setTravelDays(0, baseBean != null ? baseBean.getTitle() : null,
                            baseBean != null ? baseBean.getSubtitle() : null);
                }
            }

            @Override
            protected void onFail(int flag, String msg, GetTravelDaysBean.DataBean baseBean) {
                mView.setTravelDays(0, null, null);
            }
        }.setShowLoading(true,mView).setLoadingStyle(getShowLoadingStyle()));
    }

    private void setTravelDaysData(List<GetTravelDaysBean.DataBean.TabBean.ListBean> list) {
        this.tripDaysList = list;
        // The adapter is built and given to the view only on the first result; later results just
        // refresh it. The click handler reads tripDaysList at click time, so it always indexes the
        // latest list.
        if (this.tripDaysAdapter == null) {
            this.tripDaysAdapter = new HomeTraveldaysAdapter(getContext(), this.tripDaysList,0);
            this.tripDaysAdapter.setOnClickItemListener(new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // Opens the product detail route with the clicked item's line number and
                    // article type "1".
                    ARouter.getInstance()
                            .build("/garbera_grouptour/LineProductDetailActivity")
                            .withString(Constant.PRODUCT_ID, tripDaysList.get(position).getLine_no())
                            .withString("article_type","1")
                            .navigation();
                }
            });
            mView.setTravelDaysList(this.tripDaysAdapter);
            return;
        }
        this.tripDaysAdapter.refresh(this.tripDaysList);
    }

    private void getHotAreaData() {
        RxUtils.dispose(hotAreaDisposable);
        JsonObject jsonObject = new JsonObject();
        // Here navId 3 maps to type 0 and navId 2 to type 1, unlike the class ids sent for travel
        // days.
        if (navId == 3){
            jsonObject.addProperty("type",0);
        } else {
            jsonObject.addProperty("type",1);
        }
        RequestBody requestBody = RequestFormatUtil.getRequestBody(jsonObject);
        hotAreaDisposable = getModel().getHotDestination(requestBody).subscribeWith(new BaseSubscriber<GroupTourDestionationBean>() {
            @Override
            protected void onSuccess(GroupTourDestionationBean baseBean) {
                // A null body changes nothing. A body without a list empties the adapter but
                // leaves the section titles as they were.
                if (baseBean != null) {
                    if (baseBean.getList() != null) {
                        setHotAreaData(baseBean.getList());
                        mView.setHotDestination(baseBean.getMain_title(),baseBean.getSubtitle());
                    } else {
                        setHotAreaData(new ArrayList());
                    }
                }
            }
            @Override
            protected void onFail(int flag, String msg, GroupTourDestionationBean baseBean) {
                setHotAreaData(new ArrayList());
            }
        }.setShowLoading(true,mView).setLoadingStyle(getShowLoadingStyle()));
    }

    private void setHotAreaData(List<GroupTourDestionationBean.ListBean> list) {
        this.hotAreaList = list;
        if (this.hotAreaAdapter == null) {
            this.hotAreaAdapter = new GroupDestinationRecommendAdapter(getContext(), this.hotAreaList);
            this.hotAreaAdapter.setOnClickItemListener(new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // getContext() is cast to GroupTourActivity to read its cityResult, so this
                    // presenter must be attached to that activity.
                    LineSearchResultListActivity.into(mView.getPagerContext(), null, hotAreaList.get(position).getCity_name(),1, ((GroupTourActivity)getContext()).cityResult);
                }
            });
            mView.setDestinationRecommendList(this.hotAreaAdapter);
            return;
        }
        hotAreaAdapter.refresh(hotAreaList);
    }

    private void getGuessLikeData(){
        GetTourGuessYouLikeInfo tourGuessYouLikeInfo = new GetTourGuessYouLikeInfo();
        GetTourGuessYouLikeInfo.DataBean dataBean = new GetTourGuessYouLikeInfo.DataBean();
        // The type is always 1, so this request does not depend on navId.
        dataBean.setType(1);
        tourGuessYouLikeInfo.setData(dataBean);

        RequestBody requestBody = DataPackgingHelper.setRequestBody(tourGuessYouLikeInfo);
        // This subscription is not stored, so neither a later call nor onDestroy cancels it.
        getModel().guessLike(requestBody)
                .subscribe(new ProgressSubscriber(this, mView, new SubscriberOnNextListener<TourHomeGuessLikeBean>() {
                    @Override
                    public void onNext(TourHomeGuessLikeBean baseBean) {
                        // Responses with a non-zero flag are ignored, and the current list stays.
                        if (baseBean != null && baseBean.getFlag() == 0) {
                            if (baseBean.getData() != null) {
                                mView.setYourLike(baseBean.getData().getGuess_title(), baseBean.getData().getGuess_subtitle());
                            }
                            if (baseBean.getData() != null && baseBean.getData().getList() != null) {
                                setGuessLikeData(baseBean.getData().getList());
                            } else {
                                setGuessLikeData(new ArrayList());
                            }
                        }
                    }
                }).setShowLoading(true).setLoadingStyle(getShowLoadingStyle()));
    }

    private void setGuessLikeData(List<TourHomeGuessLikeBean.DataBean.ListBean> list) {
        this.guessLikeList = list;
        if (this.guessLikeAdapter == null) {
            this.guessLikeAdapter = new HomeGuessLikeAdapter(getContext(), this.guessLikeList,0);
            this.guessLikeAdapter.setOnClickItemListener(position -> ARouter.getInstance()
                    .build("/garbera_grouptour/LineProductDetailActivity")
                    .withString(Constant.PRODUCT_ID, guessLikeList.get(position).getLine_no())
                    .withString("article_type","1")
                    .navigation());
            mView.setYouLikeList(this.guessLikeAdapter);
            return;
        }
        guessLikeAdapter.refresh(guessLikeList);
    }

    public void getDataOnChangeGroupType(int tabPositon, String cityName) {
        // Tab 0 selects type 3 and tab 1 selects type 2; any other position does nothing. Both
        // cases reload the banner, hot areas, guess-like items and travel days, and show the first
        // days tab.
        if (tabPositon == 0) {
            navId = 3;
            getNetData();
            getTravelDaysData(0, cityName);
        } else if (tabPositon == 1) {
            navId = 2;
            getNetData();
            getTravelDaysData(0, cityName);
        }
    }

    public void getDataOnChangeTravelDays(int position) {
        // Uses the lists cached from the last travel-days response, so position must index into
        // them. With nothing cached, the view is told there are no tabs.
        if (tabDatas.size()>0) {
            setTravelDaysData(tabDatas.get(position));
        } else {
            mView.setTravelDays(0,"","");
        }
    }
}
