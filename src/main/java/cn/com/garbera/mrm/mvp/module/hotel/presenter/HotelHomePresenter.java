/*
 * Presenter for the hotel home screen: it holds the search criteria (city, coordinates, stay
 * dates, business area, landmark or keyword, stars and price), keeps the view's labels in step
 * with them and loads two recommendation lists. initData must run first, because it sets the stay
 * dates that every request and navigation reads without a null check. The city comes from the
 * launching intent, the cached selection in HotelHelper or a fresh location fix, and each of these
 * paths ends in getRecomChoiceData, which starts getRecomHotelListData once its own stream
 * completes. Selector screens report back through onActivityResutl and handleReceiveData, where
 * area, landmark and keyword replace one another. The collected criteria are then sent to the
 * hotel list route through ARouter.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.content.Intent;
import android.text.TextUtils;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.utils.ConnectedUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.helper.HotelHelper;
import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.bean.HotelRecomRequestBean;
import cn.com.garbera.mrm.mvp.bean.SelectedHotelCityBean;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelListAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.adapter.HotelRecomChoiceAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelHomeContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelHomeModel;
import cn.com.garbera.mrm.mvp.module.hotel.view.AreaSelectorActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.DatePickerActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelCitySelectorActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelHomeActivity;
import cn.com.garbera.mrm.mvp.weight.datepicker.DatePickerConstant;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.MapLocationClient;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 酒店首页
 */
public class HotelHomePresenter extends BasePresenter<HotelHomeModel, HotelHomeContract.View> {

    /**
     * Check-in and check-out days. initSelectedDate sets them and date picker results replace
     * them. Requests and navigations call getStringDate on them directly, so they must be set
     * before any of those run.
     */
    public MonthViewModel startSelectedDay;//开始选择的日期
    public MonthViewModel endSelectedDay;//结束选择的日期

    /**
     * City name sent with every request. It can come from the intent, the cache, a location fix or
     * a selector result. locationFailed treats an empty value as no city chosen yet.
     */
    public String mSelectedCityName;//选择的城市

    /**
     * 0 means no business area is selected. handleReceiveData stores 1 to 3 here, and it is reset
     * to 0 whenever a landmark, keyword, located city or new city takes over.
     */
    public int mSelectedAreaType;//选择商圈的类型
    public String mSelectedArea;//选择的商圈
    public String mSelectedAreaCode;//选择的商圈code
    /**
     * Set only through getStarsPrice and set to null by clearSelectedStarPrice. Only toHotelList
     * forwards it.
     */
    public ArrayList<Integer> mSelectedStars;//筛选的星级集合
    public String mSelectedStartPrice;//筛选的价格
    public String mSelectedEndPrice;
    /**
     * Coordinates kept as strings. They come from a location fix, the cached city or the city
     * picker. They are set to null when an area, landmark, keyword or located-city result switches
     * city, so later requests then carry only the city name.
     */
    public String longitude;//经度
    public String latitude;//纬度

    /**
     * The landmark name and its coordinates are always written together from landmark results
     * (types 4 to 7) and cleared together whenever another filter replaces them.
     */
    public String mLandmark;//地标名称
    public String mLandmarkLatitude;//地标纬度
    public String mLandmarkLongitude;//地标经度

    /**
     * Written only by the location callback. locationDetail is trimmed there before it is cached
     * and shown.
     */
    private String locationName;//定位地址名称
    private String locationDetail;//定位详细地址
    private String locationCity;//定位城市
    private String locationCode;//地址code
    public String  mKeyword;//关键字搜索信息

    private List<HotelBean> mRecomHotelList = new ArrayList<>();//推荐酒店集合
    private List<HotelBean> mRecomChoiceList = new ArrayList<>();//优选酒店集合
    private HotelListAdapter mRecomAdapter;
    private HotelRecomChoiceAdapter mRecomChoiceAdapter;

    @Override
    protected HotelHomeModel setModel() {
        return new HotelHomeModel();
    }

