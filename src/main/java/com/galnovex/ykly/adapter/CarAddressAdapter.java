/*
 * Binds boarding sites into RecyclerView rows that show the name, time, address and added price,
 * with a check image on rows whose select flag is set. A fold flag can only be set through
 * updateRoomClassAdapter. While it is set, every check image is hidden and clicks never reach the
 * listener. Each holder remembers the position it was last bound to, and its click handler
 * forwards that position to the registered listener. The caller owns the list and its select
 * flags, and this adapter only reads them.
 */
package com.galnovex.ykly.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.bean.CarAddressBean;
import com.galnovex.ykly.R;

import java.util.List;

public class CarAddressAdapter extends RecyclerView.Adapter<CarAddressAdapter.MyViewHolder> {
    private Context context;
    private List<CarAddressBean.DataBean.SiteListResultBean> list;
    private onItemClickListenr onItemClickListenr;

    /**
     * Starts false and changes only through updateRoomClassAdapter; while true, onBindViewHolder
     * hides every check image and the row click handler drops clicks.
     */
    private boolean isFlod;

    public CarAddressAdapter(Context context, List<CarAddressBean.DataBean.SiteListResultBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the context, list and fold flag together, then redraws all rows so the check images
     * and click gating follow the new flag.
     */
    public void updateRoomClassAdapter(Context context, List<CarAddressBean.DataBean.SiteListResultBean> list, boolean isFlod) {
        this.context = context;
        this.list = list;
        this.isFlod = isFlod;
        notifyDataSetChanged();
    }

    public void setOnItemClickListenr(CarAddressAdapter.onItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    @NonNull
    @Override
    public CarAddressAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root gets no layout params from the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_car_selectaddress, null);
        CarAddressAdapter.MyViewHolder viewHolder = new CarAddressAdapter.MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CarAddressAdapter.MyViewHolder holder, int position) {
        // Rewritten on every bind, so a recycled holder's click handler reports the row it now
        // shows.
        holder.position1 = position;
        // The start station row shows no price; equals is called on the name, so a null name
        // throws here.
        if (list.get(position).getSite_name().equals("汽车始发站")) {
            holder.carPriceTv.setText("");
        } else {
            holder.carPriceTv.setText("+" + list.get(position).getSite_money() + "元");
        }
        holder.carSelectTv.setText(list.get(position).getSite_name());
        holder.timeTv.setText("时间：" + list.get(position).getSite_time());
        holder.addressTv.setText("地点：" + list.get(position).getSite_address());
        // For example, a selected site in a folded list stays invisible; INVISIBLE rather than
        // GONE keeps the image's space so rows line up.
        if (list.get(position).isSelectFlag() && !isFlod) {
            holder.selectCarImg.setVisibility(View.VISIBLE);
        } else {
            holder.selectCarImg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView carSelectTv, timeTv, addressTv, carPriceTv;
        ImageView selectCarImg;
        int position1;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            carSelectTv = itemView.findViewById(R.id.carSelectTv);
            timeTv = itemView.findViewById(R.id.timeTv);
            addressTv = itemView.findViewById(R.id.addressTv);
            selectCarImg = itemView.findViewById(R.id.selectCarImg);
            carPriceTv = itemView.findViewById(R.id.carPriceTv);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is optional, and clicks made while folded are ignored.
                    if (onItemClickListenr != null && !isFlod) {
                        onItemClickListenr.onItemClick(position1);
                    }
                }
            });
        }
    }

    public interface onItemClickListenr {
        void onItemClick(int position);
    }

}
