/*
 * Carries the mini program invite QR code as one read-only string.
 */
package com.galnovex.bean;

/**
 * 小程序邀请码
 */
public class MiniProgramUrlBean {

    private String qrcode;

    public String getQrcode() {
        return qrcode;
    }
}
