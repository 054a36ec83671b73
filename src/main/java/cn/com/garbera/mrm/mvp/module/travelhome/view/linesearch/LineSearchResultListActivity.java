/*
 * Shows a paged list of travel lines for the search request passed in the launching intent. It
 * offers three filter controls: a sort dropdown, a multi-select departure-city dropdown, and a
 * side drawer for trip days, departure dates, tags, a price range and a custom date range. Startup
 * reads the intent, builds the adapters and asks the presenter for the filter options;
 * bindSearchCondition fills them and fires the first search, and bindSearchResult renders each
 * page. requestBean holds the confirmed filters that searches send, while initParamsData rebuilds
 * tempRequestBean from pending choices to fetch a line count for the confirm buttons. Departure
 * cities follow the same split, pending in selectCitys and confirmed in realCitys, with
 * hideCondition copying one into the other.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.Selection;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.basecoremodel.utils.DateUtils;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.adapter.FollowGroupTourCityScreenAdapter;
import cn.com.garbera.mrm.mvp.adapter.base.SectionedSpanSizeLookup;
import cn.com.garbera.mrm.mvp.bean.FollowGroupTourCityScreenBean;
import cn.com.garbera.mrm.mvp.bean.GetSearchConditionRequestBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchConditionBean;
import cn.com.garbera.mrm.mvp.bean.TravelSearchResultBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketConditionItemPriceGradeAdapter;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.LineSearchAllConditionItemBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.LineSearchAllConditionItemDepartureDateBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.adapter.LineSearchConditionSortBinder;
import cn.com.garbera.mrm.mvp.module.travelhome.contract.LinSearchResultListContract;
import cn.com.garbera.mrm.mvp.module.travelhome.presenter.LinSearchResultListPresenter;
import cn.com.garbera.mrm.mvp.module.travelhome.view.SelectTravelDestinationActivity;
import cn.com.garbera.mrm.mvp.weight.SoftKeyBoardListener;
import cn.com.garbera.mrm.utils.Utils;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galnovex.ykly.R;
import cn.com.garbera.basecoremodel.widget.qmui.QMUIStatusBarHelper;
import com.galnovex.ykly.view.GridSpaceItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 线路查询结果列表
 */
