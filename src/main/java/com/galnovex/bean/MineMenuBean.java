/*
 * One entry of the mine page menu, fixed at construction except for url.
 */
package com.galnovex.bean;

/**
 * 我的页面菜单项：id、名称、图标资源 id、链接
 */
public class MineMenuBean {

    private int id;
    private String name;
    /**
     * This is an int resource id, not an image object.
     */
    private int icon;
    private String url;

    /**
     * url is not a parameter, so it stays null until setUrl is called.
     */
    public MineMenuBean(int id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
