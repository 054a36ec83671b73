/*
 * Shows a list of cost-detail rows in a RecyclerView, one row per CommonCostDetailBean, putting
 * arg1, arg2 and arg3 into a name, a price and a count text view. The caller supplies the list at
 * construction and can swap it with updateData, which redraws every row. getItemCount and
 * onBindViewHolder both read the current list directly, so it must never be null.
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
 * 描述：农特详情价格明细
 */

public class FarmPriceDetailAdapter extends RecyclerView.Adapter<FarmPriceDetailAdapter.AirPriceViewHolder> {

    private final Context mContext;
    /**
     * Replaced as a whole by updateData; the adapter keeps the caller's list reference and reads
     * it on every count and bind.
     */
    private List<CommonCostDetailBean> mList;

    public FarmPriceDetailAdapter(Context mContext, List<CommonCostDetailBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void updateData(List<CommonCostDetailBean> mList) {
        this.mList = mList;
        // A full refresh is used because the new list may differ from the old one in size and at
        // any position.
        notifyDataSetChanged();
    }


    @Override
    public AirPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_farm_price_detail, parent, false);
        return new AirPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AirPriceViewHolder holder, int position) {
        CommonCostDetailBean commonCostDetailBean = mList.get(position);
        holder.tvName.setText(commonCostDetailBean.getArg1());
        holder.tvPrice.setText(commonCostDetailBean.getArg2());
        // The count view shows arg3 when it has text and is cleared otherwise.
        if (!TextUtils.isEmpty(commonCostDetailBean.getArg3())) {
            holder.tvNum.setText(commonCostDetailBean.getArg3());
        } else {
            // Clearing matters because holders are recycled; without it, a row with no arg3 would
            // keep the count text left by whichever row the holder showed before.
            holder.tvNum.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class AirPriceViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvPrice;
        TextView tvNum;

        public AirPriceViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder, so later binds only set text and never
            // search the layout again.
            tvName = itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
