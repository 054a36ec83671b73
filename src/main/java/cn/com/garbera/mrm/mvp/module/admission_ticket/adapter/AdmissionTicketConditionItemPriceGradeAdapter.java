/*
 * Shows filter options as a sectioned RecyclerView: one bold header per PriceRatingBean followed
 * by its option rows. Section 0 reads its rows from getPriceChild and every other section from
 * getLevelChild. Tapping a row reports (section, position) to the registered listener; the caller
 * keeps the selection state and pushes it back through setSelectMap, which rebinds every row so
 * selected rows get the highlighted background and text color.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.mrm.mvp.adapter.base.SectionedRecyclerViewAdapter;
import cn.com.garbera.mrm.mvp.bean.PriceRatingBean;
import cn.com.garbera.mrm.mvp.holder.YkCommenMultipleTextGroupHolder;
import cn.com.garbera.mrm.mvp.holder.YkCommenSingleTextChildHolder;

import com.galnovex.ykly.R;

import java.util.HashMap;
import java.util.List;

public class AdmissionTicketConditionItemPriceGradeAdapter extends SectionedRecyclerViewAdapter<YkCommenMultipleTextGroupHolder, YkCommenSingleTextChildHolder, RecyclerView.ViewHolder> {


    private Context context;
    private List<PriceRatingBean> dataList;
    private OnRVitemClickListener onRVitemClickListener;


    /**
     * Keys are section indexes; each value is cast to List and tested with contains(position), so
     * it must be a list of Integer row positions. Null until setSelectMap is called.
     */
    private HashMap<Integer, Object> selectMap;

    public AdmissionTicketConditionItemPriceGradeAdapter(Context context, List<PriceRatingBean> mulGroupEntityList) {
        this.context = context;
        this.dataList = mulGroupEntityList;
    }

    @Override
    protected int getSectionCount() {
        // A null list yields zero sections, so nothing else reads dataList in that case.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // The section index decides the source list: with three beans, section 0 counts price
        // children while sections 1 and 2 count level children.
        if (section == 0) {
            return dataList.get(section).getPriceChild().size();
        } else {
            return dataList.get(section).getLevelChild().size();
        }
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected YkCommenMultipleTextGroupHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_multiple_text_group_item, parent, false);
        return new YkCommenMultipleTextGroupHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        // Never called because hasFooterInSection returns false for every section.
        return null;
    }

    @Override
    protected YkCommenSingleTextChildHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_single_text_child_item, parent, false);
        return new YkCommenSingleTextChildHolder(view);
    }

    @Override
    protected void onBindSectionHeaderViewHolder(YkCommenMultipleTextGroupHolder holder, int section) {
        holder.tv_group.setText(dataList.get(section).getGroup());
        holder.tv_group.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    @Override
    protected void onBindItemViewHolder(YkCommenSingleTextChildHolder holder, final int section, final int position) {


        // Must pick the same child list as getItemCountForSection, or positions could run past the
        // list.
        if (section == 0) {
            holder.tv_child.setText(dataList.get(section).getPriceChild().get(position).getKey_desc());

        } else {
            holder.tv_child.setText(dataList.get(section).getLevelChild().get(position).getKey_desc());
        }

        // A new listener is set on each bind so the captured section and position match the row
        // currently shown; the field is read at click time, so a listener registered later still
        // receives clicks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRVitemClickListener != null) {
                    onRVitemClickListener.onItemClick(section, position);
                }

            }
        });

        // With no map set, this block is skipped and the row keeps whatever background and color
        // it already had.
        if (selectMap != null) {
            if (selectMap.containsKey(section)) {
                // The int position is boxed to Integer for contains. Example: a map {0: [2]}
                // highlights only section 0 row 2; rows of section 1, which has no key, get the
                // default style.
                if (((List) selectMap.get(section)).contains(position)) {
                    BitmapHelper.setAndRecycleBackground(holder.tv_child, R.mipmap.select_back);
                    holder.tv_child.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
                } else {
                    BitmapHelper.setAndRecycleBackground(holder.tv_child, R.drawable.bg_corner4_f6f6f6);
                    holder.tv_child.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
                }
            } else {
                BitmapHelper.setAndRecycleBackground(holder.tv_child, R.drawable.bg_corner4_f6f6f6);
                holder.tv_child.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            }
        }


    }

    public void setOnRVitemClickListener(OnRVitemClickListener onRVitemClickListener) {
        this.onRVitemClickListener = onRVitemClickListener;
    }


    /**
     * group is the section index and child the row index within it.
     */
    public interface OnRVitemClickListener {
        void onItemClick(int group, int child);
    }

    /**
     * Stores the caller's map itself, so later changes to it appear on the next rebind;
     * notifyDataSetChanged redraws all rows now.
     */
    public void setSelectMap(HashMap<Integer, Object> selectMap) {
        this.selectMap = selectMap;
        notifyDataSetChanged();
    }


}
