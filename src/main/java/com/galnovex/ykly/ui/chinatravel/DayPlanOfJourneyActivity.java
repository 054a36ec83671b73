/*
 * Lists a product's day-by-day trips, passed as a serialized list in the TripList extra, through
 * DayPlanJourneyAdapter, and has a title back button that finishes the activity. inititalizeView
 * only delegates to initView. The list must be read from the intent before that call, because the
 * adapter receives it when it is constructed.
 */
package com.galnovex.ykly.ui.chinatravel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TravelProductInfo;

import com.galnovex.base.BaseActivity;
import com.galnovex.ykly.R;
import com.galnovex.ykly.adapter.DayPlanJourneyAdapter;

import java.util.List;

public class DayPlanOfJourneyActivity extends BaseActivity implements View.OnClickListener {
    private List<TravelProductInfo.DataBean.ProductTripBean> dayTripList;
    private ListView listViewDayPlanjourney;
    private ImageView img_back;
    private DayPlanJourneyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_plan_journey);
        Intent intent = getIntent();
        // A missing extra leaves dayTripList null, and that null is what the adapter is given.
        dayTripList = (List<TravelProductInfo.DataBean.ProductTripBean>) intent.getSerializableExtra("TripList");
        inititalizeView();
    }

    private void initView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        img_back = (ImageView) findViewById(R.id.iv_title_back);
        tv_title.setText("行程详情");
        // The activity itself is the click listener, and its onClick acts only on iv_title_back.
        img_back.setOnClickListener(this);
        listViewDayPlanjourney = (ListView) findViewById(R.id.listview_day_plan_journey);
        adapter = new DayPlanJourneyAdapter(DayPlanOfJourneyActivity.this, dayTripList);
        listViewDayPlanjourney.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    public void inititalizeView() {
        initView();
    }
}
