/*
 * Callbacks through which the DIY tour home screen receives its content: a banner count, the
 * located city, section titles with int flags that say whether the local and hot areas exist, and
 * ready-made RecyclerView adapters for each list. It also asks the screen to offer a city change.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface DIYTourContract {

    public interface View extends IView {

        void setBannerData(int picPop);

        void setLocCity(String name);

        void setHotDestination(int isHaveLikeArea, String hotTitle, String hotSubTitle);

        void setLocalList(RecyclerView.Adapter adapter);

        void setLocalTittle(int isHaveAroundArea, String localTitle, String localSubTitle);

        void setYouLikeList(RecyclerView.Adapter adapter);

        void setDestinationRecommendList(RecyclerView.Adapter adapter);

        void setYourLike(String likeTitle, String subLikeTitle);

        void showLocCityChangeDialog(String locCity);
    }
}
