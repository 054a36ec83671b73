/*
 * Holds an int is_change and a remark string in DataBean; with only getters, is_change reads 0
 * unless filled.
 */
package cn.com.garbera.mrm.mvp.bean;

public class AirticketPayBeforeBean {

    public static class DataBean {
        private int is_change;
        private String remark;

        public int getIs_change() {
            return is_change;
        }

        public String getRemark() {
            return remark;
        }
    }
}
