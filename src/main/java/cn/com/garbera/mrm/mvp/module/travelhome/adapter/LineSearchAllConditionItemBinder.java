/*
 * Multi-select binder for filter option chips. Each row shows a SortBean's name, and tapping a row
 * toggles that bean in selectedList and then redraws the whole adapter. The selection can be read
 * back as beans, ids or names, and can be replaced from beans, names or ids. A stored entry is
 * matched by id when its id is nonzero and by name otherwise, so entries rebuilt from names alone
 * still highlight the right rows.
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
 * 搜索结果-更多筛选-适合多选场景
 */

public class LineSearchAllConditionItemBinder extends CommonItemViewBinder<TravelSearchConditionBean.SortBean> {

    OnItemClickListener onItemClickListener;
    /**
     * This is a live list. getSelectedList returns this same instance, and setSelectedList swaps
     * in the caller's list without copying it, so outside edits to either list show up on the next
     * bind.
     */
    private List<TravelSearchConditionBean.SortBean> selectedList = new ArrayList<>();

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<TravelSearchConditionBean.SortBean> getSelectedList() {
        return selectedList;
    }

    /**
     * Builds a new list with one id per selected bean, in selection order, keeping any duplicates.
     */
    public List<Integer> getSelectedIdList() {
        List<Integer> list = new ArrayList<>();
        for (TravelSearchConditionBean.SortBean sortBean : selectedList) {
            list.add(sortBean.getId());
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

    /**
     * A null argument resets the selection to an empty list; otherwise the given list itself
     * becomes the selection.
     */
    public void setSelectedList(ArrayList<TravelSearchConditionBean.SortBean> selectedList) {
        this.selectedList = (selectedList == null) ? new ArrayList<>() : selectedList;
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Clears the current list in place rather than replacing it, so a list handed out earlier by
     * getSelectedList is emptied as well. Each name becomes a name-only bean, which hasSelected
     * compares by name as long as the bean's id is 0.
     */
    public void setSelectedNameList(List<String> list) {
        list = (ListUtil.isEmpty(list)) ? new ArrayList<>() : list;
        this.selectedList.clear();
        for (String name : list) {
            selectedList.add(new TravelSearchConditionBean.SortBean(name));
        }
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Works like setSelectedNameList but builds id-only beans; an id of 0 would fall through to
     * the name comparison in hasSelected.
     */
    public void setSelectedIdList(List<Integer> list) {
        list = (ListUtil.isEmpty(list)) ? new ArrayList<>() : list;
        this.selectedList.clear();
        for (int id : list) {
            selectedList.add(new TravelSearchConditionBean.SortBean(id));
        }
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onBindViewHolder(final CommonViewHolder holder, final TravelSearchConditionBean.SortBean item) {
        holder.setText(R.id.tv_name, item.getName());
        final TextView tvName = ((TextView) holder.getView(R.id.tv_name));
        // Both branches set the background, text colour and check mark, so a recycled view never
        // keeps the look of a previous row.
        if (hasSelected(item)) {//选中
            tvName.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.shape_rounded_rect_bg_fff2fc_border_logocolor_1px_r_4px));
            tvName.setTextColor(ResUtil.getColor(R.color.root_logo_color));
            holder.setVisible(com.galnovex.ykly.R.id.iv_selected, true);
        } else {
            tvName.setBackground(ResUtil.getDrawable(com.galnovex.ykly.R.drawable.bg_corner4_f6f6f6));
            tvName.setTextColor(ResUtil.getColor(R.color.text_color_4a4a4a));
            holder.setVisible(com.galnovex.ykly.R.id.iv_selected, false);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is toggled first, then the listener is told, then every row is redrawn,
                // so the listener already sees the updated selection.
                addOrCancel(item);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
                getAdapter().notifyDataSetChanged();
            }
        });
    }

    //是否选中了
    private boolean hasSelected(TravelSearchConditionBean.SortBean sortBean) {
        for (TravelSearchConditionBean.SortBean sort : selectedList) {
            // The branch depends on the stored entry's id, not the tapped item's. For example, a
            // stored bean with id 5 matches an item with id 5, while a stored bean with id 0 and
            // name "Hot" matches any item named "Hot".
            if (sort.getId() != 0) {//用id判断逻辑
                if (sortBean.getId() == sort.getId()) {
                    return true;
                }
            } else {//用name判断逻辑
                if (sortBean.getName().equals(sort.getName())) {
                    return true;
                }
            }

        }
        return false;
    }

    private void addOrCancel(TravelSearchConditionBean.SortBean sortBean) {
        if (hasSelected(sortBean)) {//已选中-取消
            // Removes only the first matching entry and returns at once, so the list is never
            // changed while the for-each loop is still running.
            for (TravelSearchConditionBean.SortBean sort : selectedList) {
                if (sort.getId() != 0) {//用id判断逻辑
                    if (sortBean.getId() == sort.getId()) {
                        selectedList.remove(sort);
                        return;
                    }
                } else {//用name判断逻辑
                    if (sortBean.getName().equals(sort.getName())) {
                        selectedList.remove(sort);
                        return;
                    }
                }
            }
        } else {//未选中-添加
            // The displayed bean object itself is stored, so the selection holds references to the
            // list's own items.
            selectedList.add(sortBean);
        }
    }

    @Override
    public int getLayoutId() {
        return com.galnovex.ykly.R.layout.item_adapter_line_search_all_condition;
    }
}
