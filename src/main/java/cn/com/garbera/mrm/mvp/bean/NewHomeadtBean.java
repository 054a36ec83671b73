package cn.com.garbera.mrm.mvp.bean;

/**
 * 首页热门主题目的地
 */
public class NewHomeadtBean {

}
