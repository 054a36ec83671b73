/*
 * Shows agricultural products for sale, each row with picture, name, origin, amount sold and
 * minimum price. The listener tells two taps apart: a tap on the row calls onItemClicked, and a
 * tap on the cart view calls onClickItem, both with the row position. The listener is optional and
 * read at tap time. refreshData replaces the list and redraws every row.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garbera.mrm.mvp.bean.AgriculturalProductsListBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

public class AgriculturalProductsHomePageSalesAdapter extends RecyclerView.Adapter<AgriculturalProductsHomePageSalesAdapter.SalesViewHolder> {
    private Context mContext;
    private List<AgriculturalProductsListBean.DataEntity.ListEntity> data;
    /**
     * Overwritten with the current row's item on each bind, so it holds the last bound item, not a
     * selection.
     */
    private AgriculturalProductsListBean.DataEntity.ListEntity mInfo;
    private OnClickItemListener mListener;

    public AgriculturalProductsHomePageSalesAdapter(Context context, List<AgriculturalProductsListBean.DataEntity.ListEntity> data) {
        this.mContext = context;
        this.data = data;
    }

    public void refreshData(List<AgriculturalProductsListBean.DataEntity.ListEntity> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public SalesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_agriculturalproduct_sales, parent, false);
        return new SalesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SalesViewHolder holder, int position) {

        // Every field set below reads from this item.
        mInfo = data.get(position);
        holder.mTv_product_name.setText(mInfo.getPname());
        // The origin label is followed by the city names, and the next line puts the sold label
        // before the purchase count.
        holder.mTv_product_address.setText("产地：" + mInfo.getCityNames());
        holder.mTv_product_num.setText("累销：" + mInfo.getBuy_nums());

        // The minimum price goes through String.valueOf before the MoneyView formats it.
        holder.mTv_product_price.setMoneyText(String.valueOf(mInfo.getMinPrice()));

        // Glide shows the default placeholder while loading and the same image if the load fails.
        Glide.with(mContext)
                .load(mInfo.getSubPicUrl())
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .into(holder.mIv_pic);
        // A tap on the whole row is reported as onItemClicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onItemClicked(position);
                }
            }
        });


        // A tap on the cart view is caught by that view's own listener and reported as
        // onClickItem, not as a row tap.
        holder.mIv_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mListener != null) {
                    mListener.onClickItem(position);

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    /**
     * Looks up its six views once at creation, so binding only sets their content.
     */
    class SalesViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mIv_pic;
        private final LinearLayout mIv_car;
        private final TextView mTv_product_name;
        private final TextView mTv_product_num;
        private final MoneyView mTv_product_price;
        private final TextView mTv_product_address;

        public SalesViewHolder(View view) {
            super(view);
            this.mIv_pic = view.findViewById(R.id.iv_sales);
            this.mIv_car = view.findViewById(R.id.iv_car);
            this.mTv_product_name = view.findViewById(R.id.tv_product_name);
            this.mTv_product_num = view.findViewById(R.id.tv_num);
            this.mTv_product_price = view.findViewById(R.id.mv_price);
            this.mTv_product_address = view.findViewById(R.id.tv_product_address);

        }
    }

    public void setOnClickItemListener(OnClickItemListener clickItemListener) {
        mListener = clickItemListener;
    }

    /**
     * Both callbacks receive the adapter position. onClickItem is for the cart view and
     * onItemClicked is for the row.
     */
    public interface OnClickItemListener {
        void onClickItem(int position);

        void onItemClicked(int position);
    }
}
