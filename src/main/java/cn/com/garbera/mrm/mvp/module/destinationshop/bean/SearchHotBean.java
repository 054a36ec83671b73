/*
 * Carries one hot search term's product name, read-only.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

/**
 * 热门搜索词
 */
public class SearchHotBean {

    private String product_name;

    public String getProduct_name() {
        return product_name;
    }
}
