/*
 * Declares the view side of a ticket detail page; implementers render an AirDetailGJBean, show
 * tips from a TicketTipBean, show error text and refresh. It matches AirDetailContract method for
 * method except for the detail bean type.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.AirDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

public interface AirDetailGJContract {

    interface View extends IView {

        /**
         * 设置机票详情数据
         */
        public void setAirDetailData(AirDetailGJBean airDetailGJBean);

        /**
         * 展示提示浮层
         */
        public void  showTipsDialog(TicketTipBean beanTipsBean);

        /**
         * 展示常见提示信息
         */
        public void showToastInfo();

        /**
         * 提示框
         */
        public void showErrorDialog(String msg);

        /**
         * 刷新页面
         */
        public void refreshPage();
    }
}
