/*
 * Lists text options for a hotel filter and tracks one chosen index. The type field picks between
 * two looks. In type 1 each row shows a divider, and the chosen row gets a white background and
 * dark text while the rest are grey on light grey. In any other type the chosen row gets colored
 * text and a check image. Tapping a row moves index to it, redraws every row and reports type and
 * position to the listener. updateRecycler and setSelectPosition let callers replace the data or
 * move the choice, and both redraw the whole list.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

public class HotelPlaceSelectAdapter extends RecyclerView.Adapter<HotelPlaceSelectAdapter.MyViewHolder> {

    private List<String> list;
    private Context context;
    /**
     * Starts at 0, so the first row is chosen by default; an index outside the list highlights no
     * row.
     */
    private int index = 0;
    private int type;

    public HotelPlaceSelectAdapter(List<String> list, int type, Context context) {
        this.list = list;
        this.context = context;
        this.type = type;
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {

        this.onItemClickListener = onItemClickListener;
    }

    private onItemClickListener onItemClickListener;

    public void updateRecycler(List<String> list,int type, int index) {
        this.list = list;
        this.index = index;
        this.type = type;
        notifyDataSetChanged();
    }

    public void setSelectPosition(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row's XML size attributes are not applied as
        // RecyclerView layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_productlist_hotel_select, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.selectNameTv.setText(list.get(position));
        // The check image is hidden on every bind, so a recycled row never keeps a check from
        // another row; only the chosen row in the non-1 look turns it back on.
        holder.selectImg.setVisibility(View.GONE);
        holder.selectImg.setImageResource(R.drawable.sortselected);
        // With type 2 and index 3, row 3 shows colored text and the check, and every other row
        // shows dark text with no check.
        if (type == 1) {
            holder.viewDivider.setVisibility(View.VISIBLE);
            if (index == position) {
                holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.text_color_111111));
                holder.selectNameTv.setBackgroundColor(context.getResources().getColor(R.color.white));
            } else {
                holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.gray));
                holder.selectNameTv.setBackgroundColor(context.getResources().getColor(R.color.bg_color_f5f5f5));
            }
        } else {
            holder.viewDivider.setVisibility(View.GONE);
            if (index == position) {
                holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.root_logo_color));
                holder.selectImg.setVisibility(View.VISIBLE);
            } else {
                holder.selectNameTv.setTextColor(context.getResources().getColor(R.color.text_color_111111));
            }
        }

        holder.selectRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // index is set before the redraw, so the refreshed rows already show the new
                // choice when the listener runs.
                index = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    // position is the value captured at bind time, and type is whatever the
                    // adapter holds when the tap happens.
                    onItemClickListener.onItemClick(type,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView selectNameTv;
        ImageView selectImg;
        RelativeLayout selectRL;
        View viewDivider;

        public MyViewHolder(View view) {
            super(view);

            selectRL = view.findViewById(R.id.selectRL);
            selectNameTv = view.findViewById(R.id.selectNameTv);
            selectImg = view.findViewById(R.id.selectImg);
            viewDivider = view.findViewById(R.id.viewDivider);
        }
    }

    public interface onItemClickListener {
        void onItemClick(int type,int position);
    }
}
