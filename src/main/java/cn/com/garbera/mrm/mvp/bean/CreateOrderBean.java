/*
 * Read-only holder whose only data, order_no, sits in the nested DataBean.
 */
package cn.com.garbera.mrm.mvp.bean;

public class CreateOrderBean {

    public static class DataBean {

        private String order_no;

        public String getOrder_no() {
            return order_no;
        }
    }
}
