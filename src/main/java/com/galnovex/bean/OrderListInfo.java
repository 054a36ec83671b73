/*
 * Declares an empty DataBean, so the order list carries no readable fields.
 */
package com.galnovex.bean;

/**
 * 订单列表
 */
public class OrderListInfo {

    public static class DataBean {
    }
}
