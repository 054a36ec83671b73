/*
 * Pairs a shop id with its name, both strings set once by the constructor.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ShoppingCartShopInfo {

    private String shopId;
    private String shopName;

    public ShoppingCartShopInfo(String shopId, String shopName) {
        this.shopId = shopId;
        this.shopName = shopName;
    }
}
