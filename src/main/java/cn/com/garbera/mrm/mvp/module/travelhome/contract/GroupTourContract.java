/*
 * Callbacks that fill the group tour home screen section by section. The screen gets a banner
 * count, two sets of tab entries (main tabs and travel-day tabs), titles for each block, and a
 * RecyclerView adapter for each list. It also receives the located city, a recommended picture
 * with its target URL and title, and a request to offer a city change. The int flag on
 * setTravelDays says whether the travel-days block has content.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.widget.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public interface GroupTourContract {

    interface View extends IView {
        void setBannerData(int recommendSize);

        void setTabLayout(ArrayList<CustomTabEntity> mTabEntities);

        void setRecommendList(RecyclerView.Adapter adapter);

        void setHotDestination(String title, String subTitle);

        void setDestinationRecommendList(RecyclerView.Adapter adapter);

        void setTravelDays(int isHaveDays, String daysTitle, String daysSubtitle);

        void setTravelDaysList(RecyclerView.Adapter adapter);

        void setYourLike(String title, String subTitle);

        void setLocCity(String cityName);

        void setYouLikeList(RecyclerView.Adapter adapter);

        void setTravelDaysTabLayout(ArrayList<CustomTabEntity> mTabEntities);

        void setRecommendPic(String targetUrl, String article_title);

        void showLocCityChangeDialog(String locCity);
    }
}
