/*
 * String getters for a trip's group date, date time, weekday, id and two out prices.
 */
package com.galnovex.ykly.interfaceI;

public interface TripListBeanI {
    String getGroup_date();
    String getDate_time();
    String getTrip_id();
    String getOut_price();
    String getWeek_day();
    String getChild_out_price();
}
