/*
 * Serializable model of frequent travellers, nested as DataBean, TouristinfoVoListBean and
 * DocumentTypeVosBean down to DocumentVoListBean visa entries. Each traveller holds personal
 * fields, the flags select and show, and a list of documents. Each document holds its type as text
 * and as an int, a number, an expiry string, a selection flag, visa entries and a transient flag.
 * Every level implements Serializable so the whole graph can be serialized. Java serialization
 * drops validOnDeparture, so a deserialized document has it false.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 常用旅客
 */
public class CommonTourerBean implements Serializable {

    /**
     * Has no fields or methods; it only contains the nested traveller type and keeps the chain
     * Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * 一位常用旅客及其证件
         */
        public static class TouristinfoVoListBean implements Serializable {

            private String touristInfoId;
            private String chineseName;
            private String surname;
            private String appellation;
            private String englishName;
            /**
             * The birth date is kept as a String, and no format is enforced here.
             */
            private String dateBirth;
            private String mobilePhone;
            private String nationality;
            private String sex;
            private String issueAtName;
            /**
             * Written in snake_case unlike its camelCase siblings; the accessors keep the same
             * spelling.
             */
            private String identity_type;
            /**
             * select has a setter but no getter at this level, while show has a getter but no
             * setter; each changes only through its accessor or by deserialization.
             */
            private boolean select;
            private boolean show;
            /**
             * getDocumentTypeVos returns the stored list itself, so edits to it change this
             * traveller. It is null until it is set or deserialized.
             */
            private List<DocumentTypeVosBean> documentTypeVos;

            public String getTouristInfoId() {
                return touristInfoId;
            }

            public void setTouristInfoId(String touristInfoId) {
                this.touristInfoId = touristInfoId;
            }

            public String getChineseName() {
                return chineseName;
            }

            public void setChineseName(String chineseName) {
                this.chineseName = chineseName;
            }

            public String getSurname() {
                return surname;
            }

            public void setSurname(String surname) {
                this.surname = surname;
            }

            public String getAppellation() {
                return appellation;
            }

            public void setAppellation(String appellation) {
                this.appellation = appellation;
            }

            public String getEnglishName() {
                return englishName;
            }

            public void setEnglishName(String englishName) {
                this.englishName = englishName;
            }

            public String getDateBirth() {
                return dateBirth;
            }

            public void setDateBirth(String dateBirth) {
                this.dateBirth = dateBirth;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getNationality() {
                return nationality;
            }

            public void setNationality(String nationality) {
                this.nationality = nationality;
            }

            public String getSex() {
                return sex;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public String getIssueAtName() {
                return issueAtName;
            }

            public void setIssueAtName(String issueAtName) {
                this.issueAtName = issueAtName;
            }

            public String getIdentity_type() {
                return identity_type;
            }

            public void setIdentity_type(String identity_type) {
                this.identity_type = identity_type;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isShow() {
                return show;
            }

            public List<DocumentTypeVosBean> getDocumentTypeVos() {
                return documentTypeVos;
            }

            public void setDocumentTypeVos(List<DocumentTypeVosBean> documentTypeVos) {
                this.documentTypeVos = documentTypeVos;
            }

            /**
             * 一种证件
             */
            public static class DocumentTypeVosBean implements Serializable {

                /**
                 * documentType and documentTypeInt are separate fields, and setting one never
                 * updates the other, so callers must keep them in step.
                 */
                private String documentType;
                private int documentTypeInt;
                private String idNumber;
                /**
                 * Expiry as text, written by setValid(String); the boolean overload writes
                 * validOnDeparture instead and leaves this field alone.
                 */
                private String valid;
                private boolean select;
                private List<DocumentVoListBean> documentVoList;
                /**
                 * Transient, so Java serialization skips it and a deserialized copy starts as
                 * false.
                 */
                private transient boolean validOnDeparture;

                public String getDocumentType() {
                    return documentType;
                }

                public void setDocumentType(String documentType) {
                    this.documentType = documentType;
                }

                public int getDocumentTypeInt() {
                    return documentTypeInt;
                }

                public void setDocumentTypeInt(int documentTypeInt) {
                    this.documentTypeInt = documentTypeInt;
                }

                public String getIdNumber() {
                    return idNumber;
                }

                public void setIdNumber(String idNumber) {
                    this.idNumber = idNumber;
                }

                public String getValid() {
                    return valid;
                }

                public void setValid(String valid) {
                    // setValid(null) resolves to this overload, since null cannot convert to
                    // boolean.
                    this.valid = valid;
                }

                /** 机票预订时标记证件在出发日是否仍有效；不覆盖 valid（有效期日期）。 */
                public void setValid(boolean validOnDeparture) {
                    // A Boolean argument unboxes to this overload, so a call with a Boolean never
                    // reaches the String version.
                    this.validOnDeparture = validOnDeparture;
                }

                public boolean isSelect() {
                    return select;
                }

                /**
                 * Selection is tracked per document, separately from the traveller's own select
                 * flag.
                 */
                public void setSelect(boolean select) {
                    this.select = select;
                }

                /**
                 * Returns the stored list by reference; replacing it through the setter does not
                 * copy it.
                 */
                public List<DocumentVoListBean> getDocumentVoList() {
                    return documentVoList;
                }

                public void setDocumentVoList(List<DocumentVoListBean> documentVoList) {
                    this.documentVoList = documentVoList;
                }

                /**
                 * 签证信息
                 */
                public static class DocumentVoListBean implements Serializable {

                    /**
                     * This issueAtName belongs to one visa entry; the traveller's issueAtName is a
                     * separate field and is not kept in sync with it.
                     */
                    private String issueAtName;
                    private String visaType;
                    /**
                     * type_name is snake_case next to camelCase visaType; the two are independent
                     * strings, and nothing here links them.
                     */
                    private String type_name;

                    public String getIssueAtName() {
                        return issueAtName;
                    }

                    public void setIssueAtName(String issueAtName) {
                        this.issueAtName = issueAtName;
                    }

                    public String getVisaType() {
                        return visaType;
                    }

                    public void setVisaType(String visaType) {
                        this.visaType = visaType;
                    }

                    public String getType_name() {
                        return type_name;
                    }

                    public void setType_name(String type_name) {
                        this.type_name = type_name;
                    }
                }
            }
        }
    }
}
