/*
 * Holds a paged list response: an int flag and a text msg at the top level, plus a DataBean with
 * page counters and a list of CustomTourInfoBean records. Every class here only stores values
 * through its setters and returns them through its getters. Nothing is computed, validated or
 * cross-checked. Code that builds the object fills the outer bean, then its DataBean, then the
 * list entries, and readers walk the same path. Each level needs a null check, because reference
 * fields start as null and int fields start at 0 until they are set.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer wrapper: flag and msg sit beside data, and each setter overwrites its field, so calling a
 * setter twice keeps only the last value.
 */
public class MyCustomBean implements Serializable {

    /**
     * data is null until setData runs, and getData returns the same DataBean instance that was
     * stored, so changes made through it change this bean's contents.
     */
    private DataBean data;
    /**
     * flag starts at 0 until setFlag is called, so reading 0 cannot tell an explicit value apart
     * from one that was never set.
     */
    private int flag;
    private String msg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Page block: the three counters are stored independently, so nothing stops currentPage from
     * exceeding totalPages or totalCount from disagreeing with the list size; whoever fills the
     * bean must keep them consistent.
     */
    public static class DataBean {

        private int currentPage;
        private int totalCount;
        private int totalPages;
        /**
         * The field name starts with an upper-case letter, while its accessors are
         * getCustomTourInfo and setCustomTourInfo. The list is kept by reference, so adding to the
         * list the getter returns changes this bean. The field stays null, not empty, until set.
         */
        private List<CustomTourInfoBean> CustomTourInfo;

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<CustomTourInfoBean> getCustomTourInfo() {
            return CustomTourInfo;
        }

        public void setCustomTourInfo(List<CustomTourInfoBean> CustomTourInfo) {
            this.CustomTourInfo = CustomTourInfo;
        }

        /**
         * One record in the list: every field except d_id is a String, so counts, times and
         * amounts arrive as unparsed text and the reader must convert them.
         */
        public static class CustomTourInfoBean {

            private String budget;
            private String check_info;
            /**
             * children_no and adult_no hold counts as String, so adding them needs parsing first:
             * Integer.parseInt("2") + Integer.parseInt("1") gives 3, while "2" + "1" gives "21";
             * parseInt throws NumberFormatException on null or non-digit text.
             */
            private String children_no;
            private String code1;
            private String corporate_name;
            private String createtime;
            private String depart;
            private String departtime;
            private String destination;
            private String email;
            private String explain1;
            private String submit;
            /**
             * d_id is the only int field in this record and reads 0 when never set.
             */
            private int d_id;
            private String adult_no;
            private String telphone;
            private String tel_person;
            private String account_info;
            private String tour_type;
            private String tour_day;

            public String getBudget() {
                return budget;
            }

            public void setBudget(String budget) {
                this.budget = budget;
            }

            public String getCheck_info() {
                return check_info;
            }

            public void setCheck_info(String check_info) {
                this.check_info = check_info;
            }

            public String getChildren_no() {
                return children_no;
            }

            public void setChildren_no(String children_no) {
                this.children_no = children_no;
            }

            public String getCode1() {
                return code1;
            }

            public void setCode1(String code1) {
                this.code1 = code1;
            }

            public String getCorporate_name() {
                return corporate_name;
            }

            public void setCorporate_name(String corporate_name) {
                this.corporate_name = corporate_name;
            }

            public String getCreatetime() {
                return createtime;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public String getDepart() {
                return depart;
            }

            public void setDepart(String depart) {
                this.depart = depart;
            }

            public String getDeparttime() {
                return departtime;
            }

            public void setDeparttime(String departtime) {
                this.departtime = departtime;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public String getExplain1() {
                return explain1;
            }

            public void setExplain1(String explain1) {
                this.explain1 = explain1;
            }

            public String getSubmit() {
                return submit;
            }

            public void setSubmit(String submit) {
                this.submit = submit;
            }

            public int getD_id() {
                return d_id;
            }

            public void setD_id(int d_id) {
                this.d_id = d_id;
            }

            public String getAdult_no() {
                return adult_no;
            }

            public void setAdult_no(String adult_no) {
                this.adult_no = adult_no;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getTel_person() {
                return tel_person;
            }

            public void setTel_person(String tel_person) {
                this.tel_person = tel_person;
            }

            public String getAccount_info() {
                return account_info;
            }

            public void setAccount_info(String account_info) {
                this.account_info = account_info;
            }

            public String getTour_type() {
                return tour_type;
            }

            public void setTour_type(String tour_type) {
                this.tour_type = tour_type;
            }

            public String getTour_day() {
                return tour_day;
            }

            public void setTour_day(String tour_day) {
                this.tour_day = tour_day;
            }
        }
    }
}
