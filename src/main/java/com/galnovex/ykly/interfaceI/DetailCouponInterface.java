/*
 * Callback reporting a coupon's new status for the item at a position.
 */
package com.galnovex.ykly.interfaceI;

public interface DetailCouponInterface {
    void updateCoupon(int status,int position);
}
