/*
 * Holds three refund-and-change rule texts, one each for adult, child and baby tickets, each
 * stored and returned as given.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.io.Serializable;

//国际机票退改签
public class AirTicketTgqGjBean implements Serializable {


    /**
     * adult_rule : 退：收取票面40%的退票费,收取0元手续费
     * 改签：航班起飞2小时前，收取票面65%的改期费,收取0元手续费
     * <p>
     * child_rule : 退：收取票面40%的退票费,收取0元手续费
     * 改签：航班起飞2小时前，收取票面65%的改期费,收取0元手续费
     * <p>
     * baby_rule : 退：收取0元退票费
     * 改签：收取0元改期费
     */

    private String adult_rule;
    /**
     * Rule text can span lines, as in the sample's separate refund and change lines, so displays
     * should keep its line breaks.
     */
    private String baby_rule;
    private String child_rule;

    public String getBaby_rule() {
        return baby_rule;
    }

    public void setBaby_rule(String baby_rule) {
        this.baby_rule = baby_rule;
    }

    public String getChild_rule() {
        return child_rule;
    }

    public void setChild_rule(String child_rule) {
        this.child_rule = child_rule;
    }

    public String getAdult_rule() {
        return adult_rule;
    }

    public void setAdult_rule(String adult_rule) {
        this.adult_rule = adult_rule;
    }
}
