/*
 * Declares the guide page's view callbacks: one receives the list of interest theme DataBean items
 * to show, the other tells the view that a network error occurred.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;

import java.util.List;

public interface GuidePageContract {

    interface View extends IView {

        /**
         * 设置主题列表
         */
        void setThemeView(List<InternestThemeBean.DataBean> themes);

        /**
         * 网络错误
         */
        void showNETerror();

    }

}
