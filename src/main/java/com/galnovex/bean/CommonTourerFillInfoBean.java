/*
 * Holds one traveller's form entries as strings and renders them through toString as JSON-shaped
 * text whose keys depend on two flags. Every string field starts as an empty string, so an
 * untouched bean renders empty values rather than the text null. When baseInfoFlag is set,
 * toString builds a short ten-key form. Otherwise it builds a sixteen-key form, prefixed with
 * touristsId when orderAlterFLag is set. The nested AddHKMacInfo items reach the output only as
 * text: setType_content joins them into type_content, which stays an empty string until that
 * setter has run.
 */
package com.galnovex.bean;

import java.io.Serializable;
import java.util.List;

public class CommonTourerFillInfoBean implements Serializable{

    /**
     * Read and written only through isFlag and setFlag; neither toString nor any other method of
     * this class consults it.
     */
    private  boolean flag = false;
    /**
     * When true, toString emits only the short ten-key form and ignores orderAlterFLag; the
     * default of false gives the long form.
     */
    private  boolean baseInfoFlag = false;
    private String touristInfoId = "";
    private String documentTypeId = "";
    private String chineseName = "";
    private String englishName = "";
    private String surname = "";
    private String appellation = "";
    private String nationality = "";
    private String identity_type = "";
    private String sex = "";
    private String dateBirth = "";
    private String mobilePhone = "";
    /**
     * Kept only for its getter and setter; neither toString form includes it.
     */
    private String visaType = "";
    private String issueAtName = "";
    private String documentType = "";
    private String idNumber = "";
    private String valid = "";
    /**
     * Holds the bracketed text built by setType_content, not a list: its getter returns that text,
     * while its setter takes the list of AddHKMacInfo items the text is built from.
     */
    private String type_content ="";

    /**
     * Starts true, changes only through setHideId, and is not read by toString.
     */
    private boolean isHideId = true;

    /**
     * Emitted first, ahead of touristInfoId, but only in the long toString form and only when
     * orderAlterFLag is true.
     */
    private String touristsId = "";

    /**
     * Has no effect when baseInfoFlag is true, because the short form is chosen before this flag
     * is checked.
     */
    private boolean orderAlterFLag = false;

    /**
     * Starts null and is never included in toString output; it is only stored and returned.
     */
    private List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean.DocumentVoListBean> documentVoList;

    public String getVisaType() {
        return visaType;
    }

    public void setVisaType(String visaType) {
        this.visaType = visaType;
    }

    public boolean isHideId() {
        return isHideId;
    }

    public void setHideId(boolean hideId) {
        isHideId = hideId;
    }

    public boolean isOrderAlterFLag() {
        return orderAlterFLag;
    }

    public void setOrderAlterFLag(boolean orderAlterFLag) {
        this.orderAlterFLag = orderAlterFLag;
    }

    public String getTouristsId() {
        return touristsId;
    }

    public void setTouristsId(String touristsId) {
        this.touristsId = touristsId;
    }

    public List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean.DocumentVoListBean> getDocumentVoList() {
        return documentVoList;
    }

    public void setDocumentVoList(List<CommonTourerBean.DataBean.TouristinfoVoListBean.DocumentTypeVosBean.DocumentVoListBean> documentVoList) {
        this.documentVoList = documentVoList;
    }

