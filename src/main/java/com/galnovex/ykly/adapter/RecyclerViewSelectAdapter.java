/*
 * Shows a list of strings in a RecyclerView and highlights at most one of them, the entry whose
 * position equals the stored index, by giving it a different text color. Taps on an entry's text
 * are passed to an optional listener along with the position. The adapter does not change the
 * highlight itself. The caller must push the new list and index back through updateRecycler, which
 * redraws every row.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * @PackageName : com.galnovex.ykly.adapter
 * @FileName : RecyclerViewSelectAdapter.java
 */
public class RecyclerViewSelectAdapter extends RecyclerView.Adapter<RecyclerViewSelectAdapter.MyViewHolder> {

    private onItemClickListener onItemClickListener;
    private List<String> list;
    private Context context;
    /**
     * Position drawn in the highlight color. It is -1 when nothing is selected, and a value
     * outside the list highlights nothing.
     */
    private int index;

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public RecyclerViewSelectAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        this.index = -1;
    }

    public RecyclerViewSelectAdapter(List<String> list, Context context,int index) {
        this.list = list;
        this.context = context;
        this.index = index;
    }

    /**
     * Replaces both the data and the highlighted position, then rebinds all rows. For example,
     * passing index 2 colors only the third entry.
     */
    public void updateRecycler(List<String> list, int index) {
        this.list = list;
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_productlist_select, null);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.selectNameTv.setText(list.get(position));
        // Each row is recolored on every bind, because a recycled holder may still carry the
        // highlight color.
        if (index == position) {
            holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.text_color_c6129b));
        } else {
            holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.text_color_666666));
        }
        holder.selectNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, taps are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView selectNameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            selectNameTv = (TextView) itemView.findViewById(R.id.selectNameTv);
        }
    }

    /**
     * Callback receiving the tapped TextView and the position it was bound at.
     */
    public interface onItemClickListener {
        void onItemClick(View view, int position);
    }

}
