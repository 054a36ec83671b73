/*
 * Holds a single goods count as an int, which stays 0 until set.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

public class CartCountBean {

    private int goodsCount;

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }
}
