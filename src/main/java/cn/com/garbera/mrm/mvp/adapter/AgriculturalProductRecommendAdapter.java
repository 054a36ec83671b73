/*
 * Shows recommended agricultural products with their name, minimum price, place of origin and
 * cumulative sales. Taps on the row and taps on the cart icon are reported separately, by
 * position, through one optional listener. The list is fixed at construction and must not be null,
 * because getItemCount reads its size directly.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.basecoremodel.utils.CommonUtils;
import cn.com.garbera.mrm.mvp.bean.AgriculturalProductsListBean;

import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

public class AgriculturalProductRecommendAdapter extends RecyclerView.Adapter<AgriculturalProductRecommendAdapter.RecommendViewHolder> {
    private Context mContext;
    private List<AgriculturalProductsListBean.DataEntity.ListEntity> list;
    private OnClickListener mOnClickListener;

    public AgriculturalProductRecommendAdapter(Context mContext, List<AgriculturalProductsListBean.DataEntity.ListEntity> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @NonNull
    @Override
    public RecommendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout attributes are not resolved against the
        // RecyclerView, and the layout manager supplies default params.
        return new RecommendViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_agriculturalproduct_recommend, null));
    }


    @Override
    public void onBindViewHolder(@NonNull RecommendViewHolder holder, int position) {
        holder.mTvProductName.setText(list.get(position).getPname());
        // The numeric minimum price is turned into a string first, because getFarmPriceValue takes
        // a string here as it does in AgricultAdapter.
        holder.mMvPrice.setMoneyText(CommonUtils.getFarmPriceValue(String.valueOf(list.get(position).getMinPrice())));
        // The origin line is a fixed label followed by the city names, and the next line is a
        // fixed label followed by the cumulative purchase count.
        holder.mTvProductAddress.setText("产地：" + list.get(position).getCityNames());
        holder.mTvNum.setText("累销：" + list.get(position).getBuy_nums());

        // The cart icon has its own click listener, so a tap on it is reported as a cart click and
        // not as a row click.
        holder.mIvCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnClickListener != null) {
                    mOnClickListener.onCartClicked(position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both callbacks pass only the position, so the caller must index the same list it
                // gave the constructor to find the product.
                if (mOnClickListener != null) {
                    mOnClickListener.onItemClicked(position);
                }
            }
        });


    }

    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;

    }

    @Override
    public int getItemCount() {
        // Reports one row per entry in the list.
        return list.size();
    }

    /**
     * A listener has to implement both callbacks, even if it only needs one of them.
     */
    public interface OnClickListener {
        void onItemClicked(int position);

        void onCartClicked(int position);
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_sales)
        ImageView mIvSales;
        @BindView(R.id.tv_product_name)
        TextView mTvProductName;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_product_address)
        TextView mTvProductAddress;
        @BindView(R.id.tv_sales)
        TextView mTvSales;
        @BindView(R.id.mv_price)
        MoneyView mMvPrice;
        @BindView(R.id.iv_cart)
        ImageView mIvCart;

        public RecommendViewHolder(View view) {
            super(view);
            // ButterKnife.bind assigns every @BindView field through the generated binding class,
            // and it fails at this point if any of those views is missing from the item layout.
            ButterKnife.bind(this, view);

        }
    }
}