    /**
     * Dates are initialised before anything else because getRecomChoiceData reads them. A
     * non-empty curCity extra overrides any cached city and is saved as the new selection.
     * Otherwise the cached city or a location fix decides.
     */
    public void initData(Intent intent) {
        initSelectedDate();
        String curCity = intent.getStringExtra("curCity");
        if (!TextUtils.isEmpty(curCity)) {
            mSelectedCityName = curCity;
            HotelHelper.setSelectedCity(curCity);
            mView.setAddress(mSelectedCityName);
            getRecomChoiceData();
        } else {
            getLocationCity();
        }
    }


    /**
     * <p>初始化选择的时间</p>
     */
    private void initSelectedDate() {
        //当前选择的日期
        int currentYear = DateTimeUtil.getCurrentYear();
        int currentMonth = DateTimeUtil.getCurrentMonth();
        int currentDay = DateTimeUtil.getCurrentDay();
        startSelectedDay = new MonthViewModel(currentYear, currentMonth, currentDay);

        //选择结束的日期
        int maxDays = DateTimeUtil.getDaysFromYearMonth(currentYear + "年" + currentMonth + "月" + currentDay + "日");
        // maxDays is used as the last day of the current month. For example, on day 30 of a 30-day
        // month tempDay is 31, which exceeds maxDays, so checkout becomes day 1 of the next month.
        // In month 12 it rolls over to month 1 of the next year.
        int tempDay = currentDay + 1;

        if (tempDay <= maxDays) {
            endSelectedDay = new MonthViewModel(currentYear, currentMonth, currentDay + 1);
        } else {

            //跨月或跨年的情况
            if (currentMonth == 12) {
                endSelectedDay = new MonthViewModel(currentYear + 1, 1, 1);
            } else {
                endSelectedDay = new MonthViewModel(currentYear, currentMonth + 1, 1);
            }
        }

        //设置时间
        setViewDateBack(startSelectedDay.year, startSelectedDay.month, startSelectedDay.day,
                endSelectedDay.year, endSelectedDay.month, endSelectedDay.day);
    }

    /**
     * <p>获取定位的城市</p>
     */
    public void getLocationCity() {
        // A previously chosen city is preferred over a new location fix, and its stored detail and
        // coordinates are reused as they are.
        SelectedHotelCityBean selectedCity = HotelHelper.getSelectedCity();
        if (selectedCity == null) {
            locationCity();
        } else {
            mSelectedCityName = selectedCity.getName();

            //详细地址
            if (!TextUtils.isEmpty(selectedCity.getDetail())) {
                mView.setAddress(mSelectedCityName + "," + selectedCity.getDetail());
            } else {
                mView.setAddress(mSelectedCityName);
            }

            latitude = selectedCity.getLatitude();
            longitude = selectedCity.getLongitude();
            getRecomChoiceData();
        }
    }

