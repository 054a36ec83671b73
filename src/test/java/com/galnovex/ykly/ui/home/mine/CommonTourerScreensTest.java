/*
 * Drives the traveller screens as a signed-in stub user: the picker used by booking pages, the
 * common info page that lists travellers, and the add and edit forms, including the ID-card scan
 * result and the nationality picker. Each test starts a StubServer, points the app at it and logs
 * in with the same phone, so lists show that user's travellers from the stub and saves and deletes
 * go to it. Screens opened from a page are recorded as intents and built by hand; the calling page
 * is paused meanwhile and resumed afterwards to show its list again, and results return through
 * receiveResult. The row helper scrolls a list to find an item by its text, and tap idles the main
 * looper after each click.
 */
package com.galnovex.ykly.ui.home.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.mrm.mvp.module.mine.view.SelectNationalityActivity;
import cn.com.garbera.mrm.mvp.module.usercommoninfo.View.AddCommonTourerIDinfoEditActivity;

import com.galnovex.bean.CommonTourerBean;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.LoginSteps;
import com.galnovex.ykly.app.MainLooperWait;
import com.galnovex.ykly.app.MyApp;
import com.galnovex.ykly.app.RouterTestSupport;
import com.galnovex.ykly.app.VisibleTexts;
import com.galnovex.ykly.ui.home.IdCardOcrCameraActivity;
import com.galnovex.ykly.ui.home.IdCardOcrResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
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

    /**
     * Started in setUp and stopped in tearDown, once per test.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start();
        MyApp.setServerHost(server.url());
        RouterTestSupport.attach();
        // Login comes before any screen is built, so the traveller lists belong to this user.
        LoginSteps.codeLogin(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 火车票预订页的“添加乘客”：证件都过期的游客不能选，只有一个可用证件的直接选中，确定后带回 */
    @Test
    public void trainBookingPicksATravellerWithAUsableDocument() {
        // trainPicker() supplies the booking extras: which 407, product type 5, at most 2
        // travellers and an empty starting selection.
        CommonTourerActivity page = Robolectric.buildActivity(CommonTourerActivity.class, trainPicker()).setup().get();
        View decor = page.getWindow().getDecorView();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("张三"), 10000, "no travellers");
        RecyclerView list = page.findViewById(R.id.rv_tourer_list);
        // A row shows the document label and the document number as separate texts.
        assertTrue(VisibleTexts.of(list).containsAll(Arrays.asList("张三", "身份证：", "110101198506150019", "李梅")));

        // Ticking 王芳 only shows the expired-document toast and does not select her.
        tap(row(list, "王芳").findViewById(R.id.common_tour_rl_check));
        assertEquals("该游客的证件已过期，请更新证件信息", ShadowToast.getTextOfLatestToast());
        // 李梅 is ticked with a single tap and no further dialog.
        tap(row(list, "李梅").findViewById(R.id.common_tour_rl_check));
        // 页底的“确定”（碎片里另有同 id 的“新增旅客”）
        tap(((ViewGroup) page.findViewById(R.id.fragmentContainerRL).getParent()).getChildAt(1));

        assertTrue(page.isFinishing());
        // The picker returns result code 110 with the chosen travellers under tourlist.
        assertEquals(110, shadowOf(page).getResultCode());
        List<CommonTourerBean.DataBean.TouristinfoVoListBean> picked = (List<CommonTourerBean.DataBean.TouristinfoVoListBean>)
                shadowOf(page).getResultIntent().getSerializableExtra("tourlist");
        assertEquals(1, picked.size());
        assertEquals("李梅", picked.get(0).getChineseName());
        // The first document of the returned traveller is 李梅's usable ID card.
        assertEquals("310104198803080025", picked.get(0).getDocumentTypeVos().get(0).getIdNumber());
    }

    /** 133：国际机票选乘机人只认护照；没有英文名的要先补全，儿童不能单独乘机，成人带儿童可以 */
    @Test
    public void internationalFlightPicksPassengersWithPassports() {
        // Extras for an international booking: product type 2, up to 3 passengers, children
        // allowed, a departure date, routeType 1 and isInland 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonTourerActivity.class);
        intent.putExtra("which", 407);
        intent.putExtra("sumnum", 3);
        intent.putExtra(Constant.PRODUCT_TYPE, 2);
        intent.putExtra("isSupportChild", true);
        intent.putExtra("tourlist", new ArrayList<CommonTourerBean.DataBean.TouristinfoVoListBean>());
        intent.putExtra("depart_date", "2026-12-30");
        intent.putExtra("routeType", 1);
        intent.putExtra("isInland", 1);
        CommonTourerActivity page = Robolectric.buildActivity(CommonTourerActivity.class, intent).setup().get();
        View decor = page.getWindow().getDecorView();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("张三"), 10000, "no passengers");
        RecyclerView list = page.findViewById(R.id.rv_tourer_list);
        // The confirm button is located the same way as in the train test.
        View confirm = ((ViewGroup) page.findViewById(R.id.fragmentContainerRL).getParent()).getChildAt(1);

        // Ticking 李梅 opens a dialog instead of selecting her; it is dismissed and she stays
        // unselected.
        tap(row(list, "李梅").findViewById(R.id.common_tour_rl_check));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // With only the child 张小宝 selected, confirm shows the toast and the page stays open.
        tap(row(list, "张小宝").findViewById(R.id.common_tour_rl_check));
        tap(confirm);
        assertEquals("每位成人最多携带2名儿童", ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());

        // Adding the adult 张三 makes the selection valid, and confirm returns both passengers.
        tap(row(list, "张三").findViewById(R.id.common_tour_rl_check));
        tap(confirm);
        assertTrue(page.isFinishing());
        List<CommonTourerBean.DataBean.TouristinfoVoListBean> picked = (List<CommonTourerBean.DataBean.TouristinfoVoListBean>)
                shadowOf(page).getResultIntent().getSerializableExtra("tourlist");
        assertEquals(2, picked.size());
        for (CommonTourerBean.DataBean.TouristinfoVoListBean passenger : picked) {
            // The first document of every returned passenger must be a passport.
            assertEquals("护照", passenger.getDocumentTypeVos().get(0).getDocumentType());
        }
    }

    /** 131、135：常用信息列出旅客；新增（出生日期滚轮可开可取消，身份证号校验）后列表里有他，编辑页里删除后列表里没有了 */
    @Test
    public void commonInfoAddsAndDeletesATraveller() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonInfoActivity.class);
        // which 404 opens the common info page on its traveller list.
        intent.putExtra("which", 404);
        ActivityController<CommonInfoActivity> controller = Robolectric.buildActivity(CommonInfoActivity.class, intent).setup();
        CommonInfoActivity page = controller.get();
        View decor = page.getWindow().getDecorView();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("张三"), 10000, "no travellers");
        assertTrue(VisibleTexts.of(decor).containsAll(Arrays.asList("常用旅客", "常用地址", "常用发票")));

        tap(page.findViewById(R.id.tv_tourer_add));
        // The add button starts the form with which 405; the intent is popped from the page's own
        // shadow.
        Intent addIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(405, addIntent.getIntExtra("which", -1));
        // The info page is paused while the form is in front and resumed after it finishes, so the
        // list is shown again with the new traveller.
        controller.pause();
        AddCommonTourerActivity add = Robolectric.buildActivity(AddCommonTourerActivity.class, addIntent).setup().get();
        ((TextView) add.findViewById(R.id.et_add_tourer_name)).setText("赵六");
        ((TextView) add.findViewById(R.id.et_add_tourer_tel)).setText("13600000006");
        // 出生日期的滚轮：标题栏有取消、标题、完成；取消后不填
        assertTrue(add.findViewById(R.id.ll_birthday).isShown());
        tap(add.findViewById(R.id.ll_birthday));
        // The wheel dialog's texts are read from the newest dialog's window.
        assertTrue(VisibleTexts.of(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("取消", "请选择出生日期", "完成")));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        // After cancel the wheel dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The ID number field sits in the first row of the form's document list.
        TextView idNumber = ((RecyclerView) add.findViewById(R.id.rv_idcard_list)).getChildAt(0).findViewById(R.id.et_idcard_no);
        // This number and the one set below differ only in the last digit; this one is rejected
        // with a toast and the other saves.
        idNumber.setText("110101199003071234");
        tap(add.findViewById(R.id.tv_tourer_ok));
        assertEquals("请填写正确的身份证号码", ShadowToast.getTextOfLatestToast());
        idNumber.setText("110101199003071233");
        tap(add.findViewById(R.id.tv_tourer_ok));
        // Saving waits on the server, so the form finishes only after the reply.
        MainLooperWait.waitFor(add::isFinishing, 10000, "not saved");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        controller.resume();
        RecyclerView list = page.findViewById(R.id.rv_tourer_list);
        MainLooperWait.waitFor(() -> VisibleTexts.of(list).contains("赵六"), 10000, "new traveller not listed");
        // The edit icon starts the same form with which 406, prefilled with the traveller.
        tap(row(list, "赵六").findViewById(R.id.iv_tourer_edit));
        Intent editIntent = shadowOf(page).getNextStartedActivity();
        assertEquals(406, editIntent.getIntExtra("which", -1));
        controller.pause();
        AddCommonTourerActivity edit = Robolectric.buildActivity(AddCommonTourerActivity.class, editIntent).setup().get();
        assertEquals("赵六", ((TextView) edit.findViewById(R.id.et_add_tourer_name)).getText().toString());
        // The second title-bar button asks for confirmation; confirming deletes the traveller and
        // closes the form.
        tap(edit.findViewById(R.id.tv_title_second));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm));
        MainLooperWait.waitFor(edit::isFinishing, 10000, "not deleted");

        controller.resume();
        // 张三 must still be listed, so the list was reloaded rather than emptied.
        MainLooperWait.waitFor(() -> VisibleTexts.of(list).contains("张三") && !VisibleTexts.of(list).contains("赵六"), 10000, "deleted traveller still listed");
    }


    /** 常用信息页点“常用发票”（没有发票页）：页面不崩，旅客列表仍在 */
    @Test
    public void commonInfoInvoiceTabKeepsTheTravellerList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonInfoActivity.class);
        intent.putExtra("which", 404);
        CommonInfoActivity page = Robolectric.buildActivity(CommonInfoActivity.class, intent).setup().get();
        View decor = page.getWindow().getDecorView();
        MainLooperWait.waitFor(() -> VisibleTexts.of(decor).contains("张三"), 10000, "no travellers");

        // The invoice button must neither finish the page nor remove the list.
        tap(page.findViewById(R.id.commonInvoiceBtn));
        assertFalse(page.isFinishing());
        assertTrue(VisibleTexts.of(decor).contains("张三"));
    }

    /** 134、136、137：火车票选乘客页新增旅客：扫身份证交给识别替身，识别结果页确认后填入表单；选国籍；
     *  身份证号有误时不保存；保存后列表里有他，再编辑手机号 */
    @Test
    public void trainPickerAddsATravellerFromTheScanResultThenEditsHim() {
        ActivityController<CommonTourerActivity> controller = Robolectric.buildActivity(CommonTourerActivity.class, trainPicker()).setup();
        CommonTourerActivity picker = controller.get();
        MainLooperWait.waitFor(() -> VisibleTexts.of(picker.getWindow().getDecorView()).contains("张三"), 10000, "no travellers");
        tap(picker.findViewById(R.id.tv_tourer_add));
        Intent addIntent = shadowOf(picker).getNextStartedActivity();
        assertEquals(AddCommonTourerIDinfoEditActivity.class.getName(), addIntent.getComponent().getClassName());
        controller.pause();
        AddCommonTourerIDinfoEditActivity form = Robolectric.buildActivity(AddCommonTourerIDinfoEditActivity.class, addIntent).setup().get();

        tap(form.findViewById(R.id.tv_discern_idcardinfo));
        // The scan button starts the camera page for a result with contentType IDCardFront; the
        // request intent is kept for receiveResult.
        Intent scan = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(IdCardOcrCameraActivity.class.getName(), scan.getComponent().getClassName());
        assertEquals("IDCardFront", scan.getStringExtra("contentType"));
        // 识别替身不出结果；识别成功时相机页带着这些值打开结果页
        Intent recognized = new Intent(RuntimeEnvironment.getApplication(), IdCardOcrResultActivity.class);
        recognized.putExtra("name_result", "孙七");
        recognized.putExtra("sex_result", "男");
        recognized.putExtra("birthday_id_result", "1990-03-07");
        recognized.putExtra("idCardResult", "110101199003071234");
        // The result page is built from those extras as the camera page would start it.
        IdCardOcrResultActivity result = Robolectric.buildActivity(IdCardOcrResultActivity.class, recognized).setup().get();
        assertTrue(VisibleTexts.of(result.getWindow().getDecorView()).containsAll(Arrays.asList("孙七", "110101199003071234")));
        tap(result.findViewById(R.id.tv_confirm));
        // Hands the result page's code and intent back to the form as the answer to the scan
        // request, which fills in the name and ID number.
        shadowOf(form).receiveResult(scan, shadowOf(result).getResultCode(), shadowOf(result).getResultIntent());
        TextView name = form.findViewById(R.id.et_add_tourer_name);
        TextView idNumber = form.findViewById(R.id.et_add_tourer_idcard);
        assertEquals("孙七", name.getText().toString());

        tap(form.findViewById(R.id.ll_country));
        // The country row starts the nationality picker for a result; its list comes from the
        // server, so the test waits for the adapter.
        Intent pickCountry = shadowOf(form).getNextStartedActivityForResult().intent;
        SelectNationalityActivity countries = Robolectric.buildActivity(SelectNationalityActivity.class, pickCountry).setup().get();
        RecyclerView countryList = countries.findViewById(R.id.rv_content);
        MainLooperWait.waitFor(() -> countryList.getAdapter() != null, 10000, "no countries");
        tap(row(countryList, "新加坡").findViewById(R.id.tvNationality));
        assertTrue(countries.isFinishing());
        // The picker's result goes back to the form the same way as the scan result.
        shadowOf(form).receiveResult(pickCountry, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("新加坡", ((TextView) form.findViewById(R.id.tv_nationality)).getText().toString());

        ((TextView) form.findViewById(R.id.et_add_tourer_tel)).setText("13500000007");
        tap(form.findViewById(R.id.tv_tourer_ok));
        // The scanned number is refused with a toast different from the common info form's;
        // setting the last digit differently lets it save.
        assertEquals("请检查身份证信息", ShadowToast.getTextOfLatestToast());
        idNumber.setText("110101199003071233");
        tap(form.findViewById(R.id.tv_tourer_ok));
        MainLooperWait.waitFor(form::isFinishing, 10000, "not saved");

        controller.resume();
        RecyclerView list = picker.findViewById(R.id.rv_tourer_list);
        MainLooperWait.waitFor(() -> VisibleTexts.of(list).contains("孙七"), 10000, "new traveller not listed");
        tap(row(list, "孙七").findViewById(R.id.iv_tourer_edit));
        // In the picker the edit icon starts the form for a result, still with which 406.
        Intent editIntent = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(406, editIntent.getIntExtra("which", -1));
        controller.pause();
        AddCommonTourerIDinfoEditActivity edit = Robolectric.buildActivity(AddCommonTourerIDinfoEditActivity.class, editIntent).setup().get();
        ((TextView) edit.findViewById(R.id.et_add_tourer_tel)).setText("13500000008");
        tap(edit.findViewById(R.id.tv_tourer_ok));
        MainLooperWait.waitFor(edit::isFinishing, 10000, "not updated");
        controller.resume();
        // The list shows the new mobile and not the old one, so the edit changed the existing
        // traveller rather than adding another.
        MainLooperWait.waitFor(() -> VisibleTexts.of(list).contains("13500000008"), 10000, "new mobile not shown");
        assertFalse(VisibleTexts.of(list).contains("13500000007"));
    }

    private static Intent trainPicker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonTourerActivity.class);
        intent.putExtra("which", 407);
        intent.putExtra(Constant.PRODUCT_TYPE, 5);
        intent.putExtra("isInland", 5);
        intent.putExtra("sumnum", 2);
        // A new empty list is put in each time, so no selection carries from one page to the next.
        intent.putExtra("tourlist", new ArrayList<CommonTourerBean.DataBean.TouristinfoVoListBean>());
        intent.putExtra("isSupportChild", true);
        return intent;
    }


    /** 点一下并让主线程跑完（按钮的防连点要等主线程跑过才收下一次点击） */
    private static void tap(View view) {
        view.performClick();
        // idle() runs only tasks already due, unlike MainFlowTest.tap, which advances a full
        // second.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 列表里显示 text 的那一行，必要时像用户一样往下滚 */
    public static View row(RecyclerView list, String text) {
        // Visits every adapter position, scrolling there and idling so its row is bound, then
        // checks the attached children and returns the first whose texts include text.
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (VisibleTexts.of(list.getChildAt(i)).contains(text)) {
                    return list.getChildAt(i);
                }
            }
        }
        // Reached when no position produced a matching row; the message lists the texts still
        // visible.
        throw new AssertionError("no row " + text + " in " + VisibleTexts.of(list));
    }
}
