/*
 * Bundles what one category tab needs: its View, its TextView, its ShowTab data from
 * HomeTabStateBean and the support-library Fragment for it. The TYPE_ constants are static and not
 * stored in any field, so an instance does not record its own type. Each field is set
 * independently, so a bean may hold a Fragment with no view, or the reverse.
 */
package cn.com.garbera.mrm.mvp.bean;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

/**
 * 功能：首页分分类Fragment数据bean集合
 */

public class HomeTabBean {
    /**分类底部Tab View*/
    private View tabView;
    /**分类底部Tab TextView*/
    private TextView tabTextView;
    /**分类其它数据*/
    private HomeTabStateBean.DataBean.ShowTab tabBean;

    /*分类Fragment*/
    private Fragment fragment;

    /*分类-热门游记*/
    public static final int TYPE_HOT_TRAVEL = 1;

    /*分类-酒店/公寓*/
    public static final int TYPE_HOT_HOTEL = 2;

    /*分类-当地特色/购物*/
    public static final int TYPE_BEST_SHOP = 3;



    public View getTabView() {
        return tabView;
    }

    public void setTabView(View tabView) {
        this.tabView = tabView;
    }

    public HomeTabStateBean.DataBean.ShowTab getTabBean() {
        return tabBean;
    }

    public void setTabBean(HomeTabStateBean.DataBean.ShowTab tabBean) {
        this.tabBean = tabBean;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public TextView getTabTextView() {
        return tabTextView;
    }

    /**
     * Held apart from tabView; setting one does not update the other, so callers keep the pair
     * consistent themselves.
     */
    public void setTabTextView(TextView tabTextView) {
        this.tabTextView = tabTextView;
    }
}
