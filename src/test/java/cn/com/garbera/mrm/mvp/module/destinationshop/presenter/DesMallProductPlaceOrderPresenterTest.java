/*
 * Checks the place-order presenter's totals and its several-shops tip by passing built item lists
 * to getOrderList and reading what a recording view received. Totals are compared as exact
 * doubles. Each tip case uses a new presenter attached to the same view, so the view's tip field
 * holds whatever the latest presenter reported.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.basecoremodel.bean.AddressCommonBean;
import cn.com.garbera.mrm.mvp.bean.DesMallProductPlaceOrderItemBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DesMallProductPlaceOrderContact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Order totals and the several-shops tip at checkout.
 */
@RunWith(RobolectricTestRunner.class)
public class DesMallProductPlaceOrderPresenterTest {

    private DesMallProductPlaceOrderPresenter presenter;
    private OrderView view;

    @Before
    public void setUp() {
        view = new OrderView();
        presenter = new DesMallProductPlaceOrderPresenter();
        presenter.attachView(view);
    }

    /**
     * Only price, freight, quantity and shop id vary between items; the other constructor
     * arguments are fixed filler.
     */
    private static DesMallProductPlaceOrderItemBean item(double price, double freight, int num, String orgId) {
        return new DesMallProductPlaceOrderItemBean("", "name", "Lx" + num, price, freight, num, "id", orgId);
    }

    @Test
    public void totalsAddPriceAndFreightPerUnitTimesQuantity() {
        List<DesMallProductPlaceOrderItemBean> list = new ArrayList<>();
        list.add(item(12.5, 3, 2, "1"));
        list.add(item(0.1, 0, 3, "1"));

        // In every getOrderList call in this file, the second argument equals the list's size.
        presenter.getOrderList(list, 2);

        // Worked numbers: goods 12.5 × 2 + 0.1 × 3 = 25.3, freight 3 × 2 + 0 × 3 = 6, payable 25.3
        // + 6 = 31.3, units 2 + 3 = 5. A delta of 0 demands the exact double, so any change in how
        // these sums are formed can break the match.
        assertEquals(25.3, view.price, 0);
        assertEquals(6.0, view.freight, 0);
        assertEquals(31.3, view.payable, 0);
        assertEquals(5, view.nums);
    }

    @Test
    public void tipShownOnlyForItemsFromSeveralShops() {
        List<DesMallProductPlaceOrderItemBean> one = new ArrayList<>();
        one.add(item(1, 0, 1, "1"));
        presenter.getOrderList(one, 1);
        // tip is a Boolean, so null proves that isShowTip was never called for a single item.
        assertNull(view.tip);

        List<DesMallProductPlaceOrderItemBean> sameShop = new ArrayList<>();
        sameShop.add(item(1, 0, 1, "1"));
        sameShop.add(item(2, 0, 1, "1"));
        // A new presenter for each case keeps any state left by the previous getOrderList call out
        // of the result.
        DesMallProductPlaceOrderPresenter second = new DesMallProductPlaceOrderPresenter();
        second.attachView(view);
        second.getOrderList(sameShop, 2);
        // Two items with the same shop id report false, which replaces the null left by the first
        // case.
        assertFalse(view.tip);

        List<DesMallProductPlaceOrderItemBean> twoShops = new ArrayList<>();
        twoShops.add(item(1, 0, 1, "1"));
        twoShops.add(item(2, 0, 1, "2"));
        DesMallProductPlaceOrderPresenter third = new DesMallProductPlaceOrderPresenter();
        third.attachView(view);
        third.getOrderList(twoShops, 2);
        // Two different shop ids make the presenter report true.
        assertTrue(view.tip);
    }

    /**
     * handleAllPrice arguments map, in order, to goods price, freight, payable amount and unit
     * count; the other callbacks do nothing.
     */
    static class OrderView extends QuietView implements DesMallProductPlaceOrderContact.View {
        double price, freight, payable;
        int nums;
        Boolean tip;

        @Override public void handleAdapter(RecyclerView.Adapter adapter) { }
        @Override public void handleAllPrice(double p, double f, double c, int n) { price = p; freight = f; payable = c; nums = n; }
        @Override public void isShowTip(boolean showTip) { tip = showTip; }
        @Override public void handleNoAdress() { }
        @Override public void notifyOrderId(String orderId) { }
        @Override public void pay(String url, String params, String orderId) { }
        @Override public void handleDefauleAdress(AddressCommonBean addressCommonBean) { }
    }
}
