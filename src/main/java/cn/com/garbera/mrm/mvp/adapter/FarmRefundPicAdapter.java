/*
 * Shows a grid of chosen pictures followed by one extra add cell. getItemCount returns the list
 * size plus one, so the last position always falls outside the list. onBindViewHolder draws that
 * position with the add image and a click that calls onClickPic. Every other position loads its
 * entry with Glide and shows a delete icon whose click calls onClickDelete. The owner changes the
 * list and calls refreshData to redraw everything.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 选择添加图片
 */

public class FarmRefundPicAdapter extends RecyclerView.Adapter<FarmRefundPicAdapter.SendViewHolder> {
    Context mContext;
    List<String> mList;
    private OnClickPicItemListener mListener;

    public FarmRefundPicAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnClickPicItemListener(OnClickPicItemListener listener) {
        this.mListener = listener;
    }

    public void refreshData(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public SendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_sendstrategy, parent, false));
    }

    @Override
    public void onBindViewHolder(final SendViewHolder holder, final int position) {
        // A null list, or the last position, takes the add-cell branch. For example, with 3
        // pictures, positions 0 to 2 show pictures and position 3 shows the add cell.
        if (mList != null && position < mList.size()) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mList.get(position)).into(holder.ivPic);
            // Turning clicks off on the image stops a holder that was previously an add cell from
            // still firing onClickPic once it shows a picture.
            holder.ivPic.setClickable(false);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickDelete(position);
                    }
                }
            });
        } else {
            // The delete icon is hidden in the add cell, so a delete listener left over from an
            // earlier picture binding cannot be tapped.
            holder.ivDelete.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.send_add_pic).into(holder.ivPic);
            holder.ivPic.setClickable(true);
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickPic(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the add cell, so an empty or null list still shows exactly one cell.
        return mList != null ? mList.size() + 1 : 1;
    }

    class SendViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic, ivDelete;

        public SendViewHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.item_iv_pic);
            ivDelete = itemView.findViewById(R.id.item_iv_delete);
        }
    }

    public interface OnClickPicItemListener {
        void onClickPic(int position);

        void onClickDelete(int position);
    }
}
