/*
 * Tests the message center, reached from the mine tab's bell, against a local stub server with a
 * signed-in user. setUp logs in first, builds the main activity, taps whichever bell is shown and
 * builds the message activity from the intent that tap started. The tests switch message tabs,
 * drive the refresh layout with synthetic drags, and read texts, text colours and started intents.
 * Helpers search the view tree for the first shown view of a type or with a given text. Tear down
 * runs in reverse order: the message activity, then the main activity, then the server.
 */
package cn.com.garbera.mrm.mvp.module.message;

import static com.galnovex.ykly.app.MainLooperWait.nextStarted;
import static com.galnovex.ykly.app.VisibleTexts.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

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
 * 消息中心：我的 › 铃铛打开，三类消息各一页，下拉刷新与加载更多；点开一条消息跟随其链接并标为已读。
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    private StubServer server;
    private MessageActivity messages;
    private ActivityController<MainActivity> mainController;
    private ActivityController<MessageActivity> messagesController;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        // Here the login happens before the main activity is built, so the mine tab starts out
        // signed in.
        LoginSteps.codeLogin(server, "13800000001");
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        main.findViewById(R.id.tv_main_tab_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one of the two bell views is shown at a time, and isShown picks the one that can be
        // tapped.
        View bell = main.findViewById(R.id.iv_black_info).isShown()
                ? main.findViewById(R.id.iv_black_info) : main.findViewById(R.id.iv_white_info);
        bell.performClick();
        Intent intent = nextStarted();
        assertEquals(MessageActivity.class.getName(), intent.getComponent().getClassName());
        // The message activity is built from the bell's own intent, so any extras it carries are
        // used.
        messagesController = Robolectric.buildActivity(MessageActivity.class, intent).setup();
        messages = messagesController.get();
    }

    @After
    public void tearDown() {
        messagesController.pause().stop().destroy();
        mainController.pause().stop().destroy();
        server.stop();
    }

    /** 130、152：活动消息页新的在前；一屏满时上拉加载更多，没有下一页后不再加载；订单消息只有本人的（下拉刷新见 153） */
    @Test
    @Config(qualifiers = "w320dp-h320dp")
    public void listsEachKindOfMessageRefreshesAndLoadsMore() {
        // A 320dp square screen, so one page of activity messages fills it and pulling up can load
        // more.
        waitFor(() -> texts().contains("春季特惠"));
        List<String> activity = texts();
        assertTrue(activity.containsAll(Arrays.asList("活动消息", "优惠消息", "系统消息")));
        // This message is only on the second page, so it must be missing before loading more and
        // present after.
        assertFalse(activity.contains("周末去哪儿"));
        SmartRefreshLayout refresh = visibleRefreshLayout();
        RecyclerView list = (RecyclerView) find(refresh, RecyclerView.class);
        // 滑到底再上拉
        list.scrollBy(0, 5000);
        pull(refresh, -600);
        // While loading more, the layout shifts the list up to show its footer, so a negative
        // translation means the load started.
        assertTrue("loading more", list.getTranslationY() < 0);
        waitFor(() -> list.getTranslationY() == 0);
        pull(refresh, -600);
        // With no further page, a second pull up must leave the list where it is.
        assertEquals("no next page: no more loading", 0f, list.getTranslationY(), 0f);
        assertTrue(texts().contains("周末去哪儿"));

        // Tab 1 holds order messages. The hotel message that should not appear belongs to another
        // user.
        selectTab(1);
        waitFor(() -> texts().contains("火车票出票成功"));
        assertFalse("another user's message", texts().contains("您的外滩江景酒店订单尚未支付。"));
    }

    /** 153：点“查看详情”跟随链接（linkType 28 打开酒店订单详情）并标为已读，刷新后仍是已读的颜色 */
    @Test
    public void openingAMessageFollowsItsLinkAndMarksItRead() {
        selectTab(1);
        waitFor(() -> texts().contains("酒店订单待支付"));
        TextView title = titleView("酒店订单待支付");
        // An opaque dark grey title marks an unread message. After it is read, the title is
        // expected to turn the lighter opaque grey checked at the end.
        assertEquals(0xFF333333, title.getCurrentTextColor());

        // The search starts at the title's parent, so it finds the row's own "查看详情" and not the
        // same label in another row.
        click(title.getParent() instanceof View ? (View) title.getParent() : title, "查看详情");
        Intent detail = nextStarted();
        assertEquals(HotelOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("H202401010001", detail.getStringExtra("orderid"));

        // Lets at least one second of wall-clock time pass before refreshing. waitFor keeps
        // running the main looper meanwhile.
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > end);
        // A positive drag pulls down to refresh, and the reloaded list must keep the message
        // marked as read.
        pull(visibleRefreshLayout(), 600);
        waitFor(() -> titleView("酒店订单待支付").getCurrentTextColor() == 0xFF666666);
    }

    private void selectTab(int index) {
        ((TabLayout) messages.findViewById(R.id.tab_message)).getTabAt(index).select();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 在列表上拖一下：dy 大于 0 下拉刷新，小于 0 上拉加载更多 */
    private static void pull(SmartRefreshLayout layout, float dy) {
        shadowOf(Looper.getMainLooper()).idle();
        // A downward drag starts near the top and an upward one near the bottom, so the whole drag
        // stays on the layout at first.
        float y = dy > 0 ? 10 : layout.getHeight() - 10;
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Offsets for down, a small first move in the drag's direction, the full move, then up at
        // the full offset. For example, dy = -600 on a 500-pixel layout gives y = 490, then 440,
        // then -110 twice.
        float[] moved = {0, Math.signum(dy) * 50, dy, dy};
        for (int i = 0; i < actions.length; i++) {
            // Events are 10 ms apart at x = 10 and use the real uptime clock, so the layout sees
            // one ordered gesture.
            MotionEvent event = MotionEvent.obtain(now, now + i * 10, actions[i], 10, y + moved[i], 0);
            layout.dispatchTouchEvent(event);
            // MotionEvent.obtain takes events from a pool, so each one is handed back once it has
            // been dispatched.
            event.recycle();
        }
    }

    private SmartRefreshLayout visibleRefreshLayout() {
        return (SmartRefreshLayout) find(messages.getWindow().getDecorView(), SmartRefreshLayout.class);
    }

    private TextView titleView(String title) {
        return shownText(messages.getWindow().getDecorView(), title);
    }

    /** 显示着该文字的 TextView（推送测试也用它看消息是否已读） */
    public static TextView shownText(View view, String text) {
        // A pre-order depth-first search: the first shown TextView whose text equals the given
        // text exactly is returned, and null if none matches. Hidden TextViews are skipped but
        // their siblings are still searched.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 显示着的该类型的第一个控件 */
    public static View find(View view, Class<?> type) {
        // A hidden view cuts off its whole subtree, so views on tab pages that are not shown are
        // never returned.
        if (!view.isShown()) {
            return null;
        }
        // The type is checked before the children, so the outermost shown match wins.
        // visibleRefreshLayout relies on this to get the refresh layout of the page that is shown.
        if (type.isInstance(view)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private List<String> texts() {
        return VisibleTexts.of(messages.getWindow().getDecorView());
    }

    private static void waitFor(BooleanSupplier condition) {
        MainLooperWait.waitFor(condition, 10000, "timed out");
    }
}
