/*
 * Shows one page of a module list in a RecyclerView, with each cell showing an icon and a name.
 * The constructor stores the page index and page size before copying the list, so setDataList
 * always cuts the slice for that fixed page. Taps on a cell go to the OnItemClickListener with the
 * cell's position inside that page.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnItemClickListener;
import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketHomeModuleBean;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsModuleHolder;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AdmissionTicketModuleAdapter extends RecyclerView.Adapter<AdmissionTicketsModuleHolder> {
    private int pageIndex;
    private int pageMaxCount;
    private Context mContext;
    private List<AdmissionTicketHomeModuleBean> dataList;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AdmissionTicketModuleAdapter(Context mContext, List<AdmissionTicketHomeModuleBean> dataList, int pageIndex, int pageMaxCount) {
        this.mContext = mContext;
        this.pageIndex = pageIndex;
        this.pageMaxCount = pageMaxCount;
        // The adapter keeps its own list and fills it by copying, so later changes to the caller's
        // list are not seen. This list must exist before setDataList, because setDataList clears
        // it first.
        this.dataList = new ArrayList<>();
        setDataList(dataList);
    }

    /**
     * Copies only the items that belong to this page, after clearing the old ones. For example,
     * pageIndex 2 and pageMaxCount 8 give start 16 and count 24, so indices 16 to 23 are copied. A
     * list of 20 stops at index 19, and a list of 10 copies nothing. A list that ListUtil reports
     * as empty leaves the page empty.
     */
    public void setDataList(List<AdmissionTicketHomeModuleBean> list) {
        this.dataList.clear();
        if (!ListUtil.isEmpty(list)) {
            int start = pageIndex * pageMaxCount;
            int count = start + pageMaxCount;
            int i = start;
            while (i < list.size() && i < count) {
                this.dataList.add(list.get(i));
                i++;
            }
        }
    }

    @Override
    public AdmissionTicketsModuleHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AdmissionTicketsModuleHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_module_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AdmissionTicketsModuleHolder holder, int i) {
        GlideUtils.loadImg(holder.iv_img,dataList.get(i).getIcon());
        holder.tv_name.setText(dataList.get(i).getName());
        // The position i is captured when the row is bound, so the listener gets the index within
        // this page, not within the full list.
        holder.itemView.setOnClickListener(v -> {
            if(onItemClickListener!=null){
                onItemClickListener.onItemClick(v, i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
