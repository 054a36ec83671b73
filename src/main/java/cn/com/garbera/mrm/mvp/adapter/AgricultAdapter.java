/*
 * Binds home-page floor entries to RecyclerView cells that show a product image, name and price.
 * An entry with no product still gets a cell. The list is fixed at construction, and this class
 * has no method to replace it. A click listener set before binding receives the row position
 * rather than the bean, so the caller looks the entry up in its own list.
 */
package cn.com.garbera.mrm.mvp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garbera.basecoremodel.bean.HomeBean;
import cn.com.garbera.basecoremodel.listener.OnClickItemListener;
import cn.com.garbera.basecoremodel.utils.CommonUtils;

import com.bumptech.glide.Glide;
import com.galnovex.ykly.R;
import com.galnovex.ykly.view.MoneyView;

import java.util.List;

public class AgricultAdapter extends RecyclerView.Adapter<AgricultAdapter.AgricultViewHolder> {
    private final Context mContext;
    private OnClickItemListener mListener;
    /**
     * Held by reference, so changes the caller makes to this list appear here only after the
     * caller notifies the adapter.
     */
    private List<HomeBean.DataBean.FloorContentVoListBean> mList;

    public AgricultAdapter(Context mContext, List<HomeBean.DataBean.FloorContentVoListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public void setOnClickItemListener(OnClickItemListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public AgricultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adapter_agricult, parent, false);
        return new AgricultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AgricultViewHolder holder, int position) {
        HomeBean.DataBean.FloorContentVoListBean bean = mList.get(position);
        // With no product, the title is cleared, the price is hidden and the image falls back to
        // the default placeholder.
        if (bean.getProductVo() != null) {
            // The price view is made visible again here because a recycled holder may have been
            // hidden by the no-product branch.
            holder.moneyView.setVisibility(View.VISIBLE);
            holder.tvTitle.setText(bean.getProductVo().getName());
            // The product's price goes through CommonUtils.getFarmPriceValue before being shown,
            // so the MoneyView receives formatted text and not the raw value.
            holder.moneyView.setMoneyText(CommonUtils.getFarmPriceValue(bean.getProductVo().getPrice()));
            Glide.with(mContext).load(bean.getProductVo().getImage()).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.ivPic);
        } else {
            // The title must be cleared explicitly, because otherwise a recycled holder would
            // still show the previous product's name.
            holder.tvTitle.setText("");
            holder.moneyView.setVisibility(View.GONE);
            // Loading a null model makes Glide show the error drawable and replaces any earlier
            // request on this ImageView, so a recycled cell does not keep the previous product's
            // picture.
            Glide.with(mContext).load((String) null).error(com.garbera.pay.R.drawable.root_logo_placeholder_default).into(holder.ivPic);
        }
        // The click handler is attached only if a listener exists at bind time, so rows bound
        // before setOnClickItemListener is called get no handler until they are bound again.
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
        return mList.size();
    }

    class AgricultViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPic;
        TextView tvTitle;
        MoneyView moneyView;

        public AgricultViewHolder(View view) {
            super(view);
            ivPic = view.findViewById(R.id.ivPic);
            tvTitle = view.findViewById(R.id.tvTitle);
            moneyView = view.findViewById(R.id.moneyView);
        }
    }

}
