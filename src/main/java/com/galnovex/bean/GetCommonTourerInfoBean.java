package com.galnovex.bean;

/**
 * 常用旅客详情，调用方不读取其内容
 */
public class GetCommonTourerInfoBean {
}