    /**
     * <p>开启定位</p>
     */
    public void locationCity() {
        // Without a network the method only shows a toast. No city is set and no request is made,
        // so the lists stay empty until a later selection.
        if (!ConnectedUtils.isNetworkAvailable(getContext())) {
            mView.toast(R.string.please_check_net_connect);
            return;
        }

        // The listener is registered before startLocation so that it receives the result. Its
        // callbacks run later, after this method has returned.
        MapLocationClient.getInstance().setOnLocationListener(mView.getPagerContext(), new MapLocationClient.onLocationListener() {
            @Override
            public void onLocationSuccess(BDLocation location) {
                // A result with neither a city nor a city code counts as a failed fix.
                if (TextUtils.isEmpty(location.getCity()) && TextUtils.isEmpty(location.getCityCode())) {
                    locationFailed();
                    return;
                }

                // The raw values of the fix are captured first and normalised below. Coordinates
                // are converted to strings to match the other coordinate sources.
                locationName = location.getLocationDescribe();
                locationDetail = location.getAddrStr();
                locationCity = location.getCity();
                locationCode = location.getCityCode();
                latitude = String.valueOf(location.getLatitude());
                longitude = String.valueOf(location.getLongitude());

                // Removes every occurrence of the country name from the address, so the detail
                // starts at the province or city.
                if (!TextUtils.isEmpty(locationDetail) && locationDetail.contains("中国")) {
                    locationDetail = locationDetail.replace("中国", "");
                }

                // A trailing "市" is removed so the name matches city names from other sources.
                // Because replace removes every "市", an input such as "X市" becomes "X".
                if (!TextUtils.isEmpty(locationCity) && locationCity.endsWith("市")) {
                    locationCity = locationCity.replace("市", "");
                }

                // The recommendations are fetched again only when the located city differs from
                // the current one. The coordinates above are updated either way.
                if (!TextUtils.isEmpty(locationCity) && !locationCity.equals(mSelectedCityName)) {
                    mSelectedCityName = locationCity;
                    getRecomChoiceData();
                }

                // A new location invalidates any area or landmark filter. Area fields are reset to
                // empty strings here, while landmark fields are reset to null. The keyword is left
                // as it is.
                if (!TextUtils.isEmpty(mSelectedArea)) {
                    mSelectedArea = "";
                }

                if (!TextUtils.isEmpty(mSelectedAreaCode)) {
                    mSelectedAreaCode = "";
                }

                if(mSelectedAreaType != 0){
                    mSelectedAreaType = 0;
                }

                mLandmark = null;
                mLandmarkLatitude = null;
                mLandmarkLongitude = null;

                // Keeps only the part of the address after the first "市", so "A市B路" becomes "B路".
                // An index of 0, or no match, leaves the detail unchanged.
                int cityIndex = locationDetail == null ? -1 : locationDetail.indexOf("市");
                if (cityIndex > 0) {
                    locationDetail = locationDetail.substring(cityIndex + 1);
                }

                //存入缓存数据
                HotelHelper.setSelectedCity(mSelectedCityName, locationDetail, latitude, longitude);
                // The view is null-checked here because this callback can arrive after the page
                // has gone.
                if (mView != null) {
                    if (!TextUtils.isEmpty(locationDetail)) {
                        mView.setAddress(mSelectedCityName + "," + locationDetail);
                    } else {
                        mView.setAddress(mSelectedCityName);
                    }
                }

                // The listener removes itself so that later fixes do not run this logic again.
                MapLocationClient.getInstance().removeLocationListenner(this);
            }

            @Override
            public void onLocationFail(String errorMessage, int code) {
                // Any failure reported by the client goes through the same fallback as a fix that
                // has no city, and the listener is then removed.
                locationFailed();
                MapLocationClient.getInstance().removeLocationListenner(this);
            }
        });

        MapLocationClient.getInstance().startLocation();
    }

    /**
     * A failed fix falls back to 北京 only when no city has been chosen yet. Otherwise it keeps the
     * current city and just shows the retry toast.
     */
    private void locationFailed() {
        if (TextUtils.isEmpty(mSelectedCityName)) {
            mSelectedCityName = "北京";
            HotelHelper.setSelectedCity(mSelectedCityName);
            mView.setAddress(mSelectedCityName);
            getRecomChoiceData();
        }
        // The retry toast is shown in both cases, including when the fallback city was just
        // applied.
        mView.toast(getContext().getString(R.string.locate_fail_and_retry));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location client that locationCity starts. Nothing else in this class stops it.
        MapLocationClient.getInstance().stopLocation();
    }

    /**
     * Request code 112 is matched in onActivityResutl. The cast requires the page context to be a
     * HotelHomeActivity.
     */
    public void toHotAreaPage() {
        Intent intent = new Intent(mView.getPagerContext(), AreaSelectorActivity.class);
        intent.putExtra(Constant.CITY_NAME, mSelectedCityName);
        intent.putExtra(Constant.CHECK_IN_DATE, startSelectedDay.getStringDate());
        intent.putExtra(Constant.CHECK_OUT_DATE, endSelectedDay.getStringDate());
        ((HotelHomeActivity) mView.getPagerContext()).startActivityForResult(intent, 112);
    }

