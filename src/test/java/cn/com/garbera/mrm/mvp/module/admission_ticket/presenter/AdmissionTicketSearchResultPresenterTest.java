/*
 * Drives AdmissionTicketSearchResultPresenter against a DropDownMenu inside a Robolectric activity
 * and reads back each search the presenter sends. FakeModel answers the aggregation call with the
 * FILTERS options and records the data object of every search request, replying with the requested
 * page_index echoed and three pages in total. open builds the presenter with that model and the
 * menu. The tests then click tabs and popups found by child index, drag the SmartRefreshLayout
 * with pull, and check the newest recorded search through last. highlighted compares a tab's text
 * color with that of the today tab, which these checks never click.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.utils.RequestBodies;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsAggregationsBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.contract.AdmissionTicketSearchResultContract;
import cn.com.garbera.mrm.mvp.module.admission_ticket.model.AdmissionTicketSearchResultModel;
import cn.com.garbera.mrm.mvp.weight.DropDownMenu;

import com.galnovex.ykly.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 景点门票搜索结果的筛选与排序：选排序、价格/级别、区域/主题、今日可订后发给服务端的搜索条件，
 * 重置回到不限，上拉加载下一页、下拉刷新回到第 1 页。
 */
@RunWith(RobolectricTestRunner.class)
public class AdmissionTicketSearchResultPresenterTest {

    /** 城市的筛选项：区域与主题的第 0 项是“不限” */
    private static final String FILTERS = "{sort:[{key:'1',key_desc:'综合排序'},{key:'2',key_desc:'价格最低'}],"
            + "price:[{key_desc:'50以下',from:0,to:50},{key_desc:'50-100',from:50,to:100}],"
            + "star_level:[{key:'5A',key_desc:'5A景区'},{key:'4A',key_desc:'4A景区'}],"
            + "theme:[{key:'',key_desc:'不限'},{key:'t1',key_desc:'亲子'},{key:'t2',key_desc:'古镇'}],"
            + "area_name:[{key:'',key_desc:'不限'},{key:'a1',key_desc:'东城'},{key:'a2',key_desc:'西城'}]}";

    /** 记下每次搜索的条件(请求体的 data)，按所要的页回答，共 3 页 */
    private static class FakeModel extends AdmissionTicketSearchResultModel {
        /**
         * Every search request is appended here in call order, so the list's size counts the
         * searches and its last entry is the latest one.
         */
        final List<JsonObject> searches = new ArrayList<>();

        @Override
        public Observable<BaseBean<AdmissionTicketsAllSpotsAggregationsBean>> getAdmissionTicketAggregations(RequestBody requestBody) {
            // FILTERS is parsed again on each call, so each aggregation reply is a new bean.
            return Observable.just(ok(new Gson().fromJson(FILTERS, AdmissionTicketsAllSpotsAggregationsBean.class)));
        }

        @Override
        public Observable<BaseBean<AdmissionTicketsAllSpotsBean>> getAdmissionTicketSearch(RequestBody requestBody) {
            // The request body text is parsed as JSON and only its data object is kept. page_index
            // is echoed back so the presenter gets the page it asked for, out of total_page 3.
            JsonObject data = new JsonParser().parse(RequestBodies.text(requestBody)).getAsJsonObject().getAsJsonObject("data");
            searches.add(data);
            String page = data.get("page_index").getAsString();
            return Observable.just(ok(new Gson().fromJson("{total_page:3,page_index:" + page
                    + ",list:[],recommended:{total_count:0,list:[]}}", AdmissionTicketsAllSpotsBean.class)));
        }

        /**
         * Only data is set on the wrapper; no other BaseBean field is filled.
         */
        private static <T> BaseBean<T> ok(T data) {
            BaseBean<T> bean = new BaseBean<>();
            bean.setData(data);
            return bean;
        }
    }

    private static class FakeView extends QuietView implements AdmissionTicketSearchResultContract.View {
        @Override public void setGoodListJump(String keyword) { }
        @Override public void isShowEmptyLay(boolean isShow) { }
        @Override public void handleCity(String city) { }
    }

