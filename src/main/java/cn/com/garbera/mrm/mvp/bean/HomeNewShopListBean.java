/*
 * Carries one page of products: page_index and total_page describe the paging, and list holds the
 * items of this page, each with an id, an image, tags, a name and two price strings.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * 首页当地特色/购物列表
 */
public class HomeNewShopListBean {
    /**
     * Both page numbers are ints that default to 0; this class does not fix whether pages count
     * from 0 or from 1, so a check such as page_index < total_page depends on that convention.
     */
    private int page_index;
    private int total_page;
    private List<ListBean> list;

    public int getPage_index() {
        return page_index;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String default_image_url;
        /**
         * Here product_tag holds ShoppingProductTagBean objects, while HomeIndexBean uses the same
         * name for a list of bare strings.
         */
        private List<ShoppingProductTagBean> product_tag;
        private String name;
        /**
         * The prices are strings, so comparing min_out_price with min_tagging_price needs parsing
         * first; string order puts "100" before "99".
         */
        private String min_out_price;
        private String min_tagging_price;

        public String getId() {
            return id;
        }

        public String getDefault_image_url() {
            return default_image_url;
        }

        public List<ShoppingProductTagBean> getProduct_tag() {
            return product_tag;
        }

        public String getName() {
            return name;
        }

        public String getMin_out_price() {
            return min_out_price;
        }

        public String getMin_tagging_price() {
            return min_tagging_price;
        }
    }
}
