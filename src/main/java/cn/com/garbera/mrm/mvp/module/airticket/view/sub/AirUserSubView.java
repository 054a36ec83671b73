/*
 * Shows the passengers of an order from AirTicketOrderDetailBean.DataBean, reading getPassengers()
 * straight from the bound bean. It uses the same layout and adapter type as AirUserGJSubView. The
 * adapter is made once in initView and its list is cleared and refilled on each onBindData, which
 * therefore must not run before initView.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailBean;
import cn.com.garbera.mrm.mvp.bean.PassengersBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirOrderDetailUserListAdapter;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AirUserSubView extends SubView<AirTicketOrderDetailBean.DataBean> {

    @BindView(R.id.rv_user_list)
    RecyclerView rvUserList;

    private AirOrderDetailUserListAdapter mAdapter;

    public AirUserSubView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_air_detail_air_user_info;
    }

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        rvUserList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new AirOrderDetailUserListAdapter(getContext(),new ArrayList<>());
        rvUserList.setAdapter(mAdapter);
        rvUserList.setNestedScrollingEnabled(false);

    }

    @Override
    protected void onBindData(AirTicketOrderDetailBean.DataBean data) {
        // A rebind replaces the rows instead of appending to them, and notifyDataSetChanged then
        // redraws the whole list.
        List<PassengersBean> list = data.getPassengers();
        mAdapter.getData().clear();
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
