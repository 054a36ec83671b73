/*
 * Shows shopping cart rows, each with a checkbox, product picture, name, price and a quantity with
 * minus and plus buttons. The caller supplies the list at construction and a ModifyCountInterface
 * through its setter. Tapping minus or plus forwards the row position, the quantity TextView and
 * the checkbox state to that interface, which is left to change the quantity and update the view.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.garbera.mrm.mvp.bean.ShoppingCartInfoBean;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

public class FarmAddToShoppingCartAdapter extends RecyclerView.Adapter<FarmAddToShoppingCartAdapter.FarmViewHolder> {

    /**
     * Held by reference; null is allowed and counts as zero rows in getItemCount.
     */
    private List<ShoppingCartInfoBean.DataBean> list;
    Context mContext;

    /**
     * Quantity callbacks; showCountView is the row's tvNum, and isChecked is the row checkbox
     * state read at the moment of the tap.
     */
    public interface ModifyCountInterface {
        void doIncrease(int position, View showCountView, boolean isChecked); //增加商品数量

        void dodecrease(int position, View showCountView, boolean isChecked); //减商品数量

        void deleteProduct(int position); //删除商品
    }

    private ModifyCountInterface modifyCountInterface;


    public FarmAddToShoppingCartAdapter(Context context, List<ShoppingCartInfoBean.DataBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public FarmAddToShoppingCartAdapter.FarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shoppingcar_list, parent, false);
        return new FarmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FarmViewHolder holder, final int position) {

        holder.tvProductName.setText(list.get(position).getProductName());
        holder.mvPrice.setMoneyText(list.get(position).getOutPrice());
        holder.tvNum.setText(list.get(position).getNum());
        // The placeholder drawable shows while the picture loads and stays if loading fails.
        Glide.with(mContext).load(list.get(position).getPicUrl())
                .placeholder(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .error(com.garbera.pay.R.drawable.root_logo_placeholder_default)
                .into(holder.ivProductPic);

        // modifyCountInterface is used without a null check, so setModifyCountInterface must be
        // called before the user can tap minus or plus.
        holder.ivCut.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                modifyCountInterface.dodecrease(position, holder.tvNum, holder.cbProduct.isChecked());//修改购物车数量
            }
        });
        holder.ivPlus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                modifyCountInterface.doIncrease(position, holder.tvNum, holder.cbProduct.isChecked());//修改购物车数量
            }
        });

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Static, so it holds no reference to the adapter; its fields are package-visible so the
     * binding class can assign them directly.
     */
    static class FarmViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_product)
        CheckBox cbProduct;
        @BindView(R.id.iv_product_pic)
        ImageView ivProductPic;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.mv_price)
        MoneyView mvPrice;
        @BindView(R.id.iv_cut)
        ImageView ivCut;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.ll_num)
        LinearLayout llNum;

        public FarmViewHolder(View itemView) {
            super(itemView);

            // Fills every @BindView field from itemView; each id must exist in
            // item_shoppingcar_list.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }


}
