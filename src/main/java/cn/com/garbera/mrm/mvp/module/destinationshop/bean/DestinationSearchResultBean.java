/*
 * Holds a shop search result as one list object with two lists: matched products and recommended
 * products. Both lists share the same item fields.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import cn.com.garbera.mrm.mvp.bean.ShoppingProductTagBean;

import java.util.List;

/**
 * 目的地商城搜索结果：搜到的商品和推荐商品
 */
public class DestinationSearchResultBean {

    /**
     * A single object, not a list, so callers go through getList before reaching either product
     * list.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private List<ProductListBean> product_list;
        private List<RecommendListBean> recommend_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public List<RecommendListBean> getRecommend_list() {
            return recommend_list;
        }

        public static class ProductListBean {

            private String id;
            private String name;
            private String default_image_url;
            /**
             * Both prices are strings, so comparing or computing with them needs parsing first.
             */
            private String min_out_price;
            private String min_tagging_price;
            /**
             * Tag items reuse ShoppingProductTagBean from the shared bean package.
             */
            private List<ShoppingProductTagBean> product_tag;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getDefault_image_url() {
                return default_image_url;
            }

            public String getMin_out_price() {
                return min_out_price;
            }

            public String getMin_tagging_price() {
                return min_tagging_price;
            }

            public List<ShoppingProductTagBean> getProduct_tag() {
                return product_tag;
            }
        }

        /**
         * Adds nothing to ProductListBean, so a recommended item has exactly the same fields and
         * can be used wherever a ProductListBean is expected.
         */
        public static class RecommendListBean extends ProductListBean {
        }
    }
}
