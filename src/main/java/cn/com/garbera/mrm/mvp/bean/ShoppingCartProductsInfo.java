/*
 * Holds one product row in a shopping cart. The constructor sets all eleven values once, and only
 * getters read them, so a changed quantity needs a new instance.
 */
package cn.com.garbera.mrm.mvp.bean;

public class ShoppingCartProductsInfo {

    private String name;
    /**
     * An int, unlike the string prices in the other beans, so it is never null.
     */
    private int price;
    private String img;
    private int shopId;
    private int num;
    private int limitNum;
    private int storeNum;
    private int id;
    private String sizeId;
    private String cartId;
    private int isLimitBuy;

    /**
     * Argument order is fixed, and several neighbours share a type, so swapping num and limitNum,
     * or sizeId and cartId, compiles without error and silently mixes the values.
     */
    public ShoppingCartProductsInfo(String name, int price, String img, int shopId, int num, int limitNum,
                                    int storeNum, int id, String sizeId, String cartId, int isLimitBuy) {
        this.name = name;
        this.price = price;
        this.img = img;
        this.shopId = shopId;
        this.num = num;
        this.limitNum = limitNum;
        this.storeNum = storeNum;
        this.id = id;
        this.sizeId = sizeId;
        this.cartId = cartId;
        this.isLimitBuy = isLimitBuy;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getImg() {
        return img;
    }

    public int getShopId() {
        return shopId;
    }

    public int getNum() {
        return num;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public int getId() {
        return id;
    }

    public String getSizeId() {
        return sizeId;
    }

    public String getCartId() {
        return cartId;
    }

    public int getIsLimitBuy() {
        return isLimitBuy;
    }
}
