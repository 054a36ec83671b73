/*
 * Bundles an order, its tourists, its coupons and an optional invoice, and concatenates their
 * toString outputs into one JSON object with order, orderTourists, orderCoupon and, when present,
 * invoice keys.
 */
package com.galnovex.bean;

import java.util.List;

public class OrderaInfo {
	public OrderInfo orInfo;
	public List<TouristsInfo> oraInfo_list;
	public OrderInvoice orderInvoice;
	public List<CouponUseBean> orderCoupon;
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// orInfo is required, because a null here throws NullPointerException, while both lists
		// may be null.
		sb.append("{"
				+ "\"order\":"
				+ orInfo.toString()
				
				+ ","
				+"\"orderTourists\":"
				+"[");
		// A null list writes an empty array []; list elements are separated by commas, with none
		// after the last.
		if(oraInfo_list != null)
		for(int i=0;i<oraInfo_list.size();i++){
		    if(i==oraInfo_list.size()-1){
		    	sb.append(oraInfo_list.get(i).toString());
		    }else{
		    	sb.append(oraInfo_list.get(i).toString());
	        	sb.append(",");
		    }
		}
		sb.append("]");
		sb.append(",");
		sb.append("\"orderCoupon\""+":"+"[");
		if(orderCoupon != null)
		for (int i = 0; i < orderCoupon.size(); i++) {
			if (i == orderCoupon.size()-1) {
				sb.append(orderCoupon.get(i).toString());
			} else {
				sb.append(orderCoupon.get(i).toString());
				sb.append(",");
			}
		}
		sb.append("]");
		
		// A null invoice leaves the key out entirely rather than writing null.
		if(orderInvoice!=null){
			sb.append(",\"invoice\":"+orderInvoice.toString());
		}
		sb.append("}");
		return sb.toString();
	}
	
	
}
