/*
 * Request body for adding or editing a frequent traveller. Personal fields are set through setters
 * only, while the paperWorks list of PaperWorksBean documents can be read back and replaced. Each
 * document entry holds only string fields, and category_name is the only one of them with a
 * getter.
 */
package com.galnovex.bean;

import java.util.List;

/**
 * 新增/修改常用旅客请求
 */
public class CommonTourerAddInfoBean {

    private String id;
    private String chinese_name;
    private String es_surname;
    private String es_name;
    private String sex;
    /**
     * A String, so the date format is whatever the caller passes in; nothing here checks it.
     */
    private String birth;
    private String mobile;
    private String nationality;
    /**
     * The only int field, so it is 0 when never set, while unset String fields stay null.
     */
    private int product_type;
    /**
     * getPaperWorks returns the stored list itself, so callers who add to it change this request.
     * It stays null until setPaperWorks is called.
     */
    private List<PaperWorksBean> paperWorks;

    public void setId(String id) {
        this.id = id;
    }

    public void setChinese_name(String chinese_name) {
        this.chinese_name = chinese_name;
    }

    public void setEs_surname(String es_surname) {
        this.es_surname = es_surname;
    }

    public void setEs_name(String es_name) {
        this.es_name = es_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public List<PaperWorksBean> getPaperWorks() {
        return paperWorks;
    }

    public void setPaperWorks(List<PaperWorksBean> paperWorks) {
        this.paperWorks = paperWorks;
    }

    /**
     * 一种证件
     */
    public static class PaperWorksBean {

        /**
         * Every field is a String, including codes and dates, so any conversion or formatting
         * happens before the setters are called.
         */
        private String category;
        private String category_name;
        private String id_no;
        private String id_type;
        private String valid;
        private String delive;
        private String visa_type;

        public void setCategory(String category) {
            this.category = category;
        }

        /**
         * The only getter in PaperWorksBean, so the display name is the one field a caller can
         * read back.
         */
        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setId_no(String id_no) {
            this.id_no = id_no;
        }

        public void setId_type(String id_type) {
            this.id_type = id_type;
        }

        public void setValid(String valid) {
            this.valid = valid;
        }

        public void setDelive(String delive) {
            this.delive = delive;
        }

        public void setVisa_type(String visa_type) {
            this.visa_type = visa_type;
        }
    }
}
