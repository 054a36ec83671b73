/*
 * Walks the ticket home and search screens against a fresh StubServer. The first test goes from
 * the main menu to the ticket home, then to a theme's spot list, and changes that list's filter
 * and sort. The second test types keywords into search, opens a suggestion, and reopens search to
 * see the history. Each hand-over takes the intent a click started and builds the next activity
 * from it, and each check waits for server text before asserting.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.ScenicAreaDetailRequest;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.admission_ticket.homepage.AdmissionTicketsHomePageActivity;
import cn.com.garbera.mrm.mvp.weight.DropDownMenu;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;
import com.galnovex.ykly.view.FlowTagLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ykly.server.StubServer;

/**
 * 景点门票：从主页菜单“门票”进门票首页（模块、必玩、热门），点模块按主题列出景点；搜索页的热门、联想与历史。
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScenicSpotsTest {

    /**
     * A new server per test, stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Set before any activity is built, so requests reach this server.
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> texts(Activity activity) {
        // Reads the texts of the whole window, not only the content view.
        return VisibleTexts.of(activity.getWindow().getDecorView());
    }

    private static void waitForText(Activity activity, String text) {
        MainLooperWait.waitFor(() -> texts(activity).contains(text), 10000, "no " + text + " in " + texts(activity));
    }


    @Test
    public void homeMenuTicketsOpensTheTicketHomeWithTheCitysThemesAndSpots() {
        // Stored before MainActivity is built, so the main screen starts as for a user who is not
        // on a first login.
        SPUtils.put("isFirstLogin", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitForText(main, "门票");
        RecyclerView menu = main.findViewById(R.id.rv_center_menu);
        VisibleTexts.click(menu, "门票");
        Intent next = MainLooperWait.nextStarted(10000, "tickets home not started");
        assertEquals(AdmissionTicketsHomePageActivity.class.getName(), next.getComponent().getClassName());

        AdmissionTicketsHomePageActivity home = Robolectric.buildActivity(AdmissionTicketsHomePageActivity.class, next).setup().get();
        // 北京的主题模块、必玩（至少三个）与热门游玩
        waitForText(home, "9800人已购");
        List<String> shown = texts(home);
        assertTrue(shown.toString(), shown.contains("历史古迹") && shown.contains("主题乐园"));
        // A theme outside Beijing's set must not be shown.
        assertFalse(shown.contains("宗教寺庙"));
        assertTrue(shown.contains("故宫博物院"));

        // 点模块“主题乐园”：经路由打开景点列表，只列该主题的景点
        RecyclerView modules = (RecyclerView) ((ViewGroup) home.findViewById(R.id.view_pager_module)).getChildAt(0);
        VisibleTexts.click(modules, "主题乐园");
        Intent list = MainLooperWait.nextStarted(10000, "spot list not started");
        assertEquals(AdmissionTicketSearchResultActivity.class.getName(), list.getComponent().getClassName());
        // The chosen theme reaches the list screen as the tempTheme extra.
        assertEquals("主题乐园", list.getStringExtra("tempTheme"));
        AdmissionTicketSearchResultActivity result = Robolectric.buildActivity(AdmissionTicketSearchResultActivity.class, list).setup().get();
        waitForText(result, "北京欢乐谷");
        // The Palace Museum is not in the theme park theme, so it is absent.
        assertFalse(texts(result).contains("故宫博物院"));

        // 景区筛选重置为不限：列出北京的三个景点；再按价格最高排序，欢乐谷在前
        DropDownMenu filters = result.findViewById(R.id.ddm_screen);
        // Child 0 of the menu holds the tabs, and child 2 of child 1 holds the popups. Tab 4 opens
        // the popup at index 2, and tab 0 opens the popup at index 0.
        ViewGroup tabs = (ViewGroup) filters.getChildAt(0);
        ViewGroup popups = (ViewGroup) ((ViewGroup) filters.getChildAt(1)).getChildAt(2);
        tabs.getChildAt(4).performClick();
        // Reset followed by confirm clears the scenic filter back to no limit.
        popups.getChildAt(2).findViewById(R.id.btn_reset).performClick();
        popups.getChildAt(2).findViewById(R.id.btn_sure).performClick();
        // With the theme filter cleared, the Palace Museum appears again.
        waitForText(result, "故宫博物院");
        tabs.getChildAt(0).performClick();
        // 排序项：0 综合、1 价格最低、2 价格最高
        RecyclerView sorts = (RecyclerView) popups.getChildAt(0);
        // The holder for position 2 is created and bound by hand and its item view clicked, so the
        // click does not need a laid-out row.
        RecyclerView.ViewHolder highest = sorts.getAdapter().createViewHolder(sorts, sorts.getAdapter().getItemViewType(2));
        sorts.getAdapter().bindViewHolder(highest, 2);
        highest.itemView.performClick();
        RecyclerView spots = result.findViewById(R.id.rv_content);
        // Sorting by highest price must bring Happy Valley into the list's first child.
        MainLooperWait.waitFor(() -> VisibleTexts.of(spots.getChildAt(0)).contains("北京欢乐谷"), 10000, "not sorted");
    }

    @Test
    public void searchSuggestsSpotsForAKeywordAndKeepsWhatWasChosen() {
        Intent intent = new Intent();
        // jump_path 0 and the city Beijing are the extras the search screen opens with. The same
        // intent is used again later.
        intent.putExtra("jump_path", 0);
        intent.putExtra("tempCity", "北京");
        ActivityController<AdmissionTicketsSearchActivity> controller =
                Robolectric.buildActivity(AdmissionTicketsSearchActivity.class, intent).setup();
        AdmissionTicketsSearchActivity search = controller.get();
        // 热门景点：北京销量前三
        waitForText(search, "北京欢乐谷");
        assertTrue(texts(search).containsAll(Arrays.asList("故宫博物院", "八达岭长城")));

        // 没有的关键字：提示无结果
        ((TextView) search.findViewById(R.id.cedt_search)).setText("火星");
        RecyclerView suggestions = search.findViewById(R.id.rv_search_list);
        // An unknown keyword leaves exactly one row, the no-result row.
        MainLooperWait.waitFor(() -> suggestions.getChildCount() == 1, 10000, "no empty row");
        assertFalse(texts(search).contains("八达岭长城"));

        ((TextView) search.findViewById(R.id.cedt_search)).setText("长城");
        waitForText(search, "八达岭长城");
        // 再输一次：回复到来前，列着的建议照样能点
        ((TextView) search.findViewById(R.id.cedt_search)).setText("长城");
        // Clicks a suggestion still listed from the earlier reply. The detail intent must carry
        // scenic code S302.
        VisibleTexts.click(suggestions, "八达岭长城");
        Intent spot = MainLooperWait.nextStarted();
        assertEquals(ScenicAreaDetailActivity.class.getName(), spot.getComponent().getClassName());
        assertEquals("S302", ((ScenicAreaDetailRequest) spot.getSerializableExtra("key_default_request_param")).getScenic_code());

        // 离开时记下搜索历史，再进搜索页时列出
        controller.pause().stop();
        // The reopened screen uses the same intent, so it opens under the same city and jump path.
        AdmissionTicketsSearchActivity again = Robolectric.buildActivity(AdmissionTicketsSearchActivity.class, intent).setup().get();
        FlowTagLayout history = again.findViewById(R.id.flow_history);
        // The history tags appear after loading, so the test waits on the flow layout's texts.
        MainLooperWait.waitFor(() -> VisibleTexts.of(history).contains("八达岭长城"), 10000, "no history");
    }
}
