/*
 * Shows a vertical list of strings in which at most one row is selected at a time. Each bind reads
 * the single mSelectedPosition field to pick the text color and to show or hide the row's icon.
 * Each row click updates that field, redraws every row and reports the change to an optional
 * OnSelectChangeListener. A click on the selected row clears the selection and calls onUnselect,
 * while a click on any other row moves the selection there and calls onSelected; nothing is
 * selected before the first click.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 单选列表RecyclerView适配器
 */
public class ProductListVerticalSingleSelectAdapter
        extends RecyclerView.Adapter<ProductListVerticalSingleSelectAdapter.SelectViewHolder> {

    private final Context mContext;
    /**
     * The caller's list is kept as given, and getItemCount and onBindViewHolder read it directly.
     */
    private List<String> mList;

    private OnSelectChangeListener mListener;

    public ProductListVerticalSingleSelectAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Adapter position of the selected row, or -1 for none; -1 never matches a bound position, so
     * every row then draws unselected.
     */
    private int mSelectedPosition = -1;

    @NonNull
    @Override
    public SelectViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_adapter_product_vertical, viewGroup, false);
        return new SelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectViewHolder selectViewHolder,
                                 @SuppressLint("RecyclerView") final int position) {
        selectViewHolder.textView.setText(mList.get(position));
        // Both branches set the color and the icon visibility, so a recycled holder never keeps
        // the previous row's highlight.
        if (mSelectedPosition == position) {
            selectViewHolder.textView.setTextColor(Color.parseColor("#a50b73"));
            selectViewHolder.imageView.setVisibility(View.VISIBLE);
        } else {
            selectViewHolder.textView.setTextColor(Color.parseColor("#4f4f4f"));
            selectViewHolder.imageView.setVisibility(View.INVISIBLE);
        }

        // position is captured when the row is bound, while mSelectedPosition is shared by all
        // rows and read at click time.
        selectViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSelectedPosition == position) {
                    // 点击已选中的项，则取消选中
                    mSelectedPosition = -1;
                    // The field is cleared before notifying so the redraw reads -1, and the
                    // listener hears of the change only after that.
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onUnselect(position);
                    }
                    return;
                }

                // Overwriting the single field is what makes selection exclusive: selecting row 3
                // while row 1 is selected leaves only 3 stored.
                mSelectedPosition = position;   // 单选
                // Every row is rebound, which is how the previously selected row loses its color
                // and icon; rebinding only the clicked row would leave the old row drawn as
                // selected.
                notifyDataSetChanged();
                // 回调通知
                if (mListener != null) {
                    mListener.onSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class SelectViewHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;

        public SelectViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_pop_tv);
            imageView = itemView.findViewById(R.id.item_pop_iv);
        }
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        mListener = listener;
    }
}
