/*
 * Lists area names, showing at most eight rows. A tap passes the area's name, id, latitude and
 * longitude to this class's own OnClickItemListener, together with contentType and the row
 * position. contentType is fixed when the adapter is built and is passed through unchanged, so one
 * listener shared by several instances can tell which instance was tapped.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.HotelTagBean;

import com.galnovex.ykly.R;

import java.util.List;

public class ItemAreaSearchAdapter extends RecyclerView.Adapter<ItemAreaSearchAdapter.ItemAreaViewHolder> {
    private Context mContext;
    private List<HotelTagBean.DataBean.AreaBean> mList;
    private OnClickItemListener mListener;
    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    private int contentType;

    public ItemAreaSearchAdapter(Context context, List<HotelTagBean.DataBean.AreaBean> list,int contentType) {
        mContext = context;
        this.contentType = contentType;
        // A null list leaves mList unset.
        if(list != null){
            mList = list;
        }
    }

    @NonNull
    @Override
    public ItemAreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemAreaViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_areasearch_item, parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemAreaViewHolder holder, final int position) {
        holder.tv.setText(mList.get(position).getName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null){
                    // The values are read from the list when the tap happens, at the position
                    // captured when the row was bound.
                    mListener.onClickItem(mList.get(position).getName(),mList.get(position).getId(),contentType,position,mList.get(position).getLatitude(),mList.get(position).getLongitude());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is capped at eight; for example, 12 areas show 8 rows and 5 areas show 5
        // rows.
        return mList.size() <= 8 ? mList.size() : 8;
    }

    class ItemAreaViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        public ItemAreaViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.item_area_item_tv);
        }
    }

    /**
     * The callback receives everything needed to act on the chosen area without reading the
     * adapter's list.
     */
    public interface OnClickItemListener {
        void onClickItem(String title,String id,int contentType,int position,String latitude,String longitude);
    }
}
