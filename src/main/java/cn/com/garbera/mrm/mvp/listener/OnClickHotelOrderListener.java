/*
 * Reports a hotel order cancel request by its string id.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnClickHotelOrderListener {
    void hotelCancel(String id);
}
