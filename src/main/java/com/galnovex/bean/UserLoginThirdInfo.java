/*
 * Holds three strings named QQ, WeiBo and WeChat, each null until set and returned unchanged by
 * its getter; unlike most beans here, it is not Serializable.
 */
package com.galnovex.bean;

public class UserLoginThirdInfo {

    private String QQ;
    private String WeiBo;
    private String WeChat;

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String getWeiBo() {
        return WeiBo;
    }

    public void setWeiBo(String weiBo) {
        WeiBo = weiBo;
    }

    public String getWeChat() {
        return WeChat;
    }

    public void setWeChat(String weChat) {
        WeChat = weChat;
    }
}