    /**
     * One model per test instance; open hands it to the presenter, and the assertions read its
     * searches list.
     */
    private final FakeModel model = new FakeModel();
    private DropDownMenu menu;

    /** 按城市和传入的主题打开结果页：先取筛选项，再搜第一页 */
    private void open(String theme) {
        AdmissionTicketSearchResultPresenter presenter = new AdmissionTicketSearchResultPresenter() {
            @Override
            protected AdmissionTicketSearchResultModel setModel() {
                // super.setModel still runs, but its result is discarded and the recording model
                // is returned instead.
                super.setModel();
                return model;
            }
        };
        presenter.attachView(new FakeView());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The menu is built with a null attribute set and becomes the activity's content, so its
        // views are attached to a window before any click or touch.
        menu = new DropDownMenu(activity, null);
        activity.setContentView(menu);
        // The theme argument is a comma-separated key list; for example "t1,t2" is later expected
        // as the search's theme array.
        presenter.handleCityPre("北京", "", "39.9", "116.4", theme, menu);
    }

    /** 标签栏第 position 个子视图(标签之间有竖线：0 排序、2 价格等级、4 景区筛选、6 今日可订) */
    private View tab(int position) {
        // Child 0 of the menu is the tab strip, where tabs and dividers alternate, so the tabs sit
        // at even positions.
        return ((ViewGroup) menu.getChildAt(0)).getChildAt(position);
    }

    /** 第 index 个下拉面板(0 排序、1 价格等级、2 景区筛选) */
    private View popup(int index) {
        // Child 1 holds the popup area, and its child 2 contains the panels in tab order.
        return ((ViewGroup) ((ViewGroup) menu.getChildAt(1)).getChildAt(2)).getChildAt(index);
    }

    /** 点 RecyclerView 的第 position 项 */
    private static void clickItem(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // The holder is created and bound by hand against the list, so an item can be clicked even
        // though the popup list was never laid out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.itemView.performClick();
    }

