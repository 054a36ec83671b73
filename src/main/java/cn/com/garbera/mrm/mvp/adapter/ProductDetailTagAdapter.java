/*
 * Lists plain strings as tag rows, writing each string from the data list into the row's tv_tag,
 * with no selection or other state. The holder gets tv_tag through ButterKnife.bind in its
 * constructor, so the item layout must contain that id.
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

import com.galnovex.ykly.R;

import java.util.List;

public class ProductDetailTagAdapter extends BaseRVAdapter<ProductDetailTagAdapter.ItemViewHolder, String> {


    public ProductDetailTagAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = getLayoutInflater().inflate(R.layout.item_product_detail_tag, parent, false);
        return new ItemViewHolder(contentView);
    }

    @Override
    protected void onBindHolder(ItemViewHolder holder, int position) {
        // The string is set as it is, and the position must lie inside the data list because
        // get(position) has no fallback.
        holder.tv_tag.setText(getData().get(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_tag)
        TextView tv_tag;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
