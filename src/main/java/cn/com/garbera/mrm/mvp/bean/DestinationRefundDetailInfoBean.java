/*
 * Models the detail of one refund: its number, type, status, time, requested and actual amounts,
 * way, reason, remark and images, plus four nested parts for the product, the shipment, the
 * delivery address and an operation note. The outer getters return the nested objects as held, and
 * each nested class is static with getters only. A caller therefore reads down the tree one level
 * at a time, checking each level for null.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

/**
 * Unlike the DestinationOrderProductBean it embeds, this class does not implement Serializable,
 * and neither do its nested classes.
 */
public class DestinationRefundDetailInfoBean {

    private String refund_no;
    private String type;
    private String refund_status;
    private String create_time;
    /**
     * amount and real_amount are separate strings, so any difference between them has to be
     * computed by the caller after parsing both.
     */
    private String amount;
    private String real_amount;
    private String refund_way;
    private String reason;
    private String remark;
    /**
     * getImages returns the held list itself, not a copy, so a caller that changes it changes this
     * bean, and a missing list reads as null rather than empty.
     */
    private List<String> images;
    /**
     * The field holds a single DestinationOrderProductBean object, not a collection, whatever the
     * name suggests.
     */
    private DestinationOrderProductBean product_list;
    private ExpressBean express;
    private DeliveryAddressBean delivery_address;
    private OperationInfoBean operation_info;

    public String getRefund_no() {
        return refund_no;
    }

    public String getType() {
        return type;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getAmount() {
        return amount;
    }

    public String getReal_amount() {
        return real_amount;
    }

    public String getRefund_way() {
        return refund_way;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImages() {
        return images;
    }

    public DestinationOrderProductBean getProduct_list() {
        return product_list;
    }

    public ExpressBean getExpress() {
        return express;
    }

    public DeliveryAddressBean getDelivery_address() {
        return delivery_address;
    }

    public OperationInfoBean getOperation_info() {
        return operation_info;
    }

    public static class ExpressBean {

        private String express_name;
        private String express_number;

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_number() {
            return express_number;
        }
    }

    public static class DeliveryAddressBean {

        /**
         * DeliveryAddressBean has its own express_name field, separate from the one in
         * ExpressBean, so the two values are independent and can differ.
         */
        private String express_name;
        private String express_mobile;
        private String express_address;

        public String getExpress_name() {
            return express_name;
        }

        public String getExpress_mobile() {
            return express_mobile;
        }

        public String getExpress_address() {
            return express_address;
        }
    }

    public static class OperationInfoBean {

        private String operation_title;
        private String operation_desc;

        public String getOperation_title() {
            return operation_title;
        }

        public String getOperation_desc() {
            return operation_desc;
        }
    }
}
