/*
 * Defines the view callbacks for the shop home page, with one callback for each section.
 * Recommendations, new products and "you may like" each pair a show method taking a list of
 * NewProductBean with a matching not method for the empty case. Banners and sort names have no
 * empty-case counterpart. A cart count callback completes the page.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.AllBannerBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.HomeSortBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.NewProductBean;

import java.util.List;

/**
 * 契约类:封装 View 和 Presenter 之间的协议
 *
 */

public interface DestinationHomeContract {

    interface View extends IView {

       void showBanner(List<AllBannerBean> mDestinationIconBeanList);//轮播图，图标

       void showHomeSort(List<HomeSortBean> mHomeSortBeanList);//分类名称

       void showRecommendation(List<NewProductBean> recommendationList);//推荐商品

       void showNewProduct(List<NewProductBean> newProductList);//新品上市

       void showYouLike(List<NewProductBean> youLikeList);//猜你喜欢

       void notRecommendation();//无推荐商品使用

       void notNewProduct();//无新品，隐藏banner

       void notYouList();//猜你喜欢无商品，隐藏

       /**
        * The cart badge gets a plain int count, the same shape as the showCartCount callbacks in
        * the category and search contracts.
        */
       void showCartCount(int num);

    }

}
