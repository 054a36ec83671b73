/*
 * Empty type with an empty nested DataBean; it carries no fields.
 */
package cn.com.garbera.mrm.mvp.base;

public class TravelPointBean {
    public static class DataBean {
    }
}
