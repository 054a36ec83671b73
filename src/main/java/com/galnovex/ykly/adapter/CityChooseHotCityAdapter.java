/*
 * Shows hot city names as plain text rows in a RecyclerView, binding each position's string to one
 * TextView. It adds no click handling. The list must not be null, because the item count is read
 * straight from it.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

/**
   热门城市 adapter
 */

public class CityChooseHotCityAdapter extends RecyclerView.Adapter<CityChooseHotCityAdapter.MyViewHolder> {
    private Context context;
    private List<String> hotCitys;
    private LayoutInflater inflater;

    public CityChooseHotCityAdapter(Context context, List<String> hotCitys) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.hotCitys = hotCitys;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root gets no RecyclerView layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_productlist_select, null);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        holder.selectNameTv.setText(hotCitys.get(position));
    }

    @Override
    public int getItemCount() {
        // Calls size directly, so a null list throws here.
        return hotCitys.size();
    }

    /**
     * RecyclerView uses these ids only when stable ids are enabled, and a position-based id
     * changes whenever rows move.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView selectNameTv;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            selectNameTv = itemView.findViewById(R.id.selectNameTv);
        }
    }
}
