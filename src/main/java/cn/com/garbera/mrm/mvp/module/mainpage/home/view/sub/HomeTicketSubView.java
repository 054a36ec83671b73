/*
 * Shows a pager of order cards with a row of indicator bars below it. initView binds the views,
 * attaches an adapter over an empty list and registers this view as page-change and item-click
 * listener. onBindData replaces the adapter's list and rebuilds one bar per item. onPageSelected
 * widens the bar for the current page, and onItemClick opens the detail screen for the card's
 * order type.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.home.view.sub;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.HomeTicketBean;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirOrderDetailGJActivity;
import cn.com.garbera.mrm.mvp.module.hotel.view.HotelOrderDetailActivity;
import cn.com.garbera.mrm.mvp.module.mainpage.adapter.HomeTicketPagerAdapter;
import cn.com.garbera.mrm.mvp.module.train.view.TrainOrderDetailsNewActivity;
import cn.com.garbera.mrm.utils.Utils;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class HomeTicketSubView extends SubView<List<HomeTicketBean.DataBean>> implements ViewPager.OnPageChangeListener, HomeTicketPagerAdapter.OnItemClickListener {
    ViewPager mViewPager;
    LinearLayout mLLIndex;

    private HomeTicketPagerAdapter mAdapter;

    public HomeTicketSubView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_subview_ticket;
    }

    @Override
    protected void initView(View mRoot) {
        // Binding must come first, because mViewPager and mLLIndex are null until ButterKnife
        // fills them.
        ButterKnife.bind(this,mRoot);

        mAdapter = new HomeTicketPagerAdapter(getContext(), new ArrayList<HomeTicketBean.DataBean>());
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(this);
        mAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onBindData(List<HomeTicketBean.DataBean> data) {
        // The adapter's own list is edited in place and then refreshed, so the adapter object and
        // its listeners stay the same.
        mAdapter.getData().clear();
        mAdapter.getData().addAll(data);
        mAdapter.notifyDataSetChanged();

        // The bars are rebuilt to match page 0: the first is 8dp wide and 4dp high, and each other
        // bar is 4dp square with a 5dp left margin. Empty data leaves no bars.
        mViewPager.setCurrentItem(0);
        mLLIndex.removeAllViews();
        for(int i=0;i<data.size();i++){
            View view = new View(getContext());
            view.setBackgroundResource(R.drawable.shape_home_banner_indicator_unselected);

            LinearLayout.LayoutParams params;
            if(i==0){
                params = new LinearLayout.LayoutParams(Utils.dip2px(getContext(), 8), Utils.dip2px(getContext(), 4));
            }else{
                params = new LinearLayout.LayoutParams(Utils.dip2px(getContext(), 4), Utils.dip2px(getContext(), 4));
                params.leftMargin = Utils.dip2px(getContext(), 5);
            }
            view.setLayoutParams(params);
            mLLIndex.addView(view);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageSelected(int position) {

        // Only widths change, so margins set in onBindData stay. Selecting page 2 makes bar 2 8dp
        // wide and all others 4dp.
        for(int i=0;i<mLLIndex.getChildCount();i++){
            View child = mLLIndex.getChildAt(i);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
            if(i==position){
                params.width = Utils.dip2px(getContext(), 8);
            }else{
                params.width = Utils.dip2px(getContext(), 4);
            }
            child.setLayoutParams(params);
        }
    }

    @Override
    public void onItemClick(int position) {
        HomeTicketBean.DataBean ticket = mAdapter.getData().get(position);
        // Order type 5 opens the train order detail, and type 2 opens a flight detail chosen by
        // flight_order_type. Any other type, including unknown ones, opens the hotel detail with
        // the order number under "orderid".
        if(ticket.getOrder_type()==5){
            TrainOrderDetailsNewActivity.startActivity(getContext(), ticket.getOrder_no());
        }else if(ticket.getOrder_type()==2){
            // A flight_order_type of 1 goes to AirOrderDetailActivity, and any other value goes to
            // AirOrderDetailGJActivity, both with the order and child numbers.
            if(ticket.getFlight_order_type()==1){
                AirOrderDetailActivity.startActivity(getContext(), ticket.getOrder_no(), ticket.getChild_no());
            }else{
                AirOrderDetailGJActivity.startActivity(getContext(), ticket.getOrder_no(), ticket.getChild_no());
            }
        }else{
            Intent intent = new Intent(getContext(), HotelOrderDetailActivity.class);
            intent.putExtra("orderid",ticket.getOrder_no());
            getContext().startActivity(intent);
        }
    }
}
