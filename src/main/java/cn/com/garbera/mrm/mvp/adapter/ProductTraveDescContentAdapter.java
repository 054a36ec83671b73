/*
 * Renders one itinerary block per DescBean, made of an optional text and a vertical strip of
 * images that is rebuilt on every bind. Because holders are recycled, the image container is
 * emptied first, and then one ImageView is created, added and loaded for each ImageBean. Images
 * load through ImageLoader with the bean's own width and height, and a placeholder drawable is
 * shown both while loading and on error. Data and context come from BaseRVAdapter.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.ImageLoader;
import cn.com.garbera.mrm.mvp.adapter.base.BaseRVAdapter;
import cn.com.garbera.mrm.mvp.bean.ProductContentBean;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.uuzuche.lib_zxing.DisplayUtil;
import com.galnovex.ykly.R;

import java.util.List;

public class ProductTraveDescContentAdapter extends BaseRVAdapter<ProductTraveDescContentAdapter.ItemViewHolder, ProductContentBean.DataBean.TripBean.DescBean> {

    public ProductTraveDescContentAdapter(Context context, List<ProductContentBean.DataBean.TripBean.DescBean> list) {
        super(context, list);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_product_content, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    protected void onBindHolder(ItemViewHolder viewHolder, int position) {
        ProductContentBean.DataBean.TripBean.DescBean data = getData().get(position);
        // TextUtils.isEmpty is true for both null and "", so either case removes the text view
        // from the layout.
        if (TextUtils.isEmpty(data.getText())) {
            viewHolder.tv_features.setVisibility(View.GONE);
        } else {
            // VISIBLE is set again because a recycled holder may still be GONE from an earlier
            // item with no text.
            viewHolder.tv_features.setVisibility(View.VISIBLE);
            viewHolder.tv_features.setText(data.getText());
        }
        List<ProductContentBean.DataBean.ImageBean> imgList = data.getImg();
        // Without this, a recycled row would keep the previous item's images and add this item's
        // images after them.
        viewHolder.ll_img.removeAllViews();
        // A null or empty image list hides the container, so it takes no space.
        if (imgList != null && imgList.size() != 0) {
            viewHolder.ll_img.setVisibility(View.VISIBLE);
            for (ProductContentBean.DataBean.ImageBean imgData : imgList) {
                ImageView iv = new ImageView(getContext());
                // adjustViewBounds lets the WRAP_CONTENT height follow the drawable's aspect ratio
                // at full width, and FIT_XY then stretches the drawable to fill those bounds.
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                iv.setAdjustViewBounds(true);
                // Each image gets a 5dp top margin, so adjacent images are separated.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, DisplayUtil.dip2px(getContext(), 5), 0, 0);
                // The view is attached with its layout params before the load starts.
                viewHolder.ll_img.addView(iv, lp);
                // override asks for the image at the bean's own width and height rather than the
                // view's size. DiskCacheStrategy.ALL keeps both the source and the resized result
                // on disk.
                ImageLoader.getInstance().load(getContext(), imgData.getUrl(), iv, new RequestOptions()
                        .override(imgData.getWidth(), imgData.getHeight())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                        .error(com.garbera.pay.R.drawable.root_logo_placeholder_default));
            }
        } else {
            viewHolder.ll_img.setVisibility(View.GONE);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_features)
        TextView tv_features;
        @BindView(R.id.ll_img)
        LinearLayout ll_img;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
