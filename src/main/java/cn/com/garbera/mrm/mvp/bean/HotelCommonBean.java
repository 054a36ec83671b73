package cn.com.garbera.mrm.mvp.bean;

/**
 * 通用结果（点赞、评论）
 */
public class HotelCommonBean {

}
