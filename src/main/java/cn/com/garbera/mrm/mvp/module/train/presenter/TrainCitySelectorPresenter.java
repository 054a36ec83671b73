/*
 * Drives the train city picker. On start it asks for the device location, reads the saved history
 * of picked cities and loads the full city list. It builds the list adapter once that list
 * arrives. The city list fills a map from section key to adapter position, which getPositionByStr
 * reads when a side letter is tapped. Searches go through searchData, whose results land in
 * resultList and a search adapter built on first use. Picking a city from either list saves it to
 * history, sets it as the Activity result and finishes the screen.
 */
package cn.com.garbera.mrm.mvp.module.train.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.ProgressSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.network.SubscriberOnNextListener;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.TrainCity;
import cn.com.garbera.mrm.mvp.bean.TrainCityBean;
import cn.com.garbera.mrm.mvp.bean.TrainCitySearchBean;
import cn.com.garbera.mrm.mvp.bean.TrainCitySearchRequestBean;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainCitySearchAdapter;
import cn.com.garbera.mrm.mvp.module.train.adapter.TrainCitySelectAdapter;
import cn.com.garbera.mrm.mvp.module.train.contract.TrainCitySelectorContract;
import cn.com.garbera.mrm.mvp.module.train.model.TrainCitySelectorModel;

import com.baidu.location.BDLocation;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.MapLocationClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 火车票->出发、到达城市选择
 */
public class TrainCitySelectorPresenter extends BasePresenter<TrainCitySelectorModel, TrainCitySelectorContract.View> {

    /**
     * Built on each successful city-list load. The location callback refreshes it only when it
     * already exists.
     */
    private TrainCitySelectAdapter mAdapter;
    private TrainCitySearchAdapter searchAdapter;

    /**
     * Filled from preferences in initData and trimmed to the first eight entries. Since
     * addTrainCityHistory puts the latest pick first, these are the most recent picks.
     */
    private List<String> historyCityList = new ArrayList<>();
    /**
     * Replaced as a whole by a city-list response that carries hot cities.
     */
    private List<String> hotCityList = new ArrayList<>();

    @Override
    protected TrainCitySelectorModel setModel() {
        return new TrainCitySelectorModel();
    }

    /**
     * Flattened cities of every non-empty section, in server order. Adapter positions after the
     * four headers follow this order.
     */
    private List<TrainCity> allCityList = new ArrayList<>();

    /**
     * Maps a header or section key to its position in the city adapter. It stays empty until the
     * city list loads.
     */
    private HashMap<String,Integer> mMap = new HashMap<>();
    /**
     * Latest search key. A search response for any other key is dropped.
     */
    private String mSearchKey;

    @Override
    public boolean httpError(int code, String message, int requestType) {
        // Request type 2 matches the access type set on the search request in searchData, so a
        // failed search shows the empty view.
        if (2 == requestType) {
            //暂无数据
            mView.showNoDataView(true);
        }
        return false;
    }

    /**
     * History is read synchronously here, so it is in place before the asynchronous city-list
     * response builds the adapter. The location may arrive before or after that.
     */
    public void initData() {
        getLocationData();
        getTrainCityHistory();
        getAllTrainCitys();
    }

    /**
     * 获取历史数据
     */
    private void getTrainCityHistory() {
        List<String> list = new ArrayList<>();
        // The history is one comma-joined string, newest first, as written by addTrainCityHistory.
        String trainCityHistory = PreferenceUtil.getPreString("train_city_history");
        if (!TextUtils.isEmpty(trainCityHistory)) {
            if (trainCityHistory.contains(",")) {
                String[] split = trainCityHistory.split(",");
                for (int i = 0; i < split.length; i++) {
                    list.add(split[i]);
                }
            } else {
                list.add(trainCityHistory);
            }
        }
        //只显示前8条
        if (list.size() <= 8) {
            historyCityList.addAll(list);
        } else {
            // Example: ten stored entries keep indexes 0 to 7 and drop the last two.
            for (int i = 0; i < list.size(); i++) {
                if (i < 8) {
                    historyCityList.add(list.get(i));
                }
            }

        }
    }

