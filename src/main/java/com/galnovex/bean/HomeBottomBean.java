package com.galnovex.bean;

/**
 * 首页底部菜单，调用方不读取其内容
 */
public class HomeBottomBean {
}
