package cn.com.garbera.mrm.mvp.module.travelhome.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;
import cn.com.garbera.mrm.mvp.bean.ProductPriceDateBean;
import cn.com.garbera.mrm.mvp.bean.ProductTopBean;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;

/**
 * @description: 产品详情
 */
public interface ProductDetailContract {

    /**
     * Each call delivers a separate part of the product detail page, so the page can render the
     * header, price dates, content, favourite state and earnings as each one arrives.
     */
    interface View extends IView {

        /**
         * 产品详情头部
         *
         * @param productTopBean
         */
        void setProductTopInfo(ProductTopBean productTopBean);

        /**
         * 产品价格日期信息
         *
         * @param productPriceDateBean
         */
        void setProductPriceDate(ProductPriceDateBean productPriceDateBean);

        /**
         * 产品详情
         * @param productContentBean
         */
        void setProductContentInfo(ProductContentBean productContentBean);

        /**
         * 收藏状态
         *
         * @param collection
         */
        void setCollection(boolean collection);

        /**
         * 收益相关信息
         *
         * @param shareExpEarningBean
         */
        void updateShareEarning(ShareExpEarningBean shareExpEarningBean);
    }
}
