/*
 * Shows up to three recommended hotels, each with an image, name and a TOP rank label. The adapter
 * keeps the list it was given or the one last passed to refresh. Each bind loads the bean's image
 * with Glide, falling back to the default logo on error. Clicks go to an optional listener with
 * the position.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.HotelBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 首页 推荐酒店 Adapter
 */

public class HomeHotelRecomAdapter extends RecyclerView.Adapter<HomeHotelRecomAdapter.NearbyViewHolder> {

    private Context mContext;
    private List<HotelBean> mList;
    private OnClickItemListener mListener;

    public HomeHotelRecomAdapter(Context context, List<HotelBean> data) {
        this.mContext = context;
        this.mList = data;
    }

    /**
     * Replaces the held list reference with the new one and redraws every row.
     */
    public void refresh(List<HotelBean> data) {
        this.mList = data;
        notifyDataSetChanged();
    }

    @Override
    public NearbyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_home_nearby_food, parent, false);
        return new NearbyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NearbyViewHolder holder, final int position) {
        // Glide loads into the row's image view with the default logo as the error image.
        HotelBean bean = mList.get(position);
        Glide.with(mContext).load(bean.getImage())
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .into(holder.ivPic);
        holder.tvTitle.setText(bean.getHotel_name());
        // Positions 0, 1 and 2 show TOP1, TOP2 and TOP3. Any other position hides the label, so a
        // recycled row drops a label left from an earlier bind.
        if (position < 3) {
            holder.tvRank.setText("TOP" + (position + 1));
            holder.tvRank.setVisibility(View.VISIBLE);
        } else {
            holder.tvRank.setVisibility(View.GONE);
        }
        // The listener is read when the click happens, so one set after binding still receives it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the rows at three. Five hotels give 3 rows, and two give 2.
        return mList.size() > 3 ? 3 : mList.size();
    }

    /**
     * 监听回调
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    /**
     * tvDesc is looked up but no bind writes to it.
     */
    class NearbyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle;
        TextView tvDesc;
        TextView tvRank;

        public NearbyViewHolder(View itemView) {
            super(itemView);
            ivPic = (ImageView) itemView.findViewById(R.id.item_iv_pic);
            tvTitle = (TextView) itemView.findViewById(R.id.item_tv_title);
            tvDesc = (TextView) itemView.findViewById(R.id.item_tv_desc);
            tvRank = itemView.findViewById(R.id.item_tv_rank);
        }
    }

}
