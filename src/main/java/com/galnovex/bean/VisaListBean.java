package com.galnovex.bean;

/**
 * 签证搜索结果里的一项（SearchVisa.visaList），调用方不读取其内容
 */
public class VisaListBean {
}
