package com.galnovex.bean;

/**
 * 附近商家，调用方不读取其内容
 */
public class NearbyMerchantBean {
}
