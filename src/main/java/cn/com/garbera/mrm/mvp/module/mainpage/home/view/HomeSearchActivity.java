/*
 * Runs a search screen where the user types a keyword and sees either a destination info panel or
 * a result list. Text edits, the keyboard search action and taps on the input area all go through
 * beginSearch, which switches panels and asks the presenter for results using localCity and the
 * keyword. The presenter answers through bindSearchHistory and bindSearchResult, which refill the
 * Items lists behind two MultiTypeAdapters, so initView must have created those adapters first. A
 * tap on a history or result item goes to searchItemClick, which turns the item's type into a link
 * type and link params for MessageClickUtils.bannerClickJump.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.bean.HomeSearchRequestBean;
import cn.com.garbera.basecoremodel.bean.HomeSearchResultItemBean;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.mrm.helper.SpHelper;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeSearchHistoryBinder;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeSearchResultListBinder;
import cn.com.garbera.mrm.mvp.module.mainpage.home.contract.HomeSearchContract;
import cn.com.garbera.mrm.mvp.module.mainpage.home.presenter.HomeSearchPresenter;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 打开页面进入搜索输入框
 */
public class HomeSearchActivity extends BaseActivity<HomeSearchPresenter> implements HomeSearchContract.View {

    @BindView(R.id.rl_history)
    View rl_history;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_search_history)
    RecyclerView rv_search_history;
    @BindView(R.id.rv_search_result)
    RecyclerView rv_search_result;
    @BindView(R.id.rl_search_result)
    View rl_search_result;
    @BindView(R.id.ll_destination_info)
    View ll_destination_info;
    @BindView(R.id.ll_no_data)
    View ll_no_data;
    @BindView(R.id.ll_search_wrap)
    RelativeLayout ll_search_wrap;

    MultiTypeAdapter searchHistoryMultiTypeAdapter;
    HomeSearchHistoryBinder homeSearchHistoryBinder;

    MultiTypeAdapter searchResultMultiTypeAdapter;
    HomeSearchResultListBinder homeSearchResultListBinder;
    //历史
    private Items searchItems = new Items();
    //搜索结果
    private Items searchResultItems = new Items();

    /**
     * Holds the last keyword passed to beginSearch, raw or trimmed depending on which path sent
     * it.
     */
    String searchKeyWord;
    //外部来源的状态
    private String comeType;//来自那个地方的点击
    /**
     * City sent with every search request and handed to the result binder; initData falls back to
     * 北京 when the caller passed none or an empty value.
     */
    private String localCity;

    /**
     * @param type 点击过来的类型
     * @param city 城市
     */
    public static void startActivity(Context context, String type, String city) {
        // The extra keys here must match the ones initData reads, or both values arrive as null
        // and the city falls back to the default.
        Intent intent = new Intent(context, HomeSearchActivity.class);
        intent.putExtra("key_come_type", type);
        intent.putExtra("key_location_city", city);
        context.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        //设置状态栏字体颜色
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_homesearch;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Either extra can be null when the activity is started without startActivity; only the
        // city gets a fallback.
        comeType = getIntent().getStringExtra("key_come_type");
        localCity = getIntent().getStringExtra("key_location_city");
        if (TextUtils.isEmpty(localCity)) {
            localCity = "北京";
        }

        // Adapters and layout adjustments are set up before the listeners, because a text change
        // fires beginSearch and can lead to bindSearchResult, which uses
        // searchResultMultiTypeAdapter and homeSearchResultListBinder.
        initView();
        initListener();
        openKeyBoard();
    }

    private void openKeyBoard() {
        // The field is made focusable in touch mode before requestFocus so the focus request can
        // succeed while the soft keyboard is opened.
        et_search.setFocusable(true);
        et_search.setFocusableInTouchMode(true);
        et_search.requestFocus();
        CommonUtils.openKeybord(et_search, this);
        // Places the cursor after any existing text rather than at position 0.
        et_search.setSelection(et_search.getText().toString().length());
    }

    private void initView() {
        try {
            // The null checks keep a repeated call from building a second adapter or registering a
            // second listener.
            if (searchHistoryMultiTypeAdapter == null) {
                searchHistoryMultiTypeAdapter = new MultiTypeAdapter(searchItems);
                homeSearchHistoryBinder = new HomeSearchHistoryBinder();
                searchHistoryMultiTypeAdapter.register(HomeSearchResultItemBean.class, homeSearchHistoryBinder);
                // The click position indexes searchItems directly, and the instanceof check skips
                // the item if it is not a HomeSearchResultItemBean.
                homeSearchHistoryBinder.setOnItemClickListener((view, position) -> {
                    if (searchItems.get(position) instanceof HomeSearchResultItemBean) {
                        searchItemClick((HomeSearchResultItemBean) searchItems.get(position));
                    }
                });
                // Row direction with wrapping lays history entries side by side and starts a new
                // line when a row is full.
                FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
                rv_search_history.setLayoutManager(manager);
                rv_search_history.setAdapter(searchHistoryMultiTypeAdapter);
                rv_search_history.setNestedScrollingEnabled(false);
            }

            if (searchResultMultiTypeAdapter == null) {
                searchResultMultiTypeAdapter = new MultiTypeAdapter(searchResultItems);
                homeSearchResultListBinder = new HomeSearchResultListBinder();
                searchResultMultiTypeAdapter.register(HomeSearchResultItemBean.class, homeSearchResultListBinder);
                homeSearchResultListBinder.setOnItemClickListener((view, position) -> {
                    if (searchResultItems.get(position) instanceof HomeSearchResultItemBean) {
                        searchItemClick((HomeSearchResultItemBean) searchResultItems.get(position));
                    }
                });
                rv_search_result.setLayoutManager(new LinearLayoutManager(this));
                rv_search_result.setAdapter(searchResultMultiTypeAdapter);
                rv_search_result.setNestedScrollingEnabled(false);
            }

            // The status bar height is added both to the bar's height and to its top padding. The
            // background then reaches under the status bar while the content moves down by the
            // same amount; for example, a 100 px bar with a 24 px status bar becomes 124 px tall
            // with 24 px more top padding.
            int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
            ViewGroup.LayoutParams layoutParams = ll_search_wrap.getLayoutParams();
            layoutParams.height = layoutParams.height + statusbarHeight;
            ll_search_wrap.setLayoutParams(layoutParams);

            ll_search_wrap.setPadding(ll_search_wrap.getPaddingLeft(), ll_search_wrap.getPaddingTop() + statusbarHeight, ll_search_wrap.getPaddingRight(), ll_search_wrap.getPaddingBottom());
        } catch (Exception e) {
            // An exception at any step is only printed, and the steps after it in this block do
            // not run.
            e.printStackTrace();
        }
    }

    /**
     * Two listeners feed beginSearch: the editor action searches on the trimmed text and closes
     * the keyboard, and the text watcher searches on every edit without doing either.
     */
    private void initListener() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search starts when the action comes with no KeyEvent or with a key-down event.
                // The key-up event is consumed without searching again.
                if ((actionId == EditorInfo.IME_ACTION_SEARCH) || (actionId == EditorInfo.IME_NULL)) {//修改回车键功能
                    if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                        // Only this path trims the text, so a keyword of only spaces becomes empty
                        // and resets the panels instead of sending a request.
                        searchKeyWord = et_search.getText().toString().trim();
                        beginSearch(searchKeyWord, true);
                    }
                    // Both matched action ids are consumed, including the key-up event that does
                    // not search; any other action returns false and gets the default handling.
                    return true;
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // Each keystroke, and each programmatic setText, starts a request with the
                // untrimmed text; clearing the field resets the panels through the empty-keyword
                // branch of beginSearch.
                beginSearch(editable.toString(), false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
    }

    @Override
    public HomeSearchPresenter obtainPresenter() {
        return new HomeSearchPresenter();
    }

    @Override
    public void bindSearchHistory(List<HomeSearchResultItemBean> historyList) {
        // The list is cleared before refilling because onResume reloads history on every resume,
        // and the entries would otherwise be duplicated.
        searchItems.clear();
        if (!ListUtil.isEmpty(historyList)) {
            searchItems.addAll(historyList);
            rl_history.setVisibility(View.VISIBLE);
        } else {
            rl_history.setVisibility(View.GONE);
        }
        searchHistoryMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindSearchResult(List<HomeSearchResultItemBean> resultList, String keyword, int status) {
        // Loading is hidden on every result, including the empty reset sent by beginSearch, even
        // when only the explicit search path showed it.
        hideLoading();
        searchResultItems.clear();
        if (!ListUtil.isEmpty(resultList)) {
            for (HomeSearchResultItemBean homeSearchResultItemBean : resultList) {
                // Items of type 2 or 5 with the flag set are always kept. Any other item is kept
                // only when its num is nonzero, so a type 2 item with the flag set and num 0 is
                // shown, while a type 3 item with num 0 is dropped.
                if (2 == homeSearchResultItemBean.getType() && homeSearchResultItemBean.isFlag()) {//机票可点
                    searchResultItems.add(homeSearchResultItemBean);
                    continue;
                } else if (5 == homeSearchResultItemBean.getType() && homeSearchResultItemBean.isFlag()) {
                    searchResultItems.add(homeSearchResultItemBean);
                    continue;
                }

                if (homeSearchResultItemBean.getNum() != 0) {
                    searchResultItems.add(homeSearchResultItemBean);
                }
            }

            // The keyword and city reach the binder only when a non-empty list arrives; an empty
            // result leaves the previous values in place.
            homeSearchResultListBinder.setKeyWord(keyword);
            homeSearchResultListBinder.setLocationCity(localCity);
        }

        // The no-data view follows the filtered list, so a response whose items are all filtered
        // out still shows it.
        ll_no_data.setVisibility(ListUtil.isEmpty(searchResultItems) ? View.VISIBLE : View.GONE);

        searchResultMultiTypeAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is fetched again each time the screen returns to the foreground, for example
        // after coming back from a page opened by searchItemClick.
        getPresenter().getSearchHistory();
    }

    /**
     * Receives the clicks wired up in HomeSearchActivity_ViewBinding.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back://搜索结果
                // While results are visible, back hides them, shows the destination info and
                // closes the keyboard; only a back press with results hidden finishes the
                // activity.
                if (rl_search_result.getVisibility() == View.VISIBLE) {
                    rl_search_result.setVisibility(View.GONE);
                    ll_destination_info.setVisibility(View.VISIBLE);
                    CommonUtils.closeKeyBoard(this);
                } else {
                    finish();
                }
                break;
            case R.id.iv_clear_word:
                // No search is started here; the empty text goes through the text watcher, which
                // resets the panels.
                et_search.setText("");
                break;
            case R.id.ll_search_input:
            case R.id.et_search:
                // Tapping the input area searches on the raw text again without closing the
                // keyboard or showing loading.
                String searchKeyword = et_search.getText().toString();
                beginSearch(searchKeyword, false);
                break;
            case R.id.iv_clear_history:
                // The stored history is cleared first so that the reload returns an empty list and
                // bindSearchHistory hides the history panel.
                SpHelper.clearHomeSearchHistory();
                getPresenter().getSearchHistory();
                break;

        }
    }

    /**
     * isClose is true only from the keyboard search action; it controls whether the keyboard
     * closes and the loading indicator appears.
     */
    private void beginSearch(String searchKeyWord, boolean isClose) {
        this.searchKeyWord = searchKeyWord;
        // An empty keyword sends no request; passing null to bindSearchResult clears the old
        // results and hides loading.
        if (TextUtils.isEmpty(searchKeyWord)) {
            ll_destination_info.setVisibility(View.VISIBLE);
            rl_search_result.setVisibility(View.GONE);
            bindSearchResult(null, null, 0);
        } else {
            if (isClose) {
                CommonUtils.closeKeyBoard(this);//关闭软键盘
                showLoading();
            }
            ll_destination_info.setVisibility(View.GONE);
            rl_search_result.setVisibility(View.VISIBLE);
            // A new request bean is built per call with the current localCity, and the presenter
            // is always asked with a page argument of 0.
            HomeSearchRequestBean searchRequestBean = new HomeSearchRequestBean();
            searchRequestBean.setCity_name(localCity);
            searchRequestBean.setName(searchKeyWord);
            getPresenter().getSearchResult(searchRequestBean, 0);
        }
    }

    /**
     * 点击历史、搜索结果的处理
     *
     * @param bean 点击数据
     */
    private void searchItemClick(HomeSearchResultItemBean bean) {
        // A null bean is ignored, so no jump happens.
        if (bean == null) {
            return;
        }

        AllBannerBean allBannerBean = new AllBannerBean();
        AllBannerBean.LinkParamsBean linkParamsBean = new AllBannerBean.LinkParamsBean();
        // Each known type sets a link type and the keyword or route fields on the params.
        // Unmatched types, and type 2 without flight params or with a country type other than "1"
        // or "2", set no link type.
        int searchType = bean.getType();

        switch (searchType) {
            case 1:
                allBannerBean.setLinkType(3);
                linkParamsBean.setKeyword(bean.getSearch_key_name());
                break;
            case 2://机票
                if (bean.getFlight_params() != null) {
                    // Country type "1" maps to link type 9 and "2" to 10. Both fill the same
                    // fields: departure name from the item's location city, arrival name from its
                    // search key name, and both codes from the flight params.
                    if ("1".equals(bean.getFlight_params().getCountry_type())) {
                        allBannerBean.setLinkType(9);
                        linkParamsBean.setDpt_name(bean.getLocation_city_name());
                        linkParamsBean.setDpt_code(bean.getFlight_params().getDpt_code());
                        linkParamsBean.setArr_name(bean.getSearch_key_name());
                        linkParamsBean.setArr_code(bean.getFlight_params().getArr_code());
                        break;
                    } else if ("2".equals(bean.getFlight_params().getCountry_type())) {
                        allBannerBean.setLinkType(10);
                        linkParamsBean.setDpt_name(bean.getLocation_city_name());
                        linkParamsBean.setDpt_code(bean.getFlight_params().getDpt_code());
                        linkParamsBean.setArr_name(bean.getSearch_key_name());
                        linkParamsBean.setArr_code(bean.getFlight_params().getArr_code());
                        break;
                    }
                }
                break;
            case 3:
                allBannerBean.setLinkType(6);
                linkParamsBean.setKeyword(bean.getSearch_key_name());
                break;
            case 5:
                allBannerBean.setLinkType(12);
                // The route runs from the item's location city to its search key name.
                linkParamsBean.setStartCity(bean.getLocation_city_name());
                linkParamsBean.setEndCity(bean.getSearch_key_name());
                break;
            case 6:
                allBannerBean.setLinkType(21);
                linkParamsBean.setKeyword(bean.getSearch_key_name());
                break;
            case 7:
                allBannerBean.setLinkType(18);
                linkParamsBean.setKeyword(bean.getSearch_key_name());
                break;
        }

        // The params are attached in every case, even when no link type was set, and
        // bannerClickJump decides what to open from them.
        allBannerBean.setLinkParams(linkParamsBean);

        MessageClickUtils.bannerClickJump(HomeSearchActivity.this, allBannerBean);
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }
}
