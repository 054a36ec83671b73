/*
 * Shows a vertical list of recommended activities passed in through the intent. initView only sets
 * the light status bar and returns the layout id. initData later reads the serializable list
 * stored under Constant.RECOMMEND_ACTIVITY_DATA and hands it to RecommendedActivitiesAdapter. No
 * presenter backs the screen, and the back icon finishes it.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.adapter.RecommendedActivitiesAdapter;

import com.galnovex.ykly.R;

import java.util.ArrayList;

public class RecommendedActivitiesActivity extends BaseActivity {

    ImageView ivBack;
    RecyclerView rvRecommendedActivities;

    private RecommendedActivitiesAdapter mAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_recommended_activities;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra is read as a raw ArrayList; if the intent lacks it, data is null and goes to
        // the adapter as is.
        ArrayList data = (ArrayList) getIntent().getSerializableExtra(Constant.RECOMMEND_ACTIVITY_DATA);
        rvRecommendedActivities.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new RecommendedActivitiesAdapter(this, data);
        rvRecommendedActivities.setAdapter(mAdapter);
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public boolean showNoNetWork(int position) {
        return false;
    }

    public void onViewClicked(View view) {
        // Clicks from any other view id are ignored.
        if (view.getId() == R.id.iv_back)
            finish();
    }
}
