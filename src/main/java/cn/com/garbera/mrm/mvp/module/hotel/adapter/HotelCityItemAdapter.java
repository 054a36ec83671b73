/*
 * Lists city names as tappable text rows and tints the row whose name equals the selected name.
 * The list and selected name are fixed at construction. A tap on a row's text reports the view and
 * its bound position to the listener set through setOnItemClickListener, if one has been set.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.HotelCityBean;

import com.galnovex.ykly.R;

import java.util.List;

public class HotelCityItemAdapter extends RecyclerView.Adapter<HotelCityItemAdapter.MyViewHolder> {

    private Context mContext;
    private String mSelectedName;

    public void setOnItemClickListener(HotelCityItemAdapter.onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private HotelCityItemAdapter.onItemClickListener onItemClickListener;
    private List<HotelCityBean.DataBean.CityListBean> list;

    public HotelCityItemAdapter(List<HotelCityBean.DataBean.CityListBean> list, Context context, String mSelectedName) {
        this.list = list;
        this.mContext = context;
        this.mSelectedName = mSelectedName;
    }

    @Override
    public HotelCityItemAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the row root's layout parameters are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_productlist_select, null);
        return new HotelCityItemAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HotelCityItemAdapter.MyViewHolder viewHolder, final int position) {
        viewHolder.selectNameTv.setText(list.get(position).getCity_name());
        // equals is exact and case-sensitive; both branches set a color so a recycled row that was
        // tinted loses it, and a null selected name tints no row.
        if (list.get(position).getCity_name().equals(mSelectedName))
            viewHolder.selectNameTv.setTextColor(Color.parseColor("#EC50C6"));
        else
            viewHolder.selectNameTv.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.text_color_666666));
        // Each bind replaces the previous listener, and the captured position is the one from this
        // bind.
        viewHolder.selectNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public interface onItemClickListener {
        void onItemClick(View view, int adapterPosition);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView selectNameTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            selectNameTv = (TextView) itemView.findViewById(R.id.selectNameTv);
        }
    }
}
