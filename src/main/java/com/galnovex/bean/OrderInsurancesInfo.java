/*
 * Holds one insurance option as nine public text fields, each starting empty, and renders all of
 * them in declaration order as a flat JSON object of quoted strings.
 */
package com.galnovex.bean;

public class OrderInsurancesInfo {
	public String TRAVEL_TYPE ="" ;
	public String INSURANCE_TYPE = "";
	public String ADULT_TYPE = "";
	public String DAYS_TRAVEL = "";
	public String PRICE = "";
	public String CREATEDATE = "";
	public String UPDATEDATE = "";
	public String DESC_INSURANCE = "";
	public String NOTICE_INSURANCE = "";
	@Override
	public String toString() {
		// Values go in without escaping, unlike the contact fields of OrderInfo, and a null field
		// prints as null inside its quotes.
		return "{"
				+ "\"TRAVEL_TYPE\""+":"+"\""+TRAVEL_TYPE+"\""
				+ ","
				+ "\"INSURANCE_TYPE\""+":"+"\""+INSURANCE_TYPE+"\""
				+ ","
				+ "\"ADULT_TYPE\""+":"+"\""+ADULT_TYPE+"\""
				+ ","
				+ "\"DAYS_TRAVEL\""+":"+"\""+DAYS_TRAVEL+"\""
				+ ","
				+ "\"PRICE\""+":"+"\""+PRICE+"\""
				+ ","
				+ "\"CREATEDATE\""+":"+"\""+CREATEDATE+"\""
				+ ","
				+ "\"UPDATEDATE\""+":"+"\""+UPDATEDATE+"\""
				+ ","
				+ "\"DESC_INSURANCE\""+":"+"\""+DESC_INSURANCE+"\""
				+ ","
				+ "\"NOTICE_INSURANCE\""+":"+"\""+NOTICE_INSURANCE+"\""
				+ "}";
	}
	
	
}
