/*
 * Drives a ticket search screen: it loads the filter options for a city, builds a four-tab
 * drop-down menu from them, and sends paged spot searches whose results fill a list adapter.
 * handleCityPre resets all filter state and calls getSearchCondition; its success calls handleView
 * to build the menu and then handleSearchListPre with a request from handleRequestPre. Every later
 * sort change, filter confirmation, today-bookable toggle, refresh or load-more rebuilds the
 * request from the shared fields (keyword, city, coordinates, sort, the filter lists, page and
 * isTodayReserve). Each filter popup edits a "condition" selection map, which is copied into a
 * matching "real" map only when confirmed, so closing a popup without confirming leaves the
 * committed filters unchanged.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import cn.com.garbera.basecoremodel.base.BasePresenter;
import cn.com.garbera.basecoremodel.helper.RxUtils;
import cn.com.garbera.basecoremodel.http.BaseBeanSubscriber;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basenetmodel.utils.RequestFormatUtil;
import cn.com.garbera.mrm.mvp.adapter.base.SectionedSpanSizeLookup;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsAggregationsBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsBean;
import cn.com.garbera.mrm.mvp.bean.PriceRatingBean;
import cn.com.garbera.mrm.mvp.bean.RequestAllSpotsBean;
import cn.com.garbera.mrm.mvp.listener.OnChooseClickListener;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketConditionItemPriceGradeAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketConditionScenicAreaTipsAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketSearchResultAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketsLikeSpotsAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketsScreenSecondAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissonTicketsSortAdapter;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketSearchResultContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketSearchResultModel;
import cn.com.garbera.mrm.mvp.weight.DialogHelper;
import cn.com.garbera.mrm.mvp.weight.DropDownMenu;

import com.baidu.location.BDLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galnovex.ykly.R;
import com.galnovex.ykly.utils.MapLocationClient;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

public class AdmissionTicketSearchResultPresenter extends BasePresenter<AdmissionTicketSearchResultModel, AdmissionTicketSearchResultContract.View> {
    /**
     * Result list inside viewContent; it is created once and reused when handleView runs again for
     * another city.
     */
    private RecyclerView rvContent;
    /**
     * Pull-to-refresh container around rvContent: refresh reloads page 1 and load-more asks for
     * the next page.
     */
    private SmartRefreshLayout srf_pull;
    /**
     * Created lazily on the first successful search, then kept; later searches only replace or
     * append its dataList and hotList.
     */
    private AdmissionTicketSearchResultAdapter admissionTicketsAllSpotsAdapter;
    private AdmissionTicketsLikeSpotsAdapter admissionTicketsLikeSpotsAdapter;
    private String keyword;
    private String tempCity;
    private String lat;
    private String lon;
    /**
     * Sort key sent with each search; empty until the aggregation response supplies its first sort
     * key.
     */
    private String sort = "";
    /**
     * Theme keys sent as the theme filter; filled from the comma-separated tempTheme at start,
     * then from the scenic popup on confirm.
     */
    private List<String> themeList;
    private List<String> areaList;
    private List<String> levelList;
    /**
     * Price ranges built from the committed price selections, one min/max pair per chosen price
     * entry.
     */
    private List<RequestAllSpotsBean.PriceBean> priceList;
    /**
     * Comma-joined theme string: at first the value passed to handleCityPre, later rebuilt from
     * the chosen themes' descriptions; it is also passed to the result adapter.
     */
    private String tempTheme;
    /**
     * 1-based page index sent as page_index; every new query resets it to 1 and load-more
     * increments it.
     */
    private int page = 1, total_page = 1;
    /**
     * Committed price-popup selection: key 0 holds the indexes of chosen price entries and key 1
     * the indexes of chosen star levels; a key is absent when its group has no selection.
     */
    private HashMap<Integer, Object> realPriceGradeSelectMap;
    /**
     * Editable copy of the price selection used while the popup is open; created on first click
     * and reloaded from the committed map each time that tab opens.
     */
    private HashMap<Integer, Object> conditionPriceGradeSelectMap;
    /**
     * Committed scenic-popup selection: key 0 is the area list and key 1 the theme list, each a
     * list of row indexes where index 0 means no restriction; each list is kept non-empty, falling
     * back to [0].
     */
    private HashMap<Integer, Object> realScenicAreaInfoSelectMap;
    /**
     * Editable copy of the scenic selection, created in handleView and reloaded from the committed
     * map when the scenic tab opens.
     */
    private HashMap<Integer, Object> conditionScenicAreaInfoSelectMap;
    /**
     * Row of the scenic popup's first list currently shown in the second list, used as the key
     * into the scenic maps (0 area, 1 theme).
     */
    private int current_pop;
    private View viewContent;
    private DropDownMenu mDropDownMenu;
    /**
     * Today-bookable toggle flipped by the fourth tab; when true the request carries reserve "1".
     */
    private boolean isTodayReserve;

    /**
     * Handle of the running list search, disposed before each new search and on destroy so an
     * older response cannot overwrite a newer one.
     */
    private Disposable searchListDisposable;
    private Disposable searchConditionDisposable;
    @Override
    protected AdmissionTicketSearchResultModel setModel() {
        // Filter lists and committed maps are created here, before any other method uses them; the
        // condition maps are created lazily later, which is why they are null-checked elsewhere.
        themeList = new ArrayList<>();
        areaList = new ArrayList<>();
        levelList = new ArrayList<>();
        priceList = new ArrayList<>();
        realPriceGradeSelectMap = new HashMap<>();
        realScenicAreaInfoSelectMap = new HashMap<>();
        return new AdmissionTicketSearchResultModel();
    }

    @Override
    public void onDestroy() {
        // Cancels both pending network requests so their callbacks cannot touch views after the
        // screen is gone.
        super.onDestroy();
        RxUtils.dispose(searchListDisposable);
        RxUtils.dispose(searchConditionDisposable);
    }

    /**
     * Starts a search for a new city and keyword: stores them, clears every selection map and
     * filter list, splits tempTheme on commas into themeList, requests the filter options, and
     * registers a one-shot location listener.
     */
    public void handleCityPre(String tempCity, String tempKey, String lat, String lon, String tempTheme, DropDownMenu dropDownMenu) {
        keyword = tempKey;
        this.tempCity = tempCity;
        this.lat = lat;
        this.lon = lon;
        this.tempTheme = tempTheme;
        mView.handleCity(tempCity);
        // Condition maps may still be null here on the first call, since they are only created
        // once a popup is used.
        if (conditionPriceGradeSelectMap != null){
            conditionPriceGradeSelectMap.clear();
        }
        if (conditionScenicAreaInfoSelectMap != null){
            conditionScenicAreaInfoSelectMap.clear();
        }
        if (realScenicAreaInfoSelectMap != null){
            realScenicAreaInfoSelectMap.clear();
        }
        if (realPriceGradeSelectMap != null){
            realPriceGradeSelectMap.clear();
        }
        themeList.clear();
        // For example "a,b" gives themeList [a, b]; a null or empty theme leaves the list empty.
        if (tempTheme != null && !"".equals(tempTheme) ){
            String[] split = tempTheme.split(",");
            themeList.addAll(Arrays.asList(split));
        }
        areaList.clear();
        priceList.clear();
        levelList.clear();
        // The search itself starts only after the filter options arrive, inside
        // getSearchCondition.
        getSearchCondition(tempCity, dropDownMenu);

        MapLocationClient.getInstance().setOnLocationListener(getContext(), new MapLocationClient.onLocationListener() {
            @Override
            public void onLocationSuccess(BDLocation location) {
                String city = location.getCity();
                // Removes a trailing "市" from the located city name so it can be compared with the
                // plain city name in tempCity.
                if (!TextUtils.isEmpty(city) && city.endsWith("市")) {
                    city = city.substring(0, location.getCity().length() - 1);
                }
                if (city != null && !"null".equals(city)) {
                    if (tempCity.equals(city)) {//定位城市和当前选择城市一致不做处理

                    }

                }

                // The listener unregisters itself after either outcome, so it reacts to at most
                // one location result.
                MapLocationClient.getInstance().removeLocationListenner(this);
            }

            @Override
            public void onLocationFail(String tips, int errorCode) {
                MapLocationClient.getInstance().removeLocationListenner(this);
            }
        });
    }

    /**
     * 展示定位切换弹框
     *
     * @param currentCity
     * @param dropDownMenu
     */
    private void showLocCityChangeDialog(String currentCity,String lat,String lon, DropDownMenu dropDownMenu) {
        // Asks whether to switch to the located city; confirming replaces the city and
        // coordinates, resets to page 1 and reloads the filter options, which in turn rebuild the
        // menu and rerun the search, while declining keeps everything as it is.
        DialogHelper.getLocChangeDialog((Activity) getContext(), currentCity, new OnChooseClickListener() {
            @Override
            public void onRightClick() {
                mView.handleCity(currentCity);
                tempCity = currentCity;
                AdmissionTicketSearchResultPresenter.this.lat = lat;
                AdmissionTicketSearchResultPresenter.this.lon = lon;
                page = 1;
                getSearchCondition(tempCity, dropDownMenu);
            }

            @Override
            public void onLeftClick() {

            }
        }).show();
    }


    /**
     * 处理门票列表筛选条件展示页面
     * @param dropDownMenu
     * @param response
     */
    private void handleView(DropDownMenu dropDownMenu, AdmissionTicketsAllSpotsAggregationsBean response) {
        // Builds the three popup views and the shared result area, wires their listeners to the
        // shared filter fields, then installs them all into the drop-down menu; it runs again each
        // time filter options are reloaded.
        List<View> popView = new ArrayList<>();
        String[] titles = new String[4];
        // The first tab shows the first sort option's description, or "综合排序" when the response has
        // no sort options.
        titles[0] = response.getSort().size()>0? response.getSort().get(0).getKey_desc():"综合排序";
        titles[1] = "价格等级";
        titles[2] = "景区筛选";
        titles[3] = "今日可订";
        //处理综合排序的数据
        View sortView;
        RecyclerView recyclerView = new RecyclerView(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        AdmissonTicketsSortAdapter admissonTicketsSortAdapter = new AdmissonTicketsSortAdapter(getContext(), response.getSort());
        recyclerView.setAdapter(admissonTicketsSortAdapter);
        sortView = recyclerView;
        // Picking a sort option highlights it, marks the tab as active, shows the option's text on
        // the tab, closes the menu and reruns the search from page 1 with that option's key.
        admissonTicketsSortAdapter.setOnClickItemListener(position -> {
            admissonTicketsSortAdapter.setPop(position);
            dropDownMenu.storeDataTabs();
            dropDownMenu.setTabText(response.getSort().get(position).getKey_desc());
            dropDownMenu.closeMenu();
            sort = String.valueOf(response.getSort().get(position).getKey());
            page = 1;
            handleSearchListPre(handleRequestPre(keyword, tempCity, lat, lon, sort, themeList, priceList, areaList, levelList));
        });



        // The price popup is a sectioned grid with two groups: group 0 is the price ranges and
        // group 1 the star levels, which match the keys of the price selection maps.
        PriceRatingBean priceRatingBean = new PriceRatingBean();
        priceRatingBean.setGroup("价格");
        priceRatingBean.setPriceChild(response.getPrice());
        PriceRatingBean priceRatingBean2 = new PriceRatingBean();
        priceRatingBean2.setGroup("景区级别");
        priceRatingBean2.setLevelChild(response.getStar_level());
        List<PriceRatingBean> priceRatingBeanGroup = new ArrayList<>();
        priceRatingBeanGroup.add(priceRatingBean);
        priceRatingBeanGroup.add(priceRatingBean2);

        View priceGradeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_price_rating, null);
        RecyclerView rv_peice_rat = priceGradeView.findViewById(R.id.rv_peice_rat);
        Button btn_reset = priceGradeView.findViewById(R.id.btn_reset);
        rv_peice_rat.setBackgroundColor(Color.WHITE);
        int numColumns = 4;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), numColumns);
        AdmissionTicketConditionItemPriceGradeAdapter priceRatingAdapter = new AdmissionTicketConditionItemPriceGradeAdapter(getContext(), priceRatingBeanGroup);
        // The span lookup lets section headers take a whole row while the items share the 4
        // columns.
        gridLayoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(priceRatingAdapter, gridLayoutManager));
        rv_peice_rat.setLayoutManager(gridLayoutManager);
        rv_peice_rat.setAdapter(priceRatingAdapter);
        // Toggles one item in the editable price selection: a new group gets a one-item list, an
        // already chosen item is removed, and a group whose list becomes empty is dropped from the
        // map.
        priceRatingAdapter.setOnRVitemClickListener((group, child) -> {
            if (conditionPriceGradeSelectMap == null) {
                conditionPriceGradeSelectMap = new HashMap<>();
            }
            if (conditionPriceGradeSelectMap.containsKey(group)){
                List<Integer> selects = (List<Integer>) conditionPriceGradeSelectMap.get(group);
                // The stored list may be a fixed-size Arrays.asList result, so it is copied before
                // being changed.
                List<Integer> integers = new ArrayList<>(selects);
                if (integers.contains(child)){
                    // Finds the position of the value first, so the entry equal to child is
                    // removed.
                    integers.remove(integers.indexOf(child));

                    if (integers.size() <= 0){
                        conditionPriceGradeSelectMap.remove(group);
                    } else {
                        conditionPriceGradeSelectMap.put(group, integers);
                    }
                } else {
                    integers.add(child);
                    conditionPriceGradeSelectMap.put(group, integers);
                }
            }else {
                conditionPriceGradeSelectMap.put(group, Arrays.asList(child));
            }
            priceRatingAdapter.setSelectMap(conditionPriceGradeSelectMap);
            //重置按钮的状态

            if (conditionPriceGradeSelectMap.size() <= 0){
                btn_reset.setEnabled(false);
                btn_reset.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_999999));
            } else {
                btn_reset.setEnabled(true);
                btn_reset.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
            }
        });
        //重置
        btn_reset.setOnClickListener(v -> {
            // Reset clears only the editable selection; the committed filters and the search stay
            // unchanged until the confirm button is pressed.
            dropDownMenu.clearDataTabs();
            conditionPriceGradeSelectMap.clear();
            priceRatingAdapter.setSelectMap(conditionPriceGradeSelectMap);
            btn_reset.setEnabled(false);
            btn_reset.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_999999));
        });
        //确定
        priceGradeView.findViewById(R.id.btn_sure).setOnClickListener(v -> {
            // Confirm marks the tab as active when anything is selected, copies the editable
            // selection into the committed map, then rebuilds priceList and levelList from it and
            // reruns the search from page 1.
            if (conditionPriceGradeSelectMap == null || conditionPriceGradeSelectMap.size() <= 0){
                dropDownMenu.clearDataTabs();
            } else {
                dropDownMenu.storeDataTabs();
            }
            if (conditionPriceGradeSelectMap != null) {
                realPriceGradeSelectMap.clear();
                realPriceGradeSelectMap.putAll(conditionPriceGradeSelectMap);
            }
            dropDownMenu.closeMenu();
            priceList.clear();
            levelList.clear();

            // Each chosen index points into the response's price list; for example indexes [1, 3]
            // give two ranges, built from the from and to values of entries 1 and 3.
            if (realPriceGradeSelectMap.containsKey(0)) {
                List<Integer> priceChild = new ArrayList<>((List<Integer>) realPriceGradeSelectMap.get(0));
                for (int i = 0, size = priceChild.size(); i < size; i++) {
                    RequestAllSpotsBean.PriceBean priceBean = new RequestAllSpotsBean.PriceBean();
                    priceBean.setMin(String.valueOf(response.getPrice().get(priceChild.get(i)).getFrom()));
                    priceBean.setMax(String.valueOf(response.getPrice().get(priceChild.get(i)).getTo()));
                    priceList.add(priceBean);
                }
            }
            if (realPriceGradeSelectMap.containsKey(1)) {
                List<Integer> levelChild = new ArrayList<>((List<Integer>) realPriceGradeSelectMap.get(1));
                for (int i = 0, size = levelChild.size(); i < size; i++) {
                    // Star levels are sent as the key of each chosen level entry.
                    levelList.add(String.valueOf(response.getStar_level().get(levelChild.get(i)).getKey()));
                }
            }
            page = 1;
            handleSearchListPre(handleRequestPre(keyword, tempCity, lat, lon, sort, themeList, priceList, areaList, levelList));
        });

        if (conditionScenicAreaInfoSelectMap == null){
            conditionScenicAreaInfoSelectMap = new HashMap<>();
        }
        // The scenic popup always opens on its first row, the area list, with "all areas" (index
        // 0) preselected.
        current_pop = 0;
        conditionScenicAreaInfoSelectMap.put(0, Arrays.asList(0));

        // Preselects themes from tempTheme: each comma-separated value is looked up among the
        // response's theme keys and its index recorded; for example with keys [x, a, c] and
        // tempTheme "a,b" the selection is [1], and when nothing matches it falls back to [0].
        if (tempTheme != null && !"".equals(tempTheme)){
            List<Object> themeIds = new ArrayList<>();
            String[] split = tempTheme.split(",");
            for (int i = 0, themeSize = response.getTheme().size(); i < themeSize; i++) {
                themeIds.add(response.getTheme().get(i).getKey());
            }
            List<Integer> themeSelects = new ArrayList<>();
            for (int i = 0, themeLen = split.length; i < themeLen; i++) {
                int themeIndex = themeIds.indexOf(split[i]);
                if (themeIndex >= 0) {
                    themeSelects.add(themeIndex);
                }
            }
            conditionScenicAreaInfoSelectMap.put(1, themeSelects.isEmpty() ? Arrays.asList(0) : themeSelects);
        }else {
            conditionScenicAreaInfoSelectMap.put(1, Arrays.asList(0));
        }

        // The starting selection is committed at once, so the first time the scenic tab opens it
        // shows these preselections.
        realScenicAreaInfoSelectMap.putAll(conditionScenicAreaInfoSelectMap);

        View selectView = LayoutInflater.from(getContext()).inflate(R.layout.layout_screen, null);
        ListView lv_first = selectView.findViewById(R.id.lv_first);
        Button btn_reset1 = selectView.findViewById(R.id.btn_reset);
        AdmissionTicketConditionScenicAreaTipsAdapter admissionTicketConditionScenicAreaTipsAdapter = new AdmissionTicketConditionScenicAreaTipsAdapter(getContext());
        lv_first.setAdapter(admissionTicketConditionScenicAreaTipsAdapter);

        ListView lv_second = selectView.findViewById(R.id.lv_second);
        // The second list starts with a copy of the selection for the current row, so changes to
        // the map do not alter the adapter's list.
        List<Integer> integerList1 = new ArrayList<>((List<Integer>) conditionScenicAreaInfoSelectMap.get(current_pop));
        AdmissionTicketsScreenSecondAdapter admissionTicketsScreenSecondAdapter = new AdmissionTicketsScreenSecondAdapter(getContext(), integerList1,current_pop, response.getTheme(), response.getArea_name());
        lv_second.setAdapter(admissionTicketsScreenSecondAdapter);

        // Choosing a first-level row switches which selection the second list shows and edits.
        lv_first.setOnItemClickListener((parent, view, position, id) -> {
            current_pop = position;
            admissionTicketConditionScenicAreaTipsAdapter.setPop(position);
            List<Integer> integerList = new ArrayList<>((List<Integer>) conditionScenicAreaInfoSelectMap.get(current_pop));
            admissionTicketsScreenSecondAdapter.setmDataList(current_pop, integerList);
        });
        //给二级listView设置条目监听
        lv_second.setOnItemClickListener((parent, view, status, id) -> {
            // Row 0 of the second list means "all" and replaces the row's selection with [0];
            // another row is toggled, where removing the last item falls back to [0] and adding an
            // item drops the 0. For example [0], click 3 gives [3]; click 3 again gives [0].
            if (status != 0) {
                List<Integer> integerList = (List<Integer>) conditionScenicAreaInfoSelectMap.get(current_pop);
                List<Integer> dataList = new ArrayList<>(integerList);
                if (dataList.contains(status)) {
                    dataList.remove(dataList.indexOf(status));
                    if (dataList.size() <= 0) {
                        conditionScenicAreaInfoSelectMap.put(current_pop, Arrays.asList(0));
                    } else {
                        conditionScenicAreaInfoSelectMap.put(current_pop, dataList);
                    }
                } else {
                    if (dataList.contains(0)) {
                        dataList.remove(dataList.indexOf(0));
                    }
                    dataList.add(status);
                    conditionScenicAreaInfoSelectMap.put(current_pop, dataList);
                }
            } else {
                conditionScenicAreaInfoSelectMap.put(current_pop, Arrays.asList(0));
            }
            //点击之后刷新状态
            admissionTicketConditionScenicAreaTipsAdapter.setSelectMap(conditionScenicAreaInfoSelectMap);
            admissionTicketsScreenSecondAdapter.setmIntegerList(new ArrayList<>((List<Integer>) conditionScenicAreaInfoSelectMap.get(current_pop)));
            // The reset button ends up enabled if any row's selection lacks 0, that is if any real
            // restriction is chosen, and disabled otherwise.
            for (int i = 0, size = conditionScenicAreaInfoSelectMap.size(); i < size; i++) {
                if (!((List<Integer>) conditionScenicAreaInfoSelectMap.get(i)).contains(0)) {
                    btn_reset1.setEnabled(true);
                    btn_reset1.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
                    break;
                } else {
                    btn_reset1.setEnabled(false);
                    btn_reset1.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_999999));
                }
            }
        });
        //重置
        btn_reset1.setOnClickListener(new AdmissionTicketSearchResultPresenterClickListener(this, dropDownMenu,
                admissionTicketConditionScenicAreaTipsAdapter, admissionTicketsScreenSecondAdapter, btn_reset1));
        //确定
        selectView.findViewById(R.id.btn_sure).setOnClickListener(view -> {
            // Confirm marks the tab as active when any row holds a real restriction and clears the
            // mark otherwise, then commits the editable selection.
            if (conditionScenicAreaInfoSelectMap != null) {
                for (int i = 0, size = conditionScenicAreaInfoSelectMap.size(); i < size; i++) {
                    if (!((List<Integer>) conditionScenicAreaInfoSelectMap.get(i)).contains(0)) {
                        dropDownMenu.storeDataTabs();
                        break;
                    } else {
                        dropDownMenu.clearDataTabs();
                    }
                }
            }
            if (conditionScenicAreaInfoSelectMap != null) {
                realScenicAreaInfoSelectMap.clear();
                realScenicAreaInfoSelectMap.putAll(conditionScenicAreaInfoSelectMap);
            }

            dropDownMenu.closeMenu();
            themeList.clear();
            areaList.clear();
            // A selection containing 0 means "all" and leaves the area filter empty; other indexes
            // are turned into the keys of the response's area entries.
            if (realScenicAreaInfoSelectMap.containsKey(0)) {
                List<Integer> areaChild = new ArrayList<>((List<Integer>) realScenicAreaInfoSelectMap.get(0));
                if (!areaChild.contains(0)){
                    for (int i = 0, size = areaChild.size(); i < size; i++) {
                        areaList.add(String.valueOf(response.getArea_name().get(areaChild.get(i)).getKey()));
                    }
                }
            }
            // Chosen themes fill themeList with their keys and tempTheme with their descriptions
            // joined by commas; for example indexes [2, 4] give "desc2,desc4" once the trailing
            // comma is removed.
            if (realScenicAreaInfoSelectMap.containsKey(1)) {
                StringBuilder sb = new StringBuilder();
                List<Integer> themeChild = new ArrayList<>((List<Integer>) realScenicAreaInfoSelectMap.get(1));
                if (!themeChild.contains(0)){
                    for (int i = 0, size = themeChild.size(); i < size; i++) {
                        sb.append(response.getTheme().get(themeChild.get(i)).getKey_desc()).append(",");
                        themeList.add(String.valueOf(response.getTheme().get(themeChild.get(i)).getKey()));
                    }
                    tempTheme = sb.deleteCharAt(sb.length() - 1).toString();
                }
            }
            page = 1;
            handleSearchListPre(handleRequestPre(keyword, tempCity, lat, lon, sort, themeList, priceList, areaList, levelList));

        });
        // The popup list follows the tab order; the fourth tab has no popup (null) because it acts
        // as a toggle handled in the tab listener.
        popView.add(sortView);
        popView.add(priceGradeView);
        popView.add(selectView);
        popView.add(null);

        // The content area is inflated only once, so a reloaded city keeps the same result list
        // and refresh layout.
        if (viewContent == null){
            viewContent = LayoutInflater.from(getContext()).inflate(R.layout.layout_ticket_search_list_content, null);
            rvContent = viewContent.findViewById(R.id.rv_content);
            View v_shadow = viewContent.findViewById(R.id.v_shadow);
            srf_pull = viewContent.findViewById(R.id.srf_pull);

            LinearLayoutManager contentLayoutmanager = new LinearLayoutManager(getContext());
            contentLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
            rvContent.setLayoutManager(contentLayoutmanager);

            LinearLayoutManager likeLayoutManager = new LinearLayoutManager(getContext());
            likeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        }

        //筛选栏标签点击
        dropDownMenu.setOnClickItemListener(position -> {
            if (position == 2) {
                if (conditionPriceGradeSelectMap != null){
                    conditionPriceGradeSelectMap.clear();
                    conditionPriceGradeSelectMap.putAll(realPriceGradeSelectMap);
                }
                priceRatingAdapter.setSelectMap(realPriceGradeSelectMap);
                if (realPriceGradeSelectMap.size() <= 0){
                    btn_reset.setEnabled(false);
                    btn_reset.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_999999));
                } else {
                    btn_reset.setEnabled(true);
                    btn_reset.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
                }
            }else if (position == 4) {
                if (conditionScenicAreaInfoSelectMap != null) {
                    conditionScenicAreaInfoSelectMap.clear();
                    conditionScenicAreaInfoSelectMap.putAll(realScenicAreaInfoSelectMap);
                }
                admissionTicketConditionScenicAreaTipsAdapter.setSelectMap(realScenicAreaInfoSelectMap);
                // The second list is reloaded for whichever first-level row was shown last, since
                // current_pop keeps its value between openings.
                admissionTicketsScreenSecondAdapter.setmIntegerList(new ArrayList<>((List<Integer>) realScenicAreaInfoSelectMap.get(current_pop)));
                for (int i = 0, size = realScenicAreaInfoSelectMap.size(); i < size; i++) {
                    if (!((List<Integer>) realScenicAreaInfoSelectMap.get(i)).contains(0)){
                        btn_reset1.setEnabled(true);
                        btn_reset1.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
                        break;
                    }else {
                        btn_reset1.setEnabled(false);
                        btn_reset1.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_999999));
                    }
                }

            } else if (position == 6){
                dropDownMenu.closeMenu();
                isTodayReserve = !isTodayReserve;
                if (isTodayReserve){
                    dropDownMenu.storeDataTab(6);
                } else {
                    dropDownMenu.clearDataTabs(6);
                }
                page = 1;
                handleSearchListPre(handleRequestPre(keyword, tempCity, lat, lon, sort, themeList, priceList, areaList, levelList));
            }
        });

        // Both actions reuse the current filters; only the page index differs.
        srf_pull.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page++;
                handleSearchListPre(handleRequestPre(keyword, tempCity, lat, lon, sort, themeList, priceList, areaList, levelList));
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                handleSearchListPre(handleRequestPre(keyword, tempCity, lat, lon, sort, themeList, priceList, areaList, levelList));
            }
        });

        // Installs the titles, the popups and the shared content view into the menu.
        dropDownMenu.setDropDownMenu(Arrays.asList(titles), popView, viewContent);


        // A theme passed in at the start counts as an active scenic filter, so that tab is marked
        // as active right away.
        if (tempTheme != null && !"".equals(tempTheme)){
            dropDownMenu.storeDataTab(4);
        }
    }

    /**
     * 景区筛选弹层的重置按钮（由 AdmissionTicketSearchResultPresenterClickListener 调用）
     */
    void resetScenicAreaFilter(DropDownMenu dropDownMenu, AdmissionTicketConditionScenicAreaTipsAdapter admissionTicketConditionScenicAreaTipsAdapter, AdmissionTicketsScreenSecondAdapter admissionTicketsScreenSecondAdapter, Button btn_reset1, View view) {
        // Resets both rows (0 area, 1 theme) of the editable scenic selection to [0] and clears
        // the tab mark; the committed filters stay as they are until confirm.
        for (int i = 0; i < 2; i++) {
            conditionScenicAreaInfoSelectMap.put(i, Arrays.asList(0));
        }
        dropDownMenu.clearDataTabs();
        admissionTicketConditionScenicAreaTipsAdapter.setSelectMap(conditionScenicAreaInfoSelectMap);
        admissionTicketsScreenSecondAdapter.setmIntegerList(new ArrayList<>((List<Integer>) conditionScenicAreaInfoSelectMap.get(current_pop)));
        //重置按钮置为不可用
        btn_reset1.setEnabled(false);
        btn_reset1.setTextColor(getContext().getResources().getColor(com.garbera.pay.R.color.bg_color_999999));
    }

    /**
     * Sends one search request, cancelling the previous one first, and writes the result into the
     * adapter: page 1 replaces the list, later pages append.
     */
    public void handleSearchListPre(RequestAllSpotsBean requestAllSpotsBean, DropDownMenu... drop) {
        RxUtils.dispose(searchListDisposable);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(requestAllSpotsBean);
        getModel().getAdmissionTicketSearch(requestBody).subscribe(new BaseBeanSubscriber<AdmissionTicketsAllSpotsBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Keeps the handle so the next search or onDestroy can cancel this request.
                searchListDisposable = d;

            }

            @Override
            protected void onSuccess(AdmissionTicketsAllSpotsBean admissionAllSpotsResponse) {
                long currentTimeMillis = System.currentTimeMillis();
                try {
                    if (admissionAllSpotsResponse.getTotal_page() == admissionAllSpotsResponse.getPage_index()) {
                        srf_pull.setEnableLoadMore(false);
                    } else {
                        srf_pull.setEnableLoadMore(true);
                    }
                    if (srf_pull != null) {
                        srf_pull.finishLoadMore();
                        srf_pull.finishRefresh();

                        // Load-more stays enabled only while page_index is below total_page, so
                        // the last page stops further loading.
                        if (admissionAllSpotsResponse.getPage_index() >= admissionAllSpotsResponse.getTotal_page()) {
                            srf_pull.setEnableLoadMore(false);
                        } else {
                            srf_pull.setEnableLoadMore(true);
                        }
                    }

                    // The adapter is built and attached on the first successful search, then kept
                    // for later ones; its item click opens the goods page for the clicked spot's
                    // scenic code.
                    if (admissionTicketsAllSpotsAdapter == null) {
                        admissionTicketsAllSpotsAdapter = new AdmissionTicketSearchResultAdapter(getContext(), admissionAllSpotsResponse.getRecommended().getTotal_count(),tempTheme);
                        admissionTicketsAllSpotsAdapter.setOnItemClickListener(obj -> {
                            if (obj instanceof AdmissionTicketsAllSpotsBean.ListBeanX){
                                mView.setGoodListJump(((AdmissionTicketsAllSpotsBean.ListBeanX) obj).getScenic_code());
                            }
                        });
                        rvContent.setAdapter(admissionTicketsAllSpotsAdapter);
                    }

                    if (page == 1) {
                        admissionTicketsAllSpotsAdapter.dataList.clear();
                        admissionTicketsAllSpotsAdapter.hotList.clear();
                        // An empty first page shows one placeholder row: a "no matches" row when
                        // recommendations exist, otherwise an "all empty" row.
                        if (admissionAllSpotsResponse.getList().size() > 0) {
                            admissionTicketsAllSpotsAdapter.dataList.addAll(admissionAllSpotsResponse.getList());
                        } else {
                            if (admissionAllSpotsResponse.getRecommended().getTotal_count() > 0) {
                                admissionTicketsAllSpotsAdapter.dataList.add(new AdmissionTicketsAllSpotsBean.SearchEmptyBean());
                            } else {
                                admissionTicketsAllSpotsAdapter.dataList.add(new AdmissionTicketsAllSpotsBean.AllEmptyBean());
                            }
                        }
                        admissionTicketsAllSpotsAdapter.refreshData(admissionAllSpotsResponse.getRecommended().getTotal_count(),tempTheme);
                        rvContent.scrollToPosition(0);
                    } else {
                        // Pages after the first are appended only when they contain items.
                        if (!ListUtil.isEmpty(admissionAllSpotsResponse.getList())) {
                            admissionTicketsAllSpotsAdapter.loadMoreData(admissionAllSpotsResponse.getList());
                        }

                    }
                    // Recommendations are added only with the last page and only when there are
                    // some: a title row followed by the recommended spots, replacing any earlier
                    // ones.
                    if (admissionAllSpotsResponse.getTotal_page() == admissionAllSpotsResponse.getPage_index() && admissionAllSpotsResponse.getRecommended().getTotal_count() > 0) {
                        admissionTicketsAllSpotsAdapter.hotList.clear();
                        admissionTicketsAllSpotsAdapter.hotList.add(new AdmissionTicketsAllSpotsBean.HotTitleBean());
                        admissionTicketsAllSpotsAdapter.hotList.addAll(admissionAllSpotsResponse.getRecommended().getList());
                        admissionTicketsAllSpotsAdapter.notifyDataSetChanged();
                    }

                    Log.i(TAG, "onSuccess: " + tempTheme);
                    Log.i(TAG, "onSuccess: " + (System.currentTimeMillis() - currentTimeMillis));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onFail(int mCode, String mMessage, AdmissionTicketsAllSpotsBean response) {

                // On failure the refresh and load-more indicators stop, and load-more is turned
                // off.
                if (srf_pull != null) {
                    srf_pull.finishLoadMore();
                    srf_pull.finishRefresh();
                    srf_pull.setEnableLoadMore(false);
                }

            }
        }.setShowLoading(true, mView));
    }

    /**
     * Builds the search request from the given filters and the current page; the reserve flag is
     * set only when today-bookable is on.
     */
    private RequestAllSpotsBean handleRequestPre(String keyword, String city, String lat, String lon, String sort, List<String> themeList, List<RequestAllSpotsBean.PriceBean> priceList, List<String> areaList, List<String> starLevelList) {
        RequestAllSpotsBean requestAllSpotsBean = new RequestAllSpotsBean();

        requestAllSpotsBean.setSort(sort);
        requestAllSpotsBean.setLatitude(lat);
        requestAllSpotsBean.setLongitude(lon);
        requestAllSpotsBean.setCity_name(city);
        //如果themeList中有一项为空则清空
        if (themeList.size() == 1 && themeList.contains("")){
            themeList.clear();
        }
        requestAllSpotsBean.setTheme(themeList);
        //如果areaList中有一项为空则清空
        if (areaList.size() == 1 && areaList.contains("")) {
            areaList.clear();
        }
        requestAllSpotsBean.setPrice(priceList);
        requestAllSpotsBean.setStar_level(starLevelList);
        requestAllSpotsBean.setArea(areaList);

        requestAllSpotsBean.setKeyword(keyword);
        // The page index is sent as a string, for example page 2 becomes "2".
        requestAllSpotsBean.setPage_index(String.valueOf(page));

        if (isTodayReserve) {
            requestAllSpotsBean.setReserve("1");
        }
        return requestAllSpotsBean;
    }

    @Override
    public boolean httpError(int mCode, String mMessage, int type) {
        // Returns false for every HTTP error code and type.
        return false;
    }

    /**
     * Fetches the filter options for a city, cancelling any earlier fetch; on success with sort
     * options it builds the menu, selects the first sort key and starts a search from page 1,
     * otherwise it shows the empty layout.
     */
    private void getSearchCondition(String mCity, DropDownMenu... drop) {
        RxUtils.dispose(searchConditionDisposable);
        ArrayMap<String,String> params = new ArrayMap<>();
        params.put("city_name", mCity);
        RequestBody requestBody = RequestFormatUtil.getRequestBody(params);
        getModel().getAdmissionTicketAggregations(requestBody)
                .subscribe(new BaseBeanSubscriber<AdmissionTicketsAllSpotsAggregationsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        searchConditionDisposable = d;
                    }

                    @Override
                    protected void onSuccess(AdmissionTicketsAllSpotsAggregationsBean response) {
                        if (response.getSort().size() > 0) {
                            mView.isShowEmptyLay(false);
                            // The first call stores the menu passed in; later calls reinitialise
                            // the stored menu before it is rebuilt.
                            if (mDropDownMenu == null && drop != null){//首次
                                mDropDownMenu = drop[0];
                            }else{
                                mDropDownMenu.initDrioDownMenu();
                            }
                            page = 1;
                            handleView(mDropDownMenu, response);
                            if (response.getSort().size() > 0) {
                                // The default sort is set after handleView, so the first search
                                // uses the first option's key, the one whose description the first
                                // tab shows.
                                sort = response.getSort().get(0).getKey();
                            }
                            handleSearchListPre(handleRequestPre(keyword, tempCity, lat, lon, sort, themeList, priceList, areaList, levelList), drop);
                        } else {
                            mView.isShowEmptyLay(true);
                        }
                    }

                    @Override
                    protected void onFail(int mCode, String mMessage, AdmissionTicketsAllSpotsAggregationsBean response) {

                    }
                }.setShowLoading(true, mView));
    }
}
