package cn.com.garbera.mrm.mvp.bean;

/**
 * 好货推荐城市
 */
public class RecomGoodsCityBean {

}
