/*
 * Holds the same traveller fields as TouristsInfo, all public Strings that default to empty, with
 * the same plain accessors, and builds a JSON-style text in toString. That text differs from
 * TouristsInfo in two ways: keys are lower case, some spelled differently (ntionality,
 * identityType), and each value taken from a field first passes through OrderInfo.esc. The
 * key-to-field mapping and fixed values match TouristsInfo: both issue keys read ISSUE_AT_NAME,
 * identityType and position_type read TOURIST_TYPE, both nationality keys are 中国, and is_signatory
 * is "1".
 */
package com.galnovex.bean;

import java.io.Serializable;

/**
 * 旅客信息
 * 
 */
public class TouristsVisaInfo implements Serializable {

	/**
	 * ORDER_TYPE, NTIONALITY, IDENTITY_TYPE, NATIONALITY_NAME and IS_SIGNATORY are kept for
	 * callers but never read by toString.
	 */
	public String ORDER_TYPE = "";

	public String ID_NUMBER = "";
	public String VALID = "";// 证件有效期
	public String SEX = "";// 性别
	public String DATE_BIRTH = "";// 生日

	public String CHINESE_NAME = "";// 旅客姓名汉语 名
	public String ENGLISH_SURENAME = "";// 旅客姓名英文姓
	public String ENGLISH_NAME = "";// 旅客姓名英文名
	public String DOCUMENT_TYPE = "";// 证件类型
	public String PLACE_BIRTH = "";// 出生地
	public String NTIONALITY = "";// 国籍编码
	public String MOBILE_PHONE = "";
	public String IDENTITY_TYPE = "";
	public String ISSUE_AT_NAME = "";// 签发地
	public String NATIONALITY_NAME = "";// 国籍
	public String TOURIST_TYPE = "";// 旅客类型
	public String IS_SIGNATORY = "";// 是否签约人

	public String getIS_SIGNATORY() {
		return IS_SIGNATORY;
	}

	public void setIS_SIGNATORY(String iS_SIGNATORY) {
		IS_SIGNATORY = iS_SIGNATORY;
	}

	public String getENGLISH_SURENAME() {
		return ENGLISH_SURENAME;
	}

	public void setENGLISH_SURENAME(String eNGLISH_SURENAME) {
		ENGLISH_SURENAME = eNGLISH_SURENAME;
	}

	public String getORDER_TYPE() {
		return ORDER_TYPE;
	}

	public void setORDER_TYPE(String oRDER_TYPE) {
		ORDER_TYPE = oRDER_TYPE;
	}

	public String getID_NUMBER() {
		return ID_NUMBER;
	}

	public void setID_NUMBER(String iD_NUMBER) {
		ID_NUMBER = iD_NUMBER;
	}

	public String getVALID() {
		return VALID;
	}

	public void setVALID(String vALID) {
		VALID = vALID;
	}

	public String getSEX() {
		return SEX;
	}

	public void setSEX(String sEX) {
		SEX = sEX;
	}

	public String getDATE_BIRTH() {
		return DATE_BIRTH;
	}

	public void setDATE_BIRTH(String dATE_BIRTH) {
		DATE_BIRTH = dATE_BIRTH;
	}

	public String getCHINESE_NAME() {
		return CHINESE_NAME;
	}

	public void setCHINESE_NAME(String cHINESE_NAME) {
		CHINESE_NAME = cHINESE_NAME;
	}

	public String getENGLISH_NAME() {
		return ENGLISH_NAME;
	}

	public void setENGLISH_NAME(String eNGLISH_NAME) {
		ENGLISH_NAME = eNGLISH_NAME;
	}

	public String getDOCUMENT_TYPE() {
		return DOCUMENT_TYPE;
	}

	public void setDOCUMENT_TYPE(String dOCUMENT_TYPE) {
		DOCUMENT_TYPE = dOCUMENT_TYPE;
	}

	public String getPLACE_BIRTH() {
		return PLACE_BIRTH;
	}

	public void setPLACE_BIRTH(String pLACE_BIRTH) {
		PLACE_BIRTH = pLACE_BIRTH;
	}

