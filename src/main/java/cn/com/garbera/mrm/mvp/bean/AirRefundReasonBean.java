/*
 * One refund reason option: a code, a message, a will flag, display text and, in the nested
 * RefundFeeInfoBean, four fee strings. Those four fee names match the fee setters of
 * AirRefundRequestBean one for one.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirRefundReasonBean {
    private String code;
    private String msg;
    private boolean will;
    private String refundText;
    /**
     * This is null when it is absent, so check this object before reading any fee from it.
     */
    private RefundFeeInfoBean refundFeeInfo;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isWill() {
        return will;
    }

    public String getRefundText() {
        return refundText;
    }

    public RefundFeeInfoBean getRefundFeeInfo() {
        return refundFeeInfo;
    }

    /**
     * All four fees are Strings, so any sum or comparison of them needs parsing first.
     */
    public static class RefundFeeInfoBean {
        private String refundFee;
        private String returnRefundFee;
        private String chiRefundFee;
        private String chiReturnRefundFee;

        public String getRefundFee() {
            return refundFee;
        }

        public String getReturnRefundFee() {
            return returnRefundFee;
        }

        public String getChiRefundFee() {
            return chiRefundFee;
        }

        public String getChiReturnRefundFee() {
            return chiReturnRefundFee;
        }
    }
}
