/*
 * Lists the products of an order being filled in, one row per product info item, showing picture,
 * name, size, quantity and price. The list is held as given and read by position on each bind, and
 * a null list shows no rows. Each row's views are bound into ProductViewHolder fields when the
 * holder is created.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.image.GlideUtils;
import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductOrderProductInfo;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

/**
 * 填写订单商品信息
 */
public class AgriculturalProductsFillOrderInfoProductAdapter extends RecyclerView.Adapter<AgriculturalProductsFillOrderInfoProductAdapter.ProductViewHolder> {
    private Context mContext;
    private List<AgriculturalProductOrderProductInfo> list;

    public AgriculturalProductsFillOrderInfoProductAdapter(Context mContext, List<AgriculturalProductOrderProductInfo> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The product row is inflated against the parent without being attached to it.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_farm_fillorder_product, parent, false);
        return new ProductViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Every field below is read from the item at this position in the held list, so edits to
        // that list appear once the adapter is notified.
        GlideUtils.loadImg(holder.mIvProductPic, list.get(position).getPic());
        holder.mTvProductName.setText(list.get(position).getName());
        // The raw price is formatted by CommonUtils.getFarmPriceValue before it is handed to the
        // MoneyView.
        holder.mMvPrice.setMoneyText(CommonUtils.getFarmPriceValue(list.get(position).getPrice()));
        holder.mTvProductScale.setText("规格：" + list.get(position).getSize());
        // The quantity view is made visible on every bind, whatever its default in the layout.
        holder.mTvProductNum.setVisibility(View.VISIBLE);
        holder.mTvProductNum.setText("数量：" + list.get(position).getNum());
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvProductPic;
        TextView mTvProductName;
        TextView mTvProductScale;
        TextView mTvProductNum;
        MoneyView mMvPrice;

        public ProductViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
