/*
 * Shows hot-search terms as RecyclerView rows of plain text and reports a tap by row position to
 * an optional listener. The list is fixed at construction, and a null list shows as zero rows.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

public class AgriculturalProductHotSearchAdapter extends RecyclerView.Adapter<AgriculturalProductHotSearchAdapter.SearchViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private List<String> list;

    public AgriculturalProductHotSearchAdapter(Context context, List<String> lists) {
        mContext = context;
        list = lists;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with no parent, so the layout attributes on the item's root are not resolved
        // against the RecyclerView, and the layout manager supplies default layout params.
        return new SearchViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_agriculturalproduct_hotsearch, null));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        holder.mTv.setText(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked when the tap happens, so it can be set or replaced after
                // the rows are bound.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the adapter can be attached before any terms arrive.
        return list == null ? 0 : list.size();
    }

    public void setOnClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(int position);
    }

    class SearchViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTv;

        public SearchViewHolder(View itemView) {
            super(itemView);
            // The id comes from the com.garbera.pay R class, so the item layout must contain a
            // TextView with that id, or mTv is null and binding fails.
            mTv = itemView.findViewById(com.garbera.pay.R.id.tv_name);
        }
    }


}
