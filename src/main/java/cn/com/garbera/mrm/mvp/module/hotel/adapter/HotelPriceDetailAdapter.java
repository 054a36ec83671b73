/*
 * Lists room price details, one row per CommonCostDetailBean, copying its four generic string
 * fields into four text columns. The list is fixed at construction, with no refresh or click
 * handling, and must be non-null because getItemCount reads its size directly.
 */
package cn.com.garbera.mrm.mvp.module.hotel.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 房间价格明细
 */
public class HotelPriceDetailAdapter extends RecyclerView.Adapter<HotelPriceDetailAdapter.PriceViewHolder> {
    private final Context mContext;
    private List<CommonCostDetailBean> mList;

    public HotelPriceDetailAdapter(Context context, List<CommonCostDetailBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_hotelpricedetail, parent, false);
        return new PriceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        CommonCostDetailBean bean = mList.get(position);
        // The order matters: arg1 goes to the date column, arg2 to breakfast, arg3 to room count
        // and arg4 to price, so the bean must be filled in that order.
        holder.tvDate.setText(bean.getArg1());
        holder.tvBreakfast.setText(bean.getArg2());
        holder.tvRoomNum.setText(bean.getArg3());
        holder.tvPrice.setText(bean.getArg4());

    }

    @Override
    public int getItemCount() {
        // A null list throws here, because there is no null guard.
        return mList.size();
    }

    class PriceViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvBreakfast;
        TextView tvRoomNum;
        TextView tvPrice;


        public PriceViewHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvBreakfast = (TextView) itemView.findViewById(R.id.tvBreakfast);
            tvRoomNum = (TextView) itemView.findViewById(R.id.tvRoomNum);
            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
        }
    }
}
