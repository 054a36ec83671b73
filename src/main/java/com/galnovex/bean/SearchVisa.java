/*
 * Wraps a single visaList of VisaListBean entries; the list stays null until setVisaList is
 * called.
 */
package com.galnovex.bean;

import java.util.List;

public class SearchVisa {

	private List<VisaListBean> visaList;

	public void setVisaList(List<VisaListBean> visaList) {
		this.visaList = visaList;
	}

	public List<VisaListBean> getVisaList() {
		return visaList;
	}
}