public class LineSearchResultListActivity extends BaseActivity<LinSearchResultListPresenter>
        implements LinSearchResultListContract.View {
    /**
     * Passed to SelectTravelDestinationActivity as the source tag when the search box is tapped.
     */
    public static final String TAG = "LineSearchResultListActivity";
    /**
     * Outer scroller holding the result list; it is scrolled back to the top whenever a fresh
     * result list replaces the old one.
     */
    NestedScrollView nestedScrollView;

    RelativeLayout rl_search_condition_city;
    Calendar endSelectCalendar;
    /**
     * Top-bar arrows, indexed as the code uses them: 0 for sort, 1 for departure city, 2 for the
     * all-filters drawer tab.
     */
    ImageView[] topConditionImageViews;
    View rl_search_result;
    TimePickerView startDayTimePickerView;
    TimePickerView endDayTimePickerView;
    Calendar currentCalendar;
    RecyclerView rv_search_result;
    /**
     * Top-bar titles, indexed like topConditionImageViews.
     */
    TextView[] topConditionTextViews;
    /**
     * Index 0 is the sort list and index 1 is the city grid inside the dropdown panel.
     */
    RecyclerView[] rv_search_conditions;
    TextView tv_reset_all_condition;
    EditText et_max_price;
    EditText et_min_price;
    EditText et_search;
    EditText et_end_day;
    EditText et_start_day;
    View rl_condition_all_item;
    Button btn_reset;
    Button btn_sure;
    TextView tv_confirm_condition;
    /**
     * Dropdown container whose child 0 is the sort panel and child 1 the city panel; the
     * visibility of those children decides the arrow icons and the selected state of the tabs.
     */
    FrameLayout flPoplay;
    View ll_no_data;
    RecyclerView rv_travel_day;
    RecyclerView rv_travel_date;
    RecyclerView rv_travel_tag;
    View rl_condition;
    View ll_travel_day_open_or_hide;
    View ll_travel_date_open_or_hide;
    View ll_travel_tag_open_or_hide;
    View rl_travel_day;
    ImageView iv_travel_day_open_or_hide;
    View rl_travel_date;
    ImageView iv_travel_date_open_or_hide;
    View rl_travel_tag;
    ImageView iv_travel_tag_open_or_hide;
    DrawerLayout drawer_layout;
    MultiTypeAdapter conditionSortMultiTypeAdapter;
    LineSearchConditionSortBinder conditionSortBinder;
    MultiTypeAdapter conditionTagMultiTypeAdapter;
    LineSearchAllConditionItemBinder conditionTagBinder;
    MultiTypeAdapter conditionDayMultiTypeAdapter;
    LineSearchAllConditionItemBinder conditionDayBinder;
    MultiTypeAdapter conditionDateMultiTypeAdapter;
    LineSearchAllConditionItemDepartureDateBinder conditionDateBinder;
    View rl_no_data_show_recommend;
    TextView tv_no_data_show_recommend;

    RelativeLayout ll_search_wrap;
    View iv_clear_word;
    /**
     * Dimming mask shown under an open dropdown; tapping it closes the dropdown without committing
     * the city choice.
     */
    View vMaskLay;

    TextView tv_travel_day_open_or_hide;
    TextView tv_travel_date_open_or_hide;
    TextView tv_travel_tag_open_or_hide;
    /**
     * Drives pull-to-refresh and load-more, both of which end in beginSearch.
     */
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Set in bindSearchCondition when the estimated sort panel height exceeds 60% of the window;
     * showOrHideCondition then caps the panel at that height.
     */
    private boolean sortFlag;//判断筛选条件内容是否超出屏幕的60%
    /**
     * Same as sortFlag for the city panel; without it the city panel is sized to 50% of the
     * window.
     */
    private boolean cityFlag;//判断筛选条件内容是否超出屏幕的60%
    /**
     * Shared builder for the drawer summary texts; every use clears it before appending.
     */
    private StringBuilder sb = new StringBuilder();
    /**
     * Request for the filter options, filled by initParams from the launching search.
     */
    GetSearchConditionRequestBean getSearchConditionRequestBean = new GetSearchConditionRequestBean();
    //搜索条件
    private SearchResultRequestBean requestBean = new SearchResultRequestBean();
    /**
     * Scratch request rebuilt by initParamsData to ask only for a line count, so pending choices
     * never leak into requestBean before they are confirmed.
     */
    private SearchResultRequestBean tempRequestBean = new SearchResultRequestBean();
    /**
     * Filter options from the server; null until bindSearchCondition runs, and the click handlers
     * index into its lists.
     */
    TravelSearchConditionBean travelSearchConditionBean;
    //选择出发城市（选择并未确认，点击确认则改变真实的出发城市）
    private List<String> selectCitys = new ArrayList<>();
    //真实城市，即以确认的出发城市
    private List<String> realCitys = new ArrayList<>();
    /**
     * String keys of trip_day_list ids, in the same order as that list, so indexOf maps a selected
     * item back to its server entry.
     */
    private List<String> dayList = new ArrayList<>();
    /**
     * String keys of departure_date_list dates, kept in server order like dayList.
     */
    private List<String> dateList = new ArrayList<>();

    /**
     * Backing lists of the four option adapters; the day, date and tag lists hold only their first
     * six entries while collapsed.
     */
    private Items conditionSortItems = new Items();
    private Items conditionDayItems = new Items();
    private Items conditionDateItems = new Items();
    private Items conditionTagItems = new Items();
    private FollowGroupTourCityScreenAdapter cityScreenAdapter;
    /**
     * Current sort; starts as an empty SortBean from initParams and becomes the first server sort
     * once options arrive.
     */
    TravelSearchConditionBean.SortBean sortType;
    LineSearchResultListAdapter searchResultAdapter;
    /**
     * Departure city from the launching intent, used to preselect the city filter and passed on
     * when the search box is reopened.
     */
    String localCity;

    /**
     * Builds a request from plain values; a tripTypeId of 0 means no trip-type filter, so nothing
     * is added to the id list.
     */
    public static void into(Context context, String keyword, String destinationCity, int tripTypeId, String departureCity) {
        SearchResultRequestBean searchResultRequestBean = new SearchResultRequestBean();
        searchResultRequestBean.setKeyword(keyword);
        searchResultRequestBean.setDestination_city(destinationCity);
        if (tripTypeId != 0) {
            searchResultRequestBean.getTrip_type_ids().add(tripTypeId);
        }
        into(context, searchResultRequestBean, departureCity);
    }

    /**
     * The request bean travels as a Serializable extra and the city as a string; initParams reads
     * both back with the same two keys.
     */
    public static void into(Context context, SearchResultRequestBean searchResultRequestBean, String departureCity) {
        Intent intent = new Intent(context, LineSearchResultListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_line_search_param", searchResultRequestBean);
        bundle.putString("key_location_city", departureCity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initView(final Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_line_search_result_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Extends the search bar under the status bar: height and top padding both grow by its
        // height, so a 60px bar with a 24px status bar becomes 84px tall with 24px extra top
        // padding.
        int statusbarHeight = QMUIStatusBarHelper.getStatusbarHeight(this);
        ViewGroup.LayoutParams params = ll_search_wrap.getLayoutParams();
        params.height += statusbarHeight;
        ll_search_wrap.setLayoutParams(params);
        ll_search_wrap.setPadding(
                ll_search_wrap.getPaddingLeft(),
                ll_search_wrap.getPaddingTop() + statusbarHeight,
                ll_search_wrap.getPaddingRight(),
                ll_search_wrap.getPaddingBottom()
        );
        initParams();

        initView();

        initListener();

        // Asynchronous; the answer arrives in bindSearchCondition, which also starts the first
        // result search.
        getPresenter().getSearchCondition(getSearchConditionRequestBean);

        // A launching city is preselected as both pending and confirmed, so the first search
        // already filters by it and the reset button starts enabled.
        if (localCity != null && !"".equals(localCity)) {
            topConditionTextViews[1].setText(localCity + "出发");
            topConditionTextViews[1].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
            // The city panel is normally hidden at this point, which gives the unselected arrow
            // and tab state.
            boolean isSelected = flPoplay.getChildAt(1).getVisibility() == View.VISIBLE;
            topConditionTextViews[1].setSelected(isSelected);
            topConditionImageViews[1].setImageResource(isSelected ? R.drawable.maincolorupsign : R.drawable.maincolordownsign);
            selectCitys.add(localCity);
            realCitys.add(localCity);
        } else {
            topConditionTextViews[1].setText(ResUtil.getString(R.string.line_search_condition_city_title));
            topConditionTextViews[1].setSelected(flPoplay.getChildAt(1).getVisibility() == View.VISIBLE);
            topConditionTextViews[1].setTextColor(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ? ResUtil.getColor(com.garbera.pay.R.color.text_color_333333) : ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
            topConditionImageViews[1].setImageResource(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ? R.drawable.signdown : R.drawable.maincolorupsign);
        }
        // The city panel's reset button is enabled only while at least one pending city exists;
        // the same check recurs after every city change.
        if (selectCitys.size() <= 0) {
            btn_reset.setEnabled(false);
            btn_reset.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_888888));
        } else {
            btn_reset.setEnabled(true);
            btn_reset.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
        }

        // Highlights the all-filters tab when the launching request already carries tags.
        if (ListUtil.isNotEmpty(requestBean.getTags()) && ListUtil.statisticsCounts(requestBean.getTags(), "") != requestBean.getTags().size()) {
            topConditionTextViews[2].setSelected(true);
            topConditionImageViews[2].setImageResource(R.drawable.maincolordownsign);
            topConditionTextViews[2].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
        }
        //线路统计
        getPresenter().getTravelDestinationCitySearchCountPre(requestBean);

        // The search box shows the destination when one is set, otherwise the keyword, otherwise
        // stays empty.
        if (requestBean.getDestination_city() != null && !"".equals(requestBean.getDestination_city())) {
            et_search.setText(requestBean.getDestination_city());
        } else if (requestBean.getKeyword() != null && !"".equals(requestBean.getKeyword())) {
            et_search.setText(requestBean.getKeyword());
        }
    }

    private void initParams() {
        // Replaces the default requestBean with the one from the intent; runs again from
        // onNewIntent.
        requestBean = (SearchResultRequestBean) getIntent().getSerializableExtra("key_line_search_param");
        if (!TextUtils.isEmpty(requestBean.getKeyword())) {
            getSearchConditionRequestBean.setKeyword(requestBean.getKeyword());
        }
        if (!TextUtils.isEmpty(requestBean.getDestination_city())) {
            getSearchConditionRequestBean.setDestination_city(requestBean.getDestination_city());
        }
        getSearchConditionRequestBean.setTags(requestBean.getTags());
        // The departure city always comes from the separate intent extra and overwrites whatever
        // the request bean carried.
        localCity = getIntent().getStringExtra("key_location_city");
        requestBean.setDeparture_city(localCity);
        getSearchConditionRequestBean.setDeparture_city(localCity);
        getSearchConditionRequestBean.setTrip_type_ids(requestBean.getTrip_type_ids());
        // Reset to an empty sort until bindSearchCondition supplies the server default.
        sortType = new TravelSearchConditionBean.SortBean();
    }

    /**
     * Builds the adapters once; the null checks keep a second call from stacking adapters or
     * listeners.
     */
    private void initView() {
        tv_no_data_show_recommend.setText(Html.fromHtml(ResUtil.getString(R.string.line_search_result_no_data_show_recommend)));
        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setEnableLoadMore(true);
        // Load-more stays off while the results do not fill the screen.
        smartRefreshLayout.setEnableLoadMoreWhenContentNotFull(false);

        // Refresh asks for a fresh first page (pageType 0) and load-more for the next page
        // (pageType 1); bindSearchResult clears the list for 0 and appends for 1.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                beginSearch(0);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                beginSearch(1);
            }
        });

        if (searchResultAdapter == null) {
            searchResultAdapter = new LineSearchResultListAdapter(this);
            rv_search_result.setLayoutManager(new LinearLayoutManager(this));
            rv_search_result.setAdapter(searchResultAdapter);
            // Lets the outer NestedScrollView handle scrolling instead of the inner list.
            rv_search_result.setNestedScrollingEnabled(false); //强制子view滚动
        }
        if (conditionSortMultiTypeAdapter == null) {
            conditionSortMultiTypeAdapter = new MultiTypeAdapter(conditionSortItems);
            conditionSortBinder = new LineSearchConditionSortBinder();
            // Picking a sort stores it, marks it in the binder, closes the dropdown without
            // committing pending cities, and reloads from the first page.
            conditionSortBinder.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    sortType = (TravelSearchConditionBean.SortBean) conditionSortItems.get(position);
                    conditionSortBinder.setSortBean(sortType);

                    hideCondition(false);
                    beginSearch(0);
                }
            });
            conditionSortMultiTypeAdapter.register(TravelSearchConditionBean.SortBean.class, conditionSortBinder);
            rv_search_conditions[0].setLayoutManager(new LinearLayoutManager(this));
            rv_search_conditions[0].setAdapter(conditionSortMultiTypeAdapter);
            rv_search_conditions[0].setNestedScrollingEnabled(false); //强制子view滚动
        }
        if (cityScreenAdapter == null) {
            cityScreenAdapter = new FollowGroupTourCityScreenAdapter(this);
            // Four-column city grid; the span lookup comes from the sectioned adapter so it can
            // size rows differently from plain cells.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
            layoutManager.setSpanSizeLookup(new SectionedSpanSizeLookup(cityScreenAdapter, layoutManager));
            rv_search_conditions[1].setLayoutManager(layoutManager);
            rv_search_conditions[1].setAdapter(cityScreenAdapter);
            //多选
            cityScreenAdapter.setOnRVitemClickListener(new AdmissionTicketConditionItemPriceGradeAdapter.OnRVitemClickListener() {
                // Toggles a city by name in the pending list; cityIndex indexes city_list
                // directly, which matches the single group built in bindSearchCondition.
                @Override
                public void onItemClick(int groupIndex, int cityIndex) {
                    // Taps before options arrive are ignored, since the city name comes from the
                    // option list.
                    if (travelSearchConditionBean == null) return;
                    if (selectCitys.contains(travelSearchConditionBean.getCity_list().get(cityIndex).getCity_name())) {
                        selectCitys.remove(travelSearchConditionBean.getCity_list().get(cityIndex).getCity_name());
                    } else {
                        selectCitys.add(travelSearchConditionBean.getCity_list().get(cityIndex).getCity_name());
                    }
                    cityScreenAdapter.setNotify(selectCitys);
                    if (selectCitys.size() <= 0) {
                        btn_reset.setEnabled(false);
                        btn_reset.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_888888));
                    } else {
                        btn_reset.setEnabled(true);
                        btn_reset.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                    }
                    // Asks for the count using the pending cities together with the confirmed
                    // drawer filters.
                    initParamsData(0);
                }
            });
        }

        //DrawerLayout
        //设置遮罩层背景颜色
        drawer_layout.setScrimColor(ResUtil.getColor(com.garbera.pay.R.color.bg_color_99333333));
        // 设置右边抽屉锁定模式 为 LOCK_MODE_LOCKED_CLOSED 保持关闭状态
        drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // Day, date and tag options are three-column grids with 5dp spacing; each registers
        // SortBean because the server sends every option list as SortBean items.
        if (conditionDayMultiTypeAdapter == null) {
            conditionDayMultiTypeAdapter = new MultiTypeAdapter(conditionDayItems);
            conditionDayBinder = new LineSearchAllConditionItemBinder();
            conditionDayMultiTypeAdapter.register(TravelSearchConditionBean.SortBean.class, conditionDayBinder);
            rv_travel_day.setLayoutManager(new GridLayoutManager(this, 3));
            rv_travel_day.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dip2px(5), true));
            rv_travel_day.setAdapter(conditionDayMultiTypeAdapter);
            rv_travel_day.setNestedScrollingEnabled(false); //强制子view滚动
        }
        if (conditionDateMultiTypeAdapter == null) {
            conditionDateMultiTypeAdapter = new MultiTypeAdapter(conditionDateItems);
            conditionDateBinder = new LineSearchAllConditionItemDepartureDateBinder();
            conditionDateMultiTypeAdapter.register(TravelSearchConditionBean.SortBean.class, conditionDateBinder);
            rv_travel_date.setLayoutManager(new GridLayoutManager(this, 3));
            rv_travel_date.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dip2px(5), true));
            rv_travel_date.setAdapter(conditionDateMultiTypeAdapter);
            rv_travel_date.setNestedScrollingEnabled(false); //强制子view滚动
        }
        if (conditionTagMultiTypeAdapter == null) {
            conditionTagMultiTypeAdapter = new MultiTypeAdapter(conditionTagItems);
            conditionTagBinder = new LineSearchAllConditionItemBinder();
            conditionTagMultiTypeAdapter.register(TravelSearchConditionBean.SortBean.class, conditionTagBinder);
            rv_travel_tag.setLayoutManager(new GridLayoutManager(this, 3));
            rv_travel_tag.addItemDecoration(new GridSpaceItemDecoration(3, DensityUtils.dip2px(5), true));
            rv_travel_tag.setAdapter(conditionTagMultiTypeAdapter);
            rv_travel_tag.setNestedScrollingEnabled(false); //强制子view滚动
        }
        // The empty listener makes the panel clickable, so taps on its blank areas are consumed
        // instead of reaching the mask or list beneath.
        flPoplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Connects the drawer grids and the keyboard to the pending-count refresh; runs after initView
     * because it uses the binders created there.
     */
    private void initListener() {
        // Shared by the day, date and tag grids: after any tap it updates the reset-all state,
        // fetches the count for the pending drawer values, and rebuilds the three summary texts.
        OnItemClickListener onItemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                updateResetEnable();
                initParamsData(1);
                // Joins selected names with 、 and drops the trailing one; selected ids 3 and 5
                // with dayList ["1","3","5"] map to entries 1 and 2 and give "name1、name2".
                sb.delete(0, sb.length());
                if (conditionDayBinder.getSelectedList().size() > 0) {
                    for (int i = 0, n = conditionDayBinder.getSelectedList().size(); i < n; i++) {
                        sb.append(travelSearchConditionBean.getTrip_day_list().get(dayList.indexOf(conditionDayBinder.getSelectedList().get(i).getId() + ""))
                                .getName())
                                .append("、");
                    }
                    if (sb.toString().contains("、")) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    tv_travel_day_open_or_hide.setText(sb.toString());
                } else {
                    tv_travel_day_open_or_hide.setText("");
                }
                sb.delete(0, sb.length());
                if (conditionDateBinder.getSelectedList().size() > 0) {
                    for (int i = 0, n = conditionDateBinder.getSelectedList().size(); i < n; i++) {
                        sb.append(travelSearchConditionBean.getDeparture_date_list().get(dateList.indexOf(conditionDateBinder.getSelectedList().get(i).getDate() + ""))
                                .getName())
                                .append("、");
                    }
                    if (sb.toString().contains("、")) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    tv_travel_date_open_or_hide.setText(sb.toString());
                } else {
                    tv_travel_date_open_or_hide.setText("");
                }
                sb.delete(0, sb.length());
                if (conditionTagBinder.getSelectedList().size() > 0) {
                    for (int i = 0, n = conditionTagBinder.getSelectedList().size(); i < n; i++) {
                        // Tags with empty names are skipped, so the summary can be empty even with
                        // selections.
                        if (!TextUtils.isEmpty(conditionTagBinder.getSelectedList().get(i).getName()))
                            sb.append(conditionTagBinder.getSelectedList().get(i).getName())
                                    .append("、");
                    }
                    if (sb.toString().contains("、")) {
                        sb.deleteCharAt(sb.length() - 1);
                    }
                    tv_travel_tag_open_or_hide.setText(sb.toString());
                } else {
                    tv_travel_tag_open_or_hide.setText("");
                }
            }
        };
        conditionDayBinder.setOnItemClickListener(onItemClickListener);
        conditionDateBinder.setOnItemClickListener(onItemClickListener);
        conditionTagBinder.setOnItemClickListener(onItemClickListener);
        // Only the hide event matters: that is when the price fields are normalized and the
        // pending count refreshed.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // When the keyboard hides, prices above 99999999 are clamped to that value. The
                // fields take at most nine digits (see the layout), so the text always parses.
                String s = et_min_price.getText().toString();
                if (!TextUtils.isEmpty(s)) {
                    try {
                        int min = Integer.parseInt(s);
                        if (min > 99999999) {
                            et_min_price.setText("99999999");
                        }
                    } catch (NumberFormatException e) {
                    }
                }

                // Moves the caret to the end, because setText above would otherwise leave it at
                // the start.
                Editable minText = et_min_price.getText();
                Selection.setSelection(minText, minText.length());

                String s1 = et_max_price.getText().toString();
                if (!TextUtils.isEmpty(s1)) {

                    try {
                        int max = Integer.parseInt(s1);
                        if (max > 99999999) {
                            et_max_price.setText("99999999");
                        }
                    } catch (NumberFormatException e) {
                    }
                }
                Editable maxText = et_max_price.getText();
                Selection.setSelection(maxText, maxText.length());
                // Reports the typed prices to the reset-all state and the pending count.
                updateResetEnable();
                initParamsData(1);
            }
        });
    }

    @Override
    public LinSearchResultListPresenter obtainPresenter() {
        return new LinSearchResultListPresenter();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initParams();
        // The option request here is built only from keyword and trip type ids, unlike the fuller
        // request in initData.
        getPresenter().getSearchCondition(new GetSearchConditionRequestBean(requestBean.getKeyword(), requestBean.getTrip_type_ids()));
    }

    /**
     * Dispatches every clickable control of the screen by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_condition:
                confirmCondition();
                break;
            // Clears only the pending cities; the confirmed list stays until the panel is
            // confirmed, and the count is refreshed with the empty selection.
            case R.id.btn_reset:
                selectCitys.clear();
                cityScreenAdapter.setNotify(selectCitys);
                if (selectCitys.size() <= 0) {
                    btn_reset.setEnabled(false);
                    btn_reset.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_888888));
                } else {
                    btn_reset.setEnabled(true);
                    btn_reset.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                }
                initParamsData(0);
                break;
            case R.id.btn_sure:
                // Commits the pending cities into realCitys and the tab title before searching
                // from the first page.
                hideCondition(true);
                beginSearch(0);
                break;
            case R.id.et_start_day:
                //出发日期
                showStartDayTimePicket();
                break;
            case R.id.et_end_day:
                //返回日期
                showEndDayTimePicket();
                break;
            case R.id.tv_reset_all_condition:
                // Clears the drawer controls only; requestBean keeps its filters until the drawer
                // is confirmed, and the count is refreshed for the cleared state.
                resetAllCondition();
                tv_travel_day_open_or_hide.setText("");
                tv_travel_date_open_or_hide.setText("");
                tv_travel_tag_open_or_hide.setText("");
                initParamsData(1);
                break;
            case R.id.ll_travel_day_open_or_hide:
                updateConditionDayOpenOrHide();
                break;
            case R.id.ll_travel_date_open_or_hide:
                updateConditionDateOpenOrHide();
                break;
            case R.id.ll_travel_tag_open_or_hide:
                updateConditionTagOpenOrHide();
                break;
            case R.id.rl_condition_all:
                openRightLayout(view);
                break;
            case R.id.rl_condition_sort:
                showOrHideCondition(0);
                break;
            // showOrHideCondition has already restored selectCitys from realCitys, so the reset
            // state and count here reflect the confirmed cities.
            case R.id.rl_condition_city:
                showOrHideCondition(1);
                if (selectCitys.size() <= 0) {
                    btn_reset.setEnabled(false);
                    btn_reset.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_888888));
                } else {
                    btn_reset.setEnabled(true);
                    btn_reset.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                }
                initParamsData(0);
                break;
            case R.id.v_masklay:
                hideCondition(false);
                break;
            case R.id.iv_back:
                finish();
                break;
            // Leaves this screen for the destination picker, passing the launching city so the
            // next search can start from it.
            case R.id.ll_search_input:
            case R.id.et_search:
                SelectTravelDestinationActivity.into(this, TAG, localCity);
                finish();
                break;
            case R.id.iv_clear_word:
                et_search.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * 更新筛选条件
     *
     * @param travelSearchConditionBean
     */
    @Override
    public void bindSearchCondition(TravelSearchConditionBean travelSearchConditionBean) {
        this.travelSearchConditionBean = travelSearchConditionBean;
        // Sort items are cleared even for null options, while the other lists keep their contents
        // in that case.
        conditionSortItems.clear();
        if (travelSearchConditionBean != null) {
            // A second bind (after onNewIntent) replaces the options instead of adding to them.
            conditionDayItems.clear();
            conditionDateItems.clear();
            conditionTagItems.clear();
            dayList.clear();
            dateList.clear();
            if (!ListUtil.isEmpty(travelSearchConditionBean.getSort())) {
                conditionSortItems.addAll(travelSearchConditionBean.getSort());
                // The first server sort becomes the default; a sort named 推荐排序 is shown on the tab
                // as 综合排序.
                sortType = travelSearchConditionBean.getSort().get(0);
                conditionSortBinder.setSortBean(sortType);
                conditionSortMultiTypeAdapter.notifyDataSetChanged();
                // Estimates the panel height as one px100 row per sort; with 8 sorts that is 800,
                // above 0.6 × 1280 = 768 on a 1280-tall window, so the panel gets capped.
                if ((conditionSortItems.size() * ResUtil.getDimension(com.garbera.pay.R.dimen.px100)) > Utils.getWindowHeight(this) * 0.6) {
                    sortFlag = true;
                }
                if (sortType.getName().equals("推荐排序")) {
                    topConditionTextViews[0].setText("综合排序");
                } else {
                    topConditionTextViews[0].setText(sortType.getName());
                }
                topConditionTextViews[0].setSelected(true);
                topConditionImageViews[0].setImageResource(flPoplay.getChildAt(0).getVisibility() == View.VISIBLE ? R.drawable.maincolorupsign : R.drawable.maincolordownsign);
            }

            if (!ListUtil.isEmpty(travelSearchConditionBean.getCity_list())) {
                List<String> name = new ArrayList<>();
                for (int i = 0, n = travelSearchConditionBean.getCity_list().size(); i < n; i++) {
                    name.add(travelSearchConditionBean.getCity_list().get(i).getCity_name());
                }
                // All cities go into one untitled group, which is why the click handler can ignore
                // the group index.
                FollowGroupTourCityScreenBean followGroupTourCityScreenBean = new FollowGroupTourCityScreenBean("", name);
                cityScreenAdapter.setDataList(Arrays.asList(followGroupTourCityScreenBean));
                // Estimates four cities per row at px70 each plus px180 of extra space; 40 cities
                // give 40 × 70 / 4 + 180 = 880, above 768 on a 1280-tall window.
                if ((travelSearchConditionBean.getCity_list().size() * ResUtil.getDimension(com.garbera.pay.R.dimen.px70) / 4 + ResUtil.getDimension(com.garbera.pay.R.dimen.px180)) > Utils.getWindowHeight(this) * 0.6) {
                    cityFlag = true;
                }
            }

            if (!ListUtil.isEmpty(travelSearchConditionBean.getTrip_day_list())) {
                for (int i = 0, n = travelSearchConditionBean.getTrip_day_list().size(); i < n; i++) {
                    // Keys are built before the items so the summary lookups can find every
                    // option.
                    dayList.add(travelSearchConditionBean.getTrip_day_list().get(i).getId() + "");
                }
                rl_travel_day.setVisibility(View.VISIBLE);
                conditionDayItems.addAll(travelSearchConditionBean.getTrip_day_list());
                conditionDayMultiTypeAdapter.notifyDataSetChanged();
                // With more than six options the full list is first shown, then trimmed to six by
                // the toggle, and the expand arrow appears.
                if (travelSearchConditionBean.getTrip_day_list().size() > 6) {
                    updateConditionDayOpenOrHide();
                    iv_travel_day_open_or_hide.setVisibility(View.VISIBLE);
                } else {
                    iv_travel_day_open_or_hide.setVisibility(View.GONE);
                }
            } else {
                rl_travel_day.setVisibility(View.GONE);
            }
            if (!ListUtil.isEmpty(travelSearchConditionBean.getDeparture_date_list())) {
                for (int i = 0, n = travelSearchConditionBean.getDeparture_date_list().size(); i < n; i++) {
                    dateList.add(travelSearchConditionBean.getDeparture_date_list().get(i).getDate() + "");
                }
                rl_travel_date.setVisibility(View.VISIBLE);
                conditionDateItems.addAll(travelSearchConditionBean.getDeparture_date_list());
                conditionDateMultiTypeAdapter.notifyDataSetChanged();
                if (travelSearchConditionBean.getDeparture_date_list().size() > 6) {
                    updateConditionDateOpenOrHide();
                    iv_travel_date_open_or_hide.setVisibility(View.VISIBLE);
                } else {
                    iv_travel_date_open_or_hide.setVisibility(View.GONE);
                }
            } else {
                rl_travel_date.setVisibility(View.GONE);
            }
            if (!ListUtil.isEmpty(travelSearchConditionBean.getTag_list())) {


                // Options with empty names are dropped and the filtered list is written back, so
                // later collapse and expand use the same list as the grid.
                List<TravelSearchConditionBean.SortBean> beans = new ArrayList<>();
                for (TravelSearchConditionBean.SortBean bean : travelSearchConditionBean.getTag_list()) {
                    if (!TextUtils.isEmpty(bean.getName()))
                        beans.add(bean);
                }
                travelSearchConditionBean.setTag_list(beans);

                rl_travel_tag.setVisibility(View.VISIBLE);
                conditionTagItems.addAll(travelSearchConditionBean.getTag_list());
                conditionTagMultiTypeAdapter.notifyDataSetChanged();
                if (travelSearchConditionBean.getTag_list().size() > 6) {
                    updateConditionTagOpenOrHide();
                    iv_travel_tag_open_or_hide.setVisibility(View.VISIBLE);
                } else {
                    iv_travel_tag_open_or_hide.setVisibility(View.GONE);
                }
            } else {
                rl_travel_tag.setVisibility(View.GONE);
            }
        }
        // pageType -1 marks the initial load, which bindSearchResult treats like a refresh but
        // also uses to decide whether the filter bar is shown.
        beginSearch(-1);
    }

    @Override
    public void bindSearchResult(TravelSearchResultBean.DataBean result, int pageType) {
        // Both indicators are stopped whichever action started the request.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        hideLoading();
        if (pageType == 0 || pageType == -1) {
            searchResultAdapter.clear();
        }
        if (result == null || ListUtil.isEmpty(result.getList())) {
            // An empty page ends paging; on the initial load the filter bar and drawer appear only
            // if departure cities exist, and load-more shows a toast instead.
            smartRefreshLayout.setNoMoreData(true);
            if (pageType == -1) {
                if (travelSearchConditionBean == null || ListUtil.isEmpty(travelSearchConditionBean.getCity_list())) {
                    rl_condition.setVisibility(View.GONE);
                    drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                } else {
                    rl_condition.setVisibility(View.VISIBLE);
                    drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                }
            } else if (pageType == 1) {
                toast("没有更多数据了");
            }
        } else {
            searchResultAdapter.addData(result.getList());
            // Paging stops once the returned page reaches the total; page 3 of 3 disables
            // load-more, page 2 of 3 keeps it on.
            if (result.getPage_index() >= result.getTotal_page()) {
                smartRefreshLayout.setNoMoreData(true);
            } else {

                smartRefreshLayout.setNoMoreData(false);
            }
            rl_condition.setVisibility(View.VISIBLE);
            drawer_layout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }

        // Decided from the whole adapter list after the merge, so an empty load-more page leaves
        // earlier results on screen.
        if (ListUtil.isEmpty(searchResultAdapter.datalist)) {
            ll_no_data.setVisibility(View.VISIBLE);
            rl_search_result.setVisibility(View.GONE);
        } else {
            ll_no_data.setVisibility(View.GONE);
            rl_search_result.setVisibility(View.VISIBLE);
            // departure_city is the comma-joined city list, so contains matches any one city:
            // "A,B" contains "B". A first listed line from some other city shows the
            // recommendation banner; a load-more page may be empty, so the list is read.
            if (!TextUtils.isEmpty(requestBean.getDeparture_city())) {
                if (!requestBean.getDeparture_city().contains(searchResultAdapter.datalist.get(0).getCity_name())) {
                    rl_no_data_show_recommend.setVisibility(View.VISIBLE);
                } else {
                    rl_no_data_show_recommend.setVisibility(View.GONE);
                }
            } else {
                rl_no_data_show_recommend.setVisibility(View.GONE);
            }
        }
        if (pageType == 0 || pageType == -1) {
            // Stopping any running fling first lets the smooth scroll to the top take effect.
            nestedScrollView.fling(0);
            nestedScrollView.smoothScrollTo(0, 0);
        }

    }

    @Override
    public List getSearchResult() {
        return searchResultAdapter.datalist;
    }

    @Override
    public void screenShowLineNum(int lineNum) {
        if (lineNum == 0) {
            btn_sure.setEnabled(false);
            BitmapHelper.setAndRecycleBackground(btn_sure, com.garbera.pay.R.color.bg_color_e0e0e0);
            btn_sure.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_888888));
            btn_sure.setText("未找到符合的线路");
            tv_confirm_condition.setEnabled(false);
            BitmapHelper.setAndRecycleBackground(tv_confirm_condition, com.garbera.pay.R.color.bg_color_e0e0e0);
            tv_confirm_condition.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_888888));
            tv_confirm_condition.setText("未找到符合的线路");
        } else {
            btn_sure.setEnabled(true);
            BitmapHelper.setAndRecycleBackground(btn_sure, R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px);
            btn_sure.setTextColor(ResUtil.getColor(com.cc.library.R.color.white));
            btn_sure.setText("全部" + lineNum + "条线路");
            tv_confirm_condition.setEnabled(true);
            BitmapHelper.setAndRecycleBackground(tv_confirm_condition, R.drawable.shape_rounded_gradient_start_cf19a9_end_fc81a7_r_0px);
            tv_confirm_condition.setTextColor(ResUtil.getColor(com.cc.library.R.color.white));
            tv_confirm_condition.setText("全部" + lineNum + "条线路");
        }
    }

    /**
     * Commits the drawer into requestBean, closes the drawer and reloads from the first page; the
     * pending cities are discarded because hideCondition is called with false.
     */
    private void confirmCondition() {
        //1.提交新数据到服务器
        requestBean.setDeparture_date(conditionDateBinder.getSelectedDateList());
        requestBean.setTags(conditionTagBinder.getSelectedNameList());
        requestBean.setTrip_days(conditionDayBinder.getSelectedIdList());
        String minStr = et_min_price.getText().toString();
        String maxStr = et_max_price.getText().toString();

        if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {//转成数字
            int min = Integer.parseInt(minStr);
            int max = Integer.parseInt(maxStr);
            // Reversed prices are swapped, so min 500 and max 200 become min 200 and max 500;
            // parsing also strips leading zeros, turning 007 into 7.
            if (min > max) {
                int temp = min;
                min = max;
                max = temp;
            }
            minStr = min + "";
            maxStr = max + "";
        } else {
            if (!TextUtils.isEmpty(minStr)) {
                minStr = Integer.parseInt(minStr) + "";
            }
            if (!TextUtils.isEmpty(maxStr)) {
                maxStr = Integer.parseInt(maxStr) + "";
            }
        }
        requestBean.getPrice().setMax(maxStr);
        requestBean.getPrice().setMin(minStr);


        String startDate = et_start_day.getText().toString();
        String endDate = et_end_day.getText().toString();

        // The dates are only reordered when both are set; a single date is kept as entered.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            int compare_date = DateUtils.compare_date(startDate, endDate);
            if (compare_date == 1) {
                String temp = startDate;
                startDate = endDate;
                endDate = temp;
            }
        }

        requestBean.getDeparture_date_self().setStart(startDate);
        requestBean.getDeparture_date_self().setEnd(endDate);

        drawer_layout.closeDrawer(rl_condition_all_item);
        hideCondition(false);
        beginSearch(0);
    }

    /**
     * Sends requestBean with the current sort and the pending cities joined by commas, so
     * ["A","B"] becomes "A,B" and none becomes an empty string.
     */
    private void beginSearch(int pageType) {
        CommonUtils.closeKeyBoard(this);

        if (sortType != null) {
            requestBean.setSort(sortType.getId());
        }
        // Callers that close a dropdown first have already synced selectCitys with realCitys
        // through hideCondition.
        if (selectCitys != null && selectCitys.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0, n = selectCitys.size(); i < n; i++) {
                sb.append(selectCitys.get(i));
                sb.append(",");
            }
            sb.deleteCharAt(sb.length() - 1);
            requestBean.setDeparture_city(sb.toString());
        } else {
            requestBean.setDeparture_city("");
        }
        // pageType is passed through to the presenter, which echoes it back to bindSearchResult.
        getPresenter().getSearchResult(requestBean, pageType);

    }

    /**
     * 显示出发日期
     */
    private void showStartDayTimePicket() {
        // The field holds year-month-day separated by -, the same shape used for today's default,
        // so the split below yields three numbers.
        String time = et_start_day.getText().toString();
        if (TextUtils.isEmpty(time)) {//无数据默认当前时间
            time = DateUtils.formatDate(System.currentTimeMillis());
        }
        //设置可选时间范围
        currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date());

        // The allowed range runs from today to the same day one year later.
        endSelectCalendar = Calendar.getInstance();
        endSelectCalendar.setTime(new Date());
        int year = currentCalendar.get(Calendar.YEAR);
        endSelectCalendar.set(Calendar.YEAR, (year + 1));//获取当前年开始，整数表示以后

        //设置默认选择时间
        Calendar selectCalendar = Calendar.getInstance();

        String[] split = time.split("-");
        // Calendar months are zero-based, hence the minus one.
        selectCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));

        // The picker is built once, so its range is set only at that first build; later calls just
        // move the default date.
        if (startDayTimePickerView == null) {
            startDayTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    et_start_day.setText(DateTimeUtil.DateToString(date));
                    // Choosing a start date only refreshes the reset-all state; the pending count
                    // is fetched when the keyboard hides or another drawer control changes.
                    updateResetEnable();
                }
            })

                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(currentCalendar, endSelectCalendar)
                    .build();

        }
        startDayTimePickerView.setDate(selectCalendar);//设置默认日期

        startDayTimePickerView.show();//弹出
    }

    /**
     * 显示返回日期
     */
    private void showEndDayTimePicket() {
        // Same date parsing and range as the start picker, for the return date.
        String time = et_end_day.getText().toString();
        if (TextUtils.isEmpty(time)) {//无数据默认当前时间
            time = DateUtils.formatDate(System.currentTimeMillis());
        }

        //设置可选时间范围
        currentCalendar = Calendar.getInstance();
        currentCalendar.setTime(new Date());
        endSelectCalendar = Calendar.getInstance();
        endSelectCalendar.setTime(new Date());
        int year = currentCalendar.get(Calendar.YEAR);
        endSelectCalendar.set(Calendar.YEAR, (year + 1));//获取当前年开始，整数表示以后

        //设置默认选择时间
        Calendar selectCalendar = Calendar.getInstance();
        String[] split = time.split("-");
        selectCalendar.set(Integer.parseInt(split[0]), Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]));

        if (endDayTimePickerView == null) {
            endDayTimePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {

                @Override
                public void onTimeSelect(Date date, View v) {
                    et_end_day.setText(DateTimeUtil.DateToString(date));
                    // Choosing a return date refreshes the pending count with the drawer values.
                    initParamsData(1);
                }
            })

                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setRangDate(currentCalendar, endSelectCalendar)
                    .build();

        }
        endDayTimePickerView.setDate(selectCalendar);//设置默认日期

        endDayTimePickerView.show();//弹出选择器 
    }

    /**
     * Toggles the tag grid: more than six shown means expanded, so it collapses to the first six;
     * otherwise it restores the full filtered tag list.
     */
    private void updateConditionTagOpenOrHide() {
        if (!ListUtil.isEmpty(conditionTagItems)) {
            // The toggle works because a collapsed grid holds exactly six items while the full
            // list is longer whenever the arrow is shown.
            if (conditionTagItems.size() > 6) {
                iv_travel_tag_open_or_hide.setImageDrawable(ResUtil.getDrawable(R.drawable.img_arrow_bottom_open));
                conditionTagItems.clear();
                for (int i = 0; i < 6; i++) {
                    conditionTagItems.add(travelSearchConditionBean.getTag_list().get(i));
                }
                conditionTagMultiTypeAdapter.notifyDataSetChanged();

            } else {
                conditionTagItems.clear();
                iv_travel_tag_open_or_hide.setImageDrawable(ResUtil.getDrawable(R.drawable.img_arrow_bottom_hide));
                conditionTagItems.addAll(travelSearchConditionBean.getTag_list());
                conditionTagMultiTypeAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * Same collapse and expand toggle for departure dates, based on the server date list.
     */
    private void updateConditionDateOpenOrHide() {
        if (!ListUtil.isEmpty(conditionDateItems)) {
            if (conditionDateItems.size() > 6) {
                conditionDateItems.clear();
                iv_travel_date_open_or_hide.setImageDrawable(ResUtil.getDrawable(R.drawable.img_arrow_bottom_open));
                for (int i = 0; i < 6; i++) {
                    conditionDateItems.add(travelSearchConditionBean.getDeparture_date_list().get(i));
                }
                conditionDateMultiTypeAdapter.notifyDataSetChanged();

            } else {
                conditionDateItems.clear();
                iv_travel_date_open_or_hide.setImageDrawable(ResUtil.getDrawable(R.drawable.img_arrow_bottom_hide));
                conditionDateItems.addAll(travelSearchConditionBean.getDeparture_date_list());
                conditionDateMultiTypeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same collapse and expand toggle for trip days, based on the server day list.
     */
    private void updateConditionDayOpenOrHide() {
        if (!ListUtil.isEmpty(conditionDayItems)) {
            if (conditionDayItems.size() > 6) {
                conditionDayItems.clear();
                iv_travel_day_open_or_hide.setImageDrawable(ResUtil.getDrawable(R.drawable.img_arrow_bottom_open));
                for (int i = 0; i < 6; i++) {
                    conditionDayItems.add(travelSearchConditionBean.getTrip_day_list().get(i));
                }

                conditionDayMultiTypeAdapter.notifyDataSetChanged();

            } else {
                conditionDayItems.clear();
                iv_travel_day_open_or_hide.setImageDrawable(ResUtil.getDrawable(R.drawable.img_arrow_bottom_hide));
                conditionDayItems.addAll(travelSearchConditionBean.getTrip_day_list());
                conditionDayMultiTypeAdapter.notifyDataSetChanged();

            }
        }
    }

    /**
     * 隐藏筛选条件面板
     * flag为true时确认已选的出发城市，否则恢复为已确认的出发城市
     *
     * @param flag
     */
    private void hideCondition(boolean flag) {
        // Hides the panel, the mask and every child, so the tab states set afterwards see all
        // dropdowns closed.
        flPoplay.setVisibility(View.GONE);
        vMaskLay.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_mask_out));
        vMaskLay.setVisibility(View.GONE);
        vMaskLay.setClickable(false);
        for (int i = 0, n = flPoplay.getChildCount(); i < n; i++) {
            flPoplay.getChildAt(i).setVisibility(View.GONE);
        }
        updateConditionTitle(flag);
    }

    /**
     * Refreshes all three tab titles; flag true copies pending cities into the confirmed list,
     * flag false copies confirmed back into pending.
     */
    private void updateConditionTitle(boolean flag) {
        if (sortType != null) {
            topConditionTextViews[0].setText(sortType.getName());
            topConditionTextViews[0].setSelected(true);
            topConditionImageViews[0].setImageResource(flPoplay.getChildAt(0).getVisibility() == View.VISIBLE ? R.drawable.maincolorupsign : R.drawable.maincolordownsign);
        } else {
            topConditionTextViews[0].setSelected(false);
            topConditionImageViews[0].setImageResource(R.drawable.signdown);
        }
        // A committed city list labels the tab: none shows the default title, one shows "A出发", and
        // two or more show "A,B...".
        if (flag) {
            realCitys.clear();
            realCitys.addAll(selectCitys);
            if (realCitys != null) {
                if (realCitys.size() == 0) {
                    topConditionTextViews[1].setText(ResUtil.getString(R.string.line_search_condition_city_title));
                    topConditionTextViews[1].setSelected(flPoplay.getChildAt(1).getVisibility() == View.VISIBLE);
                    topConditionTextViews[1].setTextColor(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ?
                            ResUtil.getColor(com.garbera.pay.R.color.text_color_333333) : ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                    topConditionImageViews[1].setImageResource(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ? R.drawable.signdown : R.drawable.maincolorupsign);
                } else if (realCitys.size() > 1) {
                    topConditionTextViews[1].setText(realCitys.get(0) + "," + realCitys.get(1) + "...");
                    topConditionTextViews[1].setSelected(true);
                    topConditionTextViews[1].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                    topConditionImageViews[1].setImageResource(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ? R.drawable.maincolordownsign : R.drawable.maincolorupsign);
                } else {
                    topConditionTextViews[1].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                    topConditionTextViews[1].setText(realCitys.get(0) + "出发");
                    topConditionTextViews[1].setSelected(true);
                    topConditionImageViews[1].setImageResource(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ? R.drawable.maincolordownsign : R.drawable.maincolorupsign);
                }
            } else {
                topConditionTextViews[1].setText(ResUtil.getString(R.string.line_search_condition_city_title));
                topConditionTextViews[1].setSelected(false);
                topConditionTextViews[1].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                topConditionImageViews[1].setImageResource(R.drawable.signdown);
            }
        } else {
            // Discarding keeps the tab text as it was and only restores its color, selected state
            // and arrow.
            selectCitys.clear();
            selectCitys.addAll(realCitys);
            if (realCitys != null) {
                if (realCitys.size() == 0) {
                    topConditionTextViews[1].setTextColor(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ?
                            ResUtil.getColor(com.garbera.pay.R.color.text_color_333333) : ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                    topConditionTextViews[1].setSelected(flPoplay.getChildAt(1).getVisibility() == View.VISIBLE);
                    topConditionImageViews[1].setImageResource(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ? R.drawable.signdown : R.drawable.maincolorupsign);
                } else if (realCitys.size() > 1) {
                    topConditionTextViews[1].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                    topConditionTextViews[1].setSelected(true);
                    topConditionImageViews[1].setImageResource(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ? R.drawable.maincolordownsign : R.drawable.maincolorupsign);
                } else {
                    topConditionTextViews[1].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
                    topConditionTextViews[1].setSelected(true);
                    topConditionImageViews[1].setImageResource(flPoplay.getChildAt(1).getVisibility() != View.VISIBLE ? R.drawable.maincolordownsign : R.drawable.maincolorupsign);
                }
            } else {
                topConditionTextViews[1].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
                topConditionTextViews[1].setSelected(false);
                topConditionImageViews[1].setImageResource(R.drawable.signdown);
            }
        }
        // The all-filters tab is highlighted when any confirmed drawer filter is present in
        // requestBean: dates, tags, days, either price or either custom date.
        if (!ListUtil.isEmpty(requestBean.getDeparture_date()) || !ListUtil.isEmpty(requestBean.getTags()) || !ListUtil.isEmpty(requestBean.getTrip_days()) ||
                ((requestBean.getPrice() != null) && (!TextUtils.isEmpty(requestBean.getPrice().getMin()) || !TextUtils.isEmpty(requestBean.getPrice().getMax()))) ||
                !TextUtils.isEmpty(requestBean.getDeparture_date_self().getStart()) || !TextUtils.isEmpty(requestBean.getDeparture_date_self().getEnd())) {
            topConditionTextViews[2].setSelected(true);
            topConditionImageViews[2].setImageResource(R.drawable.maincolordownsign);
            topConditionTextViews[2].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
        } else {
            topConditionTextViews[2].setSelected(false);
            topConditionImageViews[2].setImageResource(R.drawable.signdown);
            topConditionTextViews[2].setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
        }

        // Runs last, so the reset-all state reflects the drawer controls after any city change.
        updateResetEnable();
    }

    /**
     * Toggles the chosen dropdown child and hides the others; index 0 is the sort panel and any
     * other index the city panel.
     */
    private void showOrHideCondition(int targetShowId) {
        for (int i = 0; i < flPoplay.getChildCount(); i++) {
            if (targetShowId == i) {
                //是否显示
                if (flPoplay.getChildAt(i).getVisibility() == View.VISIBLE) {
                    hideCondition(false);
                } else {
                    flPoplay.setVisibility(View.VISIBLE);
                    flPoplay.getChildAt(i).setVisibility(View.VISIBLE);
                    if (i == 0) {
                        if (sortFlag) {
                            // Sort panel height is capped at 60% of the window when sortFlag is
                            // set, otherwise it wraps its content.
                            Utils.setViewWidthAndHeight(flPoplay, Utils.getWindowWidth(this), (int) (Utils.getWindowHeight(this) * 0.6));
                        } else
                            Utils.setViewWidthAndHeight(flPoplay, Utils.getWindowWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        if (cityFlag)
                            Utils.setViewWidthAndHeight(flPoplay, Utils.getWindowWidth(this), (int) (Utils.getWindowHeight(this) * 0.6));
                        else
                            Utils.setViewWidthAndHeight(flPoplay, Utils.getWindowWidth(this), (int) (Utils.getWindowHeight(this) * 0.5));
                        // Redraws the city grid from the confirmed list, so an opened panel never
                        // shows choices that were dismissed earlier.
                        cityScreenAdapter.setNotify(realCitys);
                    }
                    vMaskLay.setVisibility(View.VISIBLE);
                    vMaskLay.setClickable(true);
                    vMaskLay.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_mask_in));
                }
            } else {
                if (flPoplay.getChildAt(i).getVisibility() == View.VISIBLE)
                    flPoplay.getChildAt(i).setVisibility(View.GONE);
            }
        }
        // Runs after the visibility changes because the tab arrows are chosen from the children's
        // new visibility; passing false also restores pending cities from the confirmed ones.
        updateConditionTitle(false);
    }

    /**
     * Closes any dropdown, then toggles the drawer; on open it loads the confirmed filters into
     * the controls, rebuilds the summaries and fetches the count.
     */
    public void openRightLayout(View v) {
        hideCondition(false);
        //判断侧边栏是否打开
        if (drawer_layout.isDrawerOpen(rl_condition_all_item)) {
            //关闭侧边栏
            drawer_layout.closeDrawer(rl_condition_all_item);
            // Installs a drag listener that declines every drag event.
            drawer_layout.setOnDragListener(new View.OnDragListener() {
                @Override
                public boolean onDrag(View v, DragEvent event) {
                    return false;
                }
            });

        } else {
            //打开侧边栏
            drawer_layout.openDrawer(rl_condition_all_item);

            //初始化数据
            conditionDateBinder.setSelectedDateList(requestBean.getDeparture_date());
            conditionTagBinder.setSelectedNameList(requestBean.getTags());
            conditionDayBinder.setSelectedIdList(requestBean.getTrip_days());
            et_min_price.setText(TextUtils.isEmpty(requestBean.getPrice().getMin()) ? "" : requestBean.getPrice().getMin());
            et_max_price.setText(TextUtils.isEmpty(requestBean.getPrice().getMax()) ? "" : requestBean.getPrice().getMax());
            et_start_day.setText(TextUtils.isEmpty(requestBean.getDeparture_date_self().getStart()) ? "" : requestBean.getDeparture_date_self().getStart());
            et_end_day.setText(TextUtils.isEmpty(requestBean.getDeparture_date_self().getEnd()) ? "" : requestBean.getDeparture_date_self().getEnd());
            // Builds the same 、-joined summaries as the shared grid listener, from the selections
            // just restored.
            sb.delete(0, sb.length());
            if (conditionDayBinder.getSelectedList().size() > 0) {
                for (int i = 0, n = conditionDayBinder.getSelectedList().size(); i < n; i++) {
                    sb.append(travelSearchConditionBean.getTrip_day_list().get(dayList.indexOf(conditionDayBinder.getSelectedList().get(i).getId() + ""))
                            .getName())
                            .append("、");
                }
                if (sb.toString().contains("、")) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                tv_travel_day_open_or_hide.setText(sb.toString());
            } else {
                tv_travel_day_open_or_hide.setText("");
            }
            sb.delete(0, sb.length());
            if (conditionDateBinder.getSelectedList().size() > 0) {
                for (int i = 0, n = conditionDateBinder.getSelectedList().size(); i < n; i++) {
                    sb.append(travelSearchConditionBean.getDeparture_date_list().get(dateList.indexOf(conditionDateBinder.getSelectedList().get(i).getDate() + ""))
                            .getName())
                            .append("、");
                }
                if (sb.toString().contains("、")) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                tv_travel_date_open_or_hide.setText(sb.toString());
            } else {
                tv_travel_date_open_or_hide.setText("");
            }
            sb.delete(0, sb.length());
            if (conditionTagBinder.getSelectedList().size() > 0) {
                for (int i = 0, n = conditionTagBinder.getSelectedList().size(); i < n; i++) {
                    if (!TextUtils.isEmpty(conditionTagBinder.getSelectedList().get(i).getName()))
                        sb.append(conditionTagBinder.getSelectedList().get(i).getName())
                                .append("、");
                }
                if (sb.toString().contains("、")) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                tv_travel_tag_open_or_hide.setText(sb.toString());
            } else {
                tv_travel_tag_open_or_hide.setText("");
            }
            initParamsData(1);
        }
    }

    /**
     * Clears the pending drawer controls only; requestBean is left for confirmCondition to
     * overwrite.
     */
    private void resetAllCondition() {
        conditionDayBinder.setSelectedList(null);
        conditionDateBinder.setSelectedList(null);
        conditionTagBinder.setSelectedList(null);
        et_min_price.setText("");
        et_max_price.setText("");
        et_start_day.setText("");
        et_end_day.setText("");
        updateResetEnable();
    }

    /**
     * Reset-all is enabled when any drawer list has a selection or any price or date field has
     * text.
     */
    private void updateResetEnable() {
        if (ListUtil.isEmpty(conditionDateBinder.getSelectedDateList())
                && ListUtil.isEmpty(conditionTagBinder.getSelectedNameList())
                && ListUtil.isEmpty(conditionDayBinder.getSelectedIdList())
                && TextUtils.isEmpty(et_min_price.getText().toString())
                && TextUtils.isEmpty(et_max_price.getText().toString())
                && TextUtils.isEmpty(et_start_day.getText().toString())
                && TextUtils.isEmpty(et_end_day.getText().toString())) {
            tv_reset_all_condition.setEnabled(false);
            tv_reset_all_condition.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_888888));
        } else {
            tv_reset_all_condition.setEnabled(true);
            tv_reset_all_condition.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.root_logo_color));
        }
    }

    /**
     * Builds the count request: state 1 pairs the pending drawer values with the confirmed city
     * string, state 0 pairs the pending cities with the confirmed drawer filters.
     */
    private void initParamsData(int state) {
        // Keyword, destination, sort, trip types and paging always come from the confirmed
        // request.
        tempRequestBean.setKeyword(requestBean.getKeyword());
        tempRequestBean.setDestination_city(requestBean.getDestination_city());
        tempRequestBean.setSort(requestBean.getSort());
        tempRequestBean.setTrip_type_ids(requestBean.getTrip_type_ids());
        tempRequestBean.setTrip_type(requestBean.getTrip_type());
        tempRequestBean.setPage_index(requestBean.getPage_index());
        tempRequestBean.setPage_size(requestBean.getPage_size());
        if (state == 1) {
            tempRequestBean.setDeparture_city(requestBean.getDeparture_city());
            tempRequestBean.setDeparture_date(conditionDateBinder.getSelectedDateList());
            tempRequestBean.setTags(conditionTagBinder.getSelectedNameList());
            tempRequestBean.setTrip_days(conditionDayBinder.getSelectedIdList());


            String minStr = et_min_price.getText().toString();
            String maxStr = et_max_price.getText().toString();

            // Price and date normalization match confirmCondition, so the count matches what a
            // confirm would search.
            if (!TextUtils.isEmpty(minStr) && !TextUtils.isEmpty(maxStr)) {//转成数字
                int min = Integer.parseInt(minStr);
                int max = Integer.parseInt(maxStr);
                if (min > max) {
                    int temp = min;
                    min = max;
                    max = temp;
                }
                minStr = min + "";
                maxStr = max + "";
            } else {
                if (!TextUtils.isEmpty(minStr)) {
                    minStr = Integer.parseInt(minStr) + "";
                }
                if (!TextUtils.isEmpty(maxStr)) {
                    maxStr = Integer.parseInt(maxStr) + "";
                }
            }
            tempRequestBean.getPrice().setMin(minStr);
            tempRequestBean.getPrice().setMax(maxStr);
            String startDate = et_start_day.getText().toString();
            String endDate = et_end_day.getText().toString();
            if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
                int compare_date = DateUtils.compare_date(startDate, endDate);
                if (compare_date == 1) {
                    String temp = startDate;
                    startDate = endDate;
                    endDate = temp;
                }
            }
            tempRequestBean.getDeparture_date_self().setStart(startDate);
            tempRequestBean.getDeparture_date_self().setEnd(endDate);

        } else {
            // Local builder joining pending cities with commas; it shadows the field so the drawer
            // summaries are not disturbed.
            StringBuilder sb = new StringBuilder();
            if (selectCitys != null && selectCitys.size() > 0) {
                for (int i = 0, n = selectCitys.size(); i < n; i++) {
                    sb.append(selectCitys.get(i));
                    sb.append(",");
                }
                sb.deleteCharAt(sb.length() - 1);
            } else {
                sb.delete(0, sb.length());
            }
            tempRequestBean.setDeparture_city(sb.toString());
            tempRequestBean.setDeparture_date(requestBean.getDeparture_date());
            tempRequestBean.setTags(requestBean.getTags());
            tempRequestBean.setTrip_days(requestBean.getTrip_days());
            tempRequestBean.getPrice().setMin(requestBean.getPrice().getMin());
            tempRequestBean.getPrice().setMax(requestBean.getPrice().getMax());
            tempRequestBean.getDeparture_date_self().setStart(requestBean.getDeparture_date_self().getStart());
            tempRequestBean.getDeparture_date_self().setEnd(requestBean.getDeparture_date_self().getEnd());
        }
        // The presenter's answer reaches screenShowLineNum, which updates both confirm buttons.
        getPresenter().getTravelDestinationCitySearchCountPre(tempRequestBean);
    }

    @Override
    public boolean showNoNetWork(int resultCode) {
        return false;
    }

    //点击屏幕隐藏软键盘
    @Override
    protected boolean isNeedTouchOutsideHideInputSoft() {
        return true;
    }

}
