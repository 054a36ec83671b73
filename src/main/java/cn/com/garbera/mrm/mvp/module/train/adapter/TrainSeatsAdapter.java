/*
 * Lists the seat types of one train, each with name, price, ticket status and an action button,
 * and feeds taps back through OnClickViewItemListener. The two constructor flags fix the button
 * label for every row. The status text alone decides the status color and whether the button is
 * enabled. A tap on the row calls onClickItem and a tap on the button calls onClickView, both with
 * the bound position.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TrainListResultBean;
import cn.com.garbera.mrm.mvp.listener.OnClickViewItemListener;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 类描述:座位类adapter
 */
public class TrainSeatsAdapter extends RecyclerView.Adapter<TrainSeatsAdapter.TrainSeatsViewHolder> {
    private final List<TrainListResultBean.TicketTypesBean> mList;
    private final Context mContext;
    private OnClickViewItemListener mListener;
    private boolean mIsModify;
    private boolean mIsChangeStation;

    /**
     * Keeps the caller's list itself, so later changes to it show only after a notify call.
     */
    public TrainSeatsAdapter(Context context, List<TrainListResultBean.TicketTypesBean> list, boolean isChangeTicket, boolean isChangeStation) {
        mContext = context;
        mList = list;
        mIsModify = isChangeTicket;
        mIsChangeStation = isChangeStation;
    }

    public void setOnClickViewItemListener(OnClickViewItemListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public TrainSeatsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_trainseats, parent, false);
        return new TrainSeatsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainSeatsViewHolder holder, int position) {
        TrainListResultBean.TicketTypesBean bean = mList.get(position);
        holder.tvType.setText(bean.getName());
        holder.tvPrice.setText("¥" + bean.getPrice());
        holder.tvTicketStatus.setText(bean.getNum());
        // 只要数字，修改字体颜色
        if (!TextUtils.isEmpty(bean.getNum()) && bean.getNum().contains("张") && !"0张".equals(bean.getNum())) {
            holder.tvTicketStatus.setTextColor(Color.parseColor("#C7179E"));
        } else {
            holder.tvTicketStatus.setTextColor(Color.parseColor("#333333"));
        }

        // The change-station flag wins over the modify flag: with both true the label is 变更, with
        // only the modify flag it is 改签, and otherwise it is 预订.
        if (mIsChangeStation) {
            holder.tvOrder.setText("变更");
        } else {
            holder.tvOrder.setText(mIsModify ? "改签" : "预订");
        }

        // Only the exact text 0张 disables the button. The else branch re-enables it because a
        // recycled row may still be disabled.
        if ("0张".equals(bean.getNum())){
            holder.tvOrder.setEnabled(false);
        }else{
            holder.tvOrder.setEnabled(true);
        }
        // Listeners are attached only if one is set at bind time, so setOnClickViewItemListener
        // has to be called before rows are bound.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickItem(position);
                }
            });
            holder.tvOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickView(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class TrainSeatsViewHolder extends RecyclerView.ViewHolder {

        TextView tvType;
        TextView tvPrice;
        TextView tvTicketStatus;
        TextView tvOrder;

        public TrainSeatsViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tvSeatType);
            tvPrice = itemView.findViewById(R.id.tvSeatPrice);
            tvTicketStatus = itemView.findViewById(R.id.tvSeatTicketStatus);
            tvOrder = itemView.findViewById(R.id.tvSeatOrder);
        }
    }
}
