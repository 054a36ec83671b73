/*
 * Shows found articles as rows with a title and the first image of each, and reports row taps by
 * position to an optional listener. The list is stored by reference and replaced by refresh, which
 * redraws every row. The nested OnClickItemListener interface belongs to this adapter and is
 * separate from listener types elsewhere.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.FindArticleListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

public class TwitterFindAdapter extends RecyclerView.Adapter<TwitterFindAdapter.Type1ViewHolder> {

    private Context mContext;
    private List<FindArticleListBean.DataBean.ListAllBean> mList;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public TwitterFindAdapter(Context context, List<FindArticleListBean.DataBean.ListAllBean> list) {
        mContext = context;
        mList = list;
    }


    public void refresh(List<FindArticleListBean.DataBean.ListAllBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public Type1ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Type1ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_twitterdetailfind,parent,false));
    }

    @Override
    public void onBindViewHolder(Type1ViewHolder holder, final int position) {
        // mList must be non-null here and in getItemCount.
        FindArticleListBean.DataBean.ListAllBean bean = mList.get(position);
        holder.tvTitle.setText(bean.getTitle());
        // Only the first image is loaded. Articles with a null or empty image list clear the image.
        if (bean.getImageList() != null && bean.getImageList().size()>0){
            Glide.with(mContext)
                    .load(bean.getImageList().get(0).getImage())
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(holder.uriv);
        } else {
            // Going through Glide rather than touching the view directly also cancels any load
            // still pending for this view. This keeps a late image from the row's previous article
            // from landing here.
            Glide.with(mContext)
                    .load((String) null)
                    .into(holder.uriv);
        }
        // The click listener captures this bind's position, and each bind replaces it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null){
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class Type1ViewHolder extends RecyclerView.ViewHolder{
        UpRoundImageView uriv;
        TextView tvTitle;
        public Type1ViewHolder(View itemView) {
            super(itemView);
            uriv = itemView.findViewById(R.id.item_iv);
            tvTitle = itemView.findViewById(R.id.item_tv_title);
        }

    }

    /**
     * Receives the adapter position of the tapped article.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);
    }
}
