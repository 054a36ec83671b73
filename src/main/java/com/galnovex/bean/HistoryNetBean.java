package com.galnovex.bean;

/**
 * 浏览历史，调用方不读取其内容
 */
public class HistoryNetBean {
}
