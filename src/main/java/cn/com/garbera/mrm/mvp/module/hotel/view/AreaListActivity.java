/*
 * Shows a titled list screen whose content comes entirely from the presenter. initData passes the
 * launching intent to the presenter, which calls back setTitle and setList with a ready-made
 * adapter. The views are assigned by AreaListActivity_ViewBinding, which also routes back-image
 * clicks to onViewClicked to close the screen.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.hotel.contract.AreaListContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.AreaListPresenter;

import com.galnovex.ykly.R;

public class AreaListActivity extends BaseActivity<AreaListPresenter> implements AreaListContract.View {
    ImageView ivBack;
    TextView tvTitle;
    RecyclerView recyclerView;
    @Override
    public int initView(Bundle savedInstanceState) {
        // Status bar styling is applied here, before the layout id is handed back to the base
        // class.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_arealist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        getPresenter().initData(getIntent());
    }

    @Override
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public AreaListPresenter obtainPresenter() {
        return new AreaListPresenter();
    }

    @Override
    public void setList(RecyclerView.Adapter adapter) {
        // Each call installs a fresh vertical LinearLayoutManager together with the adapter, so a
        // repeated call replaces both.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public boolean showNoNetWork(int errorType) {
        // Returns false for every error type.
        return false;
    }

}
