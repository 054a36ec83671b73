/*
 * Holds four string constants that other code in the destination shop module can use as keys.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop;

public class DestinationConstant {
    public static final String ClASSIFICATIONID = "classification";
    public static final String ORDERID = "orderid";
    public static final String APPLYSTATE = "applystate";
    public static final String APPLYMONEYBEAN = "applymoneybean";
}
