package com.galnovex.bean;

/**
 * 跟团游产品列表，调用方不读取其内容
 */
public class GroupProductListBean {
}
