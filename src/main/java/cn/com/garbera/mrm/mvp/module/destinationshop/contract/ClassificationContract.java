/*
 * Defines the view callbacks for a category screen. They deliver the full category list, the
 * subclass list for a chosen category, and the cart item count as a plain int.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.ProductCateAllBean;
import cn.com.garbera.mrm.mvp.module.destinationshop.bean.SubclassBean;

import java.util.List;

public interface ClassificationContract {

    interface View extends IView {
        void showAllClassification(List<ProductCateAllBean> list);

        void showSubclass(List<SubclassBean> subclassList);

        void showCartCount(int cartCount);
    }

}
