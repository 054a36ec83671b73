/*
 * Shows strings as horizontal chips, and at most one of them is selected, tracked by its position.
 * Tapping the selected chip clears the selection and calls onUnselect. Tapping any other chip
 * selects it, calls onSelected and rebinds all rows, which deselects the previous chip. No
 * onUnselect is sent for that previous chip. The setters change the selection without calling the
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

import java.util.List;

/**
 * 单选
 */
public class ProductListHorizontalSingleSelectAdapter extends RecyclerView.Adapter<ProductListHorizontalSingleSelectAdapter.SelectViewHolder> {

    private List<String> mList;
    private final Context mContext;
    private OnSelectChangeListener mListener;
    /**
     * A value of -1 means nothing is selected.
     */
    private int mSelectedPosition = -1;

    public ProductListHorizontalSingleSelectAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Keeps mSelectedPosition, so the same index stays selected in the new list.
     */
    public void updateData(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * No range check is done; a position outside the list simply matches no row.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public void ClearSelectState() {
        mSelectedPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_adapter_farmproduct_selector, parent, false));
    }

    @Override
    public void onBindViewHolder(final SelectViewHolder selectViewHolder, final int position) {
        selectViewHolder.textView.setText(mList.get(position));
        if (mSelectedPosition == position) {
            selectViewHolder.textView.setSelected(true);
        } else {
            selectViewHolder.textView.setSelected(false);
        }
        selectViewHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The decision uses the view's selected flag, which onBindViewHolder set from
                // mSelectedPosition.
                if (selectViewHolder.textView.isSelected()) {
                    mSelectedPosition = -1;
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onUnselect(position);
                    }
                } else {
                    mSelectedPosition = position;
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onSelected(position);
                    }
                }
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
