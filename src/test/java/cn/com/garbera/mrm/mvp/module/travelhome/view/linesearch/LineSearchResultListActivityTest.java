/*
 * Tests the line search result list. A banner with linkType 3 and a keyword opens it, and the test
 * checks that it lists six lines. It then sorts by price and filters by departure city and by trip
 * length. The condition panels are clicked by visible text through the local click and find
 * helpers. A second test reopens a live page with a new keyword through newIntent and checks the
 * price input limit.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import ykly.server.StubServer;

/**
 * 线路搜索结果：轮播 linkType 3 带关键字进入，排序、按天数筛选、按出发城市筛选。
 */
@RunWith(RobolectricTestRunner.class)
public class LineSearchResultListActivityTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static View childWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (VisibleTexts.of(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " in " + VisibleTexts.of(list));
    }

    @Test
    public void bannerSearchSortsAndFiltersByDaysAndCity() {
        // The banner is parsed from JSON, so its fields are set the same way a server response
        // would set them; bannerClickJump starts the search page with the keyword.
        AllBannerBean banner = new Gson().fromJson("{\"linkType\":3,\"linkParams\":{\"keyword\":\"游\"}}", AllBannerBean.class);
        MessageClickUtils.bannerClickJump(RuntimeEnvironment.getApplication(), banner);
        Intent intent = MainLooperWait.nextStarted(10000, "no line search");
        LineSearchResultListActivity page = Robolectric.buildActivity(LineSearchResultListActivity.class, intent).setup().get();
        View decor = page.getWindow().getDecorView();
        RecyclerView results = page.findViewById(R.id.rv_search_result);
        MainLooperWait.waitFor(() -> results.getChildCount() > 0, 10000, "no results");
        // The keyword "游" matches six lines on the server, and all six rows are laid out.
        assertEquals(6, results.getChildCount());

        // 排序：价格从低到高
        page.findViewById(R.id.rl_condition_sort).performClick();
        click(page.findViewById(R.id.rv_search_condition_sort), "价格从低到高");
        // After the sort, row 0 is the cheapest line and row 5 the dearest.
        MainLooperWait.waitFor(() -> VisibleTexts.of(results.getChildAt(0)).contains("西安兵马俑华清宫3日游"), 10000, "not sorted");
        assertTrue(VisibleTexts.of(results.getChildAt(5)).contains("日本东京大阪7日游"));

        // 出发城市：上海
        page.findViewById(R.id.rl_condition_city).performClick();
        click(page.findViewById(R.id.rv_search_condition_city), "上海");
        // A city choice takes effect only on btn_sure.
        page.findViewById(R.id.btn_sure).performClick();
        MainLooperWait.waitFor(() -> results.getChildCount() == 1, 10000, "not filtered by city");
        assertTrue(VisibleTexts.of(results).contains("日本东京大阪7日游"));
        // 加载更多失败（presenter 交来 null）：已列出的线路留着
        page.bindSearchResult(null, 1);
        // A null page 1 result leaves the one Shanghai line in the adapter.
        assertEquals(1, results.getAdapter().getItemCount());

        // 筛选 1-3 天：上海出发的没有，确定按钮不可点
        page.findViewById(R.id.rl_condition_all).performClick();
        TextView confirm = page.findViewById(R.id.tv_confirm_condition);
        click(page.findViewById(R.id.rv_travel_day), "1-3天");
        // The confirm button's text reports the match count, and with no match it is disabled; the
        // wait is on the text because the count arrives after the click.
        MainLooperWait.waitFor(() -> "未找到符合的线路".equals(confirm.getText().toString()), 10000, "no count");
        assertFalse(confirm.isEnabled());
        click(page.findViewById(R.id.rv_travel_day), "7天以上");
        MainLooperWait.waitFor(confirm::isEnabled, 10000, "no count");
        // With "7天以上" chosen, the one Shanghai line matches, and the button reads "全部1条线路" and is
        // enabled again.
        assertEquals("全部1条线路", confirm.getText().toString());
        confirm.performClick();
        // 有筛选条件时“筛选”标题高亮
        MainLooperWait.waitFor(() -> page.findViewById(R.id.tv_condition_all).isSelected(), 10000, "filter not marked");
        assertTrue(VisibleTexts.of(results).contains("日本东京大阪7日游"));
    }

    /** 点列表里写着 text 的那一项（可能在内层列表里） */
    private static void click(View root, String text) {
        // The text is often on a child TextView that does not take clicks, so the loop climbs to
        // the nearest clickable ancestor. If none is clickable, it stops at the top of the view
        // tree and clicks that.
        MainLooperWait.waitFor(() -> find(root, text) != null, 5000, "no " + text);
        View found = find(root, text);
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View view, String text) {
        // Depth-first search in child order, with an exact match on the whole text, so "上海" does
        // not match a longer label; it returns the first hit or null.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 开着的搜索结果页再被打开（页面复用）时按新的关键字搜索 */
    @Test
    public void aReusedPageSearchesTheNewKeyword() {
        // The controller is kept so newIntent can deliver a second search to the same activity.
        ActivityController<LineSearchResultListActivity> page =
                Robolectric.buildActivity(LineSearchResultListActivity.class, search("游")).setup();
        RecyclerView results = page.get().findViewById(R.id.rv_search_result);
        MainLooperWait.waitFor(() -> results.getChildCount() == 6, 10000, "no results");

        // newIntent stands for the page being opened again while it is still running.
        page.newIntent(search("东京"));
        MainLooperWait.waitFor(() -> results.getChildCount() == 1, 10000, "still the first keyword's results");
        assertTrue(VisibleTexts.of(results.getChildAt(0)).contains("日本东京大阪7日游"));
        // 筛选项换成新的一份，不叠加：天数仍是 3 项
        assertEquals(3, ((RecyclerView) page.get().findViewById(R.id.rv_travel_day)).getAdapter().getItemCount());
        // 价格框最多九位数，超出 int 的输入进不来，确定时不会崩
        TextView min = page.get().findViewById(R.id.et_min_price);
        // Twelve digits go in but only the first nine, "123456789", stay, which is below
        // Integer.MAX_VALUE (2147483647), so parsing on confirm fits in an int.
        min.setText("123456789012");
        page.get().findViewById(R.id.tv_confirm_condition).performClick();
        assertEquals("123456789", min.getText().toString());
    }

    private static Intent search(String keyword) {
        // Builds the intent that a new search would send, with only the keyword set on the request
        // bean.
        SearchResultRequestBean request = new SearchResultRequestBean();
        request.setKeyword(keyword);
        return new Intent(RuntimeEnvironment.getApplication(), LineSearchResultListActivity.class)
                .putExtra("key_line_search_param", request);
    }
}
