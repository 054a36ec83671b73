package cn.com.garbera.mrm.mvp.bean;

/**
 * 酒店订单详情（旧接口）
 */
public class OrderDetailBean {

}
