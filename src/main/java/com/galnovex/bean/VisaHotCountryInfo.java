package com.galnovex.bean;

/**
 * 签证热门国家，调用方不读取其内容
 */
public class VisaHotCountryInfo {
}
