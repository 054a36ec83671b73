/*
 * Reads the result of cancelling an order: a top-level int flag, and in data an int is_success
 * plus a msg string; both ints read 0 when absent.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirticketOrderCancelBean {
    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int is_success;
        private String msg;

        public int getIs_success() {
            return is_success;
        }

        public String getMsg() {
            return msg;
        }
    }
}
