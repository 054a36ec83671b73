/*
 * String getters for an order row's name, number, people number and price.
 */
package com.galnovex.ykly.interfaceI;

public interface CruiseFillOrderBeanI {
    String getName();
    String getNum();
    String getPeopleNum();
    String getPrice();
}
