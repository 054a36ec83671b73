/*
 * Holds one travel order as public fields, nearly all text, and turns the fields meant for
 * submission into a JSON object string in toString. Callers may fill it through the public fields
 * or through the getter and setter pairs, which read and write the same storage with no checks.
 * OrderaInfo embeds this object's toString output under its order key, so the text built here must
 * stay a complete JSON object. The static esc helper does the escaping for the contact and message
 * fields. Every field is a String or an int, so Serializable lets a whole instance go through Java
 * serialization.
 */
package com.galnovex.bean;

import java.io.Serializable;

public class OrderInfo implements Serializable{
	/**
	 * Every text field starts as an empty string, so an unset value serializes as empty quotes
	 * rather than the word null; only a setter or direct assignment of null changes that.
	 */
	public String PRODUCT_PIC = "";
	public String PRODUCT_NAME ="" ;
	public String PRODUCT_NO = "";
	public String PRODUCT_ID = "";
	public String START_TIME = "";
	public String START_CITY = "";
	public String PEOPLE_NUM = "";
	/**
	 * Money values are kept as text and toString copies them verbatim, so no number formatting or
	 * arithmetic happens in this class.
	 */
	public String D_MONEY = "";
	public String UNIT_PRICE = "";
	public String TOTAL_PRICE = "";
	public String CONTACT_PERSON = "";
	public String CONTACT_IPHONE = "";
	public String CONTACT_TELEPHONE = "";
	public String CONTACT_EMAIL = "";
	public String TRIP_ID = "";
	public String LEAVE_MESSAGE = "";
	/**
	 * An int, so it is 0 when never set; toString still wraps it in quotes, so a type of 3 goes
	 * out as "3".
	 */
	public int PRODUCT_TYPE;
	
	public String BUYER_ACCOUNT = ""; 
	public String DEPOSIT_ID = "";
	public String GOBACKA_TIME = "";
	public String RESERVE_CITY = "";
	public String RETAIN_TIME = "";
	public String CHILD_PRICE = ""; 
	/**
	 * toString ignores this value and always writes "0" under IS_PAYORDER, whatever a setter
	 * stored.
	 */
	public String IS_PAYORDER = "";
	public String SINGLE_ROOM = "";
	/**
	 * Written last in the JSON, so it is the one key with no trailing comma after it.
	 */
	public String ORDER_TYPE = "";
	public String SELLER_ACCOUNT = "";
	public String CHILD_NUM = "";
	public String ORDER_ID = "";
	public String ORDER_NO = "";
	public String ORDER_TIME = ""; 
	
	/**
	 * Not written by toString, so changing it has no effect on the submitted JSON.
	 */
	public int sId;
	
	public String IFSURE = "";
	
	/**
	 * toString ignores this value and always writes an empty string under COUPON_IF, next to an
	 * equally empty COUPON_NO key that has no field of its own.
	 */
	public String COUPON_IF ="";
	
	public String Detail_Flag = "";
	/**
	 * Unlike the other text fields this starts with a fixed non-empty label, so getCouponName
	 * returns that label until a setter replaces it.
	 */
	public String couponName = "优惠券";
	public String couponMoney = "";//优惠券多少钱
	public String site_id = "";
	public String site_name = "";
	public String site_price = "";
	public String productDestination = "";
	
	public String use_balance = "";//用户是否使用余额
	/**
	 * These int fields default to 0, and toString writes none of them.
	 */
	public int bigCategrayId;//大类id
	public int id1;
	public int id2;
	public int extra_id1;
	public int extra_id2;
	public int tuanId;//行程id
	public int id3;
	public int extra_id3;

	public int getExtra_id3() {
		return extra_id3;
	}
	public void setExtra_id3(int extra_id3) {
		this.extra_id3 = extra_id3;
	}
	public int getId3() {
		return id3;
	}
	public void setId3(int id3) {
		this.id3 = id3;
	}
	public int getTuanId() {
		return tuanId;
	}
	public void setTuanId(int tuanId) {
		this.tuanId = tuanId;
	}
	public int getExtra_id1() {
		return extra_id1;
	}
	public void setExtra_id1(int extra_id1) {
		this.extra_id1 = extra_id1;
	}
	public int getExtra_id2() {
		return extra_id2;
	}
	public void setExtra_id2(int extra_id2) {
		this.extra_id2 = extra_id2;
	}
	public int getId1() {
		return id1;
	}
	public void setId1(int id1) {
		this.id1 = id1;
	}
	public int getId2() {
		return id2;
	}
	public void setId2(int id2) {
		this.id2 = id2;
	}