    /**
     * Request code 800 is matched in onActivityResutl. The current city is passed so the picker
     * can mark it.
     */
    public void toCitySelectPage() {
        Intent intent = new Intent(mView.getPagerContext(), HotelCitySelectorActivity.class);
        intent.putExtra(Constant.CHECK_IN_DATE, startSelectedDay.getStringDate());
        intent.putExtra(Constant.CHECK_OUT_DATE, endSelectedDay.getStringDate());
        intent.putExtra("selectCity", mSelectedCityName);
        ((HotelHomeActivity) mView.getPagerContext()).startActivityForResult(intent, 800);
    }

    /**
     * Date picker results are recognised by result code before the request code is checked. After
     * that come the city picker (800) and the area page (112). The refresh at the end runs after
     * every return, including returns that carry no data.
     */
    public void onActivityResutl(int requestCode, int resultCode, Intent data) {

        if (resultCode == DatePickerConstant.RESULT_CODE && data != null) {
            startSelectedDay = (MonthViewModel) data.getSerializableExtra("firstDay");
            endSelectedDay = (MonthViewModel) data.getSerializableExtra("endDay");
            // The date labels are redrawn only when both days came back.
            if (startSelectedDay != null && endSelectedDay != null) {
                setViewDateBack(startSelectedDay.year, startSelectedDay.month, startSelectedDay.day,
                        endSelectedDay.year, endSelectedDay.month, endSelectedDay.day);
            }
        }else if(requestCode == 800 && data != null){
            // Type 0 is a plain city choice and is handled inline. Every other type uses the same
            // handling as the area page's results.
            int type = data.getIntExtra("type",0);
            if(type == 0){
                //选择的城市
                mSelectedCityName = data.getStringExtra("result");
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");

                String addDesc = data.getStringExtra("addressDesc");
                String addressStr = data.getStringExtra("addressStr");
                if (!TextUtils.isEmpty(mSelectedCityName)) {
                    // The address line prefers addressDesc. If it is empty, the part of addressStr
                    // after the first "市" is used: "A市B区" gives "B区". When "市" is absent or at
                    // index 0, the whole addressStr is used.
                    if (TextUtils.isEmpty(addDesc)) {
                        if (!TextUtils.isEmpty(addressStr)) {
                            int cityIndex = addressStr.indexOf("市");
                            if (cityIndex > 0) {
                                addDesc = addressStr.substring(cityIndex + 1);
                            }else{
                                addDesc = addressStr;
                            }
                        }else{
                            addDesc = null;
                        }
                    }
                    // Shows "city,detail", or just the city when there is no detail.
                    mView.setAddress(mSelectedCityName + (TextUtils.isEmpty(addDesc)? "" : "," + addDesc));
                    HotelHelper.setSelectedCity(mSelectedCityName, addDesc, latitude, longitude);
                    // Choosing a new city drops the area and landmark filters. The keyword is kept
                    // in this branch.
                    if (!TextUtils.isEmpty(mSelectedArea)) {
                        mSelectedArea = null;
                    }
                    if (!TextUtils.isEmpty(mSelectedAreaCode)) {
                        mSelectedAreaCode = null;
                    }
                    if(mSelectedAreaType != 0){
                        mSelectedAreaType = 0;
                    }
                    mLandmark = null;
                    mLandmarkLatitude = null;
                    mLandmarkLongitude = null;
                }
            }else{
                handleReceiveData(type,data);
            }
        }else if(requestCode == 112 && data != null){
            // Area page results always go to handleReceiveData. A missing type defaults to 0,
            // which matches no case there.
            int type = data.getIntExtra("type",0);
            handleReceiveData(type,data);
        }
        // Both lists are reloaded for the criteria as they now stand.
        getRecomChoiceData();
    }

