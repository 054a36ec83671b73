/*
 * Holds one visa order line as text: adult price, subtotal, product id and name, and departure
 * time, with plain accessors and no arithmetic between the prices.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class VisaOrdersBean implements Serializable {

    private String adultprice;           //成人价格
    /**
     * subtotal is stored independently of adultprice, so nothing recomputes it when the price
     * changes.
     */
    private String subtotal;             //总价
    private String visaId;               //签证ID
    private String viseProductName;        //签证名称
    /**
     * Starts as an empty string rather than null, so reading it before any set avoids a null
     * check. The other four fields still start null, and setDEPARTURE_TIME(null) puts null back.
     */
    private String DEPARTURE_TIME = "";  //出发时间

    public String getAdultprice() {
        return adultprice;
    }

    public void setAdultprice(String adultprice) {
        this.adultprice = adultprice;
    }

    public String getViseProductName() {
        return viseProductName;
    }

    public void setViseProductName(String viseProductName) {
        this.viseProductName = viseProductName;
    }

    public String getVisaId() {
        return visaId;
    }

    public void setVisaId(String visaId) {
        this.visaId = visaId;
    }

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    public String getDEPARTURE_TIME() {
        return DEPARTURE_TIME;
    }

    public void setDEPARTURE_TIME(String DEPARTURE_TIME) {
        this.DEPARTURE_TIME = DEPARTURE_TIME;
    }
}
