/*
 * Shows visa requirements as a three-column table. The constructor builds a fixed heading row that
 * labels the columns, and every later row is one entry from the given list. The constructor copies
 * the entries into the adapter's own list and there is no refresh method. Items added to or
 * removed from the caller's list afterwards are therefore not shown.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TravelProductInfo;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class GroupDetailVisaAdapter extends RecyclerView.Adapter<GroupDetailVisaAdapter.AgreeViewHolder> {
    private Context mContext;
    List<TravelProductInfo.DataBean.BomProductVisa> mlist = new ArrayList<>();

    public GroupDetailVisaAdapter(Context context, List<TravelProductInfo.DataBean.BomProductVisa> list){
        /**
         * 加一个头布局item
         */
        TravelProductInfo.DataBean.BomProductVisa visaHeadItem = new TravelProductInfo.DataBean.BomProductVisa();
        visaHeadItem.setCardType("身份类型");
        visaHeadItem.setNeedReference("需要提交材料");
        visaHeadItem.setInstruction("详细说明");

        mlist.add(visaHeadItem);
        // Position n greater than 0 shows list element n-1; for example, the first caller entry
        // appears at position 1.
        mlist.addAll(list);

        mContext = context;
    }

    @NonNull
    @Override
    public AgreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_gvisa_detail, parent,false);
        return new AgreeViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull AgreeViewHolder holder, int position) {
        TravelProductInfo.DataBean.BomProductVisa item = mlist.get(position);
        // Card type goes to tv_name, need reference goes to tv_time, and instruction goes to
        // tv_project; the view IDs do not follow the field order.
        holder.tv_name.setText(item.getCardType());
        holder.tv_time.setText(item.getNeedReference());
        holder.tv_project.setText(item.getInstruction());
    }

    @Override
    public int getItemCount() {
        // mlist is created when it is declared and always gets the heading, so a constructed
        // adapter has at least one row.
        return mlist ==null ? 0 : mlist.size();
    }
    class AgreeViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_project;
        TextView tv_time;
        public AgreeViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(com.garbera.pay.R.id.tv_name);
            tv_project = itemView.findViewById(R.id.tv_project);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
