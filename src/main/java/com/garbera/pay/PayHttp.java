package com.garbera.pay;

/**
 * Starts out null; the application assigns it at start-up.
 */
public class PayHttp {

    public static PayApi api;

}
