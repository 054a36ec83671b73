/*
 * Shows product categories as name-and-image tiles in a RecyclerView, at most eight of them. Taps
 * are reported by position to a listener registered through setOnClickItemLisener. Each bind
 * attaches a new click handler that reads the listener field at tap time, so a listener set after
 * binding still receives taps.
 */
package com.galnovex.ykly.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.FarmProductCategoryBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.UpRoundImageView;

import java.util.List;

/**
 * 首页 广泛分类
 */
public class FarmHomeMenuAdapter extends RecyclerView.Adapter<FarmHomeMenuAdapter.ProductTypeViewHolder> {

    private List<FarmProductCategoryBean.DataBean> mList;
    private Activity ctx;

    public FarmHomeMenuAdapter(Activity ctx, List<FarmProductCategoryBean.DataBean> list){
        this.mList = list;
        this.ctx = ctx;
    }

    @Override
    public ProductTypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from XML are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_farm_home_menu, null);
        ProductTypeViewHolder holder = new ProductTypeViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ProductTypeViewHolder holder, int position) {
        FarmProductCategoryBean.DataBean bean = mList.get(position);
        holder.mTvProductType.setText(bean.getName());
        // Shows the default placeholder when the category photo fails to load.
        Glide.with(ctx).load(bean.getPhotoUrl())
                .error(R.drawable.root_logo_placeholder_default)
                .into(holder.mIvProducttypePic);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is registered.
                if (onClickItemLisener != null){
                    onClickItemLisener.clickItem(position);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // The grid is capped at eight tiles: 12 categories show 8, and 5 categories show 5.
        return mList.size() <= 8 ? mList.size() : 8;
    }

    class ProductTypeViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        TextView mTvProductType;
        UpRoundImageView mIvProducttypePic;

        public ProductTypeViewHolder(View itemView) {
            super(itemView);
            this.itemView =itemView;
            mTvProductType = (TextView)itemView.findViewById(R.id.tv_product_type);
            mIvProducttypePic = (UpRoundImageView)itemView.findViewById(R.id.iv_producttype_pic);
        }
    }

    private OnClickItemLisener onClickItemLisener;

    public void setOnClickItemLisener(OnClickItemLisener onClickItemLisener){
        this.onClickItemLisener = onClickItemLisener;
    }

    public interface OnClickItemLisener{
        void clickItem(int position);
    }

}
