/*
 * Lists cost detail rows, each as a name, a price and a count text. The adapter holds the caller's
 * list reference directly. updateData swaps in a new reference and redraws every row. The adapter
 * has no selection and no click handling.
 */
package cn.com.garbera.mrm.mvp.module.airticket.adapter;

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

public class AirPriceDetailAdapter extends RecyclerView.Adapter<AirPriceDetailAdapter.AirPriceViewHolder> {

    private final Context mContext;
    private List<CommonCostDetailBean> mList;

    public AirPriceDetailAdapter(Context context, List<CommonCostDetailBean> list) {
        this.mContext = context;
        // The list is stored without copying, and a null list makes getItemCount throw a
        // NullPointerException, so callers must pass a non-null list.
        this.mList = list;
    }

    public void updateData(List<CommonCostDetailBean> list){
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public AirPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_air_price_detail, parent, false);
        return new AirPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AirPriceViewHolder holder, int i) {
        CommonCostDetailBean bean = mList.get(i);
        // Arg1 and Arg2 are shown as given, with no formatting applied.
        holder.tvName.setText(bean.getArg1());
        holder.tvPrice.setText(bean.getArg2());
        // tvNum shows Arg3 when it has text. An empty or null Arg3 clears it.
        if (!TextUtils.isEmpty(bean.getArg3())){
            holder.tvNum.setText(bean.getArg3());
        } else {
            // Clearing is needed because holders are recycled; otherwise a reused row would keep
            // the previous row's count.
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
            // The id comes from com.garbera.pay.R rather than the app's own R class.
            tvName =  itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
