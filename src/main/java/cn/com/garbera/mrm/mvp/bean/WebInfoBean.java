/*
 * Holds a web page's product hints: two int types, a departure city, a parameter and a product id,
 * all read only.
 */
package cn.com.garbera.mrm.mvp.bean;

public class WebInfoBean {

    /**
     * Both ints read 0 when absent, so a real type of 0 looks the same as a missing one.
     */
    private int type;
    private int productType;
    private String departCity;
    private String param1;
    private String productId;

    public int getType() {
        return type;
    }

    public int getProductType() {
        return productType;
    }

    public String getDepartCity() {
        return departCity;
    }

    public String getParam1() {
        return param1;
    }

    public String getProductId() {
        return productId;
    }
}
