/*
 * Holds one product row for a list as plain String properties, each read and written through a
 * matching getter and setter with no checks or conversion. It implements Serializable, and every
 * field is a String, so an instance can be serialized whole.
 */
package com.galnovex.bean;

import java.io.Serializable;

/**
 * 产品列表Bean
 * 
 */
public class ProductListBean implements Serializable {
	// 产品名
	private String product_name;
	// 品牌名
	private String brand_name;
	// 产品id
	private String product_id;
	// 供应商id
	private String s_id;
	// 供应商出发城市
	private String supplier_start_city;
	// 图片地址
	private String img_url;
	// 线路名称
	private String route_name;
	// 品类
	private String big_category_id;
	// 最低价格
	private String price_low;
	// 团期优惠
	private String group_offer;
	/**
	 * product_lastName has no source comment; its accessors are getProduct_lastName and
	 * setProduct_lastName, with a capital N unlike the snake_case of the other properties.
	 */
	private String product_lastName;
	// 节日名称
	private String yk_festival_name;

	public String getYk_festival_name() {
		return yk_festival_name;
	}

	public void setYk_festival_name(String yk_festival_name) {
		this.yk_festival_name = yk_festival_name;
	}

	public String getProduct_lastName() {
		return product_lastName;
	}

	public void setProduct_lastName(String product_lastName) {
		this.product_lastName = product_lastName;
	}

	public String getSupplier_start_city() {
		return supplier_start_city;
	}

	public void setSupplier_start_city(String supplier_start_city) {
		this.supplier_start_city = supplier_start_city;
	}

	public String getBrand_name() {
		return brand_name;
	}

	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}

	public String getRoute_name() {
		return route_name;
	}

	public void setRoute_name(String route_name) {
		this.route_name = route_name;
	}

	public String getS_id() {
		return s_id;
	}

	public void setS_id(String s_id) {
		this.s_id = s_id;
	}

	public String getBig_category_id() {
		return big_category_id;
	}

	public void setBig_category_id(String big_category_id) {
		this.big_category_id = big_category_id;
	}

	public String getGroup_offer() {
		return group_offer;
	}

	public void setGroup_offer(String group_offer) {
		this.group_offer = group_offer;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	/**
	 * price_low is kept as a String, so any numeric comparison or sorting on the lowest price
	 * needs the caller to parse it first; an unset value comes back as null.
	 */
	public String getPrice_low() {
		return price_low;
	}

	public void setPrice_low(String price_low) {
		this.price_low = price_low;
	}

	public String getProduct_id() {
		return product_id;
	}

	public void setProduct_id(String product_id) {
		this.product_id = product_id;
	}

	public String getProduct_name() {
		return product_name;
	}

	public void setProduct_name(String product_name) {
		this.product_name = product_name;
	}

}
