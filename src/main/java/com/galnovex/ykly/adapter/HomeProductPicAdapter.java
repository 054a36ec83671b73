/*
 * Shows a grid of product-type tiles, each with a label and an icon. Labels and picture URLs come
 * from two parallel lists read at the same index, so the picture list must be at least as long as
 * the label list, which sets the tile count. An empty URL picks a built-in drawable by position. A
 * non-empty URL resizes the icon to 42dp square, shrinks the label to 13sp and loads the picture
 * with Glide. Taps report the tile's position to an optional listener.
 */
package com.galnovex.ykly.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.MLog;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class HomeProductPicAdapter extends RecyclerView.Adapter<HomeProductPicAdapter.ProductTypeViewHolder> {

    private List<String> mProductTypeList;
    private List<String> mProductTypePicList;
    private Activity ctx;
    private OnClickItemListener mListener;

    public void setOnClickItemListener(OnClickItemListener clickItemListener) {
        this.mListener = clickItemListener;
    }

    public HomeProductPicAdapter(Activity ctx, List<String> productTypeList, List<String> productTypePicList) {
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
        if(TextUtils.isEmpty(mProductTypePicList.get(position))){
            // Positions 0 to 9 each map to a fixed drawable; for higher positions with an empty
            // URL no image is set here.
            switch (position) {
                case 0://出境游
                    holder.mIvProducttypePic.setImageResource(R.drawable.cjy);
                    break;
                case 1:
                    holder.mIvProducttypePic.setImageResource(R.drawable.gny);
                    break;
                case 2:
                    holder.mIvProducttypePic.setImageResource(R.drawable.zby);
                    break;
                case 3:

                    holder.mIvProducttypePic.setImageResource(R.drawable.zzytravel);
                    break;
                case 4://邮轮
                    holder.mIvProducttypePic.setImageResource(R.drawable.cruise);
                    break;
                case 5://机票
                    holder.mIvProducttypePic.setImageResource(R.drawable.plane);
                    break;
                case 6://签证
                    holder.mIvProducttypePic.setImageResource(R.drawable.visa);
                    break;
                case 7://门票
                    holder.mIvProducttypePic.setImageResource(R.drawable.entranceticket);
                    break;
                case 8://私人定制
                    holder.mIvProducttypePic.setImageResource(R.drawable.homecustommadeimg);
                    break;
                case 9://酒店
                    holder.mIvProducttypePic.setImageResource(R.drawable.hotel);
                    break;
            }
        }else{
            // dp2px converts 42dp to pixels for the screen density, for example 126px at density
            // 3.0.
            ViewGroup.LayoutParams layoutParams = holder.mIvProducttypePic.getLayoutParams();
            layoutParams.height = DensityUtils.dp2px(42);
            layoutParams.width = DensityUtils.dp2px(42);
            holder.mIvProducttypePic.setLayoutParams(layoutParams);
            holder.mTvProductType.setTextSize(13);
            // dontAnimate skips Glide's transition, and the default logo replaces the icon when
            // the load fails.
            Glide.with(ctx).asBitmap().load(mProductTypePicList.get(position)).error(R.drawable.root_logo_placeholder_default).dontAnimate().into(holder.mIvProducttypePic);
        }

        // A new listener is attached on every bind, so the captured final position is always the
        // tile this holder shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MLog.e("点击了" + position);
                if (mListener != null) {
                    // The listener is read at tap time, so it can be set after the tiles are
                    // shown.
                    mListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the label list alone.
        return mProductTypeList == null ? 0 : mProductTypeList.size();
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    class ProductTypeViewHolder extends RecyclerView.ViewHolder {

        TextView mTvProductType;
        ImageView mIvProducttypePic;

        public ProductTypeViewHolder(View itemView) {
            super(itemView);

            mTvProductType = itemView.findViewById(R.id.tv_product_type);
            mIvProducttypePic = itemView.findViewById(R.id.iv_producttype_pic);
        }
    }
}
