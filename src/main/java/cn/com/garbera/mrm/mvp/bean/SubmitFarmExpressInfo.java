/*
 * Wraps a shipping record under a single data field holding the order id, courier number, courier
 * company and sender mobile, all strings.
 */
package cn.com.garbera.mrm.mvp.bean;

public class SubmitFarmExpressInfo {

    /**
     * Null until setData is called, so callers check it before reading the shipment fields.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * order_id : 42
         * courier_num : HB123456
         * courier_company : HB
         * sender_mobile :
         */

        private String order_id;
        private String courier_num;
        private String courier_company;
        /**
         * May be empty, as in the sample; nothing here checks the format of any field.
         */
        private String sender_mobile;

        /**
         * The sample shows the order id as the number 42, yet order_id is a String, so it is
         * passed and compared as text.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getCourier_num() {
            return courier_num;
        }

        public void setCourier_num(String courier_num) {
            this.courier_num = courier_num;
        }

        public String getCourier_company() {
            return courier_company;
        }

        public void setCourier_company(String courier_company) {
            this.courier_company = courier_company;
        }

        public String getSender_mobile() {
            return sender_mobile;
        }

        public void setSender_mobile(String sender_mobile) {
            this.sender_mobile = sender_mobile;
        }
    }
}
