/*
 * Carries a single change_id string, null until setChange_id is called.
 */
package cn.com.garbera.mrm.mvp.bean;

/**
 * Describe: 详情请求
 */
public class AirChangeDetailRequestBean {
    private String change_id;

    public String getChange_id() {
        return change_id;
    }

    public void setChange_id(String change_id) {
        this.change_id = change_id;
    }
}
