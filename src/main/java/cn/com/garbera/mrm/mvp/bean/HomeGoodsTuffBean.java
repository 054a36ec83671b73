package cn.com.garbera.mrm.mvp.bean;

/**
 * 首页全部好货商品列表
 */
public class HomeGoodsTuffBean {

}