    /**
     * Types 1 to 3 are business areas, 4 to 7 are landmarks, -1 is the located city, -2 is a
     * tapped hotel and -3 is a keyword. Area, landmark and keyword each clear the other two, but
     * only when their own value is non-empty.
     */
    private void handleReceiveData(int type, Intent data){
        switch (type) {
            case 1://商圈
            case 2:
            case 3:
                // A different city makes the stored coordinates stale, so they are dropped and the
                // view shows the city alone.
                String cityName = data.getStringExtra("city");
                if(!TextUtils.isEmpty(cityName) && !cityName.equals(mSelectedCityName)){
                    mSelectedCityName = cityName;
                    longitude = null;
                    latitude = null;
                    HotelHelper.setSelectedCity(mSelectedCityName);
                    mView.setAddress(mSelectedCityName);
                }
                mSelectedArea = data.getStringExtra("area");
                mSelectedAreaCode = data.getStringExtra("areaCode");
                // The type is stored even when the area extra is empty.
                mSelectedAreaType = type;
                if(!TextUtils.isEmpty(mSelectedArea)){
                    mView.setHotArea(mSelectedArea);
                    mLandmark = null;
                    mLandmarkLatitude = null;
                    mLandmarkLongitude = null;
                    mKeyword = null;
                }
                break;
            case 4:
            case 5:
            case 6:
            case 7:
                // Same city handling as for areas. The landmark's own coordinates are stored apart
                // from the city coordinates.
                String landCityName = data.getStringExtra("city");
                if(!TextUtils.isEmpty(landCityName) && !landCityName.equals(mSelectedCityName)){
                    mSelectedCityName = landCityName;
                    longitude = null;
                    latitude = null;
                    HotelHelper.setSelectedCity(mSelectedCityName);
                    mView.setAddress(mSelectedCityName);
                }
                mLandmark = data.getStringExtra("area");
                mLandmarkLatitude = data.getStringExtra("latitude");
                mLandmarkLongitude = data.getStringExtra("longitude");
                if(!TextUtils.isEmpty(mLandmark)){
                    mView.setHotArea(mLandmark);
                    mSelectedArea = null;
                    mSelectedAreaCode = null;
                    mSelectedAreaType = 0;
                    mKeyword = null;
                }
                break;
            case -1://定位城市
                // Unlike the other cases, this one also clears the city coordinates and every area
                // and landmark field. The keyword is not cleared here.
                mSelectedCityName = data.getStringExtra("city");
                if(!TextUtils.isEmpty(mSelectedCityName)){
                    HotelHelper.setSelectedCity(mSelectedCityName);
                    mView.setAddress(mSelectedCityName);

                    if (!TextUtils.isEmpty(mSelectedArea)) {
                        mSelectedArea = "";
                    }

                    if (!TextUtils.isEmpty(mSelectedAreaCode)) {
                        mSelectedAreaCode = "";
                    }
                    if(mSelectedAreaType != 0){
                        mSelectedAreaType = 0;
                    }
                    longitude = null;
                    latitude = null;
                    mLandmark = null;
                    mLandmarkLatitude = null;
                    mLandmarkLongitude = null;
                }
                break;
            case -2://点击酒店
                // Opens the hotel list for that hotel right away with only city, coordinates and
                // dates. The area, landmark, star and price filters are not forwarded.
                HotelBean hotelBean = (HotelBean) data.getSerializableExtra("hotelBean");
                if(hotelBean != null){
                    ARouter.getInstance().build("/garbera_hotel/HotelListNewActivity")
                            .withString("selectedCityName", mSelectedCityName)
                            .withString("latitude",latitude)
                            .withString("longitude",longitude)
                            .withSerializable("hotelBean",hotelBean)
                            .withSerializable("selectedStartDate",startSelectedDay)
                            .withSerializable("selectedEndDate",endSelectedDay)
                            .navigation();
                }
                break;
            case -3://返回的关键字
                // Unlike the area and landmark cases, the city and coordinates are reset whenever
                // the extra is non-empty, even when it names the current city.
                String keywordCity = data.getStringExtra("city");
                if(!TextUtils.isEmpty(keywordCity)){
                    mSelectedCityName = keywordCity;
                    longitude = null;
                    latitude = null;
                    HotelHelper.setSelectedCity(mSelectedCityName);
                    mView.setAddress(mSelectedCityName);
                }

                mKeyword = data.getStringExtra("area");
                if(!TextUtils.isEmpty(mKeyword)){
                    mView.setHotArea(mKeyword);
                    mSelectedArea = null;
                    mSelectedAreaCode = null;
                    mSelectedAreaType = 0;
                    mLandmark = null;
                    mLandmarkLatitude = null;
                    mLandmarkLongitude = null;
                }
                break;
        }
    }

