/*
 * Shows departure cities as sections, each with a header row and one child row per city name, and
 * no footers. setDataList supplies the sections and setNotify supplies the selected city names;
 * both redraw every row. On bind, the header lists the selected names separated by commas, and
 * each child row is highlighted when its name is in the selection. A tap on a child only reports
 * the section and the position within that section to the registered listener. The highlight
 * changes only when a new selection is passed to setNotify.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.BitmapHelper;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.adapter.base.SectionedRecyclerViewAdapter;
import cn.com.garbera.mrm.mvp.bean.FollowGroupTourCityScreenBean;
import cn.com.garbera.mrm.mvp.holder.YkCommenMultipleTextGroupHolder;
import cn.com.garbera.mrm.mvp.holder.YkCommenSingleTextChildHolder;
import cn.com.garbera.mrm.mvp.module.admission_ticket.adapter.AdmissionTicketConditionItemPriceGradeAdapter;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class FollowGroupTourCityScreenAdapter extends SectionedRecyclerViewAdapter<YkCommenMultipleTextGroupHolder,YkCommenSingleTextChildHolder,RecyclerView.ViewHolder>{

    private Context mContext;

    public FollowGroupTourCityScreenAdapter(Context mContext) {
        this.mContext = mContext;
    }

    private List<FollowGroupTourCityScreenBean> dataList;

    /**
     * 刷新数据
     * @param cityScreenBeans 数据源
     */
    public void setDataList(List<FollowGroupTourCityScreenBean> cityScreenBeans) {
        // Null or empty input becomes a new empty list, so after this call the section count is 0
        // and later reads never meet a null list.
        this.dataList = ListUtil.isEmpty(cityScreenBeans) ? new ArrayList<>()
                : cityScreenBeans;
        notifyDataSetChanged();
    }

    /**
     * 返回父组包含的大组数量
     *
     * @return
     */
    @Override
    protected int getSectionCount() {
        // dataList stays null until setDataList is first called, so there are zero sections until
        // then.
        return dataList == null ? 0:dataList.size();
    }

    /**
     * No section has a footer, which matches the footer create method returning null and the
     * footer bind doing nothing.
     */
    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    /**
     * 返回每个大组中子条目数量
     *
     * @param i 组索引
     * @return
     */
    @Override
    protected int getItemCountForSection(int i) {
        // The child count is the size of the section's city list; it reads dataList directly, so
        // setDataList must have been called first.
        return dataList.get(i).getAllCitys().size();
    }

    /**
     * 返回每个大组的头布局
     *
     * @param viewGroup
     * @param i
     * @return
     */
    @Override
    protected YkCommenMultipleTextGroupHolder onCreateSectionHeaderViewHolder(ViewGroup viewGroup, int i) {
        return new YkCommenMultipleTextGroupHolder(LayoutInflater
                .from(mContext.getApplicationContext()).inflate(
                        R.layout.layout_multiple_text_group_item, viewGroup,
                        false));
    }

    /**
     * 返回每个大组的尾布局
     *
     * @param viewGroup
     * @param i
     * @return
     */
    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup viewGroup, int i) {
        return null;
    }

    /**
     * 返回每个大组中子布局
     *
     * @param viewGroup
     * @param i
     * @return
     */
    @Override
    protected YkCommenSingleTextChildHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new YkCommenSingleTextChildHolder(LayoutInflater
                .from(mContext.getApplicationContext()).inflate(
                        R.layout.layout_single_text_child_item, viewGroup,
                        false));
    }

    /**
     * 绑定大组数据
     *
     * @param commenMultipleTextGroupHolder 大组ViewHolder
     * @param i                             大组索引
     */
    @Override
    protected void onBindSectionHeaderViewHolder(YkCommenMultipleTextGroupHolder commenMultipleTextGroupHolder, int i) {
        commenMultipleTextGroupHolder.tv_group.setText("出发城市");
        commenMultipleTextGroupHolder.tv_group
                .setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        commenMultipleTextGroupHolder.tv_center.setText("(可多选)");
        // The right-hand text joins the selected names with commas, e.g. ["A","B"] gives "A,B,",
        // and the trailing comma is then cut to give "A,B". An empty selection gives an empty
        // string. A null selection leaves the text unchanged.
        if (selectCitys != null) {
            // One builder is reused for every header bind, so it is cleared first; otherwise the
            // text from the previous bind would build up.
            if (sb == null) {
                sb = new StringBuilder();
            } else {
                sb.delete(0, sb.length());
            }
            if (selectCitys.size() > 0) {
                for (int m = 0, size = selectCitys.size(); m < size; m++) {
                    sb.append(selectCitys.get(m)).append(",");
                }
                // This is reached only when there is at least one name, so at least one trailing
                // comma exists to delete.
                sb.deleteCharAt(sb.length() - 1);
            } else {
                sb.delete(0, sb.length());
            }
            commenMultipleTextGroupHolder.tv_right.setText(sb.toString());
        }
    }

    /**
     * The public builder holds the joined text from the most recent header bind.
     */
    public StringBuilder sb;

    /**
     * 绑定尾布局数据
     *
     * @param holder 尾布局ViewHolder
     * @param i      组索引
     */
    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int i) {
    }

    /**
     * 绑定每个大组中子布局数据
     *
     * @param holder      子条目ViewHolder
     * @param section     所处的组索引
     * @param relativePos 在组内的位置
     */
    @Override
    protected void onBindItemViewHolder(YkCommenSingleTextChildHolder holder, final int section, final int relativePos) {
        holder.tv_child.setText(dataList.get(section).getAllCitys().get(relativePos));
        // The listener captures section and relativePos as they were at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRVitemClickListener != null) {
                    onRVitemClickListener.onItemClick(section,relativePos);
                }
            }
        });

        if (selectCitys != null) {
            // Selection is matched by city name, so the same name in two sections highlights in
            // both.
            if (selectCitys.contains(dataList.get(section).getAllCitys().get(relativePos))) {
                BitmapHelper.setAndRecycleBackground(holder.tv_child, R.mipmap.select_back);
                holder.tv_child.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
            } else {
                BitmapHelper.setAndRecycleBackground(holder.tv_child, R.drawable.bg_corner4_f6f6f6);
                holder.tv_child.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
            }
        } else {
            // Every branch sets both the background and the text color, so a recycled row never
            // keeps an old highlight.
            BitmapHelper.setAndRecycleBackground(holder.tv_child, R.drawable.bg_corner4_f6f6f6);
            holder.tv_child.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        }
    }

    /**
     * The stored listener and its setter use the OnRVitemClickListener type nested in
     * AdmissionTicketConditionItemPriceGradeAdapter, not the interface declared in this class.
     */
    private AdmissionTicketConditionItemPriceGradeAdapter.OnRVitemClickListener onRVitemClickListener;

    public interface OnRVitemClickListener{
        void onItemClick(int section,int pos);
    }

    public void setOnRVitemClickListener(AdmissionTicketConditionItemPriceGradeAdapter.OnRVitemClickListener onRVitemClickListener) {
        this.onRVitemClickListener = onRVitemClickListener;
    }

    /**
     * The selection list is held by reference; while it is null, no row is highlighted.
     */
    private List<String> selectCitys;

    public void setNotify(List<String> selectCitys){
        this.selectCitys = selectCitys;
        notifyDataSetChanged();
    }
}
