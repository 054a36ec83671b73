package cn.com.garbera.mrm.mvp.bean;

/**
 * 酒店预订页所需数据
 */
public class HotelBookPagerNeedData {

}
