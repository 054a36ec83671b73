/*
 * Lists AirCityBean entries by city name, drawing one chosen row in a highlight colour and the
 * others in a plain colour. The list and the chosen position arrive together through
 * updateRecycler, which redraws everything; the constructor starts with no choice. Taps on a name
 * are passed as the view and a position to the listener set through setOnItemClickListener.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AirCityBean;

import com.galnovex.ykly.R;

import java.util.List;

public class AirtTicketRecyclerViewSelectAdapter extends RecyclerView.Adapter<AirtTicketRecyclerViewSelectAdapter.MyViewHolder> {
    private Context context;
    private List<AirCityBean> list;
    private onItemClickListener onItemClickListener;
    /**
     * Position of the highlighted city; -1 highlights none.
     */
    private int index;

    public void setOnItemClickListener(AirtTicketRecyclerViewSelectAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public AirtTicketRecyclerViewSelectAdapter(List<AirCityBean> list, Context context) {
        this.list = list;
        this.context = context;
        this.index = -1;
    }

    /**
     * The list and the index are replaced together, so an index is never paired with an older
     * list; updateRecycler(list, 0) highlights the first city.
     */
    public void updateRecycler(List<AirCityBean> list, int index) {
        this.list = list;
        this.index = index;
        this.notifyDataSetChanged();
    }

    @Override
    public AirtTicketRecyclerViewSelectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_productlist_select, null);
        return new AirtTicketRecyclerViewSelectAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AirtTicketRecyclerViewSelectAdapter.MyViewHolder holder, final int position) {
        holder.selectNameTv.setText(list.get(position).getCityName());
        // The else branch resets the colour because a recycled row may still show the highlight
        // from an earlier bind.
        if (index == position) {
            holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.text_color_c6129b));
        } else {
            holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.text_color_666666));
        }
        // Only the name text takes taps, not the whole row, and the position passed is the one
        // this row had when it was bound.
        holder.selectNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView selectNameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            selectNameTv = (TextView) itemView.findViewById(R.id.selectNameTv);
        }
    }

    public interface onItemClickListener {
        void onItemClick(View view, int postion);
    }
}
