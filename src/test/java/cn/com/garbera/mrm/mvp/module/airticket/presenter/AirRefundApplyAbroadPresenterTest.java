/*
 * Checks the abroad refund-application presenter with a fake model that serves one fixed search
 * reply, records any uploaded picture parts and parses the application body. Tests tap rows in the
 * segment, passenger and reason lists, call doSubmit through submit and click confirm in the
 * resulting dialog. They then read the captured toast, request fields, uploads and started result
 * page. pick feeds in proof pictures: it points the presenter at a slot, then returns a small PNG
 * as the gallery result.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.list;
import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basecoremodel.bean.UploadFarmRefundBean;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.basenetmodel.utils.RequestBodies;
import cn.com.garbera.mrm.mvp.bean.AirRefundBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundSearchAbroadBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundApplyAbroadContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirRefundApplyAbroadModel;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirRefundResultActivity;

import com.galnovex.ykly.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 国际退票申请：与国内不同，要选退哪些航段（已飞或不可退的航段点不中），确认框不算金额，
 * 申请带着所选航段和乘客；凭证图片一张一个 images[i] 上传，申请带上传后的地址。
 */
@RunWith(RobolectricTestRunner.class)
public class AirRefundApplyAbroadPresenterTest {
    /** 航段 0 已使用不可选，航段 1、2 可退；两名成人；原因 0 自愿，原因 1 非自愿（需凭证） */
    private static final String SEARCH = "{\"flag\":0,\"msg\":\"\",\"data\":{\"flightList\":["
            + "{\"flight_type\":1,\"flightNo\":\"CA101\",\"can_select\":0,\"flight_status_text\":\"已使用\"},"
            + "{\"flight_type\":1,\"flightNo\":\"CA102\",\"can_select\":1},"
            + "{\"flight_type\":2,\"flightNo\":\"CA201\",\"can_select\":1}],"
            + "\"passengers\":["
            + "{\"passengerId\":\"11\",\"name\":\"甲\",\"age_type\":\"成人\",\"canRefund\":true},"
            + "{\"passengerId\":\"12\",\"name\":\"乙\",\"age_type\":\"成人\",\"canRefund\":true}],"
            + "\"reason\":[{\"code\":\"1\",\"msg\":\"自愿退票\",\"will\":true},"
            + "{\"code\":\"2\",\"msg\":\"航班取消\",\"will\":false}]}}";
    private static final String APPLIED = "{\"flag\":0,\"msg\":\"\",\"data\":{\"apply_status\":1,"
            + "\"order_no\":\"A100\",\"child_no\":\"C1\",\"refund_id\":\"R9\"}}";

