/*
 * Lists the answers to one question, one row per entry in the bean's answer list. The adapter
 * holds a single DataBean, which refresh replaces. getItemCount reads the answer list size and
 * onBindViewHolder reads the answer at the row position. Every row also repeats the question-level
 * answer count in its header texts.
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
import cn.com.garbera.mrm.mvp.bean.QuestionDetailBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

/**
 * 问题详情
 */

public class QuestionDetailAdapter extends RecyclerView.Adapter<QuestionDetailAdapter.QuestionViewHolder>{

    private QuestionDetailBean.DataBean mDataBean;
    private final Context mContext;

    public QuestionDetailAdapter(Context context , QuestionDetailBean.DataBean dataBean){
        this.mContext = context;
        this.mDataBean = dataBean;
    }

    /**
     * Replaces the whole bean and redraws every row, since no per-item change is known.
     */
    public void refresh(QuestionDetailBean.DataBean dataBean){
        this.mDataBean = dataBean;
        notifyDataSetChanged();
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_questiondetail , parent ,false);
        return new QuestionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        if (mDataBean != null){
            //回答数量
            holder.tvReplyTitle.setText("已有"+mDataBean.getAnswerCount()+"条回答");
            holder.tvReplyNum.setText(String.valueOf(mDataBean.getAnswerCount()));
            //回答
            QuestionDetailBean.DataBean.AnswerEntitiesBean answerEntitiesBean = mDataBean.getAnswerEntities().get(position);
            // The avatar is cropped to a circle, and a failed load falls back to the placeholder
            // drawable from com.garbera.pay.R.
            Glide.with(mContext).load(answerEntitiesBean.getMemPhoto()).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).circleCrop().into(holder.ivAvatar);
            holder.tvName.setText(answerEntitiesBean.getNickName());
            holder.tvCity.setText(answerEntitiesBean.getLocation());
            holder.tvDate.setText(DateTimeUtil.getStrTime(answerEntitiesBean.getCreateTime()));
            holder.tvContent.setText(answerEntitiesBean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero when either the bean or its answer list is null, which also keeps
        // onBindViewHolder from being called.
        return mDataBean != null && mDataBean.getAnswerEntities() != null ? mDataBean.getAnswerEntities().size() : 0;
    }

    class QuestionViewHolder extends RecyclerView.ViewHolder{

        TextView tvReplyTitle , tvName , tvCity , tvDate , tvContent , tvReplyNum;
        ImageView ivAvatar;
        public QuestionViewHolder(View itemView) {
            super(itemView);
            tvReplyTitle = (TextView) itemView.findViewById(R.id.item_tv_hasReplyStr);
            ivAvatar = (ImageView) itemView.findViewById(R.id.item_iv_icon);
            tvName = (TextView) itemView.findViewById(R.id.item_tv_name);
            tvCity = (TextView) itemView.findViewById(R.id.item_tv_city);
            tvDate = (TextView) itemView.findViewById(R.id.item_tv_date);
            tvContent = (TextView) itemView.findViewById(R.id.item_tv_desc);
            tvReplyNum = (TextView) itemView.findViewById(R.id.item_tv_replyNum);
        }
    }
}
