/*
 * Shows product-type tiles from two parallel lists: labels, which set the row count, and drawable
 * resource ids read at the same index, so the id list must be at least as long. Each bind sets the
 * label and icon and attaches a click handler that passes the bound position to the optional
 * listener. The listener is read when a tap happens, so it can be set at any time.
 */
package com.galnovex.ykly.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovex.ykly.R;

import java.util.List;

public class HomeProductTypeAdapter extends RecyclerView.Adapter<HomeProductTypeAdapter.ProductTypeViewHolder> {

    private List<String> mProductTypeList;
    private List<Integer> mProductTypePicList;
    private Activity ctx;

    public HomeProductTypeAdapter(Activity ctx, List<String> productTypeList, List<Integer> productTypePicList) {
        mProductTypeList = productTypeList;
        mProductTypePicList = productTypePicList;
        this.ctx = ctx;
    }

    @Override
    public ProductTypeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(ctx).inflate(R.layout.item_home_producttype, null);

        return new ProductTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductTypeViewHolder holder, final int position) {

        holder.mTvProductType.setText(mProductTypeList.get(position));

        // The Integer is unboxed here, so a null entry throws a NullPointerException.
        holder.mIvProducttypePic.setImageResource(mProductTypePicList.get(position));
        // Reattached on each bind so the captured position matches the tile this holder now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickItemLisener != null) {
                    onClickItemLisener.clickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mProductTypeList == null ? 0 : mProductTypeList.size();
    }

    class ProductTypeViewHolder extends RecyclerView.ViewHolder {

        TextView mTvProductType;
        ImageView mIvProducttypePic;
        /**
         * Shadows the ViewHolder field of the same name; both hold the same view, and
         * holder.itemView in onBindViewHolder resolves to this one.
         */
        View itemView;

        public ProductTypeViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            mTvProductType = itemView.findViewById(R.id.tv_product_type);
            mIvProducttypePic = itemView.findViewById(R.id.iv_producttype_pic);
        }
    }

    public interface OnClickItemLisener {

        void clickItem(int position);
    }

    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener clickItemLisener) {
        this.onClickItemLisener = clickItemLisener;
    }
}
