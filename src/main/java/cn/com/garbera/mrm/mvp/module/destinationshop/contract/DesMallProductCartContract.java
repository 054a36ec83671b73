/*
 * Defines how a cart screen is driven. The caller hands it a ready-built RecyclerView adapter,
 * then pushes derived state one value at a time: the total price text, the select-all flag, the
 * item count and a flag used to decide if checkout can go ahead.
 */
package cn.com.garbera.mrm.mvp.module.destinationshop.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

/**
 * 契约类:封装 View 和 Presenter 之间的协议
 *
 */

public interface DesMallProductCartContract {

    interface View extends IView {


        void setEffectiveAdapter(RecyclerView.Adapter adapter);

        void showEffective(boolean isShowEffective);

        void showAllPrice(String showAllPrice);

        void allSelect(boolean isAllSelect);

        void shopingCount(int countNum);

        void isCanGoSure(boolean isCllSelect);


    }

}
