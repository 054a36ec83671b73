/*
 * Holds one ticket voucher as serializable fields with plain getters and setters. Numeric ids
 * default to 0 and strings to null until set, and nothing here checks the values.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class AdmissionTicketVoucherBean implements Serializable {

    /**
     * The int id and the long order_id both read as 0 when never set, so 0 cannot be told apart
     * from a missing value.
     */
    private int id;
    /**
     * order_id is a long, so values above the int limit fit, for example 3000000000, which an int
     * field could not hold.
     */
    private long order_id;
    private String serial_code;
    private String additionals;
    private String voucher_url;
    private String qrcode;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getOrder_id() {
        return order_id;
    }

    public void setOrder_id(long order_id) {
        this.order_id = order_id;
    }

    public String getSerial_code() {
        return serial_code;
    }

    public void setSerial_code(String serial_code) {
        this.serial_code = serial_code;
    }

    public String getAdditionals() {
        return additionals;
    }

    public void setAdditionals(String additionals) {
        this.additionals = additionals;
    }

    public String getVoucher_url() {
        return voucher_url;
    }

    public void setVoucher_url(String voucher_url) {
        this.voucher_url = voucher_url;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }
}
