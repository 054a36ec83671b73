/*
 * Shows a list of names in a RecyclerView where any number of rows can be toggled on and off by
 * tapping. Selection is kept as a list of positions, and each selected row gets the brand-colored
 * border instead of the grey one. Every tap flips membership, tells the optional
 * OnSelectChangeListener, and redraws all rows. Callers can clear the selection, replace it with
 * given positions, or rebuild it by matching names against the current data.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.ListUtil;
import cn.com.garbera.mrm.mvp.listener.OnSelectChangeListener;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class SearchTrainOtherListAdapter extends RecyclerView.Adapter<SearchTrainOtherListAdapter.ViewHolder> {

    private List<String> list;
    private Context ctx;
    private OnSelectChangeListener mListener;

    /**
     * Positions, not names, so they refer to indexes of the current data. Replacing the data
     * through updateData keeps the same indexes selected.
     */
    private List<Integer> mSelectedPositions = new ArrayList<>();

    public SearchTrainOtherListAdapter(Context ctx, List<String> list) {
        this.ctx = ctx;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_train_list_station_one_line, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvName.setText(list.get(position));

        // The border is set on every bind because a recycled holder may still show the previous
        // row's state.
        if (mSelectedPositions.contains(position)) {
            holder.ll_select.setBackgroundResource(R.drawable.shape_rounded_rect_border_logocolor_w_2px_r_8px);
        } else {
            holder.ll_select.setBackgroundResource(R.drawable.shape_rounded_rect_border_ebebeb_w_2px_r_8px);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedPositions.contains(position)) {
                    // Integer.valueOf forces remove(Object). With selections [5, 2], tapping
                    // position 2 removes the value 2, where remove(int) would remove index 2 or
                    // throw.
                    mSelectedPositions.remove(Integer.valueOf(position));
                    if (mListener != null) {
                        mListener.onUnselect(position);
                    }
                } else {
                    mSelectedPositions.add(position);
                    if (mListener != null) {
                        mListener.onSelected(position);
                    }
                }
                // All rows are rebound, not just the tapped one.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the selection without calling the listener for the rows that become unselected.
     */
    public void setClearSelectState() {
        mSelectedPositions.clear();
        notifyDataSetChanged();
    }

    public void updateData(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the given list itself, so later taps add to and remove from the caller's list.
     */
    public void updateSelectState(List<Integer> selectedPositions) {
        this.mSelectedPositions = selectedPositions;
        notifyDataSetChanged();
    }

    /**
     * Selects every row whose name appears in selectedName. With data [A, B, C] and names [C, A],
     * positions become [0, 2], and a null or empty argument clears the selection. Duplicate names
     * in the data are all selected.
     */
    public void updateSelectStateByName(List<String> selectedName) {
        if (ListUtil.isEmpty(selectedName)) {
            selectedName = new ArrayList<>();
        }

        mSelectedPositions.clear();

        // Iterates the current data, so it must be non-null here.
        for (int i = 0; i < list.size(); i++) {
            String name = list.get(i);
            boolean isFound = false;
            for (int j = 0; j < selectedName.size(); j++) {
                if (name.equals(selectedName.get(j))) {
                    isFound = true;
                    break;
                }
            }
            if (isFound) {
                mSelectedPositions.add(i);
            }
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    /**
     * The listener is optional; taps still toggle the selection when none is set.
     */
    public void setOnClickItemListener(OnSelectChangeListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_select)
        View ll_select;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_description)
        TextView tv_description;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
