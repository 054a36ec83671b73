/*
 * Checks the SQLite cart helper through its singleton. setUp empties the table before every test
 * so each case starts from zero rows, and add() inserts a row where only the shop and cart ids
 * vary.
 */
package cn.com.garbera.mrm.helper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.garbera.mrm.mvp.bean.ShoppingCartProductsInfo;

import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The cart rows kept in SQLite: adding, removing one cart entry, clearing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartDBUtilTest {

    private ShoppingCartDBUtil util;

    @Before
    public void setUp() {
        util = ShoppingCartDBUtil.getInstance(RuntimeEnvironment.getApplication());
        util.clearAllData();
    }

    private void add(String shopId, String cartId) {
        // Apart from the two ids every argument is fixed; among them the tests check only price
        // 1990 and quantity 1.
        util.insertShoppingCart("product", 1990, "img", "shop " + shopId, shopId, 1, 5, 10, 7, 3, cartId, "L", 0);
    }

    @Test
    public void everyAddIsOneRowEvenForTheSameCartEntry() {
        add("s1", "c1");
        // Adding c1 twice still gives two rows: inserts are not merged by cart id, so three adds
        // make three rows.
        add("s1", "c1");
        add("s2", "c2");

        assertEquals(3, util.getAllShopData().size());
    }

    @Test
    public void productsComeBackWithTheirValues() {
        add("s1", "c1");
        add("s2", "c2");

        List<ShoppingCartProductsInfo> products = util.getAllProductData();

        assertEquals(2, products.size());
        // Rows come back in insertion order, c1 before c2.
        assertEquals("c1", products.get(0).getCartId());
        assertEquals("c2", products.get(1).getCartId());
        assertEquals(1, products.get(1).getNum());
        assertEquals(1990, products.get(1).getPrice());
    }

    @Test
    public void removingOneCartEntryKeepsTheOthers() {
        add("s1", "c1");
        add("s1", "c2");

        // Removal is keyed by cart id: deleting c1 keeps the c2 row even though both belong to
        // shop s1.
        util.clearOneData("c1");

        assertEquals(1, util.getAllShopData().size());
    }

    @Test
    public void clearingEmptiesTheCart() {
        add("s1", "c1");
        add("s2", "c2");

        util.clearAllData();

        assertEquals(0, util.getAllShopData().size());
    }
}
