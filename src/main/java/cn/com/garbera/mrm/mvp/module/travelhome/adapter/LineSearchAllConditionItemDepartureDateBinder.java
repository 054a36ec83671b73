/*
 * Multi-select binder for departure-date options. Each row shows a SortBean's name, but selection
 * is tracked and compared only by the bean's date string. A tap toggles the bean in selectedList,
 * informs the optional listener and redraws all rows. The selection can be read as beans, dates or
 * names, and can be replaced from beans or from date strings.
 */
package cn.com.garbera.mrm.mvp.module.travelhome.adapter;

import android.view.View;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.TravelSearchConditionBean;

import com.garbera.pay.R;
import com.galnovex.base.adapter.CommonItemViewBinder;
import com.galnovex.base.adapter.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果-更多筛选-出行时间-多选
 */
public class LineSearchAllConditionItemDepartureDateBinder extends CommonItemViewBinder<TravelSearchConditionBean.SortBean> {
    OnItemClickListener onItemClickListener;
    /**
     * This is a live list. getSelectedList returns this same instance, and setSelectedList adopts
     * the caller's list without copying it.
     */
    private List<TravelSearchConditionBean.SortBean> selectedList = new ArrayList<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<TravelSearchConditionBean.SortBean> getSelectedList() {
        return selectedList;
    }

    /**
     * Collects the dates in selection order into a new list; these dates identify a selection,
     * since hasSelected compares dates alone.
     */
    public List<String> getSelectedDateList() {
        List<String> list = new ArrayList<>();
        for (TravelSearchConditionBean.SortBean sortBean : selectedList) {
            list.add(sortBean.getDate());
        }
        return list;
    }

    public List<String> getSelectedNameList() {
        List<String> list = new ArrayList<>();
        for (TravelSearchConditionBean.SortBean sortBean : selectedList) {
            list.add(sortBean.getName());
        }
        return list;
    }

    public void setSelectedList(ArrayList<TravelSearchConditionBean.SortBean> selectedList) {
        this.selectedList = (selectedList == null) ? new ArrayList<>() : selectedList;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Clears the existing list in place, then adds one date-only bean per string. Because matching
     * uses dates alone, these beans highlight every row that carries the same date. Null or empty
     * input leaves the selection empty.
     */
    public void setSelectedDateList(List<String> list) {
        list = (ListUtil.isEmpty(list)) ? new ArrayList<>() : list;
        this.selectedList.clear();
        for (String date : list) {
            TravelSearchConditionBean.SortBean sortBean = new TravelSearchConditionBean.SortBean();
            sortBean.setDate(date);
            selectedList.add(sortBean);
        }
        getAdapter().notifyDataSetChanged();
    }


    @Override
    protected void onBindViewHolder(final CommonViewHolder holder, final TravelSearchConditionBean.SortBean item) {
        TextView tvName = (TextView) holder.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // The listener is attached before the row is styled, but it reads the selection only when
        // tapped, so this order does not affect which state gets toggled.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOrCancel(item);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
                getAdapter().notifyDataSetChanged();
            }
        });
        // Both branches set the background, text colour and check-mark visibility, so recycled
        // views do not keep a previous row's styling.
        if (hasSelected(item)) {
            tvName.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.shape_rounded_rect_bg_fff2fc_border_logocolor_1px_r_4px));
            tvName.setTextColor(ResUtil.getColor(R.color.root_logo_color));
            holder.setVisible(com.galnovex.ykly.R.id.iv_selected, true);
        } else {
            tvName.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.bg_corner4_f6f6f6));
            tvName.setTextColor(ResUtil.getColor(R.color.text_color_4a4a4a));
            holder.setVisible(com.galnovex.ykly.R.id.iv_selected, false);
        }
    }

    //是否选中了
    private boolean hasSelected(TravelSearchConditionBean.SortBean sortBean) {
        for (TravelSearchConditionBean.SortBean selectedBean : selectedList) {
            // Compares the row's date with each stored date using equals. For example, a row dated
            // "D1" matches any stored bean whose date is "D1", whatever its name or id.
            if (sortBean.getDate().equals(selectedBean.getDate())) {
                return true;
            }
        }
        return false;
    }

    private void addOrCancel(TravelSearchConditionBean.SortBean sortBean) {
        if (hasSelected(sortBean)) {//已选中-取消
            // Stops at the first match and returns, so only one entry is removed and the list is
            // never changed mid-iteration.
            for (TravelSearchConditionBean.SortBean selectedBean : selectedList) {
                if (sortBean.getDate().equals(selectedBean.getDate())) {
                    selectedList.remove(selectedBean);
                    return;
                }
            }
        } else {//未选中-添加
            selectedList.add(sortBean);
        }
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_line_search_all_condition;
    }

}
