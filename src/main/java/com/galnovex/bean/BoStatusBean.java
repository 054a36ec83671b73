package com.galnovex.bean;

/**
 * 博主状态（app/bloggerInformation），调用方不读取其内容
 */
public class BoStatusBean {
}
