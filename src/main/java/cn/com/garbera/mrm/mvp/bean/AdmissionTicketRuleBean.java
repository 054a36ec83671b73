/*
 * Holds a ticket's admission rules as one serializable tree: a top-level bean groups five nested
 * beans and two free-text strings, and the withdrawal-rule bean adds a list of condition entries.
 * Every class in the file implements Serializable, so Java serialization can write the whole tree
 * as long as the list stored in conditionList is itself serializable. Each member only stores or
 * returns a reference, with no validation, defaults or copying. Any part never set reads back as
 * null, so callers must check before reaching into a nested bean.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @ClassName AdmissionTicketRuleBean
 * @Description 入园说明
 **/
public class AdmissionTicketRuleBean implements Serializable {

    /**
     * Nested parts stay null until set, so a chained read such as
     * getPredefinedInstructions().getCopywriting() throws NullPointerException when this part was
     * never filled.
     */
    private PredefinedInstructionsBean predefinedInstructions;
    /**
     * This is plain text kept apart from the structured enter_restrict inside
     * predefinedInstructions; nothing here keeps the two consistent.
     */
    private String restrictionInstructions;
    private CostInstructionsBean costInstructions;
    /**
     * The snake_case name carries into getEnter_notice/setEnter_notice, so the bean property is
     * spelled enter_notice; any mapper that binds by field or property name depends on this exact
     * spelling.
     */
    private EnterNoticeBean enter_notice;
    private WithdrawalRuleBean withdrawalRule;
    private ImportantHintsBean importantHints;
    /**
     * This is a second free-text string next to restrictionInstructions; both are returned exactly
     * as stored.
     */
    private String limitInfo;

    public PredefinedInstructionsBean getPredefinedInstructions() {
        return predefinedInstructions;
    }

    public void setPredefinedInstructions(PredefinedInstructionsBean predefinedInstructions) {
        this.predefinedInstructions = predefinedInstructions;
    }

    public String getRestrictionInstructions() {
        return restrictionInstructions;
    }

    public void setRestrictionInstructions(String restrictionInstructions) {
        this.restrictionInstructions = restrictionInstructions;
    }

    public CostInstructionsBean getCostInstructions() {
        return costInstructions;
    }

    public void setCostInstructions(CostInstructionsBean costInstructions) {
        this.costInstructions = costInstructions;
    }

    public EnterNoticeBean getEnter_notice() {
        return enter_notice;
    }

    public void setEnter_notice(EnterNoticeBean enter_notice) {
        this.enter_notice = enter_notice;
    }

    public WithdrawalRuleBean getWithdrawalRule() {
        return withdrawalRule;
    }

    public void setWithdrawalRule(WithdrawalRuleBean withdrawalRule) {
        this.withdrawalRule = withdrawalRule;
    }

    public ImportantHintsBean getImportantHints() {
        return importantHints;
    }

    public void setImportantHints(ImportantHintsBean importantHints) {
        this.importantHints = importantHints;
    }

    public String getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(String limitInfo) {
        this.limitInfo = limitInfo;
    }

    /**
     * Because the class is static, it can be created without an outer instance. It must stay
     * Serializable, or serializing the outer bean with this field set fails with
     * NotSerializableException.
     */
    public static class PredefinedInstructionsBean implements Serializable {

        private String copywriting;//文案
        private String fixedTime;//有效期-固定时间
        private String userTime;//有效期-指定日
        /**
         * All validity values are strings with no parsing or format check, and nothing forces only
         * one of fixedTime or userTime to be set.
         */
        private String termOfValidity;//指定时间内无效
        private String enter_restrict;//入园限制

        public String getCopywriting() {
            return copywriting;
        }

        public void setCopywriting(String copywriting) {
            this.copywriting = copywriting;
        }

        public String getFixedTime() {
            return fixedTime;
        }

        public void setFixedTime(String fixedTime) {
            this.fixedTime = fixedTime;
        }

        public String getUserTime() {
            return userTime;
        }

        public void setUserTime(String userTime) {
            this.userTime = userTime;
        }

        public String getTermOfValidity() {
            return termOfValidity;
        }

        public void setTermOfValidity(String termOfValidity) {
            this.termOfValidity = termOfValidity;
        }

