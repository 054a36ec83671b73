/*
 * Declares the interest view's callbacks: one receives the theme list and one handles setSubmit.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.InternestThemeBean;

import java.util.List;

public interface InterestContract {
    interface View extends IView {

        void setThemeView(List<InternestThemeBean.DataBean> list);

        void setSubmit();
    }
}
