package cn.com.garbera.mrm.mvp.bean;

/**
 * 首页弹框
 */
public class HomeToastBean {

}
