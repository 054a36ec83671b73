/*
 * Carries one change order number as its only request value, set and read through a plain accessor
 * pair.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

/**
 * 修改车次信息查询
 */
public class TrainInfoRequestBean implements Serializable {
    private String change_no;//改签单号

    public String getChange_no() {
        return change_no;
    }

    public void setChange_no(String change_no) {
        this.change_no = change_no;
    }
}
