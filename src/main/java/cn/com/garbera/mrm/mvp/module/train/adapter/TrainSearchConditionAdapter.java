/*
 * Shows a list of search condition strings in a RecyclerView, one inflated row per string with its
 * text in tvCondition, and reports taps to an optional OnClickItemListener by row position. The
 * list is supplied through refresh, which replaces it wholesale and redraws every row.
 */
package cn.com.garbera.mrm.mvp.module.train.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;

import com.galnovex.ykly.R;

import java.util.List;

public class TrainSearchConditionAdapter extends RecyclerView.Adapter<TrainSearchConditionAdapter.ViewHolder> {

    private final Context mContext;
    private OnClickItemListener mListener;
    private List<String> mList;

    public TrainSearchConditionAdapter(Context context) {
        mContext = context;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    /**
     * Keeps the given list reference and redraws all rows. It must be called before the adapter is
     * attached, because mList starts null and getItemCount reads its size.
     */
    public void refresh(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_train_search_condition, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCondition.setText(mList.get(holder.getAdapterPosition()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position captured at bind time. The listener is read at click
                    // time, so setting it after binding still takes effect.
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCondition;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCondition = itemView.findViewById(R.id.tvCondition);
        }
    }
}
