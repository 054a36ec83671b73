/*
 * Shows a row of category labels, marks the one at index as selected, and reports taps back by
 * position. The caller moves the highlight by passing a new index to updateRoomClassAdapter, which
 * redraws every item; a tap alone does not change index.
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

public class CouponCategrayAdapter extends RecyclerView.Adapter<CouponCategrayAdapter.MyViewHolder> {
    private onItemClickListenr onItemClickListenr;
    private Context context;
    private List<String> list;
    /**
     * Position of the selected label; a value outside the list, such as -1, leaves every label
     * unselected.
     */
    private int index;

    public CouponCategrayAdapter(Context context, List<String> list, int index) {
        this.context = context;
        this.list = list;
        this.index = index;
    }

    public void updateRoomClassAdapter(Context context, List<String> list, int index) {
        this.context = context;
        this.list = list;
        this.index = index;
        notifyDataSetChanged();
    }

    public interface onItemClickListenr {
        void onItemClick(int position);
    }

    public void setOnItemClickListenr(CouponCategrayAdapter.onItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_coupon_categray, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Stored so that the click listener, set up once in the holder's constructor, reports the
        // row the holder currently shows.
        holder.position = position;
        holder.categrayTv.setText(list.get(position));
        // The selected label gets the logo colour and a visible underline; the others are grey,
        // and their underline is INVISIBLE, which keeps its space reserved.
        if (index == position) {
            holder.categrayTv.setTextColor(context.getResources().getColor(R.color.root_logo_color));
            holder.viewline.setVisibility(View.VISIBLE);
        } else {
            holder.categrayTv.setTextColor(context.getResources().getColor(R.color.bg_color_666666));
            holder.viewline.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView categrayTv;
        View viewline;
        /**
         * Refreshed by each onBindViewHolder and read by the item click listener.
         */
        int position;
        public MyViewHolder(View itemView) {
            super(itemView);
            categrayTv = (TextView) itemView.findViewById(R.id.categrayTv);
            viewline = itemView.findViewById(R.id.viewline);
            // The listener is attached once per holder, and onItemClickListenr is read at click
            // time, so a listener set after the holders exist still receives taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListenr != null) {
                        onItemClickListenr.onItemClick(position);
                    }
                }
            });
        }
    }
}
