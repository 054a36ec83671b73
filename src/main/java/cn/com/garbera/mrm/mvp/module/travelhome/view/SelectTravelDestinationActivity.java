/*
 * Destination picker for travel search: a list of destination types, hot and other cities for the
 * chosen type, a horizontal search history, and a live keyword search that swaps the city panel
 * for a result panel. initData reads the departure city and source from the intent, builds five
 * adapters over private Items lists, attaches the search box listeners, then asks the presenter
 * for destination types. The presenter answers through the bind methods, and each one clears its
 * Items list, refills it and notifies its adapter. searchKeyWord, localCity and the two panel
 * visibilities are shared by the search box listeners, onClick and beginSearch.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.helper.SpHelper;
import cn.com.garbera.mrm.mvp.adapter.SearchTravelHistoryBinder;
import cn.com.garbera.mrm.mvp.bean.TravelDestinationCityBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.TravelDestinationHotCityBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.TravelDestinationNormalCityGroupBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.TravelDestinationTypeBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.TravelSearchResultListBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.TravelSearchResultTripTypeBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.SelectTravelDestinationContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.SelectTravelDestinationPresenter;

import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;
import com.galnovex.ykly.view.GridSpaceItemDecoration;
import com.galnovex.ykly.view.SpaceItemDecoration;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class SelectTravelDestinationActivity extends BaseActivity<SelectTravelDestinationPresenter> implements SelectTravelDestinationContract.View {

    EditText et_search;
    View ll_destination_info;
    RelativeLayout ll_search_wrap;
    View iv_clear_word;
    View ll_hot_city, ll_normal_city, ll_no_data;
    View rl_history, rl_search_result;
    RecyclerView rv_destination_type, rv_hot_city, rv_normal_city, rv_search_history, rv_search_result;

    MultiTypeAdapter searchHistoryMultiTypeAdapter, destinationTypeMultiTypeAdapter,
            hotCityMultiTypeAdapter, normalCityMultiTypeAdapter, searchResultMultiTypeAdapter;
    TravelDestinationTypeBinder travelDestinationTypeBinder;
    OnItemClickListener destinationTypeItemClickListener;
    TravelSearchResultTripTypeBinder travelSearchResultTripTypeBinder;
    TravelSearchResultListBinder travelSearchResultListBinder;
    /**
     * Each Items list is the one backing list handed to its adapter in initView; the bind methods
     * change it in place and then notify, so these references must not be replaced.
     */
    private Items searchItems = new Items();
    private Items destinationTypeItems = new Items();
    private Items hotCityItems = new Items();
    private Items normalCityItems = new Items();
    private Items searchResultItems = new Items();
    private String localCity, comeType;//localCity 当前访问时所在城市(即出发地/出发城市)   comeType来源

    /**
     * Starts this screen; the two extra keys must match the ones initData reads, and localCity
     * later becomes the search's departure city.
     */
    public static void into(Context context, String comeType, String localCity) {
        Intent intent = new Intent(context, SelectTravelDestinationActivity.class);
        intent.putExtra("key_come_type", comeType);
        intent.putExtra("key_location_city", localCity);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_select_travel_destination;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extras are read before initView because the binders are built with localCity, and the
        // adapters must exist before the presenter's first answer reaches bindDestinationTypeList.
        try {
            comeType = getIntent().getStringExtra("key_come_type");
            localCity = getIntent().getStringExtra("key_location_city");
            initView();
            initListener();
            getPresenter().getDestinationTypeList();
            //搜索栏延伸到状态栏下方
            int statusHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
            ViewGroup.LayoutParams layoutParams = ll_search_wrap.getLayoutParams();
            // Example: a 48px bar with a 24px status bar becomes 72px tall and gets 24px more top
            // padding, so its content keeps its place below the status bar.
            layoutParams.height = layoutParams.height + statusHeight;
            ll_search_wrap.setLayoutParams(layoutParams);
            ll_search_wrap.setPadding(ll_search_wrap.getPaddingLeft(), ll_search_wrap.getPaddingTop() + statusHeight,
                    ll_search_wrap.getPaddingRight(), ll_search_wrap.getPaddingBottom());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void initView() {
        // Each block runs only while its adapter is null, so a second call adds no duplicate
        // binders or item decorations.
        if (searchHistoryMultiTypeAdapter == null) {//搜索历史
            searchHistoryMultiTypeAdapter = new MultiTypeAdapter(searchItems);
            // The history binder receives localCity and searchKeyWord as they stand when initView
            // runs.
            SearchTravelHistoryBinder searchTravelHistoryBinder = new SearchTravelHistoryBinder(localCity, searchKeyWord);
            searchHistoryMultiTypeAdapter.register(String.class, searchTravelHistoryBinder);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_search_history.setLayoutManager(layoutManager);
            rv_search_history.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(8), true));
            rv_search_history.setAdapter(searchHistoryMultiTypeAdapter);
            rv_search_history.setNestedScrollingEnabled(false);
        }

        if (destinationTypeMultiTypeAdapter == null) {//目的地类型
            destinationTypeMultiTypeAdapter = new MultiTypeAdapter(destinationTypeItems);
            destinationTypeItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The clicked row's String is passed to the presenter as the type, and its
                    // cities come back through bindDestinationCityInfo.
                    String type = (String) destinationTypeItems.get(position);
                    getPresenter().getDestinationCityList(type);
                }
            };
            travelDestinationTypeBinder = new TravelDestinationTypeBinder();
            travelDestinationTypeBinder.setOnItemClickListener(destinationTypeItemClickListener);
            destinationTypeMultiTypeAdapter.register(String.class, travelDestinationTypeBinder);
            rv_destination_type.setLayoutManager(new LinearLayoutManager(this));
            rv_destination_type.setAdapter(destinationTypeMultiTypeAdapter);
            rv_destination_type.setNestedScrollingEnabled(false);
        }

        if (hotCityMultiTypeAdapter == null) {//热门
            hotCityMultiTypeAdapter = new MultiTypeAdapter(hotCityItems);
            TravelDestinationHotCityBinder travelDestinationHotCityBinder = new TravelDestinationHotCityBinder(localCity);
            hotCityMultiTypeAdapter.register(TravelDestinationCityBean.CityListBean.CityListItemBean.class, travelDestinationHotCityBinder);
            // Hot cities fill a two-column grid; the decoration's span count of 2 must match the
            // layout manager's.
            rv_hot_city.setLayoutManager(new GridLayoutManager(this, 2));
            rv_hot_city.addItemDecoration(new GridSpaceItemDecoration(2, DensityUtils.dip2px(8), true));
            rv_hot_city.setAdapter(hotCityMultiTypeAdapter);
            rv_hot_city.setNestedScrollingEnabled(false);
        }
        if (normalCityMultiTypeAdapter == null) {//非热门
            normalCityMultiTypeAdapter = new MultiTypeAdapter(normalCityItems);
            TravelDestinationNormalCityGroupBinder travelDestinationNormalCityGroupBinder = new TravelDestinationNormalCityGroupBinder(localCity);
            normalCityMultiTypeAdapter.register(TravelDestinationCityBean.CityDataBean.class, travelDestinationNormalCityGroupBinder);
            rv_normal_city.setLayoutManager(new LinearLayoutManager(this));
            rv_normal_city.addItemDecoration(new SpaceItemDecoration(DensityUtils.dip2px(8), false));
            rv_normal_city.setAdapter(normalCityMultiTypeAdapter);
            rv_normal_city.setNestedScrollingEnabled(false);
        }

        if (searchResultMultiTypeAdapter == null) {//搜索结果
            searchResultMultiTypeAdapter = new MultiTypeAdapter(searchResultItems);
            travelSearchResultTripTypeBinder = new TravelSearchResultTripTypeBinder(localCity);
            travelSearchResultTripTypeBinder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });
            travelSearchResultListBinder = new TravelSearchResultListBinder();
            travelSearchResultListBinder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });
            // Two item classes share one result list: a DataBean row for trip types and ListBean
            // rows for entries. bindSearchResult adds the DataBean first so it heads the list.
            searchResultMultiTypeAdapter.register(TravelSearchResultBean.DataBean.class, travelSearchResultTripTypeBinder);
            searchResultMultiTypeAdapter.register(TravelSearchResultBean.DataBean.ListBean.class, travelSearchResultListBinder);
            rv_search_result.setLayoutManager(new LinearLayoutManager(this));
            rv_search_result.setAdapter(searchResultMultiTypeAdapter);
            rv_search_result.setNestedScrollingEnabled(false);
        }
    }

    private void initListener() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The Enter key on a key event arrives as IME_ACTION_UNSPECIFIED. An action
                // delivered with a null event is handled the same way.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {// 软键盘上按下搜索键
                    // Submitting trims the text and stores it, then searches with the flag set,
                    // which also closes the keyboard and shows loading.
                    searchKeyWord = et_search.getText().toString().trim();
                    beginSearch(searchKeyWord, true);
                    // Returning true consumes the action so the editor does not also run its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    iv_clear_word.setVisibility(View.GONE);
                } else {
                    iv_clear_word.setVisibility(View.VISIBLE);
                }
                // Every edit searches without the flag, so results follow typing live; clearing
                // the text to empty goes back to the destination panel.
                beginSearch(s.toString(), false);
            }
        });
    }

    @Override
    public SelectTravelDestinationPresenter obtainPresenter() {
        return new SelectTravelDestinationPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded each time the screen resumes, not only once in initData, so it shows
        // the stored history again after returning from another screen.
        getPresenter().getSearchHistory();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                // Back first closes an open result panel and the keyboard; only a back press with
                // no result panel showing finishes the screen.
                if (rl_search_result.getVisibility() == View.VISIBLE) {//搜索结果显示,先关闭
                    rl_search_result.setVisibility(View.GONE);
                    ll_destination_info.setVisibility(View.VISIBLE);
                    CommonUtils.closeKeyBoard(this);
                } else {
                    finish();
                }
                break;
            }
            case R.id.iv_clear_history: {
                // Reloading after clearing the store lets bindSearchHistory hide the history row
                // when the reload comes back empty.
                SpHelper.clearTravelSearchHistory();
                getPresenter().getSearchHistory();
                break;
            }
            case R.id.iv_clear_word: {
                // Setting empty text fires afterTextChanged, which hides this button and runs
                // beginSearch with empty text to restore the destination panel.
                et_search.setText("");
                break;
            }
            case R.id.et_search:
            case R.id.ll_search_input: {
                // Tapping the field reruns the search on its current untrimmed text without the
                // flag, so an empty field just keeps the destination panel showing.
                beginSearch(et_search.getText().toString(), false);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Last text passed to beginSearch; the editor-action listener also writes it before calling
     * beginSearch.
     */
    String searchKeyWord;

    /**
     * 搜索
     *
     * @param inputText
     */
    private void beginSearch(String inputText, boolean isSaveSearchHistory) {
        searchKeyWord = inputText;
        // Empty input, null or "", shows the destination panel and calls bindSearchResult with
        // null, which empties the results, shows the no-data view and hides any loading.
        if (TextUtils.isEmpty(inputText)) {
            ll_destination_info.setVisibility(View.VISIBLE);
            rl_search_result.setVisibility(View.GONE);
            bindSearchResult(null, 0);
        } else {
            // Within this method the flag only closes the keyboard and shows loading; live typing
            // skips both so the keyboard stays open.
            if (isSaveSearchHistory) {//用户软键盘点击确定键,显示loading并隐藏软键盘
                CommonUtils.closeKeyBoard(this);
                showLoading();
            }
            ll_destination_info.setVisibility(View.GONE);
            rl_search_result.setVisibility(View.VISIBLE);

            SearchResultRequestBean searchResultRequestBean = new SearchResultRequestBean();
            // Each request asks for 20 results, with the intent's departure city and the raw input
            // as keyword.
            searchResultRequestBean.setPage_size(20);
            searchResultRequestBean.setDeparture_city(localCity);
            searchResultRequestBean.setKeyword(inputText);
            getPresenter().getSearchResult(searchResultRequestBean, 0);
        }
    }

    @Override
    public void bindSearchHistory(List<String> data) {
        // Clearing before adding makes each call replace the history; a null or empty list hides
        // the whole history row.
        searchItems.clear();
        if (!ListUtil.isEmpty(data)) {
            searchItems.addAll(data);
            rl_history.setVisibility(View.VISIBLE);
        } else {
            rl_history.setVisibility(View.GONE);
        }
        searchHistoryMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindDestinationTypeList(List<String> data) {
        destinationTypeItems.clear();
        if (!ListUtil.isEmpty(data)) {
            destinationTypeItems.addAll(data);
        }
        destinationTypeMultiTypeAdapter.notifyDataSetChanged();
        // The search box takes focus only after the types arrive, which follows the
        // getDestinationTypeList call in initData.
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();//默认获取焦点

    }

    @Override
    public void bindDestinationCityInfo(TravelDestinationCityBean data) {
        // Both city lists are cleared first so cities from a type picked earlier never remain when
        // the new type has none.
        hotCityItems.clear();
        normalCityItems.clear();
        if (data == null) {
            ll_hot_city.setVisibility(View.GONE);
            ll_normal_city.setVisibility(View.GONE);
            hotCityMultiTypeAdapter.notifyDataSetChanged();
        } else {
            // Hot cities come from city_list.data, and that section hides when city_list is null
            // or its data is empty; other cities come from city_data and are checked separately.
            if (data.getCity_list() != null && !ListUtil.isEmpty(data.getCity_list().getData())) {
                ll_hot_city.setVisibility(View.VISIBLE);
                hotCityItems.addAll(data.getCity_list().getData());
            } else {
                ll_hot_city.setVisibility(View.GONE);
            }
            hotCityMultiTypeAdapter.notifyDataSetChanged();

            if (!ListUtil.isEmpty(data.getCity_data())) {
                ll_normal_city.setVisibility(View.VISIBLE);
                normalCityItems.addAll(data.getCity_data());
            } else {
                ll_normal_city.setVisibility(View.GONE);
            }
        }
        // Notified outside the branch so the cleared normal list is also shown when data is null.
        normalCityMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindSearchResult(TravelSearchResultBean.DataBean data, int loadMoreOrRefresh) {
        // hideLoading comes first so the loading started by a submitted search ends on every
        // result, null included.
        hideLoading();
        searchResultItems.clear();
        if (data != null) {
            // Example: a DataBean with two trip types and three list entries yields four items,
            // the DataBean followed by three ListBeans, and each binder gets the returned keyword
            // for its rows.
            if (!ListUtil.isEmpty(data.getTrip_type_list())) {
                travelSearchResultTripTypeBinder.setKeyWord(data.getKeyWord());
                searchResultItems.add(data);
            }
            if (!ListUtil.isEmpty(data.getList())) {
                travelSearchResultListBinder.setKeyWord(data.getKeyWord());
                searchResultItems.addAll(data.getList());
            }
        }
        // No-data shows whenever neither part added anything, null data included.
        ll_no_data.setVisibility(ListUtil.isEmpty(searchResultItems)?View.VISIBLE:View.GONE);
        searchResultMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isNeedTouchOutsideHideInputSoft() {
        return true;
    }

    @Override
    public boolean showNoNetWork(int position) {
        return false;
    }
}
