/*
 * Callbacks for the group selection screen: top info, price and date data, scrolling back to the
 * top, and the bottom price label.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.ProductGroupPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductGroupTopBean;

/**
 * @description: 组团出游
 */
public interface ProductSelectGroupContract {

    interface View extends IView {

        /**
         * 顶部数据
         * @param productGroupTopBean
         */
        void setProductGroupTopInfo(ProductGroupTopBean productGroupTopBean);

        /**
         * 价格信息
         * @param productGroupPriceDateBean
         */
        void setProductGroupPriceDate(ProductGroupPriceDateBean productGroupPriceDateBean);

        void scrollToTop();

        /**
         * The minimum price arrives already as a string, so the view displays it without
         * formatting.
         */
        void setBottomPrice(String minPrice);
    }
}