    /**
     * 添加历史数据
     * @param locationCity 选中的城市
     */
    private void addTrainCityHistory(String locationCity){
        // Moves the chosen city to the front, or prepends it if absent. Presence is an exact match
        // against a stored entry. Example: for "B,C,A", choosing C gives "C,B,A", and choosing A
        // gives "A,B,C".
        String trainCityHistory = PreferenceUtil.getPreString("train_city_history");
        if (!TextUtils.isEmpty(trainCityHistory)) {
            // Arrays.asList gives a fixed-size list whose remove and add calls throw, so it is
            // copied into an ArrayList first.
            List<String> entries = new ArrayList<>(Arrays.asList(trainCityHistory.split(",")));
            entries.remove(locationCity);
            entries.add(0, locationCity);
            PreferenceUtil.setPreString("train_city_history", TextUtils.join(",", entries));
        } else {
            PreferenceUtil.setPreString("train_city_history", locationCity);
        }
    }

    private void getAllTrainCitys(){
        getModel().getTrainCityList().subscribe(new ProgressSubscriber<BaseBean<TrainCityBean>>(this, mView, new SubscriberOnNextListener<BaseBean<TrainCityBean>>() {
            @Override
            public void onNext(BaseBean<TrainCityBean> response) {
                // Only flag 0 with data is handled. Any other response leaves the list and the
                // adapter unbuilt.
                if (0 == response.getFlag() && null != response.getData()) {
                    //初始化头部位置关联Map
                    mMap.put("当前", 0);
                    mMap.put("历史", 1);
                    mMap.put("热门", 2);
                    mMap.put("所有", 3);

                    //热门城市
                    if (response.getData().getHotCities() != null){
                        hotCityList.clear();
                        hotCityList.addAll(response.getData().getHotCities());
                    }
                    //根据接口返回的Index来分类，把key和对应的position放在Map中，用于点击右边字母时回调获取
                    if (response.getData().getCities() != null){
                        // Example: if section A has 3 cities and B has 2, A maps to 4, B to 7, and
                        // the next section to 9.
                        int positionIndex = 4;
                        for (int i = 0; i < response.getData().getCities().size(); i++) {
                            TrainCityBean.CitiesBean citiesBean = response.getData().getCities().get(i);
                            if (citiesBean.getCity() != null && citiesBean.getCity().size() > 0){
                                // Only the first city of each section carries the section key,
                                // marking where a letter group begins.
                                citiesBean.getCity().get(0).setIndex(citiesBean.getIndex());
                                mMap.put(citiesBean.getIndex(),positionIndex);
                                /**注意，这里有坑
                                 * 一定要给头部预留位置，不然点击右侧字母，返回的位置会不对
                                 */
                                positionIndex = positionIndex + citiesBean.getCity().size();
                                allCityList.addAll(citiesBean.getCity());
                            }

                        }
                    }
                    // TrainCityBean获取成功，初始化adapter数据
                    setAdapterData();
                }
            }
        }));

    }
    /**
     * 填充adapter中的数据
     */
    private void setAdapterData(){
        // locationCity is read now. If the location arrives later, it reaches the adapter through
        // refreshLocation.
        mAdapter = new TrainCitySelectAdapter(mView.getPagerContext(), locationCity, hotCityList, historyCityList, allCityList);
        mAdapter.setOnClickCityListener(new TrainCitySelectAdapter.OnClickCityItemListener() {
            @Override
            public void onClickLocation() {
                getLocationData();
            }

            @Override
            public void onClickItem(String city, int position) {
                addTrainCityHistory(city);
                Intent intent=new Intent();
                intent.putExtra("result",city);
                // Station type "0" marks a pick from the full city list. Search picks return "1"
                // or "2".
                intent.putExtra("station_type","0");
                ((Activity)mView.getPagerContext()).setResult(Activity.RESULT_OK,intent);
                mView.finishActivity();
            }
        });
        mView.setList(mAdapter);
    }

    /**
     * 根据传递过来的字母返回一个postion（Map<key,position>）
     * @param str key
     * @return position
     */
    public int getPositionByStr(String str){

        // Returns -1 for a key with no map entry, such as a letter with no cities or any key
        // before the list loads.
        return mMap.get(str) == null ? -1 : mMap.get(str);
    }

