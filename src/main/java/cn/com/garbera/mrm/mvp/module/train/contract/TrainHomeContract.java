package cn.com.garbera.mrm.mvp.module.train.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHotPlayListBean;
import cn.com.garbera.mrm.mvp.bean.TicketTipBean;

import java.util.List;

/**
 * Declares the view callbacks of the train home screen. A presenter pushes banners, a notice,
 * hotel and scenic lists and a tips dialog, and reads the selected date back through
 * getSelectedDate.
 */
public interface TrainHomeContract {
    interface View extends IView {
        void setBanner(List<AllBannerBean> bannerList);
        String getSelectedDate();
        void showNotice(String msg);
        void setRecommendHotelList(RecyclerView.Adapter adapter);
        void setRecommendScenicList(List<AdmissionTicketHotPlayListBean.ListBean> list);
        void showTipsDialog(TicketTipBean ticketTipBean);
    }
}
