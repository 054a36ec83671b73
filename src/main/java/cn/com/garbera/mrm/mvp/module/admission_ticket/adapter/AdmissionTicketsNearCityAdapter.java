/*
 * Lists nearby cities in a RecyclerView using one row layout. Each row shows the item's key as the
 * city text and passes the tapped position to the listener set with setOnItemClickListener.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsSurroundCityBean;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsNearCityHolder;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 附近的城市
 */
public class AdmissionTicketsNearCityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * A null list shows no rows, because getItemCount returns 0 for it.
     */
    List<AdmissionTicketsSurroundCityBean> dataList;

    private OnClickItemListener onItemClickListener;

    public AdmissionTicketsNearCityAdapter(Context context, List<AdmissionTicketsSurroundCityBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Each row inflates layout_city_item with the stored context, without attaching it to the
        // parent; RecyclerView adds it later.
        holder = new AdmissionTicketsNearCityHolder(LayoutInflater.from(context).inflate(R.layout.layout_city_item,parent,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        AdmissionTicketsNearCityHolder nearCityHolder = (AdmissionTicketsNearCityHolder) holder;
        nearCityHolder.tv_city_item.setText(dataList.get(position).getKey());
        // A new listener is set on every bind, so the position it reports is the one last bound to
        // this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so setOnItemClickListener must have been
                // called before the first tap.
                onItemClickListener.onClickItem(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList==null?0:dataList.size();
    }

    public void setOnItemClickListener(OnClickItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
