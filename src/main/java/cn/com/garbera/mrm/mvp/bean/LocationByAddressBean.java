package cn.com.garbera.mrm.mvp.bean;

/**
 * 地址解析结果
 */
public class LocationByAddressBean {

}
