/*
 * Read-only product detail tree. Top-level fields give id, name, status, text blocks, tags, images
 * and share data. productSku holds one ProductSkuBean per purchasable option, with its own price,
 * freight, counts and purchase limit. Only ProductSkuBean.is_remind has a setter, so it is the
 * single value callers can change after the tree is built. List getters return the stored
 * reference.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class DesMallProductDetailsBean {

    private int id;
    private String name;
    private String status;
    private String remark;
    private String detail;
    private String service_guarantees;
    private List<ShoppingProductTagBean> product_tag;
    private List<ProductImagesBean> productImages;
    private List<ProductSkuBean> productSku;
    private ShareBean share;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getDetail() {
        return detail;
    }

    public String getService_guarantees() {
        return service_guarantees;
    }

    public List<ShoppingProductTagBean> getProduct_tag() {
        return product_tag;
    }

    public List<ProductImagesBean> getProductImages() {
        return productImages;
    }

    public List<ProductSkuBean> getProductSku() {
        return productSku;
    }

    public ShareBean getShare() {
        return share;
    }

    public static class ProductImagesBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }

    public static class ProductSkuBean {

        private String id;
        private String url;
        private String size_name;
        /**
         * out_price is a double while tagging_price is a String, so the two cannot be compared
         * without parsing tagging_price first.
         */
        private double out_price;
        private String tagging_price;
        /**
         * default_freight is a double and freight a String; which one a caller uses decides
         * whether parsing is needed.
         */
        private double default_freight;
        private String freight;
        /**
         * real_nums and limit_buy_nums are ints, but is_limit_buy is a String flag, so a caller
         * checks it as text before applying limit_buy_nums.
         */
        private int real_nums;
        private String is_limit_buy;
        private int limit_buy_nums;
        private String is_remind;

        public String getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }

        public String getSize_name() {
            return size_name;
        }

        public double getOut_price() {
            return out_price;
        }

        public String getTagging_price() {
            return tagging_price;
        }

        public double getDefault_freight() {
            return default_freight;
        }

        public String getFreight() {
            return freight;
        }

        public int getReal_nums() {
            return real_nums;
        }

        public String getIs_limit_buy() {
            return is_limit_buy;
        }

        public int getLimit_buy_nums() {
            return limit_buy_nums;
        }

        public String getIs_remind() {
            return is_remind;
        }

        /**
         * The only setter in the tree. It updates this sku object directly, so every holder of the
         * same reference sees the new value.
         */
        public void setIs_remind(String is_remind) {
            this.is_remind = is_remind;
        }
    }

    /**
     * Share texts and URLs are all Strings that stay null when unset, so callers check each one
     * before use.
     */
    public static class ShareBean {

        private String share_title;
        private String share_content;
        private String share_img;
        private String share_url;
        private String share_mini_url;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_content() {
            return share_content;
        }

        public String getShare_img() {
            return share_img;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getShare_mini_url() {
            return share_mini_url;
        }
    }
}
