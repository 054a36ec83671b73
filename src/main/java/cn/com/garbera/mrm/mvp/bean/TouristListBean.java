/*
 * Holds a list of tourists: the outer bean carries append_msg and a list of ListBean, each pairing
 * one RealBean (personal data plus PaperworkBean documents) with a list of ShowBean key/value
 * rows. The select flags on RealBean, PaperworkBean and ShowBean have setters, so choices can be
 * marked in place on the same objects. Only RealBean and PaperworkBean implement Serializable.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

public class TouristListBean {

    private String append_msg;
    private List<ListBean> list;

    public String getAppend_msg() {
        return append_msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * setList replaces the reference without copying, so later changes to the passed list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean is not Serializable, so a whole entry cannot be written with Java serialization;
     * only its RealBean part can.
     */
    public static class ListBean {

        private RealBean real;
        private List<ShowBean> show;

        public RealBean getReal() {
            return real;
        }

        public List<ShowBean> getShow() {
            return show;
        }

        /**
         * Writing a RealBean with Java serialization needs every object in paperwork to be
         * serializable at runtime, which PaperworkBean is, and the List instance itself too
         * (ArrayList is, for example).
         */
        public static class RealBean implements Serializable {

            private String id;
            private String chinese_name;
            private String es_surname;
            private String es_name;
            private String birth;
            private String mobile;
            private String nationality;
            private String sex;
            /**
             * flag, select and is_all_expired default to false when never written; of these only
             * select can be changed from here.
             */
            private boolean flag;
            private boolean select;
            private boolean is_all_expired;
            private String expired_toast;
            /**
             * peopleType and childSelect are ints defaulting to 0; childSelect has a setter but no
             * getter, so nothing in this class reads what it is set to.
             */
            private int peopleType;
            private int childSelect;
            private List<PaperworkBean> paperwork;

            public String getId() {
                return id;
            }

            public String getChinese_name() {
                return chinese_name;
            }

            public String getEs_surname() {
                return es_surname;
            }

            public String getEs_name() {
                return es_name;
            }

            public String getBirth() {
                return birth;
            }

            public String getMobile() {
                return mobile;
            }

            public String getNationality() {
                return nationality;
            }

            public String getSex() {
                return sex;
            }

            public boolean isFlag() {
                return flag;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isIs_all_expired() {
                return is_all_expired;
            }

            public String getExpired_toast() {
                return expired_toast;
            }

            public int getPeopleType() {
                return peopleType;
            }

            public void setPeopleType(int peopleType) {
                this.peopleType = peopleType;
            }

            public void setChildSelect(int childSelect) {
                this.childSelect = childSelect;
            }

            public List<PaperworkBean> getPaperwork() {
                return paperwork;
            }

            /**
             * setPaperwork stores the given list by reference, so replacing or editing it changes
             * what getPaperwork returns to every holder of this RealBean.
             */
            public void setPaperwork(List<PaperworkBean> paperwork) {
                this.paperwork = paperwork;
            }

            public static class PaperworkBean implements Serializable {

                private String category;
                private String category_name;
                private String id_no;
                private String valid;
                private String id_type;
                private String visa_type;
                private String delive;
                /**
                 * select can be toggled, while use has only a getter and stays false unless
                 * written by other means.
                 */
                private boolean select;
                private boolean use;

                public String getCategory() {
                    return category;
                }

                public String getCategory_name() {
                    return category_name;
                }

                /**
                 * category_name is the one text field here with a setter, so it can be overwritten
                 * without touching category.
                 */
                public void setCategory_name(String category_name) {
                    this.category_name = category_name;
                }

                public String getId_no() {
                    return id_no;
                }

                public String getValid() {
                    return valid;
                }

                public String getId_type() {
                    return id_type;
                }

                public String getVisa_type() {
                    return visa_type;
                }

                public String getDelive() {
                    return delive;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }

                public boolean isUse() {
                    return use;
                }
            }
        }

        /**
         * ShowBean is not Serializable, unlike RealBean; its select flag is mutable while key,
         * value and pass are read-only, pass defaulting to 0.
         */
        public static class ShowBean {

            private String key;
            private String value;
            private int pass;
            private boolean select;

            public String getKey() {
                return key;
            }

            public String getValue() {
                return value;
            }

            public int getPass() {
                return pass;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
