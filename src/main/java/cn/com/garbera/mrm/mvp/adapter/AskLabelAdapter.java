/*
 * Shows question-and-answer tags as a list of strings, each with a delete icon. The host supplies
 * the list through the constructor or updateData. It registers an OnClickDeleteListener, which
 * gets the position of the tag whose delete icon was tapped. The adapter never removes anything
 * itself, so the host must change the list and call updateData.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 问答中的标签列表适配器
 */
public class AskLabelAdapter extends RecyclerView.Adapter<AskLabelAdapter.LabelViewHolder> {

    private final Context mContext;
    private List<String> mList;

    private OnClickDeleteListener mListener;

    public void setOnClickDeleteListener(OnClickDeleteListener listener) {
        this.mListener = listener;
    }

    public AskLabelAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void updateData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public LabelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_asklabel, parent, false);
        return new LabelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LabelViewHolder holder, int position) {
        holder.tvName.setText(mList.get(position));
        // The delete handler is attached only if a listener exists at bind time. Rows bound before
        // setOnClickDeleteListener get no handler until they are bound again.
        if(mListener != null) {
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickDelete(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null.
        return mList.size();
    }

    class LabelViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        ImageView ivDelete;

        public LabelViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.item_tv_name);
            ivDelete = itemView.findViewById(R.id.item_iv_delete);
        }
    }

    /**
     * Gets the row position only; the caller looks up the tag in its own list.
     */
    public interface OnClickDeleteListener {
        void onClickDelete(int position);
    }
}
