/*
 * Shows must-play items in a RecyclerView with a single row layout. Each row binds the item's
 * image, title and price, and taps go by position to the listener set with setOnItemClickListener.
 * Only the first row shows its v_line divider.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.AdmissionTicketsMustPlayListBean;
import cn.com.garbera.mrm.mvp.holder.AdmissionTicketsMustPlayHolder;

import com.galnovex.ykly.R;

import java.util.List;

public class AdmissionTicketsMustPlayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{


    private Context context;
    private List<AdmissionTicketsMustPlayListBean> dataList;

    private OnClickItemListener onItemClickListener;

    public AdmissionTicketsMustPlayAdapter(Context context, List<AdmissionTicketsMustPlayListBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AdmissionTicketsMustPlayHolder holder = new AdmissionTicketsMustPlayHolder(LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_mustplay_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Both branches set v_line. A holder bound at position 0 may be recycled to a later
        // position and would otherwise keep the line visible.
        if (position==0){
            ((AdmissionTicketsMustPlayHolder) holder).v_line.setVisibility(View.VISIBLE);
        }else {
            ((AdmissionTicketsMustPlayHolder) holder).v_line.setVisibility(View.GONE);
        }
        final AdmissionTicketsMustPlayHolder itemHolder = (AdmissionTicketsMustPlayHolder) holder;
        // The image is loaded with rounded corners of radius 10 through GlideUtils.
        GlideUtils.loadRoundImg(itemHolder.uriv_mustplayimg, dataList.get(position).getImg_url(), 10);
        itemHolder.tv_mustplayname.setText(dataList.get(position).getTitle());
        itemHolder.mv_mustplaymoney.setMoneyText(dataList.get(position).getPrice());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read and null-checked at tap time. It may therefore be set
                // after binding, and taps before that are ignored.
                if (onItemClickListener!=null){
                    onItemClickListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return dataList==null?0:dataList.size();
    }

    public void setOnItemClickListener(OnClickItemListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