    /**
     * 搜索城市
     * @param key 搜索关键字
     */
    public void searchData(final String key) {
        // Recorded before the request so the response check below can tell whether a newer search
        // started in the meantime.
        mSearchKey = key;
        TrainCitySearchRequestBean requestBean = new TrainCitySearchRequestBean();
        requestBean.setSearch_key(mSearchKey);
        RequestBody body = RequestFormatUtil.getRequestBody(requestBean);
        getModel().trainSearchCity(body).subscribe(new ProgressSubscriber<BaseBean<List<TrainCitySearchBean>>>(this, mView, new SubscriberOnNextListener<BaseBean<List<TrainCitySearchBean>>>() {
            @Override
            public void onNext(BaseBean<List<TrainCitySearchBean>> response) {
                // Example: typing "b" then "be" sends two requests. If the "b" reply arrives last
                // it is ignored, so the list keeps the "be" results.
                if (!TextUtils.equals(key, mSearchKey)) {
                    return;
                }

                try {
                    // Cleared first so that a non-zero flag or null data yields an empty list
                    // rather than the previous results.
                    resultList.clear();
                    if (0 == response.getFlag() && null != response.getData()) {
                        resultList.addAll(response.getData());
                    }

                    // With an empty key, an empty result hides the empty view instead of showing
                    // it.
                    if (resultList.isEmpty() && !TextUtils.isEmpty(mSearchKey)) {
                        //暂无数据
                        mView.showNoDataView(true);
                    } else {
                        mView.showNoDataView(false);
                    }

                    // The search adapter and its listener are created once. The listener reads
                    // resultList at click time, so it indexes the latest results.
                    if (null == searchAdapter) {
                        searchAdapter = new TrainCitySearchAdapter(mView.getPagerContext());
                        searchAdapter.setOnClickItemListener(new OnClickItemListener() {
                            @Override
                            public void onClickItem(int position) {

                                addTrainCityHistory(resultList.get(position).getName());
                                Intent intent=new Intent();
                                intent.putExtra("result",resultList.get(position).getName());
                                // is_city 1 returns station type "1", and any other value returns
                                // "2".
                                intent.putExtra("station_type",1==resultList.get(position).getIs_city()?"1":"2");
                                ((Activity)mView.getPagerContext()).setResult(Activity.RESULT_OK,intent);
                                mView.finishActivity();


                            }
                        });
                        mView.setSearchList(searchAdapter);
                    }
                    searchAdapter.setSearchKey(mSearchKey);
                    searchAdapter.refresh(resultList);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).setShowLoading(false).setAccessType(2));
    }


    private String locationCity;
    /**
     * Skips the request with a toast when there is no network. Otherwise it registers a listener
     * that removes itself on every outcome.
     */
    private void getLocationData() {
        if (!ConnectedUtils.isNetworkAvailable(getContext())){
            ToastUtils.ToastCenter(R.string.please_check_net_connect);
            return;
        }
        MapLocationClient.getInstance().setOnLocationListener(mView.getPagerContext(), new MapLocationClient.onLocationListener() {
            @Override
            public void onLocationSuccess(BDLocation location) {
                // A fix with both city and city code empty counts as failed. This path removes
                // the listener before returning.
                if (TextUtils.isEmpty(location.getCity()) && TextUtils.isEmpty(location.getCityCode())) {
                    //更新失败
                    mView.toast(getContext().getString(R.string.locate_fail_and_retry));
                    MapLocationClient.getInstance().removeLocationListenner(this);
                    return;
                }
                locationCity = location.getCity();
                String locationCityCode = location.getCityCode();
                // Example: "杭州市" is stored as "杭州".
                if (!TextUtils.isEmpty(locationCity) && locationCity.endsWith("市")){
                    locationCity= locationCity.replace("市","");
                }
                // Before the city list loads the adapter is null. The value then waits in
                // locationCity until setAdapterData reads it.
                if (mAdapter != null) {
                    mAdapter.refreshLocation(locationCity);
                }
                MapLocationClient.getInstance().removeLocationListenner(this);
            }

            @Override
            public void onLocationFail(String msg, int code) {
                mView.toast("定位失败："+msg);
                MapLocationClient.getInstance().removeLocationListenner(this);
            }
        });
    }

    /**
     * Shared by the search callback and the search click listener, whose positions index into it.
     */
    private List<TrainCitySearchBean> resultList = new ArrayList<>();
}
