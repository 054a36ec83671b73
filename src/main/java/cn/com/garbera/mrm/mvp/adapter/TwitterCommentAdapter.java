/*
 * Shows a list of article comments, each with the commenter's nickname, text, formatted time and a
 * round avatar. The list passed to the constructor or to refresh is stored by reference, and every
 * row is read from it at bind time. refresh replaces the list and redraws all rows.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.bean.ArticleCommentBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.List;

public class TwitterCommentAdapter extends RecyclerView.Adapter<TwitterCommentAdapter.TwitterViewHolder> {
    private Context mContext;
    /**
     * Must be non-null, since getItemCount and onBindViewHolder use it without a check.
     */
    private List<ArticleCommentBean.DataBean.CommentListBean> mList;

    public TwitterCommentAdapter(Context context, List<ArticleCommentBean.DataBean.CommentListBean> list) {
        mContext = context;
        mList = list;
    }


    public void refresh(List<ArticleCommentBean.DataBean.CommentListBean> list){
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public TwitterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwitterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_twitter_detail,parent,false));
    }

    @Override
    public void onBindViewHolder(TwitterViewHolder holder, int position) {

        ArticleCommentBean.DataBean.CommentListBean data = mList.get(position);
        // A null entry returns early, leaving the recycled holder showing whatever it last showed.
        if (data == null) {
            return;
        }
        holder.tvName.setText(data.getUserNickName());
        holder.tvContent.setText(data.getCommentContent());
        holder.tvDate.setText(DateTimeUtil.getStrTime(data.getCommentTime()));
        // The application context ties the image request to the app's lifetime rather than to one
        // screen. The header mipmap shows while loading, and the default placeholder shows on
        // failure.
        Glide.with(MyApp.getContext())
                .asBitmap()
                .load(data.getUserPic())
                .circleCrop()
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .placeholder(R.mipmap.header)
                .into(holder.ivAvatar);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TwitterViewHolder extends RecyclerView.ViewHolder{
        ImageView ivAvatar;
        TextView tvName;
        TextView tvDate;
        TextView tvContent;

        /**
         * Looks up the four views once per holder, so binding never searches the view tree again.
         */
        public TwitterViewHolder(View itemView) {
            super(itemView);

            ivAvatar = itemView.findViewById(R.id.item_iv_comment_avatar);
            tvName = itemView.findViewById(R.id.item_tv_comment_nickname);
            tvDate = itemView.findViewById(R.id.item_tv_comment_date);
            tvContent = itemView.findViewById(R.id.item_tv_comment_content);
        }

    }
}
