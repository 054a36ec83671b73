package com.galnovex.bean;

import com.google.gson.Gson;

/**
 * 订单使用的优惠券。OrderaInfo 把 toString() 原样拼进 "orderCoupon" 数组，所以 toString() 给出 JSON。
 */
public class CouponUseBean {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
