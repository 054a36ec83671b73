/*
 * Drives the hotel search screens end to end under Robolectric against a StubServer. It covers the
 * home page, the city, date and area pickers, the result list, the detail page, the facilities web
 * page and the older info page. Each test opens a screen from the intent the previous one started,
 * and hands picker results back by hand with receiveResult. It then checks the visible text that
 * VisibleTexts collects. Network loads are awaited with waitFor, which polls for up to ten
 * seconds, and popups and dialogs are read after idling the main looper. The helpers at the end
 * find the star selector, the latest popup and text regions of the hotel list.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;

import cn.com.garbera.mrm.mvp.bean.HotelDetailBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.ActionClickActivity;
import com.galnovex.ykly.ui.home.JsInterfaceInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 酒店的查询一侧：首页（推荐、查询条件）、城市、日期、区域关键字、列表、详情，请求都发到服务端替身。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HotelSearchFlowTest {

    /**
     * New per test; the URLs checked in the share and facilities assertions are built from its
     * address.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Set after start so the app sends its requests to this stub.
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 47：首页菜单的路由打开酒店首页：首次打开，定位没有城市，落到北京的精选与推荐酒店；选星级后按条件查询 */
    @Test
    public void homeShowsTheCitysHotelsAndSearchesWithItsConditions() {
        // Opened through the router path, as the home menu does.
        HotelHomeActivity home = openHome();
        View decor = home.getWindow().getDecorView();
        // Once 南站快捷酒店 shows, the recommendations for the fallback city have loaded.
        waitFor(() -> shows(decor, "南站快捷酒店"));
        assertTrue(VisibleTexts.of(decor).contains("北京"));
        // The failure toast together with 北京 shows the fallback path ran instead of a located
        // city.
        assertTrue(ShadowToast.showedToast("定位失败，请重试"));
        assertTrue(shows(decor, "王府井大酒店"));

        // 价格/星级：选五星
        View selector = starSelector(home);
        VisibleTexts.click(selector, "五星/豪华型");
        VisibleTexts.click(selector, "确定");
        // The selector reports its choice as the price range, then the stars; with no price
        // picked, the range reads ¥0-不限.
        assertTrue(VisibleTexts.of(decor).contains("¥0-不限,五星"));

        home.findViewById(R.id.hotel_home_btn_search).performClick();
        Intent list = MainLooperWait.nextStarted();
        assertEquals(HotelListNewActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("北京", list.getStringExtra("selectedCityName"));
        // Stars reach the list as a list of integers, here the single value 4 for 五星/豪华型.
        assertEquals(java.util.Collections.singletonList(4), list.getIntegerArrayListExtra("selectedStars"));
    }

    /** 47：价格预设“¥300-450”确定后交给首页与查询；再打开时滑块带着这段价格，直接确定不变 */
    @Test
    public void pricePresetIsSubmittedAndKeptOnReopen() {
        HotelHomeActivity home = openHome();
        View selector = starSelector(home);
        // A preset sets both bounds at once. The home summary shows each bound with ¥, while the
        // list intent gets bare numbers.
        VisibleTexts.click(selector, "¥300-450");
        VisibleTexts.click(selector, "确定");
        assertTrue(VisibleTexts.of(home.getWindow().getDecorView()).contains("¥300-¥450,不限"));

        // Reopening and confirming without touching anything must keep 300 and 450, so the slider
        // must start at the saved range.
        VisibleTexts.click(starSelector(home), "确定");
        home.findViewById(R.id.hotel_home_btn_search).performClick();
        Intent list = MainLooperWait.nextStarted();
        assertEquals("300", list.getStringExtra("selectedStartPrice"));
        assertEquals("450", list.getStringExtra("selectedEndPrice"));
    }

    /** 48：选城市（列表、搜索无结果、历史记在本机），选回的城市换掉首页的推荐 */
    @Test
    public void cityPickerSearchesPicksAndRemembersTheCity() {
        HotelHomeActivity home = openHome();
        home.findViewById(R.id.hotel_home_ll_selectAddress).performClick();
        // Started for result, so the pick returns through receiveResult below.
        ShadowActivity.IntentForResult sent = shadowOf(home).getNextStartedActivityForResult();
        Intent pick = sent.intent;
        HotelCitySelectorActivity picker = Robolectric.buildActivity(HotelCitySelectorActivity.class, pick).setup().get();
        View decor = picker.getWindow().getDecorView();
        waitFor(() -> VisibleTexts.of(decor).contains("杭州"));

        ((EditText) picker.findViewById(R.id.et_search)).setText("不存在的地方");
        // A query with no match shows the empty-search view; clearing the field brings the full
        // list back.
        waitFor(() -> picker.findViewById(R.id.rlNoSearchData).isShown());
        ((EditText) picker.findViewById(R.id.et_search)).setText("");

        // “所有城市”里的杭州（按拼音第二个，在当前、历史、热门、标题四行之后）
        RecyclerView cities = picker.findViewById(R.id.rv_content);
        VisibleTexts.click(cities.findViewHolderForAdapterPosition(5).itemView, "杭州");
        // Picking a city finishes the picker at once, with its result already set.
        assertTrue(picker.isFinishing());
        // The two activities are built separately, so the picker's result code and intent are
        // passed to home by hand.
        shadowOf(home).receiveResult(sent.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        View homeDecor = home.getWindow().getDecorView();
        // 精选与推荐都换成杭州的
        waitFor(() -> shows(homeDecor, "西湖湖畔酒店") && !shows(homeDecor, "王府井大酒店"));
        assertTrue(VisibleTexts.of(homeDecor).contains("杭州"));

        // 再打开时历史里有杭州
        HotelCitySelectorActivity again = Robolectric.buildActivity(HotelCitySelectorActivity.class, pick).setup().get();
        waitFor(() -> VisibleTexts.of(again.getWindow().getDecorView()).contains("杭州"));
        List<String> texts = VisibleTexts.of(again.getWindow().getDecorView());
        // The first entry after the 历史选择 heading must be 杭州.
        assertEquals("杭州", texts.get(texts.indexOf("历史选择") + 1));
    }

    /** 49：选入住、离店日期，晚数算好交回首页 */
    @Test
    public void datePickerHandsBackTheStayAndItsNights() {
        HotelHomeActivity home = openHome();
        home.findViewById(R.id.hotel_home_cl_date).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(home).getNextStartedActivityForResult();
        // The date row opens DatePickerActivity for a result.
        assertEquals(DatePickerActivity.class.getName(), sent.intent.getComponent().getClassName());
        DatePickerActivity picker = Robolectric.buildActivity(DatePickerActivity.class, sent.intent).setup().get();
        RecyclerView days = picker.findViewById(R.id.hotel_date_rv);
        // More than six day cells must be laid out before cells are clicked by index.
        waitFor(() -> days.getChildCount() > 6);
        // The first tap picks the check-in day and changes the prompt to ask for the check-out
        // day.
        days.getChildAt(2).performClick();
        assertTrue(VisibleTexts.of(picker.getWindow().getDecorView()).contains("请选择离店日期"));
        // The second tap picks the check-out day and closes the picker. The test expects cells 2
        // and 5 to be three nights apart.
        days.getChildAt(5).performClick();
        assertTrue(picker.isFinishing());

        shadowOf(home).receiveResult(sent.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Home shows the night count the picker computed, as 共3晚.
        assertTrue(VisibleTexts.of(home.getWindow().getDecorView()).contains("共3晚"));
    }

    /** 50：区域页：选商圈、按关键字搜、行政区列表、进地铁线路选站，结果交回 */
    @Test
    public void areaPageReturnsAreaKeywordAndSubwayStation() {
        HotelHomeActivity home = openHome();
        home.findViewById(R.id.hotel_home_ll_hotArea).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(home).getNextStartedActivityForResult();
        // All four area checks reuse this one request intent, building a fresh
        // AreaSelectorActivity each time.
        AreaSelectorActivity area = Robolectric.buildActivity(AreaSelectorActivity.class, sent.intent).setup().get();
        View decor = area.getWindow().getDecorView();
        waitFor(() -> VisibleTexts.of(decor).contains("三里屯"));
        VisibleTexts.click(area.findViewById(R.id.areaSelector_recycleView), "三里屯");
        assertTrue(area.isFinishing());
        // Picking a business area returns its code at once.
        assertEquals("S12", shadowOf(area).getResultIntent().getStringExtra("areaCode"));
        shadowOf(home).receiveResult(sent.intent, shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        assertTrue(VisibleTexts.of(home.getWindow().getDecorView()).contains("三里屯"));

        // 关键字：联想出酒店；没有对上的词按关键字交回
        AreaSelectorActivity search = Robolectric.buildActivity(AreaSelectorActivity.class, sent.intent).setup().get();
        waitFor(() -> VisibleTexts.of(search.getWindow().getDecorView()).contains("历史记录"));
        EditText word = search.findViewById(R.id.areaSelector_et);
        word.setText("王府井");
        // Each poll advances the looper by one second, so any delay before suggestions appear runs
        // out before the result list is checked.
        waitFor(() -> { shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); return shows(search.findViewById(R.id.areaSelector_rv_result), "王府井大酒店"); });
        word.setText("安静");
        // A word with no matching suggestion is submitted through the IME search action and
        // returned as a keyword of type -3.
        word.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(-3, shadowOf(search).getResultIntent().getIntExtra("type", 0));
        assertEquals("安静", shadowOf(search).getResultIntent().getStringExtra("area"));

        // 行政区的“更多”：全部行政区的列表，选一个经区域页交回
        AreaSelectorActivity more = Robolectric.buildActivity(AreaSelectorActivity.class, sent.intent).setup().get();
        waitFor(() -> VisibleTexts.of(more.getWindow().getDecorView()).contains("行政区"));
        VisibleTexts.click(more.findViewById(R.id.areaSelector_recycleView), "行政区");
        // 行政区 opens AreaListActivity for a result, nested under the area page.
        ShadowActivity.IntentForResult areas = shadowOf(more).getNextStartedActivityForResult();
        AreaListActivity areaList = Robolectric.buildActivity(AreaListActivity.class, areas.intent).setup().get();
        VisibleTexts.click(areaList.getWindow().getDecorView(), "朝阳区");
        // The district goes back to the area page by hand. The area page then finishes with code
        // A12 and type 3 for home.
        shadowOf(more).receiveResult(areas.intent, shadowOf(areaList).getResultCode(), shadowOf(areaList).getResultIntent());
        assertEquals("A12", shadowOf(more).getResultIntent().getStringExtra("areaCode"));
        assertEquals(3, shadowOf(more).getResultIntent().getIntExtra("type", 0));

        // 地铁：按线路列站，选站交回站名与坐标
        AreaSelectorActivity subway = Robolectric.buildActivity(AreaSelectorActivity.class, sent.intent).setup().get();
        waitFor(() -> VisibleTexts.of(subway.getWindow().getDecorView()).contains("地铁站"));
        VisibleTexts.click(subway.findViewById(R.id.areaSelector_recycleView), "地铁站");
        // 地铁站 opens the line and station list for a result.
        Intent lines = shadowOf(subway).getNextStartedActivityForResult().intent;
        SubwayListActivity stations = Robolectric.buildActivity(SubwayListActivity.class, lines).setup().get();
        waitFor(() -> VisibleTexts.of(stations.getWindow().getDecorView()).contains("天安门东"));
        VisibleTexts.click(stations.findViewById(R.id.rvLines), "10号线");
        // Choosing a line lists its stations. Picking one returns type 5 with that station's
        // coordinates.
        VisibleTexts.click(stations.findViewById(R.id.rvStations), "团结湖");
        Intent station = shadowOf(stations).getResultIntent();
        assertEquals(5, station.getIntExtra("type", 0));
        assertEquals("39.933", station.getStringExtra("latitude"));
    }

    /** 51：首页查询打开列表：按低价排、按星级筛（其余的列在推荐里），点酒店进详情；上海的列表按更多筛选里的设施筛、清空 */
    @Test
    public void listSortsFiltersAndOpensTheHotel() {
        HotelHomeActivity home = openHome();
        home.findViewById(R.id.hotel_home_btn_search).performClick();
        Intent sent = MainLooperWait.nextStarted();
        // Built from the home search intent, so the list uses home's default city and conditions.
        HotelListNewActivity list = Robolectric.buildActivity(HotelListNewActivity.class, sent).setup().get();
        View content = list.findViewById(R.id.rvContent);
        waitFor(() -> shows(content, "南站快捷酒店"));

        list.findViewById(R.id.llSelectorSort).performClick();
        // The sort options appear in a popup window, read through popup().
        VisibleTexts.click(popup(), "低价优先");
        // With low price first, the budget hotel must lead the list.
        waitFor(() -> firstHotel(content).startsWith("南站快捷酒店"));

        list.findViewById(R.id.llSelectorPrice).performClick();
        View stars = popup();
        VisibleTexts.click(stars, "五星/豪华型");
        // The submit button's id comes from the pay module's R class.
        stars.findViewById(com.garbera.pay.R.id.tv_submit).performClick();
        // 只剩五星的一家，其余的列在“为您推荐”之下
        waitFor(() -> {
            List<String> texts = VisibleTexts.of(content);
            // Math.max keeps subList valid while 为您推荐 is absent. indexOf then gives -1, the slice
            // is empty and the check keeps failing until the heading shows.
            String found = texts.subList(0, Math.max(0, texts.indexOf("为您推荐"))).toString();
            return found.contains("王府井大酒店") && !found.contains("南站快捷酒店") && !found.contains("三里屯");
        });

        // Clicks whichever hotel now leads, which the filter left as 王府井大酒店, so the detail intent
        // carries hotel_id 201.
        VisibleTexts.click(content, firstHotel(content));
        Intent detail = MainLooperWait.nextStarted();
        assertEquals(HotelDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("hotel_id"));

        // 更多筛选 → 设施服务 → 健身房：只列有健身房的外滩江景酒店；清空后静安商务酒店回到列表
        HotelListNewActivity shanghai = Robolectric.buildActivity(HotelListNewActivity.class, new Intent(sent).putExtra("selectedCityName", "上海")).setup().get();
        View rows = shanghai.findViewById(R.id.rvContent);
        waitFor(() -> listed(rows).contains("静安商务酒店"));
        shanghai.findViewById(R.id.llSelectorMore).performClick();
        // Waits until the more-filters popup has its first list.
        waitFor(() -> popup().findViewById(R.id.rv1) != null);
        View more = popup();
        VisibleTexts.click(more, "设施服务");
        VisibleTexts.click(more, "健身房");
        VisibleTexts.click(more, "确定");
        // With the gym filter on, only hotels offering a gym stay listed.
        waitFor(() -> listed(rows).contains("外滩江景酒店") && !listed(rows).contains("静安商务酒店"));
        shanghai.findViewById(R.id.llSelectorMore).performClick();
        // After 清空, confirming must drop the facility filter and bring 静安商务酒店 back.
        VisibleTexts.click(popup(), "清空");
        VisibleTexts.click(popup(), "确定");
        waitFor(() -> listed(rows).contains("静安商务酒店"));
    }

    /** 52、53：详情：酒店信息、房型与套餐、地图（酒店坐标）、分享（名称与链接）、设施页的“查看房型”回到房型；没有的酒店给出提示 */
    @Test
    public void detailShowsRoomsMapShareAndFacilities() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        intent.putExtra("hotel_id", "201");
        HotelDetailActivity detail = Robolectric.buildActivity(HotelDetailActivity.class, intent).setup().get();
        View decor = detail.getWindow().getDecorView();
        // Room types come with the detail response, so seeing one means the hotel has loaded.
        waitFor(() -> VisibleTexts.of(decor).contains("豪华大床房"));
        List<String> texts = VisibleTexts.of(decor);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("王府井大酒店", "北京市东城区王府井大街57号", "五星级", "行政双床房")));

        // 点房型右侧展开它的套餐
        ExpandableListView rooms = detail.findViewById(R.id.elv);
        // The header's rl_right_layout expands the group; one second of idle time lays out the
        // package rows.
        rooms.getChildAt(0).findViewById(R.id.rl_right_layout).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(VisibleTexts.of(rooms).toString(), shows(rooms, "含双早"));

        detail.findViewById(R.id.rl_location_info).performClick();
        Intent map = MainLooperWait.nextStarted();
        // The map intent gets the longitude first, then the latitude.
        assertEquals("116.411,39.913", map.getStringExtra("LonLat"));

        detail.findViewById(R.id.iv_white_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share sheet is a fragment tagged hotel, and its arguments hold what would be shared.
        Bundle share = detail.getSupportFragmentManager().findFragmentByTag("hotel").getArguments();
        assertTrue(share.getString("title").startsWith("王府井大酒店"));
        // The share URL is the stub's address plus the H5 detail path with hotel_code 201.
        assertEquals(server.url() + "h5/hotel/detail?hotel_code=201", share.getString("url"));

        detail.findViewById(R.id.tv_hotel_facilities).performClick();
        ShadowActivity.IntentForResult sent = shadowOf(detail).getNextStartedActivityForResult();
        ActionClickActivity facilities = Robolectric.buildActivity(ActionClickActivity.class, sent.intent).setup().get();
        WebView web = facilities.findViewById(R.id.wb_welcome);
        // The facilities page loads the H5 facilities path for this hotel.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/hotel/hotelFacilities?hotel_code=201"));
        // Its title is the hotel_detail string.
        assertTrue(VisibleTexts.of(facilities.getWindow().getDecorView()).contains(facilities.getString(R.string.hotel_detail)));
        // 页面上点“查看房型”时调用的桥
        ((JsInterfaceInfo) shadowOf(web).getJavascriptInterface("LoginInfo")).closeDevice();
        // closeDevice, called through the LoginInfo bridge, must finish the page with
        // clickLookRoom set to true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(facilities.isFinishing());
        assertTrue(shadowOf(facilities).getResultIntent().getBooleanExtra("clickLookRoom", false));
        // Handed back to detail by hand, since the two activities are built separately.
        shadowOf(detail).receiveResult(sent.intent, shadowOf(facilities).getResultCode(), shadowOf(facilities).getResultIntent());

        Intent unknown = new Intent(RuntimeEnvironment.getApplication(), HotelDetailActivity.class);
        unknown.putExtra("hotel_id", "999");
        // Hotel 999 is unknown to the stub. Only the dialog is checked, so the controller is not
        // kept.
        Robolectric.buildActivity(HotelDetailActivity.class, unknown).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && VisibleTexts.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("酒店不存在或已下架"));
    }

    /** 设施页：同一主机的链接留在带原生桥的页面里，别的主机交给系统打开；HTTPS 页面不加载 HTTP 资源 */
    @Test
    public void facilitiesPageKeepsOnlyItsOwnHostInTheWebView() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActionClickActivity.class);
        intent.putExtra("actionUrl", server.url() + "h5/hotel/hotelFacilities?hotel_code=201");
        ActionClickActivity facilities = Robolectric.buildActivity(ActionClickActivity.class, intent).setup().get();
        WebView web = facilities.findViewById(R.id.wb_welcome);
        // Mixed content is never allowed in the web view.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());

        // A link to another host stays out of the web view: the last loaded URL is still the
        // facilities page, and an ACTION_VIEW intent carrying the link is started instead.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://example.com/offer");
        assertEquals(server.url() + "h5/hotel/hotelFacilities?hotel_code=201", shadowOf(web).getLastLoadedUrl());
        Intent out = shadowOf(facilities).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals("https://example.com/offer", out.getDataString());

        // A link on the stub's own host loads in the same web view.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.url() + "h5/hotel/detail?hotel_code=201");
        assertEquals(server.url() + "h5/hotel/detail?hotel_code=201", shadowOf(web).getLastLoadedUrl());
    }

    /** 54：旧的酒店信息页（没有调用方）：用它读的 comeBean 打开，设施多于 12 个时可展开 */
    @Test
    public void legacyInfoPageShowsTheHotelAndExpandsItsFacilities() {
        StringBuilder facilities = new StringBuilder();
        // Builds 13 facility objects, one more than the 12 that the page shows before it offers
        // 更多设施.
        for (int i = 1; i <= 13; i++) {
            // A comma goes before every entry but the first, so the array reads
            // {"name":"设施1"},{"name":"设施2"} and so on.
            facilities.append(i == 1 ? "" : ",").append("{\"name\":\"设施").append(i).append("\"}");
        }
        // Parsed with Gson into the bean the page reads from the comeBean extra.
        HotelDetailBean.DataBean bean = new Gson().fromJson("{\"hotelDetail\":{\"hotel_info\":{\"hotel_address\":\"北京市东城区王府井大街57号\","
                + "\"opening_date\":\"2005\",\"decorate_date\":\"2019\",\"telephone\":\"010-65120001\",\"hotel_intro\":\"<p>近王府井</p>\","
                + "\"check_in_time\":\"14:00\",\"check_out_time\":\"12:00\",\"facilities\":[" + facilities + "]}}}", HotelDetailBean.DataBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotelDetailInforActivity.class);
        intent.putExtra("comeBean", bean);
        HotelDetailInforActivity info = Robolectric.buildActivity(HotelDetailInforActivity.class, intent).setup().get();
        View decor = info.getWindow().getDecorView();
        // The phone number is shown after the 酒店电话： label.
        assertTrue(VisibleTexts.of(decor).containsAll(java.util.Arrays.asList("酒店信息", "北京市东城区王府井大街57号", "酒店电话：010-65120001", "更多设施")));
        // Expanding the facilities changes the toggle text to 收起.
        info.findViewById(R.id.hotelinfo_ll_moretag).performClick();
        assertTrue(VisibleTexts.of(decor).contains("收起"));
    }

    private HotelHomeActivity openHome() {
        // MainLooperWait.nextStarted then yields the intent this navigation started.
        ARouter.getInstance().build("/garbera_hotel/HotelHomeActivity").navigation();
        HotelHomeActivity home = Robolectric.buildActivity(HotelHomeActivity.class, MainLooperWait.nextStarted()).setup().get();
        // The 酒店推荐 heading marks that home has loaded.
        waitFor(() -> shows(home.getWindow().getDecorView(), "酒店推荐"));
        return home;
    }

    /** 点首页的价格/星级，弹出的选择框的内容 */
    private static View starSelector(HotelHomeActivity home) {
        home.findViewById(R.id.hotel_home_ll_starsPrice).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The selector is a framework android.app.DialogFragment tagged HotelHome, so it is found
        // through getFragmentManager, not the support manager.
        return ((android.app.DialogFragment) home.getFragmentManager().findFragmentByTag("HotelHome")).getDialog().getWindow().getDecorView();
    }

    /** 刚弹出的窗口（布局好之后）的内容 */
    private static View popup() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // Read from the shadow application, so it finds the popup whichever activity opened it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** “为您推荐”之上列出的文字 */
    private static String listed(View content) {
        List<String> texts = VisibleTexts.of(content);
        // Without the heading the whole list is returned; the inline check in
        // listSortsFiltersAndOpensTheHotel returns nothing in that case.
        return texts.subList(0, texts.contains("为您推荐") ? texts.indexOf("为您推荐") : texts.size()).toString();
    }

    /** 列表里第一家酒店的名字 */
    private static String firstHotel(View content) {
        // Returns the first text containing 酒店 in VisibleTexts order, or an empty string when
        // there is none.
        for (String text : VisibleTexts.of(content)) {
            if (text.contains("酒店")) {
                return text;
            }
        }
        return "";
    }

    /** 界面上有含这段文字的可见文字 */
    private static boolean shows(View view, String text) {
        // A substring match, so a name inside a longer line still counts.
        return VisibleTexts.of(view).stream().anyMatch(t -> t.contains(text));
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // Polls for up to 10000 ms and fails with this message.
        MainLooperWait.waitFor(condition, 10000, "timed out");
    }
}
