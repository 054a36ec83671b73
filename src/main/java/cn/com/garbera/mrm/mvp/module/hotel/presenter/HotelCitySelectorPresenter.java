/*
 * Drives the hotel city picker. On init it reads the check-in and check-out dates and the current
 * selection from the launching Intent. It then starts a one-shot device location request, reads
 * saved search history, and fetches the full domestic city list. From that list it builds the
 * grouped adapter and an index from labels and letters to row positions. Typed keywords start a
 * match search, and at most 20 results feed a second adapter. A pick from the city list finishes
 * the activity with result code 800, while a pick from the search matches finishes it with result
 * code 112.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ToastUtils;
import cn.com.garbera.basenetmodel.bean.CommonRequestBean;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HotelSelectCityUtil;
import cn.com.garbera.mrm.mvp.adapter.AreaResultAdapter;
import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.bean.HotelCityBean;
import cn.com.garbera.mrm.mvp.bean.HotelCityRequestBean;
import cn.com.garbera.mrm.mvp.bean.HotelSearchBean;
import cn.com.garbera.mrm.mvp.bean.HotelSearchRequestBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelCitySelectAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelCitySelectorContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelCitySelectorModel;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelCitySelectorActivity;

import com.baidu.location.BDLocation;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.MapLocationClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class HotelCitySelectorPresenter extends BasePresenter<HotelCitySelectorModel, HotelCitySelectorContract.View> {
    private List<HotelCityBean.DataBean.CityListBean> mInlandCities;
    private List<HotelCityBean.DataBean.CityListBean> mHotCityList;
    private List<HotelCityBean.DataBean.CityListBean> mHisCityList;
    private HotelCitySelectAdapter mAdapter;
    /**
     * Maps section labels and initial letters to adapter row positions. The four fixed header
     * labels take rows 0 to 3, and each letter maps to the index of its first city plus 4.
     */
    private HashMap<String, Integer> mMap = new HashMap<>();
    /**
     * Last letter recorded while building mMap. It is never reset, so its value carries over if
     * the city list is loaded again.
     */
    private String oldFirstUpperChar = "";
    private String locationName;
    private String locationDetail;
    private String locationCity;
    private String locationCode;
    /**
     * Both dates are forwarded in every search request, so init must set them before searchData
     * runs.
     */
    private String checkInDate, checkOutDate;
    private String mSelectedCity;
    /**
     * Latest keyword sent. Responses whose keyword differs from it are discarded as stale.
     */
    private String mSearchContent;
    private double latitude;
    private double longitude;

    //断层匹配Adapter
    private AreaResultAdapter resultAdapter;
    //服务器返回结果集合
    private List<HotelSearchBean.TagBean> resultList = new ArrayList<>();
    /**
     * Holds the merged "current" and "other" results before they are cut to 20 entries.
     */
    private List<HotelSearchBean.TagBean> tempAllList = new ArrayList<>();

    @Override
    protected HotelCitySelectorModel setModel() {
        return new HotelCitySelectorModel();
    }

    /**
     * Location and city loading both start here and finish in either order, so the location fields
     * may still be null when the adapter is built.
     */
    public void init(Intent intent) {
        checkInDate = intent.getStringExtra(Constant.CHECK_IN_DATE);
        checkOutDate = intent.getStringExtra(Constant.CHECK_OUT_DATE);
        mSelectedCity = intent.getStringExtra("selectCity");

        getLocationData();
        initCityData();
    }

    /**
     * Without a network connection it only shows a toast and skips location. Each callback removes
     * its own listener, so one call yields at most one update.
     */
    private void getLocationData() {
        if (!ConnectedUtils.isNetworkAvailable(getContext())) {
            ToastUtils.ToastCenter(R.string.please_check_net_connect);
            return;
        }
        MapLocationClient.getInstance().setOnLocationListener(mView.getPagerContext(), new MapLocationClient.onLocationListener() {
            @Override
            public void onLocationSuccess(BDLocation bdLocation) {
                // Counts as a failure only when both city name and city code are empty; either one
                // alone is enough to continue.
                if (TextUtils.isEmpty(bdLocation.getCity()) && TextUtils.isEmpty(bdLocation.getCityCode())) {
                    mView.toast(getContext().getString(R.string.locate_fail_and_retry));
                    MapLocationClient.getInstance().removeLocationListenner(this);
                    return;
                }

                locationName = bdLocation.getLocationDescribe();
                locationDetail = bdLocation.getAddrStr();
                locationCity = bdLocation.getCity();
                locationCode = bdLocation.getCityCode();
                latitude = bdLocation.getLatitude();
                longitude = bdLocation.getLongitude();

                // Removes every occurrence of the country name, e.g. "中国浙江省杭州市" becomes "浙江省杭州市".
                if (!TextUtils.isEmpty(locationDetail) && locationDetail.contains("中国")) {
                    locationDetail = locationDetail.replace("中国", "");
                }
                // The check looks only at the ending, but replace removes every 市 in the name,
                // e.g. "杭州市" becomes "杭州".
                if (!TextUtils.isEmpty(locationCity) && locationCity.endsWith("市")) {
                    locationCity = locationCity.replace("市", "");
                }

                // If the city list has not arrived yet, there is no adapter to refresh. The
                // adapter is later built with whatever location values are set at that moment.
                if (mAdapter != null) {
                    mAdapter.refreshLocation(locationName, locationDetail);
                }
                MapLocationClient.getInstance().removeLocationListenner(this);
            }

            @Override
            public void onLocationFail(String errorMsg, int errorType) {
                mView.toast("定位失败：" + errorMsg);
                MapLocationClient.getInstance().removeLocationListenner(this);
            }
        });
    }

    /**
     * History is read before the network fetch starts, so it is ready when the success callback
     * builds the adapter.
     */
    private void initCityData() {
        mHisCityList = HotelSelectCityUtil.getInstance(mView.getPagerContext()).getAllSearchHistory();
        getAllCityList();
    }

    /**
     * 获取所有城市列表
     */
    private void getAllCityList() {
        HotelCityRequestBean bean = new HotelCityRequestBean();
        bean.setLevel(1);
        bean.setCountry_name("中国");
        RequestBody requestBody = RequestFormatUtil.getRequestBody(bean);
        BaseSubscriber<HotelCityBean.DataBean> subscriber = new BaseSubscriber<HotelCityBean.DataBean>() {
            @Override
            protected void onSuccess(HotelCityBean.DataBean cityBean) {
                // A null body or an empty city list leaves the adapter unbuilt and shows no
                // message.
                if (cityBean != null && !ListUtil.isEmpty(cityBean.getCity_list())) {
                    mInlandCities = cityBean.getCity_list();
                    mHotCityList = cityBean.getHot_city_list();

                    // Fixed header rows come first, which is why city indices are shifted by 4
                    // below.
                    mMap.put("当前", 0);
                    mMap.put("历史", 1);
                    mMap.put("热门", 2);
                    mMap.put("所有", 3);

                    // A letter is recorded only when it differs from the previous city's letter.
                    // For example, cities with letters A, A, B at indices 0, 1, 2 give A→4 and
                    // B→6. A letter that reappears later in the list would overwrite its earlier
                    // position.
                    for (int i = 0; i < mInlandCities.size(); i++) {
                        String currentAlpha = CommonUtils.getAlpha(mInlandCities.get(i).getPy());
                        mInlandCities.get(i).setCity_short_spell(currentAlpha);
                        if (!TextUtils.isEmpty(currentAlpha) && !currentAlpha.equals(oldFirstUpperChar)) {
                            oldFirstUpperChar = currentAlpha;
                            //这一步为A-Z每个字母的位置填充Map
                            mMap.put(oldFirstUpperChar, i + 4);
                        }
                    }
                    //适配器赋值初始化View
                    setAdapterData(locationName, locationDetail, mHotCityList, mHisCityList, mInlandCities);
                }
            }

            @Override
            protected void onFail(int errorNo, String msg, HotelCityBean.DataBean cityBean) {
                mView.toast(msg);
            }
        };
        // Shows the loading indicator while the list is fetched; the subscription is registered
        // through addDispose.
        subscriber.setShowLoading(true, mView);
        addDispose(getModel().getCityList(requestBody).subscribeWith(subscriber));
    }

    /**
     * Creates a new adapter on every call and hands it to the view. The click callbacks read the
     * presenter's location fields at click time, not at build time.
     */
    private void setAdapterData(String locationName, String locationDetail, List<HotelCityBean.DataBean.CityListBean> hotCityList, List<HotelCityBean.DataBean.CityListBean> hisCityList, List<HotelCityBean.DataBean.CityListBean> allCityList) {
        mAdapter = new HotelCitySelectAdapter(mView.getPagerContext(), locationName, locationDetail, hotCityList, hisCityList, allCityList, mSelectedCity);
        mAdapter.setOnClickCityListener(new HotelCitySelectAdapter.OnClickCityItemListener() {

            @Override
            public void onClickLocation() {
                // Tapping the location row reruns the one-shot location request, and a success
                // refreshes this adapter.
                getLocationData();
            }

            @Override
            public void onClickItem(String city, String cityCode, int position) {
                Intent intent = new Intent();
                // Row 0 is the current-location row. It returns the located city, code,
                // coordinates and descriptions instead of the tapped values, and it is not saved
                // to history. Other rows are added to history first.
                if (position == 0) {
                    intent.putExtra("result", locationCity);
                    intent.putExtra("cityCode", locationCode);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("addressDesc", locationName);
                    intent.putExtra("addressStr", locationDetail);
                } else {
                    HotelSelectCityUtil.getInstance(mView.getPagerContext()).insertSearchHistory(city, cityCode);
                    intent.putExtra("result", city);
                    intent.putExtra("cityCode", cityCode);
                }
                ((HotelCitySelectorActivity) mView.getPagerContext()).setResult(800, intent);
                mView.finishActivity();
            }
        });
        mView.setList(mAdapter);
    }

    /**
     * Returns -1 for unknown keys. For example, "热门" gives 2, and a letter whose first city sits
     * at index 2 gives 6.
     */
    public int getPositionByStr(String oldFirstUpperChar) {
        return mMap.get(oldFirstUpperChar) == null ? -1 : mMap.get(oldFirstUpperChar);
    }

    @Override
    public boolean httpError(int code, String msg, int tag) {
        return false;
    }

    /**
     * 搜索匹配
     *
     * @param searchContent 输入搜索字符
     */
    public void searchData(String searchContent) {
        // The keyword is stored before the request, so callbacks from earlier requests can tell
        // they have been superseded.
        mSearchContent = searchContent;
        // The empty view stays hidden while the request is pending and is shown again only if the
        // result list ends up empty.
        mView.showNoDataView(false);
        CommonRequestBean<HotelSearchRequestBean> bean = new CommonRequestBean<>();
        HotelSearchRequestBean infoBean = new HotelSearchRequestBean();
        infoBean.setKeywords(searchContent);
        infoBean.setCheckInDate(checkInDate);
        infoBean.setCheckOutDate(checkOutDate);
        bean.setData(infoBean);
        RequestBody requestBody = RequestFormatUtil.getRequestBodyByJustToJson(bean);

        BaseSubscriber<HotelSearchBean> subscriber = new BaseSubscriber<HotelSearchBean>() {
            @Override
            protected void onSuccess(HotelSearchBean responseBody) {
                if (!TextUtils.equals(searchContent, mSearchContent)) {
                    return;
                }
                //清空之前的列表
                resultList.clear();
                if (responseBody != null) {
                    // The merged list is rebuilt only when a body exists, and "current" entries
                    // always come before "other" entries.
                    tempAllList.clear();
                    if (responseBody.getCurrent() != null && responseBody.getCurrent().size() > 0) {
                        tempAllList.addAll(responseBody.getCurrent());
                    }
                    if (responseBody.getOther() != null && responseBody.getOther().size() > 0) {
                        tempAllList.addAll(responseBody.getOther());
                    }

                    // For example, 15 current and 10 other entries merge to 25, and the first 20
                    // shown are all 15 current entries plus 5 other entries.
                    if (tempAllList.size() <= 20) {
                        resultList.addAll(tempAllList);
                    } else {
                        for (int i = 0; i < 20; i++) {
                            resultList.add(tempAllList.get(i));
                        }
                    }
                }
                updateSearchMatchInfo(searchContent);
            }

            @Override
            protected void onFail(int errorNo, String msg, HotelSearchBean object) {
                if (!TextUtils.equals(searchContent, mSearchContent)) {
                    return;
                }
                //清空之前的列表
                resultList.clear();
                updateSearchMatchInfo(searchContent);
            }
        };
        subscriber.setShowLoading(false, mView);
        addDispose(getModel().getSearchMatch(requestBody).subscribeWith(subscriber));
    }

    /**
     * The adapter is created on the first result and reused afterwards. It is built with the
     * resultList reference, so click positions index the live list.
     */
    private void updateSearchMatchInfo(String searchContent) {
        if (resultList.isEmpty()) {
            mView.showNoDataView(true);
        }
        if (resultAdapter == null) {
            resultAdapter = new AreaResultAdapter(mView.getPagerContext(), resultList, searchContent);
            resultAdapter.setOnClickItemListener(new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    HotelSearchBean.TagBean bean = resultList.get(position);
                    handleSelectedItem(bean);
                }
            });
            mView.setSearchList(resultAdapter);
        } else {
            resultAdapter.refresh(resultList, searchContent);
        }
    }

    /**
     * Picks the first match, as when the user submits without tapping a row; nothing happens when
     * there are no matches.
     */
    public void doNext() {
        if (!resultList.isEmpty()) {
            HotelSearchBean.TagBean bean = resultList.get(0);
            handleSelectedItem(bean);
        }
    }

    /**
     * Maps the server's match type to the result type code sent back to the caller. Types 6 and 7
     * both map to 4, and types outside 1–10 do nothing. Types 2 and 3 send the info id as
     * areaCode, types 4–10 send the info object as the hotel, and every case reads coordinates
     * from getInfo().
     */
    private void handleSelectedItem(HotelSearchBean.TagBean bean) {
        switch (bean.getType()) {
            case 1:
                setCityResult(bean.getCityName(), "", "", null, -1, bean.getInfo().getLatitude(), bean.getInfo().getLongitude());
                break;
            case 2:
                setCityResult(bean.getCityName(), bean.getInfo().getName(), bean.getInfo().getId(), null, 3, bean.getInfo().getLatitude(), bean.getInfo().getLongitude());
                break;
            case 3:
                setCityResult(bean.getCityName(), bean.getInfo().getName(), bean.getInfo().getId(), null, 2, bean.getInfo().getLatitude(), bean.getInfo().getLongitude());
                break;
            case 4:
                setCityResult(bean.getCityName(), "", "", bean.getInfo(), -2, bean.getInfo().getLatitude(), bean.getInfo().getLongitude());
                break;
            case 5:
                setCityResult(bean.getCityName(), bean.getInfo().getName(), "", bean.getInfo(), 6, bean.getInfo().getLatitude(), bean.getInfo().getLongitude());
                break;
            case 6:
            case 7:
                setCityResult(bean.getCityName(), bean.getInfo().getName(), "", bean.getInfo(), 4, bean.getInfo().getLatitude(), bean.getInfo().getLongitude());
                break;
            case 8:
                setCityResult(bean.getCityName(), bean.getInfo().getName(), "", bean.getInfo(), 5, bean.getInfo().getLatitude(), bean.getInfo().getLongitude());
                break;
            case 9:
                setCityResult(bean.getCityName(), bean.getInfo().getName(), "", bean.getInfo(), 7, bean.getInfo().getLatitude(), bean.getInfo().getLongitude());
                break;
            case 10:
                setCityResult(bean.getCityName(), "", "", bean.getInfo(), 1, bean.getInfo().getLatitude(), bean.getInfo().getLongitude());
                break;
        }
    }


    /**
     * 返回结果
     *
     * @param cityName 城市
     * @param area     商圈
     * @param areaCode 商圈ID
     * @param hotel    酒店
     * @param type     类型
     */
    public void setCityResult(String cityName, String area, String areaCode, HotelBean hotel, int type, String latitude, String longitude) {
        // Finishes the activity with result code 112. The caller tells the kind of match apart by
        // the "type" extra, e.g. -1 for a plain city and 3 for a type-2 match.
        Intent intent = new Intent();
        intent.putExtra("city", cityName);
        intent.putExtra("area", area);
        intent.putExtra("areaCode", areaCode);
        intent.putExtra("type", type);
        intent.putExtra("hotelBean", hotel);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        ((HotelCitySelectorActivity) mView.getPagerContext()).setResult(112, intent);
        mView.finishActivity();
    }

}
