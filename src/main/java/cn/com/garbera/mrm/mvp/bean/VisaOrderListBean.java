/*
 * Declares nested classes with no fields at any level, so instances carry no data.
 */
package cn.com.garbera.mrm.mvp.bean;

public class VisaOrderListBean {
    public static class DataBeanX {
        public static class DataBean {
        }
    }
}
