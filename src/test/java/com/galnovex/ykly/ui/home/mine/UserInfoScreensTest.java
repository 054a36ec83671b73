/*
 * Drives the profile screens under Robolectric against a stub server that is started and logged
 * into with a code login before each test. Each test reaches the profile page from the main
 * activity's mine tab, then builds each following activity by hand from the intent the previous
 * page recorded, because Robolectric records started activities instead of launching them. Results
 * that depend on the server are polled on the main looper until a visible text, toast or stored
 * value matches, with a ten-second limit.
 */
package com.galnovex.ykly.ui.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.support.v4.app.Fragment;

import cn.com.garbera.basecoremodel.utils.StateValueUtils;
import cn.com.garbera.mrm.mvp.module.mine.view.MineFragment;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import ykly.server.StubServer;

/**
 * 个人资料（我的标签点名字打开）：资料显示、改昵称、换头像，以及关联账号。
 */
@RunWith(RobolectricTestRunner.class)
public class UserInfoScreensTest {

    /**
     * A new stub server is started in setUp for each test and stopped in tearDown; both the tests
     * and the helpers read its URL and recorded data.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Runs before the login below, because that login talks to the stub server.
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * performClick only queues the follow-up work. Idling the main looper for one second of
     * simulated time runs posted callbacks and any delayed ones due within that second, so they
     * finish before the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /**
     * Takes the same path a user does: open the main page, switch to the mine tab, wait until the
     * profile loads, tap the name, then build the page from the intent it recorded. setup() runs
     * create, start and resume. The controller is returned so the caller can drive the page's
     * lifecycle later.
     */
    private ActivityController<UserInfoEditActivity> openFromTheMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.tv_main_tab_mine));
        // The nickname 小游 shows only once the tab has loaded the logged-in profile from the
        // server.
        MainLooperWait.waitFor(() -> VisibleTexts.of(main.getWindow().getDecorView()).contains("小游"), 10000, "not logged in");
        // 主页启动时请求权限的页面不看
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
        // main.findViewById would return the first tv_name in the whole view tree, so the lookup
        // is limited to the mine tab's own view.
        tap(mineTab(main).findViewById(R.id.tv_name));
        Intent intent = MainLooperWait.nextStarted();
        assertEquals(UserInfoEditActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(UserInfoEditActivity.class, intent).setup();
    }

    /** 我的标签的页面（首页里也有 id 为 tv_name 的控件） */
    private static View mineTab(MainActivity main) {
        // Returns the root view of the first MineFragment among the fragments currently added. If
        // there is none, it throws AssertionError, so the test fails with a clear message instead
        // of a null pointer.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** 139：资料来自服务端；空昵称被服务端拒绝，新昵称保存后资料页显示它；邮箱编辑页带着原值；选图后上传头像 */
    @Test
    public void profileShowsTheUserChangesTheNicknameAndUploadsAnAvatar() throws Exception {
        ActivityController<UserInfoEditActivity> controller = openFromTheMineTab();
        UserInfoEditActivity page = controller.get();
        View decor = page.getWindow().getDecorView();
        // The profile loads asynchronously, so the test waits for it before checking the name,
        // gender and email.
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("小游"), 10000, "no profile");
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("张三", "男", "zhangsan@example.com")));

        tap(page.findViewById(R.id.et_user_nickname));
        // The nickname editor is started for result. Pausing the profile page puts it behind the
        // editor, as happens on a device.
        Intent nickIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        controller.pause();
        EditUserInfoActivity nick = Robolectric.buildActivity(EditUserInfoActivity.class, nickIntent).setup().get();
        assertEquals("昵称", ((TextView) nick.findViewById(R.id.tv_title)).getText().toString());
        TextView content = nick.findViewById(R.id.et_eidt_content);
        assertEquals("小游", content.getText().toString());
        content.setText("");
        tap(nick.findViewById(R.id.save_userinfo));
        // The rejection comes back from the server asynchronously, so the test polls the latest
        // toast instead of reading it right after the tap.
        MainLooperWait.waitFor(() -> "昵称不能为空".equals(ShadowToast.getTextOfLatestToast()), 10000, "empty nickname taken");
        // A second editor is built from the same intent, so the valid attempt starts on a newly
        // set-up page.
        nick = Robolectric.buildActivity(EditUserInfoActivity.class, nickIntent).setup().get();
        ((TextView) nick.findViewById(R.id.et_eidt_content)).setText("游游");
        tap(nick.findViewById(R.id.save_userinfo));
        // The editor finishes only after the save succeeds, so isFinishing marks the end of the
        // request.
        MainLooperWait.waitFor(nick::isFinishing, 10000, "nickname not saved");
        // Cycling stop, start and resume brings the profile page back to the foreground as when
        // the editor closes. The test then waits until the new nickname appears.
        controller.stop().start().resume();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("游游"), 10000, "new nickname not shown");

        tap(page.findViewById(R.id.et_email));
        Intent emailIntent = shadowOf(page).getNextStartedActivityForResult().intent;
        // The same editor class serves the email field. Here it is marked by from=email and must
        // show the title 邮箱 with the current address filled in.
        assertEquals("email", emailIntent.getStringExtra("from"));
        EditUserInfoActivity email = Robolectric.buildActivity(EditUserInfoActivity.class, emailIntent).setup().get();
        assertEquals("邮箱", ((TextView) email.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("zhangsan@example.com", ((TextView) email.findViewById(R.id.et_eidt_content)).getText().toString());

        tap(page.findViewById(R.id.userinfo_img));
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "me.png");
        // Copies a PNG bundled with the app into the files directory to serve as the picked image.
        // The source path is relative to the module's working directory.
        Files.copy(Paths.get("src/main/res/drawable-xhdpi/mine_coupon.png"), photo.toPath());
        // Delivers the picker's result as the system would, with the file URI as the chosen image.
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload counts as done once the stored header image URL starts with the stub's avatar
        // path for user 10001. Whatever follows that prefix is not checked.
        MainLooperWait.waitFor(() -> StateValueUtils.getHeaderImg().startsWith(server.url() + "img/avatar_10001_"), 10000, "avatar not uploaded");
    }

    /** 140：关联账号显示服务端记着的绑定（微信已绑，QQ 未绑）；绑定 QQ 交给分享替身，没装 QQ 只提示 */
    @Test
    public void boundAccountsShowWhatTheServerKeeps() {
        UserInfoEditActivity page = openFromTheMineTab().get();
        MainLooperWait.waitFor(() -> VisibleTexts.of(page.getWindow().getDecorView()).contains("小游"), 10000, "no profile");
        tap(page.findViewById(R.id.rl_userinfo_bind_account));
        // The bind page is started with a plain start, not for result. It carries the logged-in
        // phone number.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals("13800000001", intent.getStringExtra("phone"));
        BindAccountActivity bind = Robolectric.buildActivity(BindAccountActivity.class, intent).setup().get();
        TextView weixin = bind.findViewById(R.id.tv_weixin);
        // The binding state arrives from the server, so the test waits for the WeChat name before
        // reading the labels.
        MainLooperWait.waitFor(() -> "小游的微信".equals(weixin.getText().toString()), 10000, "no bind state");
        assertEquals("已绑定", ((TextView) bind.findViewById(R.id.tv_bind_weixin)).getText().toString());
        assertEquals("未绑定", ((TextView) bind.findViewById(R.id.tv_qq)).getText().toString());
        // QQ is not installed in the test environment, so binding stops at the toast. tap's
        // one-second idle is enough to read it without polling.
        tap(bind.findViewById(R.id.tv_bind_qq));
        assertEquals("请先安装QQ", ShadowToast.getTextOfLatestToast());
    }
}
