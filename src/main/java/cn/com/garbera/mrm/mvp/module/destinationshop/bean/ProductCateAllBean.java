/*
 * Describes a top-level product category with its subcategories, plus a local selection flag.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import java.util.List;

/**
 * 商品一级分类及其子分类；isSelect 只在本地标记左侧选中项
 */
public class ProductCateAllBean {

    private String id;
    private String name;
    private List<SubclassBean> children;
    /**
     * A primitive boolean, so it reads false until setSelect(true) is called.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<SubclassBean> getChildren() {
        return children;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The only setter in the class. The other fields are only ever read.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
