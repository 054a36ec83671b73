/*
 * Runs the app's start-up screens under Robolectric against a StubServer. Each test builds
 * WelcomeActivity, then builds each next page from the intent MainLooperWait.nextStarted returns.
 * It passes that page to show, which idles the main looper for a second, prints the visible texts
 * and saves a PNG of the decor view. firstStart stops at the guide. laterStart sets isFirstLogin
 * to false, then goes through the advert page, the main page and three tab clicks.
 */
package com.galnovex.ykly;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import cn.com.garbera.basenetmodel.utils.SPUtils;
import cn.com.garbera.mrm.mvp.module.mainpage.home.view.GuideActivity;

import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.AdvertActivity;
import com.galnovex.ykly.ui.home.MainActivity;
import com.galnovex.ykly.ui.home.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import ykly.server.StubServer;

/**
 * 启动命令（README）：启动服务端替身，按用户第一次启动（引导页）和以后的启动（广告页、主页四个标签）
 * 走一遍，每到一屏打印可见文字，并把截图存到 target/start/（系统属性 start.dir 可另指）。
 * 运行：mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * A fresh stub per test, started in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        // Points the app's requests at the stub before any page is built.
        MyApp.setServerHost(server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstStart() throws IOException {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Builds the guide from the intent WelcomeActivity started, so it gets that intent's
        // extras.
        show("1-guide", Robolectric.buildActivity(GuideActivity.class, next()).setup().get());
    }

    @Test
    public void laterStart() throws IOException {
        // GuideActivity 走完引导时这样记下
        SPUtils.put("isFirstLogin", false);
        // With isFirstLogin false, the page taken next here is saved as 2-advert.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        show("2-advert", Robolectric.buildActivity(AdvertActivity.class, next()).setup().get());
        // Advances the main looper clock by five seconds, so messages the advert page delayed can
        // run before the next started page is taken.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        Activity main = Robolectric.buildActivity(MainActivity.class, next()).setup().get();
        show("3-home", main);
        // tabs and names are paired by index: clicking tabs[i] is followed by saving names[i].
        int[] tabs = {R.id.tv_main_tab_meili, R.id.tv_main_tab_order, R.id.tv_main_tab_mine};
        String[] names = {"4-meili", "5-order", "6-mine"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            show(names[i], main);
        }
    }

    /** 等服务器应答和图片到达，打印可见文字并截图 */
    private static void show(String name, Activity activity) throws IOException {
        settle();
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + "): "
                + String.join(" | ", VisibleTexts.of(decor)));
        // The bitmap takes the decor's laid-out size; NATIVE graphics mode lets the draw below
        // produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The start.dir system property replaces the default target/start.
        File dir = new File(System.getProperty("start.dir", "target/start"));
        // Creates the directory when it is missing; an existing one is left as is.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** 下一个启动的页面；请求在 io 线程，应答经主线程送达 */
    private static Intent next() {
        // Allows ten seconds for the next page to be started.
        return MainLooperWait.nextStarted(10000, "no page started");
    }

    /** 让应答与图片在一秒内到达 */
    private static void settle() {
        // The deadline is fixed once, so the condition turns true after about one second of
        // idling; the 5000 limit only fails if the looper stalls.
        long end = System.currentTimeMillis() + 1000;
        MainLooperWait.waitFor(() -> System.currentTimeMillis() >= end, 5000, "settle");
    }
}
