/*
 * Shows a two-column table of cost entries in a RecyclerView. Row 0 is a header built in the
 * constructor from fixed label strings, and each later row is one entry from the caller's list.
 * The constructor copies the caller's entries into the adapter's own list, so later changes to the
 * caller's list are not seen, and the adapter offers no way to replace its data.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.TravelProductInfo;

import com.galnovex.ykly.R;

import java.util.ArrayList;
import java.util.List;

public class CostDetailListAdapter extends RecyclerView.Adapter<CostDetailListAdapter.AgreeViewHolder> {

    private Context mContext;
    /**
     * Holds the header bean followed by the caller's entries, so position 0 is the header and a
     * caller entry at index i shows at position i + 1.
     */
    List<TravelProductInfo.DataBean.CostExcludesBean> mlist = new ArrayList<>();


    public CostDetailListAdapter(Context context, List<TravelProductInfo.DataBean.CostExcludesBean> data) {
        // The header reuses the entry bean type, with label text as its name and description, so
        // onBindViewHolder treats every row the same way with a single view type.
        TravelProductInfo.DataBean.CostExcludesBean title = new TravelProductInfo.DataBean.CostExcludesBean();
        title.setName("费用项");
        title.setDescribe("描述");
        mlist.add(title);
        mlist.addAll(data);
        mContext = context;
    }

    @Override
    public AgreeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_cost_detail, parent, false);
        return new AgreeViewHolder(view);
    }


    @Override
    public void onBindViewHolder(AgreeViewHolder holder, int position) {
        TravelProductInfo.DataBean.CostExcludesBean bean = mlist.get(position);
        holder.tv_name.setText(bean.getName());
        holder.tv_detail.setText(bean.getDescribe());
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    class AgreeViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_detail;

        public AgreeViewHolder(View view) {
            super(view);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_detail = (TextView) view.findViewById(R.id.tv_detail);
        }
    }
}
