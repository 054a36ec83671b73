/*
 * Declares the view side of a ticket list page taking a whole AirListGJBean plus a flag for
 * updating filter data. Apart from that type, it has the same calendar, tips, empty, refresh and
 * read-back methods as AirListContract.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirListCalendarBean;
import cn.com.garbera.mrm.mvp.bean.AirListGJBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

import java.util.ArrayList;
import java.util.List;

public interface AirListGJContract {

    /**
     * getDataList returns a raw List, so callers get no element type and must cast. refreshPage
     * takes a boolean, so one method serves both values of isRefresh.
     */
    interface View extends IView {
        /**
         * 展示机票列表
         */
        public void setAirListBean(AirListGJBean bean, boolean updateFilterData);


        /**
         * 获取机票列表
         */
        public List getDataList();


        /**
         * 没有任何数据
         */
        public void showNoData();

        /**
         * 展示浮层
         */
        public void showTipsDialog(TicketTipBean bean);

        /**
         * 设置日历
         */
        public void setAirCalendarList(ArrayList<AirListCalendarBean> list, int curPosition);


        /**
         * 刷新页面
         */
        public void refreshPage(boolean isRefresh);

        /**
         * 提示框
         */
        public void showToastInfo();
    }
}
