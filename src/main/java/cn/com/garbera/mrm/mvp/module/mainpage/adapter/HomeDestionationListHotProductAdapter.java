/*
 * Shows eight rows of a fixed layout and binds no data into them. Its only job is to report a
 * row's position to the listener when the row is clicked. refreshData just asks the RecyclerView
 * to rebind all rows.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galnovex.ykly.R;

import java.util.List;

public class HomeDestionationListHotProductAdapter extends RecyclerView.Adapter<HomeDestionationListHotProductAdapter.ProductViewHolder> {
    private Context ctx;
    private OnClickItemListener mListener;

    public HomeDestionationListHotProductAdapter(Context ctx) {
        this.ctx = ctx;
    }

    public void refreshData(List<String> typeList) {
        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(ctx).inflate(R.layout.item_adapter_destionationlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // A new click handler replaces the old one on each bind, so a recycled row reports its
        // current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens; if none is set, the click does
                // nothing.
                if (null != mListener) {
                    mListener.onClickItem(position);
                }
            }
        });
    }

    public void setOnClickItemListener(OnClickItemListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at eight.
        return 8;
    }

    /**
     * Holds no child view references, because rows are used only for their click.
     */
    class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductViewHolder(View itemView) {
            super(itemView);
        }
    }

}
