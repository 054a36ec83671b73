package cn.com.garbera.mrm.mvp.bean;

/**
 * 酒店房型详情
 */
public class HotelRoomDetailInfoBean {

}
