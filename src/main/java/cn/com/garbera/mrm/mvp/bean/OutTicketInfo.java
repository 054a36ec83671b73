/*
 * Holds one passenger id string.
 */
package cn.com.garbera.mrm.mvp.bean;

public class OutTicketInfo {

    /**
     * Package-private, so classes in this package can also read it directly without the getter.
     */
    String  passengerid;

    public String getPassengerid() {
        return passengerid;
    }

    public void setPassengerid(String passengerid) {
        this.passengerid = passengerid;
    }
}
