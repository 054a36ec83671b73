/*
 * Shows a list of image URL strings, one image per row. onCreateViewHolder inflates the row layout
 * and lets ButterKnife fill iv_img, and onBindHolder hands the string at the row position to
 * ImageLoader.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.ImageLoader;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 产品详情 行程安排图片
 */
public class ProductTravelLineImageAdapter extends BaseRVAdapter<ProductTravelLineImageAdapter.ItemViewHolder, String> {

    public ProductTravelLineImageAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = getLayoutInflater().inflate(R.layout.item_product_travel_line_img, parent, false);
        return new ItemViewHolder(inflate);
    }

    @Override
    protected void onBindHolder(ItemViewHolder holder, int position) {
        String str = getData().get(position);
        // This overload passes no RequestOptions, so unlike the attraction images no size
        // override, cache setting or placeholder is chosen here.
        ImageLoader.getInstance().load(getContext(), str, holder.iv_img);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView iv_img;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
