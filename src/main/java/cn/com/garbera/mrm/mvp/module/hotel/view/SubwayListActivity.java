/*
 * Shows a subway screen with two vertical lists, one for lines and one for stations, whose
 * adapters come from SubwayListPresenter. initData passes the launching intent to the presenter,
 * which then calls back setLineList and setStationList to fill the two RecyclerViews. The back
 * button, bound by SubwayListActivity_ViewBinding, finishes the activity.
 */
package cn.com.garbera.mrm.mvp.module.hotel.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.module.hotel.contract.SubwayListContract;
import cn.com.garbera.mrm.mvp.module.hotel.presenter.SubwayListPresenter;

import com.galnovex.ykly.R;

public class SubwayListActivity extends BaseActivity<SubwayListPresenter> implements SubwayListContract.View {
    ImageView ivBack;
    RecyclerView rvLines;
    RecyclerView rvStations;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Switches the status bar to light mode before the layout id is returned.
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_subwaylist;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The presenter reads whatever input it needs from the intent and supplies the adapters.
        getPresenter().initData(getIntent());
    }

    @Override
    public SubwayListPresenter obtainPresenter() {
        return new SubwayListPresenter();
    }

    @Override
    public void setLineList(RecyclerView.Adapter adapter) {
        rvLines.setLayoutManager(new LinearLayoutManager(this));
        rvLines.setAdapter(adapter);
    }

    @Override
    public void setStationList(RecyclerView.Adapter adapter) {
        rvStations.setLayoutManager(new LinearLayoutManager(this));
        rvStations.setAdapter(adapter);
    }

    @Override
    public boolean showNoNetWork(int stringRes) {
        return false;
    }

    /**
     * Reached through the back button's binding.
     */
    public void onViewClicked() {
        finish();
    }

}
