/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package cn.com.garbera.mrm.mvp.bean;

public class YKshopCollectedCountInfoBean {
}
