package com.galnovex.bean;

/**
 * 收藏列表，调用方不读取其内容
 */
public class CollectListBean {
}
