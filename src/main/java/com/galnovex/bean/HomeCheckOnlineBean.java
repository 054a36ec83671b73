/*
 * Holds a numeric status and a nested JoinUrlBean with two text values, yyb and supplier; both
 * classes only store and return what their setters receive.
 */
package com.galnovex.bean;

public class HomeCheckOnlineBean {

    /**
     * An int, so it reads 0 until set, unlike join_url, which stays null.
     */
    private int status;
    private JoinUrlBean join_url;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public JoinUrlBean getJoin_url() {
        return join_url;
    }

    public void setJoin_url(JoinUrlBean join_url) {
        this.join_url = join_url;
    }

    /**
     * Static, so it can be built without an outer HomeCheckOnlineBean instance.
     */
    public static class JoinUrlBean {
        /**
         * yyb : 7
         * supplier : 5
         */

        private String yyb;
        private String supplier;

        public String getYyb() {
            return yyb;
        }

        public void setYyb(String yyb) {
            this.yyb = yyb;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }
    }
}
