/*
 * Maps a pay type code to its Pay: "1" gives AliPay, "4" gives WXPay.
 */
package com.garbera.pay.paytype;

public class PayFactory {

    public static Pay getPay(String payType) throws IllegalArgumentException {
        Pay pay = createPayType(payType);
        // Any other code, null included, makes createPayType return null, so getPay throws.
        if (pay == null) {
            throw new IllegalArgumentException("No payment method found!");
        }
        return pay;
    }

    public static Pay createPayType(String payType) {
        if ("1".equals(payType)) {
            return new AliPay();
        } else if("4".equals(payType)){
            return new WXPay();  //微信支付
        }
        return null;
    }
}
