/*
 * Declares the single view callback through which a presenter sets the all-product list screen's
 * title text.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.contract;

import cn.com.garbera.basecoremodel.base.IView;

public interface AllProductListContract {

    interface View extends IView {

        /**
         * 设置title
         *
         * @param activityTitle
         */
        void setTitle(String activityTitle);

    }

}
