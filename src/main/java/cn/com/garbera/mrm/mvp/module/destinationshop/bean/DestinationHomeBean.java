/*
 * Holds three product lists for a home screen; the field newX is read from the JSON key "new"
 * because new is a Java keyword. Each getter returns a fresh empty list when its field is null, so
 * callers can iterate without null checks. Adding to that empty list does not store it in the
 * bean.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DestinationHomeBean {
    @SerializedName("new")
    private List<NewProductBean> newX;
    private List<NewProductBean> recommend;
    private List<NewProductBean> guessYouLike;

    public List<NewProductBean> getNewX() {
        return newX == null ? new ArrayList<>() : newX;
    }

    public void setNewX(List<NewProductBean> newX) {
        this.newX = newX;
    }

    public List<NewProductBean> getRecommend() {
        return recommend == null ? new ArrayList<>() : recommend;
    }

    public void setRecommend(List<NewProductBean> recommend) {
        this.recommend = recommend;
    }

    public List<NewProductBean> getGuessYouLike() {
        return guessYouLike == null ? new ArrayList<>() : guessYouLike;
    }

    public void setGuessYouLike(List<NewProductBean> guessYouLike) {
        this.guessYouLike = guessYouLike;
    }
}
