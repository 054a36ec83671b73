/*
 * Declares the main home page view callbacks a presenter drives: binding the index data, the
 * ticket data and the list of tabs to show, toggling the red packet, showing the located city, and
 * offering a city-change dialog that takes the located city and two strings. It also lets the
 * presenter end a refresh or start one.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.HomeIndexBean;
import cn.com.garbera.mrm.mvp.bean.HomeTabStateBean;
import cn.com.garbera.mrm.mvp.bean.HomeTicketBean;

import java.util.List;

public interface HomeNewContract {

    interface View extends IView {

        void bindHomeIndexView(HomeIndexBean homeIndexBean);

        void setTicketList(HomeTicketBean homeTicketBean);

        void setTabState(List<HomeTabStateBean.DataBean.ShowTab> showTabs);

        void showRedbag(boolean isShowRedbag);

        void setLocCity(String city);

        void showLocCityChangeDialog(String locCity, String first, String second);

        void finishRefresh();

        void doRefreshPage();
    }
}
