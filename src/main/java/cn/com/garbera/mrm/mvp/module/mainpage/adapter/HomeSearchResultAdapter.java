/*
 * Lists product search results in a RecyclerView, filling the title, product number and minimum
 * price from ProductSolrListBean items. A tap is reported as the item's product id, org id and
 * class_id_1 rather than as a position. The list passed to the constructor or to refresh is kept
 * by reference and read on every bind and count, so it must not be null. refresh swaps that
 * reference and redraws all rows.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.CommonProductListBean;

import com.galnovex.ykly.R;

import java.util.List;

public class HomeSearchResultAdapter extends RecyclerView.Adapter<HomeSearchResultAdapter.ResultViewHolder> {
    private final Context mContext;
    /**
     * Public and read directly by getItemCount, so changing or replacing it without refresh leaves
     * the shown rows out of step with the data.
     */
    public List<CommonProductListBean.DataBean.ProductSolrListBean> mList;
    private ItemClickListener mListener;

    public void setOnClickItemListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public HomeSearchResultAdapter(Context context, List<CommonProductListBean.DataBean.ProductSolrListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces the whole list instead of merging into it, and notifyDataSetChanged then rebinds
     * every visible row.
     */
    public void refresh(List<CommonProductListBean.DataBean.ProductSolrListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_homesearch_result, parent, false));
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        // The product number gets a fixed label prefix, while the price string is shown as given
        // with no formatting.
        holder.tvNumber.setText("产品编号：" + mList.get(position).getProductNo());
        holder.tvPrice.setText(mList.get(position).getMinOutPrice());
        holder.tvTitle.setText(mList.get(position).getProductName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setOnClickItemListener has been called; the three ids are
                // read from the list at the bound position when the tap happens.
                if(mListener != null){
                    mListener.onItemClick(mList.get(position).getProductId(),
                            mList.get(position).getOrgId(),
                            mList.get(position).getClass_id_1());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvNumber;
        TextView tvPrice;

        public ResultViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.item_tv_title);
            tvNumber = (TextView) itemView.findViewById(R.id.item_tv_number);
            tvPrice = (TextView) itemView.findViewById(R.id.item_tv_price);
        }
    }

    /**
     * Receives the three ids of the tapped result instead of its adapter position.
     */
    public interface ItemClickListener {
        void onItemClick(int productId, int orgId, int classId1);
    }
}
