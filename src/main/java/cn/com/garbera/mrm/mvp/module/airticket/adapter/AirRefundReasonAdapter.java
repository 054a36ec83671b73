/*
 * Shows a list of refund reasons as rows with a check icon and tracks one selected row. The
 * constructor and update copy the given list into the adapter's own list, so later changes to the
 * caller's list do not show until update is called again. A tap on a row records its position as
 * the selection, redraws every row so only that row shows the checked icon, and then reports the
 * position to the optional listener.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.AirRefundReasonBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class AirRefundReasonAdapter extends  RecyclerView.Adapter<AirRefundReasonAdapter.AirCustomViewHolder> {

    private final Context mContext;
    private List<AirRefundReasonBean> mList;
    /**
     * Starts at 0, so the first reason shows as checked before any tap; it is an index into mList,
     * not a reason value.
     */
    private int selectedPositon = 0;
    private OnClickItemListener mListener;

    public AirRefundReasonAdapter(Context context, List<AirRefundReasonBean> list) {
        mContext = context;
        mList = new ArrayList<>();
        if (list != null) {
            mList.addAll(list);
        }
    }
    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }
    /**
     * A null list is ignored and keeps the current rows, while an empty list clears them.
     */
    public void update(List<AirRefundReasonBean> list) {
        if(list!=null) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public AirCustomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airrefundreason,parent,false);
        return new AirCustomViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AirCustomViewHolder holder, final int position) {
        String name= mList.get(position).getMsg();
        holder.tvName.setText(name);
        if (position == selectedPositon) {
            holder.ivCheck.setImageResource(R.mipmap.air_checked);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.air_uncheck);
        }
        // The listener uses the position passed to this bind call; notifyDataSetChanged rebinds
        // all rows so the previously checked row switches back to the unchecked icon.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPositon = position;
                notifyDataSetChanged();
                if (mListener != null) {
                    mListener.onClickItem(selectedPositon);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AirCustomViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView ivCheck;
        public AirCustomViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(com.garbera.pay.R.id.tv_name);
            ivCheck = itemView.findViewById(R.id.iv_check);
        }
    }
}
