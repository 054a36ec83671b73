/*
 * Shows hotel introduction strings as one text row each, limited to the first 12 until
 * setOpen(true) expands to the whole list. The expansion state lives in open, and getItemCount
 * reads it on each refresh.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 酒店介绍
 */
public class HotelDetailInfoAdapter extends RecyclerView.Adapter<HotelDetailInfoAdapter.HotelDetailViewHolder> {
    private Context mContext;
    private List<String> mList;
    private boolean open;

    public HotelDetailInfoAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * notifyDataSetChanged makes the RecyclerView re-read getItemCount, so the toggle takes effect
     * at once.
     */
    public void setOpen(boolean open) {
        this.open = open;
        notifyDataSetChanged();
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public HotelDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotelDetailViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rv_hoteldetailinfo, parent, false));
    }

    @Override
    public void onBindViewHolder(HotelDetailViewHolder holder, final int position) {
        holder.tv.setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // Lists of 12 or fewer show in full whatever open is. For example, 20 items show 12
        // collapsed and 20 when open.
        return mList.size() <= 12 ? mList.size() : open ? mList.size() : 12;
    }

    class HotelDetailViewHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public HotelDetailViewHolder(View itemView) {
            super(itemView);
            tv = ((TextView) itemView.findViewById(R.id.item_rv_hotelinfo_tv));
        }
    }
}
