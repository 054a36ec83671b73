/*
 * Runs a hotel search results screen. init reads the search criteria from the launching Intent.
 * Filter choices are stored as index positions into brand, facility, business-district and
 * city-area tag lists that are fetched per city. Each request builds a paged list query and fills
 * the shared adapter. The four dropdown popups (sort, location, price/star, more) write their
 * selections back into these fields, and every submit reloads page one. When the results run out,
 * a footer row listing the active conditions is appended and recommended hotels are fetched.
 * Date-picker and area-selector activity results update the state and reload the list.
 */
package cn.com.garbera.mrm.mvp.module.hotel.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.bean.MonthViewModel;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.http.BaseSubscriber;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.NoMoreAdapter;
import cn.com.garbera.mrm.mvp.bean.HotelBean;
import cn.com.garbera.mrm.mvp.bean.HotelListRequestBean;
import cn.com.garbera.mrm.mvp.bean.HotelListResultBean;
import cn.com.garbera.mrm.mvp.bean.HotelRecomRequestBean;
import cn.com.garbera.mrm.mvp.bean.HotelTagBean;
import cn.com.garbera.mrm.mvp.bean.HotelTagRequestBean;
import cn.com.garbera.mrm.mvp.module.hotel.contract.HotelListNewContract;
import cn.com.garbera.mrm.mvp.module.hotel.model.HotelListNewModel;
import cn.com.garbera.mrm.mvp.module.hotel.searchlist.HotelListNewAdapter;
import cn.com.garbera.mrm.mvp.module.hotel.searchlist.ItemHotelListHolder;
import cn.com.garbera.mrm.mvp.module.hotel.searchlist.ItemHotelListNoMoreHolder;
import cn.com.garbera.mrm.mvp.module.hotel.searchlist.ItemHotelListRemTitleHolder;
import cn.com.garbera.mrm.mvp.module.hotel.view.AreaSelectorActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.DatePickerActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelListNewActivity;
import cn.com.garbera.mrm.mvp.weight.HotelListCompositePop;
import cn.com.garbera.mrm.mvp.weight.HotelListStarSelector;
import cn.com.garbera.mrm.mvp.weight.datepicker.DatePickerConstant;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galnovex.ykly.utils.HotelPlaceSelectUtils;
import com.galnovex.ykly.utils.HotelServiceSelectUtils;
import com.galnovex.ykly.view.MyPopupWindow;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

/**
 * Presenter that pairs HotelListNewModel for network calls with the list screen's view contract.
 * All state lives in its fields and is read by both request building and popup setup.
 */
public class HotelListNewPresenter  extends BasePresenter<HotelListNewModel, HotelListNewContract.View> {
    private String mSelectedCityName; //城市名称
    private String mSelectedCityCode;
    private String latitude;//纬度
    private String longitude;//经度
    private String landmarkLatitude;
    private String landmarkLongitude;
    private String mTagName;//通过我的里面的 酒店标签定位
    private String mKeyword;//搜索内容 关键字
    /**
     * Only shown in the search box. Requests never read it: they use mKeyword, mTagName or the
     * selected hotel's name instead.
     */
    private String inputText; //自由输入或者选中的内容

    private String mLandmark;//地标名称
    private MonthViewModel mSelectedStartDate;//查询日期
    private MonthViewModel mSelectedEndDate;//查询日期
    private HotelBean selectedHotelBean;//酒店bean
    private List<HotelBean> mHotelList = new ArrayList<>();//适配器数据
    private List<HotelBean> mRecomList = new ArrayList<>();//推荐数据
    private  HotelListNewAdapter mAdapter;//列表适配器
    private  NoMoreAdapter noMoreAdapter;//列表适配器
    /**
     * Taken from the last non-empty list page and passed to the recommendation request, so it
     * stays null until a page with results arrives.
     */
    private String mQueryMark;//查询ID
    /**
     * One-based page index. Refreshes reset it to 1 and load-more increments it before the request
     * is sent.
     */
    private int mCurPage = 1;//当前页
    /**
     * Holds the filter tab indices the view should mark active. setJudgeShowTitle only adds or
     * removes 1, 2 and 3, so 0 is never set here.
     */
    private List<Integer> selectedTitlePosition = new ArrayList<>();//选中条件的位置，0 排序 1位置 2星级价格 3更多

    private MyPopupWindow mSortPop; //排序弹窗
    /**
     * Values 1 to 4, chosen from sort popup rows 0 to 3. When the popup is reopened, the
     * highlighted row is mSortType - 1.
     */
    private int mSortType = 1;//排序方式

    private HotelPlaceSelectUtils placeSelectUtils;  //位置选择弹窗
    /**
     * Distance options for the location popup. Popup position 0 means no limit, so position n maps
     * to distanceArr[n-1]; for example, position 3 sends "4".
     */
    private String[] distanceArr = {"1","2","4","8","10"};
    /**
     * The four tag lists stay null until a tag request succeeds, and each successful tag response
     * replaces all four. Stored positions are only meaningful against the lists currently held.
     */
    private List<HotelTagBean.DataBean.AreaBean> brandList;
    private List<HotelTagBean.DataBean.AreaBean> serviceList;
    private List<HotelTagBean.DataBean.AreaBean> shopList;
    private List<HotelTagBean.DataBean.AreaBean> placeList;

    /**
     * The bed and breakfast positions index these arrays for the footer labels and are sent to the
     * server as position + 1.
     */
    private String[] bedArr = {"大床","双床","单人床","多张床"};
    private String[] breakfaseArr = {"含早餐","单份早餐","双份早餐"};

    /**
     * Distance, business district and area use 0 for "none", so position n refers to list element
     * n-1. Brand positions, by contrast, are direct list indices.
     */
    private int mDistanceSelectPosition = 0;//距离筛选下标 默认为0 不限距离
    private List<Integer> mBrandSelectPosition = new ArrayList<>();//品牌筛选下标
    private int mShopSelectPosition = 0;//商圈筛选下标  默认为0 不限商圈
    private int mAreaSelectPosition = 0;//区域筛选下标

