/*
 * Groups the day count, night count and trip day id of a trip as three Strings with plain getters
 * and setters; the counts are text, so callers parse them before any arithmetic.
 */
package com.galnovex.bean;

public class TripGroup {
	// 天数
	private String tripDays;
	// 晚数
	private String tripNights;
	// 行程天id
	private String tripId;

	public String getTripId() {
		return tripId;
	}

	public void setTripId(String tripId) {
		this.tripId = tripId;
	}

	public String getTripDays() {
		return tripDays;
	}

	public void setTripDays(String tripDays) {
		this.tripDays = tripDays;
	}

	public String getTripNights() {
		return tripNights;
	}

	public void setTripNights(String tripNights) {
		this.tripNights = tripNights;
	}

}
