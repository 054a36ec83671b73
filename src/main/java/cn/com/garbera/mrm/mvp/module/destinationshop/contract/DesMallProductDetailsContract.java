/*
 * Defines the view callbacks for a product detail screen. The whole DesMallProductDetailsBean goes
 * to one method, and the list content comes as a prebuilt RecyclerView adapter. Price,
 * specification and postage are pushed together, and share earnings and a badge number each have
 * their own callback.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsBean;
import cn.com.garbera.mrm.mvp.bean.ShareExpEarningBean;

public interface DesMallProductDetailsContract {

    interface View extends IView {

        void handleProductDetailsGoodAndWeb(DesMallProductDetailsBean desMallProductDetailsBean);

        void handleProductDetails(RecyclerView.Adapter viewAdapter);

        /**
         * All four values come as strings, so this callback carries no numeric amounts for the
         * view to compute with.
         */
        void handleShowPostageAndSpecAndPrice(String price, String reducePrice, String spec, String postage);

        void updateShareEarning(ShareExpEarningBean shareExpEarningBean);

        void hadleBadgeNumPre(int num);
    }
}
