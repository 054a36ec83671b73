/*
 * Shows a list of article comments in a RecyclerView, one row per comment with nickname, text,
 * formatted time and a round avatar. The list is held by reference and replaced wholesale by
 * refresh, which rebinds every row.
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

import cn.com.garbera.basecoremodel.utils.DateTimeUtil;
import cn.com.garbera.mrm.mvp.bean.ArticleCommentBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.app.MyApp;

import java.util.List;

public class MoreCommentAdapter extends RecyclerView.Adapter<MoreCommentAdapter.MoreViewHolder> {

    private Context mContext;
    private List<ArticleCommentBean.DataBean.CommentListBean> mList;

    public MoreCommentAdapter(Context context, List<ArticleCommentBean.DataBean.CommentListBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps in the new list reference and calls notifyDataSetChanged, so every visible row is
     * rebound; no item-level diffing is done.
     */
    public void refresh(List<ArticleCommentBean.DataBean.CommentListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_more_comment, parent, false);
        return new MoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreViewHolder holder, int position) {
        // The adapter position indexes straight into mList, and getItemCount reports the same
        // list's size, so the index stays in range.
        ArticleCommentBean.DataBean.CommentListBean commentListBean = mList.get(position);
        holder.tvName.setText(commentListBean.getUserNickName());
        holder.tvContent.setText(commentListBean.getCommentContent());
        // The raw comment time is passed through DateTimeUtil.getStrTime, and the formatted string
        // it returns is what the row shows.
        holder.tvDate.setText(DateTimeUtil.getStrTime(commentListBean.getCommentTime()));
        // Glide loads the avatar with the application context and crops it to a circle. The
        // placeholder shows while loading, and the error drawable from the pay module's resources
        // shows if the load fails.
        Glide.with(MyApp.getContext()).asBitmap().load(commentListBean.getUserPic())
                .circleCrop()
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .placeholder(R.mipmap.header)
                .into(holder.ivAvatar);
    }

    @Override
    public int getItemCount() {
        // mList is dereferenced with no null check, so the constructor and refresh each need a
        // non-null list.
        return mList.size();
    }

    class MoreViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAvatar;
        TextView tvName;
        TextView tvContent;
        TextView tvDate;

        public MoreViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every rebind of that holder.
            ivAvatar = itemView.findViewById(R.id.item_iv_comment_avatar);
            tvName = itemView.findViewById(R.id.item_tv_comment_nickname);
            tvDate = itemView.findViewById(R.id.item_tv_comment_date);
            tvContent = itemView.findViewById(R.id.item_tv_comment_content);
        }
    }
}
