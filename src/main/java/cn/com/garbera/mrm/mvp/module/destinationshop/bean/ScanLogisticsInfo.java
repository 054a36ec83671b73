/*
 * Holds a shipper name and shipper code as plain strings with capitalised field names.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

public class ScanLogisticsInfo {
    /**
     * Setters assign these fields without this, which works because the parameter names differ in
     * case.
     */
    private String ShipperName;
    private String ShipperCode;

    public String getShipperName() {
        return ShipperName;
    }

    public void setShipperName(String shipperName) {
        ShipperName = shipperName;
    }

    public String getShipperCode() {
        return ShipperCode;
    }

    public void setShipperCode(String shipperCode) {
        ShipperCode = shipperCode;
    }
}
