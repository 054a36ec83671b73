/*
 * Lists the cost lines of a product's fee explanation, one title and description per CostBean,
 * with no selection or click handling; data and inflater come from BaseRVAdapter.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.galnovex.ykly.R;

import java.util.List;

public class ProductPriceExplanAdapter extends BaseRVAdapter<ProductPriceExplanAdapter.ItemViewHolder, ProductContentBean.DataBean.NewFeeBean.CostBean> {

    public ProductPriceExplanAdapter(Context context,
                                     List<ProductContentBean.DataBean.NewFeeBean.CostBean> list) {
        super(context, list);
    }

    @Override
    protected void onBindHolder(ItemViewHolder viewHolder, int position) {
        // Each call to getData().get(position) reads the same item, so the title and the
        // description always come from one bean.
        viewHolder.tvCostTitle.setText(getData().get(position).getTitle());
        viewHolder.tvCostContent.setText(getData().get(position).getDesc());
    }

    /**
     * Unlike the other holders, this one is an inner class, so each holder keeps a reference to
     * the adapter that created it.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_product_cost_title)
        TextView tvCostTitle;
        @BindView(R.id.item_product_cost_content)
        TextView tvCostContent;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_product_cost_line, parent, false);
        return new ItemViewHolder(view);
    }
}