    private HotelListStarSelector starSelector;
    /**
     * Star popup positions. The request sends each position + 1, and a list that contains 0 is
     * treated as no star filter at all.
     */
    private List<Integer> selectedStars = new ArrayList<>();//选中的星级筛选下标
    private String mStartPrice = "0"; //最低价格 默认为0
    /**
     * The end price holds this sentinel text instead of a number when there is no upper bound.
     * Every check compares against the same literal.
     */
    private String mEndPrice = "不限"; //最高价格 默认不限

    private HotelServiceSelectUtils serviceSelectUtils; //更多 条件 选择
    private List<Integer> mServiceSelectPosition = new ArrayList<>(); //设施选中筛选下标
    /**
     * -1 means no bed or breakfast choice. Any other value is an index into bedArr or
     * breakfaseArr.
     */
    private int mBedSelectPosition = -1; //床类型 数据
    private int mBreakfastPosition = -1; //早餐数据

    /**
     * Set to true when the detail page is opened. Only the setter changes it back.
     */
    private boolean toHotelDetail = false;
    /**
     * The last tag response fetched for the "more" popup; showMorePopBean builds its popup from
     * this.
     */
    HotelTagBean.DataBean morePopdataBean;
    /**
     * Factory that BasePresenter calls to obtain the model used by getModel().
     */
    @Override
    protected HotelListNewModel setModel() {
        return new HotelListNewModel();
    }

    public boolean isToHotelDetail() {
        return toHotelDetail;
    }

    public void setToHotelDetail(boolean toHotelDetail) {
        this.toHotelDetail = toHotelDetail;
    }

    /**
     * Accumulates every page loaded since the last refresh. The adapter is rebuilt from this list
     * on each successful page, which also drops footer and recommendation rows added after the
     * previous page.
     */
    List<HotelBean> mTemplist = new ArrayList<>();

