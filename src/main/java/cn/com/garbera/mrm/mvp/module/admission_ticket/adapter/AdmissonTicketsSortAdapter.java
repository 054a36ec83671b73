/*
 * Renders a single-choice list of sort options in a RecyclerView. Each row shows a SortBean's
 * key_desc, and the row whose position equals pop gets a check mark and the bg_color_e42cbd text
 * color. The last row hides its divider. Taps are passed to the OnClickItemListener as positions;
 * the mark moves only when setPop is called, which redraws every row.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsAllSpotsAggregationsBean;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsSpotHolder;

import com.galnovex.ykly.R;

import java.util.List;

public class AdmissonTicketsSortAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<AdmissionTicketsAllSpotsAggregationsBean.SortBean> dataList;
    private OnClickItemListener onClickItemListener;
    /**
     * Position of the marked sort option; it starts at 0, so the first option is marked before any
     * choice is made.
     */
    private int pop = 0;
    public AdmissonTicketsSortAdapter(Context context, List<AdmissionTicketsAllSpotsAggregationsBean.SortBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdmissionTicketsSpotHolder viewHolder;
        viewHolder = new AdmissionTicketsSpotHolder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_sort_item, parent, false));
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdmissionTicketsSpotHolder viewHolder = (AdmissionTicketsSpotHolder)holder;
        viewHolder.tv_sort_name.setText(dataList.get(position).getKey_desc());
        // The listener must be set before any row is tapped, because the click handler calls it
        // directly.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickItemListener.onClickItem(position);
            }
        });
        if(pop==position){
            viewHolder.iv_ischeck.setVisibility(View.VISIBLE);
            viewHolder.tv_sort_name.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.bg_color_e42cbd));
        }else {
            viewHolder.iv_ischeck.setVisibility(View.GONE);
            viewHolder.tv_sort_name.setTextColor(context.getResources().getColor(com.garbera.pay.R.color.text_color_333333));
        }
        // The last row hides its divider with INVISIBLE rather than GONE, so it keeps its layout
        // space. For example, with 4 options only row 3 hides it.
        if(position==dataList.size()-1){
            viewHolder.v_line.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.v_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return (null!=dataList && dataList.size()!=0)?dataList.size():0;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }
    public void setPop(int pop){
        this.pop=pop;
        notifyDataSetChanged();
    }
}
