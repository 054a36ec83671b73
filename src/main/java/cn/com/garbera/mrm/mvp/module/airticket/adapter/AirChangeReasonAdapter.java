/*
 * Lists change reasons for single selection and reports a newly chosen reason's position to a
 * listener. Selection is held as one index, checkedPosition, where -1 means none. A tap on a
 * different row moves it, redraws all rows, then calls the listener. The adapter keeps its own
 * copy of the reasons, so later changes to the caller's list do not reach it until update is
 * called.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.AirChangeReasonAbroadBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 改签-改签原因
 */
public class AirChangeReasonAdapter extends RecyclerView.Adapter<AirChangeReasonAdapter.AirReasonViewHolder> {

    private final Context mContext;
    private List<AirChangeReasonAbroadBean> mList;
    /**
     * Index into mList, not tied to a bean, so it stays at the same index after update replaces
     * the reasons.
     */
    private int checkedPosition = -1;
    private OnClickItemListener mListener;

    public AirChangeReasonAdapter(Context context, List<AirChangeReasonAbroadBean> list) {
        this.mContext = context;
        this.mList = new ArrayList<>();
        if (list != null) {
            this.mList.addAll(list);
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    // 更新adapter原因源
    public void update(List<AirChangeReasonAbroadBean> list) {
        // A null list is ignored and the current reasons stay, while an empty list clears them.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public AirReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airchangereason, parent, false);
        return new AirReasonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AirReasonViewHolder holder, final int position) {
        AirChangeReasonAbroadBean bean = mList.get(position);
        // 原因
        holder.tvReason.setText(bean.getMsg());
        // 是否选中
        if (checkedPosition == position) {
            holder.ivCheck.setImageResource(R.mipmap.air_checked);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.air_uncheck);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {  // 点击item
                // Tapping the row that is already checked does nothing and does not call the
                // listener.
                if (checkedPosition != position) {
                    checkedPosition = position;
                    // A full refresh is used so the previously checked row also redraws with its
                    // unchecked icon.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onClickItem(position);
                    }
                }
            }
        });
    }

    // 设置选中position
    public void setCheckedPosition(int position) {
        // Does not notify, so the new check mark appears only when rows are next bound.
        this.checkedPosition = position;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class AirReasonViewHolder extends RecyclerView.ViewHolder {
        TextView tvReason;
        ImageView ivCheck;

        public AirReasonViewHolder(View itemView) {
            super(itemView);
            tvReason = itemView.findViewById(R.id.tv_reason);
            ivCheck = itemView.findViewById(R.id.iv_reason_check);
        }
    }
}
