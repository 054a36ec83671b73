/*
 * Shows a grid of recommended products: a Glide-loaded image, type, name and price. Each holder
 * remembers the image height from its inflated layout. Binding first restores that height, then
 * replaces it with the fixed px248 dimension for position 1 and, when size is even, for position
 * size - 1. refresh replaces the list reference and redraws every row, and taps report the bound
 * position to an OnClickItemListener.
 */
package cn.com.garbera.mrm.mvp.module.mainpage.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.mrm.mvp.bean.HomeRecommendBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;

import java.util.List;

public class HomeSelfSupportAdapter extends RecyclerView.Adapter<HomeSelfSupportAdapter.SelfViewHolder> {
    private final Context mContext;
    public List<HomeRecommendBean.DataBean.RecommendContentBean> mDataList;
    private OnClickItemListener mListener;
    /**
     * Stays 8 within this class, so the last-item rule applies only to position 7, whatever the
     * length of the list.
     */
    private int size = 8;

    public HomeSelfSupportAdapter(Context context, List<HomeRecommendBean.DataBean.RecommendContentBean> data) {
        this.mContext = context;
        this.mDataList = data;
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        this.mListener = listener;
    }

    public void refresh(List<HomeRecommendBean.DataBean.RecommendContentBean> bean) {
        this.mDataList = bean;
        notifyDataSetChanged();
    }

    @Override
    public SelfViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelfViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_adapter_home_selftsupport, parent, false));
    }

    @Override
    public void onBindViewHolder(SelfViewHolder holder, int position) {

        // A failed load and the loading state both show the same placeholder drawable.
        Glide.with(mContext).load(mDataList.get(position).getProductPic())
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.iv_pic);
        holder.tv_type.setText(mDataList.get(position).getProductType());
        holder.tv_desc.setText(mDataList.get(position).getProductName());
        // Appending an empty string makes the price a CharSequence, whatever type the getter
        // returns.
        holder.tv_price.setText(mDataList.get(position).getProductPrice() + "");
        // Holders are recycled, so a view given the fixed height at position 1 or 7 must get its
        // original height back before it shows another position.
        ViewGroup.LayoutParams picParams = holder.iv_pic.getLayoutParams();
        if (picParams.height != holder.picHeight) {
            picParams.height = holder.picHeight;
            holder.iv_pic.setLayoutParams(picParams);
        }
        // 第二项以及偶数条时的最后一项，图片使用固定高度
        if (position == 1) {
            ViewGroup.LayoutParams params = holder.iv_pic.getLayoutParams();
            params.height = (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px248);
            holder.iv_pic.setLayoutParams(params);
        }
        // With size 8, position 7 matches (8 is even, 7 > 1 and 7 == 8 - 1). Position 1 is
        // excluded here because the block above has already given it the fixed height.
        if (size % 2 == 0 && position > 1 && position == size - 1) {
            ViewGroup.LayoutParams params = holder.iv_pic.getLayoutParams();
            params.height = (int) mContext.getResources().getDimension(com.garbera.pay.R.dimen.px248);
            holder.iv_pic.setLayoutParams(params);
        }
        // The click listener is attached only if one was set before binding, and the click passes
        // the position captured at bind time.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    class SelfViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_pic;
        TextView tv_type, tv_desc, tv_price;
        int picHeight;

        public SelfViewHolder(View itemView) {
            super(itemView);
            iv_pic = (ImageView) itemView.findViewById(R.id.item_home_self_iv_pic);
            tv_desc = (TextView) itemView.findViewById(R.id.item_home_self_tv_desc);
            tv_type = (TextView) itemView.findViewById(R.id.item_home_self_tv_type);
            tv_price = (TextView) itemView.findViewById(R.id.item_home_self_tv_price);
            // Read once at creation, before any bind changes it, so it holds the height from the
            // layout file.
            picHeight = iv_pic.getLayoutParams().height;
        }
    }

}