    /**
     * <p>设置时间</p>
     */
    private void setViewDateBack(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        // The weekday lookups use Chinese "年月日" strings. The night count uses zero-padded
        // yyyy-MM-dd strings. The labels are zero-padded as well, so month 3 day 7 shows as
        // "03月07日".
        String startWeek = DateTimeUtil.formatDateGetWeek(startYear + "年" + startMonth + "月" + startDay + "日");
        String endWeek = DateTimeUtil.formatDateGetWeek(endYear + "年" + endMonth + "月" + endDay + "日");
        int interval = DateTimeUtil.getGapCount(startYear + "-" + (startMonth < 10 ? "" + "0" + startMonth : startMonth) + "-" + (startDay < 10 ? "" + "0" + startDay : startDay),
                endYear + "-" + (endMonth < 10 ? "" + "0" + endMonth : endMonth) + "-" + (endDay < 10 ? "" + "0" + endDay : endDay));
        String startWithDate = (startMonth < 10 ? "0" : "") + startMonth + "月" + (startDay < 10 ? "0" : "") + startDay + "日";
        String endWithDate = (endMonth < 10 ? "0" : "") + endMonth + "月" + (endDay < 10 ? "0" : "") + endDay + "日";

        mView.setSelectedDate(startWithDate, startWeek, endWithDate, endWeek, interval);
    }

    /**
     * The picker's answer comes back with DatePickerConstant.RESULT_CODE, which onActivityResutl
     * checks first.
     */
    public void toDatePickerActivity() {
        DatePickerActivity.startForResult(getContext(), startSelectedDay, endSelectedDay);
    }

    /**
     * Area fields become empty strings and landmark fields become null. toHotelList tests the
     * landmark latitude with isEmpty, so both forms count as cleared.
     */
    public void clearSelectedArea() {
        mSelectedArea = "";
        mSelectedAreaCode = "";
        mSelectedAreaType = 0;
        mLandmark = null;
        mLandmarkLatitude = null;
        mLandmarkLongitude = null;
        mKeyword = null;
    }

    public void clearSelectedStarPrice() {
        mSelectedStars = null;
        mSelectedStartPrice = "";
        mSelectedEndPrice = "";
    }

    @Override
    public boolean httpError(int code, String msg, int tag) {
        return true;
    }

    /**
     * The cast requires an ArrayList. The caller's list instance is stored as is, not copied.
     */
    public void getStarsPrice(List<Integer> selectedStars, String selectedStartPrice, String selectedEndPrice){
        mSelectedStars = (ArrayList<Integer>)selectedStars;
        mSelectedStartPrice = selectedStartPrice;
        mSelectedEndPrice = selectedEndPrice;
    }

    /**
     * Builds the same request as getRecomChoiceData from city, dates and coordinates. A non-empty
     * result goes to the view, while an empty result or a failure sends null. The loading
     * indicator and error toasts are turned off.
     */
    public void getRecomHotelListData(){
        HotelRecomRequestBean hotelRecomRequestBean = new HotelRecomRequestBean();
        hotelRecomRequestBean.setCityName(mSelectedCityName);
        hotelRecomRequestBean.setCheckInDate(startSelectedDay.getStringDate());
        hotelRecomRequestBean.setCheckOutDate(endSelectedDay.getStringDate());
        hotelRecomRequestBean.setLongitude(longitude);
        hotelRecomRequestBean.setLatitude(latitude);
        okhttp3.RequestBody requestBody = RequestFormatUtil.getRequestBody(hotelRecomRequestBean);
        addDispose(getModel().getHotelRecom(requestBody).subscribeWith(new BaseSubscriber<List<HotelBean>>() {
            @Override
            protected void onSuccess(List<HotelBean> hotels) {
                if (!ListUtil.isEmpty(hotels)) {
                    mView.setRecomHotelList(hotels);
                } else {
                    mRecomHotelList.clear();
                    mView.setRecomHotelList(null);
                }
            }

            @Override
            protected void onFail(int code, String msg, List<HotelBean> hotels) {
                mRecomHotelList.clear();
                mView.setRecomHotelList(null);
            }
        }.setShowLoading(false, mView).setShowToast(false)));
    }

