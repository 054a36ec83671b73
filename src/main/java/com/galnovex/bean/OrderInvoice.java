/*
 * Carries the invoice details for an order in private text fields plus an int type, exposed
 * through getter and setter pairs, and renders them as a JSON object in toString. OrderaInfo
 * appends that object under its invoice key when an invoice is attached. The text values pass
 * through OrderInfo.esc, so quotes, backslashes and control characters in addresses or headings
 * are escaped inside the JSON. invoice_id, order_id and invoice_amount are held and exposed but
 * never written by toString.
 */
package com.galnovex.bean;

import android.text.TextUtils;

public class OrderInvoice {
	private String invoice_id ="" ;
	private String order_id = "";
	private String invoice_amount = "";
	private String invoice_heading = "";
	private String invoice_details = "";
	private String recipient = "";
	private String mobile_phone = "";
	private String postal_address = "";
	/**
	 * Defaults to 0 when never set, and toString then sends "0".
	 */
	private int invoice_type ;
	/**
	 * The one field whose null value is written as empty quotes; see the TextUtils check in
	 * toString.
	 */
	private String invoice_code="";
	//发票信息
	private String company_address="";//公司地址
	private String company_account="";//企业帐号
	private String mailbox="";
	
	
	public int getInvoice_type() {
		return invoice_type;
	}


	public void setInvoice_type(int invoice_type) {
		this.invoice_type = invoice_type;
	}


	public String getMailbox() {
		return mailbox;
	}


	public void setMailbox(String mailbox) {
		this.mailbox = mailbox;
	}


	public String getCompany_address() {
		return company_address;
	}


	public void setCompany_address(String company_address) {
		this.company_address = company_address;
	}


	public String getCompany_account() {
		return company_account;
	}


	public void setCompany_account(String company_account) {
		this.company_account = company_account;
	}


	public String getInvoice_code() {
		return invoice_code;
	}


	public void setInvoice_code(String invoice_code) {
		this.invoice_code = invoice_code;
	}


	public String getInvoice_id() {
		return invoice_id;
	}


	public void setInvoice_id(String invoice_id) {
		this.invoice_id = invoice_id;
	}


	public String getOrder_id() {
		return order_id;
	}


	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}


	public String getInvoice_amount() {
		return invoice_amount;
	}


	public void setInvoice_amount(String invoice_amount) {
		this.invoice_amount = invoice_amount;
	}


	public String getInvoice_heading() {
		return invoice_heading;
	}


	public void setInvoice_heading(String invoice_heading) {
		this.invoice_heading = invoice_heading;
	}


	public String getInvoice_details() {
		return invoice_details;
	}


	public void setInvoice_details(String invoice_details) {
		this.invoice_details = invoice_details;
	}


	public String getRecipient() {
		return recipient;
	}


	public void setRecipient(String recipient) {
		this.recipient = recipient;
	}


	public String getMobile_phone() {
		return mobile_phone;
	}


	public void setMobile_phone(String mobile_phone) {
		this.mobile_phone = mobile_phone;
	}


	public String getPostal_address() {
		return postal_address;
	}


	public void setPostal_address(String postal_address) {
		this.postal_address = postal_address;
	}


	@Override
	public String toString() {
		// Builds the invoice JSON with each text value escaped as JSON string content. invoice_type
		// is quoted, so a type of 2 goes out as "2". Any other field set to null appears as the
		// text null inside its quotes.
		StringBuffer sb=new StringBuffer();
		sb.append("{");
		// Keys are written in this fixed order, which differs from the declaration order of the
		// fields.
		sb.append("\"invoice_heading\":\"");
		sb.append(OrderInfo.esc(invoice_heading));
		sb.append("\"");
		sb.append(",");
		 
		sb.append("\"invoice_details\":\"");
		sb.append(OrderInfo.esc(invoice_details));
		sb.append("\"");
		sb.append(",");
		
		
		sb.append("\"recipient\":\"");
		sb.append(OrderInfo.esc(recipient));
		sb.append("\"");
		sb.append(",");
		
		sb.append("\"mobile_phone\":\"");
		sb.append(OrderInfo.esc(mobile_phone));
		sb.append("\"");
		sb.append(",");
		
		
		sb.append("\"company_address\":\"");
		sb.append(OrderInfo.esc(company_address));
		sb.append("\"");
		sb.append(",");
		
		
		sb.append("\"company_account\":\"");
		sb.append(OrderInfo.esc(company_account));
		sb.append("\"");
		sb.append(",");
		
		sb.append("\"postal_address\":\"");
		sb.append(OrderInfo.esc(postal_address));
		sb.append("\"");
		sb.append(",");
		
		sb.append("\"invoice_type\":\"");
		sb.append(invoice_type);
		sb.append("\"");
		sb.append(",");
		
		sb.append("\"mailbox\":\"");
		sb.append(OrderInfo.esc(mailbox));
		sb.append("\"");
		sb.append(",");
		
		sb.append("\"invoice_code\":\"");
		// TextUtils.isEmpty is true for both null and "", so a null invoice_code gives "" rather
		// than the text null that a null in any other field would produce.
		if(!TextUtils.isEmpty(invoice_code)){
			sb.append(OrderInfo.esc(invoice_code));
		}else{
			sb.append("");
		}
		
		// No comma follows this last value; a key added after invoice_code needs a comma written
		// first.
		sb.append("\"");
		
		
		sb.append("}");
		
		return sb.toString();
	}

}
