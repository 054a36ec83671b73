/*
 * LitePal-stored record of one ticket search with keyword, search type and scenic code. Extending
 * LitePalSupport lets instances be saved and queried through LitePal, with each private field
 * mapped to a column.
 */
package cn.com.garbera.mrm.mvp.bean;

import org.litepal.crud.LitePalSupport;

public class AdmTicketSearchRecordDB extends LitePalSupport {
    private String keyword;
    private String search_type;
    private String scenic_code;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSearch_type() {
        return search_type;
    }

    public void setSearch_type(String search_type) {
        this.search_type = search_type;
    }

    public String getScenic_code() {
        return scenic_code;
    }

    public void setScenic_code(String scenic_code) {
        this.scenic_code = scenic_code;
    }
}
