/*
 * Holds one departure entry for a product: its weekday, group date, adult price and date time, all
 * as text. The fields are public and also reachable through getter and setter pairs, and every
 * field starts as null.
 */
package com.galnovex.bean;

public class ProductGroup {
    public String weekDay;     //星期几
	public String groupDate;
	public String adultOutOnsalePrice;//价格
	public String dateTime;

	public String getWeekDay() {
		return weekDay;
	}

	public void setWeekDay(String weekDay) {
		this.weekDay = weekDay;
	}

	public String getGroupDate() {
		return groupDate;
	}
	public void setGroupDate(String groupDate) {
		this.groupDate = groupDate;
	}
	public String getAdultOutOnsalePrice() {
		return adultOutOnsalePrice;
	}
	public void setAdultOutOnsalePrice(String adultOutOnsalePrice) {
		this.adultOutOnsalePrice = adultOutOnsalePrice;
	}
	public String getDateTime() {
		return dateTime;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	

}
