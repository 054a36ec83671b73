/*
 * Groups a price range label with its bound prices and star levels. It reuses the PriceBean and
 * StarLevelBean types nested in AdmissionTicketsAllSpotsAggregationsBean.
 */
package cn.com.garbera.mrm.mvp.bean;

import java.util.List;

public class PriceRatingBean {

    /**
     * group : 0-80元
     * priceChild : [{"price":"0"},{"price":"80"}]
     * levelChild : [{"starLevel":4,"starLevelCode":"100053"}]
     */

    private String group;
    /**
     * In the sample, group "0-80元" comes with priceChild entries "0" and "80", the two ends of the
     * range; nothing here checks that the label and the list agree.
     */
    private List<AdmissionTicketsAllSpotsAggregationsBean.StarLevelBean> levelChild;
    private List<AdmissionTicketsAllSpotsAggregationsBean.PriceBean> priceChild;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AdmissionTicketsAllSpotsAggregationsBean.PriceBean> getPriceChild() {
        return priceChild;
    }

    public void setPriceChild(List<AdmissionTicketsAllSpotsAggregationsBean.PriceBean> priceChild) {
        this.priceChild = priceChild;
    }

    public List<AdmissionTicketsAllSpotsAggregationsBean.StarLevelBean> getLevelChild() {
        return levelChild;
    }

    public void setLevelChild(List<AdmissionTicketsAllSpotsAggregationsBean.StarLevelBean> levelChild) {
        this.levelChild = levelChild;
    }


}
