/*
 * Lists an international ticket order's change and refund records and opens the matching detail
 * screen when a row is tapped. initView sets up the list with an adapter that starts empty and
 * installs the tap handler. onBindData then hands the bound order's record list to that adapter.
 */
package cn.com.garbera.mrm.mvp.module.airticket.view.sub;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.adapter.sub.SubView;
import cn.com.garbera.mrm.mvp.bean.AirTicketOrderDetailGJBean;
import cn.com.garbera.mrm.mvp.module.airticket.adapter.AirChangeRecordAdapter;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirChangeDetailAbroadActivity;
import cn.com.garbera.mrm.mvp.module.airticket.view.AirRefundDetailActivity;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AirChangeRecordGJSubView extends SubView<AirTicketOrderDetailGJBean> {

    RecyclerView rvRecord;

    private AirChangeRecordAdapter adapter;

    public AirChangeRecordGJSubView(Context context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        // Binding must run first, because rvRecord stays null until it does and the next lines use
        // it.
        ButterKnife.bind(this, view);

        rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starting with an empty list lets the RecyclerView have a working adapter before any
        // order data arrives.
        adapter = new AirChangeRecordAdapter(getContext(), new ArrayList<AirTicketOrderDetailGJBean.TgqListBean>());
        adapter.setOnItemClickListener(new OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                // The row is read from the bound order, not from the adapter, so position must
                // index the same list handed over in onBindData. Type 1 opens the refund detail
                // and type 2 the change detail. Any other type does nothing.
                AirTicketOrderDetailGJBean.TgqListBean bean = getData().getData().getTgq_list().get(position);
                if (bean.getType() == 1) {          // 退款
                    AirRefundDetailActivity.into(getContext(), bean.getRelation_id());
                } else if (bean.getType() == 2) {   // 改签
                    AirChangeDetailAbroadActivity.into(getContext(), bean.getRelation_id());
                }
            }
        });
        rvRecord.setAdapter(adapter);
        // Turns off nested scrolling, so the list does not take part in nested scroll dispatch
        // with a scrolling parent.
        rvRecord.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onBindData(AirTicketOrderDetailGJBean bean) {
        List<AirTicketOrderDetailGJBean.TgqListBean> dataList = bean.getData().getTgq_list();
        adapter.updateData(dataList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.subview_air_order_detail_change_record;
    }
}
