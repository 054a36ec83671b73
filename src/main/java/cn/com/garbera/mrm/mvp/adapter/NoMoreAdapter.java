/*
 * Shows a list of plain strings, one text row each, and reports the tapped row's position through
 * the shared OnClickItemListener. refresh replaces the list and rebinds every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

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

public class NoMoreAdapter extends RecyclerView.Adapter<NoMoreAdapter.NoMoreViewHolder> {

    private final Context mContext;
    private List<String> mList;

    /**
     * Optional; the click handler checks it for null, so rows can be tapped harmlessly before one
     * is set.
     */
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener listener) {
        mListener = listener;
    }

    public NoMoreAdapter(Context context, List<String> list) {

        mContext = context;
        mList = list;
    }

    public void refresh(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NoMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_nomore, parent, false);

        return new NoMoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoMoreViewHolder holder, final int position) {
        // Each row shows the string at its position.
        holder.tvCondition.setText(mList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mListener != null) {
                    // Reports the position captured when the row was bound. refresh calls
                    // notifyDataSetChanged, so every row is rebound after the list is swapped.
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list needs to be non-null, because its size is read directly.
        return mList.size();
    }

    class NoMoreViewHolder extends RecyclerView.ViewHolder {

        TextView tvCondition;

        public NoMoreViewHolder(View itemView) {
            super(itemView);
            tvCondition = itemView.findViewById(R.id.tvCondition);
        }
    }
}
