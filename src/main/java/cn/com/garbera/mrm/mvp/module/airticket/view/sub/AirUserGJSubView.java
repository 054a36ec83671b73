/*
 * Shows the passengers of an AirTicketOrderDetailGJBean order in a vertical list that does not
 * take part in nested scrolling. initView binds the RecyclerView and creates the single adapter.
 * Each onBindData then replaces the adapter's rows with data.getData().getPassengers(), so
 * initView must run before any bind.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.bean.PassengersBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirOrderDetailUserListAdapter;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AirUserGJSubView extends SubView<AirTicketOrderDetailGJBean> {

    @BindView(R.id.rv_user_list)
    RecyclerView rvUserList;

    private AirOrderDetailUserListAdapter mAdapter;

    public AirUserGJSubView(Context context) {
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

    /**
     * Clearing first means a rebind shows exactly the new passenger list instead of adding to the
     * old rows.
     */
    @Override
    protected void onBindData(AirTicketOrderDetailGJBean data) {
        List<PassengersBean> list = data.getData().getPassengers();
        mAdapter.getData().clear();
        mAdapter.getData().addAll(list);
        mAdapter.notifyDataSetChanged();
    }
}
