/*
 * Tests the destination picker opened from the group-tour home search box with a location city.
 * The hot cities load by destination type, and switching to outbound replaces the list. Keyword
 * typing lists matching lines or shows the empty view. Clicking a hot city starts the line search
 * with that city and the location passed on. After a pause and resume, the clicked city appears in
 * the search history.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.SearchResultRequestBean;
import cn.com.garbera.mrm.mvp.module.travelhome.view.linesearch.LineSearchResultListActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import ykly.server.StubServer;

/**
 * 目的地选择：类型与热门城市、关键字搜索、点城市去线路搜索并记入搜索历史。
 */
@RunWith(RobolectricTestRunner.class)
public class SelectTravelDestinationActivityTest {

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

    /**
     * Only laid-out children are scanned, so the item must already be on screen; otherwise the
     * method throws and lists the texts it did find.
     */
    private static View childWithText(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (VisibleTexts.of(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no " + text + " in " + VisibleTexts.of(list));
    }

    @Test
    public void typesKeywordSearchAndAHotCityOpenTheLineSearch() {
        // 跟团游首页的搜索框：来源与定位城市
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectTravelDestinationActivity.class)
                .putExtra("key_come_type", "GroupTourActivity").putExtra("key_location_city", "北京");
        // The controller is kept so the page can be paused and resumed at the end.
        ActivityController<SelectTravelDestinationActivity> controller =
                Robolectric.buildActivity(SelectTravelDestinationActivity.class, intent).setup();
        SelectTravelDestinationActivity page = controller.get();
        View decor = page.getWindow().getDecorView();
        // "三亚" is used as the sign that the first hot-city list has loaded.
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("三亚"), 10000, "no cities");
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("当季热门", "国内", "出境", "昆明")));

        childWithText(page.findViewById(R.id.rv_destination_type), "出境").performClick();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("曼谷"), 10000, "no outbound cities");
        // With "三亚" gone after the switch to outbound, the hot-city list was replaced, not
        // appended to.
        assertFalse(VisibleTexts.of(page.findViewById(R.id.rv_hot_city)).contains("三亚"));

        // 关键字：从北京出发的匹配线路
        TextView search = page.findViewById(R.id.et_search);
        // A matching keyword must bring up a line from the server; a keyword with no match must
        // show ll_no_data.
        search.setText("泰国");
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("泰国曼谷芭提雅6日游"), 10000, "no result");
        search.setText("火星");
        MainLooperWait.waitFor(() -> page.findViewById(R.id.ll_no_data).isShown(), 10000, "no empty view");
        // The keyword is cleared before the hot-city list is used again.
        search.setText("");

        childWithText(page.findViewById(R.id.rv_hot_city), "曼谷").performClick();
        Intent next = MainLooperWait.nextStarted(10000, "no line search");
        assertEquals(LineSearchResultListActivity.class.getName(), next.getComponent().getClassName());
        // The destination travels in the request bean, while the location city is passed through
        // from the opening intent as its own extra.
        SearchResultRequestBean request = (SearchResultRequestBean) next.getSerializableExtra("key_line_search_param");
        assertEquals("曼谷", request.getDestination_city());
        assertEquals("北京", next.getStringExtra("key_location_city"));

        // 回到本页：点过的城市进了搜索历史
        controller.pause().resume();
        // The resume is what makes the page show the history again, so the test waits for "曼谷" to
        // appear there.
        MainLooperWait.waitFor(() -> VisibleTexts.of(page.findViewById(R.id.rv_search_history)).contains("曼谷"), 5000, "no history");
    }
}
