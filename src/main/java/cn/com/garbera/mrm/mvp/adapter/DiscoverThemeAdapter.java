/*
 * Binds discover-theme entries to rows that show an article's title, read and reply counts and
 * first picture, plus the author's name and avatar. Row taps are forwarded by position to the
 * shared OnClickItemListener. An entry's article data and member data are each optional and are
 * handled separately. refresh replaces the list and redraws all rows. The click handler is
 * attached only if the listener is already set when a row is bound.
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

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.DiscoverHomeBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class DiscoverThemeAdapter extends RecyclerView.Adapter<DiscoverThemeAdapter.ThemeViewHolder> {
    /**
     * Fixed for the adapter's lifetime; it is used both to inflate rows and as the Glide request
     * scope.
     */
    private final Context mContext;
    private List<DiscoverHomeBean.DataBean.ReturnMapBean.MapListBean> mList;
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    public DiscoverThemeAdapter(Context context, List<DiscoverHomeBean.DataBean.ReturnMapBean.MapListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void refresh(List<DiscoverHomeBean.DataBean.ReturnMapBean.MapListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ThemeViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_discovertheme, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, final int position) {
        DiscoverHomeBean.DataBean.ReturnMapBean.MapListBean bean = mList.get(position);
        // When the article entity is null, the title, counts and picture are cleared so a
        // recycled holder does not show what the previous row set.
        if(bean.getYkAppArticleEntity()!=null){
            holder.tvTitle.setText(bean.getYkAppArticleEntity().getTitle());
            // The read count follows a fixed prefix and the reply count precedes a fixed suffix;
            // concatenation turns a count such as 30 into "30".
            holder.tvReadNum.setText("阅读"+bean.getYkAppArticleEntity().getRead_number());
            holder.tvReplyNum.setText(bean.getYkAppArticleEntity().getCommentCount()+"回复");
            // Only the first image is loaded. With no images the picture is cleared.
            if(bean.getYkAppArticleEntity().getImageList()!=null&&bean.getYkAppArticleEntity().getImageList().size()>0){
                // Loads the first image, with the default logo if the load fails and no
                // placeholder while it loads.
                Glide.with(mContext)
                        .load(bean.getYkAppArticleEntity().getImageList().get(0).getImage())
                        .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                        .into(holder.ivPic);
            } else {
                // Clearing the Glide request first stops an earlier load for this recycled view
                // from finishing later and overwriting the emptied picture.
                Glide.with(mContext).clear(holder.ivPic);
                holder.ivPic.setImageDrawable(null);
            }
        } else {
            holder.tvTitle.setText("");
            holder.tvReadNum.setText("");
            holder.tvReplyNum.setText("");
            Glide.with(mContext).clear(holder.ivPic);
            holder.ivPic.setImageDrawable(null);
        }
        // A null member leaves the name and avatar as they were.
        if(bean.getMember()!=null){
            holder.tvName.setText(bean.getMember().getNickName());
            // The avatar is circle-cropped, and a failed load shows the default logo.
            Glide.with(mContext)
                    .load(bean.getMember().getMemPhoto())
                    .circleCrop()
                    .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                    .into(holder.ivAvatar);
        }
        // The handler is attached only when a listener exists at bind time, and it reports the
        // position at bind time.
        if(mListener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the title, picture, avatar, name and two count views, looked up once per inflated row.
     */
    class ThemeViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView ivPic;
        ImageView ivAvatar;
        TextView tvName;
        TextView tvReadNum;
        TextView tvReplyNum;

        public ThemeViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.item_tv_title);
            ivPic = itemView.findViewById(R.id.item_iv_pic);
            ivAvatar = itemView.findViewById(R.id.item_iv_avatar);
            tvName = itemView.findViewById(R.id.item_tv_name);
            tvReadNum = itemView.findViewById(R.id.item_tv_readNum);
            tvReplyNum = itemView.findViewById(R.id.item_tv_replyNum);
        }
    }
}