        public String getEnter_restrict() {
            return enter_restrict;
        }

        public void setEnter_restrict(String enter_restrict) {
            this.enter_restrict = enter_restrict;
        }
    }

    /**
     * The two fee texts are independent, and either one may be null while the other is set.
     */
    public static class CostInstructionsBean implements Serializable {

        private String fees_contained;
        private String fees_not;

        public String getFees_contained() {
            return fees_contained;
        }

        public void setFees_contained(String fees_contained) {
            this.fees_contained = fees_contained;
        }

        public String getFees_not() {
            return fees_not;
        }

        public void setFees_not(String fees_not) {
            this.fees_not = fees_not;
        }
    }

    /**
     * The five strings are independent, and nothing pairs a time with its site or checks that a
     * pair is complete.
     */
    public static class EnterNoticeBean implements Serializable {

        private String garden_time;
        private String garden_way;
        private String get_ticket_time;
        private String get_ticket_site;
        private String garden_site;

        public String getGarden_way() {
            return garden_way;
        }

        public void setGarden_way(String garden_way) {
            this.garden_way = garden_way;
        }

        public String getGarden_time() {
            return garden_time;
        }

        public void setGarden_time(String garden_time) {
            this.garden_time = garden_time;
        }

        public String getGarden_site() {
            return garden_site;
        }

        public void setGarden_site(String garden_site) {
            this.garden_site = garden_site;
        }

        public String getGet_ticket_time() {
            return get_ticket_time;
        }

        public void setGet_ticket_time(String get_ticket_time) {
            this.get_ticket_time = get_ticket_time;
        }

        public String getGet_ticket_site() {
            return get_ticket_site;
        }

        public void setGet_ticket_site(String get_ticket_site) {
            this.get_ticket_site = get_ticket_site;
        }
    }

    /**
     * The rule texts sit beside a list of per-condition entries. Nothing derives ruleInfo or
     * ruleLable from the list, so a change to one does not update the other.
     */
    public static class WithdrawalRuleBean implements Serializable {

        private String reschedulingRule;
        private String ruleLable;
        private String ruleInfo;
        /**
         * A null list and an empty list are kept as different states. For Java serialization, the
         * list implementation passed in must itself be Serializable.
         */
        private List<ConditionListBean> conditionList;

        public String getRuleLable() {
            return ruleLable;
        }

        public void setRuleLable(String ruleLable) {
            this.ruleLable = ruleLable;
        }

        public String getRuleInfo() {
            return ruleInfo;
        }

        public void setRuleInfo(String ruleInfo) {
            this.ruleInfo = ruleInfo;
        }

        public String getReschedulingRule() {
            return reschedulingRule;
        }

        public void setReschedulingRule(String reschedulingRule) {
            this.reschedulingRule = reschedulingRule;
        }

        public List<ConditionListBean> getConditionList() {
            return conditionList;
        }

        /**
         * The caller's list is stored as it is, not copied, so later changes to that list show
         * through getConditionList().
         */
        public void setConditionList(List<ConditionListBean> conditionList) {
            this.conditionList = conditionList;
        }

        /**
         * Each entry pairs one timeInterval with one refundRule. Entries keep the order of the
         * list they were set in, and no sorting by interval happens here.
         */
        public static class ConditionListBean implements Serializable {

            private String refundRule;
            private String timeInterval;

            public String getTimeInterval() {
                return timeInterval;
            }

            public void setTimeInterval(String timeInterval) {
                this.timeInterval = timeInterval;
            }

            public String getRefundRule() {
                return refundRule;
            }

            public void setRefundRule(String refundRule) {
                this.refundRule = refundRule;
            }
        }
    }

    /**
     * Both texts are kept as they are, and either may be null.
     */
    public static class ImportantHintsBean implements Serializable {

        private String ticket_explain;
        private String significance;

        public String getTicket_explain() {
            return ticket_explain;
        }

        public void setTicket_explain(String ticket_explain) {
            this.ticket_explain = ticket_explain;
        }

        public String getSignificance() {
            return significance;
        }

        public void setSignificance(String significance) {
            this.significance = significance;
        }
    }
}
