/*
 * Reports a tapped city or airport entry by list position.
 */
package cn.com.garbera.mrm.mvp.listener;

public interface OnClickAirportResultListener {
    void onClickCity(int position);

    void onClickAirport(int position);
}