    @Override
    public String toString() {
        // The short form is checked first, so baseInfoFlag wins over orderAlterFLag. The short
        // form leaves out documentTypeId, englishName, documentType, idNumber, valid, type_content
        // and touristsId.
        if (baseInfoFlag){
            // Each value is appended between double quotes as it stands, so a field set to null
            // through its setter comes out as the four letters null inside the quotes.
            return  new StringBuffer().append("{").append("\"touristInfoId\":\"").append(touristInfoId).append("\"").append(",")
                    .append("\"chineseName\":\"").append(chineseName).append("\"").append(",")
                    .append("\"surname\":\"").append(surname).append("\"").append(",")
                    .append("\"appellation\":\"").append(appellation).append("\"").append(",")
                    .append("\"nationality\":\"").append(nationality).append("\"").append(",")
                    .append("\"sex\":\"").append(sex).append("\"").append(",")
                    .append("\"dateBirth\":\"").append(dateBirth).append("\"").append(",")
                    .append("\"mobilePhone\":\"").append(mobilePhone).append("\"").append(",")
                    .append("\"issueAtName\":\"").append(issueAtName).append("\"").append(",")
                    .append("\"identity_type\":\"").append(identity_type).append("\"")
                    .append("}").toString();

        }else {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("{");
            // Example: with orderAlterFLag true and touristsId "7", the output begins
            // {"touristsId":"7","touristInfoId":... and with it false it begins
            // {"touristInfoId":... directly.
            if (orderAlterFLag) {

                stringBuffer.append("\"touristsId\":\"");
                stringBuffer.append(touristsId);
                stringBuffer.append("\"");
                stringBuffer.append(",");
            }
            // Sixteen keys follow in a fixed order, the last being type_content with no trailing
            // comma. This works because the optional touristsId step above already ends with its
            // own comma.
            return stringBuffer
                    .append("\"touristInfoId\":\"").append(touristInfoId).append("\"").append(",")
                    .append("\"documentTypeId\":\"").append(documentTypeId).append("\"").append(",")
                    .append("\"chineseName\":\"").append(chineseName).append("\"").append(",")
                    .append("\"englishName\":\"").append(englishName).append("\"").append(",")
                    .append("\"surname\":\"").append(surname).append("\"").append(",")
                    .append("\"appellation\":\"").append(appellation).append("\"").append(",")
                    .append("\"nationality\":\"").append(nationality).append("\"").append(",")
                    .append("\"sex\":\"").append(sex).append("\"").append(",")
                    .append("\"dateBirth\":\"").append(dateBirth).append("\"").append(",")
                    .append("\"mobilePhone\":\"").append(mobilePhone).append("\"").append(",")
                    .append("\"issueAtName\":\"").append(issueAtName).append("\"").append(",")
                    .append("\"identity_type\":\"").append(identity_type).append("\"").append(",")
                    .append("\"documentType\":\"").append(documentType).append("\"").append(",")
                    .append("\"idNumber\":\"").append(idNumber).append("\"").append(",")
                    .append("\"valid\":\"").append(valid).append("\"").append(",")
                    .append("\"type_content\":\"").append(type_content).append("\"")
                    .append("}").toString();
        }

    }

    public boolean isBaseInfoFlag() {
        return baseInfoFlag;
    }

    public void setBaseInfoFlag(boolean baseInfoFlag) {
        this.baseInfoFlag = baseInfoFlag;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getTouristInfoId() {
        return touristInfoId;
    }

    public void setTouristInfoId(String touristInfoId) {
        this.touristInfoId = touristInfoId;
    }

    public String getDocumentTypeId() {
        return documentTypeId;
    }

    public void setDocumentTypeId(String documentTypeId) {
        this.documentTypeId = documentTypeId;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public String getIdentity_type() {
        return identity_type;
    }

    public void setIdentity_type(String identity_type) {
        this.identity_type = identity_type;
    }

    public String getEnglishName() {
        return englishName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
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

    public String getIssueAtName() {
        return issueAtName;
    }

    public void setIssueAtName(String issueAtName) {
        this.issueAtName = issueAtName;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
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
        this.valid = valid;
    }

    public String getType_content() {
        return type_content;
    }


    /**
     * Builds a bracketed, comma-separated text from each item's toString and stores it. The list
     * must not be null, since size is called on it. Example: two items give [{...},{...}], one
     * item gives [{...}], and an empty list gives [].
     */
    public void setType_content(List<AddHKMacInfo> list) {
        StringBuffer typeSB = new StringBuffer();
        typeSB.append("[");
        for (int i = 0 ; i < list.size() ; i++){
            typeSB.append(list.get(i));
            // The comma goes after every item except the last, so the text has no trailing
            // separator.
            if (i < list.size()-1 ){
                typeSB.append(",");
            }
        }
        typeSB.append("]");
        this.type_content = typeSB.toString();
    }

    /**
     * Item type whose toString output setType_content joins into type_content; each of its fields
     * starts as an empty string.
     */
    public static class AddHKMacInfo implements Serializable{
        private String document_name = "";
        private String type_name ="";
        private String document_valid="";
        private String issueAtName="";

        public String getDocument_name() {
            return document_name;
        }

        public void setDocument_name(String document_name) {
            this.document_name = document_name;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public String getDocument_valid() {
            return document_valid;
        }

        public void setDocument_valid(String document_valid) {
            this.document_valid = document_valid;
        }

        public String getIssueAtName() {
            return issueAtName;
        }

        public void setIssueAtName(String issueAtName) {
            this.issueAtName = issueAtName;
        }

        @Override
        public String toString() {
            // Quotes here are single, so when this text sits inside the double-quoted type_content
            // value of the outer toString it does not end that value early. type_name is written
            // under the key identity_type, and values are appended as they stand.
            return new StringBuffer().append("{")
                    .append("'document_name':'").append(document_name).append("'").append(",")
                    .append("'identity_type':'").append(type_name).append("'").append(",")
                    .append("'document_valid':'").append(document_valid).append("'").append(",")
                    .append("'issueAtName':'").append(issueAtName).append("'")
                    .append("}").toString();
        }

    }
}
