/*
 * Fills a RecyclerView from a list of GoodsCommonBean entries, one inflated row per entry, showing
 * the entry's image, title, little title and content. The same avatarImg URL, fixed at
 * construction, is loaded into every row's rounded avatar. refreshData swaps in a new list and
 * redraws all rows, and a tap on a row passes its adapter position to the registered
 * OnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.GoodsCommonBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class LeaderSelectAdapter extends RecyclerView.Adapter<LeaderSelectAdapter.LeaderSelectViewHolder> {
    private List<GoodsCommonBean> mList;
    private final Context mContext;
    /**
     * One avatar URL shared by all rows, not read from the entries.
     */
    private final String avatarImg;
    /**
     * 点击监听
     */
    private OnClickItemListener mListener;

    public LeaderSelectAdapter(Context context, List<GoodsCommonBean> list, String avatarImg) {
        mContext = context;
        mList = list;
        this.avatarImg = avatarImg;
    }

    /**
     * 刷新数据
     *
     * @param list 新数据
     */
    public void refreshData(List<GoodsCommonBean> list) {
        // Replaces the held reference rather than copying it, then rebinds every row since no
        // changed ranges are worked out.
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * 接口回调
     *
     * @param listener 点击监听
     */
    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    @Override
    public LeaderSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_leaderselect, parent, false);
        return new LeaderSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LeaderSelectViewHolder holder, final int position) {
        GoodsCommonBean goodsCommonBean = mList.get(position);
        // Both images fall back to the same default placeholder drawable from the pay module when
        // loading fails.
        Glide.with(mContext).load(goodsCommonBean.getImage()).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.ivPic);
        Glide.with(mContext).load(avatarImg).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.urivAvatar);
        holder.tvCity.setText(goodsCommonBean.getTitle());//城市名称
        holder.tvTitle.setText(goodsCommonBean.getLittleTitle());//小标题
        holder.tvDesc.setText(goodsCommonBean.getContent());
        // The click listener is attached only if a listener is registered when the row is bound,
        // so setOnClickItemListener should be called before rows are shown or be followed by a
        // rebind.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class LeaderSelectViewHolder extends RecyclerView.ViewHolder {
        UpRoundImageView urivAvatar;
        TextView tvCity;
        ImageView ivPic;
        TextView tvTitle;
        TextView tvDesc;

        public LeaderSelectViewHolder(View itemView) {
            super(itemView);

            urivAvatar = (UpRoundImageView) itemView.findViewById(R.id.urivAvatar);
            tvCity = (TextView) itemView.findViewById(R.id.tvCity);
            ivPic = (ImageView) itemView.findViewById(R.id.ivPic);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvDesc = (TextView) itemView.findViewById(R.id.tvDesc);
        }
    }
}
