/*
 * Drives the cart presenter directly, with no network or screen, and reads what it reports through
 * a recording view. Each test builds items with item(), which puts them into the presenter's cart
 * bean and also registers selected ids in the shared DestinationShopIdCache singleton. The test
 * then calls handleTotalPricePre or isCanGoShop and checks the last values the view captured.
 * setUp clears the singleton first so that selections from one test do not carry into the next.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.presenter;

import android.support.v7.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import cn.com.garbera.basecoremodel.base.QuietView;
import cn.com.garbera.mrm.mvp.bean.DesMallProductCartListBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.DestinationShopIdCache;
import cn.com.garbera.mrm.mvp.module.destinationshop.contract.DesMallProductCartContract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Cart totals and the checkout rule, computed by the presenter from the loaded cart.
 */
@RunWith(RobolectricTestRunner.class)
public class DesMallProductCartPresenterTest {

    private DesMallProductCartPresenter presenter;
    private CartView view;

    @Before
    public void setUp() {
        // The id cache is a process-wide singleton, so without this clear, ids selected in an
        // earlier test would still be present here.
        DestinationShopIdCache.getInstance().getList().clear();
        view = new CartView();
        presenter = new DesMallProductCartPresenter();
        presenter.attachView(view);
        // The bean is set directly with empty effective and invalid lists, so the presenter works
        // only on the items each test adds and nothing has to be loaded.
        presenter.mDesMallProductCartListBean = new DesMallProductCartListBean();
        presenter.mDesMallProductCartListBean.setEffective(new ArrayList<>());
        presenter.mDesMallProductCartListBean.setInvalid(new ArrayList<>());
    }

    /**
     * Builds an in-stock item with no strict purchase limit and a limit and stock of 99 each, so
     * only the fields a test overrides decide the outcome. A selected item's id also goes into the
     * id cache, matching the bean's select flag.
     */
    private DesMallProductCartListBean.EffectiveBean item(String id, int num, double price, boolean select) {
        DesMallProductCartListBean.EffectiveBean bean = new DesMallProductCartListBean.EffectiveBean();
        bean.setId(id);
        bean.setNum(num);
        bean.setOut_price(price);
        bean.setSelect(select);
        bean.setIs_sold_out("0");
        bean.setIs_limit_buy("0");
        bean.setLimit_buy_nums(99);
        bean.setReal_nums(99);
        if (select) {
            DestinationShopIdCache.getInstance().add(id);
        }
        presenter.mDesMallProductCartListBean.getEffective().add(bean);
        return bean;
    }

    @Test
    public void totalSumsQuantityTimesPriceOfSelectedItemsAndCountsSelectedLines() {
        item("a", 2, 19.9, true);
        item("b", 1, 5, true);
        item("c", 3, 100, false);

        presenter.handleTotalPricePre();

        // Worked total: 2 × 19.9 + 1 × 5 = 44.8. The unselected 3 × 100 is left out. The count is
        // 2 selected lines, not the 3 selected units.
        assertEquals("44.8", view.allPrice);
        assertEquals(2, view.count);
    }

    @Test
    public void checkoutNeedsASelectedItem() {
        item("a", 1, 10, false);

        presenter.isCanGoShop();

        assertFalse(view.canGo);
    }

    @Test
    public void checkoutAllowedWithinLimitAndStock() {
        DesMallProductCartListBean.EffectiveBean bean = item("a", 3, 10, true);
        bean.setLimit_buy_nums(5);
        bean.setReal_nums(3);

        presenter.isCanGoShop();

        assertTrue(view.canGo);
    }

    @Test
    public void checkoutBlockedAbovePurchaseLimitOrStock() {
        // Quantity 4 is above the purchase limit of 2 even though stock is 10, so checkout must be
        // refused.
        DesMallProductCartListBean.EffectiveBean overLimit = item("a", 4, 10, true);
        overLimit.setLimit_buy_nums(2);
        overLimit.setReal_nums(10);
        presenter.isCanGoShop();
        assertFalse(view.canGo);

        // Quantity 4 is now within the limit of 5 but above the stock of 3, so checkout must still
        // be refused.
        overLimit.setNum(4);
        overLimit.setLimit_buy_nums(5);
        overLimit.setReal_nums(3);
        presenter.isCanGoShop();
        assertFalse(view.canGo);
    }

    @Test
    public void strictLimitedBuyItemIsCappedByStockOnly() {
        // With is_limit_buy set to "1", the limit of 1 is not applied: 4 units pass with stock 4,
        // and only lowering stock to 3 blocks checkout.
        DesMallProductCartListBean.EffectiveBean bean = item("a", 4, 10, true);
        bean.setIs_limit_buy("1");
        bean.setLimit_buy_nums(1);
        bean.setReal_nums(4);
        presenter.isCanGoShop();
        assertTrue(view.canGo);

        bean.setReal_nums(3);
        presenter.isCanGoShop();
        assertFalse(view.canGo);
    }

    /**
     * Keeps the last total text, selected-line count and checkout flag the presenter reported, and
     * ignores the other callbacks. count starts at -1 so that a missing shopingCount call cannot
     * pass as zero.
     */
    static class CartView extends QuietView implements DesMallProductCartContract.View {
        String allPrice;
        int count = -1;
        boolean canGo;

        @Override public void setEffectiveAdapter(RecyclerView.Adapter adapter) { }
        @Override public void showEffective(boolean isShowEffective) { }
        @Override public void showAllPrice(String showAllPrice) { allPrice = showAllPrice; }
        @Override public void allSelect(boolean isAllSelect) { }
        @Override public void shopingCount(int countNum) { count = countNum; }
        @Override public void isCanGoSure(boolean isCanGo) { canGo = isCanGo; }
    }
}
