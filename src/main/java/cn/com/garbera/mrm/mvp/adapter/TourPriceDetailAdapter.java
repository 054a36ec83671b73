/*
 * Shows a price breakdown with one row per CommonCostDetailBean. Each row shows arg1 as the name,
 * arg2 as the price, and arg3 as an optional count. updateData swaps in a new list and redraws all
 * rows. Both the constructor's list and any list passed to updateData must be non-null, because
 * getItemCount calls size on it directly.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 功能描述:价格详情适配器
 */
public class TourPriceDetailAdapter extends RecyclerView.Adapter<TourPriceDetailAdapter.AirPriceViewHolder> {
    private final Context mContext;
    /**
     * Held by reference, not copied, so changes made through the caller's list show after the next
     * rebind.
     */
    private List<CommonCostDetailBean> mList;

    public TourPriceDetailAdapter(Context context, List<CommonCostDetailBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void updateData(List<CommonCostDetailBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public AirPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_tour_price_detail, parent, false);
        return new AirPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AirPriceViewHolder holder, int position) {
        CommonCostDetailBean commonCostDetailBean = mList.get(position);
        holder.tvName.setText(commonCostDetailBean.getArg1());
        holder.tvPrice.setText(commonCostDetailBean.getArg2());
        // An empty arg3 clears tvNum.
        if (!TextUtils.isEmpty(commonCostDetailBean.getArg3())){
            holder.tvNum.setText(commonCostDetailBean.getArg3());
        } else {
            // Setting "" instead of leaving the view alone matters because a recycled holder would
            // otherwise keep a previous row's count.
            holder.tvNum.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class AirPriceViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvPrice, tvNum;

        public AirPriceViewHolder(View itemView) {
            super(itemView);
            // This id comes from com.garbera.pay.R, while the other two come from
            // com.galnovex.ykly.R.
            tvName = itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
