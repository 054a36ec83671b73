/*
 * Drives a city picker. It fills an indexed list from the location, history, hot and full city
 * lists, runs keyword searches, gets the current city from the location client, and returns the
 * chosen city to the calling Activity. initData reads the product type, starts location, loads the
 * saved history, then requests the full city list. Once that list arrives, setAdapterData builds
 * the main adapter from the shared lists and locationCity. A location result can come before or
 * after the adapter exists, so both location callbacks refresh it only when it is set. Picking a
 * city from either list records it in the history, sets RESULT_OK with the name and coordinates,
 * and finishes the screen.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.ArrayMap;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.HomeCityBean;
import cn.com.garbera.mrm.mvp.bean.TrainCity;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeCitySearchAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeCitySelectAdapter;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeCitySelectorContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.model.HomeCitySelectorModel;

import com.baidu.location.BDLocation;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.MapLocationClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class HomeCitySelectorPresenter extends BasePresenter<HomeCitySelectorModel, HomeCitySelectorContract.View> {

    private HomeCitySearchAdapter searchAdapter;
    private HomeCitySelectAdapter mAdapter;
    /**
     * Last city name taken from a location result or from the stored fallback. It is passed to the
     * adapter when the adapter is built and shown again when location fails.
     */
    private String locationCity;
    private List<String> historyCityList = new ArrayList<>();
    private List<String> hotCityList = new ArrayList<>();
    private List<TrainCity> allCityList = new ArrayList<>();
    private Disposable searchDisposable;
    private String mSearchKey;
    /**
     * Maps a section label or group index string to the first row of that section in the main
     * list. getAllCity fills it and getPositionByStr reads it.
     */
    private HashMap<String, Integer> mMap = new HashMap<>();
    /**
     * Read from the intent in initData, with 0 as the default, and sent with every city list and
     * search request.
     */
    private int productType;

    private List<TrainCity> resultList = new ArrayList<>();
    /**
     * Coordinates of the last location result, kept as strings. They stay empty until a located
     * city name ends with the suffix handled in onLocationSuccess.
     */
    private String lat = "";
    private String lon = "";
    /**
     * Index strings for handleCityIndex: the four fixed section labels, then each group's index in
     * response order.
     */
    private List<String> mList=new ArrayList<>();

    @Override
    protected HomeCitySelectorModel setModel() {
        return new HomeCitySelectorModel();
    }

    public void initData(Intent intent) {
        productType = intent.getIntExtra(Constant.PRODUCT_TYPE, 0);
        getLocationData();//获取定位信息
        getHomeCityHistory();
        // Passing null leaves city_name out of the parameter map.
        getAllCity(null);

    }

    protected void getAllCity(String cityName) {
        ArrayMap<String, String> mapParams = new ArrayMap<>();
        if (!TextUtils.isEmpty(cityName)) {
            mapParams.put("city_name", cityName);
        }
        getModel().getHomeAllCityByType(productType, RequestFormatUtil.getRequestBody(mapParams))
                .subscribe(new BaseBeanSubscriber<HomeCityBean>() {
                               @Override
                               protected void onSuccess(HomeCityBean bean) {
                                   if (bean != null) {
                                       // Rows 0 to 3 belong to the four fixed sections, so the
                                       // first group starts at row 4 and each group moves the
                                       // position on by its city count. Example: group A with 3
                                       // cities and group B with 2 map to rows 4 and 7.
                                       int position = 4;
                                       mMap.put("定位", 0);
                                       mMap.put("最近", 1);
                                       mMap.put("热门", 2);
                                       mMap.put("全部", 3);
                                       if (bean.getHot() != null) {
                                           hotCityList.clear();
                                           hotCityList.addAll(bean.getHot());
                                       }
                                       mList.clear();
                                       // mList is rebuilt on each response. A group with no cities
                                       // still adds its index here but gets no entry in mMap.
                                       mList.addAll(Arrays.asList("定位", "最近", "热门", "全部"));
                                       if (bean.getCity_list() != null) {
                                           for (int i = 0; i < bean.getCity_list().size(); i++) {
                                               mList.add(bean.getCity_list().get(i).getIndex());
                                               HomeCityBean.CitiesBean citiesBean = bean.getCity_list().get(i);
                                               if (citiesBean.getCity() != null && citiesBean.getCity().size() > 0) {
                                                   // Only the first city of each group carries the
                                                   // group's index, which marks where the group begins
                                                   // in the flat list.
                                                   citiesBean.getCity().get(0).setIndex(citiesBean.getIndex());
                                                   mMap.put(citiesBean.getIndex(), position);
                                                   position += (citiesBean.getCity().size());
                                                   allCityList.addAll(citiesBean.getCity());
                                               }
                                           }
                                           // handleCityIndex runs only when city_list is present.
                                           // A missing list leaves the index as it was, but the
                                           // adapter is still rebuilt below.
                                           mView.handleCityIndex(mList);
                                       }
                                       setAdapterData();
                                   }
                               }

                               @Override
                               protected void onFail(int errorType, String pcode, HomeCityBean bean) {
                                   // The second callback argument, named pcode, is used as the
                                   // toast text.
                                   mView.toast(pcode);
                               }
                           }.setShowLoading(true, mView).setPresenter(this)
                );
    }


    /**
     * Builds a new adapter around the shared lists on each call. Later location refreshes go to
     * the instance stored in mAdapter.
     */
    private void setAdapterData() {
        mAdapter = new HomeCitySelectAdapter(mView.getPagerContext(), locationCity, hotCityList, historyCityList, allCityList);
        mAdapter.setOnClickCityListener(new HomeCitySelectAdapter.OnClickCityItemListener() {
            @Override
            public void onClickLocation() {
                getLocationData();
            }

            @Override
            public void onClickItem(String cityName, int position) {
                addHomeCityHistory(cityName);
                Intent intent = new Intent();
                intent.putExtra("result", cityName);
                // Only position 0 returns the located coordinates. Every other pick sends empty
                // strings for lat and lon.
                if (position == 0) {
                    intent.putExtra("lat", lat);
                    intent.putExtra("lon", lon);
                } else {
                    intent.putExtra("lat", "");
                    intent.putExtra("lon", "");
                }
                ((Activity) mView.getPagerContext()).setResult(Activity.RESULT_OK, intent);
                mView.finishActivity();
            }
        });
        mView.setList(mAdapter);
    }

    public int getPositionByStr(String letter) {
        // Returns -1 for an unknown key, including the index of a group that had no cities. With
        // the groups above, "B" gives 7.
        return mMap.get(letter) == null ? -1 : mMap.get(letter);
    }

    /**
     * Reads the comma-separated history saved by addHomeCityHistory, newest first, and keeps at
     * most the first eight names.
     */
    private void getHomeCityHistory() {
        List<String> tempList = new ArrayList<>();
        String cityName = PreferenceUtil.getPreString("home_city_history");
        if (!TextUtils.isEmpty(cityName)) {
            // A value without a comma is taken as a single name. Example: "X,Y" gives two entries
            // and "X" gives one.
            if (cityName.contains(",")) {
                String[] ss = cityName.split(",");
                for (int i = 0; i < ss.length; i++) {
                    tempList.add(ss[i]);
                }
            } else {
                tempList.add(cityName);
            }
        }
        // Names beyond the eighth are dropped only in this list. addHomeCityHistory does not
        // shorten the stored string.
        if (tempList.size() <= 8) {
            historyCityList.addAll(tempList);
        } else {
            for (int i = 0; i < tempList.size(); i++) {
                if (i < 8) {
                    historyCityList.add(tempList.get(i));
                }
            }
        }
    }

    /**
     * A new name is put in front. A stored name is moved to the front.
     */
    private void addHomeCityHistory(String cityName) {
        String str = PreferenceUtil.getPreString("home_city_history");
        if (!TextUtils.isEmpty(str)) {
            // Example: stored "A,B,C" and a pick of "B" saves "B,A,C", while a pick of "D" saves
            // "D,A,B,C". remove drops only the first match.
            List<String> names = new ArrayList<>(Arrays.asList(str.split(",")));
            names.remove(cityName);
            names.add(0, cityName);
            PreferenceUtil.setPreString("home_city_history", TextUtils.join(",", names));
        } else {
            PreferenceUtil.setPreString("home_city_history", cityName);
        }
    }

    public void searchData(String key) {
        // Cancels the previous search, so a slower earlier reply cannot replace the results for
        // the current key.
        RxUtils.dispose(searchDisposable);
        mSearchKey = key;
        ArrayMap<String, String> mapParams = new ArrayMap<>();
        // An empty key sends no city_name, which is the same request that getAllCity(null) makes.
        if (!TextUtils.isEmpty(mSearchKey)) {
            mapParams.put("city_name", mSearchKey);
        }
        getModel().getHomeAllCityByType(productType, RequestFormatUtil.getRequestBody(mapParams))
                .subscribe(new BaseBeanSubscriber<HomeCityBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        searchDisposable = d;
                    }

                    @Override
                    protected void onSuccess(HomeCityBean bean) {
                        // resultList is cleared and refilled in place because the click listener
                        // reads this same list by position.
                        resultList.clear();
                        if (bean != null && !ListUtil.isEmpty(bean.getCity_list())) {
                            for (HomeCityBean.CitiesBean citiesBean : bean.getCity_list()) {
                                if (!ListUtil.isEmpty(citiesBean.getCity())) {
                                    resultList.addAll(citiesBean.getCity());
                                }
                            }
                        }

                        // The no-data view shows only for a non-empty key with no matches. An
                        // empty key with no results hides it.
                        mView.showNoDataView(resultList.isEmpty() && !TextUtils.isEmpty(mSearchKey));
                        // The search adapter is created on the first successful search. Later
                        // searches only refresh it.
                        if (searchAdapter == null) {
                            searchAdapter = new HomeCitySearchAdapter(mView.getPagerContext(), resultList);
                            searchAdapter.setOnClickItemListener(new OnClickItemListener() {
                                @Override
                                public void onClickItem(int position) {
                                    addHomeCityHistory(resultList.get(position).getName());
                                    Intent intent = new Intent();
                                    intent.putExtra("result", resultList.get(position).getName());
                                    intent.putExtra("lat", "");
                                    intent.putExtra("lon", "");
                                    ((Activity) mView.getPagerContext()).setResult(Activity.RESULT_OK, intent);
                                    mView.finishActivity();
                                }
                            });
                            mView.setSearchList(searchAdapter);
                        } else {
                            searchAdapter.refresh(resultList);
                        }
                    }

                    @Override
                    protected void onFail(int errorType, String pcode, HomeCityBean bean) {
                        // Any failure shows the no-data view, whatever the key.
                        mView.showNoDataView(true);
                    }
                }.setPresenter(this));
    }

    /**
     * Created once by getLocationData and reused, so onDestroy removes the same instance that was
     * registered.
     */
    MapLocationClient.onLocationListener onLocationListener;

    private void getLocationData() {
        // Without a network, no location request is made. The adapter, if built, shows the last
        // known city or the failure text.
        if (!ConnectedUtils.isNetworkAvailable(getContext())) {
            ToastUtils.ToastCenter(R.string.please_check_net_connect);
            if (mAdapter != null) {
                mAdapter.refreshLocation(TextUtils.isEmpty(locationCity) ? ResUtil.getString(R.string.get_city_location_fail) : locationCity);
            }
            return;
        }
        // Seeds a fallback city, so onLocationSuccess has a name when a result carries neither a
        // city nor a city code.
        if (TextUtils.isEmpty(PreferenceUtil.getPreString("last_location_city"))) {
            PreferenceUtil.setPreString("last_location_city", "北京");
        }
        if (onLocationListener == null) {
            onLocationListener = new MapLocationClient.onLocationListener() {
                @Override
                public void onLocationSuccess(BDLocation bdLocation) {
                    // Both the city and the city code must be empty to use the stored fallback,
                    // and in that case nothing is saved back.
                    if (TextUtils.isEmpty(bdLocation.getCity()) && TextUtils.isEmpty(bdLocation.getCityCode())) {
                        locationCity = PreferenceUtil.getPreString("last_location_city");
                    } else {
                        locationCity = bdLocation.getCity();
                        // Coordinates are recorded only when the name ends with this suffix.
                        // replace removes every occurrence of the character.
                        if (!TextUtils.isEmpty(locationCity) && locationCity.endsWith("市")) {
                            locationCity = locationCity.replace("市", "");
                            lat = String.valueOf(bdLocation.getLatitude());
                            lon = String.valueOf(bdLocation.getLongitude());
                        }
                        // Saved as the fallback for the next result that has no city.
                        PreferenceUtil.setPreString("last_location_city", locationCity);
                    }
                    if (mAdapter != null) {
                        mAdapter.refreshLocation(locationCity);
                    }
                }

                @Override
                public void onLocationFail(String msg, int errCode) {
                    mView.toast("定位失败：" + msg);
                    if (mAdapter != null) {
                        mAdapter.refreshLocation(TextUtils.isEmpty(locationCity) ? ResUtil.getString(R.string.get_city_location_fail) : locationCity);
                    }

                }
            };
        }
        // Registers the listener with the location client on each call, including taps on the
        // location row from the adapter.
        MapLocationClient.getInstance().setOnLocationListener(mView.getPagerContext(), onLocationListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the listener from the shared location client instance.
        if (onLocationListener != null) {
            MapLocationClient.getInstance().removeLocationListenner(onLocationListener);
        }
    }

    @Override
    public boolean httpError(int errorCode, String pcode, int errRequest) {
        return false;
    }
}
