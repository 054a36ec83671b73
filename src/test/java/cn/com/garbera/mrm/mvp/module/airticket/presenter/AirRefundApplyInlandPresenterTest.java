/*
 * Checks that the inland refund-application presenter refuses to submit when the passengers left
 * on the order would break the child rules. A fake model returns two adults and three children for
 * the search. A view routes the passenger and reason adapters into test lists and keeps the latest
 * toast. The single test toggles passenger rows and reads the message each doSubmit raises.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.list;
import static cn.com.garbera.mrm.mvp.module.airticket.presenter.ListRows.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basenetmodel.bean.BaseBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;
import cn.com.garbera.mrm.mvp.bean.AirRefundSearchBean;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirRefundApplyInlandContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirRefundApplyInlandModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;


import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 国内退票申请（38，经 App 的一程在 AirRefundFlowTest）里那一程碰不到的：订单有儿童时，提交前查留下的乘客里
 * 儿童有成人带、1 名成人最多带 2 名儿童。
 */
@RunWith(RobolectricTestRunner.class)
public class AirRefundApplyInlandPresenterTest {
    /** 两名成人、三名儿童 */
    private static final String SEARCH = "{\"flag\":0,\"msg\":\"\",\"data\":{\"discount\":\"50\",\"passengers\":["
            + "{\"passengerId\":\"11\",\"name\":\"甲\",\"age_type\":\"成人\",\"real_price\":\"500\",\"canRefund\":true},"
            + "{\"passengerId\":\"12\",\"name\":\"乙\",\"age_type\":\"成人\",\"real_price\":\"500\",\"canRefund\":true},"
            + "{\"passengerId\":\"13\",\"name\":\"丙\",\"age_type\":\"儿童\",\"real_price\":\"300\",\"canRefund\":true},"
            + "{\"passengerId\":\"14\",\"name\":\"丁\",\"age_type\":\"儿童\",\"real_price\":\"300\",\"canRefund\":true},"
            + "{\"passengerId\":\"15\",\"name\":\"戊\",\"age_type\":\"儿童\",\"real_price\":\"300\",\"canRefund\":true}],"
            + "\"reason\":["
            + "{\"code\":\"1\",\"msg\":\"自愿退票\",\"will\":true,\"refundFeeInfo\":{\"refundFee\":\"100\","
            + "\"returnRefundFee\":\"400\",\"chiRefundFee\":\"50\",\"chiReturnRefundFee\":\"200\"}}]}}";

    private Activity activity;
    private RecyclerView passengers;
    private RecyclerView reasons;
    /**
     * Set only by the two toast callbacks; submit clears it first, so each call returns just its
     * own message or null.
     */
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
    public void submitKeepsChildrenWithEnoughAdults() {
        // 只退乙：留下 1 名成人、3 名儿童
        for (int i : new int[]{0, 2, 3, 4}) {
            // Per the comment above, the five rows start chosen, so tapping 0, 2, 3 and 4 toggles
            // them off and leaves only row 1 to refund. Adult 11 and children 13, 14 and 15 stay
            // on the order.
            tap(passengers, i);
        }
        // The kept side still has an adult, so only the ratio fails: three children for one adult
        // is over the limit of two.
        assertEquals("1名成人最多携带2名儿童", submit());

        // 退两名成人：只留下儿童
        tap(passengers, 0);
        // Taps are not reset between the two checks. Toggling row 0 back on refunds both adults
        // and leaves three children with no adult.
        assertEquals("儿童不能单独乘机", submit());
    }

    /**
     * Apart from the context, the two adapters and the toasts, every callback is empty.
     */
    private class RefundView extends QuietView implements AirRefundApplyInlandContract.View {
        @Override public Context getPagerContext() { return activity; }
        @Override public void setPassengersList(RecyclerView.Adapter adapter) { passengers.setAdapter(adapter); }
        @Override public void setRefundReasonList(RecyclerView.Adapter adapter) { reasons.setAdapter(adapter); }
        @Override public void setPayedMoney(String money) { }
        @Override public void setRefundMoney(String realMoney, String machineFee) { }
        @Override public void toast(String message) { toast = message; }
        /**
         * A toast given as a resource id is stored as the id's digits, so it can never equal one
         * of the message strings the test expects.
         */
        @Override public void toast(int message) { toast = String.valueOf(message); }
        @Override public void setFlightInfo(AirTicketOrderDetailBean.DataBean.FlightInfoBean flightInfoBean) { }
        @Override public void showRefundReasonView(boolean isShow) { }
        @Override public void showAddPics(int pos, String path) { }
        @Override public void hidePicView(int pos) { }
        @Override public void setSelectedReasonInfo(AirRefundReasonBean bean) { }
        @Override public void setSubmitBtnEnable(boolean isEnable) { }
    }
}
