/*
 * Read-only wrapper around one list of CouponBean; the list is null until set.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class CouponAvailableBean {

    private List<CouponBean> list;

    public List<CouponBean> getList() {
        return list;
    }
}
