package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

public class ChangeTicketBean {

    /**
     * Result of the change-ticket check; handed to the change search page as an Intent extra.
     */
    public static class DataBean implements Serializable {
    }
}
