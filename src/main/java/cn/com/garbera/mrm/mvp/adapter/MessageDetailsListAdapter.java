/*
 * Lists messages of one message type in a RecyclerView, with setData replacing the rows and
 * addData appending more of them. Each row shows time, title and content. The type given at
 * construction sets how many content lines show, the item's link type decides whether a detail
 * link appears, and the read flag picks darker or lighter text. Tapping the link opens its target
 * through MessageClickUtils and, for an unread message, calls UniversalMethodUtil.readMail with
 * its id, marks it read locally and redraws so the colors update.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.basecoremodel.utils.MessageClickUtils;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.MessageTypeBean;
import cn.com.garbera.mrm.utils.UniversalMethodUtil;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class MessageDetailsListAdapter extends RecyclerView.Adapter<MessageDetailsListAdapter.ViewHolder> {

    private String messageType;
    private Context mContext;

    private List<MessageTypeBean.ListBean> list = new ArrayList<>();

    public MessageDetailsListAdapter(Context context, String messageType) {
        this.messageType = messageType;
        mContext = context;
    }

    public void setData(List<MessageTypeBean.ListBean> data) {
        // Keeps the given list object itself, so later addData calls append into it; when ListUtil
        // reports it empty a fresh list is used instead, so addData always has a list to append
        // to.
        list = ListUtil.isEmpty(data) ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addData(List<MessageTypeBean.ListBean> data) {
        if (!ListUtil.isEmpty(data)) {
            this.list.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the default view type is used, so every row inflates item_message_detail.
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MessageTypeBean.ListBean bean = list.get(position);
        holder.mTvMessageTime.setText(bean.getSend_time() + "");
        holder.mTvMessageTitle.setText(bean.getTitle() + "");
        holder.mTvMessageDetail.setText(bean.getContent() + "");
        // Type "1" limits content to two lines and types "2" and "3" effectively lift the limit;
        // any other type leaves the recycled view's maxLines as it was.
        switch (messageType) {
            case "1":
                holder.mTvMessageDetail.setMaxLines(2);
                break;
            case "2":
            case "3":
                holder.mTvMessageDetail.setMaxLines(9999);
                break;
        }

        // A link type of -1 or 0 hides the detail row; every other value shows it.
        if (-1 == bean.getLinkType() || bean.getLinkType() == 0) {
            holder.rl_to_detail.setVisibility(View.GONE);
        } else {
            holder.rl_to_detail.setVisibility(View.VISIBLE);
        }

        if (bean.getRead_flag() == 0) {
            holder.mTvMessageDetail.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
            holder.mTvMessageTitle.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
        } else {
            holder.mTvMessageDetail.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_999999));
            holder.mTvMessageTitle.setTextColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_666666));
        }

        // 跳转详情
        holder.rl_to_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageClickUtils.bannerClickJump(mContext, bean);
                // Only a tap on an unread message reports it read; setting the flag to 1 locally
                // stops later taps from repeating the call, and the full refresh switches the row
                // to the lighter colors.
                if (bean.getRead_flag() == 0) {
                    UniversalMethodUtil.readMail(bean.getId() + "", false);
                    bean.setRead_flag(1);
                    MessageDetailsListAdapter.this.notifyDataSetChanged();
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return ListUtil.isEmpty(list) ? 0 : list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {


        TextView mTvMessageTime;
        TextView mTvMessageTitle;
        TextView mTvMessageDetail;

        View rl_to_detail;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvMessageTime = itemView.findViewById(R.id.tv_message_time);
            mTvMessageTitle = itemView.findViewById(R.id.tv_message_title);
            mTvMessageDetail = itemView.findViewById(R.id.tv_message_detail);
            rl_to_detail = itemView.findViewById(R.id.rl_to_detail);
        }
    }

}
