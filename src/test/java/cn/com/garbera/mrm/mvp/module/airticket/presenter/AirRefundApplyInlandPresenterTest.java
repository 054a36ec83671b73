package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.list;
import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundSearchBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundApplyInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirRefundApplyInlandModel;

import com.galnovex.ykly.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;


import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * 国内退票申请：实付与预估可退金额随所选乘客和退票原因算出（儿童用儿童退票费，减去优惠，不足 0 记 0）；
 * 提交前查留下的乘客里儿童有成人带、1 名成人最多带 2 名儿童，非自愿原因要有凭证。
 */
@RunWith(RobolectricTestRunner.class)
public class AirRefundApplyInlandPresenterTest {
    /** 两名成人、三名儿童，优惠 50；原因 0 为自愿退票，原因 1 为非自愿（需凭证），可退为 0 */
    private static final String SEARCH = "{\"flag\":0,\"msg\":\"\",\"data\":{\"discount\":\"50\",\"passengers\":["
            + "{\"passengerId\":\"11\",\"name\":\"甲\",\"age_type\":\"成人\",\"real_price\":\"500\",\"canRefund\":true},"
            + "{\"passengerId\":\"12\",\"name\":\"乙\",\"age_type\":\"成人\",\"real_price\":\"500\",\"canRefund\":true},"
            + "{\"passengerId\":\"13\",\"name\":\"丙\",\"age_type\":\"儿童\",\"real_price\":\"300\",\"canRefund\":true},"
            + "{\"passengerId\":\"14\",\"name\":\"丁\",\"age_type\":\"儿童\",\"real_price\":\"300\",\"canRefund\":true},"
            + "{\"passengerId\":\"15\",\"name\":\"戊\",\"age_type\":\"儿童\",\"real_price\":\"300\",\"canRefund\":true}],"
            + "\"reason\":["
            + "{\"code\":\"1\",\"msg\":\"自愿退票\",\"will\":true,\"refundFeeInfo\":{\"refundFee\":\"100\","
            + "\"returnRefundFee\":\"400\",\"chiRefundFee\":\"50\",\"chiReturnRefundFee\":\"200\"}},"
            + "{\"code\":\"2\",\"msg\":\"航班延误\",\"will\":false,\"refundFeeInfo\":{\"refundFee\":\"500\","
            + "\"returnRefundFee\":\"0\",\"chiRefundFee\":\"300\",\"chiReturnRefundFee\":\"0\"}}]}}";

    private Activity activity;
    private RecyclerView passengers;
    private RecyclerView reasons;
    private String payed;
    private String refund;
    private String fee;
    private String toast;
    private AirRefundApplyInlandPresenter presenter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        passengers = list(activity);
        reasons = list(activity);
        presenter = new AirRefundApplyInlandPresenter() {
            @Override
            protected AirRefundApplyInlandModel setModel() {
                return new AirRefundApplyInlandModel() {
                    @Override
                    public Observable<BaseBean<AirRefundSearchBean>> airRefundSearchInland(RequestBody requestBody) {
                        return Observable.just(new Gson().<BaseBean<AirRefundSearchBean>>fromJson(SEARCH,
                                new TypeToken<BaseBean<AirRefundSearchBean>>() { }.getType()));
                    }
                };
            }
        };
        presenter.attachView(new RefundView());
        Intent intent = new Intent();
        intent.putExtra("orderno", "A100");
        presenter.initData(intent);
    }

    private String submit() {
        toast = null;
        presenter.doSubmit();
        return toast;
    }

    @Test
    public void refundFiguresFollowTheChosenPassengersAndReason() {
        // 全选：实付 2×500+3×300−50；可退 2×400+3×200−50；退票费 2×100+3×50
        assertEquals("1850", payed);
        assertEquals("1350", refund);
        assertEquals("350", fee);

        // 退甲、丙、丁：实付 500+2×300−50；可退 400+2×200−50；退票费 100+2×50
        tap(passengers, 1);
        tap(passengers, 4);
        assertEquals("1050", payed);
        assertEquals("750", refund);
        assertEquals("200", fee);

        // 非自愿原因的可退为 0，减去优惠后按 0 显示
        tap(reasons, 1);
        assertEquals("0", refund);
        assertEquals("1100", fee);
    }

    @Test
    public void submitKeepsChildrenWithEnoughAdultsAndAsksProofForInvoluntaryReasons() {
        // 只退乙：留下 1 名成人、3 名儿童
        for (int i : new int[]{0, 2, 3, 4}) {
            tap(passengers, i);
        }
        assertEquals("1名成人最多携带2名儿童", submit());

        // 退两名成人：只留下儿童
        tap(passengers, 0);
        assertEquals("儿童不能单独乘机", submit());

        for (int i : new int[]{2, 3, 4}) {
            tap(passengers, i);
        }
        tap(reasons, 1);
        assertEquals("请上传至少一张退票凭证！", submit());

        tap(reasons, 0);
        assertNull(submit());
        String message = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.choose_dialog_tv_message))
                .getText().toString();
        assertEquals("您提交的退票原因为：自愿退票 预估可退总金额：\u00a51350", message);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private class RefundView extends QuietView implements AirRefundApplyInlandContract.View {
        @Override public Context getPagerContext() { return activity; }
        @Override public void setPassengersList(RecyclerView.Adapter adapter) { passengers.setAdapter(adapter); }
        @Override public void setRefundReasonList(RecyclerView.Adapter adapter) { reasons.setAdapter(adapter); }
        @Override public void setPayedMoney(String money) { payed = money; }
        @Override public void setRefundMoney(String realMoney, String machineFee) { refund = realMoney; fee = machineFee; }
        @Override public void toast(String message) { toast = message; }
        @Override public void toast(int message) { toast = String.valueOf(message); }
        @Override public void setFlightInfo(AirTicketOrderDetailBean.DataBean.FlightInfoBean flightInfoBean) { }
        @Override public void showRefundReasonView(boolean isShow) { }
        @Override public void showAddPics(int pos, String path) { }
        @Override public void hidePicView(int pos) { }
        @Override public void setSelectedReasonInfo(AirRefundReasonBean bean) { }
        @Override public void setSubmitBtnEnable(boolean isEnable) { }
    }
}
