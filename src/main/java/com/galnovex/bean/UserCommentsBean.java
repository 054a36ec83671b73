/*
 * Holds one user evaluation of a product as plain fields: the writer, the product and relation
 * fields it belongs to, several per-aspect evaluation texts, picture and video strings, audit and
 * deletion state, and creation and auditor details. All accessors store and return values
 * unchanged. toString hand-builds a JSON-style object from 17 of the 28 fields. It leaves out id,
 * head_portrait, product_large, pic, video, audit_status, delete_status, create_time and the three
 * auditor fields, so that text carries the evaluation content and identifiers but no moderation
 * data.
 */
package com.galnovex.bean;

import java.io.Serializable;

public class UserCommentsBean implements Serializable {
    /**
     * These accessors sit above the field declarations and still compile, since a field's scope is
     * the whole class body.
     */
    public String getHead_portrait() {
        return head_portrait;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    private String head_portrait;
    private String id;
    private String relation_type;
    private String relation_id;
    private String relation_no;
    private String product_id;
    private String product_no;
    private String product_large;
    /**
     * product_type is the only int field, so it defaults to 0 rather than null when never set, and
     * 0 cannot be told apart from an unset value.
     */
    private int product_type;
    private String user_id;
    private String user_name;
    private String evaluation_type;
    private String overall_merit;
    private String guide_evaluation;
    private String stroke_evaluation;
    private String catering_hotel_evaluation;
    private String traffic_evaluation;
    private String custom_evaluation;
    /**
     * pic and video are single strings; the bean does not split or check them.
     */
    private String pic;
    private String video;
    /**
     * audit_status and show_user are text; the bean attaches no fixed set of allowed values to
     * them.
     */
    private String audit_status; // 审核状态
    private String show_user; // 是否公开用户信息
    private String delete_status;
    private String create_time;
    private String evaluation_source;
    private String auditor_id;
    private String auditor_name;
    private String auditor_time;

    /**
     * id is not among the toString keys, so two beans that print identically may still have
     * different ids.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelation_type() {
        return relation_type;
    }

    public void setRelation_type(String relation_type) {
        this.relation_type = relation_type;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public String getRelation_no() {
        return relation_no;
    }

    public void setRelation_no(String relation_no) {
        this.relation_no = relation_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_no() {
        return product_no;
    }

    public void setProduct_no(String product_no) {
        this.product_no = product_no;
    }

    public String getProduct_large() {
        return product_large;
    }

    public void setProduct_large(String product_large) {
        this.product_large = product_large;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getEvaluation_type() {
        return evaluation_type;
    }

    public void setEvaluation_type(String evaluation_type) {
        this.evaluation_type = evaluation_type;
    }

    public String getOverall_merit() {
        return overall_merit;
    }

    public void setOverall_merit(String overall_merit) {
        this.overall_merit = overall_merit;
    }

    public String getGuide_evaluation() {
        return guide_evaluation;
    }

    public void setGuide_evaluation(String guide_evaluation) {
        this.guide_evaluation = guide_evaluation;
    }

    public String getStroke_evaluation() {
        return stroke_evaluation;
    }

    public void setStroke_evaluation(String stroke_evaluation) {
        this.stroke_evaluation = stroke_evaluation;
    }

    public String getCatering_hotel_evaluation() {
        return catering_hotel_evaluation;
    }

    public void setCatering_hotel_evaluation(String catering_hotel_evaluation) {
        this.catering_hotel_evaluation = catering_hotel_evaluation;
    }

    public String getTraffic_evaluation() {
        return traffic_evaluation;
    }

    public void setTraffic_evaluation(String traffic_evaluation) {
        this.traffic_evaluation = traffic_evaluation;
    }

    public String getCustom_evaluation() {
        return custom_evaluation;
    }

    public void setCustom_evaluation(String custom_evaluation) {
        this.custom_evaluation = custom_evaluation;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getAudit_status() {
        return audit_status;
    }

    public void setAudit_status(String audit_status) {
        this.audit_status = audit_status;
    }

    public String getShow_user() {
        return show_user;
    }

    public void setShow_user(String show_user) {
        this.show_user = show_user;
    }

    public String getDelete_status() {
        return delete_status;
    }

    /**
     * Changing delete_status updates only this field; it does not clear other data or affect
     * toString, which omits it.
     */
    public void setDelete_status(String delete_status) {
        this.delete_status = delete_status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getEvaluation_source() {
        return evaluation_source;
    }

    public void setEvaluation_source(String evaluation_source) {
        this.evaluation_source = evaluation_source;
    }

    public String getAuditor_id() {
        return auditor_id;
    }

    public void setAuditor_id(String auditor_id) {
        this.auditor_id = auditor_id;
    }

    public String getAuditor_name() {
        return auditor_name;
    }

    public void setAuditor_name(String auditor_name) {
        this.auditor_name = auditor_name;
    }

    public String getAuditor_time() {
        return auditor_time;
    }

    /**
     * Stores the auditor time text as given; like the other auditor fields, it is not included in
     * toString output.
     */
    public void setAuditor_time(String auditor_time) {
        this.auditor_time = auditor_time;
    }

    /**
     * Overrides Object.toString to emit a JSON-shaped string instead of the class name and hash.
     * The key order is fixed by the concatenation below and differs from the field order.
     */
    @Override
    public String toString() {
        // Values are inserted without escaping, so the text parses as JSON only while no value
        // holds a double quote, backslash or control character; a user_name such as a"b ends the
        // string early. A null field prints as the letters null inside quotes, giving
        // "user_id":"null", which is a string rather than JSON null. product_type is quoted as
        // well, so 2 becomes "product_type":"2".
        return "{" +
                "\"product_id\":\"" + product_id + "\"" +
                ",\"evaluation_source\":\"" + evaluation_source + "\"" +
                ",\"show_user\":\"" + show_user + "\"" +
                ",\"relation_no\":\"" + relation_no + "\"" +
                ",\"product_type\":\"" + product_type + "\"" +
                ",\"product_no\":\"" + product_no + "\"" +
                ",\"evaluation_type\":\"" + evaluation_type + "\"" +
                ",\"relation_type\":\"" + relation_type + "\"" +
                ",\"relation_id\":\"" + relation_id + "\"" +
                ",\"user_name\":\"" + user_name + "\"" +
                ",\"overall_merit\":\"" + overall_merit + "\"" +
                ",\"custom_evaluation\":\"" + custom_evaluation + "\"" +
                ",\"stroke_evaluation\":\"" + stroke_evaluation + "\"" +
                ",\"user_id\":\"" + user_id + "\"" +
                ",\"catering_hotel_evaluation\":\"" + catering_hotel_evaluation + "\"" +
                ",\"guide_evaluation\":\"" + guide_evaluation + "\"" +
                ",\"traffic_evaluation\":\"" + traffic_evaluation + "\"" +
                "}";
    }
}
