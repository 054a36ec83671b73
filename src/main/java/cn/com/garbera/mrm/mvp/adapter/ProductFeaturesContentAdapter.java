/*
 * Renders product feature rows, each showing a text with a vertical stack of images below it that
 * is built at bind time. onBindHolder first empties the holder's image container. It then hides
 * the container for a feature without images, or adds one ImageView per image and hands each to
 * ImageLoader with that image's own size.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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

public class ProductFeaturesContentAdapter extends BaseRVAdapter<ProductFeaturesContentAdapter.ItemViewHolder, ProductContentBean.DataBean.FeaturesBean> {


    public ProductFeaturesContentAdapter(Context context, List<ProductContentBean.DataBean.FeaturesBean> data) {
        super(context, data);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = getLayoutInflater().inflate(R.layout.item_product_content, parent, false);
        return new ItemViewHolder(contentView);
    }

    @Override
    protected void onBindHolder(ItemViewHolder holder, int position) {
        ProductContentBean.DataBean.FeaturesBean featuresBean = getData().get(position);
        holder.tv_features.setText(featuresBean.getText());
        List<ProductContentBean.DataBean.ImageBean> img = featuresBean.getImg();
        // Cleared first because holders are reused; without this, images from the previously bound
        // feature would stay in the container beside the new ones.
        holder.ll_img.removeAllViews();
        // Null and empty image lists are treated alike: the container is hidden so it takes no
        // space.
        if (img == null || img.size() == 0) {
            holder.ll_img.setVisibility(View.GONE);
        } else {
            holder.ll_img.setVisibility(View.VISIBLE);
            for (ProductContentBean.DataBean.ImageBean imageBean : img) {
                ImageView imageView = new ImageView(getContext());
                // FIT_XY with adjustViewBounds lets the image stretch across the full width given
                // by MATCH_PARENT while its height follows the loaded image.
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setAdjustViewBounds(true);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // A 5 dp gap, converted to pixels, sits above every image, so the first image is
                // also spaced from the text.
                lp.setMargins(0, DisplayUtil.dip2px(getContext(), 5), 0, 0);
                holder.ll_img.addView(imageView, lp);

                // Requests the image at the bean's width and height and caches it on disk as both
                // original and resized data. The same placeholder shows while the image loads and
                // on error.
                ImageLoader.getInstance().load(getContext(), imageBean.getUrl(), imageView, new RequestOptions()
                        .override(imageBean.getWidth(),imageBean.getHeight())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                        .error(com.garbera.pay.R.drawable.root_logo_placeholder_default));
            }
        }
    }

     public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_features)
        TextView tv_features;

         @BindView(R.id.ll_img)
         LinearLayout ll_img;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
