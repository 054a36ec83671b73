package com.galnovex.ykly.ui.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.constant.Constant;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ykly.server.StubServer;

/**
 * 常用游客的选择页：由预订页打开（火车票 407），列表来自该用户在服务端替身里的常用游客。
 */
@RunWith(RobolectricTestRunner.class)
public class CommonTourerScreensTest {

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

    /** 火车票预订页的“添加乘客”：证件都过期的游客不能选，只有一个可用证件的直接选中，确定后带回 */
    @Test
    public void trainBookingPicksATravellerWithAUsableDocument() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonTourerActivity.class);
        intent.putExtra("which", 407);
        intent.putExtra(Constant.PRODUCT_TYPE, 5);
        intent.putExtra("isInland", 5);
        intent.putExtra("sumnum", 2);
        intent.putExtra("tourlist", new ArrayList<CommonTourerBean.DataBean.TouristinfoVoListBean>());
        intent.putExtra("isSupportChild", true);
        CommonTourerActivity page = Robolectric.buildActivity(CommonTourerActivity.class, intent).setup().get();
        View decor = page.getWindow().getDecorView();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("张三"), 10000, "no travellers");
        RecyclerView list = page.findViewById(R.id.rv_tourer_list);
        assertTrue(VisibleTexts.of(list).containsAll(Arrays.asList("张三", "身份证：", "110101198506150019", "李梅")));

        row(list, "王芳").findViewById(R.id.common_tour_rl_check).performClick();
        assertEquals("该游客的证件已过期，请更新证件信息", ShadowToast.getTextOfLatestToast());
        row(list, "李梅").findViewById(R.id.common_tour_rl_check).performClick();
        // 页底的“确定”（碎片里另有同 id 的“新增旅客”）
        ((ViewGroup) page.findViewById(R.id.fragmentContainerRL).getParent()).getChildAt(1).performClick();

        assertTrue(page.isFinishing());
        assertEquals(110, shadowOf(page).getResultCode());
        List<CommonTourerBean.DataBean.TouristinfoVoListBean> picked = (List<CommonTourerBean.DataBean.TouristinfoVoListBean>)
                shadowOf(page).getResultIntent().getSerializableExtra("tourlist");
        assertEquals(1, picked.size());
        assertEquals("李梅", picked.get(0).getChineseName());
        assertEquals("310104198803080025", picked.get(0).getDocumentTypeVos().get(0).getIdNumber());
    }

    /** 列表里显示 text 的那一行，必要时像用户一样往下滚 */
    public static View row(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (VisibleTexts.of(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row " + text + " in " + VisibleTexts.of(list));
    }
}
