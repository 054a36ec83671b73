/*
 * Binds recommended bloggers to rows with a round avatar, a nickname and a follow label, and
 * forwards avatar and follow taps by position to an OnClickBloggerListener. Click handlers are
 * attached only when mListener is non-null at bind time, so the listener must be set before rows
 * are bound. A later refresh rebinds every row, which also attaches handlers to rows that were
 * bound without them.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.BloggerBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class DiscoverRecommendStarAdapter extends RecyclerView.Adapter<DiscoverRecommendStarAdapter.StarViewHolder> {
    private Context mContext;
    private List<BloggerBean.DataBean.BloggerEntitysBean> mList;
    private OnClickBloggerListener mListener;

    public DiscoverRecommendStarAdapter(Context context, List<BloggerBean.DataBean.BloggerEntitysBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void refresh(List<BloggerBean.DataBean.BloggerEntitysBean> list){
        this.mList=list;
        notifyDataSetChanged();
    }

    @Override
    public StarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StarViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_discoverstar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StarViewHolder holder, final int position) {
        BloggerBean.DataBean.BloggerEntitysBean bean = mList.get(position);
        // The avatar loads as a circle-cropped bitmap with no animation, and the default logo
        // appears if the load fails; no placeholder is set while it loads.
        Glide.with(mContext)
                .asBitmap()
                .load(bean.getMemPhoto())
                .circleCrop()
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .dontAnimate()
                .into(holder.iv);
        holder.tvName.setText(bean.getNickName());
        // Only an isFollow value equal to 1 selects the followed text and the selected state;
        // every other value, including 0, shows the unfollowed text. setSelected lets a state-list
        // background or text color style the label.
        if(bean.getIsFollow()==1){//已关注
            holder.tvAttention.setText("已关注");
            holder.tvAttention.setSelected(true);
        }else {//关注
            holder.tvAttention.setText("关注");
            holder.tvAttention.setSelected(false);
        }

        // Both handlers report the position at bind time, not a blogger id.
        if(mListener!=null){
            holder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickAvatar(position);
                }
            });
            holder.tvAttention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickAttention(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class StarViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;
        TextView tvName;
        TextView tvAttention;

        public StarViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.item_iv);
            tvName = itemView.findViewById(R.id.item_tv_name);
            tvAttention = itemView.findViewById(R.id.item_tv_attention);
        }
    }

    public void setOnClickBloggerListener(OnClickBloggerListener listener) {
        this.mListener = listener;
    }

    /**
     * Positions index the list last passed to the constructor or refresh, so the caller looks up
     * the blogger in that same list.
     */
    public interface OnClickBloggerListener {
        void onClickAvatar(int position);

        void onClickAttention(int position);
    }
}
