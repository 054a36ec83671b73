package cn.com.garbera.mrm.mvp.bean;

/**
 * Response of checkCityType. No caller reads its fields.
 */
public class CheckCityTypeBean {
}
