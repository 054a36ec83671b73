/*
 * Declares the nearby store view's callbacks. They set the list adapter, switch between no-data,
 * has-data and no-network states, report refresh errors and page refreshes, and receive the
 * province, city and area.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;

public interface NearbyStoreContract {
  interface View extends IView {
    void initRecycleView(RecyclerView.Adapter adapter);

    void showNoData();

    void showNoNet();

    void hideNoNet();

    void showHaveData();

    void refreshHttpError(int error, int position);

    void refreshData(int position, int page);

    void setProvince(String province);

    void setCity(String city);

    void setArea(String area);
  }
}
