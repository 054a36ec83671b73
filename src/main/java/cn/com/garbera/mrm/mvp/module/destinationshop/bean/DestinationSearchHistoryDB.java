/*
 * A LitePal table row holding one search-history name; getName gives an empty string instead of
 * null.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import org.litepal.crud.LitePalSupport;

public class DestinationSearchHistoryDB extends LitePalSupport {
    private String name;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
