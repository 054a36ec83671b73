/*
 * Declares the callbacks of the personal centre view. They receive user and grade data, take
 * adapters for the list and menu, end refresh or load more for a given flag, and cover setNoGone,
 * setGone and refreshUI.
 */
package cn.com.garbera.mrm.mvp.module.mine.contract;

import android.support.v7.widget.RecyclerView;

import cn.com.garbera.basecoremodel.base.IView;
import cn.com.garbera.basecoremodel.bean.UserInfoBean;
import cn.com.garbera.mrm.mvp.adapter.MineHomeAdapter;
import cn.com.garbera.mrm.mvp.bean.UserGradeInfoBean;

/**
 * 个人中心
 */
public interface MinePageContract {
  interface View extends IView {
    void setUserInfo(UserInfoBean bean);

    void setUserGradeInfo(UserGradeInfoBean.DataBean bean);

    void initList(MineHomeAdapter items);

    void finishRefreshOrLoadMore(int fromFlag);//刷新完成

    void setMenuList(RecyclerView.Adapter adapter);

    void setNoGone();

    void setGone();

    void refreshUI();
  }
}
