/*
 * Checks the settings page against a stub server, with a code login done in setup. It covers the
 * update check, the cache size and its clearing, the about and rating links, and feedback with a
 * picture. The update check runs three times, and between the first two the stub is told to offer
 * a new version, so both the up-to-date path and the update-dialog path are covered. Dialogs,
 * download requests and started activities are read from Robolectric's records instead of being
 * shown or run.
 */
package com.galnovex.ykly.ui.home.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.mrm.mvp.module.other.view.DataWebViewActivity;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.utils.CacheDataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import ykly.server.StubServer;

/**
 * 设置页（由我的标签的设置图标打开）：检查更新、清除缓存、关于我们与评分、意见反馈。
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    /** 148、149、150：同版本时提示已是最新，有新版本时弹更新框；缓存大小显示后清为零；关于我们打开网页；评分交给应用市场 */
    @Test
    public void settingsCheckUpdateClearCacheAboutAndRate() throws Exception {
        // Writes a 2048-byte file before the page is created, so the size the page shows at
        // creation includes it.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "web_cache.bin");
        Files.write(cache.toPath(), new byte[2048]);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(setting);
        TextView cacheSize = setting.findViewById(R.id.tv_cache);
        // 2KB 的缓存文件加上登录时留下的少许
        assertTrue(cacheSize.getText().toString(), cacheSize.getText().toString().matches("2\\.\\d\\dKB"));

        tap(setting.findViewById(R.id.layout_update));
        MainLooperWait.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()), 10000, "no update answer");

        // 服务端给出新版本：更新框显示内容，下次再说关掉它；再查一次，立即更新打开下载提示框，从服务端的地址下载
        server.offerUpdate("新增火车票改签");
        tap(setting.findViewById(R.id.layout_update));
        // The update dialog is recognized by its version_content view, since other dialogs may
        // also be the latest.
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.version_content) != null, 10000, "no update dialog");
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals(Arrays.asList("新增火车票改签", "下次再说", "立即更新"), VisibleTexts.of(update.getWindow().getDecorView()));
        VisibleTexts.click(update.getWindow().getDecorView(), "下次再说");
        assertFalse(update.isShowing());
        tap(setting.findViewById(R.id.layout_update));
        // Comparing against the first dialog keeps the already-dismissed dialog from satisfying
        // the wait.
        MainLooperWait.waitFor(() -> ShadowDialog.getLatestDialog() != update
                && ShadowDialog.getLatestDialog().findViewById(R.id.on_update) != null, 10000, "no second update dialog");
        VisibleTexts.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新");
        // After 立即更新 the latest dialog is the download prompt, not the update dialog.
        assertTrue(VisibleTexts.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("正在下载新版本"));
        DownloadManager downloads = (DownloadManager) setting.getSystemService(Context.DOWNLOAD_SERVICE);
        // The first request queued with DownloadManager must point at the stub's APK path.
        assertEquals(Uri.parse(server.url() + "download/app.apk"), shadowOf(shadowOf(downloads).getRequest(0)).getUri());

        tap(cacheSize);
        // The label reads 0 MB while getTotalCacheSize returns 0K, so the two use different
        // formats.
        assertEquals("0 MB", cacheSize.getText().toString());
        assertFalse(cache.exists());
        assertEquals("0K", CacheDataManager.getTotalCacheSize(setting));

        tap(setting.findViewById(R.id.layout_contact_us));
        Intent about = shadow.getNextStartedActivity();
        assertEquals(DataWebViewActivity.class.getName(), about.getComponent().getClassName());
        // Only the path suffix is checked, not the host.
        assertTrue(about.getStringExtra(Constant.DATA_URL).endsWith("/personal/setting/about"));
        assertEquals("关于我们", about.getStringExtra(Constant.Title));

        tap(setting.findViewById(R.id.layout_praise));
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rating opens the market page for the app's package id.
        assertEquals(Uri.parse("market://details?id=com.galnovex.ykly"), rate.getData());
    }

    /** 151：意见反馈少于 10 个字不能提交；选一张图后提交，图先上传再发反馈，页面显示反馈成功 */
    @Test
    public void feedbackWithAPhotoIsSent() throws IOException {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(setting.findViewById(R.id.layout_advance));
        Intent advanceIntent = shadowOf(setting).getNextStartedActivity();
        AdvanceActivity advance = Robolectric.buildActivity(AdvanceActivity.class, advanceIntent).setup().get();
        TextView content = advance.findViewById(R.id.et_advance_content);
        content.setText("太短了");
        // 太短了 has three characters, fewer than the ten required, so the submit button is not
        // clickable.
        assertFalse(advance.findViewById(R.id.btn_advance_submit).isClickable());

        tap(advance.findViewById(R.id.iv_add_image));
        Intent pick = shadowOf(advance).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "receipt.png");
        Files.copy(Paths.get("src/main/res/drawable-xhdpi/mine_coupon.png"), photo.toPath());
        shadowOf(advance).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The delete badge appears only once the picked image has been added.
        assertTrue(advance.findViewById(R.id.ask_iv_deletePic).isShown());

        content.setText("酒店订单的发票信息希望可以在详情页修改");
        tap(advance.findViewById(R.id.btn_advance_submit));
        // Submitting uploads the image and then sends the feedback, so the test waits for the
        // success layout.
        MainLooperWait.waitFor(() -> advance.findViewById(R.id.ll_advance_success).isShown(), 10000, "feedback not sent");
        assertEquals("反馈成功", ((TextView) advance.findViewById(R.id.tv_title)).getText().toString());
        // The in-progress layout must be hidden once the feedback is sent.
        assertFalse(advance.findViewById(R.id.ll_advance_doing).isShown());
    }
}
