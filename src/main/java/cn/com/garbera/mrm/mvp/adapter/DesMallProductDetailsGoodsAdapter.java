/*
 * Fills each row of a product recommendation list with a rounded picture, a tagged title, the
 * selling price and, when DoubleUtil.showSecondPrice allows it, a struck-through second price. The
 * adapter only reads the list handed to its constructor, so the caller owns that list and must
 * notify the adapter after changing it. A tap on a row is passed to the listener set through
 * setOnClickItemListener as that row's bound position. With no listener set, a tap does nothing.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.DensityUtils;
import cn.com.garbera.basecoremodel.utils.DoubleUtil;
import cn.com.garbera.basecoremodel.utils.ResUtil;
import cn.com.garbera.mrm.mvp.bean.DesMallProductDetailsRecommendBean;
import cn.com.garbera.mrm.mvp.holder.DesMallProductDetailsGoodHolder;
import cn.com.garbera.mrm.utils.CommonTouristUtil;
import cn.com.garbera.mrm.utils.SpannableStringUtils;

import com.galnovex.ykly.R;

import java.util.List;

/**
 * 惠选/商品详情 可能还想要
 */
public class DesMallProductDetailsGoodsAdapter extends RecyclerView.Adapter<DesMallProductDetailsGoodHolder> {
    private Context context;
    private List<DesMallProductDetailsRecommendBean> dataList;
    private OnClickItemListener onClickItemListener;
    public DesMallProductDetailsGoodsAdapter(Context context,List<DesMallProductDetailsRecommendBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public DesMallProductDetailsGoodHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated against parent with attachToRoot false, so it gets layout params
        // from the RecyclerView's container and the RecyclerView adds it itself.
        View inflate = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_desshop_pro_detail_good, parent, false);
        return new DesMallProductDetailsGoodHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull DesMallProductDetailsGoodHolder holder, int position) {
        //商品图片
        GlideUtils.loadRoundImg(holder.iv_desshop_pro_detail_image,dataList.get(position).getDefault_image_url(),true,true,false,false,DensityUtils.dip2px(10));

        //商品名称 需要添加tag
        SpannableStringUtils.Builder title = CommonTouristUtil.getProductTagTitle(context, dataList.get(position).getProduct_tag());
        // The builder already holds whatever getProductTagTitle produced from the product's tag.
        // The name is appended after it and coloured text_color_333333, so the tag always comes
        // before the name.
        title.append(dataList.get(position).getName()).setForegroundColor(ResUtil.getColor(com.garbera.pay.R.color.text_color_333333));
        holder.tv_desshop_pro_detail_name.setText(title.create());
        //商品真实价格
        holder.tv_desshop_pro_detail_real_price.setText("¥"+ DoubleUtil.formatNumberStr(dataList.get(position).getMin_out_price()));
        //商家称之为的无效价格
        if (DoubleUtil.showSecondPrice(dataList.get(position).getMin_out_price(), dataList.get(position).getMin_tagging_price())){
            // Both branches set the visibility because rows are recycled: a row that showed a
            // second price for one product must hide it when rebound to a product whose prices
            // fail showSecondPrice.
            holder.tv_desshop_pro_detail_invalid_price.setVisibility(View.VISIBLE);
            // The second price gets the same yuan prefix and formatting as the real price. The
            // strike-through flag set next is OR-ed into the existing paint flags, so other flags
            // on the TextView are kept.
            holder.tv_desshop_pro_detail_invalid_price.setText("¥"+DoubleUtil.formatNumberStr(dataList.get(position).getMin_tagging_price()));
            //中划线
            holder.tv_desshop_pro_detail_invalid_price.setPaintFlags(holder.tv_desshop_pro_detail_invalid_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }else {
            holder.tv_desshop_pro_detail_invalid_price.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read when the tap happens, so a listener set after binding
                // still receives taps. The index passed on is the position this row was bound
                // with.
                if (onClickItemListener!=null){
                    onClickItemListener.onClickItem(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never called while the list is
        // null.
        return dataList==null?0:dataList.size();
    }

    /**
     * Can be called before or after rows are shown, because click handlers look the field up only
     * when a tap happens.
     */
    public void setOnClickItemListener(OnClickItemListener onClickItemListener){
        this.onClickItemListener = onClickItemListener;
    }
}
