/*
 * Lists reasons for changing a ticket as single-choice rows, each showing the reason text and a
 * checked or unchecked icon. The adapter keeps its own copy of the reason list and the index of
 * the checked row, and both decide how each row is drawn. A tap on a row that is not checked moves
 * the check there, redraws the list and tells the listener the new index.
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
import cn.com.garbera.mrm.mvp.bean.TgqReasonBean;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 改签原因列表适配器
 */
public class AirModifyReasonAdapter
        extends RecyclerView.Adapter<AirModifyReasonAdapter.AirReasonViewHolder> {
    private final Context mContext;
    private List<TgqReasonBean> mList;
    private OnClickItemListener mListener;
    /**
     * Any value that matches no row, such as -1, draws every row as unchecked.
     */
    private int checkedPosition = -1;//-1 表示默认无选中项

    public AirModifyReasonAdapter(Context context, List<TgqReasonBean> list) {
        mContext = context;
        // Copies the given items into the adapter's own list, so later changes to the caller's
        // list do not affect it; a null list gives an empty adapter.
        mList = new ArrayList<>();
        if (null != list) {
            mList.addAll(list);
        }
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    /**
     * Changes only the stored index and does not redraw; rows show the new check state the next
     * time they are bound.
     */
    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    /**
     * A null argument is ignored and the current items are kept; checkedPosition is not reset, so
     * it may point to a different item after a refresh.
     */
    public void update(List<TgqReasonBean> list) {
        if (null != list) {
            mList.clear();
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public AirReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_airmodifyreason,
                                                             parent,
                                                             false);
        return new AirReasonViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(AirReasonViewHolder holder, final int position) {
        TgqReasonBean bean = mList.get(position);
        holder.tvReason.setText(bean.getMsg());
        // The icon is set in both branches, so a reused row never keeps the checked icon from
        // another position.
        if (checkedPosition == position) {
            holder.ivCheck.setImageResource(R.mipmap.air_checked);
        } else {
            holder.ivCheck.setImageResource(R.mipmap.air_uncheck);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row that is already checked does nothing and does not call the
                // listener again.
                if (checkedPosition != position) {
                    checkedPosition = position;
                    // Redraws every row, so the row that was checked before switches back to the
                    // unchecked icon.
                    AirModifyReasonAdapter.this.notifyDataSetChanged();

                    if (null != mListener) {
                        // Passes the position captured when the row was bound, which is also the
                        // new checkedPosition.
                        mListener.onClickItem(position);
                    }
                }

            }
        });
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

            // Views are looked up directly by id, so this holder needs no separate binding step.
            tvReason = itemView.findViewById(R.id.tv_reason);
            ivCheck = itemView.findViewById(R.id.iv_reason_check);
        }
    }
}
