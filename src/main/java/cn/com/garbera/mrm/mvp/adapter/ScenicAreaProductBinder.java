/*
 * Binds one ticket product category as a title plus an ExpandableListView of its ticket groups,
 * driven by AdmissionTicketExpandableListViewAdapter. onBindViewHolder sets the title and hands
 * off to updateAdmissionTicketGroupAndChild. That method hides the list when the category has no
 * groups. Otherwise it attaches a fresh adapter, wires group toggling, and opens the first group
 * of the first category once. firstOpen is shared across all binds of this binder, so the
 * automatic expansion happens at most once per binder instance.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.view.View;
import android.widget.ExpandableListView;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.bean.ScenicAreaDetailBean;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketExpandableListViewAdapter;

import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;
import com.galnovex.ykly.R;

import java.util.List;

public class ScenicAreaProductBinder extends CommonItemViewBinder<ScenicAreaDetailBean.GoodsListBean> {

    OnItemClickListener onItemClickListener;
    /**
     * Cleared after the first automatic expansion, so later rebinds of position 0 do not expand
     * its first group again.
     */
    boolean firstOpen = true;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onBindViewHolder(CommonViewHolder holder, ScenicAreaDetailBean.GoodsListBean item) {
        holder.setText(R.id.tv_ticket_name, item.getKey());
        updateAdmissionTicketGroupAndChild(holder, item);
    }


    /**
     * 更新门票组和子
     */
    private void updateAdmissionTicketGroupAndChild(CommonViewHolder holder, ScenicAreaDetailBean.GoodsListBean item) {
        ExpandableListView elv = holder.getView(R.id.elv);
        // Passing null removes the default group arrow indicator.
        elv.setGroupIndicator(null);
        List<ScenicAreaDetailBean.GoodsListBean.GoodsGroupBean> groupList = item.getData();
        // When ListUtil reports the group list empty, the list view is hidden. The else branch
        // must make it visible again because the holder may be recycled from a hidden row.
        if (ListUtil.isEmpty(groupList)) {
            elv.setVisibility(View.GONE);
        } else {
            elv.setVisibility(View.VISIBLE);
            // A new adapter is built and set on every bind for the current item's groups.
            AdmissionTicketExpandableListViewAdapter admissionTicketExpandableListViewAdapter = new AdmissionTicketExpandableListViewAdapter(holder.getContext(), groupList);
            elv.setAdapter(admissionTicketExpandableListViewAdapter);
            admissionTicketExpandableListViewAdapter.setOnItemClickListener(new AdmissionTicketExpandableListViewAdapter.OnItemClickListener() {
                @Override
                public void onGroupClick(View view, int groupPosition) {
                    switch (view.getId()) {
                        // Only taps on ll_right_layout toggle a group between expanded and
                        // collapsed.
                        case R.id.ll_right_layout:
                            if (elv.isGroupExpanded(groupPosition)) {
                                elv.collapseGroup(groupPosition);
                            } else {
                                elv.expandGroup(groupPosition);
                            }
                            break;
                    }
                }

                @Override
                public void onChildClick(View view, int groupPosition, int childPosition) {
                    switch (view.getId()) {

                    }
                }
            });
            // Auto-expansion needs both the flag and adapter position 0. For example, if position
            // 2 is bound first, the flag stays set until position 0 is bound.
            if (firstOpen && holder.getAdapterPosition() == 0) {
                // This check avoids calling expandGroup on a group that is already open.
                if (!elv.isGroupExpanded(0)) {
                    elv.expandGroup(0);
                }
                firstOpen = false;
            }
            elv.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                            int childPosition, long id) {
                    // Returning false reports the child click as not handled, so the list's
                    // default child-click handling still runs.
                    return false;
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.item_scenic_area_product;
    }
}
