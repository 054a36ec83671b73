/*
 * Single-select binder for sort options. Each row shows a SortBean's name and is marked selected
 * when its id equals the id of the bean given to setSortBean. Tapping a row only forwards the view
 * and adapter position to the listener. The highlight moves only when the owner calls setSortBean,
 * which redraws every row.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.TravelSearchConditionBean;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

public class LineSearchConditionSortBinder extends CommonItemViewBinder<TravelSearchConditionBean.SortBean> {

    OnItemClickListener onItemClickListener;
    private TravelSearchConditionBean.SortBean sortBean;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSortBean(TravelSearchConditionBean.SortBean sortBean) {
        this.sortBean = sortBean;
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(final CommonViewHolder holder, TravelSearchConditionBean.SortBean item) {
        holder.setText(R.id.tv_name, item.getName());
        //已选中处理
        if (sortBean.getId() == item.getId()) {
            holder.getView(R.id.tv_name).setSelected(true);
            holder.setVisible(com.galnovex.ykly.R.id.iv_selected, true);
            ((TextView) (holder.getView(R.id.tv_name))).setTextColor(ResUtil.getColor(R.color.root_logo_color));
        } else {
            holder.getView(R.id.tv_name).setSelected(false);
            holder.setVisible(com.galnovex.ykly.R.id.iv_selected, false);
            ((TextView) (holder.getView(R.id.tv_name))).setTextColor(ResUtil.getColor(R.color.text_color_333333));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No local state changes here, so the highlight stays where it is until
                // setSortBean is called.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_line_search_condition_sort_item;
    }

}
