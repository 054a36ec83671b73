/*
 * Adds, lists and deletes shipping addresses against StubServer, logged in during setUp. The
 * region picker is a PopupWindow that opens only after region data has loaded. The list page
 * receives the current address through the "addressId" extra. The edit page, reached from the
 * list's edit link, shows delete in its title bar. The list reloads when it is given RESULT_OK.
 */
package cn.com.garbera.mrm.mvp.module.destinationaddress.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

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

import java.util.List;

import ykly.server.StubServer;

/**
 * 收货地址：列表（下单页选地址时标出当前地址），用地区选择器新增，编辑页删除。
 */
@RunWith(RobolectricTestRunner.class)
public class AddressJobsTest {

    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        // Login happens in setUp, so every test in this class runs as that data user.
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void addressAddedWithTheRegionPickerIsListedAndDeletedFromItsEditPage() {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        add.mName.setText("李雷");
        add.mPhone.setText("13700002222");
        add.mDetailedAddress.setText("海曙路 8 号");
        // 地区表到了才有选择器
        MainLooperWait.waitFor(() -> {
            // The click is repeated on every poll. Before the region table arrives a click opens
            // nothing, and only the popup's appearance ends the wait.
            add.findViewById(R.id.tv_add_address_address).performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        }, 10000, "no region picker");
        // Confirms the picker's default selection without turning any wheel, which gives the first
        // region.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.sureSelectTv).performClick();
        assertEquals("北京市 北京市 东城区", add.mProbablyAddress.getText().toString());
        // Runs pending main-thread work before confirming the form.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_add_address_confirm).performClick();
        // The page finishes only after the save has gone through.
        MainLooperWait.waitFor(add::isFinishing, 10000, "not saved ");

        // The addressId extra marks the current address, as an order page would do when choosing
        // an address.
        Intent select = new Intent(RuntimeEnvironment.getApplication(), AddressCommonActivity.class).putExtra("addressId", "1");
        Activity list = Robolectric.buildActivity(AddressCommonActivity.class, select).setup().get();
        MainLooperWait.waitFor(() -> texts(list).contains("海曙路 8 号"), 10000, "not listed: " + texts(list));
        assertTrue(texts(list).contains("文三路 100 号"));
        // The list joins the region parts without the spaces the form shows.
        assertTrue(texts(list).contains("北京市北京市东城区"));

        // 默认地址排在前面：编辑并删除它
        VisibleTexts.click(list.getWindow().getDecorView(), "编辑");
        Intent edit = MainLooperWait.nextStarted();
        assertEquals(AddAddressActivity.class.getName(), edit.getComponent().getClassName());
        AddAddressActivity page = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        assertEquals("删除", ((TextView) page.findViewById(R.id.tv_title_second)).getText().toString());
        page.findViewById(R.id.tv_title_second).performClick();
        MainLooperWait.waitFor(page::isFinishing, 10000, "not deleted");
        // Hands RESULT_OK back to the list as though the edit page had returned, which makes the
        // list reload.
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        MainLooperWait.waitFor(() -> !texts(list).contains("文三路 100 号"), 10000, "still listed");
        assertTrue(texts(list).contains("海曙路 8 号"));
    }

    private static List<String> texts(Activity activity) {
        return VisibleTexts.of(activity.getWindow().getDecorView());
    }
}