	public String getUse_balance() {
		return use_balance;
	}
	public void setUse_balance(String use_balance) {
		this.use_balance = use_balance;
	}

	public int getBigCategrayId() {
		return bigCategrayId;
	}
	public void setBigCategrayId(int bigCategrayId) {
		this.bigCategrayId = bigCategrayId;
	}
	public String getProductDestination() {
		return productDestination;
	}
	public void setProductDestination(String productDestination) {
		this.productDestination = productDestination;
	}
	public String getCouponName() {
		return couponName;
	}
	public void setCouponName(String couponName) {
		this.couponName = couponName;
	}
	public String getSite_name() {
		return site_name;
	}
	public void setSite_name(String site_name) {
		this.site_name = site_name;
	}
	public String getSite_price() {
		return site_price;
	}
	public void setSite_price(String site_price) {
		this.site_price = site_price;
	}
	public String getSite_id() {
		return site_id;
	}
	public void setSite_id(String site_id) {
		this.site_id = site_id;
	}
	public String getCouponMoney() {
		return couponMoney;
	}
	public void setCouponMoney(String couponMoney) {
		this.couponMoney = couponMoney;
	}
	public String getDetail_Flag() {
		return Detail_Flag;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so this plain
	 * assignment targets the field and not the parameter.
	 */
	public void setDetail_Flag(String detail_Flag) {
		Detail_Flag = detail_Flag;
	}

	
	public int getsId() {
		return sId;
	}
	public void setsId(int sId) {
		this.sId = sId;
	}
	public String getIFSURE() {
		return IFSURE;
	}
	public void setIFSURE(String iFSURE) {
		IFSURE = iFSURE;
	}
	public String getPRODUCT_PIC() {
		return PRODUCT_PIC;
	}
	public void setPRODUCT_PIC(String pRODUCT_PIC) {
		PRODUCT_PIC = pRODUCT_PIC;
	}
	public String getORDER_ID() {
		return ORDER_ID;
	}
	public void setORDER_ID(String oRDER_ID) {
		ORDER_ID = oRDER_ID;
	}
	public String getORDER_NO() {
		return ORDER_NO;
	}
	public void setORDER_NO(String oRDER_NO) {
		ORDER_NO = oRDER_NO;
	}
	public String getBUYER_ACCOUNT() {
		return BUYER_ACCOUNT;
	}
	public void setBUYER_ACCOUNT(String bUYER_ACCOUNT) {
		BUYER_ACCOUNT = bUYER_ACCOUNT;
	}
	public String getSELLER_ACCOUNT() {
		return SELLER_ACCOUNT;
	}
	public void setSELLER_ACCOUNT(String sELLER_ACCOUNT) {
		SELLER_ACCOUNT = sELLER_ACCOUNT;
	}
	public String getCHILD_NUM() {
		return CHILD_NUM;
	}
	public void setCHILD_NUM(String cHILD_NUM) {
		CHILD_NUM = cHILD_NUM;
	}
	public String getPRODUCT_NAME() {
		return PRODUCT_NAME;
	}
	public void setPRODUCT_NAME(String pRODUCT_NAME) {
		PRODUCT_NAME = pRODUCT_NAME;
	}
	public String getPRODUCT_NO() {
		return PRODUCT_NO;
	}
	public void setPRODUCT_NO(String pRODUCT_NO) {
		PRODUCT_NO = pRODUCT_NO;
	}
	public String getPRODUCT_ID() {
		return PRODUCT_ID;
	}
	public void setPRODUCT_ID(String pRODUCT_ID) {
		PRODUCT_ID = pRODUCT_ID;
	}
	public String getSTART_TIME() {
		return START_TIME;
	}
	public void setSTART_TIME(String sTART_TIME) {
		START_TIME = sTART_TIME;
	}
	public String getSTART_CITY() {
		return START_CITY;
	}
	public void setSTART_CITY(String sTART_CITY) {
		START_CITY = sTART_CITY;
	}
	public String getPEOPLE_NUM() {
		return PEOPLE_NUM;
	}
	public void setPEOPLE_NUM(String pEOPLE_NUM) {
		PEOPLE_NUM = pEOPLE_NUM;
	}
	public String getD_MONEY() {
		return D_MONEY;
	}
	public void setD_MONEY(String dMoney) {
		D_MONEY = dMoney;
	}
	public String getUNIT_PRICE() {
		return UNIT_PRICE;
	}
	public void setUNIT_PRICE(String uNIT_PRICE) {
		UNIT_PRICE = uNIT_PRICE;
	}
	public String getTOTAL_PRICE() {
		return TOTAL_PRICE;
	}
	public void setTOTAL_PRICE(String tOTAL_PRICE) {
		TOTAL_PRICE = tOTAL_PRICE;
	}
	public String getCONTACT_PERSON() {
		return CONTACT_PERSON;
	}
	public void setCONTACT_PERSON(String cONTACT_PERSON) {
		CONTACT_PERSON = cONTACT_PERSON;
	}
	public String getCONTACT_IPHONE() {
		return CONTACT_IPHONE;
	}
	public void setCONTACT_IPHONE(String iPHONE) {
		CONTACT_IPHONE = iPHONE;
	}
	public String getCONTACT_TELEPHONE() {
		return CONTACT_TELEPHONE;
	}
	public void setCONTACT_TELEPHONE(String tELEPHONE) {
		CONTACT_TELEPHONE = tELEPHONE;
	}
	public String getCONTACT_EMAIL() {
		return CONTACT_EMAIL;
	}
	public void setCONTACT_EMAIL(String eMAIL) {
		CONTACT_EMAIL = eMAIL;
	}
	public String getTRIP_ID() {
		return TRIP_ID;
	}
	public void setTRIP_ID(String tRIP_ID) {
		TRIP_ID = tRIP_ID;
	}
	public String getLEAVE_MESSAGE() {
		return LEAVE_MESSAGE;
	}
	public void setLEAVE_MESSAGE(String lEAVE_MESSAGE) {
		LEAVE_MESSAGE = lEAVE_MESSAGE;
	}
	public int getPRODUCT_TYPE() {
		return PRODUCT_TYPE;
	}
	public void setPRODUCT_TYPE(int pRODUCT_TYPE) {
		PRODUCT_TYPE = pRODUCT_TYPE;
	}
	public String getORDER_TIME() {
		return ORDER_TIME;
	}
	public void setORDER_TIME(String oRDER_TIME) {
		ORDER_TIME = oRDER_TIME;
	}
	public String getDEPOSIT_ID() {
		return DEPOSIT_ID;
	}
	public void setDEPOSIT_ID(String dEPOSIT_ID) {
		DEPOSIT_ID = dEPOSIT_ID;
	}
	public String getGOBACKA_TIME() {
		return GOBACKA_TIME;
	}
	public void setGOBACKA_TIME(String gOBACKA_TIME) {
		GOBACKA_TIME = gOBACKA_TIME;
	}
	public String getRESERVE_CITY() {
		return RESERVE_CITY;
	}
	public void setRESERVE_CITY(String rESERVE_CITY) {
		RESERVE_CITY = rESERVE_CITY;
	}
	public String getRETAIN_TIME() {
		return RETAIN_TIME;
	}
	public void setRETAIN_TIME(String rETAIN_TIME) {
		RETAIN_TIME = rETAIN_TIME;
	}
	public String getCHILD_PRICE() {
		return CHILD_PRICE;
	}
	public void setCHILD_PRICE(String cHILD_PRICE) {
		CHILD_PRICE = cHILD_PRICE;
	}
	public String getIS_PAYORDER() {
		return IS_PAYORDER;
	}
	public void setIS_PAYORDER(String iS_PAYORDER) {
		IS_PAYORDER = iS_PAYORDER;
	}
	public String getSINGLE_ROOM() {
		return SINGLE_ROOM;
	}
	public void setSINGLE_ROOM(String sINGLE_ROOM) {
		SINGLE_ROOM = sINGLE_ROOM;
	}
	public String getORDER_TYPE() {
		return ORDER_TYPE;
	}
	public void setORDER_TYPE(String oRDER_TYPE) {
		ORDER_TYPE = oRDER_TYPE;
	}
	public String getCOUPON_IF() {
		return COUPON_IF;
	}
	public void setCOUPON_IF(String cOUPON_IF) {
		COUPON_IF = cOUPON_IF;
	}

	/**
	 * Returns s as JSON string content, with quote, backslash and control characters escaped.
	 * VisaOrder, OrderInvoice and TouristsVisaInfo write their values through it too.
	 */
	static String esc(String s) {
		// A null input returns null, which string concatenation in the callers turns into the four
		// letters null between the quotes.
		if (s == null) return null;
		// Sized to the input length; escaping only ever lengthens the text, so the builder may
		// still grow past this.
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Quote and backslash get a backslash in front, so the input a"b comes out as a\"b.
			if (c == '"' || c == '\\') sb.append('\\').append(c);
			else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
			else sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Builds the order JSON by plain concatenation. The contact and leave message values are
	 * JSON-escaped; other values are inserted unescaped, so a quote, backslash or newline in
	 * them gives invalid JSON. Only the keys listed here are sent. ORDER_ID, ORDER_NO,
	 * ORDER_TIME, SELLER_ACCOUNT, sId, IFSURE, Detail_Flag, couponName, couponMoney, site_name,
	 * site_price and productDestination are never written.
	 */
	@Override
	public String toString() {
		// IS_PAYORDER is always sent as "0", COUPON_NO and COUPON_IF as empty strings and
		// orderSource as "1", whatever the fields hold. Keys appear in this fixed order, and a
		// null unescaped field prints as null inside its quotes. A key added here needs its own
		// separating comma for the object to remain well formed.
		return "{"
				+ "\"PRODUCT_NAME\""+":"+"\""+PRODUCT_NAME+"\""
				+ ","
				+ "\"PRODUCT_NO\""+":"+"\""+PRODUCT_NO+"\""
				+ ","
				+ "\"PRODUCT_PIC\""+":"+"\""+PRODUCT_PIC+"\""
				+ ","
				+ "\"PRODUCT_ID\""+":"+"\""+PRODUCT_ID+"\""
				+ ","
				+ "\"START_TIME\""+":"+"\""+START_TIME+"\""
				+ ","
				+ "\"START_CITY\""+":"+"\""+START_CITY+"\""
				+ ","
				+ "\"PEOPLE_NUM\""+":"+"\""+PEOPLE_NUM+"\""
				+ ","
				+ "\"D_MONEY\""+":"+"\""+D_MONEY+"\""
				+ ","
				+ "\"UNIT_PRICE\""+":"+"\""+UNIT_PRICE+"\""
				+ ","
				+ "\"TOTAL_PRICE\""+":"+"\""+TOTAL_PRICE+"\""
				+ ","
				+ "\"CONTACT_PERSON\""+":"+"\""+esc(CONTACT_PERSON)+"\""
				+ ","
				+ "\"CONTACT_IPHONE\""+":"+"\""+esc(CONTACT_IPHONE)+"\""
				+ ","
				+ "\"CONTACT_TELEPHONE\""+":"+"\""+esc(CONTACT_TELEPHONE)+"\""
				+ ","
				+ "\"CONTACT_EMAIL\""+":"+"\""+esc(CONTACT_EMAIL)+"\""
				+ ","
				+ "\"TRIP_ID\""+":"+"\""+TRIP_ID+"\""
				+ ","
				+ "\"LEAVE_MESSAGE\""+":"+"\""+esc(LEAVE_MESSAGE)+"\""
				+ ","
				+ "\"PRODUCT_TYPE\""+":"+"\""+PRODUCT_TYPE+"\""
				+ ","
				+ "\"BUYER_ACCOUNT\""+":"+"\""+BUYER_ACCOUNT+"\""
				+ ","
				+ "\"DEPOSIT_ID\""+":"+"\""+DEPOSIT_ID+"\""
				+ ","
				+ "\"GOBACKA_TIME\""+":"+"\""+GOBACKA_TIME+"\""
				+ ","
				+ "\"RESERVE_CITY\""+":"+"\""+RESERVE_CITY+"\""
				+ ","
				+ "\"RETAIN_TIME\""+":"+"\""+RETAIN_TIME+"\""
				+ ","
				+ "\"CHILD_PRICE\""+":"+"\""+CHILD_PRICE+"\""
				+ ","
				+ "\"IS_PAYORDER\""+":"+"\"0\""
				+ ","
				+ "\"SINGLE_ROOM\""+":"+"\""+SINGLE_ROOM+"\""
				+ ","
				+ "\"COUPON_NO\""+":"+"\""+""+"\""
				+ ","
				+ "\"COUPON_IF\""+":"+"\""+""+"\""
				+ ","
				+ "\"CHILD_NUM\""+":"+"\""+CHILD_NUM+"\""
				+ ","
				+ "\"orderSource\""+":"+"\""+1+"\""
				+ ","
				+ "\"site_id\""+":"+"\""+site_id+"\""
				+ ","
				+ "\"use_balance\""+":"+"\""+use_balance+"\""
				+ ","
				+ "\"ORDER_TYPE\""+":"+"\""+ORDER_TYPE+"\""+"}";
	}
}
