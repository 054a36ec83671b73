package cn.com.garbera.mrm.mvp.bean;

/**
 * 通用提交结果
 */
public class RefundBean {

}
