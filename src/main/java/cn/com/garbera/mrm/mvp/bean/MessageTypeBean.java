/*
 * Message list whose items extend AllBannerBean and add a title, content, send time and a read
 * flag.
 */
package cn.com.garbera.mrm.mvp.bean;

import cn.com.garbera.basecoremodel.bean.AllBannerBean;

import java.util.List;

/**
 * 消息列表
 */
public class MessageTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends AllBannerBean {
        // 点击时按轮播的跳转规则处理
        private String title;
        private String content;
        private String send_time;
        /** 0 未读，1 已读 */
        private int read_flag;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getSend_time() {
            return send_time;
        }

        public int getRead_flag() {
            return read_flag;
        }

        /**
         * The only setter, so callers can change the read state in memory, for example
         * setRead_flag(1) once an item is opened.
         */
        public void setRead_flag(int read_flag) {
            this.read_flag = read_flag;
        }
    }
}