    private Activity activity;
    private RecyclerView flights;
    private RecyclerView passengers;
    private RecyclerView reasons;
    /**
     * Each of these is written only by FakeView or the fake model, so a value left at null or
     * false means the matching call never happened.
     */
    private String toast;
    private boolean finished;
    private List<MultipartBody.Part> uploaded;
    private JsonObject applied;
    private AirRefundApplyAbroadPresenter presenter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        flights = list(activity);
        passengers = list(activity);
        reasons = list(activity);
        presenter = new AirRefundApplyAbroadPresenter() {
            @Override
            protected AirRefundApplyAbroadModel setModel() {
                return new AirRefundApplyAbroadModel() {
                    @Override
                    public Observable<BaseBean<AirRefundSearchAbroadBean>> airRefundSearchAbroad(RequestBody body) {
                        return Observable.just(new Gson().<BaseBean<AirRefundSearchAbroadBean>>fromJson(SEARCH,
                                new TypeToken<BaseBean<AirRefundSearchAbroadBean>>() { }.getType()));
                    }

                    @Override
                    public Observable<UploadFarmRefundBean> uploadPic(List<MultipartBody.Part> parts) {
                        // Keeps the exact parts list so tests can check the count and the form
                        // name in each part's Content-Disposition header. Whatever was sent, the
                        // reply lists two addresses, a.jpg then b.jpg.
                        uploaded = parts;
                        return Observable.just(new Gson().fromJson("{\"flag\":0,\"data\":[{\"url\":\"http://img/a.jpg\"},"
                                + "{\"url\":\"http://img/b.jpg\"}]}", UploadFarmRefundBean.class));
                    }

                    @Override
                    public Observable<BaseBean<AirRefundBean>> airRefundApplyAbroad(RequestBody body) {
                        // Keeps only the data object of the JSON body the presenter sent, so
                        // assertions read fields like refundCauseId and flight directly.
                        applied = new JsonParser().parse(RequestBodies.text(body)).getAsJsonObject().getAsJsonObject("data");
                        return Observable.just(new Gson().<BaseBean<AirRefundBean>>fromJson(APPLIED,
                                new TypeToken<BaseBean<AirRefundBean>>() { }.getType()));
                    }
                };
            }
        };
        presenter.attachView(new FakeView());
        Intent intent = new Intent();
        intent.putExtra("orderno", "A100");
        intent.putExtra("child_order_id", "C1");
        presenter.initData(intent);
    }

    private String submit() {
        // Cleared before each call, so the return value is the message raised by this doSubmit
        // alone, or null when it raised none.
        toast = null;
        presenter.doSubmit();
        return toast;
    }

    private void confirm() {
        // Clicks confirm on the most recent dialog, which is the one the last passing submit
        // opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_confirm).performClick();
    }

    @Test
    public void aRefundableSegmentMustBeChosenAndTheDialogNamesNoAmount() {
        assertEquals("请选择航段！", submit());
        // 已使用的航段点不中
        tap(flights, 0);
        // Row 0 is the used segment with can_select 0, so the tap above leaves nothing chosen and
        // the same message comes back.
        assertEquals("请选择航段！", submit());

        tap(flights, 1);
        // A null return means no toast: segment 1 passed the check and a confirm dialog opened,
        // and its message asks the plain question with no amount in it.
        assertNull(submit());
        assertEquals("是否申请退票", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.choose_dialog_tv_message)).getText().toString());
    }

    @Test
    public void theApplicationCarriesTheChosenSegmentsAndPassengersThenShowsTheResult() {
        tap(flights, 1);
        tap(flights, 2);
        // Toggling passenger row 1 off leaves only passenger 11, which is why passengerIds below
        // is just "11".
        tap(passengers, 1);
        submit();
        confirm();

        // Cause 1 is sent though no reason row was tapped, so the first, voluntary reason is the
        // one chosen at the start.
        assertEquals("1", applied.get("refundCauseId").getAsString());
        assertEquals("11", applied.get("passengerIds").getAsString());
        // Both tapped segments are sent in list order, and the used segment 0 is absent.
        assertEquals(2, applied.getAsJsonArray("flight").size());
        assertEquals("CA102", applied.getAsJsonArray("flight").get(0).getAsJsonObject().get("flightNo").getAsString());
        assertEquals("CA201", applied.getAsJsonArray("flight").get(1).getAsJsonObject().get("flightNo").getAsString());
        // No refund fee goes with the application. With the voluntary reason and no pictures, no
        // upload call is made either.
        assertFalse(applied.has("refundFee"));
        assertNull(uploaded);

        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(AirRefundResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("resultType", -1));
        // 1 为国际
        assertEquals(1, result.getIntExtra("countryType", -1));
        assertTrue(finished);
    }

    @Test
    public void proofPicturesGoUpOneNumberedPartEachAndTheApplicationCarriesTheirAddresses() throws IOException {
        // Row 1 is the reason whose will is false in the search reply; with it chosen, the
        // application carries the proof pictures picked below.
        tap(reasons, 1);
        tap(flights, 1);
        pick(0);
        pick(1);
        submit();
        confirm();

        // One part per picture, named images[0] and images[1] in the order the slots were picked.
        assertEquals(2, uploaded.size());
        assertTrue(uploaded.get(0).headers().get("Content-Disposition").contains("name=\"images[0]\""));
        assertTrue(uploaded.get(1).headers().get("Content-Disposition").contains("name=\"images[1]\""));
        assertEquals("2", applied.get("refundCauseId").getAsString());
        // The addresses keep the order of the upload reply, so a.jpg lands at index 0 and b.jpg at
        // index 1.
        assertEquals("http://img/a.jpg", applied.getAsJsonArray("images").get(0).getAsString());
        assertEquals("http://img/b.jpg", applied.getAsJsonArray("images").get(1).getAsString());
    }

    /** 点第 slot 个图片位，从相册选回一张图 */
    private void pick(int slot) throws IOException {
        presenter.uploadPic(slot);
        File picture = new File(activity.getCacheDir(), "proof" + slot + ".png");
        // The try block closes the stream before the result is delivered, so a complete 8 by 8 PNG
        // sits at the file's URI.
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The request code is 10 plus the slot, so slot 0 returns with 10 and slot 1 with 11; the
        // picture's file URI is the intent's data.
        presenter.onActivityResult(10 + slot, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /**
     * Captures the toast text and the finish call, and routes each of the three adapters into its
     * own test list; the other display callbacks are empty.
     */
    private class FakeView extends QuietView implements AirRefundApplyAbroadContract.View {
        @Override public Activity getPagerContext() { return activity; }
        @Override public void toast(String message) { toast = message; }
        @Override public void finishActivity() { finished = true; }
        @Override public void setRefundReasonList(RecyclerView.Adapter adapter) { reasons.setAdapter(adapter); }
        @Override public void setPassengerList(RecyclerView.Adapter adapter) { passengers.setAdapter(adapter); }
        @Override public void setFlightList(RecyclerView.Adapter adapter) { flights.setAdapter(adapter); }
        @Override public void showRefundReasonView(boolean isShow) { }
        @Override public void showAddPics(int pos, String path) { }
        @Override public void hidePicView(int pos) { }
        @Override public void setSelectedReasonInfo(AirRefundReasonBean bean) { }
        @Override public void setSubmitBtnEnable(boolean isEnable) { }
        @Override public void setRefundMoney(String money) { }
    }
}
