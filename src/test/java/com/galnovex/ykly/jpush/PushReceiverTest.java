/*
 * Tests opening pushed notifications through both receivers: the callback-style
 * `PushMessageReceiver` and the broadcast-style receiver. The test server backs the login and the
 * message list. `setUp` empties the `AppManager` activity stack so that each test starts with the
 * app "not running". Each test checks which activity the receiver started by popping the started
 * intents with `MainLooperWait.nextStarted`, newest first.
 */
package com.galnovex.ykly.jpush;

import static com.galnovex.ykly.app.MainLooperWait.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.helper.AppManager;
import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.message.MessageActivity;
import cn.com.garbera.mrm.mvp.module.message.MessageActivityTest;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;

import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;
import com.galnovex.ykly.ui.home.WelcomeActivity;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.NotificationMessage;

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
 * 推送：打开通知时，两种接收器按推送服务送来的内容打开其链接所指的页面并把消息记为已读；没有链接时启动或切回应用。
 */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    private StubServer server;
    private Application app;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        app = RuntimeEnvironment.getApplication();
        // 应用未运行：之前测试留下的页面不算
        MyApp.setCurrentActivity(null);
        // `removeActivity` is called until `currentActivity()` returns null. Activities left over
        // from earlier tests would otherwise count as a running app and change which page a
        // notification opens.
        while (AppManager.getAppManager().currentActivity() != null) {
            AppManager.getAppManager().removeActivity(AppManager.getAppManager().currentActivity());
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 回调式接收器：linkType 28 打开酒店订单详情并标为已读（c_id），linkType 31 打开该类消息；无链接且应用未运行时从启动页进入 */
    @Test
    public void openedNotificationFollowsItsLinkAndMarksTheMessageRead() {
        // Null extras mean the notification carries no link. With the stack empty, the receiver is
        // expected to start WelcomeActivity with the launcher category, like a cold start.
        new PushMessageReceiver().onNotifyMessageOpened(app, notification(null));
        Intent launch = nextStarted();
        assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));

        LoginSteps.codeLogin(server, "13800000001");
        PushMessageReceiver receiver = new PushMessageReceiver();
        // The receiver is told it is connected before the linked notifications are opened, and the
        // same instance handles both.
        receiver.onConnected(app, true);
        // linkType 28 carries the order number in `linkParams.order_no`. The detail page must
        // receive it as the "orderid" extra.
        receiver.onNotifyMessageOpened(app, notification(
                "{\"id\":\"601\",\"msgType\":\"2\",\"linkType\":28,\"linkParams\":{\"order_no\":\"H202401010001\"}}"));
        Intent detail = nextStarted();
        assertEquals(HotelOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("H202401010001", detail.getStringExtra("orderid"));

        receiver.onNotifyMessageOpened(app, notification("{\"id\":\"602\",\"msgType\":\"1\",\"linkType\":31,\"linkParams\":{\"type\":\"2\"}}"));
        Intent messages = nextStarted();
        assertEquals(MessageActivity.class.getName(), messages.getComponent().getClassName());
        // The page is built from the very intent the receiver started, so it reads the same
        // message type ("2") that the receiver chose.
        ActivityController<MessageActivity> controller = Robolectric.buildActivity(MessageActivity.class, messages).setup();
        MessageActivity page = controller.get();
        // The message list is loaded from the test server, so the test polls until the order
        // message title appears and only then checks its colour.
        MainLooperWait.waitFor(() -> VisibleTexts.of(page.getWindow().getDecorView()).contains("酒店订单待支付"),
                10000, "no order messages");
        // 已读的消息标题是浅色
        MainLooperWait.waitFor(() -> MessageActivityTest.shownText(page.getWindow().getDecorView(), "酒店订单待支付")
                .getCurrentTextColor() == 0xFF666666, 10000, "not read");
        controller.pause().stop().destroy();
    }

    /** 广播式接收器：未登录进入主页；登录后应用未运行时先开主页，再按 link_type 0 打开网页，记下该类最新的消息号 */
    @Test
    public void openedNotificationBroadcastOpensTheHomeThenItsPage() {
        // `link_content` is itself a JSON string nested inside the extras, which is why the url
        // has doubly escaped quotes. `mes_id` 42 is the number the last assertion expects to find
        // stored.
        String extras = "{\"mes_type\":1,\"mes_id\":42,\"link_type\":0,\"link_content\":\"{\\\"url\\\":\\\""
                + server.url() + "h5/spring-sale\\\"}\"}";
        app.sendBroadcast(opened(extras));
        // `sendBroadcast` delivers to the receiver through the main looper, so nothing has
        // happened until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // Before login the link is not followed; only the main page is started.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        LoginSteps.codeLogin(server, "13800000001");
        app.sendBroadcast(opened(extras));
        shadowOf(Looper.getMainLooper()).idle();
        // 最近启动的在前：网页，其下是主页
        Intent web = nextStarted();
        assertEquals(DataWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(server.url() + "h5/spring-sale", web.getStringExtra(Constant.DATA_URL));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After the discount-type message (mes_type 1) is opened, its id 42 is kept under
        // MESSAGE_TYPE_DISCOUNT. The default of 0 would mean nothing was written.
        assertEquals(42, SPUtils.get("MESSAGE_TYPE_DISCOUNT", 0));
    }

    /** 登录后收到不带附加内容的通知：接收器不崩，也不开任何页面 */
    @Test
    public void receivedNotificationWithoutExtrasIsIgnored() {
        LoginSteps.codeLogin(server, "13800000001");
        // The intent holds only a notification id and no `EXTRA_EXTRA`, so the receiver gets a
        // null extras string.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED)
                .addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_ID", 7));
        shadowOf(Looper.getMainLooper()).idle();
        // Null here means no activity at all was started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Builds a notification with a fixed title. Passing null as extras stands for a notification
     * without a link.
     */
    private static NotificationMessage notification(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = "通知";
        message.notificationExtras = extras;
        return message;
    }

    /** 推送服务送给 JPushBroadcastReceiver 的“通知被打开”广播 */
    private Intent opened(String extras) {
        // The category and package are set to the app's own package, so the broadcast is delivered
        // only inside this app, where the receiver is registered.
        return new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras);
    }
}
