/*
 * Declares the one callback that hands the nationality view an adapter together with a position.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface SelectNationalityContract {
    interface View extends IView {
        void setList(RecyclerView.Adapter adapter,int position);
    }
}
