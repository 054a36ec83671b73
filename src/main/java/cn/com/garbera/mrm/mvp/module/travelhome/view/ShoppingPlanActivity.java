/*
 * Shows a vertical list of shopping plan entries passed in through the launching intent, with no
 * presenter. initView sets a light status bar and returns the layout id, and initData reads the
 * intent extra and attaches a ShoppingPlanAdapter to the injected RecyclerView. ButterKnife.bind
 * in onCreate fills rvShoppingPlan and wires the back icon to onViewClicked.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.base.BaseActivity;
import cn.com.garbera.basecoremodel.base.IPresenter;
import cn.com.garbera.basecoremodel.constant.Constant;
import cn.com.garbera.basecoremodel.utils.BarTextColorUtils;
import cn.com.garbera.mrm.mvp.adapter.ShoppingPlanAdapter;

import com.galnovex.ykly.R;

import java.util.ArrayList;

/**
 * 购物
 */
public class ShoppingPlanActivity extends BaseActivity {

    /**
     * Stays null until ButterKnife.bind fills it, so initData only works once the binding has run.
     */
    RecyclerView rvShoppingPlan;
    private ShoppingPlanAdapter mAdapter;


    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        BarTextColorUtils.StatusBarLightMode(this, true);
        return R.layout.activity_shopping_plan;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Raw cast with no check: a missing extra passes null to the adapter, and an extra that is
        // not an ArrayList throws ClassCastException.
        ArrayList shoppingArrList = (ArrayList) getIntent().getSerializableExtra(Constant.SHOPPING_ACTIVITY_DATA);
        rvShoppingPlan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ShoppingPlanAdapter(this, shoppingArrList);
        rvShoppingPlan.setAdapter(mAdapter);
    }

    /**
     * The binding wires only iv_back here, so any other id does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds through the decor view, so it must come after super.onCreate has had the chance to
        // set the content view.
        ButterKnife.bind(this);
    }

    @Override
    public boolean showNoNetWork(int code) {
        return false;
    }
}
