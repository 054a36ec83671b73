/*
 * Describes one product picture as five private text fields with getter and setter pairs and no
 * other logic. Unlike OrderInfo and ProductInner, the fields have no initial value, so each getter
 * returns null until its setter runs. Serializable lets instances go through Java serialization.
 */
package com.galnovex.bean;

import java.io.Serializable;

//产品图片实体类

public class ProductImg implements Serializable{
	private String picName;
	private String picType;
	private String firstPic;
	private String imgLength;
	private String prcId;
	public String getPrcId() {
		return prcId;
	}
	public void setPrcId(String prcId) {
		this.prcId = prcId;
	}
	public String getImgLength() {
		return imgLength;
	}
	public void setImgLength(String imgLength) {
		this.imgLength = imgLength;
	}
	public String getFirstPic() {
		return firstPic;
	}
	public void setFirstPic(String firstPic) {
		this.firstPic = firstPic;
	}
	public String getPicName() {
		return picName;
	}
	public void setPicName(String picName) {
		this.picName = picName;
	}
	public String getPicType() {
		return picType;
	}
	public void setPicType(String picType) {
		this.picType = picType;
	}
	

}
