/*
 * Shows the chosen pictures as a list of image tiles, followed by one extra add-picture tile. Each
 * picture tile loads its path through Glide and shows a delete button, while the trailing tile
 * shows an add icon. Taps go to OnClickPicItemListener: onClickDelete for a picture's delete
 * button and onClickPic for the add tile. The adapter never changes mList itself; it only reports
 * the position.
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

public class SendStrategyAdapter extends RecyclerView.Adapter<SendStrategyAdapter.SendViewHolder> {

    Context mContext;
    List<String> mList;
    private OnClickPicItemListener mListener;

    public SendStrategyAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClickPicItemListener(OnClickPicItemListener listener) {
        mListener = listener;
    }

    @Override
    public SendViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_sendstrategy, parent, false));
    }

    @Override
    public void onBindViewHolder(SendViewHolder holder, final int position) {
        // Positions inside the list are picture tiles, and the one position past the end is the
        // add tile. With 3 pictures there are 4 rows: positions 0 to 2 show pictures and 3 shows
        // the add icon. With a null list the only row is the add tile at 0.
        if (mList != null && position < mList.size()) {
            holder.ivDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mList.get(position)).into(holder.ivPic);
            // A recycled holder may still carry the add tile's click listener on ivPic. Making
            // ivPic unclickable stops that listener from firing on a picture tile.
            holder.ivPic.setClickable(false);
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The position is captured at bind time, so it is the index the tile had
                        // when it was last bound.
                        mListener.onClickDelete(position);
                    }
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.GONE);
            Glide.with(mContext).load(R.mipmap.send_add_pic).into(holder.ivPic);
            // This undoes the setClickable(false) left from when the holder last showed a picture.
            holder.ivPic.setClickable(true);
            holder.ivPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onClickPic(position);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // One more than the list size to make room for the add tile, or just that tile when the
        // list is null.
        return mList != null ? mList.size() + 1 : 1;
    }

    class SendViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic, ivDelete;

        public SendViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.item_iv_pic);
            ivDelete = view.findViewById(R.id.item_iv_delete);
        }
    }

    public interface OnClickPicItemListener {
        void onClickPic(int position);

        void onClickDelete(int position);
    }

}
