/*
 * Holds one compile-time string constant, inlined wherever it is read.
 */
package com.garbera.pay;

public class PayConstant {
    /**
     * 微信开放平台的应用ID（占位值，发布时换成申请到的ID）
     */
    public static final String WEIXIN_APP_ID = "wx0000000000000000";
}
