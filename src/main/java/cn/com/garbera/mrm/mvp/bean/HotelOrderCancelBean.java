/*
 * Result of cancelling or deleting a hotel order; its DataBean declares no fields and carries no
 * values.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * 酒店订单取消/删除结果
 */
public class HotelOrderCancelBean {
    public static class DataBean {
    }
}