	public String getNTIONALITY() {
		return NTIONALITY;
	}

	public void setNTIONALITY(String nTIONALITY) {
		NTIONALITY = nTIONALITY;
	}

	public String getMOBILE_PHONE() {
		return MOBILE_PHONE;
	}

	public void setMOBILE_PHONE(String mOBILE_PHONE) {
		MOBILE_PHONE = mOBILE_PHONE;
	}

	public String getIDENTITY_TYPE() {
		return IDENTITY_TYPE;
	}

	public void setIDENTITY_TYPE(String iDENTITY_TYPE) {
		IDENTITY_TYPE = iDENTITY_TYPE;
	}

	public String getISSUE_AT_NAME() {
		return ISSUE_AT_NAME;
	}

	public void setISSUE_AT_NAME(String iSSUE_AT_NAME) {
		ISSUE_AT_NAME = iSSUE_AT_NAME;
	}

	public String getNATIONALITY_NAME() {
		return NATIONALITY_NAME;
	}

	public void setNATIONALITY_NAME(String nATIONALITY_NAME) {
		NATIONALITY_NAME = nATIONALITY_NAME;
	}

	public String getTOURIST_TYPE() {
		return TOURIST_TYPE;
	}

	public void setTOURIST_TYPE(String tOURIST_TYPE) {
		TOURIST_TYPE = tOURIST_TYPE;
	}

	@Override
	public String toString() {
		// Every pair except the last ends in a comma, so the closing brace follows position_type
		// directly. The constant values 中国 and 1 are appended without going through OrderInfo.esc.
		StringBuffer buffer = new StringBuffer();
		buffer.append("{");
		// Each field value goes through OrderInfo.esc before it is wrapped in quotes, so whatever
		// that method returns is what appears between them.
		buffer.append("\"id_number\":\"").append(OrderInfo.esc(ID_NUMBER)).append("\"").append(",");
		buffer.append("\"valid\":\"").append(OrderInfo.esc(VALID)).append("\"").append(",");
		buffer.append("\"issue_at\":\"").append(OrderInfo.esc(ISSUE_AT_NAME)).append("\"").append(",");
		buffer.append("\"issue_at_name\":\"").append(OrderInfo.esc(ISSUE_AT_NAME)).append("\"").append(",");
		buffer.append("\"sex\":\"").append(OrderInfo.esc(SEX)).append("\"").append(",");
		buffer.append("\"date_birth\":\"").append(OrderInfo.esc(DATE_BIRTH)).append("\"").append(",");

		buffer.append("\"chinese_name\":\"").append(OrderInfo.esc(CHINESE_NAME)).append("\"").append(",");
		// The name is joined before esc is applied, so esc sees one string. For ENGLISH_NAME "LEI"
		// and ENGLISH_SURENAME "WANG" it receives "LEI WANG"; with both fields empty it receives a
		// single space.
		buffer.append("\"english_name\":\"").append(OrderInfo.esc(ENGLISH_NAME + " " + ENGLISH_SURENAME)).append("\"").append(",");
		buffer.append("\"document_type\":\"").append(OrderInfo.esc(DOCUMENT_TYPE)).append("\"").append(",");
		buffer.append("\"place_birth\":\"").append(OrderInfo.esc(PLACE_BIRTH)).append("\"").append(",");

		// Readers of this text must look for the key ntionality; its value is always 中国.
		buffer.append("\"ntionality\":\"").append("中国").append("\"").append(",");
		buffer.append("\"mobile_phone\":\"").append(OrderInfo.esc(MOBILE_PHONE)).append("\"").append(",");
		// identityType is the one camelCase key; it and position_type both carry TOURIST_TYPE.
		buffer.append("\"identityType\":\"").append(OrderInfo.esc(TOURIST_TYPE)).append("\"").append(",");
		buffer.append("\"nationality_name\":\"").append("中国").append("\"").append(",");

		buffer.append("\"is_signatory\":\"").append("1").append("\"").append(",");
		buffer.append("\"position_type\":\"").append(OrderInfo.esc(TOURIST_TYPE)).append("\"");

		buffer.append("}");
		return buffer.toString();
	}
}
