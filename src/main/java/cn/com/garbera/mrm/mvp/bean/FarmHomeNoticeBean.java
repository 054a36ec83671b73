package cn.com.garbera.mrm.mvp.bean;

/**
 * Response of noticeList (热门公告列表). No caller reads its fields.
 */
public class FarmHomeNoticeBean {
}
