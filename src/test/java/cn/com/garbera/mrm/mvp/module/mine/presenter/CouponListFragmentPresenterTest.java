/*
 * Checks the request state the coupon list presenter builds from its arguments: each tab's status,
 * the page number and the tip for an empty list. The request bean is read straight from the
 * presenter and serialized with Gson to see its wire form. Because the view stub does nothing,
 * only what the presenter keeps in its state is checked.
 */
package cn.com.garbera.mrm.mvp.module.mine.presenter;

import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.google.gson.Gson;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.mrm.mvp.bean.CouponListBean;
import cn.com.garbera.mrm.mvp.module.mine.contract.CouponListFragmentContract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Each coupon tab asks for its own status (1 usable, 2 used, 4 expired) from page 1 and has its
 * own empty-list tip.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponListFragmentPresenterTest {

    private CouponListFragmentPresenter presenter;

    @Before
    public void setUp() {
        presenter = new CouponListFragmentPresenter();
        presenter.attachView(new CouponView());
    }

    /**
     * The tab's status arrives as an int under "status", as a fragment argument would. Calling
     * this again on the same presenter replaces the earlier tab's request and tip.
     */
    private void initTab(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        presenter.init(args);
    }

    /**
     * The request as it goes to the server.
     */
    private String sent() {
        // Serializing shows the status as a JSON string, for example status 1 gives "status":"1".
        return new Gson().toJson(presenter.getRequestBean());
    }

    @Test
    public void eachTabRequestsItsStatusFromPageOneWithItsOwnEmptyTip() {
        initTab(1);
        assertTrue(sent().contains("\"status\":\"1\""));
        assertEquals(1, presenter.getRequestBean().getPage());
        assertEquals("暂无可使用优惠券", presenter.getNoDataTip());

        initTab(2);
        assertTrue(sent().contains("\"status\":\"2\""));
        assertEquals("暂无已使用优惠券", presenter.getNoDataTip());

        initTab(4);
        assertTrue(sent().contains("\"status\":\"4\""));
        assertEquals("暂无已过期优惠券", presenter.getNoDataTip());
    }

    @Test
    public void withoutArgumentsNothingIsRequested() {
        // A null bundle leaves the presenter with no request at all, and the test checks that.
        presenter.init(null);
        assertNull(presenter.getRequestBean());
    }

    @Test
    public void loadMoreAsksForTheNextPageAndRefreshStartsOver() {
        initTab(1);
        // An argument of 1 loads more and moves the page from 1 to 2. An argument of 0 refreshes
        // and sets it back to 1.
        presenter.getData(1);
        assertEquals(2, presenter.getRequestBean().getPage());
        presenter.getData(0);
        assertEquals(1, presenter.getRequestBean().getPage());
    }

    private static class CouponView extends QuietView implements CouponListFragmentContract.View {
        @Override
        public void setCouponList(CouponListBean couponListBean, int days) {
        }

        @Override
        public void showNoData(boolean isUp, String msg) {
        }
    }
}
