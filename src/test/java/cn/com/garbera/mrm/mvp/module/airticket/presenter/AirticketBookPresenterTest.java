/*
 * Checks the domestic booking presenter's passenger check. It refuses lists with more than nine
 * adults or more than two children per adult, and after a refusal it keeps the former passengers
 * and total price. The fake model answers the price check with fixed fares and the coupon query
 * with an empty list. The view keeps only the total price it is given, and each choose call hands
 * a built passenger list to checkAirPerson.
 */
package cn.com.garbera.mrm.mvp.module.airticket.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basecoremodel.helper.AppManager;

import cn.com.garbera.mrm.mvp.bean.AirBookPriceBean;
import cn.com.garbera.mrm.mvp.bean.AirticketBookBKInfo;
import cn.com.garbera.mrm.mvp.module.airticket.cotract.AirTicketBookContract;
import cn.com.garbera.mrm.mvp.module.airticket.model.AirticketBookModel;

import com.galnovex.bean.CommonTourerBean.DataBean.TouristinfoVoListBean;
import com.galnovex.bean.CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * 国内机票预订选乘机人：按出发日算成人/儿童，成人不超过 9 人、每名成人最多带 2 名儿童，
 * 超出时提示并退回原来的乘机人；总价按成人价+机建燃油、儿童价+机建分别计。
 */
@RunWith(RobolectricTestRunner.class)
public class AirticketBookPresenterTest {
    /** 成人 1000，儿童 500，机建 50，燃油 30 */
    private static final String PRICE = "{\"flag\":0,\"msg\":\"\",\"data\":{\"bookingTag\":\"t\",\"aduPrice\":\"1000\","
            + "\"chiPrice\":\"500\",\"aduCount\":9,\"tof\":\"50\",\"arf\":\"30\",\"cabinCount\":9,\"supportChild\":true,"
            + "\"tgqShowData\":{},\"flight_info\":[{\"flightNum\":\"MU5101\",\"dptCity\":\"上海\",\"arrCity\":\"北京\"}]}}";
    private static final String NO_COUPON = "{\"flag\":0,\"msg\":\"\",\"data\":{\"list\":[]}}";

    private AirticketBookPresenter presenter;
    /**
     * Latest total the presenter sent to the view; a refused list must leave it unchanged.
     */
    private String total;
    private Activity front;

    @Before
    public void setUp() {
        // 提示显示在前台的页面上
        front = Robolectric.buildActivity(Activity.class).setup().get();
        AppManager.getAppManager().addActivity(front);
        presenter = new AirticketBookPresenter() {
            @Override
            protected AirticketBookModel setModel() {
                return new AirticketBookModel() {
                    @Override
                    public Observable<String> checkTicketInfo(RequestBody requestBody) {
                        return Observable.just(PRICE);
                    }

                    @Override
                    public Observable<String> getCouponAvailableList(RequestBody requestBody) {
                        return Observable.just(NO_COUPON);
                    }
                };
            }
        };
        presenter.attachView(new BookView());
        AirticketBookBKInfo info = new AirticketBookBKInfo();
        info.setStartTime("2030-06-01");
        // Only the start time is set, and ages are measured against it, so the 1990 birth dates
        // below count as adults.
        presenter.initData(info);
    }

    @After
    public void tearDown() {
        // Undoes the registration made in setUp, so the shared AppManager does not keep this
        // test's activity.
        AppManager.getAppManager().removeActivity(front);
    }

    private static TouristinfoVoListBean person(String birth) {
        // Every person gets the same name and one document valid past the 2030 departure, so
        // adults and children built here differ only by birth date.
        TouristinfoVoListBean person = new TouristinfoVoListBean();
        person.setChineseName("乘客");
        person.setDateBirth(birth);
        DocumentTypeVosBean document = new DocumentTypeVosBean();
        document.setIdNumber("1");
        document.setValid("2040-01-01");
        // A mutable ArrayList is passed rather than the fixed singleton list.
        person.setDocumentTypeVos(new ArrayList<>(Collections.singletonList(document)));
        return person;
    }

    /** 选 adults 名成人、children 名儿童（出发日 2030-06-01 时 8 岁） */
    private void choose(int adults, int children) {
        ArrayList<TouristinfoVoListBean> list = new ArrayList<>();
        for (int i = 0; i < adults; i++) {
            list.add(person("1990-01-01"));
        }
        for (int i = 0; i < children; i++) {
            list.add(person("2022-01-01"));
        }
        Intent data = new Intent();
        // The list goes in under the key tourlist as a serializable extra on the intent
        // checkAirPerson receives.
        data.putExtra("tourlist", list);
        presenter.checkAirPerson(data);
    }

    @Test
    public void tooManyChildrenOrAdultsAreRefusedAndTheFormerPassengersKept() {
        choose(1, 2);
        assertEquals(3, presenter.tourNum());
        // 1×(1000+50+30) + 2×(500+50)
        assertEquals("2180", total);

        // One adult with three children is over two per adult, so the list is refused. The count
        // staying 3 and the total staying 2180 show the earlier 1-adult, 2-child choice was kept.
        choose(1, 3);
        assertEquals("每位成人最多携带2名儿童", ShadowToast.getTextOfLatestToast());
        assertEquals(3, presenter.tourNum());
        assertEquals("2180", total);

        // Ten adults is over nine. The toast record is not reset, but the different message shows
        // this is a new refusal.
        choose(10, 0);
        assertEquals("成人人数不能超过9人", ShadowToast.getTextOfLatestToast());
        assertEquals(3, presenter.tourNum());
        assertEquals("2180", total);
    }

    /**
     * Only setTotalPrice is recorded; every other callback is empty and getPhone gives null.
     */
    private class BookView extends QuietView implements AirTicketBookContract.View {
        @Override public void setTotalPrice(String money) { total = money; }
        @Override public void setHeadInfo(AirBookPriceBean.DataBean dataBean) { }
        @Override public void setMaxPeople(int max) { }
        @Override public void showCouponPrice(String money) { }
        @Override public void initPersonRecyclerview(RecyclerView.Adapter adapter) { }
        @Override public String getPhone() { return null; }
        @Override public void showErrorDialog(String msg) { }
        @Override public void changMoneyDetailView(boolean isShow) { }
        @Override public void showPayView(boolean isShow) { }
        @Override public void payCheckError(String message) { }
        @Override public void pay(String orderId, String orderIdAli, String identify) { }
        @Override public void setAdultChildPrice(String money, String taxCost, boolean isAdultExit, boolean isChildExit) { }
    }
}
