/*
 * Opens the interest-theme screen directly with its key_default_request_param extra, logged in
 * against a fresh stub server, and checks the rule that at least three themes are needed before
 * saving. The result's first theme, 海岛度假, is never tapped, so it is selected through the extra.
 * One more tap gives two themes, and saving is refused. A third tap lets the save go through, and
 * the screen finishes with the theme names.
 */
package cn.com.garbera.mrm.mvp.module.mine.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.mine.CommonTourerScreensTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ykly.server.StubServer;

/**
 * 129：兴趣主题（没有调用它的页面，以它自己读的 extra 打开）：至少选 3 个，保存到服务端后带回主题名。
 */
@RunWith(RobolectricTestRunner.class)
public class InterestActivityTest {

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

    /**
     * Clicks and then runs the tasks queued on the main looper, so the view's reaction, such as a
     * toast or a selection change, has happened before the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingThreeThemesSavesThem() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InterestActivity.class);
        // A comma-terminated id list; the theme it names counts as already selected.
        intent.putExtra("key_default_request_param", "1,");
        InterestActivity page = Robolectric.buildActivity(InterestActivity.class, intent).setup().get();
        RecyclerView themes = page.findViewById(R.id.rl_hobby);
        MainLooperWait.waitFor(() -> VisibleTexts.of(themes).contains("海岛度假"), 10000, "no themes");

        // With two themes selected, saving must be refused with the three-theme toast, and the
        // screen must stay open.
        tap(CommonTourerScreensTest.row(themes, "亲子游").findViewById(R.id.tv_name));
        tap(page.findViewById(R.id.tv_now_go));
        assertEquals("请至少选择3个主题", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        tap(CommonTourerScreensTest.row(themes, "美食之旅").findViewById(R.id.tv_name));
        tap(page.findViewById(R.id.tv_now_go));
        // The save goes through the server, so finishing is waited for rather than asserted at
        // once.
        MainLooperWait.waitFor(page::isFinishing, 10000, "themes not saved");
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // The names come back comma-joined under data, without the trailing comma the request
        // extra has.
        assertEquals("海岛度假,亲子游,美食之旅", shadowOf(page).getResultIntent().getStringExtra("data"));
    }
}
