/*
 * Read-only jump target of a push message: url, name, product id and type, all kept as strings,
 * the product id and type included.
 */
package cn.com.garbera.basecoremodel.bean;

/**
 * 推送消息的跳转内容（link_content）
 */
public class MessageLinkBean {

    private String url;
    private String name;
    private String productId;
    private String type;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }
}
