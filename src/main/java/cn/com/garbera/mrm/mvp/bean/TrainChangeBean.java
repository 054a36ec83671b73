/*
 * Read-only result: an int flag and a DataBean carrying only change_no; with no setters, getData
 * stays null and getFlag 0 unless the fields are written elsewhere.
 */
package cn.com.garbera.mrm.mvp.bean;

public class TrainChangeBean {

    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String change_no;

        public String getChange_no() {
            return change_no;
        }
    }
}
