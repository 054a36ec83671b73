package cn.com.garbera.mrm.mvp.bean;

/**
 * Response of bloggerInformation (博主详情). No caller reads its fields.
 */
public class BloggerInfoBean {
}
