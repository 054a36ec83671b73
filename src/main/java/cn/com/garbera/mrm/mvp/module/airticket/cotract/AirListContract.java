/*
 * Declares the view side of a ticket list page. Callers push list data as AirListBean.DataBean
 * with a flag for renewing the filter, a calendar list with the current index, tips, and empty or
 * refresh signals. getDataList lets callers read back the list the view currently holds.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirListBean;
import cn.com.garbera.mrm.mvp.bean.AirListCalendarBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

import java.util.ArrayList;
import java.util.List;

public interface AirListContract {

    /**
     * getDataList returns a raw List, so callers get no element type and must cast what they read.
     */
    interface View extends IView {

        /**
         * 展示机票列表
         */
        public void setAirListBean(AirListBean.DataBean bean, boolean renewFilter);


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
