/*
 * Shows strings as toggleable chips where any number can be selected at once, tracked as a list of
 * positions. Each tap adds or removes its position, calls onSelected or onUnselect, and then
 * rebinds all rows. Callers can replace the selection list or clear it; neither calls the
 * listener.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class ProductListSelectorCommonAdapter  extends RecyclerView.Adapter<ProductListSelectorCommonAdapter.SelectViewHolder> {

    private List<String> mList;
    private final Context mContext;
    /**
     * Stores positions, not strings, so a selection follows the index after updateData.
     */
    private List<Integer> mSelectedPositions = new ArrayList<>();
    private OnSelectChangeListener mListener;

    public ProductListSelectorCommonAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void updateData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Adopts the caller's list itself, so later taps and setResetSelectState change that list, and
     * it must allow add, remove and clear.
     */
    public void updateSelectState(List<Integer> list) {
        mSelectedPositions = list;
        notifyDataSetChanged();
    }

    public void setResetSelectState() {
        mSelectedPositions.clear();
        notifyDataSetChanged();
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_adapter_product_selector, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, final int position) {
        holder.textView.setText(mList.get(position));
        if (mSelectedPositions.contains(position)) {
            holder.textView.setSelected(true);
        } else {
            holder.textView.setSelected(false);
        }
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectedPositions.contains(position)) {
                    // The Integer cast makes remove delete by value; with a plain int it would
                    // remove by index.
                    mSelectedPositions.remove((Integer) position);
                    if (mListener != null) {
                        mListener.onUnselect(position);
                    }
                } else {
                    mSelectedPositions.add(position);
                    if (mListener != null) {
                        mListener.onSelected(position);
                    }
                }
                // Rebinds every row so each selected flag matches mSelectedPositions again.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        mListener = listener;
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        public SelectViewHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.item_tv);
        }
    }
}