    /**
     * Reads the search criteria from the Intent, fills in defaults, then starts loading. If an
     * area code and type are present, the list request is delayed until the tag lists arrive so
     * the code can be turned into a filter position. Otherwise the list and the tags are requested
     * in parallel. Any exception is only printed, and the steps after it are skipped.
     */
    public void init(Intent intent) {
        try {
            Log.i(TAG, "init: " + URLDecoder.decode(intent.toURI()));

            mSelectedStartDate = (MonthViewModel) intent.getSerializableExtra("selectedStartDate");//开始时间
            mSelectedEndDate = (MonthViewModel) intent.getSerializableExtra("selectedEndDate");//结束时间
            // If either date is missing, both are replaced: check-in today and check-out the next
            // calendar day.
            if (mSelectedStartDate == null || mSelectedEndDate == null) {
                int curYear = DateTimeUtil.getCurrentYear();
                int curMonth = DateTimeUtil.getCurrentMonth();
                int curDay = DateTimeUtil.getCurrentDay();
                mSelectedStartDate = new MonthViewModel(curYear, curMonth, curDay);
                // The returned value is used as the number of days in the current month. For
                // example, on 30 April it returns 30, so 31 > 30 selects 1 May, and on 31 December
                // the year rolls over to 1 January.
                int day = DateTimeUtil.getDaysFromYearMonth(curYear + "年" + curMonth + "月" + curDay + "日");
                if (curDay + 1 <= day) {//同月
                    mSelectedEndDate = new MonthViewModel(curYear, curMonth, curDay + 1);
                } else if (curMonth == 12) {//年底切换
                    mSelectedEndDate = new MonthViewModel(curYear + 1, 1, 1);
                } else {//次月
                    mSelectedEndDate = new MonthViewModel(curYear, curMonth + 1, 1);
                }
            }

            selectedHotelBean = (HotelBean) intent.getSerializableExtra("hotelBean");//酒店bean
            mSelectedCityCode = intent.getStringExtra("selectedCityCode");//城市编码
            mSelectedCityName = intent.getStringExtra("selectedCityName");//城市名称
            latitude = intent.getStringExtra("latitude");//纬度
            longitude = intent.getStringExtra("longitude");//经度

            landmarkLatitude = intent.getStringExtra("landmarkLatitude");
            landmarkLongitude = intent.getStringExtra("landmarkLongitude");

            // getIntegerArrayListExtra returns null when the extra is absent. An empty list keeps
            // later size and contains checks from failing.
            selectedStars = intent.getIntegerArrayListExtra("selectedStars");//星级 默认为 null
            mTagName = intent.getStringExtra("tagName");//通过我的里面的 酒店标签定位
            if (selectedStars == null) {
                selectedStars = new ArrayList<>();
            }
            mStartPrice = intent.getStringExtra("selectedStartPrice");//最小价格 默认为0
            if (TextUtils.isEmpty(mStartPrice)) {
                mStartPrice = "0";
            }
            mEndPrice = intent.getStringExtra("selectedEndPrice");//最大价格 默认无限
            if (TextUtils.isEmpty(mEndPrice)) {
                mEndPrice = "不限";
            }

            mLandmark = intent.getStringExtra("landmark");//地标名称
            mKeyword = intent.getStringExtra("keyword");//搜索关键字
            // The search box shows the keyword first, otherwise the tag name. A hotel passed in
            // overrides both, because it is checked afterwards.
            if (!TextUtils.isEmpty(mKeyword)) {
                inputText = mKeyword;
            } else if (!TextUtils.isEmpty(mTagName)) {
                inputText = mTagName;
            }
            if (selectedHotelBean != null) {
                inputText = selectedHotelBean.getHotel_name();
            }

            String selectedAreaCode = intent.getStringExtra("selectedAreaCode");//区域code
            int selectedAreaType = intent.getIntExtra("selectedAreaType", 0); //类型
            // The type is resolved by getHotelTagData as 1 brand, 2 business district, 3 city
            // area. A type of 0 or an empty code skips preselection.
            if (!TextUtils.isEmpty(selectedAreaCode) && selectedAreaType != 0) {
                getHotelTagData(selectedAreaCode, selectedAreaType);
            } else {
                // No area preselection is pending, so the list can load at once without waiting
                // for the tag lists.
                getHotelList(0, false);
                getHotelTagData(null, 0);
                setJudgeShowTitle();
            }


            if (mSelectedStartDate != null && mSelectedEndDate != null) {
                mView.setDates(mSelectedStartDate.getStringDate(), mSelectedEndDate.getStringDate());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取列表数据
     *
     * @param refreshType 刷新类型，0刷新，1加载更多
     * @param needTop     为true时清除选中的酒店
     */

    public void getHotelList(final int refreshType, final boolean needTop) {
        // The adapter is created once, on the first call, and given to the view. Its item click
        // opens the detail page, and its clear-all button resets every condition and drops the
        // selected hotel.
        if(mAdapter==null){
            mAdapter = new HotelListNewAdapter(mView.getPagerContext());
            mAdapter.setOnClickItemListener(new ItemHotelListHolder.OnHotelListItemClickListener() {
                @Override
                public void toHotelDetail(HotelBean hotelBean) {
                    jumpHotelDetail(hotelBean);
                }
            });
            mAdapter.setClearAllConditionListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearAllCondition(true,true);
                }
            });
            mView.setContentList(mAdapter);
        }
        // needTop drops the selected hotel. The search text is cleared only if it still shows that
        // hotel's name, so a keyword entered since then stays.
        if (needTop) {
            if (selectedHotelBean != null && selectedHotelBean.getHotel_name().equals(inputText)) {
                inputText = null;
            }
            selectedHotelBean = null;//选中的YK酒店为空
        }
        // Refreshes the search text and filter tabs, and clears any recommendation list the view
        // holds before the new request.
        setJudgeShowTitle();
        mView.setRecomList(null);
        // Load-more moves to the next page. A refresh resets to page 1 and re-enables load-more,
        // which an earlier end-of-data result may have switched off.
        if (refreshType == 1) {
            mCurPage++;
        } else {
            mCurPage = 1;
            mView.setEnableLoadMore(true);
        }
        HotelListRequestBean requestBean = new HotelListRequestBean();
        requestBean.setCityName(mSelectedCityName);//城市名称
        requestBean.setCheckInDate(mSelectedStartDate.getStringDate());//开始时间 String
        requestBean.setCheckOutDate(mSelectedEndDate.getStringDate());//结束时间
        requestBean.setLatitude(latitude);//纬度
        requestBean.setLongitude(longitude);//经度
        requestBean.setLandmarkLatitude(landmarkLatitude);
        requestBean.setLandmarkLongitude(landmarkLongitude);
        requestBean.setSortType(mSortType);//排序方式
        // The page size of 20 must match the 20 used in the end-of-data check in onSuccess.
        requestBean.setPageSize(20);//每页显示条数
        requestBean.setPageIndex(mCurPage);//第几页
        requestBean.setTagName(mTagName);
        requestBean.setLandmarkName(mLandmark);
        // A selected hotel replaces mKeyword: its name, id and city name narrow the search to that
        // hotel.
        if (selectedHotelBean != null) {
            requestBean.setKeywords(selectedHotelBean.getHotel_name());//关键字
            requestBean.setHotelId(selectedHotelBean.getId());
            requestBean.setHotelCityName(selectedHotelBean.getCity_name());
        } else {
            requestBean.setKeywords(mKeyword);//关键字
        }

        /*
        操作筛选项
         */
        if (mDistanceSelectPosition != 0) {
            requestBean.setDistance(distanceArr[mDistanceSelectPosition - 1]);
        }
        if (mShopSelectPosition != 0) {
            // If the tag lists have not loaded yet, the district and area positions are left out
            // of the request rather than looked up.
            if(shopList != null){
                requestBean.setShopArea(shopList.get(mShopSelectPosition - 1).getId());
            }
        }
        if (mAreaSelectPosition != 0) {
            if(placeList != null){
                requestBean.setAreaCode(placeList.get(mAreaSelectPosition - 1).getId());
            }
        }
        // The start price is always sent, including the default "0". The end price is omitted
        // while it holds the no-limit sentinel.
        requestBean.setStartPrice(mStartPrice);
        if (!"不限".equals(mEndPrice)) {
            requestBean.setEndPrice(mEndPrice);
        }
        // Positions are shifted to one-based ids, so star positions [1, 3] send [2, 4]. A list
        // containing 0 sends no star filter.
        if ( selectedStars != null && selectedStars.size() > 0 && !selectedStars.contains(0)) {
            List<Integer> stars = new ArrayList<>();
            for (int selectedPosition : selectedStars) {
                stars.add(selectedPosition + 1);
                //这里是 传id 服务器从1开始
            }
            requestBean.setStarList(stars);
        }
        /*
            品牌/设施
         */

        if (!mBrandSelectPosition.isEmpty()) {
            List<String> brands = new ArrayList<>();
            for (int i =0;i<mBrandSelectPosition.size();i++) {
                brands.add(brandList.get(mBrandSelectPosition.get(i)).getId());
            }
            requestBean.setBrandList(brands);
        }
        if (!mServiceSelectPosition.isEmpty()){
            List<String> facility = new ArrayList<>();
            for (int i=0;i<mServiceSelectPosition.size();i++){
                facility.add(serviceList.get(mServiceSelectPosition.get(i)).getId());
            }
            requestBean.setFacilitiesList(facility);
        }
        // Bed and breakfast are sent as one-based strings: bed position 0 sends "1".
        if (mBedSelectPosition != -1) {
            requestBean.setBedType(String.valueOf(mBedSelectPosition+1));
        }
        if (mBreakfastPosition != -1) {
            requestBean.setBreakfast(String.valueOf(mBreakfastPosition+1));
        }
        RequestBody body = RequestFormatUtil.getRequestBody(requestBean);
        Observable<String> hotelList = getModel().getHotelList(body);
        // The result is handled on success and failure. Both paths first stop the refresh or
        // load-more animation for this refreshType.
        Disposable disposable = hotelList.subscribeWith(new BaseSubscriber<HotelListResultBean.DataBean>() {
            @Override
            protected void onSuccess(HotelListResultBean.DataBean bean) {
                try {
                    mView.finishRefreshLoadMore(refreshType);
                    // An empty page clears the rows only on a refresh. On load-more the already
                    // shown rows stay. Either way the conditions footer is added and
                    // recommendations are requested.
                    if (bean == null || ListUtil.isEmpty(bean.getList())) {
                        if (refreshType == 0) {
                            mAdapter.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        setNoMoreDataView(true, true);//请求不到数据 设置底部无数据和推荐视图
                    } else {
                        mQueryMark = bean.getQueryMark();
                        if (refreshType == 0) {
                            // A refresh restarts the accumulated list and load-more appends to it.
                            // The adapter is then rebuilt from mTemplist rather than appended to.
                            mTemplist.clear();
                        }
                        mTemplist.addAll(bean.getList());
                        mAdapter.clear();
                        mAdapter.addAll(mTemplist);
                        /*
                        此处有逻辑
                        1，当选中具体YK酒店，底部底部没有酒店也不要推荐
                        2，当底部有数据的时候要拿“没有更多数据”
                         */
                        if (mCurPage * 20 >= bean.getTotalNum()) {//分页请求完了所有数据
                            if (selectedHotelBean != null) {
                                setNoMoreDataView(false, true);
                                mView.setEnableLoadMore(false);
                            } else {
                                setNoMoreDataView(true, true);
                            }

                        } else {//当前分页有数据
                            // More pages remain, so neither the footer nor recommendations are
                            // added.
                            setNoMoreDataView(false, false);
                        }
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFail(int code, String s, HotelListResultBean.DataBean bean) {//请求报错数据
                mView.finishRefreshLoadMore(refreshType);//关闭刷新加载动画
                if (refreshType == 0 && mAdapter != null) {
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();
                }
                setNoMoreDataView(true, true);
            }
        }.setShowLoading(true, mView).setLoadingStyle(mAdapter == null ? new ArrayList<>() : mAdapter.mList));//有加载框效果的时候也要更新 加载框状态
        addDispose(disposable);
    }


    /**
     * 设置底部没有更多数据的视图，并按需加载推荐酒店
     */

    private void setNoMoreDataView(boolean showNoMoreView, boolean isRright) {
        // showNoMoreView disables load-more and appends a footer row listing every active
        // condition. The order is distance, district, area, price, stars, brands, facilities, bed,
        // breakfast, tag, landmark, keyword. For example, distance position 3 with prices 0 to 500
        // yields the 4 km label and "0-500". isRright then triggers the recommendation request.
        Log.d(TAG, "setNoMoreDataView() called with: showNoMore = [" + showNoMoreView + "], showRecom = [" + isRright + "]");
        if (showNoMoreView) {
            mView.setEnableLoadMore(false);
            List<String> list = new ArrayList<>();
            if (mDistanceSelectPosition != 0) {
                list.add(distanceArr[mDistanceSelectPosition - 1] + "公里内");
            }
            if (mShopSelectPosition != 0) {
                if(shopList != null){
                    list.add(shopList.get(mShopSelectPosition - 1).getName());
                }

            }
            if (mAreaSelectPosition != 0) {
                if(placeList != null){
                    list.add(placeList.get(mAreaSelectPosition - 1).getName());
                }

            }
            // The price label appears as soon as either bound differs from its default. An
            // unbounded top is shown with the sentinel text, for example "300-" followed by it.
            if (!"0".equals(mStartPrice) || !"不限".equals(mEndPrice)) {//最低价最高价判断
                list.add(mStartPrice + "-" + mEndPrice);//价格
            }
            // Only positions 1 to 4 add a label. Position 0 suppresses the whole star section, and
            // other values add nothing.
            if (selectedStars != null && selectedStars.size() > 0 && !selectedStars.contains(0)) {
                for (int selectedPosition : selectedStars) {
                    switch (selectedPosition) {
                        case 1:
                            list.add("二星");//星级
                            break;
                        case 2:
                            list.add("三星");//星级
                            break;
                        case 3:
                            list.add("四星");//星级
                            break;
                        case 4:
                            list.add("五星");//星级
                            break;
                    }
                }
            }
            if (!mBrandSelectPosition.isEmpty()){
                for (int i =0;i<mBrandSelectPosition.size();i++){
                    list.add(brandList.get(mBrandSelectPosition.get(i)).getName());
                }
            }
            if (!mServiceSelectPosition.isEmpty()){
                for (int i =0;i<mServiceSelectPosition.size();i++){
                    list.add(serviceList.get(mServiceSelectPosition.get(i)).getName());
                }
            }
            if (mBedSelectPosition != -1) {
                list.add(bedArr[mBedSelectPosition]);
            }
            if (mBreakfastPosition != -1) {
                list.add(breakfaseArr[mBreakfastPosition]);
            }
            if (!TextUtils.isEmpty(mTagName)) {
                list.add(mTagName);
            }
            if (!TextUtils.isEmpty(mLandmark)) {
                list.add(mLandmark);
            }
            if (!TextUtils.isEmpty(mKeyword)) {
                list.add(mKeyword);
            }
            Log.i(TAG, "setNoMoreDataView: " + list);
            // The footer is added after the existing hotel rows and before any recommendation rows
            // that getRecomHotelData appends later.
            mAdapter.add(new ItemHotelListNoMoreHolder.ItemHotelListNoMore(list));
            mAdapter.notifyDataSetChanged();
        }
        if (isRright) {
            getRecomHotelData();
        }
    }

    /**
     * 获取推荐酒店数据
     */
    private void getRecomHotelData() {
        // The request carries the city, dates and the last query mark. The user's coordinates are
        // sent only when no landmark is set. Results are appended asynchronously below whatever
        // rows the adapter holds. The next successful list page rebuilds the adapter from
        // mTemplist, which removes them.
        HotelRecomRequestBean recom = new HotelRecomRequestBean();
        recom.setCityName(mSelectedCityName);
        recom.setCheckInDate(mSelectedStartDate.getStringDate());//开始时间
        recom.setCheckOutDate(mSelectedEndDate.getStringDate());//结束时间
        recom.setQueryMark(mQueryMark);
        if (TextUtils.isEmpty(mLandmark)) {
            recom.setLatitude(latitude);//纬度
            recom.setLongitude(longitude);//经度
        }
        RequestBody body = RequestFormatUtil.getRequestBody(recom);
        Disposable recomDisposable = getModel().getHotelRecom(body).subscribeWith(new BaseSubscriber<List<HotelBean>>() {
            @Override
            protected void onSuccess(List<HotelBean> recomList) {
                // A non-empty result adds a title row followed by the recommended hotels. An empty
                // one asks the view for its no-data state, but only when the adapter holds no
                // rows.
                if (!ListUtil.isEmpty(recomList)) {//推荐酒店有数据 展示底部推荐卡片
                    mAdapter.add(new ItemHotelListRemTitleHolder.ItemHotelListNewRemTitle());
                    mAdapter.addAll(recomList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    mView.showNoDataView(mAdapter.isEmpty()); //当底部没有数据
                }
            }

            @Override
            protected void onFail(int code, String display, List<HotelBean> obj) {
                // On failure, any recommendations are cleared and the no-data state follows the
                // same empty-adapter rule as an empty result.
                mRecomList.clear();
                mView.setRecomList(null);
                mView.showNoDataView(mAdapter.isEmpty());
            }
        }.setShowLoading(false, mView).setLoadingStyle(mHotelList).setShowToast(false));
        addDispose(recomDisposable);
    }

    /**
     * Loads the four tag lists for the city and replaces the stored ones. When called with an area
     * code and type, the code is turned into a filter position and the list is then reloaded. A
     * code with no match leaves the positions as they were.
     */
    private void getHotelTagData(final String selectedAreaCode, final int selectedAreaType) {
        HotelTagRequestBean recom = new HotelTagRequestBean();
        recom.setCityName(mSelectedCityName);
        RequestBody body = RequestFormatUtil.getRequestBody(recom);
        Disposable disposable = getModel().getHotelTags(body).subscribeWith(new BaseSubscriber<HotelTagBean.DataBean>() {
            @Override
            protected void onSuccess(HotelTagBean.DataBean bean) {
                if (bean != null) {
                    brandList = bean.getBrand();
                    serviceList = bean.getFacilities();
                    shopList = bean.getShopArea();
                    placeList = bean.getCityArea();
                    if (!TextUtils.isEmpty(selectedAreaCode) && selectedAreaType != 0) {
                        switch (selectedAreaType) {
                            case 1:
                                if (brandList != null) {
                                    // A brand match replaces any earlier brand selections with
                                    // that single index. District and area store index + 1 to fit
                                    // their "0 = none" convention.
                                    mBrandSelectPosition.clear();
                                    for (int i = 0; i < brandList.size(); i++) {
                                        if (selectedAreaCode.equals(brandList.get(i).getId())) {
                                            mBrandSelectPosition.add(i);
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 2:
                                if (shopList != null) {
                                    for (int i = 0; i < shopList.size(); i++) {
                                        if (selectedAreaCode.equals(shopList.get(i ).getId())) {
                                            mShopSelectPosition = i + 1;
                                            break;
                                        }
                                    }
                                }
                                break;
                            case 3:
                                if (placeList != null) {
                                    for (int i = 0; i < placeList.size(); i++) {
                                        if (selectedAreaCode.equals(placeList.get(i).getId())) {
                                            mAreaSelectPosition = i + 1;
                                            break;
                                        }
                                    }
                                }
                                break;

                        }
                        // The reload drops any selected hotel, since the preselected filter is
                        // applied instead.
                        getHotelList(0, true);
                        setJudgeShowTitle();
                    }
                }
            }

            @Override
            protected void onFail(int code, String display, HotelTagBean.DataBean obj) {
                // If tags fail while a preselection was pending, the list is loaded without it so
                // the screen still gets results. Plain reloads (null, 0) do nothing on failure.
                if (!TextUtils.isEmpty(selectedAreaCode) && selectedAreaType != 0) {
                    getHotelList(0, false);
                    setJudgeShowTitle();
                }
            }
        }.setShowLoading(true, mView).setLoadingStyle(mHotelList));
        addDispose(disposable);
    }

    /**
     * 排序弹窗
     *
     * @param viewById
     */
    public void showSortPop(View viewById) {
        // The popup is built and shown on the first call. Later calls toggle it, and reopening
        // highlights the row for the current sort type.
        if (mSortPop == null) {
            mSortPop = HotelListCompositePop.getSortPop(mView.getPagerContext(), 0, new OnClickItemListener() {
                @Override
                public void onClickItem(int position) {
                    // Rows 0 to 3 map to sort types 1 to 4, and any other row to 1.
                    int finalPosition;
                    switch (position) {
                        case 0:
                            finalPosition = 1;
                            break;
                        case 1:
                            finalPosition = 2;
                            break;
                        case 2:
                            finalPosition = 3;
                            break;
                        case 3:
                            finalPosition = 4;
                            break;
                        default:
                            finalPosition = 1;
                            break;
                    }
                    mSortPop.dismiss();
                    setJudgeShowTitle();
                    boolean changed = false;
                    // The selected hotel is dropped only when the sort actually changes. For
                    // example, current type 1 and row 2 gives 3, so changed is true. Re-choosing
                    // the same sort keeps the hotel.
                    if (finalPosition != mSortType) {
                        changed = true;
                    }
                    mSortType = finalPosition;
                    getHotelList(0, changed);
                }
            });
            mSortPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    mView.showBg(false);
                }
            });
            mView.showBg(true);
            mSortPop.showAsDropDown(viewById);
        } else {
            if (!mSortPop.isShowing()) {
                mView.showBg(true);
                if (mSortPop.getAdapter() != null) {
                    mSortPop.getAdapter().setSelectedPosition(mSortType - 1);
                }

                mSortPop.showAsDropDown(viewById);
            } else {
                mSortPop.dismiss();
            }
        }
    }

    /**
     * 位置 弹窗封装
     *
     * @param viewById
     */
    public void showAreaPop(final View viewById) {
        // The cached popup is reused only when it exists and both district and area lists are
        // loaded. Otherwise the tags are fetched, the lists replaced, and a new popup is built and
        // shown. If the tag request fails, nothing is shown.
        if (placeSelectUtils != null && shopList != null && placeList != null) {
            if (!placeSelectUtils.isShowing()) {
                placeSelectUtils.setData(0,mDistanceSelectPosition,mShopSelectPosition,mAreaSelectPosition);
                mView.showBg(true);
                placeSelectUtils.showAsDropDown(viewById);
            } else {
                placeSelectUtils.dismiss();
            }
        } else {
            HotelTagRequestBean recom = new HotelTagRequestBean();
            recom.setCityName(mSelectedCityName);
            RequestBody body = RequestFormatUtil.getRequestBody(recom);
            Disposable disposable = getModel().getHotelTags(body).subscribeWith(new BaseSubscriber<HotelTagBean.DataBean>() {
                @Override
                protected void onSuccess(HotelTagBean.DataBean bean) {
                    if (bean != null) {
                        brandList = bean.getBrand();
                        serviceList = bean.getFacilities();
                        shopList = bean.getShopArea();
                        placeList = bean.getCityArea();
                        placeSelectUtils = new HotelPlaceSelectUtils(Arrays.asList(distanceArr), shopList, placeList, mView.getPagerContext());
                        placeSelectUtils.setOnListener(new HotelPlaceSelectUtils.PopWindowListener() {
                            @Override
                            public void onSubmit(int distancePosition, int shopPosition, int areaPosition) {
                                // The popup reports positions in the same "0 = none" form that
                                // getHotelList expects. needTop is true whenever any location
                                // filter is active, so choosing one drops the selected hotel and
                                // clearing them all keeps it.
                                mDistanceSelectPosition = distancePosition;
                                mShopSelectPosition = shopPosition;
                                mAreaSelectPosition = areaPosition;
                                placeSelectUtils.dismiss();
                                setJudgeShowTitle();
                                getHotelList(0, showLocation());

                            }

                            @Override
                            public void onDismiss() {
                                mView.showBg(false);
                            }
                        });
                        placeSelectUtils.setData(0,mDistanceSelectPosition,mShopSelectPosition,mAreaSelectPosition);
                        mView.showBg(true);
                        placeSelectUtils.showAsDropDown(viewById);
                    }
                }

                @Override
                protected void onFail(int code, String display, HotelTagBean.DataBean obj) {
                }
            }.setShowLoading(true, mView));
            addDispose(disposable);
        }

    }

    /**
     * 价格 星级 选择 弹窗
     *
     * @param viewById
     */
    public void showPricePop(View viewById) {
        // The popup is built once and toggled afterwards. Before every show, refreshData is given
        // the presenter's current stars and prices.
        if (starSelector == null) {
            starSelector = new HotelListStarSelector();
            starSelector.initPop(mView.getPagerContext());
            starSelector.setOnSelectStarPriceListener(new HotelListStarSelector.OnSelectStarPriceListener() {
                @Override
                public void onSelectStarPrice(List<Integer> selectedStarPosition, String startPrice, String endPrice) {
                    //(例如 0 一星 1 二星 2三星)
                    selectedStars.clear();
                    // The submitted positions are copied into the existing list instead of keeping
                    // the listener's list.
                    selectedStars.addAll(selectedStarPosition);

                    mStartPrice = startPrice;
                    mEndPrice = endPrice;
                    starSelector.dismiss();
                    setJudgeShowTitle();
                    // Submitting any active price or star filter drops the selected hotel.
                    // Submitting the defaults keeps it.
                    getHotelList(0,showPriceStarsFlag());
                }

                @Override
                public void onDismiss() {
                    mView.showBg(false);
                }
            });
            starSelector.refreshData(selectedStars, mStartPrice, mEndPrice);
            mView.showBg(true);
            starSelector.showAsDropDown(viewById);
        } else {
            if (!starSelector.isShowing()) {
                starSelector.refreshData(selectedStars, mStartPrice, mEndPrice);
                mView.showBg(true);
                starSelector.showAsDropDown(viewById);
            } else {
                starSelector.dismiss();
            }
        }
    }

    /**
     * 更多 弹窗
     * @param viewById
     */
    public void showMorePop(final View viewById) {
        // The cached popup is reused only when it exists and the brand and facility lists are
        // loaded. Otherwise the tags are fetched, cached in morePopdataBean, and showMorePopBean
        // builds the popup.
        if (serviceSelectUtils != null && brandList != null && serviceList != null) {
            if (!serviceSelectUtils.isShowing()) {
                serviceSelectUtils.setData(mBrandSelectPosition, mServiceSelectPosition, mBedSelectPosition, mBreakfastPosition);
                Log.i(TAG, "showMorePop: 2222222222 ");
                mView.showBg(true);
                serviceSelectUtils.showAsDropDown(viewById);
            } else {
                serviceSelectUtils.dismiss();
            }
        } else {
            HotelTagRequestBean recom = new HotelTagRequestBean();
            recom.setCityName(mSelectedCityName);
            RequestBody body = RequestFormatUtil.getRequestBody(recom);
            Disposable disposable = getModel().getHotelTags(body).subscribeWith(new BaseSubscriber<HotelTagBean.DataBean>() {
                @Override
                protected void onSuccess(HotelTagBean.DataBean bean) {
                   if(bean!=null){
                       morePopdataBean = bean;
                       Log.i(HotelListNewPresenter.this.TAG, "showMorePop: 1111111111111 ------2");
                       showMorePopBean(viewById);
                   }
                }

                @Override
                protected void onFail(int code, String display, HotelTagBean.DataBean obj) {
                }
            }.setShowLoading(true, mView));
            addDispose(disposable);
        }
    }

    /**
     * Does nothing until a tag response has been cached. Each call replaces all four tag lists
     * from the cache and builds a new popup preloaded with the current brand, facility, bed and
     * breakfast positions.
     */
    public void showMorePopBean(View viewById) {
        if(morePopdataBean != null){
            brandList = morePopdataBean.getBrand();
            serviceList = morePopdataBean.getFacilities();
            shopList = morePopdataBean.getShopArea();
            placeList = morePopdataBean.getCityArea();
            serviceSelectUtils = new HotelServiceSelectUtils(brandList, serviceList,Arrays.asList(bedArr),Arrays.asList(breakfaseArr),mView.getPagerContext());
            serviceSelectUtils.setData(mBrandSelectPosition, mServiceSelectPosition, mBedSelectPosition, mBreakfastPosition);
            serviceSelectUtils.setOnPopListener(new HotelServiceSelectUtils.PopWindowListener() {
                @Override
                public void onDismiss() {
                    mView.showBg(false);
                }

                @Override
                public void onSubmit(List<Integer> brandPosition, List<Integer> servicePosition, int bedSelectPosition, int breakfastPosition) {
                    // The submitted lists are copied into the existing fields. needTop follows
                    // showMoreCondition, so any active "more" filter drops the selected hotel.
                    mBrandSelectPosition.clear();
                    mBrandSelectPosition.addAll(brandPosition);
                    mServiceSelectPosition.clear();
                    mServiceSelectPosition.addAll(servicePosition);
                    mBedSelectPosition = bedSelectPosition;
                    mBreakfastPosition = breakfastPosition;
                    serviceSelectUtils.dismiss();
                    setJudgeShowTitle();
                    getHotelList(0,showMoreCondition());
                }
            });
            mView.showBg(true);
            serviceSelectUtils.showAsDropDown(viewById);
        }
    }


    /**
     * Dismisses whichever popups exist and are showing. Each popup's dismiss listener then hides
     * the background dim.
     */
    public void closeAllPop() {
        if (mSortPop != null && mSortPop.isShowing()) {
            mSortPop.dismiss();
        }
        if (placeSelectUtils != null && placeSelectUtils.isShowing()) {
            placeSelectUtils.dismiss();
        }
        if (starSelector != null && starSelector.isShowing()) {
            starSelector.dismiss();
        }
        if (serviceSelectUtils != null && serviceSelectUtils.isShowing()) {
            serviceSelectUtils.dismiss();
        }
    }

    /**
     * 清除所有筛选条件
     */
    public void clearAllCondition(boolean isRight,boolean needTop) {
        // Resets every filter, the tag, the landmark and its coordinates, the keyword and the
        // search text to the same defaults the fields start with. Sort type, dates, city and user
        // coordinates are kept. The selected hotel is only dropped through needTop in
        // getHotelList. With isRight false, only the state and tabs are reset and no request is
        // sent.
        mDistanceSelectPosition = 0;//距离筛选下标 默认为0 不限距离
        mShopSelectPosition = 0;//商圈筛选下标  默认为0 不限商圈
        mAreaSelectPosition = 0;//区域筛选下标

        mStartPrice = "0";
        mEndPrice = "不限";
        selectedStars.clear();

        mBrandSelectPosition.clear();
        mServiceSelectPosition.clear();
        mBedSelectPosition = -1;
        mBreakfastPosition = -1;

        mTagName = null;

        landmarkLatitude = null;
        landmarkLongitude = null;
        mLandmark = null;
        mKeyword = null; // 默认没有搜索的关键字
        inputText = null;//选中或 自己输入的内容
        setJudgeShowTitle();
        if (isRight) {
            getHotelList(0, needTop);
        }
    }



    /**
     * 设置搜索框内容，和显示筛选视图
     */
    private void setJudgeShowTitle() {
        // Pushes the search text to the view, then recomputes tabs 1 to 3 from the current filter
        // state. Each setShowSelectorPosition call sends the updated list to the view.
        mView.setSearchKeyword(inputText);
        if (showLocation()) {
            setShowSelectorPosition(true, 1);
        } else {
            setShowSelectorPosition(false, 1);
        }
        if (showPriceStarsFlag()) {
            setShowSelectorPosition(true, 2);
        } else {
            setShowSelectorPosition(false, 2);
        }
        if (showMoreCondition()) {
            setShowSelectorPosition(true, 3);
        } else {
            setShowSelectorPosition(false, 3);
        }

    }

    /**
     * 是否选中 位置+距离的筛选项
     *
     * @return
     */
    private boolean showLocation() {
        // Active when any of distance, district or area is off its 0 default.
        if (mDistanceSelectPosition != 0 || mShopSelectPosition != 0 || mAreaSelectPosition != 0) {
            return true;
        }
        return false;
    }

    /**
     * 是否选中 价格星级
     *
     * @return
     */
    private boolean showPriceStarsFlag() {
        // Uses the same star rule as the request: a non-empty list without position 0. Either
        // price bound off its default also counts.
        if (!"0".equals(mStartPrice) || !"不限".equals(mEndPrice) || (selectedStars != null && selectedStars.size() > 0 && !selectedStars.contains(0))) {
            return true;
        }
        return false;
    }

    /**
     * 是否选中 更多
     *
     * @return
     */
    private boolean showMoreCondition() {
        // Active when any brand or facility is selected or a bed or breakfast choice is set.
        if (!mBrandSelectPosition.isEmpty()
                || !mServiceSelectPosition.isEmpty()
                || mBedSelectPosition != -1
                || mBreakfastPosition != -1) {
            return true;
        }
        return false;
    }

    /**
     * @param selected                   是否选中
     * @param selectedTitleFlagPositions (例如 0 排序 1位置 2星级价格 3更多)
     */
    private void setShowSelectorPosition(boolean selected, int selectedTitleFlagPositions) {
        // Keeps each tab index at most once. The Integer cast makes remove match by value:
        // removing 1 from [2, 1] removes the element 1, not the element at index 1.
        if (selected) {
            if (!selectedTitlePosition.contains(selectedTitleFlagPositions)) {
                selectedTitlePosition.add(selectedTitleFlagPositions);
            }
        } else {
            if (selectedTitlePosition.contains(selectedTitleFlagPositions)) {
                selectedTitlePosition.remove(((Integer) selectedTitleFlagPositions));
            }
        }
        mView.setSelectedPosition(selectedTitlePosition);
    }

    /**
     * 跳转位置搜索
     */
    public void toHotAreaPage() {
        // Passes the city and dates to the area selector. Request code 112 is what
        // onActivityResutl matches for the result. The view's context must be a
        // HotelListNewActivity for the cast to work.
        Intent intent = new Intent(mView.getPagerContext(), AreaSelectorActivity.class);
        intent.putExtra(Constant.CITY_CODE, mSelectedCityCode);//城市code
        intent.putExtra(Constant.CITY_NAME, mSelectedCityName);//城市名称
        intent.putExtra(Constant.CHECK_IN_DATE, mSelectedStartDate.getStringDate()); //开始日期
        intent.putExtra(Constant.CHECK_OUT_DATE, mSelectedEndDate.getStringDate()); //结束日期

        ((HotelListNewActivity) mView.getPagerContext()).startActivityForResult(intent, 112);
    }

    /**
     * 跳转选择时间
     */
    public void toDatePickerActivity() {
        // The picker's result is recognised in onActivityResutl by its result code.
        DatePickerActivity.startForResult(getContext(), mSelectedStartDate, mSelectedEndDate);
    }

    /**
     * 跳转 详情 请求所需要的字段
     *
     * @param bean
     */
    private void jumpHotelDetail(HotelBean bean) {
        // Opens the detail route via ARouter with the hotel id, both dates, and the user and
        // landmark coordinates. The flag is set once navigation has been requested.
        ARouter.getInstance()
                .build("/garbera_hotel/HotelDetailActivity")
                .withString("hotel_id", bean.getId())
                .withSerializable("firstDay", mSelectedStartDate)
                .withSerializable("endDay", mSelectedEndDate)
                .withString("longitude", longitude)
                .withString("latitude", latitude)
                .withString("landmarkLatitude", landmarkLatitude==null?null:landmarkLatitude)
                .withString("landmarkLongitude", landmarkLongitude==null?null:landmarkLongitude)
                .withString("landmark", mLandmark==null?null:mLandmark)
                .navigation();
        toHotelDetail = true;
    }

    /**
     * Returns true for every error code and module and does nothing else.
     */
    @Override
    public boolean httpError(int errCode, String display, int module) {
        return true;
    }

    public void onActivityResutl(int requestCode, int resultCode, Intent data) {
        // A date result is recognised by the date picker's result code whatever the request code.
        // The area result is recognised by request code 112. If either date is missing, the result
        // is ignored.
        if (resultCode == DatePickerConstant.RESULT_CODE) {//时间返回
            if (data != null) {
                mSelectedStartDate = (MonthViewModel) data.getSerializableExtra("firstDay");
                mSelectedEndDate = (MonthViewModel) data.getSerializableExtra("endDay");
                if (mSelectedStartDate == null || mSelectedEndDate == null) {

                } else {//重新请求 列表数据
                    mView.setDates(mSelectedStartDate.getStringDate(), mSelectedEndDate.getStringDate());
                    // A new date range reloads page one and drops any selected hotel.
                    getHotelList(0, true);
                }
            }
        } else if (requestCode == 112) {
            if (data != null) {
                // Result types: 0 does nothing, -3 is a keyword, -2 is a chosen hotel, 1 to 3 are
                // brand, district and area codes, and 4 to 7 set a landmark.
                int type = data.getIntExtra("type", 0);
                String areaName = data.getStringExtra("area");
                String code = data.getStringExtra("areaCode");
                if (type == 0) {
                    return;
                } else if (type == -3) {//关键字搜索
                    // Only the keyword and search text change. Other filters stay, and any
                    // selected hotel is dropped.
                    mKeyword = areaName;
                    inputText = areaName;
                    getHotelList(0, true);
                } else if (type == -2) {//选择酒店，刷新数据
                    HotelBean hotelBean = (HotelBean) data.getSerializableExtra("hotelBean");
                    if (hotelBean != null) {
                        this.selectedHotelBean = hotelBean;
                        // The reset reloads the list with the new hotel kept, because needTop is
                        // false. The search text is set afterwards, so setJudgeShowTitle runs
                        // again to show the hotel name in place of the cleared text.
                        clearAllCondition(true,false);
                        inputText = selectedHotelBean.getHotel_name();

                    }
                    setJudgeShowTitle();
                } else if (type == 1) {
                    if (brandList != null) {
                        mBrandSelectPosition.clear();
                        for (int i = 0; i < brandList.size(); i++) {
                            // A matched code replaces the brand selection with that one index.
                            // When the tag lists are missing, a toast is shown and only the lists
                            // are reloaded. The code is not applied to this request, though the
                            // list still reloads with the area name as search text.
                            if (code.equals(brandList.get(i).getId())) {
                                mBrandSelectPosition.add(i);
                                break;
                            }
                        }
                    }else{
                        mView.toast("数据有误，请重试~");
                        getHotelTagData(null,0);
                    }
                    inputText = areaName;
                    getHotelList(0, true);
                } else if (type == 2) {
                    if (shopList != null) {
                        for (int i = 0; i < shopList.size(); i++) {
                            if (code.equals(shopList.get(i).getId())) {
                                // District and area matches store index + 1, following the "0 =
                                // none" convention. An unmatched code leaves the earlier position
                                // in place.
                                mShopSelectPosition = i + 1;
                                break;
                            }
                        }
                    }else {
                        mView.toast("数据有误，请重试~");
                        getHotelTagData(null,0);
                    }
                    inputText = areaName;
                    getHotelList(0, true);

                } else if (type == 3) {
                    if (placeList != null) {
                        for (int i = 0; i < placeList.size(); i++) {
                            if (code.equals(placeList.get(i).getId())) {
                                mAreaSelectPosition = i + 1;
                                break;
                            }
                        }
                    }else {
                        mView.toast("数据有误，请重试~");
                        getHotelTagData(null,0);
                    }
                    inputText = areaName;
                    getHotelList(0, true);

                } else if (type == 4 ||
                        type == 5 ||
                        type == 6 ||
                        type == 7) {
                    // The landmark's own coordinates are kept apart from the user's. Both are sent
                    // with the list, while recommendations omit the user's coordinates whenever a
                    // landmark is set.
                    mLandmark = areaName;
                    landmarkLatitude = data.getStringExtra("latitude");
                    landmarkLongitude = data.getStringExtra("longitude");
                    inputText = areaName;
                    getHotelList(0, true);
                }
            }
        }
    }
}
