/*
 * Declares the view side of a home page that shows adult and child counts and a cabin name. It
 * also shows tips from a TicketTipBean and switches entrance ticket and hotel sections, each fed
 * by its own RecyclerView adapter.
 */
package cn.com.garbera.mrm.mvp.module.airticket.cotract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

public interface AirTicketHomeContract {

    interface View extends IView {

        /**
         * 展示乘机人数
         */
        public void showPeopleNum(int adult,int child);

        /**
         * 展示舱位
         */
        public void showCabin(String typeName);

        /**
         * 展示提示浮层
         */
        public void  showTipsDialog(TicketTipBean beanTipsBean);

        /**
         * 是否展示门票模块
         */
        public void showEntranceTicketView(boolean show);

        /**
         * showHotelView and initHotelRecyclerview pair like the entrance ticket methods: one takes
         * the visibility flag, the other supplies the section's adapter.
         */
        public void showHotelView(boolean show);

        public void initHotelRecyclerview(RecyclerView.Adapter adapter);

        public void initEntranceTicketRecyclerView(RecyclerView.Adapter adapter);
    }

}
