/*
 * Shows a price breakdown, with one row per CommonCostDetailBean. A bean with a non-empty arg4 is
 * drawn as a total row in a MoneyView. Any other bean is drawn as an item row with name, price and
 * count from arg1 to arg3. updateData swaps the list and redraws everything.
 */
package cn.com.garbera.mrm.mvp.module.admission_ticket.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

public class AdmissionTicketPriceDetailAdapter extends RecyclerView.Adapter<AdmissionTicketPriceDetailAdapter.AirPriceViewHolder> {

    private final Context mContext;
    private List<CommonCostDetailBean> mList;

    public AdmissionTicketPriceDetailAdapter(Context context, List<CommonCostDetailBean> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the list reference itself, not its contents, so the adapter then reads the caller's
     * new list.
     */
    public void updateData(List<CommonCostDetailBean> datas){
        this.mList=datas;
        notifyDataSetChanged();
    }

    @Override
    public AirPriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_admission_ticket_price_detail, parent, false);
        return new AirPriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AirPriceViewHolder holder, int position) {
        CommonCostDetailBean bean = mList.get(position);
        // One item layout holds both row kinds, and exactly one of the two blocks is made visible.
        // Which one depends only on whether arg4 is empty.
        if (!TextUtils.isEmpty(bean.getArg4())) {
            holder.ll_price_result.setVisibility(View.VISIBLE);
            holder.ll_price_item.setVisibility(View.GONE);
            holder.tv_total_amount.setMoneyText(bean.getArg4());
        } else {
            holder.ll_price_result.setVisibility(View.GONE);
            holder.ll_price_item.setVisibility(View.VISIBLE);
            holder.tvName.setText(bean.getArg1());
            holder.tvPrice.setText(bean.getArg2());
            // The count is set to an empty string when missing, so a reused holder never shows the
            // count of the row bound before it.
            if(!TextUtils.isEmpty(bean.getArg3())){
                holder.tvNum.setText(bean.getArg3());
            } else {
                holder.tvNum.setText("");
            }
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
        View ll_price_result;
        View ll_price_item;
        MoneyView tv_total_amount;

        public AirPriceViewHolder(View itemView) {
            super(itemView);
            // The name id comes from the pay module's R class, while the other ids come from the
            // app's R.
            tvName = (TextView) itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            ll_price_result = itemView.findViewById(R.id.ll_price_result);
            ll_price_item = itemView.findViewById(R.id.ll_price_item);
            tv_total_amount = (MoneyView) itemView.findViewById(R.id.tv_total_amount);
        }
    }
}
