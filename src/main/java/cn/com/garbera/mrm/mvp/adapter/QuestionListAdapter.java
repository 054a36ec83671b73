/*
 * Lists questions, one row each, showing the question text, the asker's name and avatar, the first
 * answer's text, a location, and answer and view counts. refresh swaps the list, and an optional
 * item listener receives the clicked row's position.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.QuestionListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

/**
 * 问答列表
 */

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.AskViewHolder> {

    private List<QuestionListBean.DataBean.QuestionEntitiesBean> mList;
    private Context mContext;
    private OnClickItemListener mListener;

    /**
     * Only rows bound after this call get a click handler, because onBindViewHolder attaches one
     * only when a listener is present.
     */
    public void setOnClickItemListener(OnClickItemListener listener){
        this.mListener = listener;
    }

    public QuestionListAdapter(Context context ,List<QuestionListBean.DataBean.QuestionEntitiesBean> questionEntitiesBeanList ){
        this.mContext = context;
        this.mList = questionEntitiesBeanList;
    }

    /**
     * Replaces the list reference and redraws every row; a null list shows no rows.
     */
    public void refresh(List<QuestionListBean.DataBean.QuestionEntitiesBean> LIst){
        this.mList = LIst;
        notifyDataSetChanged();
    }

    @Override
    public AskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_questionlist, parent , false);
        return new AskViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AskViewHolder holder, final int position) {
        QuestionListBean.DataBean.QuestionEntitiesBean questionEntitiesBean = mList.get(position);
        holder.tvQuestion.setText(questionEntitiesBean.getContent());
        holder.tvName.setText(questionEntitiesBean.getNickName());
        // Only the first answer is shown; with none, the text is cleared so a recycled row shows
        // no earlier reply.
        if (questionEntitiesBean.getAnswerEntities() != null && questionEntitiesBean.getAnswerEntities().size() > 0){
            holder.tvFirstReply.setText(questionEntitiesBean.getAnswerEntities().get(0).getContent());
        }else {
            holder.tvFirstReply.setText("");
        }
        Glide.with(mContext).load(questionEntitiesBean.getMemPhoto()).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).circleCrop().into(holder.ivIcon);
        if (! TextUtils.isEmpty(questionEntitiesBean.getLocation())){
            holder.tvZai.setVisibility(View.VISIBLE);
            holder.tvAddress.setText(questionEntitiesBean.getLocation());
        }else {
            // INVISIBLE keeps the label's space, so the row layout does not shift when the
            // location is empty.
            holder.tvZai.setVisibility(View.INVISIBLE);
            holder.tvAddress.setText("");
        }
        holder.answerNum.setText(String.valueOf(questionEntitiesBean.getAnswerCount()));
        holder.readNum.setText(String.valueOf(questionEntitiesBean.getPageView()));

        if (mListener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    // position is the value passed at bind time, which is why the parameter is
                    // final, and the listener receives that index.
                    mListener.onClickItem(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class AskViewHolder extends RecyclerView.ViewHolder{
        TextView tvQuestion , tvFirstReply  ,tvName ,tvZai,tvAddress , answerNum , readNum;
        @BindView(R.id.item_iv_icon)
        ImageView ivIcon;
        public AskViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView );
        }
    }

}
