/*
 * Carries a refund result: a need_redirect flag and a DataBean that lists refund numbers as
 * strings.
 */
package com.galnovex.bean;

import java.util.List;

public class Refund {


    private DataBean data;
    private boolean need_redirect;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isNeed_redirect() {
        return need_redirect;
    }

    public void setNeed_redirect(boolean need_redirect) {
        this.need_redirect = need_redirect;
    }

    /**
     * DataBean is static, so it can be created without a Refund; refund_no stays null until it is
     * set.
     */
    public static class DataBean {
        private List<String> refund_no;

        public List<String> getRefund_no() {
            return refund_no;
        }

        public void setRefund_no(List<String> refund_no) {
            this.refund_no = refund_no;
        }
    }
}
