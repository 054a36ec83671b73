/*
 * Presenter for a flight city picker: it reads the launching intent, builds hot-city, history and
 * location data, fetches the full city catalogue and hands list adapters to the view. The
 * countryType field picks the working set: 1 uses the inland list, map and adapter, and any other
 * value uses the world ones. Every tap on a city, from the lists or from search, ends in
 * selectCity, which stores the choice in a comma-separated preference history, sets an activity
 * result and finishes the screen. initData allocates the shared lists, so it has to run before the
 * other public methods.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.PreferenceUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.bean.AirCityBean;
import cn.com.garbera.mrm.mvp.bean.AirCityChooseBean;
import cn.com.garbera.mrm.mvp.bean.AirCityChooseRequestBean;
import cn.com.garbera.mrm.mvp.bean.AirCityDB;
import cn.com.garbera.mrm.mvp.bean.AirTicketCityNewBean;
import cn.com.garbera.mrm.mvp.bean.AllAircitysBean;
import cn.com.garbera.mrm.mvp.listener.OnClickAirportResultListener;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirCitySearchAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirCitySelectAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirCitySelectWorldAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirticketCitySelectorContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirticketCitySelectorModel;

import com.baidu.location.BDLocation;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.MapLocationClient;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class AirticketCitySelectorPresenter extends BasePresenter<AirticketCitySelectorModel, AirticketCitySelectorContract.View> {
    private String locationCity;//获取到的当前位置城市
    /**
     * Up to four recent choices parsed by getCityHistory; the adapters receive this same list
     * object.
     */
    private ArrayList<AirCityBean> city_history;
    /**
     * Airport codes kept parallel to city_hot, so position i in one matches position i in the
     * other.
     */
    private ArrayList<String> city_hot_code;
    private ArrayList<String> city_hot;

    /**
     * Flattened catalogues filled by getAllCityList; the adapters hold these list objects, so
     * refilling them and calling setAdapterData updates what is shown.
     */
    private List<AirCityDB> allCityListInland, allCityListWorld;
    private List<AirCityBean> airCityBeanList;
    /**
     * Map a section label to its flat position in the adapter: 0 to 3 for the four fixed sections,
     * then each group index to the position of its first city.
     */
    private HashMap<String, Integer> mMapInland = new HashMap<>(), mMapWorld = new HashMap<>();

    private String from, startcity, destination;//承接页面的类型、就是从哪个页面过来的
    private int cType;
    private String cityCode;
    private AirCitySelectAdapter allAdapter;//所有地方集合展示adapter
    private AirCitySelectWorldAdapter allAdapterWorld;//所有地方集合展示adapter

    private AirCitySearchAdapter searchAdapter;//搜索页面的Adapter
    private AirCityChooseBean.DataBean searchResultData;//模糊搜索返回的列表数据
    /**
     * The newest search key; search callbacks compare against it to drop stale responses.
     */
    private String mSearchKey;

    /**
     * 1 on start; bindTabData switches it between 1 and 2.
     */
    private int countryType = 1;

    @Override
    protected AirticketCitySelectorModel setModel() {
        return new AirticketCitySelectorModel();
    }

    public void initData(Intent intent) {
        startcity = intent.getStringExtra("startcity");
        from = intent.getStringExtra("from");
        destination = intent.getStringExtra("destination");
        cityCode = intent.getStringExtra("cityCode");
        cType = intent.getIntExtra("cType", 1);

        // The lists are created here and later mutated in place, since the adapters keep
        // references to them.
        airCityBeanList = new ArrayList<>();
        allCityListInland = new ArrayList<>();
        allCityListWorld = new ArrayList<>();
        city_history = new ArrayList<>();
        city_hot_code = new ArrayList<>();
        city_hot = new ArrayList<>();

        // The location is requested only while no city is known; the result arrives asynchronously
        // through the listener in getLocationData.
        if (TextUtils.isEmpty(locationCity)) getLocationData();
        hotCityInit();
        getCityHistory();
        // Hot cities and history are built before the adapter so the first screen shows them; the
        // catalogue arrives later and getAllCityList calls setAdapterData again.
        setAdapterData();//初始化城市列表adapters

        getAllCityList();//获取所有城市列表数据
    }

    public void bindTabData(int position) {
        // Tab 0 selects countryType 1 and tab 1 selects 2; any other position rebuilds nothing and
        // keeps the current type.
        switch (position) {
            case 0:
                countryType = 1;
                hotCityInit();
                setAdapterData();
                break;
            case 1:
                countryType = 2;
                hotCityInit();
                setAdapterData();
                break;
        }
        // The inland adapter is told the type even when the world adapter is the one on screen.
        if (allAdapter != null) allAdapter.setCountryType(countryType);
    }

    /**
     * 保存历史记录
     */
    private void saveHisCity(String cityName, String cityCode, int cType) {
        // Entries are stored as name:code:type, newest first, joined by commas; for example
        // "上海:SHA:1,北京:BJS:1". The stored string is never trimmed, while getCityHistory reads only
        // the first four entries.
        String data = cityName + ":" + cityCode + ":" + cType;
        String preDatas = PreferenceUtil.getPreString("airHistory");
        if (!TextUtils.isEmpty(preDatas)) {
            if (!preDatas.contains(data)) {
                PreferenceUtil.setPreString("airHistory", data + "," + preDatas);
            } else {
                // An entry already present with a comma after it is moved to the front. If it
                // appears only as the last entry, it is moved to the front as well.
                if (preDatas.contains(data + ",")) {
                    PreferenceUtil.setPreString("airHistory", data + "," + preDatas.replace(data + ",", ""));
                } else if (preDatas.endsWith("," + data)) {
                    // Worked case: "上海:SHA:1,北京:BJS:1" with data "北京:BJS:1" keeps substring(0, 21
                    // - 10 - 1) = "上海:SHA:1" and saves "北京:BJS:1,上海:SHA:1".
                    PreferenceUtil.setPreString("airHistory", data + "," + preDatas.substring(0, preDatas.length() - data.length() - 1));
                }
            }
        } else {
            PreferenceUtil.setPreString("airHistory", data);
        }
    }

    /**
     * 获取分类列表的所在索引
     *
     * @param Str index
     */
    public int getPositionByStr(String Str) {
        // Looks up the map of the current countryType; -1 comes back for unknown labels, and for
        // every label before the catalogue has loaded, because the maps are empty until then.
        int position = -1;
        if (countryType == 1) {
            if (mMapInland.get(Str) == null) {
                return position;
            } else {
                position = mMapInland.get(Str);
                return position;
            }
        } else {
            if (mMapWorld.get(Str) == null) {
                return position;
            } else {
                position = mMapWorld.get(Str);
                return position;
            }
        }
    }

    /**
     * 获取历史记录
     */
    public void getCityHistory() {
        List<String> hisList = new ArrayList<>();
        String preDatas = PreferenceUtil.getPreString("airHistory");
        if (!TextUtils.isEmpty(preDatas)) {
            if (preDatas.contains(",")) {
                // split drops trailing empty strings, so an entry with nothing after it adds
                // nothing here.
                String[] datas = preDatas.split(",");
                for (int i = 0; i < datas.length; i++) {
                    hisList.add(datas[i]);
                }
            } else {
                hisList.add(preDatas);
            }
        }
        // At most four entries become beans; "上海:SHA:1" yields name 上海, code SHA and type 1, and
        // an entry without three parts or with a non-numeric type throws.
        if (hisList.size() <= 4) {
            for (int i = 0; i < hisList.size(); i++) {
                String data[] = hisList.get(i).split(":");
                AirCityBean bean = new AirCityBean();
                bean.setCityName(data[0]);
                bean.setCityCode(data[1]);
                bean.setCityType(Integer.parseInt(data[2]));
                airCityBeanList.add(bean);
            }
        } else {
            for (int i = 0; i < hisList.size(); i++) {
                if (i < 4) {
                    String data[] = hisList.get(i).split(":");
                    AirCityBean bean = new AirCityBean();
                    bean.setCityName(data[0]);
                    bean.setCityCode(data[1]);
                    bean.setCityType(Integer.parseInt(data[2]));
                    airCityBeanList.add(bean);
                }
            }
        }
        // airCityBeanList is appended to and never cleared here, and its contents are copied into
        // city_history.
        city_history.addAll(airCityBeanList);
    }

    /**
     * 设置adapter数据
     */
    private void setAdapterData() {
        // Each adapter is created once per country type and refreshed with the same lists
        // afterwards; the view is handed the current adapter on every call.
        if (countryType == 1) {
            if (allAdapter == null) {
                allAdapter = new AirCitySelectAdapter(mView.getPagerContext(), locationCity, city_hot, city_history, allCityListInland, city_hot_code, countryType);
                allAdapter.setOnClickCityListener(new AirCitySelectAdapter.OnClickCityItemListener() {
                    @Override
                    public void onClickLocation() {
                        getLocationData();
                    }

                    @Override
                    public void onClickItem(String name, String code, int type, int pos) {
                        // A city with no code is first resolved by a search request in
                        // getLocationCityCode before it can be selected.
                        if (TextUtils.isEmpty(code)) {
                            getLocationCityCode(name, code);
                        } else {
                            selectCity(name, code, "", "", type);
                        }
                    }
                });
            } else {
                allAdapter.refreshAllData(locationCity, city_hot, city_history, allCityListInland, city_hot_code, countryType);
            }
            mView.setList(allAdapter);
        } else {
            if (allAdapterWorld == null) {
                allAdapterWorld = new AirCitySelectWorldAdapter(mView.getPagerContext(), locationCity, city_hot, city_history, allCityListWorld, city_hot_code, countryType);
                allAdapterWorld.setOnClickCityListener(new AirCitySelectWorldAdapter.OnClickCityItemListener() {
                    @Override
                    public void onClickLocation() {
                        getLocationData();
                    }

                    @Override
                    public void onClickItem(String name, String code, int type, int pos) {
                        if (TextUtils.isEmpty(code)) {
                            getLocationCityCode(name, code);
                        } else {
                            selectCity(name, code, "", "", type);
                        }
                    }
                });
            } else {
                allAdapterWorld.refreshAllData(locationCity, city_hot, city_history, allCityListWorld, city_hot_code, countryType);
            }
            mView.setList(allAdapterWorld);
        }
    }

    /**
     * 获取所有城市列表（包括：国内和国外）
     */
    private void getAllCityList() {
        // The loading indicator is requested only while either catalogue list is still empty, so a
        // later reload runs without it.
        getModel().getAllCity()
                .subscribe(new BaseBeanSubscriber<AllAircitysBean.DataBean>() {
                    @Override
                    protected void onSuccess(AllAircitysBean.DataBean data) {
                        if (data != null) {
                            // Clearing first keeps a repeated response from doubling the lists.
                            allCityListInland.clear();
                            allCityListWorld.clear();
                            //国内跳转position
                            mMapInland.put("当前", 0);
                            mMapInland.put("历史", 1);
                            mMapInland.put("热门", 2);
                            mMapInland.put("所有", 3);
                            // g is a running flat position; if group A has 3 cities and group B
                            // has 2, A maps to 4, B to 7, and g ends at 9.
                            int g = 4;
                            for (int i = 0; i < data.getInlandCities().size(); i++) {
                                AirCityBean bean = new AirCityBean();
                                AllAircitysBean.DataBean.InlandCitiesBean cities = data.getInlandCities().get(i);
                                // Groups that are null or empty get no map entry, so
                                // getPositionByStr returns -1 for their index.
                                if (cities.getCity() != null && cities.getCity().size() > 0) {
                                    // Only the first city of each group is tagged with the group
                                    // index, which marks where that group starts in the flat list.
                                    cities.getCity().get(0).setIndex(cities.getIndex());
                                    bean.setIndex(cities.getIndex());
                                    mMapInland.put(cities.getIndex(), g);
                                    g = g + cities.getCity().size();
                                    allCityListInland.addAll(cities.getCity());
                                }
                            }

                            //国外跳转position
                            mMapWorld.put("当前", 0);
                            mMapWorld.put("历史", 1);
                            mMapWorld.put("热门", 2);
                            mMapWorld.put("所有", 3);
                            int j = 4;
                            // The same position scheme is applied to the overseas groups, again
                            // starting after the four fixed sections.
                            for (int i = 0; i < data.getOverseasCities().size(); i++) {
                                AllAircitysBean.DataBean.OverseasCitiesBean cities = data.getOverseasCities().get(i);
                                if (cities.getCity() != null && cities.getCity().size() > 0) {
                                    cities.getCity().get(0).setIndex(cities.getIndex());
                                    mMapWorld.put(cities.getIndex(), j);
                                    j = j + cities.getCity().size();
                                    allCityListWorld.addAll(cities.getCity());
                                }
                            }
                            // The adapter for the current countryType is refreshed; the other one
                            // takes up its list when that tab is selected.
                            setAdapterData();
                        }
                    }

                    @Override
                    protected void onFail(int code, String message, AllAircitysBean.DataBean data) {
                        mView.toast(message);
                    }
                }.setPresenter(this).setShowLoading(ListUtil.isEmpty(allCityListInland) || ListUtil.isEmpty(allCityListWorld), mView));
    }


    /**
     * 选择了未知的地点，我们去请求获取城市code
     */
    public void getLocationCityCode(final String city, final String code) {
        // The request searches by the current locationCity rather than by the city argument; the
        // first match supplies the code, and the selection is passed with country type 1.
        AirCityChooseRequestBean airCityChooseRequestBean = new AirCityChooseRequestBean();
        AirCityChooseRequestBean.DataBean dataBean = new AirCityChooseRequestBean.DataBean();
        dataBean.setCity_search(locationCity);
        airCityChooseRequestBean.setData(dataBean);
        RequestBody requestBody = RequestFormatUtil.getRequestBodyByJustToJson(airCityChooseRequestBean);
        addDispose(getModel().getSearchCity(requestBody).subscribeWith(new BaseSubscriber<AirCityChooseBean.DataBean>() {
            @Override
            protected void onSuccess(AirCityChooseBean.DataBean data) {
                if (data != null && !ListUtil.isEmpty(data.getList())) {
                    selectCity(city, data.getList().get(0).getCity_code(), "", "", 1);
                }
            }

            // Failures are ignored, so the screen stays open and no result is set.
            @Override
            protected void onFail(int errCode, String errMsg, AirCityChooseBean.DataBean data) {

            }
        }));
    }

    /**
     * 获取搜索结果列表数据
     */
    public void getResultCityList(final String searchKey) {
        // The key is recorded before the request so that every callback can compare its own
        // captured key with the newest one.
        mSearchKey = searchKey;
        AirCityChooseRequestBean airCityChooseRequestBean = new AirCityChooseRequestBean();
        AirCityChooseRequestBean.DataBean dataBean = new AirCityChooseRequestBean.DataBean();
        dataBean.setCity_search(searchKey);
        airCityChooseRequestBean.setData(dataBean);
        RequestBody requestBody = RequestFormatUtil.getRequestBodyByJustToJson(airCityChooseRequestBean);
        addDispose(getModel().getSearchCity(requestBody).subscribeWith(new BaseSubscriber<AirCityChooseBean.DataBean>() {
            @Override
            protected void onSuccess(AirCityChooseBean.DataBean data) {
                // If the user typed "北" and then "北京", a late response for "北" fails this check
                // and leaves the view unchanged.
                if (!TextUtils.equals(searchKey, mSearchKey)) {
                    return;
                }
                if (data != null) {
                    mView.showNoDataView(false);
                    searchResultData = data;
                    // The adapter is built and handed to the view only on the first accepted
                    // response; later responses refresh it in place.
                    if (searchAdapter == null) {
                        searchAdapter = new AirCitySearchAdapter(mView.getPagerContext(), searchResultData, searchKey);
                        searchAdapter.setOnClickAirportResultListener(new OnClickAirportResultListener() {
                            @Override
                            public void onClickCity(int pos) {
                                // Positions index into searchResultData, which is replaced on
                                // every accepted response, so clicks resolve against the list that
                                // is currently shown.
                                AirTicketCityNewBean bean = searchResultData.getList().get(pos);
                                // The country type arrives as a string; a value that is not
                                // numeric makes parseInt throw.
                                selectCity(bean.getCity_name(), bean.getCity_code(), "", "", Integer.parseInt(bean.getCountry_type()));
                            }

                            @Override
                            public void onClickAirport(int pos) {
                                AirTicketCityNewBean bean = searchResultData.getList().get(pos);
                                selectCity(bean.getCity_name(), bean.getCity_code(),
                                        bean.getAirport_name(), bean.getAirport_code(), Integer.parseInt(bean.getCountry_type()));
                            }
                        });
                        mView.setSearchList(searchAdapter);
                    } else {
                        searchAdapter.refresh(searchResultData, searchKey);
                    }
                } else {
                    mView.showNoDataView(true);
                }
            }

            @Override
            protected void onFail(int errCode, String errMsg, AirCityChooseBean.DataBean data) {
                if (!TextUtils.equals(searchKey, mSearchKey)) {
                    return;
                }
                mView.showNoDataView(true);
            }
        }));
    }

    /**
     * 选择了某个地方
     */
    private void selectCity(String cityName, String cityCode, String airportName, String
            airportCode, int cType) {
        // The result intent carries both city and airport fields; selections made from the lists
        // pass empty airport strings.
        Intent intent = new Intent();
        // 111 marks a departure choice and 222 a destination choice. Any other value of from keeps
        // RESULT_OK.
        int resultCode = Activity.RESULT_OK;
        // A switch on a String throws NullPointerException if the "from" extra was missing.
        switch (from) {
            case "startcity":
                resultCode = 111;
                break;
            case "destinationcity":
                resultCode = 222;
                break;
        }
        // The choice goes into the history before the result is set, so it appears the next time
        // the picker opens.
        saveHisCity(cityName, cityCode, cType);
        intent.putExtra("cityName", cityName);
        intent.putExtra("cityCode", cityCode);
        intent.putExtra("airportName", airportName);
        intent.putExtra("airportCode", airportCode);
        intent.putExtra("countryType", cType);
        ((Activity) mView.getPagerContext()).setResult(resultCode, intent);
        // setResult above casts the view's context, so that context has to be an Activity.
        mView.finishActivity();
    }

    /**
     * 初始化热门城市项目
     */
    public void hotCityInit() {
        // Both lists are cleared and refilled in place because the adapters share them; the inland
        // set holds 20 names and 20 codes, the overseas set 18 and 18.
        city_hot.clear();
        city_hot_code.clear();

        if (countryType == 1) {
            city_hot.addAll(new ArrayList<String>(Arrays.asList(new String[]
                    {"三亚", "上海", "北京", "南京", "厦门", "大连", "天津", "广州", "成都", "昆明", "杭州", "武汉", "济南", "深圳", "福州", "西安", "郑州", "重庆", "长沙", "青岛"})));
            city_hot_code.addAll(new ArrayList<String>(Arrays.asList(new String[]
                    {"SYX", "SHA", "BJS", "NKG", "XMN", "DLC", "TSN", "CAN", "CTU", "KMG", "HGH", "WUH", "TNA", "SZX", "FOC", "SIA", "CGO", "CKG", "CSX", "TAO"})));
        } else {
            city_hot.addAll(new ArrayList<String>(Arrays.asList(new String[]
                    {"香港", "首尔", "台北", "东京", "新加坡", "澳门", "曼谷", "大阪", "胡志明", "马尼拉",
                            "名古屋", "伦敦", "吉隆坡", "釜山", "悉尼", "温哥华", "巴黎", "洛杉矶"
                    })));
            city_hot_code.addAll(new ArrayList<String>(Arrays.asList(new String[]
                    {"HKG", "SEL", "TPE", "TYO", "SIN", "MFM", "BKK", "OSA", "SGN", "MNL", "NGO", "LON", "KUL", "PUS", "SYD", "YVR", "PAR", "LAX"
                    })));
        }
    }

    /**
     * 获取定位的数据
     */
    private void getLocationData() {
        // The callbacks run later, so locationCity may still be empty when the adapters are first
        // built.
        MapLocationClient.getInstance().setOnLocationListener(mView.getPagerContext(), new MapLocationClient.onLocationListener() {
            @Override
            public void onLocationSuccess(BDLocation location) {
                locationCity = location.getCity();
                if (!TextUtils.isEmpty(locationCity) && locationCity.endsWith("市")) {
                    // replace removes every "市", not only the final one; "杭州市" becomes "杭州".
                    locationCity = locationCity.replace("市", "");
                }
                // Only the inland adapter is refreshed here; the world adapter gets the new city
                // on its next setAdapterData.
                if (allAdapter != null) allAdapter.refreshLocation(locationCity);
            }

            @Override
            public void onLocationFail(String locationDescribe, int locType) {
                // On failure locationCity keeps its previous value, while the location slot in the
                // inland adapter shows the failure text.
                mView.toast(ResUtil.getString(R.string.get_city_location_fail) + "：" + locationDescribe);
                if (allAdapter != null)
                    allAdapter.refreshLocation(ResUtil.getString(R.string.get_city_location_fail));
            }
        });
    }

    @Override
    public boolean httpError(int errcode, String err, int id) {
        // Returns false for every error code and request id.
        return false;
    }
}
