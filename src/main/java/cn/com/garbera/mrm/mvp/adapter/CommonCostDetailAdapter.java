/*
 * Shows a cost breakdown in which each CommonCostDetailBean fills a row of up to three text cells.
 * When arg3 is empty, the row collapses to two cells: arg2 moves into the arg3 cell and is colored
 * as money. Otherwise all three values show as given. Each holder records arg3's original colors
 * when it is created, so each bind can restore them before a money color is applied.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.CommonCostDetailBean;

import com.galnovex.ykly.R;

import java.util.List;

public class CommonCostDetailAdapter extends RecyclerView.Adapter<CommonCostDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<CommonCostDetailBean> list;

    public CommonCostDetailAdapter(Context mContext, List<CommonCostDetailBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_common_cost_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //正常详细布局
        CommonCostDetailBean commonCostDetailBean = list.get(position);
        // Concatenating with an empty string turns arg1 into text for setText.
        holder.arg1.setText(commonCostDetailBean.getArg1() + "");
        // Restores arg3's original colors first, because the discount branch below overrides them
        // and holders get reused.
        holder.arg3.setTextColor(holder.arg3Colors);
        if (TextUtils.isEmpty(commonCostDetailBean.getArg3())) {
            // A discount row colors the whole amount with the money color.
            if ("优惠金额".equals(commonCostDetailBean.getArg1())) {
                holder.arg3.setTextColor(mContext.getResources().getColor(com.garbera.pay.R.color.root_money_color));
                holder.arg3.setText(commonCostDetailBean.getArg2());

            }else {

                SpannableString spannableString = new SpannableString(
                        commonCostDetailBean.getArg2());
                // Only values longer than five characters are colored, and all but the last four
                // characters get the money color. For example, "123456789" colors "12345" and
                // leaves "6789" plain. A value of five characters or fewer stays uncolored.
                if(commonCostDetailBean.getArg2().length() > 5) {
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.garbera.pay.R.color.root_money_color)),0,commonCostDetailBean.getArg2().length()-4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                holder.arg3.setText(spannableString);
            }
            // With arg3 empty, arg2's value is already in the arg3 cell, so the arg2 cell is
            // hidden.
            holder.arg2.setVisibility(View.GONE);
        } else {
            holder.arg2.setVisibility(View.VISIBLE);
            holder.arg2.setText(commonCostDetailBean.getArg2());
            holder.arg3.setText(commonCostDetailBean.getArg3());
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        if(list == null) return 0;
        return list.size();
    }



    class ViewHolder extends RecyclerView.ViewHolder {

        TextView arg1;
        TextView arg2;
        TextView arg3;
        /**
         * arg3's text colors as inflated from the layout, kept so each bind can reset the cell.
         */
        ColorStateList arg3Colors;

        public ViewHolder(View itemView) {
            super(itemView);
            arg1 = itemView.findViewById(R.id.tv_arg1);
            arg2 = itemView.findViewById(R.id.tv_arg2);
            arg3 = itemView.findViewById(R.id.tv_arg3);
            arg3Colors = arg3.getTextColors();
        }
    }

}