    /** 在列表上拖一下：dy 大于 0 下拉(刷新)，小于 0 上拉(加载更多) */
    private void pull(float dy) {
        // Pending main-looper work runs before the touches, so posted setup of the refresh layout
        // is done first.
        shadowOf(Looper.getMainLooper()).idle();
        SmartRefreshLayout layout = menu.findViewById(R.id.srf_pull);
        // A downward drag starts at y 0 and an upward one at 2000, so the finger moves the
        // requested distance from an edge either way.
        float y = dy > 0 ? 0 : 2000;
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Offsets for down, move, move and up are 0, then 50 in the drag direction, then the full
        // dy, which the up event repeats.
        float[] moved = {0, Math.signum(dy) * 50, dy, dy};
        for (int i = 0; i < actions.length; i++) {
            // Events are 10 ms apart at x 10, and each one is recycled after dispatch.
            MotionEvent event = MotionEvent.obtain(now, now + i * 10, actions[i], 10, y + moved[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    private JsonObject last() {
        return model.searches.get(model.searches.size() - 1);
    }

    /** 标签高亮(与从未点过的“今日可订”颜色不同) */
    private boolean highlighted(int position) {
        // This holds only while tab 6 is unclicked in the same test, since its color is the
        // reference for an unhighlighted tab.
        return ((TextView) tab(position)).getCurrentTextColor() != ((TextView) tab(6)).getCurrentTextColor();
    }

    @Test
    public void sortPriceAndLevelChoicesGoIntoTheSearch() {
        open("");
        // Before any choice the search carries the first sort key, 1.
        assertEquals("1", last().get("sort").getAsString());

        tab(0).performClick();
        // Sort item 1 is key 2, so the tab shows its description and the next search sends sort 2.
        clickItem((RecyclerView) popup(0), 1);
        assertEquals("价格最低", ((TextView) tab(0)).getText().toString());
        assertEquals("2", last().get("sort").getAsString());

        // 没选价格/级别就确定：不筛，价格标签不高亮
        tab(2).performClick();
        popup(1).findViewById(R.id.btn_sure).performClick();
        // Confirming with nothing picked sends an empty price array.
        assertEquals(0, last().getAsJsonArray("price").size());
        assertFalse(highlighted(2));

        // 网格：0 “价格”，1-2 两档价格，3 “景区级别”，4-5 两个级别
        tab(2).performClick();
        RecyclerView grid = popup(1).findViewById(R.id.rv_peice_rat);
        // Grid position 2 is the second price band, from 50 to 100, sent as min 50 and max 100.
        // Position 4 is the first level, 5A. The sort chosen earlier is still sent as 2.
        clickItem(grid, 2);
        clickItem(grid, 4);
        popup(1).findViewById(R.id.btn_sure).performClick();
        JsonObject price = last().getAsJsonArray("price").get(0).getAsJsonObject();
        assertEquals("50", price.get("min").getAsString());
        assertEquals("100", price.get("max").getAsString());
        assertEquals("[\"5A\"]", last().get("star_level").toString());
        assertEquals("2", last().get("sort").getAsString());
    }

    @Test
    public void passedThemesAndChosenAreaGoIntoTheSearchUntilReset() {
        open("t1,t2");
        // The passed themes t1 and t2 go straight into the first search.
        assertEquals("[\"t1\",\"t2\"]", last().get("theme").toString());

        tab(4).performClick();
        ListView groups = popup(2).findViewById(R.id.lv_first);
        ListView choices = popup(2).findViewById(R.id.lv_second);
        // Group 0 opens the area choices; choice 2 is a2, because index 0 of area_name is the
        // unrestricted entry.
        groups.performItemClick(null, 0, 0);
        choices.performItemClick(null, 2, 2);
        popup(2).findViewById(R.id.btn_sure).performClick();
        assertEquals("[\"a2\"]", last().get("area").toString());
        assertEquals("[\"t1\",\"t2\"]", last().get("theme").toString());

        tab(4).performClick();
        // Reset clears the chosen area and the passed themes as well, so the next search sends two
        // empty arrays and tab 4 loses its highlight.
        popup(2).findViewById(R.id.btn_reset).performClick();
        popup(2).findViewById(R.id.btn_sure).performClick();
        assertEquals("[]", last().get("area").toString());
        assertEquals("[]", last().get("theme").toString());
        assertFalse(highlighted(4));
    }

    @Test
    public void passedThemeNotInTheCityLeavesThemeUnrestricted() {
        // t9 matches no theme key of the city, so confirming the screen panel sends an empty theme
        // array.
        open("t9");
        tab(4).performClick();
        popup(2).findViewById(R.id.btn_sure).performClick();
        assertEquals("[]", last().get("theme").toString());
    }

    @Test
    public void loadMoreAsksForTheNextPageUntilTheLastAndRefreshStartsAgain() {
        open("");
        assertEquals("1", last().get("page_index").getAsString());

        // Each upward drag loads the next page: 2, then 3.
        pull(-1000);
        assertEquals("2", last().get("page_index").getAsString());
        pull(-1000);
        assertEquals("3", last().get("page_index").getAsString());
        // At page 3 of total_page 3 a further pull sends no request, so exactly three searches are
        // recorded.
        pull(-1000);
        assertEquals("第 3 页是最后一页", 3, model.searches.size());

        // A downward drag refreshes and asks for page 1 again.
        pull(1000);
        assertEquals("1", last().get("page_index").getAsString());
    }

    @Test
    public void todayReservableTabTogglesTheFilterFromPageOne() {
        open("");
        pull(-1000);
        assertEquals("2", last().get("page_index").getAsString());
        assertNull(last().get("reserve"));

        // Turning the today tab on adds reserve 1 and starts again from page 1, even though page 2
        // was loaded; a second click drops reserve from the search.
        tab(6).performClick();
        assertEquals("1", last().get("reserve").getAsString());
        assertEquals("1", last().get("page_index").getAsString());

        tab(6).performClick();
        assertNull(last().get("reserve"));
    }
}