    /**
     * Unlike the other list, the result is passed on even when it is empty, and only a failure
     * sends null. onComplete then starts the second request, so the two lists load one after the
     * other.
     */
    public void getRecomChoiceData(){
        HotelRecomRequestBean hotelRecomRequestBean = new HotelRecomRequestBean();
        hotelRecomRequestBean.setCityName(mSelectedCityName);
        hotelRecomRequestBean.setCheckInDate(startSelectedDay.getStringDate());
        hotelRecomRequestBean.setCheckOutDate(endSelectedDay.getStringDate());
        hotelRecomRequestBean.setLongitude(longitude);
        hotelRecomRequestBean.setLatitude(latitude);
        okhttp3.RequestBody requestBody = RequestFormatUtil.getRequestBody(hotelRecomRequestBean);
        addDispose(getModel().getRecomChoice(requestBody).subscribeWith(new BaseSubscriber<List<HotelBean>>() {
            @Override
            protected void onSuccess(List<HotelBean> hotelBeans) {
                mView.setRecomChoiceList(hotelBeans);
            }

            @Override
            protected void onFail(int code, String msg, List<HotelBean> hotelBeans) {
                mRecomChoiceList.clear();
                mView.setRecomChoiceList(null);
            }

            @Override
            public void onComplete() {
                getRecomHotelListData();
            }
        }.setShowLoading(false, mView).setShowToast(false)));
    }

    /**
     * Forwards every criterion as it stands, so null or empty values are sent unchanged. Landmark
     * coordinates are added only when a landmark latitude exists, and tagName only when it is
     * given.
     */
    public void toHotelList(String tagName) {
        Postcard postcard = ARouter.getInstance().build("/garbera_hotel/HotelListNewActivity");
        postcard.withString("selectedCityName", mSelectedCityName)
                .withString("landmark", mLandmark)
                .withString("latitude", latitude)
                .withString("longitude", longitude)
                .withSerializable("selectedStartDate", startSelectedDay)
                .withSerializable("selectedEndDate", endSelectedDay)
                .withString("selectedAreaCode", mSelectedAreaCode)
                .withString("selectedAreaName", mSelectedArea)
                .withInt("selectedAreaType",mSelectedAreaType)
                .withIntegerArrayList("selectedStars", mSelectedStars)
                .withString("selectedStartPrice", mSelectedStartPrice)
                .withString("selectedEndPrice", mSelectedEndPrice)
                .withString("keyword",mKeyword);

        if (!TextUtils.isEmpty(mLandmarkLatitude)) {
            postcard.withString("landmarkLatitude",mLandmarkLatitude);
            postcard.withString("landmarkLongitude",mLandmarkLongitude);
        }

        if (!TextUtils.isEmpty(tagName)) {
            postcard.withString("tagName", tagName);
        }
        postcard.navigation();
    }

    /**
     * A position greater than 0 adds one star level: 2→1, 3→2, 4→3, 5→4, so position 3 sends [2].
     * Position 1 or above 5 sends an empty list, and 0 or below sends no star filter at all.
     */
    public void toHotelListByStar(int position){
        Postcard postcard = ARouter.getInstance().build("/garbera_hotel/HotelListNewActivity")
                .withString("selectedCityName", mSelectedCityName)
                .withString("latitude",latitude)
                .withString("longitude",longitude)
                .withSerializable("selectedStartDate",startSelectedDay)
                .withSerializable("selectedEndDate",endSelectedDay);

        if(position > 0){
            ArrayList<Integer> stars  = new ArrayList<>();
            switch (position){
                case 2:
                    stars.add(1);
                    break;
                case 3:
                    stars.add(2);
                    break;
                case 4:
                    stars.add(3);
                    break;
                case 5:
                    stars.add(4);
                    break;
            }
            postcard.withIntegerArrayList("selectedStars", stars);
        }
        postcard.navigation();
    }
}
