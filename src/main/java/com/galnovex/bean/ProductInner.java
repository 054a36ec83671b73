/*
 * Holds a product summary as text: names, picture, price, dates, offers, detail, feature, start
 * city and festival, plus the pid, lid and sid values. Getter and setter pairs give access to the
 * fields, and the class has no behavior beyond storing and returning values. Because it implements
 * Serializable and every field is a String, a whole instance can be written and read back with
 * Java serialization.
 */
package com.galnovex.bean;

import java.io.Serializable;

public class ProductInner implements Serializable {
	/**
	 * Every field starts as an empty string, so a getter returns "" rather than null until a
	 * setter stores something else; the setters accept null without a check.
	 */
	private String productId = "";
	private String productMname = "";
	private String productPic = "";
	private String productPrice = "";
	private String productSname = "";
	private String specialDate = "";
	private String subName = "";
	private String groupOffers = "";
	private String productDetail = "";
	private String feature = "";
	private String startCity="";
	private String festival= "";

    /**
     * pid, lid and sid are stored and returned as given, and nothing in this class relates them to
     * productId.
     */
    private String pid = "";
    private String lid = "";
    private String sid = "";

	public String getStartCity() {
		return startCity;
	}
	public void setStartCity(String startCity) {
		this.startCity = startCity;
	}
	public String getFestival() {
		return festival;
	}
	public void setFestival(String festival) {
		this.festival = festival;
	}
	public String getProductId() {
		return productId;
	}
	/**
	 * No trimming or validation happens, so the stored id is exactly what the caller passes.
	 */
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getProductMname() {
		return productMname;
	}
	public void setProductMname(String productMname) {
		this.productMname = productMname;
	}
	public String getProductPic() {
		return productPic;
	}
	public void setProductPic(String productPic) {
		this.productPic = productPic;
	}
	public String getProductPrice() {
		return productPrice;
	}
	/**
	 * The price is text, so no numeric format is enforced here.
	 */
	public void setProductPrice(String productPrice) {
		this.productPrice = productPrice;
	}
	public String getProductSname() {
		return productSname;
	}
	public void setProductSname(String productSname) {
		this.productSname = productSname;
	}
	public String getSpecialDate() {
		return specialDate;
	}
	public void setSpecialDate(String specialDate) {
		this.specialDate = specialDate;
	}
	public String getSubName() {
		return subName;
	}
	public void setSubName(String subName) {
		this.subName = subName;
	}
	public String getGroupOffers() {
		return groupOffers;
	}
	public void setGroupOffers(String groupOffers) {
		this.groupOffers = groupOffers;
	}
	public String getProductDetail() {
		return productDetail;
	}
	public void setProductDetail(String productDetail) {
		this.productDetail = productDetail;
	}
	public String getFeature() {
		return feature;
	}
	public void setFeature(String feature) {
		this.feature = feature;
	}

    public String getPid() {
        return pid;
    }
    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getLid() {
        return lid;
    }
    public void setLid(String lid) {
        this.lid = lid;
    }

    public String getSid() {
        return sid;
    }
    public void setSid(String sid) {
        this.sid = sid;
    }
}
