/*
 * Read-only page of coupons with three int counters kept beside the list. Nothing here checks that
 * the counters match the list size.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class CouponListBean {

    private int unused_count;
    private int used_count;
    private int timeout_count;
    private List<CouponBean> list;

    public int getUnused_count() {
        return unused_count;
    }

    public int getUsed_count() {
        return used_count;
    }

    public int getTimeout_count() {
        return timeout_count;
    }

    public List<CouponBean> getList() {
        return list;
    }
}
